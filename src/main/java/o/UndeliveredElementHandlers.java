/*
 * Runs a handler on an element that was not delivered and gathers any handler failures into one
 * UndeliveredElementException instead of letting them propagate. The first overload is a
 * default-argument bridge that fills in the omitted exception. The middle one chains failures
 * across calls by taking and returning the accumulated exception. ICustomTabsCallback runs a
 * single handler and passes any failure to the coroutine context's exception handling.
 */
package o;

import kotlin.Unit;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.jvm.functions.Function1;

public final class UndeliveredElementHandlers {
    public static UndeliveredElementException onActivityLayout(Function1 dropDownListView, Object obj, UndeliveredElementException undeliveredElementException, int i, Object obj2) {
        // Bit 2 of the mask marks the third argument as omitted, so it is treated as null.
        if ((i & 2) != 0) {
            undeliveredElementException = null;
        }
        return onActivityLayout(dropDownListView, obj, undeliveredElementException);
    }

    /**
     * Runs the handler on the element and returns the accumulated exception. On a first failure it
     * wraps the throwable, and it also wraps when the existing exception's cause is that same
     * throwable. Otherwise the new failure is added as suppressed, so earlier failures are kept.
     */
    public static final <E> UndeliveredElementException onActivityLayout(Function1<? super E, Unit> dropDownListView, E e, UndeliveredElementException undeliveredElementException) {
        try {
            dropDownListView.invoke(e);
            // A handler that returns normally leaves the passed exception, which may be null, as
            // it was.
            return undeliveredElementException;
        } catch (Throwable th) {
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + e, th);
            }
            // The returned exception keeps the message naming the first failing element; for
            // example, failures on A then B give a message for A, with B's throwable suppressed.
            kotlin.ExceptionsKt.addSuppressed((Throwable) undeliveredElementException, th);
            return undeliveredElementException;
        }
    }

    /**
     * A handler failure is passed on with the context through getEnd.onActivityLayout instead of
     * being thrown.
     */
    public static final <E> void ICustomTabsCallback(Function1<? super E, Unit> dropDownListView, E e, kotlin.coroutines.CoroutineContext ishorizontallyscrollable) {
        // Starts from null, so any failure is wrapped fresh and nothing from an earlier element is
        // carried in.
        UndeliveredElementException onActivityLayout = onActivityLayout(dropDownListView, e, null);
        if (onActivityLayout != null) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(ishorizontallyscrollable, (Throwable) onActivityLayout);
        }
    }
}
