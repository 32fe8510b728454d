// Stand-in: the instance that SuffixRuleMatcher's factory builds.
package mlkit;

public final class ProvidedInstance {}
