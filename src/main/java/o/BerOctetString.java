/*
 * Holds octet contents plus optional child strings and a chunk size. Short strings without
 * children use the plain encoding; otherwise encode writes an indefinite-length constructed form,
 * and encodedLength must count exactly the bytes encode writes.
 */
package o;

import java.io.IOException;

/**
 * Octet string that is written in constructed form, in chunks, when it has
 * children or its contents are longer than the chunk size.
 */
public class BerOctetString extends OctetStringBase {

    /**
     * Null when built from raw bytes, in which case encode cuts chunks from contents instead.
     */
    private final OctetStringBase[] children;
    private final int chunkSize;

    @Override int encodedLength(boolean withTag) throws IOException {
        int length;
        if (!this.isConstructed()) {
            return Asn1Encoding.encodedLength(withTag, this.contents.length);
        } else {
            // The 3 counts the 0x80 length byte and the two trailing zero bytes written by encode,
            // and the extra 1 is the single identifier byte written only when withTag is set.
            length = 3;
            if (withTag) {
                length = 3 + 1;
            }

            if (this.children != null) {
                for (int j = 0; j < this.children.length; ++j) {
                    length += this.children[j].encodedLength(true);
                }
            } else {
                // For 2500 bytes at chunk size 1000, n is 2 full chunks and the remainder of 500
                // adds a third, shorter chunk; 2000 bytes would give just two.
                int n = this.contents.length / this.chunkSize;

                length += n * Asn1Encoding.encodedLength(true, this.chunkSize);
                int remainder = this.contents.length - n * this.chunkSize;
                if (remainder > 0) {
                    length += Asn1Encoding.encodedLength(true, remainder);
                }
            }

            return length;
        }
    }

    // Determines whether this is a constructed string.
    @Override
    boolean isConstructed() {
        // Contents exactly as long as the chunk size stay primitive: with size 1000, 1000 bytes
        // are primitive and 1001 are constructed.
        return (this.children != null || this.contents.length > this.chunkSize);
    }

    @Override
    void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        if (!this.isConstructed()) {
            Asn1Encoding.writeEncoded(out, withTag, this.contents, 0, this.contents.length);
            return;
        }
        int offset;
        // '$' is the character 0x24, the BER identifier for a constructed octet string, and 128
        // (0x80) marks an indefinite length.
        out.writeIdentifier(withTag, '$');
        out.write(128);

        if (this.children != null) {
            // Children are written as their own encodings, so the segmentation they were built
            // with is kept.
            out.writeElements(this.children);
        } else {
            // Offsets step by the chunk size and the last chunk takes what is left, which matches
            // the count in encodedLength.
            for (offset = 0; offset < this.contents.length; offset += this.chunkSize) {
                int count = Math.min(this.contents.length - offset, this.chunkSize);
                Asn1Encoding.writeEncoded(out, true, this.contents, offset, count);
            }
        }

        // The two zero bytes are the end-of-contents marker that closes the indefinite length.
        out.write(0);
        out.write(0);
    }

    // Joins the contents of all children into one array.
    private static byte[] concatContents(OctetStringBase[] children) {
        switch (children.length) {
            case 0: {
                return EMPTY_CONTENTS;
            }
            case 1:{
                // With one child, its contents array itself becomes this string's contents, with
                // no copy made.
                return children[0].contents;

            } default: {
                int total = 0;
                for (int i = 0; i < children.length; ++i) {
                    total += children[i].contents.length;
                }

                byte[] bytes = new byte[total];
                int pos = 0;
                for (int j = 0; j < children.length; ++j) {
                    byte[] octetBytes = children[j].contents;
                    System.arraycopy(octetBytes, 0, bytes, pos, octetBytes.length);
                    pos += octetBytes.length;
                }
                //return concatenated byte array
                return bytes;
            }
        }
    }

    public BerOctetString(OctetStringBase[] children, int chunkSize) {
        this(concatContents(children), children, chunkSize);
    }

    public BerOctetString(OctetStringBase[] children) {
        // Default chunk size of 1000 bytes; the byte-array constructor below uses the same value.
        this(children, 1000);
    }

    private BerOctetString(byte[] contents, OctetStringBase[] children, int chunkSize) {
        super(contents);
        this.children = children;
        this.chunkSize = chunkSize;
    }

    public BerOctetString(byte[] contents, int chunkSize) {
        this(contents, null, chunkSize);
    }

    public BerOctetString(byte[] contents) {
        this(contents, 1000);
    }
}
