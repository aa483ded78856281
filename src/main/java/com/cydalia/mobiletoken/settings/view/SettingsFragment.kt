/*
 * Shows the settings screen as a vertical RecyclerView list whose rows come from SettingsAdapter,
 * while user actions go to a SettingsPresenterImpl built in createPresenter. Consent lists come
 * from the view model's flow, which is collected while the view is started, and ListEmitter hands
 * them to the presenter. SettingsView methods such as showEntries fill the adapter or open other
 * screens. Many methods dereference presenter with !!, so it must be set before they run.
 */
package com.cydalia.mobiletoken.settings.view

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import com.cydalia.mobiletoken.consent.ConsentInfoActivity
import com.cydalia.mobiletoken.help.HelpActivity
import com.cydalia.mobiletoken.main.view.MainActivity
import com.cydalia.mobiletoken.model.ActiveUser
import com.cydalia.mobiletoken.settings.SettingsActivity
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import common.BaseFragment
import o.CommonSettingsService
import o.ConsentType as ConsentItem
import o.Country
import shared.DemoModeManager
import shared.LanguageUtils
import o.ReflectionHelper
import o.SettingsAdapter
import o.ListItem as SettingsEntry
import common.SettingsFeature
import common.SettingsPresenterImpl
import common.SettingsView
import common.SettingsViewModel
import shared.UserManager

/**
 * Acts as the settings view, as a menu provider for its host activity and as the presenter
 * provider that lets the adapter reach the presenter through this fragment.
 */
class SettingsFragment : BaseFragment<SettingsView, SettingsPresenterImpl>(), SettingsView, MenuProvider, SettingsAdapter.PresenterProvider {
    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }

        const val REQUEST_CODE = 8
    }

    @Inject lateinit var userManager: UserManager
    @Inject lateinit var notificationService: Any
    @Inject lateinit var languageUtils: LanguageUtils
    @Inject lateinit var demoModeManager: DemoModeManager
    @Inject lateinit var commonSettingsService: CommonSettingsService

    private val viewModel: SettingsViewModel by viewModels()
    private var adapter: SettingsAdapter? = null


    override fun getTrackingScreenUri(): TrackingScreenUri = TrackingScreenUri.SETTINGS

    /**
     * Combines the reflectively obtained feature with injected services, so injection must finish
     * before this runs, or a lateinit field access throws.
     */
    override fun createPresenter(): SettingsPresenterImpl {
        val settingsFeature: SettingsFeature
        // The feature is obtained from a static method looked up by reflection on an encoded class
        try {
            // The resolved Method is cached under a fixed key, so later presenters skip resolving
            // the class and only invoke the method.
            var method = ReflectionHelper.methodCache[-1284440721]
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionHelper.resolveClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 90,
                        (5347 - (Process.myPid() shr 22)).toChar(),
                        18 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod("onMessageChannelReady")
                ReflectionHelper.methodCache[-1284440721] = method
            }
            // The method is static, hence the null receiver; its result must be a SettingsFeature,
            // or the cast throws.
            settingsFeature = (method as Method).invoke(null) as SettingsFeature
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown inside the invoked method in an
            // InvocationTargetException, so the underlying cause is rethrown when there is one;
            // any other failure propagates unchanged.
            throw e.cause ?: e
        }
        return SettingsPresenterImpl(
                settingsFeature,
                userManager,
                notificationService,
                commonSettingsService
        )
    }

    @LayoutRes
    override fun getLayoutResId() = R.layout.settings_recycleview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.GEN_BTN_SETTINGS)
        // Tying the provider to viewLifecycleOwner removes the menu entries when this view is
        // destroyed.
        this.activity?.addMenuProvider(this, viewLifecycleOwner)
        // A new adapter is built for each view, and demo mode is read only once, when the view is
        // created.
        adapter = SettingsAdapter(context, demoModeManager.isDemoMode)
        adapter!!.setPresenterProvider(this)

        val recyclerView = view.findViewById<RecyclerView>(R.id.settings_recyclerview)!!
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to that state, so the presenter may get the same consent list again.
            viewModel.items.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(ListEmitter(this@SettingsFragment))
        }
    }


    override fun setDemoModeEnabled(enabled: Boolean) {
        // This and the next delegating calls throw if the presenter is null.
        presenter!!.setDemoModeEnabled(enabled)
    }

    override fun setPushEnabled(enabled: Boolean) {
        presenter!!.setPushEnabled(enabled)
    }

    override fun showUser(user: ActiveUser) {
        presenter!!.showUser(user)
    }

    override fun reloadData() {
        refreshScreen()
    }

    override fun showConsentItem(item: ConsentItem) {
        presenter!!.showConsentItem(item)
    }

    override fun showEntries(entries: List<SettingsEntry>) {
        // Entries are dropped while the fragment has no activity; otherwise the whole list is
        // redrawn.
        if (activity != null) {
            adapter?.setItems(entries)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun openLink(link: String, trackingName: String) {
        activity?.let {
            languageUtils.openLink(it, link, trackingName, false)
        }
    }

    override fun openUserSettings(user: ActiveUser) {
        showFragment(UserSettingsFragment.newInstance(user), true)
    }

    override fun openMain() {
        // MainActivity is started first, and then finishActivity is called.
        startActivity(Intent(activity, MainActivity::class.java))
        finishActivity()
    }

    override fun openHelp(country: Country) {
        // The settings activity's class name is passed to the help screen along with the country.
        HelpActivity.start(requireContext(), country, SettingsActivity::class.java.name)
        finishActivity()
    }

    override fun openConsentInfo(item: ConsentItem) {
        ConsentInfoActivity.start(requireContext(), item)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.main_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        val item = menu.findItem(R.id.menu_main_help)
        item.isVisible = true
        // The help entry of the main menu is forced visible and its icon is tinted; the !!
        // requires the icon to exist.
        item.icon!!.setTint(ContextCompat.getColor(requireContext(), com.cydalia.ncc.R.color.ncc_topnavi_item))
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the help item is consumed here; returning false lets other handlers process the
        // other items.
        if (menuItem.itemId == R.id.menu_main_help) {
            presenter!!.onHelpClicked()
            return true
        } else {
            return false
        }
    }
}
