package o;

public final class computeAndSetTextDirection {
    public static final <T> AppCompatTextViewAutoSizeHelperApi23Impl<isVisibleToUser> createCoroutine(DropDownListView<? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block, AppCompatTextViewAutoSizeHelperApi23Impl<? super T> completion) {
        pointInView.checkNotNullParameter(block, "");
        pointInView.checkNotNullParameter(completion, "");
        return (AppCompatTextViewAutoSizeHelperApi23Impl) new AppCompatToggleButtonInspectionCompanion<>(setStacked.intercepted(setStacked.createCoroutineUnintercepted(block, completion)), setStacked.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> AppCompatTextViewAutoSizeHelperApi23Impl<isVisibleToUser> createCoroutine(superSetSelectedChildViewEnabled<? super R, ? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block, R receiver, AppCompatTextViewAutoSizeHelperApi23Impl<? super T> completion) {
        pointInView.checkNotNullParameter(block, "");
        pointInView.checkNotNullParameter(completion, "");
        return (AppCompatTextViewAutoSizeHelperApi23Impl) new AppCompatToggleButtonInspectionCompanion<>(setStacked.intercepted(setStacked.createCoroutineUnintercepted(block, receiver, completion)), setStacked.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> void startCoroutine(superSetSelectedChildViewEnabled<? super R, ? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block, R receiver, AppCompatTextViewAutoSizeHelperApi23Impl<? super T> completion) {
        pointInView.checkNotNullParameter(block, "");
        pointInView.checkNotNullParameter(completion, "");
        AppCompatTextViewAutoSizeHelperApi23Impl intercepted = setStacked.intercepted(setStacked.createCoroutineUnintercepted(block, receiver, completion));
        AppCompatSpinnerDialogPopup.ICustomTabsCallback companion = AppCompatSpinnerDialogPopup.ICustomTabsCallback;
        intercepted.resumeWith(AppCompatSpinnerDialogPopup.constructor_impl(isVisibleToUser.INSTANCE));
    }
}
