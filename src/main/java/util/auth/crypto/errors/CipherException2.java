/*
 * An unchecked exception, since DataLengthException is a RuntimeException, so callers need not
 * declare it; it carries only its message.
 */
package util.auth.crypto.errors;

import org.bouncycastle.crypto.DataLengthException;

/*
 * Thrown when a block or buffer has the wrong length for the cipher (unchecked, as the
 * processBlock methods that declare it beside IllegalStateException expect).
 */
public class CipherException2 extends DataLengthException {

    public CipherException2(String message) {
        super(message);
    }
}
