/*
 * Pairs an integer tag with a Payload and converts it to and from bytes. The encoded form is the
 * tag as a four-byte int followed by the payload's own encoding, and getInstance reads that layout
 * back from a stream, a byte array or any InputStream. Equality and hashing use both tag and
 * payload.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TaggedValue extends KeyData {

    private final int tag;
    private final Payload payload;

    @Override
    public int hashCode() {
        int result;

        result = tag;
        // Standard 31-multiplier combination, matching equals, which compares exactly the tag and
        // payload.
        result = 31 * result + payload.hashCode();
        return result;
    }

    public Payload getPayload() {
        return payload;
    }

    public int getTag() {
        return tag;
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return ByteComposer.create().writeInt(tag).writeBytes(payload.getEncoded()).toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance never equals a plain
        // TaggedValue.
        if (o == null || getClass() != o.getClass()) return false;

        TaggedValue that = (TaggedValue) o;

        if (tag != that.tag) {
            return false;
        }
        return payload.equals(that.payload);
    }

    public static TaggedValue getInstance(Object o) throws IOException {

        // DataInputStream is tested before the general InputStream case; since it is itself an
        // InputStream, reversing the order would send it through readAll instead of reading the
        // tag directly.
        if (o instanceof TaggedValue) {
            return (TaggedValue)o;
        } else if (o instanceof DataInputStream) {
            // readInt consumes four big-endian bytes for the tag, then Payload reads the rest from
            // the same stream position.
            return new TaggedValue(((DataInputStream)o).readInt(), Payload.getInstance(o));
        } else if (o instanceof byte[]) {
            DataInputStream din = null;
            try {
                din = new DataInputStream(new ByteArrayInputStream((byte[])o));

                return getInstance(din);
            } finally {
                if (din != null) {
                    din.close();
                }
            }
        } else if (o instanceof InputStream) {
            // The whole stream is read into memory first and then parsed as a byte array; null or
            // any other type reaches the exception below.
            return getInstance(StreamUtil.readAll((InputStream)o));
        }

        throw new IllegalArgumentException("cannot parse " + o);
    }

    public TaggedValue(int tag, Payload payload) {
        super(false);
        this.tag = tag;
        this.payload = payload;
    }

}
