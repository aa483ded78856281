/*
 * Passes each collected consent list on to the SettingsFragment presenter, which must already be
 * set.
 */
package com.cydalia.mobiletoken.settings.view

import kotlinx.coroutines.flow.FlowCollector
import o.Consent

internal class ListEmitter (private val fragment: SettingsFragment): FlowCollector<List<Consent>> {

    override suspend fun emit(list: List<Consent>) {
        fragment.presenter!!.showConsents(list)
    }
}
