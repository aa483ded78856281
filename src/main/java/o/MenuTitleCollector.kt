package o

internal class MenuTitleCollector<T>(
    private val menu: ShowableListMenu
) : preApi29Check<Any?> {

    override fun emit(value: Any?, impl: AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>): Any? {
        // A non-String value fails the cast here with a ClassCastException.
        return emitTitle(value as String, impl)
    }

    // The emitted string is not used; every value triggers the same call on the menu.
    fun emitTitle(title: String, impl: AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>): Any? {
        // Called once per emitted value, so repeated emissions repeat the menu call.
        ShowableListMenu.`access$6300`(menu, 0, 1, null)
        return isVisibleToUser.INSTANCE
    }
}
