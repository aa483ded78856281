/*
 * Converts between a sequence-encoded structure and this object: a version, a hash algorithm, an
 * array of data-group hashes, then an optional trailing entry. getInstance returns an existing
 * instance unchanged, parses any other non-null object through SequenceSource in the private
 * constructor, and returns null for null. toEncodable writes the fields back in the same order and
 * adds the optional entry only when it is set.
 */
package o;

import java.util.Enumeration;

public class DataGroupHashValues extends EncodableBase {
    private VersionField version = new VersionField(0L);
    private HashAlgorithm hashAlgorithm;
    private DataGroupHash[] hashes;
    private OptionalEntry optionalEntry;

    @Override
    public EncodableValue toEncodable() {
        // The capacity of 4 covers the three fixed elements plus the optional one.
        final var v = new SequenceBuilder(4);
        v.add(this.version);
        v.add(this.hashAlgorithm);
        v.add(new SequenceEncoder(this.hashes));
        if (this.optionalEntry != null) {
            v.add(this.optionalEntry);
        }
        return new SequenceEncoder(v);
    }

    public HashAlgorithm getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    public DataGroupHash[] getHashes() {
        // Returns a fresh array, so callers cannot replace entries in this object's array; the
        // hash objects themselves are shared.
        return this.copyHashes(this.hashes);
    }

    public static DataGroupHashValues getInstance(final Object obj) {
        if (obj instanceof DataGroupHashValues) {
            return (DataGroupHashValues) obj;
        }
        if (obj != null) {
            return new DataGroupHashValues(SequenceSource.getInstance(obj));
        }
        return null;
    }

    private DataGroupHash[] copyHashes(final DataGroupHash[] hashes) {
        final int lenHashes = hashes.length;
        final var copyHs = new DataGroupHash[lenHashes];
        System.arraycopy(hashes, 0, copyHs, 0, copyHs.length);
        return copyHs;
    }

    private void checkHashCount(final int hLen) {
        // Accepts 2 to 16 hashes inclusive; a count of 1 or 17 throws.
        if (hLen < 2 || hLen > 16) {
            throw new IllegalArgumentException("wrong size in DataGroupHashValues : not in (2..16)");
        }
    }

    private DataGroupHashValues(final SequenceSource arg) {
        // A null or empty sequence throws rather than leaving the fields unset.
        if (arg != null && arg.size() != 0) {
            final Enumeration en = arg.elements();
            this.version = VersionField.getInstance(en.nextElement());
            this.hashAlgorithm = HashAlgorithm.getInstance(en.nextElement());
            final var seq = SequenceSource.getInstance(en.nextElement());
            // The optional entry is read only when the version has value 1; with version 0 any
            // further element is never read.
            if (this.version.hasValue(0x1)) {
                this.optionalEntry = OptionalEntry.getInstance(en.nextElement());
            }

            // The count is checked before the array is allocated, so an out-of-range count fails
            // before any hash is parsed.
            this.checkHashCount(seq.size());
            this.hashes = new DataGroupHash[seq.size()];
            for (int i = 0; i < seq.size(); ++i) {
                this.hashes[i] = DataGroupHash.getInstance(seq.get(i));
            }
        } else {
            throw new IllegalArgumentException("null or empty sequence passed.");
        }
    }
}
