/*
 * A future that completes at most once, either through set with a value or through cancel, and all
 * of its state is guarded by the instance's own monitor. Callers can block in get, or register
 * consumers with observeOn, which wraps each consumer in a LooperTask. set stores the value, wakes
 * any waiting threads and runs the queued looper tasks. cancel stops new consumers from being
 * accepted, cancels the queued tasks and, when no value exists yet, marks the future cancelled and
 * cancels each entry in its cancellables list.
 */
package o;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture<T> implements Cancellable, Future<T> {
    /**
     * Cleared by cancel even when a value is already set; once false, observeOn registers nothing
     * and queued tasks skip their consumer.
     */
    private boolean accepting = true;
    private boolean cancelled;
    private final List<Cancellable> cancellables = new ArrayList<>();
    private boolean hasValue;
    /**
     * Tasks created by observeOn; emptied by set after running each one, or by cancel after
     * cancelling each one.
     */
    private final List<LooperTask> looperTasks = new ArrayList<>();
    private T value;

    @Override
    public final boolean dispose() {
        return cancel(false);
    }

    @Override
    public boolean cancel(boolean z) {
        synchronized (this) {
            if (isCancelled()) {
                return true;
            } else {
                this.accepting = false;
                for (LooperTask looperTask : this.looperTasks) {
                    looperTask.cancel(z);
                }
                this.looperTasks.clear();
                if (isDone()) {
                    return false;
                }
                this.cancelled = true;
                // Wakes threads blocked in get.
                notifyAll();
                for (Cancellable cancellable : this.cancellables) {
                    cancellable.cancel(z);
                }
                this.cancellables.clear();
                return true;
            }
        }
    }

    /**
     * Only the first completion counts, so a second set, or a set after cancel, is ignored.
     */
    public void set(T t) {
        synchronized (this) {
            if (isDone()) {
                return;
            }
            this.value = t;
            this.hasValue = true;
            // Once a value exists, cancel returns early at isDone, so these entries can no longer
            // be reached.
            this.cancellables.clear();
            notifyAll();
            for (LooperTask looperTask : this.looperTasks) {
                looperTask.run();
            }
            this.looperTasks.clear();
        }
    }

    @Override
    public boolean isCancelled() {
        boolean z;
        synchronized (this) {
            z = this.cancelled;
        }
        return z;
    }

    @Override
    public boolean isDone() {
        boolean z;
        synchronized (this) {
            z = this.cancelled || this.hasValue;
        }
        return z;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
            if (this.cancelled) {
                throw new CancellationException();
            }
            return this.value;
        }
    }

    @Override
    public T get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        synchronized (this) {
            if (!isDone()) {
                // wait(0) blocks with no limit; if nothing completed the future when the wait ends, it times out.
                wait(timeUnit.toMillis(j));
                if (!isDone()) {
                    throw new TimeoutException();
                }
            }
            if (this.cancelled) {
                throw new CancellationException();
            }
            return this.value;
        }
    }

    /**
     * Delivers on the looper of the calling thread.
     */
    public SettableFuture<T> observeOn(final ValueConsumer<T> valueConsumer) {
        return observeOn(Looper.myLooper(), valueConsumer);
    }

    /**
     * Returns this for chaining whether or not the consumer was registered.
     */
    public SettableFuture<T> observeOn(Looper looper, final ValueConsumer<T> valueConsumer) {
        synchronized (this) {
            if (!isCancelled() && this.accepting) {
                LooperTask looperTask = new LooperTask(looper) {
                    @Override
                    protected void onRunInLooper() {
                        synchronized (SettableFuture.this) {
                            // Checked again when the task runs, so a cancel that lands between
                            // scheduling and running keeps the consumer from being called.
                            if (SettableFuture.this.accepting) {
                                valueConsumer.accept(SettableFuture.this.value);
                            }
                        }
                    }
                };
                // On an already completed future the task runs at once, and it is still stored so
                // that a later cancel can cancel it.
                if (isDone()) {
                    looperTask.run();
                }
                this.looperTasks.add(looperTask);
                return this;
            }
            return this;
        }
    }
}
