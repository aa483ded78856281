/*
 * Turns a stream of notification objects back into plain values: a notification whose
 * onActivityLayout() is true has its extraCallback() value passed downstream, and any other one is
 * wrapped in an HttpException and ends the stream as an error. DematerializeObserver sits between
 * the source and the real observer and keeps a done flag. Once that error has been sent, a later
 * completion is dropped and a later error goes to setTickMarkTintList instead.
 */
package o;

import io.reactivex.rxjava3.exceptions.CompositeException;

import retrofit2.adapter.rxjava3.HttpException;

final class DematerializeOperator<T> extends setAutoSizeTextTypeUniformWithConfiguration<T> {
    private final setAutoSizeTextTypeUniformWithConfiguration<compareIntersectingRanges<T>> source;

    DematerializeOperator(setAutoSizeTextTypeUniformWithConfiguration<compareIntersectingRanges<T>> source) {
        this.source = source;
    }

    @Override
    protected void onActivityResized(setTextSize<? super T> observer) {
        // Each subscription wraps the observer in its own DematerializeObserver, so the done flag
        // belongs to one subscriber.
        source.ICustomTabsCallback(new DematerializeObserver(observer));
    }

    static class DematerializeObserver<R> implements setTextSize<compareIntersectingRanges<R>> {
        private boolean done;
        private final setTextSize<? super R> downstream;

        DematerializeObserver(setTextSize<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void extraCallbackWithResult(AppCompatButtonInspectionCompanion1 companion) {
            downstream.extraCallbackWithResult(companion);
        }

        @Override
        public void ICustomTabsCallback(compareIntersectingRanges<R> notification) {
            if (notification.onActivityLayout()) {
                downstream.ICustomTabsCallback(notification.extraCallback());
            } else {
                // Set before the error is delivered, so f_ and the Throwable overload ignore any
                // terminal event the source sends afterwards.
                done = true;
                final HttpException e = new HttpException(notification);
                try {
                    downstream.ICustomTabsCallback(e);
                } catch (Throwable ex) {
                    // If the downstream error handler itself throws, both throwables are reported
                    // together here rather than rethrown.
                    setButtonDrawable.ICustomTabsCallback(ex);
                    setTickMarkTintList.ICustomTabsCallback(new CompositeException(e, ex));
                }
            }
        }

        @Override
        public void f_() {
            if (!done) {
                downstream.f_();
            }
        }

        @Override
        public void ICustomTabsCallback(Throwable e) {
            if (!done) {
                downstream.ICustomTabsCallback(e);
            } else {
                Throwable t = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                t.initCause(e);
                setTickMarkTintList.ICustomTabsCallback(t);
            }
        }
    }
}
