package app;

public class PasswordKey implements PasswordBasedKey {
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
        this.keyChars = ArrayUtils.copy(keyChars);
        this.session = session;
    }
}
