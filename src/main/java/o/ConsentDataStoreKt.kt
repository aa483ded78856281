/*
 * Gives every Context one shared Preferences DataStore, persisted under a fixed file name.
 */
@file:JvmName("ConsentDataStoreKt")

package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate lazily creates a single process-wide instance, because two DataStores on one file
 * must never be active.
 */
val Context.consentDataStore: DataStore<Preferences> by preferencesDataStore(name = "mta_consent_data_store")
