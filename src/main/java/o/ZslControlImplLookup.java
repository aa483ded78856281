/*
 * Contract for finding a key's index among named pairs, storing names and records, and describing
 * a record.
 */
package o;

import android.util.Pair;

import java.util.List;

public interface ZslControlImplLookup {
    int indexOf(MediaSessionCompatApi23Callback key,
            List<Pair<String, MediaSessionCompatApi23Callback>> entries);

    void putName(String name);

    void putRecord(ActionRecord record);

    String describe(ActionRecord record);
}
