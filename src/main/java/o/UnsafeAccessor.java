/*
 * Abstract low-level operations for subclasses to supply: memory fences, a nanosecond clock,
 * unparking, yielding, runnable wrapping and resetting a field by offset.
 */
package o;

public abstract class UnsafeAccessor {


    public abstract void fullFence();


    public abstract void loadFence();


    public abstract long nanoTime();


    public abstract void resetField(Object obj, long offset);


    public abstract void storeFence();


    public abstract void unpark(Thread thread);


    public abstract Runnable wrapRunnable(Runnable runnable);


    public abstract void yieldThread();
}
