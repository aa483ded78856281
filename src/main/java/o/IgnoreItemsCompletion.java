/*
 * Turns an item stream into a completion-only signal. Items are dropped, and only start, error and
 * completion reach the CompletionObserver. fuseToStream offers the same behaviour as an
 * IgnoreItemsStream passed through StreamHooks.onAssembly.
 */
package o;

public final class IgnoreItemsCompletion<T> extends CompletionSource implements FusableToStream<T> {
    final ItemStreamSource<T> source;

    @Override
    public void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new Wrapper<>(observer));
    }

    @Override
    public ItemStream<T> fuseToStream() {
        return StreamHooks.onAssembly(new IgnoreItemsStream(this.source));
    }

    public IgnoreItemsCompletion(ItemStreamSource<T> source) {
        this.source = source;
    }

    /**
     * Subscribed to the source, and passed downstream as its Releasable, so a release from
     * downstream reaches the upstream handle.
     */
    static final class Wrapper<T> implements ItemObserver<T>, Releasable {
        final CompletionObserver downstream;
        Releasable upstream;

        /**
         * Items are discarded. Nothing is forwarded.
         */
        @Override
        public void onItem(T t) {
        }

        Wrapper(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onStart(Releasable upstream) {
            this.upstream = upstream;
            this.downstream.onStart(this);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        /**
         * Needs onStart to have run first, since upstream is only set there.
         */
        @Override
        public void release() {
            this.upstream.release();
        }

        @Override
        public boolean isReleased() {
            return this.upstream.isReleased();
        }
    }
}
