// Alias (stand-in): short-named kotlinx.serialization.internal PlatformKt members; each hands on to the real call.
package J2;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

public final class e0_2 {
    /** KClass.isInterface(). */
    public static boolean g(KClass<?> kClass) {
        return PlatformKt.isInterface(kClass);
    }
}
