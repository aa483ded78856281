/*
 * Keeps the thread-context elements of a coroutine context together with the value each one saved,
 * so they can be put back later. push fills slots in order, and restoreAll walks them from last to
 * first, restoring each element with its own saved value.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

final class ThemeUtils {

    private final Object[] values;

    public final CoroutineContext context;

    private final ThreadContextElement<Object>[] elements;

    private int count;

    public ThemeUtils(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }

    /**
     * Slots fill from 0 upward. Pushing more times than the size given to the constructor runs
     * past both arrays.
     */
    public final void push(ThreadContextElement<?> element, Object obj) {
        Object[] values = this.values;
        int index = this.count;
        values[index] = obj;
        ThreadContextElement<Object>[] elements = this.elements;
        this.count = index + 1;
        Intrinsics.checkNotNull(element, "");
        elements[index] = (ThreadContextElement<Object>) element;
    }

    /**
     * Starts from the array length, not from count, so every slot must have been pushed, and an
     * empty slot fails checkNotNull. Walking backward restores the elements in reverse order of
     * push.
     */
    public final void restoreAll(CoroutineContext context) {
        int index = elements.length - 1;
        if (index >= 0) {
            do {
                int next = index - 1;
                ThreadContextElement<Object> element = elements[index];
                Intrinsics.checkNotNull(element);
                element.restoreThreadContext(context, values[index]);
                index = next;
            } while (index >= 0);
        }
    }

}
