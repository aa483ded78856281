package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

class setTabSelected<T> extends ResourceManagerInternalDrawableDelegate<T> implements setAllowCollapse<T> {
    public setTabSelected(CoroutineContext ishorizontallyscrollable, boolean z) {
        // The middle superclass flag is always true here. Only the last flag comes from the
        // caller.
        super(ishorizontallyscrollable, true, z);
    }

    @Override
    public T onActivityResized() {
        return (T) v_();
    }

    @Override
    public Object extraCallbackWithResult(Continuation<? super T> appCompatTextViewAutoSizeHelperApi23Impl) {
        // The call on IntrinsicsKt is made only for its effect. Its result is discarded, and the
        // awaited value is returned.
        Object onActivityResized = onActivityResized((Continuation) appCompatTextViewAutoSizeHelperApi23Impl);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return onActivityResized;
    }
}
