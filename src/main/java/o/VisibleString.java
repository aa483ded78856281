/*
 * Wraps a byte array whose equality and hash follow the byte contents and whose string form is the
 * hex encoding. It writes itself with field tag 26. ADAPTER, registered with that same tag, reads
 * a byte array back and wraps it.
 */
package o;

import java.io.IOException;

public abstract class VisibleString extends ByteSequence implements Encodable {
    @Override
    public String toString() {
        return encodeString();
    }

    @Override
    final boolean equalsBytes(ByteSequence ByteSequence) {
        // Only another VisibleString can be equal; a different ByteSequence holding the same bytes
        // is not.
        if (!(ByteSequence instanceof VisibleString)) {
            return false;
        }
        VisibleString other = (VisibleString) ByteSequence;
        return Bytes.equal(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        return Bytes.hashCode(this.data);
    }

    @Override
    public final String encodeString() {
        return Hex.encode(this.data);
    }

    @Override
    final int sizeOf(boolean z) {
        return Buffer.varintSize(z, this.data.length);
    }

    @Override
    final void writeTo(Buffer buffer, boolean z) throws IOException {
        buffer.writeField(z, 26, this.data);
    }

    @Override
    final boolean isEmpty() {
        // Reports non-empty even when data has length 0.
        return false;
    }

    static final TypeAdapter ADAPTER = new TypeAdapter(VisibleString.class, 26) {
        @Override
        ByteSequence decode(BufferSource reader) {
            return VisibleString.wrap(reader.readByteArray());
        }
    };
    final byte[] data;

    static VisibleString wrap(byte[] bArr) {
        return new ByteArrayString(bArr, false);
    }

    VisibleString(byte[] bArr, boolean z) {
        // A true z clones the input. A false z keeps the caller's array, so later changes to that
        // array show through here.
        if (z) {
            this.data = Bytes.clone(bArr);
        } else {
            this.data = bArr;
        }
    }
}
