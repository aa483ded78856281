/*
 * Shows a dialog that offers no way out except its two buttons, and records that single answer for
 * every ConsentType value at once. The repository is built in onCreate from the consent data
 * store, a supplier that reads the first configured locale when called, and Gson. Both buttons
 * pass it to save, which writes and then closes the screen.
 */
package com.cydalia.mobiletoken.consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cydalia.mobiletoken.R
import com.google.gson.Gson
import kotlinx.coroutines.launch
import o.ConsentRepository
import o.ConsentType
import o.consentDataStore

/**
 * Asks for the analytics and crash reporting consents, which the main screen needs before they
 * are used, and stores the answer for both.
 */
class ConsentPromptActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consents = ConsentRepository(consentDataStore, { resources.configuration.locales[0] }, Gson())
        AlertDialog.Builder(this)
            .setTitle(R.string.G_Consent)
            .setCancelable(false)
            .setPositiveButton(R.string.GEN_ALLOW) { _, _ -> save(consents, true) }
            .setNegativeButton(R.string.GEN_BTN_CANCEL) { _, _ -> save(consents, false) }
            .show()
    }

    private fun save(consents: ConsentRepository, granted: Boolean) {
        lifecycleScope.launch {
            // Allow maps every type to true and Cancel maps every type to false, so the stored
            // types never differ from each other.
            consents.setConsents(ConsentType.values().associateWith { granted })
            // This is inside the coroutine, after setConsents, so the screen closes only once the
            // write has returned.
            finish()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ConsentPromptActivity::class.java))
        }
    }
}
