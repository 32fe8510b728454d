// Alias (stand-in): the short-named range check of kotlin.collections.AbstractList; hands on to the real call.
package P1;

public final class b_2 {
    /** checkBoundsIndexes(fromIndex, toIndex, size). */
    public static void a(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    private b_2() {}
}
