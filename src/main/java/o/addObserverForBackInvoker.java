/*
 * Shares one background HandlerThread named "CameraThread" among users, tracked by refCount under
 * lock. acquire() raises the count and posts work, and post() creates the thread lazily. release()
 * lowers the count and stops the thread when the count reaches zero, so the next user must call
 * acquire() again.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

class addObserverForBackInvoker {
    private static addObserverForBackInvoker instance;
    private Handler handler;
    private final Object lock = new Object();
    private int refCount = 0;
    private HandlerThread thread;

    public static addObserverForBackInvoker getInstance() {
        if (instance == null) {
            instance = new addObserverForBackInvoker();
        }
        return instance;
    }

    private addObserverForBackInvoker() {
    }

    protected void post(Runnable runnable) {
        synchronized (this.lock) {
            ensureThread();
            this.handler.post(runnable);
        }
    }

    /**
     * Posting with no thread and a zero count throws IllegalStateException, so a post before
     * acquire() fails.
     */
    private void ensureThread() {
        synchronized (this.lock) {
            if (this.handler == null) {
                if (this.refCount > 0) {
                    this.thread = new HandlerThread("CameraThread");
                    this.thread.start();
                    this.handler = new Handler(this.thread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }

    private void quitThread() {
        synchronized (this.lock) {
            this.thread.quit();
            this.thread = null;
            this.handler = null;
        }
    }

    protected void release() {
        synchronized (this.lock) {
            this.refCount--;
            if (this.refCount == 0) {
                quitThread();
            }
        }
    }

    /**
     * post() takes the same lock again; Java monitors are reentrant, so this nested lock does not
     * block.
     */
    protected void acquire(Runnable runnable) {
        synchronized (this.lock) {
            this.refCount++;
            post(runnable);
        }
    }
}
