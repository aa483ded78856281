package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An operation that can be run once or cancelled. Running it posts its completion to a handler.
 * Once completed or cancelled, it cannot be run again.
 */
public class ListenableTask implements CancelHandle, Runnable {
    private final Handler handler;

    private boolean completed = false;
    private boolean scheduled = false;
    private boolean cancelled = false;
    private final List<CancelHandle> dependents = new ArrayList<>();
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * Runs on the handler's thread. The isDone check covers a cancel that lands after the post but
     * before this runs. Listeners run while the task's lock is held.
     */
    private final Runnable completionRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ListenableTask.this) {
                // nothing to do if the task already completed or was cancelled
                if (isDone()) {
                    return;
                }
                done();
                completed = true;
                for (Runnable listener : listeners) {
                    listener.run();
                }
                dependents.clear();
                listeners.clear();
            }
        }
    };

    public ListenableTask() {
        this((Looper) null);
    }

    /**
     * @param looper the looper to run on, or null to run on the current thread's Looper
     */
    public ListenableTask(Looper looper) {
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            // myLooper() is null on a thread that never prepared a Looper.
            Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                handler = new Handler(myLooper);
            } else {
                // default to the UI thread when run from a non-Looper thread
                handler = new Handler(Looper.getMainLooper());
            }
        }
    }

    @Override
    public final boolean cancel() {
        return cancel(false);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (!isDone()) {
                cancelled = true;
                // Drops a completion already posted by run(), so done() and the listeners never
                // fire after a cancel.
                handler.removeCallbacks(completionRunnable);
                // onCancelled is posted rather than called, so it runs on the handler's thread
                // after this lock is released.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onCancelled();
                    }
                });
                for (CancelHandle dependent : dependents) {
                    dependent.cancel(mayInterruptIfRunning);
                }
                dependents.clear();
                listeners.clear();
                return true;
            }
        }
        return false;
    }

    protected void onCancelled() {

    }

    protected void done() {

    }

    @Override
    public final void run() {
        synchronized (this) {
            // scheduled makes a second run() a no-op while the first completion is still pending.
            if (isDone() || scheduled) {
                return;
            }
            scheduled = true;
            handler.post(completionRunnable);
        }
    }

    public final boolean isDone() {
        synchronized (this) {
            return completed || cancelled;
        }
    }
}
