package app;

/**
 * Cancellation handler for awaitOne. It disposes the captured upstream and ignores the cause.
 */
final class ReactiveAwait$awaitOne$disposeOnCancel implements UnaryFunction<Throwable, UnitValue> {
    final DisposableResource $disposable;

    ReactiveAwait$awaitOne$disposeOnCancel(DisposableResource disposable) {
        this.$disposable = disposable;
    }

    @Override
    public UnitValue invoke(Throwable error) {
        onCancel(error);
        return UnitValue.INSTANCE;
    }

    public final void onCancel(Throwable error) {
        this.$disposable.dispose();
    }
}
