/*
 * Normalizes tag data: cleans a set of tags by trimming and dropping invalid entries, and converts
 * a JsonValue map of tag arrays into a map of string sets, returning null when nothing usable
 * exists.
 */
package o;

import com.urbanairship.json.JsonValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class TagUtils {
    static Set<String> onActivityLayout(Set<String> set) {
        HashSet<String> hashSet = new HashSet<>();
        for (String next : set) {
            if (next == null) {
                PushLog.extraCallback("Null tag was removed from set.", new Object[0]);
            } else {
                String trim = next.trim();
                // Length is checked after trimming and must be 1 to 127 characters inclusive; " a
                // " and "a" collapse into one entry.
                if (!trim.isEmpty() && trim.length() <= 127) {
                    hashSet.add(trim);
                } else {
                    PushLog.onActivityResized("Tag with zero or greater than max length was removed from set: %s", trim);
                }
            }
        }
        return hashSet;
    }

    static Map<String, Set<String>> ICustomTabsCallback(JsonValue jsonValue) {
        if (jsonValue == null || jsonValue.ICustomTabsCallbackDefault()) {
            return null;
        }
        HashMap<String, Set<String>> hashMap = new HashMap<>();
        // Entries are read only when asBinder() holds; otherwise the map stays empty and null is
        // returned.
        if (jsonValue.asBinder()) {
            for (Map.Entry<String, JsonValue> next : jsonValue.asInterface()) {
                HashSet<String> hashSet = new HashSet<>();
                Iterator<JsonValue> it = next.getValue().ICustomTabsCallback_Parcel().iterator();
                while (it.hasNext()) {
                    JsonValue next2 = it.next();
                    // Elements failing ICustomTabsCallbackStub() are skipped, so a key can map to
                    // an empty set.
                    if (next2.ICustomTabsCallbackStub()) {
                        hashSet.add(next2.onActivityResized());
                    }
                }
                hashMap.put(next.getKey(), hashSet);
            }
        }
        if (hashMap.isEmpty()) {
            return null;
        }
        return hashMap;
    }
}
