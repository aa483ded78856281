/*
 * Keeps a growable array of reusable slots that callers claim with acquire and hand back with
 * release, counting how many are in use. Both methods change slots, count and index under the
 * pool's monitor, but resume waiting continuations and update the optional Counter outside it.
 * counter() lazily creates a Counter seeded with the current count; from then on each acquire adds
 * 1 and each release subtracts 1. Subclasses supply create and createArray.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ObjectPool<S extends Poolable<?>> {
    private Counter counter;
    private S[] slots;
    private int count = 0;
    /**
     * Slot where the next acquire starts its search; reset to 0 when count drops to 0.
     */
    private int index = 0;

    /**
     * Static accessors that expose count and slots to code outside the class.
     */
    public static final int access$getCountOf(ObjectPool objectPool) {
        return objectPool.count;
    }

    public static final Poolable[] access$getSlotsOf(ObjectPool objectPool) {
        return objectPool.slots;
    }

    protected abstract S create();

    protected abstract S[] createArray(int size);

    protected final S[] getSlots() {
        return this.slots;
    }

    protected final int getCount() {
        return this.count;
    }

    /**
     * Created once under the lock, so all callers share one Counter, which starts from whatever
     * count is current at that moment.
     */
    public final Signal<Integer> counter() {
        Counter counter;
        synchronized (this) {
            counter = this.counter;
            if (counter == null) {
                counter = new Counter(this.count);
                this.counter = counter;
            }
        }
        return counter;
    }

    protected final S acquire() {
        S[] slots;
        S s;
        Counter counter;
        synchronized (this) {
            slots = this.slots;
            // The first acquire allocates two slots, and afterwards the array doubles once count
            // reaches its length; for example, count 2 with length 2 grows it to 4.
            if (slots == null) {
                slots = createArray(2);
                this.slots = slots;
            } else if (this.count >= slots.length) {
                Object[] copy = Arrays.copyOf(slots, slots.length * 2);
                Intrinsics.checkNotNullExpressionValue(copy, "");
                slots = (S[]) copy;
                this.slots = slots;
            }
            int index = this.index;
            // Walk the slots round-robin until one can be claimed.
            do {
                s = slots[index];
                if (s == null) {
                    s = create();
                    slots[index] = s;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
                Intrinsics.checkNotNull(s, "");
            } while (!s.claim(this));
            // Saving the index that follows the claimed slot makes the next acquire start after
            // the slot just handed out.
            this.index = index;
            this.count++;
            // Read under the lock but updated after it, so Counter work happens without holding
            // the pool.
            counter = this.counter;
        }
        if (counter != null) {
            counter.add(1);
        }
        return s;
    }

    protected final void release(S s) {
        Continuation<Unit>[] continuations;
        Counter counter;
        synchronized (this) {
            this.count += -1;
            counter = this.counter;
            if (this.count == 0) {
                this.index = 0;
            }
            Intrinsics.checkNotNull(s, "");
            // The slot's release returns the continuations to resume; null entries are skipped
            // below.
            continuations = ((Poolable) s).release(this);
        }
        for (Continuation<Unit> continuation : continuations) {
            if (continuation != null) {
                Results.Companion companion = Results.Companion;
                // Each waiter is resumed with Unit outside the lock.
                continuation.resumeWith(Results.constructor_impl(Unit.INSTANCE));
            }
        }
        if (counter != null) {
            counter.add(-1);
        }
    }
}
