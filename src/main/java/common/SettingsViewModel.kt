/*
 * items is the consent source's flow, taken once when the ViewModel is built; collectors receive
 * each consent list it emits.
 */
package common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import o.Consent
import o.ConsentSource
import javax.inject.Inject

/** The settings screen's consents, as the consent store holds them. */
@HiltViewModel
class SettingsViewModel @Inject constructor(consentSource: ConsentSource) : ViewModel() {

    val items: Flow<List<Consent>> = consentSource.consents()
}
