package o;

import java.util.Iterator;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SequenceEmitter<T> {
    public abstract Object yield(T t, AppCompatTextViewAutoSizeHelperApi23Impl<? super isVisibleToUser> continuation);

    public abstract Object yieldAll(Iterator<? extends T> it, AppCompatTextViewAutoSizeHelperApi23Impl<? super isVisibleToUser> continuation);

    /**
     * A suspension marker is passed through to the caller; any other result becomes
     * isVisibleToUser.INSTANCE.
     */
    public final Object yieldAll(isInputMethodNotNeeded<? extends T> elements, AppCompatTextViewAutoSizeHelperApi23Impl<? super isVisibleToUser> continuation) {
        Object result = yieldAll(elements.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : isVisibleToUser.INSTANCE;
    }
}
