/*
 * Hosts the settings screens. On first creation it reads the intent extras to choose the first
 * fragment, and the companion functions put those extras when starting it. While started, it
 * collects PIN setup messages from the view model and shows each one as a dialog. When that dialog
 * posts its result under the shared request key, it tells the view model.
 */
package com.cydalia.mobiletoken.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.cydalia.mobiletoken.fingerprint.view.BiometricSetupFragment
import com.cydalia.mobiletoken.model.ActiveUser
import com.cydalia.mobiletoken.settings.view.SettingsFragment
import com.cydalia.mobiletoken.settings.view.UserSettingsFragment
import shared.MessageDialog
import shared.PinSetupMessage
import shared.SettingsViewModel

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    private val viewModel: SettingsViewModel by viewModels(factoryProducer = { SettingsViewModel.factory() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request key matches the one passed to MessageDialog below, so the dialog's result
        // comes back here; registering with this activity as owner ties the listener to its
        // lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "result_pin_setting_complete_message",
            this,
        ) { _, bundle -> onPinSettingResult(bundle) }
        setUpLayout()
        setupToolbar()
        setupNavigation()

        // On recreation savedInstanceState is non-null and this block is skipped, so the first
        // fragment is chosen only once.
        if (savedInstanceState == null) {
            val user = intent.extras?.let { BundleCompat.getParcelable(it, "user", ActiveUser::class.java) }
            val showBiometricSetup = intent.extras?.getBoolean("biometric_setup", false) ?: false
            val isFromPromo = intent.extras?.getBoolean("biometric_promo", false) ?: false
            // Order matters: biometric_setup true without a user falls through to
            // SettingsFragment, and a user without the flag gets UserSettingsFragment.
            when {
                showBiometricSetup && user != null -> {
                    showFragment(BiometricSetupFragment.newInstance(user, isFromPromo))
                }
                user != null -> showFragment(UserSettingsFragment.newInstance(user))
                else -> showFragment(SettingsFragment.newInstance())
            }
        }

        // flowWithLifecycle pauses collection below STARTED, so no dialog is shown while the
        // activity is stopped.
        lifecycleScope.launch {
            viewModel.pinMessageFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(pinMessageCollector())
        }
    }

    private fun pinMessageCollector() = object : FlowCollector<PinSetupMessage?> {
        override suspend fun emit(value: PinSetupMessage?) {
            // Null values are ignored; only a non-null message opens a dialog.
            value?.let {
                MessageDialog.newInstance(
                    getString(it.messageResId),
                    com.cydalia.ncc.R.drawable.ncc_confirmation_check_icon,
                    "result_pin_setting_complete_message",
                )
                    .show(supportFragmentManager, "keySettingsPinMessageTag")
            }
        }
    }

    /**
     * The bundle's contents are unused; only the arrival of the result matters.
     */
    private fun onPinSettingResult(data: Bundle) {
        viewModel.onPinMessageResult()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, user: ActiveUser) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra("user", user)
            context.startActivity(intent)
        }

        /**
         * For example, isFromPromo true reaches BiometricSetupFragment.newInstance through the
         * biometric_promo extra.
         */
        fun startWithBiometricSetup(context: Context, user: ActiveUser, isFromPromo: Boolean) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra("user", user)
            intent.putExtra("biometric_setup", true)
            intent.putExtra("biometric_promo", isFromPromo)
            context.startActivity(intent)
        }
    }
}
