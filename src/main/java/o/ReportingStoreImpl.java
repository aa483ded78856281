/*
 * Returns the DataStore it was built with. Because the delegate allows only one DataStore per
 * file, callers must pass in the shared instance rather than create another.
 */
package o;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** The reporting store on the process's one reporting DataStore (see ReportingDataStoreKt). */
public class ReportingStoreImpl implements ReportingStore {
    private final DataStore<Preferences> dataStore;

    public ReportingStoreImpl(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public DataStore<Preferences> getDataStore() {
        return dataStore;
    }
}
