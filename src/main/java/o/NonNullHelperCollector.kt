package o

// Forwards only non-null helpers.
class NonNullHelperCollector<T>(
    private val downstream: preApi29Check<in MenuPopupHelper1>
) : preApi29Check<Any?> {

    override fun emit(value: Any?, impl: AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>): Any? {
        // A null value counts as handled and is not forwarded.
        val menuHelper = value as MenuPopupHelper1?
        if (menuHelper == null) {
            return isVisibleToUser.INSTANCE
        }
        val emit = downstream.emit(menuHelper, impl)
        // Only the suspension marker is passed up; other downstream results collapse to the unit
        // value.
        return if (emit === setStacked.getCOROUTINE_SUSPENDED()) emit else isVisibleToUser.INSTANCE
    }
}
