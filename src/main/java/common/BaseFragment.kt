package common

import androidx.annotation.LayoutRes
import app.BaseMvpFragment
import com.cydalia.mobiletoken.settings.view.SettingsFragment
import com.cydalia.mobiletoken.settings.view.SettingsFragment_GeneratedInjector
import dagger.hilt.internal.UnsafeCasts
import o.BasePresenter
import o.BaseView

/**
 * The DI base of SettingsFragment (what Hilt generates as its Hilt_ class): the Hilt fragment base
 * with the screen's own injector, and the layout given by getLayoutResId.
 */
abstract class BaseFragment<V : BaseView, P : BasePresenter<V>> : BaseMvpFragment<V, P>() {

    private var settingsInjected = false

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    /** Leaves demo mode: the screen's rows ask for this when it is switched off. */
    fun refreshScreen() = refreshActivity()

    override fun injectOnce() {
        if (!settingsInjected) {
            settingsInjected = true
            (component as SettingsFragment_GeneratedInjector)
                .injectSettingsFragment(UnsafeCasts.unsafeCast<SettingsFragment>(this))
        }
    }
}
