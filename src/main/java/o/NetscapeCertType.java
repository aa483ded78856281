package o;

public class NetscapeCertType extends Asn1BitString {
    public NetscapeCertType(final BitStringData data) {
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
        return "NetscapeCertType: 0x" + Integer.toHexString(this.getFlags());
    }
}
