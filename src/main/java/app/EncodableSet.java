/*
 * Holds the elements of a set-type primitive in an array, plus a flag saying whether that array is
 * already in DER-encoding order. Constructors either adopt the given array, sort a copy, or wrap
 * one element. toSortedForm and equalsPrimitive use the sort so that two sets with the same
 * members in different orders compare equal. sort orders elements by their DER bytes through
 * lessOrEqual. getInstance turns tagged objects, other Encodables and byte arrays into sets
 * through TYPE.
 */
package app;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class EncodableSet extends EncodablePrimitive implements ElementIterable<Encodable> {
    /**
     * TYPE binds universal tag number 17 to this class; a parsed sequence found where a set is
     * expected is turned into a set through toSet.
     */
    static final UniversalType TYPE = new UniversalType(EncodableSet.class, 17) {
        @Override
        EncodablePrimitive fromSequence(EncodableSequence encodableSequence) {
            return encodableSequence.toSet();
        }
    };
    protected final Encodable[] elements;
    /**
     * True when elements is in the order sort would produce; arrays of fewer than two elements
     * always count as sorted.
     */
    protected final boolean isSorted;

    @Override
    public Iterator<Encodable> iterator() {
        return new ArraysUtil.ElementIterator(toArray());
    }

    public Encodable getObjectAt(int i) {
        return this.elements[i];
    }

    @Override
    public String toString() {
        // Renders as "[a, b, c]" using each element's toString; an empty set gives "[]".
        int size = size();
        if (size == 0) {
            return "[]";
        }
        StringBuffer stringBuffer = new StringBuffer("[");
        int i = 0;
        while (true) {
            stringBuffer.append(this.elements[i]);
            i++;
            if (i >= size) {
                stringBuffer.append(']');
                return stringBuffer.toString();
            }
            stringBuffer.append(", ");
        }
    }

    @Override
    boolean isConstructed() {
        return true;
    }

    @Override
    boolean equalsPrimitive(EncodablePrimitive other) {
        // Sizes are checked first so the sorting work below is done only for sets of equal size.
        if (!(other instanceof EncodableSet)) {
            return false;
        }
        EncodableSet otherSet = (EncodableSet) other;
        int size = size();
        if (otherSet.size() != size) {
            return false;
        }
        // The casts hold because toSortedForm always builds a SortedEncodableSet; comparing sorted
        // forms makes {A, B} equal to {B, A}.
        SortedEncodableSet sortedSet = (SortedEncodableSet) toSortedForm();
        SortedEncodableSet otherSortedSet = (SortedEncodableSet) otherSet.toSortedForm();
        for (int i = 0; i < size; i++) {
            EncodablePrimitive primitive = sortedSet.elements[i].toPrimitive();
            EncodablePrimitive otherPrimitive = otherSortedSet.elements[i].toPrimitive();
            // The reference check skips the deeper comparison when both sides hold the same
            // primitive object.
            if (primitive != otherPrimitive && !primitive.equalsPrimitive(otherPrimitive)) {
                return false;
            }
        }
        return true;
    }

    @Override
    EncodablePrimitive toPlainForm() {
        // The plain form keeps the current array order and sort flag.
        return new PlainEncodableSet(this.isSorted, this.elements);
    }

    @Override
    EncodablePrimitive toSortedForm() {
        Encodable[] sortedElements;
        // An already-sorted array is shared as is; otherwise a clone is sorted so this set's own
        // element order stays unchanged.
        if (this.isSorted) {
            sortedElements = this.elements;
        } else {
            sortedElements = (Encodable[]) this.elements.clone();
            sort(sortedElements);
        }
        return new SortedEncodableSet(true, sortedElements);
    }

    public Encodable[] toArray() {
        return EncodableVector.copyOf(this.elements);
    }

    public int size() {
        return this.elements.length;
    }

    @Override
    public int hashCode() {
        // The sum starts at size + 1 and adds each element's primitive hash. Because addition
        // ignores order, sets equal under equalsPrimitive get equal hashes. Example: element
        // hashes 5 and 7 give 3 + 5 + 7 = 15. Overflow wraps silently.
        int length = this.elements.length;
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i += this.elements[length].toPrimitive().hashCode();
        }
    }

    /**
     * The enumeration walks the elements array itself, in stored order; nextElement throws
     * NoSuchElementException once the index passes the end.
     */
    public Enumeration getObjects() {
        return new Enumeration() {
            private int index = 0;

            @Override
            public boolean hasMoreElements() {
                return this.index < EncodableSet.this.elements.length;
            }

            @Override
            public Object nextElement() {
                if (this.index < EncodableSet.this.elements.length) {
                    Encodable[] encodables = EncodableSet.this.elements;
                    int i = this.index;
                    this.index = i + 1;
                    return encodables[i];
                }
                throw new NoSuchElementException();
            }
        };
    }

    public static EncodableSet getInstance(TaggedEncodable taggedEncodable, boolean flag) {
        // The flag is passed through to TYPE.fromTagged unchanged.
        return (EncodableSet) TYPE.fromTagged(taggedEncodable, flag);
    }

    public static EncodableSet getInstance(Object obj) {
        // Null comes back as null, and a set comes back as the same object.
        if (obj == null || (obj instanceof EncodableSet)) {
            return (EncodableSet) obj;
        }
        if (obj instanceof Encodable) {
            // Any other Encodable is accepted only if its primitive form is a set; otherwise it
            // falls through to the final exception.
            EncodablePrimitive primitive = ((Encodable) obj).toPrimitive();
            if (primitive instanceof EncodableSet) {
                return (EncodableSet) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (EncodableSet) TYPE.fromBytes((byte[]) obj);
            } catch (IOException e) {
                // Parse failures surface as IllegalArgumentException carrying the IOException
                // message.
                throw new IllegalArgumentException("failed to construct set from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    // Compares two DER encodings, ignoring bit 0x20 of the leading tag byte.
    private static boolean lessOrEqual(byte[] first, byte[] second) {
        // -33 clears bit 0x20. After equal tags, bytes 1 up to the shorter length minus 2 are
        // compared unsigned, and the last shared index decides with <=, so equal encodings count
        // as lessOrEqual. Example: {0x04, 0x01, 0x05} against {0x04, 0x01, 0x07} gives tags equal,
        // byte 1 equal, then 5 <= 7, so true. Both arrays must be non-empty.
        int i = first[0] & (-33);
        int i2 = second[0] & (-33);
        if (i != i2) {
            return i < i2;
        }
        int min = Math.min(first.length, second.length) - 1;
        for (int i3 = 1; i3 < min; i3++) {
            byte b = first[i3];
            byte b2 = second[i3];
            if (b != b2) {
                return (b & 255) < (b2 & 255);
            }
        }
        return (first[min] & 255) <= (second[min] & 255);
    }

    // Sorts by DER encoding, carrying the two largest elements seen so far.
    private static void sort(Encodable[] encodables) {
        int length = encodables.length;
        if (length < 2) {
            return;
        }
        Encodable smaller = encodables[0];
        Encodable larger = encodables[1];
        // The encodings start crossed over on purpose. After the if/else, smaller and
        // smallerEncoding belong to the lesser of the first two elements, and larger and
        // largerEncoding to the greater one. On a tie, element 1 becomes smaller.
        byte[] largerEncoding = encodeDer(smaller);
        byte[] smallerEncoding = encodeDer(larger);
        if (lessOrEqual(smallerEncoding, largerEncoding)) {
            Encodable swap = larger;
            larger = smaller;
            smaller = swap;
        } else {
            byte[] swap = smallerEncoding;
            smallerEncoding = largerEncoding;
            largerEncoding = swap;
        }
        // Invariant: slots 0..i-3 hold sorted elements no greater than smaller, and smaller is no
        // greater than larger. Slots i-2 and i-1 are free to write. Example order 3,1,2: smaller=1
        // and larger=3; 2 falls between them, so 1 goes to slot 0 and smaller becomes 2, and the
        // end writes [1,2,3].
        for (int i = 2; i < length; i++) {
            Encodable current = encodables[i];
            byte[] currentEncoding = encodeDer(current);
            if (lessOrEqual(largerEncoding, currentEncoding)) {
                encodables[i - 2] = smaller;
                smaller = larger;
                smallerEncoding = largerEncoding;
                larger = current;
                largerEncoding = currentEncoding;
            } else if (lessOrEqual(smallerEncoding, currentEncoding)) {
                encodables[i - 2] = smaller;
                smaller = current;
                smallerEncoding = currentEncoding;
            } else {
                // The current element is below both carried elements, so it is inserted into the
                // written prefix. Larger entries shift right into the free slot i-2, and each
                // previous element is re-encoded for the comparison.
                int slot = i - 2;
                while (true) {
                    if (slot <= 0) {
                        break;
                    }
                    Encodable previous = encodables[slot - 1];
                    if (lessOrEqual(encodeDer(previous), currentEncoding)) {
                        break;
                    }
                    encodables[slot] = previous;
                    slot--;
                }
                encodables[slot] = current;
            }
        }
        // The two carried elements are the largest, so they fill the last two slots.
        encodables[length - 2] = smaller;
        encodables[length - 1] = larger;
    }

    private static byte[] encodeDer(Encodable encodable) {
        try {
            return encodable.toPrimitive().getEncoded("DER");
        } catch (IOException e) {
            // An element that cannot be DER-encoded makes sorting, and thus set construction, fail
            // with IllegalArgumentException.
            throw new IllegalArgumentException("cannot encode object added to SET");
        }
    }

    /**
     * The array is adopted without copying or sorting, so the caller's sorted claim is trusted
     * whenever there are two or more elements.
     */
    EncodableSet(boolean sorted, Encodable[] encodables) {
        this.elements = encodables;
        this.isSorted = sorted || encodables.length < 2;
    }

    protected EncodableSet(EncodableVector encodableVector, boolean shouldSort) {
        Encodable[] encodables;
        if (encodableVector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        // Sorting needs a copy of the vector's elements; otherwise the vector's elements are taken
        // as they are.
        if (shouldSort && encodableVector.size() >= 2) {
            encodables = encodableVector.copyElements();
            sort(encodables);
        } else {
            encodables = encodableVector.takeElements();
        }
        this.elements = encodables;
        this.isSorted = shouldSort || encodables.length < 2;
    }

    protected EncodableSet(Encodable encodable) {
        // Null is rejected before the one-element array is built; a single element is sorted by
        // definition.
        if (encodable == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new Encodable[]{encodable};
        this.isSorted = true;
    }

    protected EncodableSet() {
        // Every empty set shares EncodableVector.EMPTY_ELEMENTS.
        this.elements = EncodableVector.EMPTY_ELEMENTS;
        this.isSorted = true;
    }
}
