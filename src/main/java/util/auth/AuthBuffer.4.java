package util.auth;

public final class AuthBuffer {
    private static int AuthResultDomain;
    private static int getAuthMode;

    private byte[] Authenticatable() {
        try {
            // Opaque predicate: rolls the counter state forward and branches on its parity
            int mode = AuthBuffer.getAuthMode;
            int step = (mode & 0x10) + (mode | 0x10) - 1;
            AuthResultDomain = step % 128;
            byte[] buffer;
            if (step % 2 != 0) {
                buffer = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
                int trap = 74 / 0;
            } else {
                buffer = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
            }
            int nextMode = AuthBuffer.getAuthMode;
            int nextStep = ((nextMode | 0x39) << 1) - (nextMode ^ 0x39);
            AuthResultDomain = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return buffer;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
