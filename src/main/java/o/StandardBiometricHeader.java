/*
 * Holds byte-array entries in a map sorted by integer key. The map is copied on the way in and
 * out, so callers cannot add or remove the header's entries, though the byte arrays themselves are
 * shared rather than copied. Equality and hashing both use array contents rather than array
 * identity, so headers with equal bytes under the same keys compare and hash equally.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import net.sf.scuba.util.Hex;

public class StandardBiometricHeader implements Serializable
{
    private static final long serialVersionUID = 4113147521594478513L;

    private SortedMap<Integer, byte[]> entries;

    /**
     * Constructs a header from the given entries. Will make a defensive copy of the provided map.
     *
     * @param entries a map from integer keys to byte values
     */
    public StandardBiometricHeader(Map<Integer, byte[]> entries)
    {
        this.entries = new TreeMap<Integer, byte[]>(entries);
    }

    public SortedMap<Integer, byte[]> getEntries()
    {
        return new TreeMap<Integer, byte[]>(entries);
    }

    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("StandardBiometricHeader [");
        boolean first = true;
        for(Map.Entry<Integer, byte[]> entry : entries.entrySet()) {
            if(first) {
                first = false;
            } else {
                result.append(", ");
            }
            // Keys print in hex, so key 10 appears as a.
            result.append(Integer.toHexString(entry.getKey()));
            result.append(" -> ");
            result.append(Hex.bytesToHexString(entry.getValue()));
        }
        result.append("]");
        return result.toString();
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        int entriesHash = 0;
        if (entries != null) {
            for (Map.Entry<Integer, byte[]> entry : entries.entrySet()) {
                // Each entry adds its key hash XOR its content hash, and addition makes the total
                // independent of order. For example, key 1 with an empty array gives 1 ^ 1 = 0, so
                // the whole hash is 31.
                entriesHash += entry.getKey().hashCode() ^ Arrays.hashCode(entry.getValue());
            }
        }
        result = prime * result + entriesHash;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        StandardBiometricHeader other = (StandardBiometricHeader) obj;
        return mapsEqual(entries, other.entries);
    }

    private static boolean mapsEqual(Map<Integer, byte[]> map1,
            Map<Integer, byte[]> map2) {
        if (map1 == null && map2 != null) return false;
        if (map1 != null && map2 == null) return false;
        if (map1 == map2) return true;
        // Since the key sets match, map2.get finds every key, and Arrays.equals treats two null
        // arrays as equal.
        if (!map1.keySet().equals(map2.keySet())) return false;
        for (Map.Entry<Integer, byte[]> entry1 : map1.entrySet()) {
            Integer key = entry1.getKey();
            if (!Arrays.equals(entry1.getValue(), map2.get(key))) return false;
        }
        return true;
    }
}
