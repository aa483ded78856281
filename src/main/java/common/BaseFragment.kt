/*
 * Lets subclasses name their layout through getLayoutResId, which getLayoutId forwards to the
 * base, and gives them refreshScreen as a public name for refreshActivity.
 */
package common

import androidx.annotation.LayoutRes
import app.ContextWrapperFragment
import o.BasePresenter
import o.BaseView

/**
 * SettingsFragment's base: its DI base (app.ContextWrapperFragment, SettingsFragment's Hilt_ class)
 * and the layout given by getLayoutResId.
 */
abstract class BaseFragment<V : BaseView, P : BasePresenter<V>> : ContextWrapperFragment<V, P>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    /** Leaves demo mode: the screen's rows ask for this when it is switched off. */
    fun refreshScreen() = refreshActivity()
}
