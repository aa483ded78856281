/*
 * Runs a TaskCallback's execute() on an AsyncTask worker and reports the outcome back through
 * onSuccess or onFailure. onPreExecute clears the state and doInBackground runs the work. The
 * worker can then be held on a lock until releaseWait(). onPostExecute picks which callback to
 * fire. cancelTask() and the stopped or no-error branches post an onFailure with code -8 through a
 * Handler.
 */
package o;

import android.os.AsyncTask;
import android.os.Handler;

import com.cydalia.mobiletoken.model.MTAError;

public class OperationTask extends AsyncTask {
    private MTAError error;
    private final TaskCallback callback;
    protected boolean failed = false;
    private boolean waiting = false;
    private boolean stopped = false;
    private boolean running = false;
    private final Object lock = new Object();

    public OperationTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        this.running = true;
        this.failed = false;
        this.error = null;
    }

    /**
     * Only MTAError (whose error is kept) and Error set failed; other throwables are not caught
     * here.
     */
    @Override
    protected Object doInBackground(Object... params) {
        try {
            this.callback.execute();
        } catch (MTAError e) {
            this.failed = true;
            this.error = e;
        } catch (Error e) {
            this.failed = true;
        }
        // Holds the worker until releaseWait() when a wait was requested.
        synchronized (this.lock) {
            if (this.waiting) {
                try {
                    this.lock.wait();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * The notice is posted from here because a cancelled AsyncTask gets onCancelled instead of
     * onPostExecute.
     */
    public void cancelTask() {
        this.stopped = true;
        cancel(true);
        scheduleNotify();
        this.running = false;
    }

    private void notifyStopped() {
        this.callback.onFailure(this.stopped, new MTAError(new Throwable(), -8));
    }

    private void scheduleNotify() {
        new Handler().post(() -> notifyStopped());
    }

    /**
     * This has effect only while running, and it only holds the worker if set before the worker
     * reaches the lock check after execute().
     */
    public void markWaiting() {
        if (this.running) {
            this.waiting = true;
        }
    }

    public void releaseWait() {
        if (this.running) {
            synchronized (this.lock) {
                this.lock.notifyAll();
            }
        }
        this.waiting = false;
    }

    /**
     * Runs on the main thread. A caught Error with no MTAError falls back to the posted code -8
     * notice.
     */
    @Override
    protected void onPostExecute(Object result) {
        synchronized (this.lock) {
            if (this.stopped) {
                scheduleNotify();
            } else if (!this.failed) {
                this.callback.onSuccess();
            } else if (this.error != null) {
                this.callback.onFailure(false, this.error);
            } else {
                scheduleNotify();
            }
            this.running = false;
        }
    }

    public boolean isActive() {
        return this.running && !isCancelled();
    }
}
