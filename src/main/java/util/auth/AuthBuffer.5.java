package util.auth;

public final class AuthBuffer {
    private static int AuthResultDomain;
    private static int getAuthMode;

    // Builds a 1024-byte buffer from the ISO-8859-1 bytes of the source string.
    private byte[] isMultiAuthModeEnabled() {
        try {
            int getAuthMode = AuthBuffer.getAuthMode;
            int i = -2 - ~((getAuthMode ^ 0x1E) + ((getAuthMode & 0x1E) << 1));
            AuthResultDomain = i % 128;
            if (i % 2 != 0) {
                byte[] bArr = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, bArr, 0, 1024);
                throw null;
            }
            byte[] bArr = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bArr, 0, 1024);
            return bArr;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
