/*
 * Shows one consent's title and body with an on/off switch, keeping the switch in step with the
 * view model's state and sending user toggles back to it. onCreate inflates the layout, then
 * collects state only while the lifecycle is at least started, and closes the screen if the flow
 * completes without emitting. Switch changes go through onCheckedChanged, which saves them only
 * when the user made them and demo mode is off.
 */
package com.cydalia.mobiletoken.consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cydalia.mobiletoken.R
import com.cydalia.mobiletoken.analytics.TrackingScreenUri
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import o.ConsentInfoBinding
import o.ConsentInfoViewModel
import o.ConsentType
import shared.DemoModeManager
import shared.TrackingHost
import javax.inject.Inject

@AndroidEntryPoint
class ConsentInfoActivity : Hilt_ConsentInfoActivity(), TrackingHost {

    @Inject
    lateinit var demoModeManager: DemoModeManager
    private val viewModel by viewModels<ConsentInfoViewModel>()
    private lateinit var binding: ConsentInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConsentInfoBinding.inflate(layoutInflater)
        setContentCustomView(binding.root)
        setupToolbar()
        setToolbarTitle(R.string.G_Consent)

        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .onEmpty { finish() }
                .distinctUntilChangedBy { it.isAccepted }
                .collect {
                    // A null isAccepted shows the switch as off.
                    binding.consentItem.setItemChecked(it.isAccepted == true)
                    binding.title.text = it.content.title
                    binding.body.text = it.content.body
                }
        }

        binding.consentItem.setSwitchOnCheckedListener(::onCheckedChanged)
    }

    private fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when {
            // Changes made while the switch is neither pressed nor accessibility-focused are
            // ignored. That includes the collector setting the switch from state, so those changes
            // are not saved back.
            view.isPressed || view.isAccessibilityFocused -> {
                if (demoModeManager.isDemoModeEnabled()) {
                    // In demo mode the consent is not changed; the switch is flipped back
                    binding.consentItem.setItemChecked(!binding.consentItem.itemChecked)
                    showDemoModeSnackbar()
                } else {
                    viewModel.setConsent(view.isChecked)
                }
            }
        }
    }

    override fun getTrackingScreenUri(): TrackingScreenUri = TrackingScreenUri.CONSENT
    fun onTrackingReady() = Unit

    companion object {

        fun start(context: Context, consentType: ConsentType) {
            val intent = Intent(context, ConsentInfoActivity::class.java).apply {
                // The consent type is passed under the "consent_type_extra" key.
                putExtra("consent_type_extra", consentType)
            }
            context.startActivity(intent)
        }
    }
}
