/*
 * Static facade in which every method forwards its arguments unchanged to the TaskUtils method of
 * the same name and returns its result. Behaviour on null, cancellation and failure therefore
 * belongs to TaskUtils. The methods whose names end in $default also pass an int and an Object
 * through as they are.
 */
package o;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class SearchUtils {
    public static final CompletionHandle createSuggestion(Task task, boolean z, CompletionHandlerBase handler) {
        return TaskUtils.createSuggestion(task, z, handler);
    }

    /**
     * The extra int and Object are handed over untouched. This method does not read them.
     */
    public static CompletionHandle createSuggestion(Task task, boolean z, CompletionHandlerBase handler, int i, Object obj) {
        return TaskUtils.createSuggestion(task, z, handler, i, obj);
    }

    /**
     * The one-argument form passes no exception. The two-argument form forwards the given
     * CancellationException.
     */
    public static final void cancel(TaskContext context) {
        TaskUtils.cancel(context);
    }

    public static final void cancel(TaskContext context, CancellationException cancellationException) {
        TaskUtils.cancel(context, cancellationException);
    }

    public static final void clear(Task task) {
        TaskUtils.clear(task);
    }

    public static final CompletableTask getSuggestions(Task task) {
        return TaskUtils.getSuggestions(task);
    }

    /**
     * Forwards both the context and the exception. What happens to the children themselves is
     * decided in TaskUtils.
     */
    public static final void cancelChildren(TaskContext context, CancellationException cancellationException) {
        TaskUtils.cancelChildren(context, cancellationException);
    }

    /**
     * Returns the handle that TaskUtils returns, which may differ from the one passed in.
     */
    public static final CompletionHandle attach(Task task, CompletionHandle handle) {
        return TaskUtils.attach(task, handle);
    }

    public static final Task getHint(TaskContext context) {
        return TaskUtils.getHint(context);
    }

    /**
     * Takes a CancellationException that getHint does not take, and forwards it with the int and
     * Object to TaskUtils.
     */
    public static void getHint$default(TaskContext context, CancellationException cancellationException, int i, Object obj) {
        TaskUtils.getHint$default(context, cancellationException, i, obj);
    }

    public static final void fail(Task task, String str, Throwable th) {
        TaskUtils.fail(task, str, th);
    }

    /**
     * Returns an Object, not Unit, because it passes back exactly what TaskUtils.await gives for
     * the continuation.
     */
    public static final Object await(Task task, ResumeCallback<? super Unit> continuation) {
        return TaskUtils.await(task, continuation);
    }

    public static CompletableTask getSuggestions$default(Task task, int i, Object obj) {
        return TaskUtils.getSuggestions$default(task, i, obj);
    }

    /**
     * Forwards the message, the cause and the two extra values to TaskUtils in the same order.
     */
    public static void fail$default(Task task, String str, Throwable th, int i, Object obj) {
        TaskUtils.fail$default(task, str, th, i, obj);
    }

    /**
     * Reports the context's state exactly as TaskUtils reads it.
     */
    public static final boolean isCancelled(TaskContext context) {
        return TaskUtils.isCancelled(context);
    }
}
