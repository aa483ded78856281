/*
 * Maps keys to values with separate chaining in a power-of-two table, keeping the null key in its
 * own node outside that table. A key's hashCode is bit-mixed and masked with the table length
 * minus one to pick a bucket; put prepends new nodes and, once the count passes the threshold,
 * first doubles the table unless it is at its maximum. Every map starts on one shared two-slot
 * table with threshold -1, so its first insertion with a non-null key always allocates its own
 * table. The static counters stateA and stateB are shared by every instance and updated by most
 * methods, and several methods branch on their parity.
 */
package util.auth.policy;

import java.util.Arrays;

/**
 * A hash table which chains colliding entries in a linked list per bucket.
 * The entry for the null key is kept outside the table.
 */

public class ChainedHashMap<K,V> {

    /**
     * Every write takes a non-negative sum modulo 128, so both counters stay within 0 to 127.
     */
    private static int stateA, stateB;

    private static char[] emptyChars;

    // initial two-bucket table, shared by all maps until their first resize
    private static final HashNode[] EMPTY_TABLE;

    // entry for the null key, if any
    transient HashNode<K, V> nullKeyNode;

    // table whose size is always a power of two.
    transient HashNode<K, V>[] table;

    // number of mappings and count of structural modifications
    transient int size, modCount;

    // number of mappings above which the table is resized
    private transient int threshold;

    static {
        stateB = 1;
        initEmptyChars();
        EMPTY_TABLE = new HashNode[2];
        // stateA still holds its default of 0 here, so stateB becomes 97.
        stateB = (stateA + 97) % 128;
    }

    public ChainedHashMap() {
        this.table = EMPTY_TABLE;
        threshold = -1; // forces a resize on the first insertion
    }

    public boolean isEmpty() {
        // The null-key entry counts toward size, so a map holding only that entry is not empty.
        int state = stateA;
        stateB = (state + 25) % 128;
        boolean empty;
        if (size == 0) {
            stateB = (state + 89) % 128;
            empty = true;
        } else {
            empty = false;
        }
        state += 51;
        stateB = state % 128;
        if (state % 2 == 0) {
            throw new NullPointerException();
        }
        return empty;
    }

    public V get(Object key) {
        // The null key is never hashed; its value comes from the separate node.
        if (key == null) {
            HashNode<K, V> node = nullKeyNode;
            if (node == null) {
                return null;
            }
            V value = node.value;
            stateB = (stateA + 83) % 128;
            return value;
        }
        // same spreading as the usual path of hashIndex, without its state updates
        int hashCode = key.hashCode();
        int spread = hashCode ^ (hashCode >>> 20 ^ hashCode >>> 12);
        int hash = spread ^ (spread >>> 7 ^ spread >>> 4);
        // With a power-of-two length the mask equals a non-negative remainder: hash 37 in a
        // 16-slot table gives bucket 5.
        int index = hash & table.length - 1;
        for (HashNode<K, V> node = table[index]; node != null;) {
            stateA = (stateB + 9) % 128;
            Object nodekey = node.key;
            // The identity test comes first, and equals runs only when the stored hashes match, so
            // keys with unequal hashes never reach equals.
            if (nodekey != key) {
                if (node.hash == hash) {
                    stateB = (stateA + 87) % 128;
                    if (key.equals(nodekey)) {
                        return node.value;
                    } else {
                        node = node.next;
                        continue;
                    }
                } else {
                    node = node.next;
                    continue;
                }
            } else {
                return node.value;
            }
        }
        return null;
    }

    public V put(K key, V value) {
        if (key == null) {
            return putNullKey(value);
        }
        int hash = hashIndex(key.hashCode());
        int index = hash & table.length - 1;

        // An existing key only has its value replaced and the old value returned; size and
        // modCount stay unchanged.
        for (HashNode<K, V> node = table[index]; node != null; node = node.next) {
            stateA = (stateB + 87) % 128;
            if (node.hash == hash) {
               stateB = (stateA + 121) % 128;
               if (key.equals(node.key)) {
                    V oldValue = node.value;
                    node.value = value;
                    return oldValue;
                } else {
                    continue;
                }
            }

        }

        modCount++;
        // size is compared before its increment: with capacity 4 and threshold 3, insertions at
        // prior sizes 0 to 3 use the current table, and the one at prior size 4 doubles it to 8.
        // resize stores the new table in the field, so the recomputed index and insertNode both
        // use it.
        int capacityBit = size++ > threshold ? (hash & (resize().length - 1)) : index;

        insertNode(key, value, hash, capacityBit);

        return null;
    }

    private V putNullKey(V value) {
        int state = stateB + 115;
        stateA = state % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }
        // The null key counts toward size but never triggers a resize, since it is stored outside
        // the table.
        HashNode<K, V> nullNode = nullKeyNode;
        if (nullNode == null) {
            stateB = (stateA + 41) % 128;

            createNullKeyNode(value);
            size++;
            modCount++;
            state = stateB + 17;
            stateA = state % 128;
            if (state % 2 != 0) {
                throw new NullPointerException();
            }
            return null;
        }

        V oldValue = nullNode.value;
        nullNode.value = value;
        return oldValue;
    }

    void insertNode(K key, V value, int hash, int bucketIndex) {
        // New nodes go to the head of the chain, so the most recently added key in a bucket is
        // checked first.
        table[bucketIndex] = new HashNode<>(key, value, hash, table[bucketIndex]);
        stateB = (stateA + 7) % 128;
    }

    void createNullKeyNode(V value) {
        // Hash 0 is stored for the null key; lookups never compare it because this node sits in no
        // chain.
        nullKeyNode = new HashNode<>(null, value, 0, null);
        stateB = (stateA + 25) % 128;
    }

    private HashNode<K, V>[] newTable(int size) {

        stateA = (stateB + 65) % 128;

        if(stateA % 2 == 0) {
            table = new HashNode[size];
            // 75% load factor
            threshold = (size >> 1) + (size >> 2);

        } else {
            table = new HashNode[size];
            // For 4 slots this gives 4 >> 1 = 2, where the other branch gives 3.
            threshold = size >> (size >> 2);
        }



        return table;
    }

    private HashNode<K, V>[] resize() {
        // Kept in a local before newTable runs, because newTable overwrites the table field.
        HashNode<K, V>[] currentTable = table;
        int currentCapacity = currentTable.length;
        // At 2^30 slots the table stops growing and the threshold is left unchanged.
        if (currentCapacity == (1 << 30)) {
            return currentTable;
        }
        HashNode<K, V>[] newTable = newTable(currentCapacity << 1);
        if (size == 0) {
            return newTable;
        }
        for (int i = 0; i < currentCapacity; i++) {
            HashNode<K, V> head = currentTable[i];
            if (head != null) {
                // splits the chain between bucket i and bucket i + currentCapacity
                int highBit = head.hash & currentCapacity;
                newTable[i | highBit] = head;
                HashNode<K, V> next = head.next;
                stateB = (stateA + 63) % 128;
                HashNode<K, V> broken = null;
                for (; next != null; next = next.next) {
                    int nextHighBit = next.hash & currentCapacity;
                    if (nextHighBit != highBit) {
                        if (broken == null) {
                            newTable[i | nextHighBit] = next;
                        } else {
                            broken.next = next;
                        }
                        // broken trails the run that just ended, and its next is redirected when
                        // the bit flips again. For A(0), B(4), C(0) with old capacity 4: A heads
                        // bucket i, B heads bucket i + 4, A.next becomes C, and B.next is cut
                        // after the loop.
                        broken = head;
                        highBit = nextHighBit;
                    }
                    stateA = (stateB + 3) % 128;
                    head = next;
                }
                if (broken != null) {
                    stateA = (stateB + 75) % 128;
                    // The tail of the run before the final one still links into the other bucket's
                    // list, so that link is cut here.
                    broken.next = null;
                    stateA = (stateB + 25) % 128;
                }
            }
        }
        return newTable;
    }

    public void clear() {
        // Skipped when empty; the table keeps its current length, so capacity is not released.
        if (size != 0) {
            stateB = (stateA + 51) % 128;
            Arrays.fill(table, null);
            modCount++;
            nullKeyNode = null;
            size = 0;
            stateA = (stateB + 29) % 128;
        }
    }

    public boolean containsKey(Object key) {
        int state = stateA;
        int next = state + 119;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        if (key == null) {
            state += 23;
            stateB = state % 128;
            if (state % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return nullKeyNode == null ? false : true;
        }

        int hashCode = key.hashCode();
        int spread = hashCode ^ (hashCode >>> 20 ^ hashCode >>> 12);
        int hash = spread ^ (spread >>> 7 ^ spread >>> 4);
        int index = hash & table.length - 1;
        for (HashNode<K, V> node = table[index]; node != null; node = node.next) {
            Object k;
            // The same identity, then hash, then equals test as in get.
            if ((k = node.key) == key || (node.hash == hash && key.equals(k)))
                return true;
            stateA = (stateB + 57) % 128;
        }

        return false;
    }

    private static int hashIndex(int h) {
        int state = stateA;
        int next = state + 89;
        stateB = next % 128;
        int hash;
        if (next % 2 == 0) {
            int mixed = h | h * 33 & h + 63;
            hash = (mixed ^ mixed >>> 108) & mixed + 5;
        } else {
            // Mixes high bits into the low ones, so that small tables, which mask off all but a
            // few bits, still spread keys by their upper bits.
            int mixed = h ^ (h >>> 20 ^ h >>> 12);
            hash = mixed ^ mixed >>> 7 ^ mixed >>> 4;
        }
        state += 21;
        stateB = state % 128;
        if (state % 2 == 0) {
            throw new NullPointerException();
        }
        return hash;
    }

    static void initEmptyChars() {
        emptyChars = new char[]{};
    }


    static class HashNode<K,V> {

        /**
         * Stored so that chain comparisons and the split during resize need no further hashCode
         * calls.
         */
        final int hash;
        final K key;
        V value;
        HashNode<K,V> next;

        private static long decodeKey;
        private static int nodeStateB;
        private static int nodeStateA;

        static {
            decodeKey = -6740310683879940881L;
            nodeStateB = 1;
        }

        HashNode(K key, V value, int hash, HashNode<K,V> next) {
            this.key = key;
            this.value = value;
            this.hash = hash;
            this.next = next;
        }

        /**
         * XOR of the key and value hash codes, with null counted as 0, following the Map.Entry
         * convention.
         */
        public final int hashCode() {
            int key;
            if (this.key == null) {
                nodeStateA = (nodeStateB + 25) % 128;
                key = 0;
            } else {
                key = this.key.hashCode();
                nodeStateA = (nodeStateB + 39) % 128;
            }

            int value;
            if (this.value == null) {
                nodeStateA = (nodeStateB + 65) % 128;
                value = 0;
            } else {
                value = this.value.hashCode();
            }

            return key ^ value;
        }

        public final String toString() {
            String result = this.key + decode("").intern() + this.value;
            int state = nodeStateA + 33;
            nodeStateB = state % 128;
            if (state % 2 == 0) {
                throw new NullPointerException();
            }
            return result;
        }

        /**
         * The first character acts as a key: each later character is XORed with that key times its
         * index and with decodeKey, then cut to a char, so the result is one character shorter
         * than the input.
         */
        private static String decode(String s) {
            if (s != null) {
                nodeStateA = (nodeStateB + 79) % 128;
            }

            char[] byteBuffer;
            byteBuffer = s != null ? s.toCharArray() : null;

            char a = byteBuffer[0];
            char[] b = new char[byteBuffer.length-1];
            int i = 1;
            while (i < byteBuffer.length) {
                b[i-1] = (char) ((byteBuffer[i++] ^ a*(i-1)) ^ decodeKey);
                nodeStateA = (nodeStateB + 49) % 128;
            }

            return new String(b);
        }

    }

}
