/*
 * Stores one boolean per ConsentType in a Preferences DataStore and pairs it with consent details
 * parsed from JSON picked by the current locale. Writes go through edit, and reads map either the
 * data flow or its first snapshot through consentFrom, so each read rebuilds Consent from the
 * latest preferences.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConsentRepository(
    private val dataStore: DataStore<Preferences>,
    private val localeProvider: LocaleProvider,
    private val gson: Gson
) : ConsentSource {

    override suspend fun setConsents(consents: Map<ConsentType, Boolean>) {
        // All entries are written inside one edit call, so they are committed together; an empty
        // map changes nothing.
        dataStore.edit { preferences ->
            consents.forEach {
                preferences[consentKey(it.key)] = it.value
            }
        }
    }

    override fun consent(type: ConsentType): Flow<Consent> {
        // Emits again whenever any stored preference changes, not only this type's key.
        return dataStore.data.map { preferences ->
            consentFrom(preferences, type)
        }
    }

    override suspend fun getConsent(type: ConsentType): Consent {
        return consentFrom(dataStore.data.first(), type)
    }

    override suspend fun setConsent(type: ConsentType, value: Boolean) {
        dataStore.edit { preferences ->
            preferences[consentKey(type)] = value
        }
    }

    override fun consents(): Flow<List<Consent>> {
        return dataStore.data.map { preferences ->
            ConsentType.entries.map { consentFrom(preferences, it) }
        }
    }

    private fun consentFrom(preferences: Preferences, type: ConsentType): Consent {
        val languageTag =
            localeProvider.currentLocale()?.language?.let { Language.companion.fromCode(it, null) }
        val json = ConsentEndpoints.DEFAULT.urlFor(languageTag).consentJson

        // The JSON is parsed again on every call, including each flow emission.
        val safeJson = gson.fromJson(json, ConsentDetails::class.java)
            .findDetails(type)
        // Null when this type was never stored.
        val safeValue = preferences[consentKey(type)]

        return Consent(safeJson, type, safeValue)
    }


    private fun consentKey(type: ConsentType): Preferences.Key<Boolean> {
        // The key uses the constant's name, so renaming a constant loses its stored value.
        return booleanPreferencesKey("consent_key_${type.name}")
    }

    companion object
}
