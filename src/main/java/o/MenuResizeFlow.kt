package o

class MenuResizeFlow(
    private val upstream: onSuggestionClick<String>,
    private val skippedValue: String
) : onSuggestionClick<String> {

    override fun collect(
        collector: preApi29Check<in String>,
        impl: AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>
    ): Any? {
        // Each collect wraps the given collector, so the skip filter applies to every value the
        // upstream emits.
        val collect = upstream.collect(
            MenuResizeCollector<String>(collector, skippedValue),
            impl
        )
        // Passes a suspension marker through so the caller can resume; otherwise collection is
        // reported as finished.
        return if (collect === setStacked.getCOROUTINE_SUSPENDED()) collect else isVisibleToUser.INSTANCE
    }
}
