/*
 * Persists enrolment parameters as string entries in a Preferences DataStore and reads them back,
 * either as a live Settings stream or as one-off snapshots. Each setter runs its own edit
 * transaction on a single key, and each getter takes the first value of the data flow. Enum-backed
 * values are saved as text and mapped back by case-insensitive lookup, so text that matches no
 * entry reads as null.
 */
package app

import o.Language
import o.Country
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.Enrolment.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreEnrolmentParamsRepository(
    private val dataStore: DataStore<Preferences>,
) : EnrolmentParamsRepository {
    /**
     * Emits a new Settings each time the stored preferences change; absent keys and unmatched enum
     * text become null fields.
     */
    override fun settings(): Flow<EnrolmentParamsRepository.Settings> =
        dataStore.data.map { preferences ->
            EnrolmentParamsRepository.Settings(
                alias = preferences[aliasKey],
                segment = preferences[segmentKey],
                language = preferences[languageKey]?.let { findLanguage(it) },
                country = preferences[countryKey]?.let { findCountry(it) },
                method = preferences[methodKey],
                state = preferences[stateKey]?.let { findState(it) },
            )
        }

    override suspend fun setAlias(alias: String) {
        dataStore.edit { it[aliasKey] = alias }
    }

    /**
     * Suspends until DataStore yields its current data, then returns null if the alias was never
     * set or was cleared.
     */
    override suspend fun getAlias(): String? = dataStore.data.first()[aliasKey]

    override suspend fun setSegment(segment: String) {
        dataStore.edit { it[segmentKey] = segment }
    }

    override suspend fun getSegment(): String? = dataStore.data.first()[segmentKey]

    override suspend fun setMethod(method: String) {
        dataStore.edit { it[methodKey] = method }
    }

    override suspend fun getMethod(): String? = dataStore.data.first()[methodKey]

    override suspend fun setState(state: State) {
        dataStore.edit { it[stateKey] = state.name }
    }

    /**
     * Falls back to State.EMPTY both when nothing is stored and when the stored name matches no
     * entry, so callers never receive null.
     */
    override suspend fun getState(): State =
        dataStore.data
            .first()[stateKey]
            ?.let { findState(it) }
            ?: State.EMPTY

    /**
     * Searches all entries linearly and returns null on no match; callers turn that into a default
     * or a null field.
     */
    private fun findState(state: String): State? =
        State.entries.find { it.name.equals(state, ignoreCase = true) }

    override suspend fun setCountry(country: Country) {
        // Stores the enum name, which findCountry reads back ignoring case.
        dataStore.edit {
            it[countryKey] = country.name
        }
    }

    override suspend fun getCountry(): Country? =
        dataStore.data.first()[countryKey]?.let { findCountry(it) }

    private fun findCountry(country: String): Country? =
        Country.entries.find { it.name.equals(country, ignoreCase = true) }

    override suspend fun setLanguage(language: Language) {
        dataStore.edit {
            it[languageKey] = language.name
        }
    }

    override suspend fun getLanguage(): Language? =
        dataStore.data.first()[languageKey]?.let { findLanguage(it) }

    // Stored languages are matched against the language code, ignoring case.
    private fun findLanguage(language: String): Language? =
        Language.entries.find { it.code.equals(language, ignoreCase = true) }

    /**
     * Removes every key in this DataStore, not only the six declared below.
     */
    override suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    /**
     * These strings are the persisted key names; renaming one leaves values saved under the old
     * name unreadable here.
     */
    companion object {
        private val aliasKey = stringPreferencesKey("mta_enrol_param_alias")
        private val segmentKey = stringPreferencesKey("mta_enrol_param_segment")
        private val languageKey = stringPreferencesKey("mta_enrol_param_language")
        private val countryKey = stringPreferencesKey("mta_enrol_param_country")
        private val methodKey = stringPreferencesKey("mta_enrol_param_method")
        private val stateKey = stringPreferencesKey("mta_enrol_param_state")
    }
}
