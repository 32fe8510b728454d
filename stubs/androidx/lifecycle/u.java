// Alias (stand-in): the obfuscated name of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface u extends LifecycleOwner {}
