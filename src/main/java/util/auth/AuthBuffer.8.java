package util.auth;

public final class AuthBuffer {

    private static int AuthResultDomain = 0;
    private static int getAuthMode = 0;

    private byte[] isAuthModeActive() {
        try {
            int AuthResultDomain = AuthBuffer.getAuthMode;
            int recycle = (AuthResultDomain & 91) + (AuthResultDomain | 91);
            AuthBuffer.AuthResultDomain = recycle % 128;
            if (recycle % 2 != 0) {
                byte[] buffer = new byte[1024];
                System.arraycopy("".getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
                int i = 59 / 0;
                return buffer;
            }
            byte[] buffer = new byte[1024];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
            return buffer;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
