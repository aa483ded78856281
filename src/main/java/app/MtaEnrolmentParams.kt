/*
 * Gives Context one preferences DataStore named "mta_enrolment_params"; the delegate keeps a
 * single instance per process.
 */
package app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore by preferencesDataStore(name = "mta_enrolment_params")

fun Context.mtaEnrolmentDataStore(): DataStore<Preferences> {
    return dataStore
}
