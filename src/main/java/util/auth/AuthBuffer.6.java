package util.auth;

public final class AuthBuffer {
    private static int AuthResultDomain;
    private static int getAuthMode;

    private byte[] deactivateAuthMode() {
        try {
            int current = AuthResultDomain;
            // Same as current + 0x11.
            int next = (current ^ 0x11) + ((current & 0x11) << 1);
            getAuthMode = next % 128;
            if (next % 2 == 0) {
                byte[] buffer = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
                throw null;
            }
            byte[] buffer = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
            return buffer;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
