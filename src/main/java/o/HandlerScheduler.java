/*
 * An RxJava Scheduler that runs tasks by posting messages to an Android Handler. Each task is
 * wrapped in a ScheduledRunnable, which sends task errors to RxJavaPlugins and can be cancelled by
 * removing its callback. Workers tag their messages with themselves, so that disposing a worker
 * removes all of its pending tasks in one call. The async flag marks messages as asynchronous.
 */
package o;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;

final class HandlerScheduler extends Scheduler {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) {
      throw new NullPointerException("run == null");
    }
    if (unit == null) {
      throw new NullPointerException("unit == null");
    }

    // The plugin hook may replace the task with a wrapped one before it is posted.
    run = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    // The scheduled runnable becomes the message callback, so the Handler runs it in place of
    // handleMessage.
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      // Asynchronous messages are not held back by synchronization barriers in the Looper's queue.
      message.setAsynchronous(true);
    }
    // toMillis truncates, so a delay below one millisecond is posted with zero delay.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduled;
  }

  @Override
  public Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  static final class HandlerWorker extends Scheduler.Worker {
    private final Handler handler;
    private final boolean async;

    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) {
        throw new NullPointerException("run == null");
      }
      if (unit == null) {
        throw new NullPointerException("unit == null");
      }

      // A disposed worker posts nothing and returns an already-disposed handle.
      if (disposed) {
        return Disposable.disposed();
      }

      run = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.
      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return Disposable.disposed();
      }

      return scheduled;
    }

    @Override
    public void dispose() {
      disposed = true;
      // This removes every queued message whose obj is this worker, meaning all tasks still
      // pending from schedule().
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  /**
   * Wraps a task so that anything it throws goes to RxJavaPlugins.onError and does not reach
   * the Handler's thread.
   */
  static final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable delegate;

    /**
     * The flag is volatile so that isDisposed sees a dispose() made on another thread.
     */
    private volatile boolean done; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override
    public void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }

    @Override
    public void dispose() {
      // Removal only affects a run that is still queued. A run already in progress finishes.
      handler.removeCallbacks(this);
      done = true;
    }

    @Override
    public boolean isDisposed() {
      return done;
    }
  }
}
