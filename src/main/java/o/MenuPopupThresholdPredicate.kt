package o

// Tells whether a helper is active and its value has reached the threshold.
internal class MenuPopupThresholdPredicate(
    private val threshold: Long,
    impl: AppCompatTextViewAutoSizeHelperApi23Impl<*>?
) : setDecorPadding(2, impl as AppCompatTextViewAutoSizeHelperApi23Impl<Any?>?),
    superSetSelectedChildViewEnabled<MenuPopupHelper1, AppCompatTextViewAutoSizeHelperApi23Impl<in Boolean>, Any?> {

    private var label = 0
    private var helper: Any? = null

    override fun invoke(
        menuHelper: MenuPopupHelper1,
        impl: AppCompatTextViewAutoSizeHelperApi23Impl<in Boolean>
    ): Any? {
        return (create(menuHelper, impl) as MenuPopupThresholdPredicate).invokeSuspend(isVisibleToUser.INSTANCE)
    }

    override fun create(
        value: Any?,
        completion: AppCompatTextViewAutoSizeHelperApi23Impl<*>
    ): AppCompatTextViewAutoSizeHelperApi23Impl<isVisibleToUser> {
        // Each call builds a fresh instance carrying the threshold, so label and helper state are
        // never shared between invocations.
        val predicate = MenuPopupThresholdPredicate(threshold, completion)
        predicate.helper = value
        return predicate as AppCompatTextViewAutoSizeHelperApi23Impl<isVisibleToUser>
    }

    public override fun invokeSuspend(result: Any?): Any? {
        setStacked.getCOROUTINE_SUSPENDED()
        // Label 0 is the only state; the result is returned without ever suspending, so any other
        // label is an invalid resume.
        when (label) {
            0 -> {
                AppCompatSpinnerApi23Impl.throwOnFailure(result)
                val menuHelper = helper as MenuPopupHelper1
                // Only when onActivityResized() is true is onActivityLayout() read and compared; a
                // layout value equal to the threshold counts as reached.
                return setAllowStacking.boxBoolean(
                    menuHelper.onActivityResized() && menuHelper.onActivityLayout() >= threshold
                )
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
