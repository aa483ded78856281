/*
 * Cancellation handler that awaitOne registers: invoked with the cancellation cause, it disposes
 * the held subscription and returns Unit.
 */
package app;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;

final class ReactiveAwait$awaitOne$disposeOnCancel implements Function1<Throwable, Unit> {
    final Disposable $disposable;

    ReactiveAwait$awaitOne$disposeOnCancel(Disposable disposable) {
        this.$disposable = disposable;
    }

    @Override
    public Unit invoke(Throwable error) {
        onCancel(error);
        return Unit.INSTANCE;
    }

    public final void onCancel(Throwable error) {
        // The cause is ignored; disposal is the only effect.
        this.$disposable.dispose();
    }
}
