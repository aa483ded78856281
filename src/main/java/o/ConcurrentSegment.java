/*
 * Tracks, in one atomically updated int, how many slots of this list node have been cleaned and
 * how many references still point at it, so the node can be judged removable without locks.
 * onWarmupCompleted adds a reference unless the node is already removable, onNavigationEvent drops
 * one and reports whether that made it removable, and onUnminimized counts a cleaned slot and
 * calls onMinimized once the packed value equals onActivityResized(). All three go through the
 * same static field updater, so each concurrent caller acts on one consistent value.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ConcurrentSegment<S extends ConcurrentSegment<S>> extends ConcurrentLinkedListNode<S> implements kotlinx.coroutines.NotCompleted {
    /**
     * The packed int keeps the cleaned-slot count in the low 16 bits and the pointer count above
     * them. One pointer is 65536.
     */
    private static final AtomicIntegerFieldUpdater extraCallbackWithResult = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    public final long extraCallback;
    /**
     * The updater looks this field up by its name string, so renaming it breaks class
     * initialisation.
     */
    private volatile int cleanedAndPointers$volatile;

    /**
     * For example i = 2 stores 131072, two pointers with nothing cleaned.
     */
    public ConcurrentSegment(long j, S s, int i) {
        super(s);
        this.extraCallback = j;
        // Starts with i pointers and zero cleaned slots.
        this.cleanedAndPointers$volatile = i << 16;
    }

    /**
     * With four slots and one pointer still held the value reads 65540, so the check fails until
     * that pointer is dropped.
     */
    @Override
    public boolean onPostMessage() {
        // Removed when every slot is cleaned, no pointers remain, and the segment is not the tail.
        return extraCallbackWithResult().get(this) == onActivityResized() && !onMessageChannelReady();
    }

    public final boolean onWarmupCompleted() {
        AtomicIntegerFieldUpdater updater = extraCallbackWithResult();
        while (true) {
            int i = updater.get(this);
            if (i == onActivityResized() && !onMessageChannelReady()) {
                return false;
            }
            // Adds one pointer. Returns false, without adding, if the segment is already removed.
            if (updater.compareAndSet(this, i, 65536 + i)) {
                return true;
            }
        }
    }

    public final boolean onNavigationEvent() {
        // Drops one pointer. Returns true when that made the segment removable.
        return extraCallbackWithResult().addAndGet(this, -65536) == onActivityResized() && !onMessageChannelReady();
    }

    public abstract int onActivityResized();

    public abstract void onActivityResized(int i, Throwable th, kotlin.coroutines.CoroutineContext ishorizontallyscrollable);

    public final void onUnminimized() {
        // Cleaning the last slot with no pointers left unlinks the segment at once.
        if (extraCallbackWithResult().incrementAndGet(this) == onActivityResized()) {
            onMinimized();
        }
    }

    private static final AtomicIntegerFieldUpdater extraCallbackWithResult() {
        return extraCallbackWithResult;
    }
}
