/*
 * Algorithm parameter spec holding two byte arrays; both pass through ByteArrays.copy when stored
 * and again when returned.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class GOST28147ParameterSpec implements AlgorithmParameterSpec {
    /**
     * Static table filled once in the static block below, mapping five parameter identifiers to
     * short names.
     */
    private static Map keyNames = new HashMap();
    private byte[] encodedA;
    private byte[] encodedB;

    static {
        keyNames.put(ParamIdentifiers.paramA, "E-A");
        keyNames.put(ParamIdentifiers.paramB, "E-B");
        keyNames.put(ParamIdentifiers.paramC, "E-C");
        keyNames.put(ParamIdentifiers.paramD, "E-D");
        keyNames.put(ParamSetIdentifiers.paramZ, "Param-Z");
    }

    public GOST28147ParameterSpec(byte[] encodedA, byte[] encodedB) {
        this.encodedA = ByteArrays.copy(encodedA);
        this.encodedB = ByteArrays.copy(encodedB);
    }

    public byte[] getFirstEncoded() {
        return ByteArrays.copy(this.encodedA);
    }

    public byte[] getSecondEncoded() {
        return ByteArrays.copy(this.encodedB);
    }
}
