/*
 * Reads a data group's TLV header and value from a stream, wrapping it in a TLVInputStream unless
 * it already is one, and throws IllegalArgumentException, giving both tags in hex, when the first
 * tag is not the expected one. readLength is called before readValue and its result is not used
 * here. The value bytes are kept as content.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * A data group read from its TLV encoding: the group's tag, the length, then the value, which is
 * kept as it was read. Subclasses supply the tag.
 */
public class DataGroupBase implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -4761360877353069639L;

    private final int dataGroupTag;
    private final byte[] content;

    protected DataGroupBase(int dataGroupTag, InputStream inStream) throws IOException {
        this.dataGroupTag = dataGroupTag;
        TLVInputStream tlvIn = inStream instanceof TLVInputStream ? (TLVInputStream) inStream : new TLVInputStream(inStream);
        int tag = tlvIn.readTag();
        if (tag != dataGroupTag) {
            throw new IllegalArgumentException("Was expecting tag " + Integer.toHexString(dataGroupTag) + ", found " + Integer.toHexString(tag));
        }
        tlvIn.readLength();
        this.content = tlvIn.readValue();
    }
}
