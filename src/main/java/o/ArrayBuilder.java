/*
 * Abstract base for builders that produce an array of type Array and expose a capacity that can be
 * read and set.
 */
package o;

public abstract class ArrayBuilder<Array> {
    public abstract Array toArray();

    public abstract int getCapacity();

    public abstract void setCapacity(int capacity);

    // Default-argument bridge: without an explicit value the capacity grows by one.
    public static void ensureCapacity(ArrayBuilder builder, int i, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        // Bit 0 of the mask i2 marks i as omitted. With capacity 4 and i2 = 1, the capacity
        // becomes 5 whatever i was.
        if ((i2 & 1) != 0) {
            i = builder.getCapacity() + 1;
        }
        builder.setCapacity(i);
    }
}
