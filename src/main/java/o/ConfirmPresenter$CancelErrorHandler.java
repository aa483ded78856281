/*
 * An RxJava error consumer for a cancel request. It logs the throwable's message under the
 * presenter's tag and then runs the supplied callback, so the caller's completion still runs when
 * the cancel request fails.
 */
package o;

import io.reactivex.rxjava3.functions.Consumer;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ConfirmPresenter$CancelErrorHandler<T> implements Consumer {
    final Function0<Unit> onDone;

    @Override
    public void accept(Object obj) {
        onError((Throwable) obj);
    }

    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        Log.d(ConfirmPresenter.getTag(), "qrLogin() error " + th.getMessage());
        this.onDone.invoke();
    }

    ConfirmPresenter$CancelErrorHandler(Function0<Unit> onDone) {
        this.onDone = onDone;
    }
}
