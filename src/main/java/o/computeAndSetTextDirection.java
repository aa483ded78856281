package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class computeAndSetTextDirection {
    public static final <T> AppCompatTextViewAutoSizeHelperApi23Impl<isVisibleToUser> createCoroutine(Function1<? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block, AppCompatTextViewAutoSizeHelperApi23Impl<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        return (AppCompatTextViewAutoSizeHelperApi23Impl) new AppCompatToggleButtonInspectionCompanion<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> AppCompatTextViewAutoSizeHelperApi23Impl<isVisibleToUser> createCoroutine(superSetSelectedChildViewEnabled<? super R, ? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block, R receiver, AppCompatTextViewAutoSizeHelperApi23Impl<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        return (AppCompatTextViewAutoSizeHelperApi23Impl) new AppCompatToggleButtonInspectionCompanion<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> void startCoroutine(superSetSelectedChildViewEnabled<? super R, ? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block, R receiver, AppCompatTextViewAutoSizeHelperApi23Impl<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        AppCompatTextViewAutoSizeHelperApi23Impl intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        AppCompatSpinnerDialogPopup.ICustomTabsCallback companion = AppCompatSpinnerDialogPopup.ICustomTabsCallback;
        intercepted.resumeWith(AppCompatSpinnerDialogPopup.constructor_impl(isVisibleToUser.INSTANCE));
    }
}
