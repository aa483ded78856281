package o

// Forwards every value except the one equal to skippedValue.
class MenuResizeCollector<T>(
    private val downstream: preApi29Check<in String>,
    private val skippedValue: String
) : preApi29Check<Any?> {

    override fun emit(value: Any?, impl: AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>): Any? {
        val str = value as String
        // Values equal to skippedValue are dropped silently and still report completion.
        return if (str != skippedValue) {
            val emit = downstream.emit(str, impl)
            // A suspension marker from downstream must be passed up unchanged; any other result
            // becomes the unit value.
            if (emit == setStacked.getCOROUTINE_SUSPENDED()) emit else isVisibleToUser.INSTANCE
        } else isVisibleToUser.INSTANCE
    }
}
