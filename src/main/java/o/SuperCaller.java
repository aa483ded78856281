/*
 * Completable that subscribes to its source only when a task run by the given scheduler executes.
 * subscribeActual hands the downstream a CancellableObserver and then schedules it. When run, the
 * observer subscribes itself to the source and relays completion or error. Disposing it cancels
 * both the upstream subscription and the scheduled task.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SuperCaller extends CompletableTask {

    final TaskScheduler mapper;

    final CompletableTaskSource source;

    public SuperCaller(CompletableTaskSource completableTaskSource, TaskScheduler taskScheduler) {
        this.source = completableTaskSource;
        this.mapper = taskScheduler;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        CancellableObserver cancellableObserver = new CancellableObserver(observer, this.source);
        // Downstream receives its handle before scheduling, so it can dispose even before the
        // source is subscribed.
        observer.onSubscribe(cancellableObserver);
        // Keeping the scheduled handle in task lets dispose cancel a run that has not started yet.
        cancellableObserver.task.replace(this.mapper.schedule(cancellableObserver));
    }

    /**
     * The AtomicReference part holds the upstream subscription, while task holds the scheduled
     * work.
     */
    static final class CancellableObserver extends AtomicReference<TaskHandle> implements CompletionObserver, TaskHandle, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        final CompletionObserver downstream;

        final CompletableTaskSource source;
        final SerialHandle task = new SerialHandle();

        CancellableObserver(CompletionObserver observer, CompletableTaskSource completableTaskSource) {
            this.downstream = observer;
            this.source = completableTaskSource;
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }

        @Override
        public void onSubscribe(TaskHandle taskHandle) {
            // Only one upstream handle is accepted; if this observer is already disposed, the
            // incoming handle is disposed instead.
            DisposableHelper.setOnce(this, taskHandle);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose((AtomicReference) this);
            this.task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
