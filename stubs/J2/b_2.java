// Alias (stand-in): `J2.b_2`, the short name the library code uses for
// kotlinx.serialization.internal.AbstractPolymorphicSerializer; `e()` is its descriptor getter.
package J2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public abstract class b_2<T> extends AbstractPolymorphicSerializer<T> {
    public abstract SerialDescriptor e();

    @Override
    public final SerialDescriptor getDescriptor() { return e(); }
}
