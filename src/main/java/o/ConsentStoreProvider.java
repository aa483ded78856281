/*
 * Wraps a Context and, on each getDataStore call, asks ConsentDataStoreKt for the consent
 * DataStore of that context.
 */
package o;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Gives the process's one consent DataStore (see ConsentDataStoreKt). */
public class ConsentStoreProvider {
    private final Context context;

    public ConsentStoreProvider(Context context) {
        this.context = context;
    }

    public DataStore<Preferences> getDataStore() {
        return ConsentDataStoreKt.getConsentDataStore(context);
    }
}
