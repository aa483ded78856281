package o

class NonNullHelperFlow(
    private val upstream: onSuggestionClick<MenuPopupHelper1>
) : onSuggestionClick<MenuPopupHelper1> {

    override fun collect(
        collector: preApi29Check<in MenuPopupHelper1>,
        impl: AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>
    ): Any? {
        // Every collector passed in is wrapped, so downstream never receives a null helper.
        val collect = upstream.collect(
            NonNullHelperCollector<MenuPopupHelper1>(collector),
            impl
        )
        // A suspended upstream returns the marker so the caller can resume later.
        return if (collect === setStacked.getCOROUTINE_SUSPENDED()) collect else isVisibleToUser.INSTANCE
    }
}
