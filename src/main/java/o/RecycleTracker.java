/*
 * One volatile flag, so a release marked on one thread is seen by a check on another without
 * locking.
 */
package o;

/**
 * Tracks whether a pooled object is back in its pool: ListPools marks it on release and clears it
 * when the object is handed out again.
 */
public class RecycleTracker {
    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public boolean isRecycled() {
        return this.recycled;
    }
}
