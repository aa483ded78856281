package util.auth;

public final class AuthBuffer {
    private static int AuthResultDomain;
    private static int getAuthMode;

    /**
     * Returns a 1024-byte buffer filled from the embedded ISO-8859-1 data.
     */
    private byte[] IdpAuthException() {
        try {
            int i = AuthResultDomain + 7;
            AuthBuffer.getAuthMode = i % 128;
            if (i % 2 == 0) {
                byte[] bs = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, bs, 0, 1024);
                throw null;
            }
            byte[] bs = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 1024);
            int getAuthMode = AuthBuffer.getAuthMode;
            int i1 = getAuthMode & 0x21;
            // (x ^ 0x21) + ((x & 0x21) << 1) == x + 0x21
            AuthResultDomain = (((getAuthMode | 0x21) & ~i1) + (i1 << 1)) % 128;
            return bs;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
