/*
 * Abstraction that hands out the Preferences DataStore holding reporting state.
 */
package o;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Where the reporting client keeps its state. */
public interface ReportingStore {
    DataStore<Preferences> getDataStore();
}
