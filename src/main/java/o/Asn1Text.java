/*
 * Text string type that passes chars, bytes or a String straight to Asn1StringBase.
 */
package o;

public class Asn1Text extends Asn1StringBase {

    Asn1Text(char[] chars) {
        super(chars);
    }

    Asn1Text(byte[] bytes) {
        super(bytes);
    }

    public Asn1Text(String string) {
        super(string);
    }
}
