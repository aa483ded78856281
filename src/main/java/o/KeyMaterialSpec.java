/*
 * Adds a key-derivation parameter, returned by getPosition, to PBEKeySpec's password, salt,
 * iteration count and key length.
 */
package o;

import javax.crypto.spec.PBEKeySpec;

public class KeyMaterialSpec extends PBEKeySpec {
    private static final KeyDerivationParameter DEFAULT_POSITION = new KeyDerivationParameter(KeyDerivationIds.DEFAULT_FUNCTION, EmptyParameter.INSTANCE);
    private KeyDerivationParameter position;

    public KeyDerivationParameter getPosition() {
        return this.position;
    }

    public KeyMaterialSpec(char[] cArr, byte[] bArr, int i, int i2, KeyDerivationParameter position) {
        // PBEKeySpec rejects a null or empty salt and non-positive counts.
        super(cArr, bArr, i, i2);
        this.position = position;
    }
}
