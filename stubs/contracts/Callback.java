// Stand-in: a callback that SuffixRuleMatcher implements; no member of it is called.
package contracts;

public interface Callback {}
