/*
 * Callback contract for custom actions keyed by a string id, covering match, change, remove,
 * update and notify events; only onMatch returns a result.
 */
package o;

import android.util.Pair;

import java.util.List;

public interface CustomActionListener {
    boolean onMatch(String id, ApiCallback actionCallback, List<Pair<String, ApiCallback>> callback);

    void onChange(String id, ActionHandle actionCallback, CustomActionHandle callback);

    void onRemove(String id, ActionHandle actionCallback, ErrorCode completer);

    void onUpdate(String id, ApiCallback actionCallback);

    void onNotify(String id, SessionState callback);
}
