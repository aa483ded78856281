/*
 * ViewClickFlow is an Observable that emits Unit each time the wrapped view is clicked. On
 * subscription it checks the main thread, then creates a ClickListener that serves both as the
 * subscriber's disposable and as the view's click listener. Disposing the subscription clears the
 * view's click listener. Because setOnClickListener replaces any earlier listener, a new
 * subscription takes over clicks from the view's previous listener.
 */
package o;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;

final class ViewClickFlow extends Observable<Unit> {
    private final View view;

    @Override // o.Observable
    protected void subscribeActual(Observer<? super Unit> producer) {
        Intrinsics.checkParameterIsNotNull(producer, "");
        // If the check fails, the observer has already received onSubscribe and onError, so
        // nothing else may be sent.
        if (!MainThreadCheck.checkMainThread(producer)) {
            return;
        }
        ClickListener clickListener = new ClickListener(this.view, producer);
        // The observer gets the disposable before the listener is registered, so it can dispose
        // before any click is delivered.
        producer.onSubscribe(clickListener);
        this.view.setOnClickListener(clickListener);
    }

    public ViewClickFlow(View view) {
        Intrinsics.checkParameterIsNotNull(view, "");
        this.view = view;
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super Unit> producer;

        public ClickListener(View view, Observer<? super Unit> producer) {
            Intrinsics.checkParameterIsNotNull(view, "");
            Intrinsics.checkParameterIsNotNull(producer, "");
            this.view = view;
            this.producer = producer;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            Intrinsics.checkParameterIsNotNull(v, "");
            // This guards against a click that arrives after disposal but before onDispose has
            // cleared the listener.
            if (!isDisposed()) {
                this.producer.onNext(Unit.INSTANCE);
            }
        }

        @Override // o.MainThreadDisposable
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, where view listeners may be
            // changed.
            this.view.setOnClickListener(null);
        }
    }
}
