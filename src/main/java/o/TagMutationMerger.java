/*
 * Folds a list of tag mutations into one JSON payload. For each tag group, it takes the union of
 * the tags that each mutation adds, removes and sets, keeping the three kinds in three separate
 * maps. Group order and tag order both follow first appearance. An empty map is passed on as null,
 * and when all three are empty no payload is built and null is returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.urbanairship.json.JsonException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TagMutationMerger {
    /**
     * Takes a raw list; any element that is not a TagMutation throws ClassCastException during the
     * loop below.
     */
    public static final JsonPayload merge(List list) throws JsonException {
        return mergeWrappers(list);
    }

    private static final JsonPayload mergeWrappers(List<? extends TagMutation> list) throws JsonException {
        Object addValue;
        Object removeValue;
        Object setValue;
        // LinkedHashMap and LinkedHashSet keep first-seen order for both groups and tags in the
        // output.
        Map addMap = new LinkedHashMap();
        Map removeMap = new LinkedHashMap();
        Map setMap = new LinkedHashMap();
        // The three kinds never cancel each other: a tag added by one mutation and removed by a
        // later one appears under both add and remove.
        for (TagMutation mutation : list) {
            Map<String, Set<String>> addTags = mutation.addTags;
            // Throws if a mutation's addTags map is null; the same holds for its removeTags and
            // setTags below.
            Intrinsics.checkNotNullExpressionValue(addTags, "");
            for (Map.Entry<String, Set<String>> entry : addTags.entrySet()) {
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "");
                // A group seen in several mutations shares one set. Example: adds {g: [a, b]} then
                // {g: [b, c]} yield g -> [a, b, c], because the set drops the duplicate b.
                Object tags = addMap.get((String) key);
                if (tags == null) {
                    tags = new LinkedHashSet();
                    addMap.put(entry.getKey(), tags);
                }
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "");
                ((Set) tags).addAll((Collection) value);
            }
            Map<String, Set<String>> removeTags = mutation.removeTags;
            Intrinsics.checkNotNullExpressionValue(removeTags, "");
            for (Map.Entry<String, Set<String>> entry2 : removeTags.entrySet()) {
                Object key2 = entry2.getKey();
                Intrinsics.checkNotNullExpressionValue(key2, "");
                Object tags2 = removeMap.get((String) key2);
                if (tags2 == null) {
                    tags2 = new LinkedHashSet();
                    removeMap.put(entry2.getKey(), tags2);
                }
                Object value2 = entry2.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "");
                ((Set) tags2).addAll((Collection) value2);
            }
            Map<String, Set<String>> setTags = mutation.setTags;
            Intrinsics.checkNotNullExpressionValue(setTags, "");
            for (Map.Entry<String, Set<String>> entry3 : setTags.entrySet()) {
                Object key3 = entry3.getKey();
                Intrinsics.checkNotNullExpressionValue(key3, "");
                Object tags3 = setMap.get((String) key3);
                if (tags3 == null) {
                    tags3 = new LinkedHashSet();
                    setMap.put(entry3.getKey(), tags3);
                }
                Object value3 = entry3.getValue();
                Intrinsics.checkNotNullExpressionValue(value3, "");
                ((Set) tags3).addAll((Collection) value3);
            }
        }
        // This is reached for an empty list or for mutations whose maps are all empty.
        if (addMap.isEmpty() && removeMap.isEmpty() && setMap.isEmpty()) {
            return null;
        }
        if (addMap.isEmpty()) {
            addValue = null;
        } else {
            addValue = addMap;
        }
        if (removeMap.isEmpty()) {
            removeValue = null;
        } else {
            removeValue = removeMap;
        }
        if (setMap.isEmpty()) {
            setValue = null;
        } else {
            setValue = setMap;
        }
        // Passes the keys add, remove and set to JsonMaps.of, each paired with its map or with
        // null when that kind had no entries.
        return JsonMaps.of(to.to("add", addValue), to.to("remove", removeValue), to.to("set", setValue));
    }
}
