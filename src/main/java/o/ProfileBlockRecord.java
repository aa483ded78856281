/*
 * Holds a version, an OtsSignature, a SignatureParameters and an array of byte blocks, with value
 * equality and a binary form. getEncoded writes the version, the signature's encoding, the
 * parameters' id and then the blocks; parse reads the same fields in that order from a
 * DataInputStream and routes byte arrays and other InputStreams to that path.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class ProfileBlockRecord implements ByteEncodable {
    private final byte[][] blocks;
    private final SignatureParameters selector;
    private final int version;
    private final OtsSignature quirk;

    /**
     * Mixes version, quirk and selector hashes (0 for null) by factors of 31 and adds the deep
     * hash of blocks, so it agrees with equals, which compares the same fields and the block
     * contents.
     */
    public int hashCode() {
        int result = this.version;
        int hashCode = this.quirk != null ? this.quirk.hashCode() : 0;
        result = (hashCode + (result * 31)) * 31;
        int hashCode2 = this.selector != null ? this.selector.hashCode() : 0;
        return ((hashCode2 + result) * 31) + Arrays.deepHashCode(this.blocks);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        // Unlike equals and hashCode, this calls quirk and selector directly, so both must be
        // non-null here.
        return ByteComposer.create().putInt(this.version).putBytes(this.quirk.getEncoded())
                .putInt(this.selector.getId()).putByteArrays(this.blocks).build();
    }

    public ProfileBlockRecord(int version, OtsSignature quirk, SignatureParameters selector, byte[][] blocks) {
        this.version = version;
        this.quirk = quirk;
        this.selector = selector;
        this.blocks = blocks;
    }

    public boolean equals(Object O) {
        if (this == O) {
            return true;
        }
        if (O == null || (getClass() != O.getClass())) {
            return false;
        }
        ProfileBlockRecord that = (ProfileBlockRecord) O;
        if (this.version != that.version) {
            return false;
        }
        if (this.quirk != null ? !this.quirk.equals(that.quirk) : that.quirk != null) {
            return false;
        }
        if (this.selector != null ? !this.selector.equals(that.selector) : that.selector != null) {
            return false;
        }
        return Arrays.deepEquals(this.blocks, that.blocks);
    }

    /**
     * An existing record comes back as is; null or any other type raises IllegalArgumentException.
     */
    public static ProfileBlockRecord parse(Object in) throws IOException {
        if (in instanceof ProfileBlockRecord) {
            return (ProfileBlockRecord) in;
        }
        int j;
        byte[][] blocks;
        OtsSignature quirk;
        if (in instanceof DataInputStream) {
            int version = ((DataInputStream) in).readInt();
            quirk = OtsSignature.parse(in);
            SignatureParameters selector = SignatureParameters.fromId(((DataInputStream) in).readInt());
            // Block count and block length come from the parameters just read, e.g. 3 blocks of 32
            // bytes consume 96 more bytes, and readFully throws EOFException if the stream is
            // shorter.
            int length = selector.getElementCount();
            blocks = new byte[length][];
            for (j = 0; j < length; j++) {
                blocks[j] = new byte[selector.getElementLength()];
                ((DataInputStream) in).readFully(blocks[j]);
            }
            return new ProfileBlockRecord(version, quirk, selector, blocks);
        } else if (in instanceof byte[]) {
            DataInputStream dataInputStream = null;
            ProfileBlockRecord profileBlockRecord;
            try {
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) in));
                profileBlockRecord = parse(dataInputStream);
            } catch (Throwable th) {
                // The stream is closed on failure too, then the original error is rethrown.
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw th;
            }
            dataInputStream.close();
            return profileBlockRecord;
        } else if (in instanceof InputStream) {
            return parse(StreamBytes.readAll((InputStream) in));
        } else {
            throw new IllegalArgumentException("cannot parse " + in);
        }
    }
}
