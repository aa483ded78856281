/*
 * Observable stage that routes subscription through a scheduler and delivers the terminal signal
 * to the downstream observer through a worker. subscribeActual passes a wrapping observer to the
 * scheduler's scheduleDirect. That wrapper relays onSubscribe directly, but on onError or
 * onComplete it schedules itself on the worker, and its run method then emits the stored error, or
 * completion if no error was stored.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable
extends AbstractObservable {
    final TaskScheduler scheduler;
    final TaskWorker worker;

    public SubscribeOnObservable(TaskScheduler scheduler, TaskWorker worker) {
        this.scheduler = scheduler;
        this.worker = worker;
    }

    @Override
    protected void subscribeActual(TaskObserver observer) {
        this.scheduler.scheduleDirect(new SubscribeOnObserver(observer, this.worker));
    }

    // Forwards the terminal event to the downstream observer from the worker.
    static final class SubscribeOnObserver
    extends AtomicReference<DisposableHandle>
    implements TaskObserver,
    DisposableHandle,
    Runnable {
        private static final long serialVersionUID = 8571289934935992137L;
        Throwable error;
        final TaskObserver observer;
        final TaskWorker worker;

        SubscribeOnObserver(TaskObserver observer, TaskWorker worker) {
            this.observer = observer;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            DisposableHandles.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHandles.isDisposed(this.get());
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // Downstream receives this wrapper instead of the upstream handle, and only when set
            // reports success.
            if (DisposableHandles.set(this, disposable)) {
                this.observer.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            this.error = throwable;
            // The error is stored before scheduling so that run can see it, and the worker's
            // handle replaces the upstream one so that dispose cancels the pending delivery.
            DisposableHandles.replace(this, this.worker.schedule(this));
        }

        @Override
        public void onComplete() {
            DisposableHandles.replace(this, this.worker.schedule(this));
        }

        @Override
        public void run() {
            Throwable throwable = this.error;
            if (throwable != null) {
                // The field is cleared before delivery so the wrapper stops holding the error.
                this.error = null;
                this.observer.onError(throwable);
                return;
            }
            this.observer.onComplete();
        }
    }

}
