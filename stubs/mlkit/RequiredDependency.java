// Stand-in: the class of a dependency that SuffixRuleMatcher's factory asks its resolver for.
package mlkit;

public final class RequiredDependency {}
