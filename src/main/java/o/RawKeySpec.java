/*
 * Wraps encoded key bytes in an EncodedKeySpec whose format reports as RAW.
 */
package o;

import java.security.spec.EncodedKeySpec;

public class RawKeySpec extends EncodedKeySpec {
    @Override
    public String getFormat() {
        return "RAW";
    }

    public RawKeySpec(byte[] bArr) {
        super(bArr);
    }
}
