/*
 * Takes the URI from the launching intent and passes it on to CustomTabActivity in most cases,
 * then finishes in the same onCreate call. A URI on the https bank host that has no state query
 * parameter is dropped instead of forwarded.
 */
package com.cydalia.mobiletoken.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cydalia.mobiletoken.api.customtabs.CustomTabActivity

class RedirectUriReceiverActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data

        if (isBankUri(data)) {
            handleRedirect(data as Uri)
        } else {
            startActivity(viewIntent(data))
        }

        finish()
    }

    /**
     * Scheme and host are compared without regard to case. A null URI fails the first check, so
     * the cast in onCreate only ever runs on non-null data.
     */
    private fun isBankUri(uri: Uri?) =
        uri != null &&
            uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("www.bank.example", ignoreCase = true)

    private fun handleRedirect(uri: Uri) {
        when (uri.getQueryParameter("state")) {
            null -> finish()
            else -> startActivity(viewIntent(uri))
        }
    }

    // The uri goes as view data to the waiting CustomTabActivity, whose onNewIntent takes it as the redirect.
    private fun viewIntent(uri: Uri?) =
        Intent(this, CustomTabActivity::class.java)
            .setData(uri)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    companion object
}
