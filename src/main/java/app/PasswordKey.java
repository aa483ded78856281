/*
 * Wraps a password as a PBKDF key: the constructor keeps its own copy of the characters, and the
 * supplied converter both names the format and turns those characters into encoded bytes on every
 * getEncoded call.
 */
package app;

import org.bouncycastle.crypto.CharToByteConverter;
import org.bouncycastle.jcajce.PBKDFKey;
import org.bouncycastle.util.Arrays;

public class PasswordKey implements PBKDFKey {
    private final char[]            keyChars;
    private final CharToByteConverter session;

    public char[] getKeyChars() {
        return keyChars;
    }
    
    @Override
    public String getFormat() {
        return session.getType();
    }

    @Override
    public byte[] getEncoded() {
        return session.convert(keyChars);
    }

    @Override
    public String getAlgorithm() {
        return "";
    }

    public PasswordKey(char[] keyChars, CharToByteConverter session) {
        this.keyChars = Arrays.clone(keyChars);
        this.session = session;
    }
}
