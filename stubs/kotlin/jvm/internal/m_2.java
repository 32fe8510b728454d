// Alias (stand-in): `kotlin.jvm.internal.m_2`, the short name the library code uses for
// kotlin.jvm.internal.FunctionReferenceImpl (its constructor without a receiver).
package kotlin.jvm.internal;

public class m_2 extends FunctionReferenceImpl {
    public m_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
