/*
 * A task that runs a Runnable and can be disposed from any thread, with lock-free state kept in
 * three atomic slots. run records the current thread, runs the task, and on completion detaches
 * from its parent container and marks itself finished. setFuture and dispose race through
 * compare-and-set on slot 1. Whichever arrives second sees the other's marker and cancels the
 * future if one is needed. isDisposed reads only slot 0.
 */
package o;

import io.reactivex.rxjava3.disposables.DisposableContainer;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;

// Slot 0 holds the parent container, slot 1 the future or a state marker, slot 2 the running thread.
public final class ScheduledTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

  private static final long serialVersionUID = -6120223772001106981L;

  static final Object FINISHED = new Object();

  static final Object DISPOSED_SYNC = new Object();

  static final Object DISPOSED_ASYNC = new Object();

  static final Object UPSTREAM_DISPOSED = new Object();

  final Runnable wrapped;

  final boolean interruptOnCancel;

  public ScheduledTask(Runnable wrapped, DisposableContainer parent) {
    this(wrapped, parent, true);
  }

  public ScheduledTask(Runnable wrapped, DisposableContainer parent, boolean interruptOnCancel) {
    super(3);
    this.wrapped = wrapped;
    this.interruptOnCancel = interruptOnCancel;
    // lazySet suffices because the task is not yet visible to other threads during construction.
    lazySet(0, parent);
  }

  @Override
  public Object call() {
    run();
    return null;
  }

  @Override
  public void run() {
    // The running thread is recorded so that dispose() can tell whether it is being called from
    // inside the task.
    lazySet(2, Thread.currentThread());
    try {
      wrapped.run();
    } catch (Throwable ex) {
      RxJavaPlugins.onError(ex);
      // The error goes to the plugin handler and is also rethrown to the executor.
      throw ex;
    } finally {

      Object o = get(0);
      // The task leaves the parent only if dispose() has not already removed it, which is shown by
      // UPSTREAM_DISPOSED.
      if (o != UPSTREAM_DISPOSED && compareAndSet(0, o, FINISHED)) {
        if (o != null) {
          ((DisposableContainer)o).delete(this);
        }
      }
      for (;;) {
        o = get(1);
        // A disposal marker is kept rather than overwritten, so toString still reports the
        // disposal.
        if (o == DISPOSED_SYNC || o == DISPOSED_ASYNC || compareAndSet(1, o, FINISHED)) {
          break;
        }
      }
      lazySet(2, null);
    }
  }

  public void setFuture(Future<?> future) {
    for (;;) {
      // A future that arrives after completion is ignored. One that arrives after disposal is
      // cancelled at once, with an interrupt only for an asynchronous disposal.
      Object o = get(1);
      if (o == FINISHED) {
        break;
      }
      if (o == DISPOSED_SYNC) {
        future.cancel(false);
        break;
      }
      if (o == DISPOSED_ASYNC) {
        future.cancel(interruptOnCancel);
        break;
      }
      if (compareAndSet(1, o, future)) {
        break;
      }
    }
  }

  @Override
  public void dispose() {
    for (;;) {
      Object o = get(1);
      if (o == FINISHED || o == DISPOSED_SYNC || o == DISPOSED_ASYNC) {
        break;
      }

      // Disposing from the running thread itself is synchronous, and then the future is never
      // cancelled with an interrupt.
      boolean async = get(2) != Thread.currentThread();
      Object d = async ? DISPOSED_ASYNC : DISPOSED_SYNC;
      // o may still be null when setFuture has not run yet. In that case setFuture sees the marker
      // later and cancels.
      if (compareAndSet(1, o, d)) {
        if (o != null) {
          ((Future)o).cancel(async && interruptOnCancel);
        }
        break;
      }
    }

    for (;;) {
      Object o = get(0);
      // A null parent means there is no container to leave.
      if (o == FINISHED || o == UPSTREAM_DISPOSED || o == null) {
        return;
      }
      if (compareAndSet(0, o, UPSTREAM_DISPOSED)) {
        ((DisposableContainer)o).delete(this);
        return;
      }
    }
  }

  @Override
  public boolean isDisposed() {
    Object o = get(0);
    return o == UPSTREAM_DISPOSED || o == FINISHED;
  }

  @Override
  public String toString() {
    Object o = get(1);
    String status;
    if (o == FINISHED) {
      status = "Finished";
    } else if (o == DISPOSED_SYNC) {
      status = "Disposed(Sync)";
    } else if (o == DISPOSED_ASYNC) {
      status = "Disposed(Async)";
    } else {
      Object t = get(2);
      status = t == null ? "Waiting" : "Running on " + t;
    }
    return getClass().getSimpleName() + "[" + status + "]";
  }
}
