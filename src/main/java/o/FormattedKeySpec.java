/*
 * An encoded key spec whose format name is chosen from the first byte of the encoding.
 */
package o;

import java.security.spec.EncodedKeySpec;

public class FormattedKeySpec extends EncodedKeySpec {
    private final String format;

    public String getFormat() {
        return this.format;
    }

    public FormattedKeySpec(byte[] bArr) {
        super(bArr);
        // A first byte of 48 gives ASN.1 and 111 gives OpenSSH; any other byte throws, and an
        // empty array fails on this index.
        byte b = bArr[0];
        if (b == 48) {
            this.format = "ASN.1";
        } else if (b == 111) {
            this.format = "OpenSSH";
        } else {
            throw new IllegalArgumentException("unknown byte encoding");
        }
    }
}
