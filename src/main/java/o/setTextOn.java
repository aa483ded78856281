/*
 * Wraps a caller's continuation under a coroutine context and hands results back to it. Both
 * completion hooks first pass the value and the continuation through getXml.extraCallback.
 * extraCallback then resumes through the intercepted continuation via
 * getCompoundPaddingRight.ICustomTabsCallback, while ICustomTabsCallback calls resumeWith on it
 * directly. getCallerFrame exposes the wrapped continuation as the caller frame when it is a
 * getFixedHeightMinor.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class setTextOn<T> extends ResourceManagerInternalDrawableDelegate<T> implements getFixedHeightMinor {
    public final Continuation<T> extraCallbackWithResult;

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    public void asInterface() {
    }

    @Override
    protected final boolean extraCallbackWithResult() {
        return true;
    }

    public setTextOn(CoroutineContext ishorizontallyscrollable, Continuation<? super T> appCompatTextViewAutoSizeHelperApi23Impl) {
        super(ishorizontallyscrollable, true, true);
        this.extraCallbackWithResult = (Continuation<T>) appCompatTextViewAutoSizeHelperApi23Impl;
    }

    @Override
    public final getFixedHeightMinor getCallerFrame() {
        Continuation<T> appCompatTextViewAutoSizeHelperApi23Impl = this.extraCallbackWithResult;
        // Returns null when the wrapped continuation is not a getFixedHeightMinor, so the frame
        // chain ends here.
        if (appCompatTextViewAutoSizeHelperApi23Impl instanceof getFixedHeightMinor) {
            return (getFixedHeightMinor) appCompatTextViewAutoSizeHelperApi23Impl;
        }
        return null;
    }

    @Override
    protected void extraCallback(Object obj) {
        getCompoundPaddingRight.ICustomTabsCallback(IntrinsicsKt.intercepted(this.extraCallbackWithResult), getXml.extraCallback(obj, this.extraCallbackWithResult));
    }

    @Override
    protected void ICustomTabsCallback(Object obj) {
        Continuation<T> appCompatTextViewAutoSizeHelperApi23Impl = this.extraCallbackWithResult;
        appCompatTextViewAutoSizeHelperApi23Impl.resumeWith(getXml.extraCallback(obj, appCompatTextViewAutoSizeHelperApi23Impl));
    }
}
