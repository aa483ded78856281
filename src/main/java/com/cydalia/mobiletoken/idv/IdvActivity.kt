/*
 * Hosts the identity-verification flow and reads NFC passports through the view model. When NFC is
 * enabled, startScanning turns on foreground NFC through PassportReader and tells the view model
 * that NFC is ready. onPause turns foreground dispatch off again. A tag that arrives in
 * onNewIntent is read using the document number, birth date and expiry date held by the view
 * model, which also receives the result as listener. Exit events from the view model close the
 * activity while it is started.
 */
package com.cydalia.mobiletoken.idv

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.cydalia.mobiletoken.R
import o.Country
import o.IdvViewModel
import o.NfcHost
import sdk.PassportReader
import sdk.PassportReadListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class IdvActivity : Hilt_IdvActivity(), NfcHost {

    companion object {

        fun start(context: Context, country: Country) {
            val intent = Intent(context, IdvActivity::class.java).apply {
                // Country goes in as a Serializable extra under "key_country", so the cast throws
                // at runtime if Country does not implement Serializable.
                putExtra("key_country", country as Serializable)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Filled lazily by startScanning. It stays null when no adapter exists, and then
     * cancelScanning does nothing.
     */
    private var nfcAdapter: NfcAdapter? = null

    override fun shouldApplyContentInsets(): Boolean = false

    private val viewModel: IdvViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_idv)

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so Exit events are handled
            // only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().filterIsInstance<IdvViewModel.Navigation.Exit>().collect {
                    onBackPressedDispatcher.onBackPressed()
                    finish()
                }
            }
        }
    }

    override fun onLayoutChanged() {
        // intentionally empty
    }

    override fun onResume() {
        super.onResume()
        // A null default adapter means the device has no NFC, so every resume on such a device
        // moves to the not-supported screen.
        val nfc = NfcAdapter.getDefaultAdapter(applicationContext)

        if (nfc == null) {
            findNavController(R.id.container).navigate(R.id.idvDeviceNotSupportedFragment)
        }
    }

    override fun onPause() {
        // Runs before super.onPause because Android requires foreground dispatch to be disabled
        // before the activity leaves the foreground.
        cancelScanning()
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val inputData = viewModel.inputData()
        // A read cannot start without document data, so the view model is cleared and the tag is
        // ignored.
        if (inputData == null) {
            viewModel.clear()
            return // where to go back if needed inputData is null?
        }

        PassportReader.INSTANCE.readPassport(
            this,
            intent,
            inputData.documentNumber,
            inputData.birthDate,
            inputData.expiryDate,
            false,
            viewModel as PassportReadListener
        )
    }

    override fun startScanning() {
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(applicationContext)
        }

        // If NFC is switched off, the view model is told and dispatch stays off.
        if (nfcAdapter != null) {
            return if (nfcAdapter?.isEnabled == true) {
                PassportReader.INSTANCE.enableForegroundNfc(this, nfcAdapter!!)
                viewModel.onNfcReady()
            } else {
                viewModel.onNfcUnavailable()
            }
        }
    }

    override fun cancelScanning() {
        val nfc = nfcAdapter
        if (nfc != null) {
            nfc.disableForegroundDispatch(this)
        }
    }
}
