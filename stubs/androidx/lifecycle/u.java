// Alias (stand-in): `androidx.lifecycle.u`, the short name the library code uses for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface u extends LifecycleOwner {}
