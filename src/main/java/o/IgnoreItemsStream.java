/*
 * Forwards start, error and completion to an ItemObserver while dropping every item, so downstream
 * sees an empty stream that ends the way the source ends. The source field comes from
 * UpstreamItemStream.
 */
package o;

public final class IgnoreItemsStream<T> extends UpstreamItemStream<T, T> {
    @Override
    public void subscribeActual(ItemObserver<? super T> observer) {
        this.source.subscribe(new Wrapper<>(observer));
    }

    public IgnoreItemsStream(ItemStreamSource<T> source) {
        super(source);
    }

    static final class Wrapper<T> implements ItemObserver<T>, Releasable {
        final ItemObserver<? super T> downstream;
        Releasable upstream;

        /**
         * Each item is dropped here.
         */
        @Override
        public void onItem(T t) {
        }

        Wrapper(ItemObserver<? super T> downstream) {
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
         * Must follow onStart, which stores the upstream handle that this call uses.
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
