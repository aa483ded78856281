/*
 * A completion task that delivers its stored error to each subscriber as soon as it subscribes.
 */
package o;

public final class ErrorEmitter extends CompletionTask {
    final Throwable error;

    public ErrorEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(CompletionObserver subscriber) {
        ObserverSignals.error(this.error, subscriber);
    }
}
