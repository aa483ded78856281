/*
 * Holds a SignatureParameters, an OtsParameters, a header and a payload, with value equality and a
 * binary form. toBytes writes both parameter ids as ints, then header, then payload; parse reads
 * them in that order from a DataInputStream, and byte arrays and other InputStreams are routed to
 * that path.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProfileRecord extends EncodableKey {
    private final byte[] header;
    private final SignatureParameters selector;
    private final OtsParameters manager;
    private final byte[] payload;

    byte[] toBytes() {
        return ByteComposer.create().putInt(this.selector.getId()).putInt(this.manager.getId())
                .putBytes(this.header).putBytes(this.payload).build();
    }

    public ProfileRecord(SignatureParameters selector, OtsParameters manager, byte[] payload, byte[] headers) {
        super(false);
        this.selector = selector;
        this.manager = manager;
        this.payload = ByteArrays.copy(payload);
        this.header = ByteArrays.copy(headers);
    }

    @Override
    public boolean equals(Object O) {
        if (this == O) {
            return true;
        }
        if (O == null || (getClass() != O.getClass())) {
            return false;
        }
        ProfileRecord that = (ProfileRecord) O;
        if (!this.selector.equals(that.selector)) {
            return false;
        }
        if (!this.manager.equals(that.manager)) {
            return false;
        }
        if (!ByteArrays.areEqual(this.header, that.header)) {
            return false;
        }
        if (!ByteArrays.areEqual(this.payload, that.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Here and in equals both parameter objects are dereferenced directly, so they must be
        // non-null; the two arrays are compared and hashed by content.
        int result = this.selector.hashCode();
        result = (result * 31) + this.manager.hashCode();
        result = (result * 31) + ByteArrays.hashOf(this.header);
        return (result * 31) + ByteArrays.hashOf(this.payload);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return toBytes();
    }

    /**
     * A ProfileRecord is returned as is; null or an unsupported type raises
     * IllegalArgumentException.
     */
    public static ProfileRecord parse(Object in) throws IOException {
        int payloadLength;
        byte[] payload;
        if (in instanceof ProfileRecord) {
            return (ProfileRecord) in;
        }
        if (in instanceof DataInputStream) {
            SignatureParameters selector = SignatureParameters.fromId(((DataInputStream) in).readInt());
            OtsParameters manager = OtsParameters.fromId(((DataInputStream) in).readInt());
            // parse takes a fixed 16-byte header, then a payload of the parameters' element
            // length; with length 32 a record spans 4+4+16+32 = 56 bytes.
            byte[] payLoad = new byte[16];
            ((DataInputStream) in).readFully(payLoad);
            payloadLength = selector.getElementLength();
            payload = new byte[payloadLength];
            ((DataInputStream) in).readFully(payload);
            // The 16-byte array goes into the headers argument, so header precedes payload just as
            // toBytes writes them.
            return new ProfileRecord(selector, manager, payload, payLoad);
        } else if (in instanceof byte[]) {
            DataInputStream dataInputStream = null;
            ProfileRecord profileRecord;
            try {
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) in));
                profileRecord = parse(dataInputStream);
            } catch (Throwable th) {
                // The wrapper is closed on failure as well before the original error is rethrown.
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw th;
            }
            dataInputStream.close();
            return profileRecord;
        } else if (in instanceof InputStream) {
            // The whole stream is read into a byte array and parsed through the branch above.
            return parse(StreamBytes.readAll((InputStream) in));
        } else {
            throw new IllegalArgumentException("cannot parse " + in);
        }
    }
}
