package o;

/**
 * A shared completion source that finishes at once for every subscriber.
 */
public final class BorderlessButtonForwarder extends CompletionTask {
    public static final CompletionTask INSTANCE = new BorderlessButtonForwarder();

    private BorderlessButtonForwarder() {
    }

    @Override
    public void subscribeActual(CompletionObserver subscriber) {
        ObserverSignals.complete(subscriber);
    }
}
