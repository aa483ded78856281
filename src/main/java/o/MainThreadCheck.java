/*
 * Returns true when called on the main looper's thread. Otherwise it fails the given observer with
 * an IllegalStateException naming the current thread and returns false, so the caller must stop
 * subscribing.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MainThreadCheck {
    public static final boolean checkMainThread(Observer<?> producer) {
        Intrinsics.checkParameterIsNotNull(producer, "");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return true;
        }
        // The empty disposable is handed over first because an RxJava Observer must receive
        // onSubscribe before any terminal event such as onError.
        producer.onSubscribe(Disposable.empty());
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkExpressionValueIsNotNull(currentThread, "");
        producer.onError((Throwable) new IllegalStateException("Expected to be called on the main thread but was " + currentThread.getName()));
        return false;
    }
}
