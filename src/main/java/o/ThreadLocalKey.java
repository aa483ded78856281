/*
 * Serves as the coroutine-context key for a thread-context element bound to one ThreadLocal. A
 * context holds one element per key, so elements for the same ThreadLocal replace each other and
 * elements for different ThreadLocals coexist.
 */
package o;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key that wraps a ThreadLocal. ThreadLocal keeps Object's identity equals and hashCode, so two
 * keys match only when they wrap the same ThreadLocal instance.
 */
public final class ThreadLocalKey implements CoroutineContext.Key<ThreadContextElement<?>> {
    private final ThreadLocal<?> onActivityLayout;

    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.onActivityLayout = threadLocal;
    }

    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.onActivityLayout + ')';
    }

    /**
     * Throws NullPointerException when the wrapped ThreadLocal is null.
     */
    public int hashCode() {
        return this.onActivityLayout.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey switchCompatInspectionCompanion = (ThreadLocalKey) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, which for
        // ThreadLocal compares identity.
        if (!Intrinsics.areEqual(this.onActivityLayout, switchCompatInspectionCompanion.onActivityLayout)) {
            return false;
        }
        return true;
    }
}
