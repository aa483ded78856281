/*
 * Runs one subclass-supplied doWork on a dedicated background HandlerThread and reports any
 * exception to the ErrorCallback as an ApiError. start creates the thread and posts the task.
 * runTask executes it and always quits the thread afterwards. cancel sets a flag that doWork can
 * read through isCancelled, drops a task that has not begun, and quits the thread.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

import java.net.UnknownHostException;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public abstract class AsyncCall {
    /**
     * Set only by cancel; no code here reads it except isCancelled, so stopping running work
     * depends on doWork checking it.
     */
    private boolean cancelled;
    private Handler handler;
    private boolean started;
    private HandlerThread handlerThread;
    private boolean threadStarted;
    private final ErrorCallback callback;
    private final Runnable task;

    public AsyncCall(ErrorCallback errorCallback) {
        Intrinsics.checkNotNullParameter(errorCallback, "");
        this.callback = errorCallback;
        this.task = () -> runTask(this);
    }

    protected final boolean isCancelled() {
        return this.cancelled;
    }

    private final void startThread() {
        if (!this.threadStarted) {
            this.threadStarted = true;
            // A random UUID gives each call's thread a distinct name; threadStarted makes sure at
            // most one thread is created per instance.
            HandlerThread handlerThread = new HandlerThread(UUID.randomUUID().toString());
            this.handlerThread = handlerThread;
            handlerThread.start();
            // createAsync makes posted messages asynchronous, so synchronization barriers on this
            // looper do not hold them back.
            this.handler = Handler.createAsync(handlerThread.getLooper());
        }
    }

    /**
     * The UnknownHostException catch must come before Exception, or name-resolution failures would
     * be reported as -9999 instead of -4.
     */
    private static final void runTask(AsyncCall asyncCall) {
        Intrinsics.checkNotNullParameter(asyncCall, "");
        try {
            asyncCall.doWork();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            asyncCall.callback.onError(new ApiError(-4, "Network request failed", e.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            asyncCall.callback.onError(new ApiError(-9999, "Unexpected error occurred, usually indicates a try catch caught an error that was not expected to be hit.", e.toString()));
        } finally {
            // Quitting here ends the thread after the single task, whether doWork returned or
            // threw.
            asyncCall.handlerThread.quitSafely();
        }
    }

    /**
     * Repeat calls return this without posting again; the exception is thrown if no handler exists
     * after startThread.
     */
    public final AsyncCall start() throws IllegalThreadStateException {
        if (!this.started) {
            this.started = true;
            startThread();
            Handler handler = this.handler;
            if (handler == null) {
                throw new IllegalThreadStateException();
            }
            handler.post(this.task);
            return this;
        }
        return this;
    }

    /**
     * Cancelling removes a task that hasn't run yet. A running doWork must poll isCancelled
     * itself, and the thread quits once any running work is done.
     */
    public final void cancel() {
        this.cancelled = true;
        Handler handler = this.handler;
        if (handler != null) {
            // When cancel runs before start, handler is null and only the flag is set.
            handler.removeCallbacks(this.task);
            this.handlerThread.quitSafely();
        }
    }

    /**
     * Runs on the background thread; thrown exceptions go to the callback rather than to the
     * caller of start.
     */
    public abstract void doWork() throws Exception;
}
