/*
 * An RxJava success consumer for a cancel request. The response is only null-checked and otherwise
 * ignored, then the supplied callback runs, just as the error handler does, so either outcome
 * continues the same way.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.functions.Consumer;

final class ConfirmPresenter$CancelSuccessHandler<T> implements Consumer {
    final Function0<Unit> onDone;

    @Override
    public void accept(Object obj) {
        onCancelled((CancelResponse) obj);
    }

    public final void onCancelled(CancelResponse response) {
        Intrinsics.checkNotNullParameter(response, "");
        this.onDone.invoke();
    }

    ConfirmPresenter$CancelSuccessHandler(Function0<Unit> onDone) {
        this.onDone = onDone;
    }
}
