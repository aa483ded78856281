package o;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.DERBitString;

public class NetscapeCertType extends DERBitString {
    public NetscapeCertType(final ASN1BitString data) {
        // Passes the data's bytes and its count of unused trailing bits.
        super(data.getBytes(), data.getPadBits());
    }

    /**
     * String representation of the type.
     *
     * @return a debug string.
     */
    @Override
    public String toString() {
        return "NetscapeCertType: 0x" + Integer.toHexString(this.intValue());
    }
}
