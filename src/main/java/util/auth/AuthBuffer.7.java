package util.auth;

public final class AuthBuffer {
	private static int authResult;

	private static int authMode;

	private byte[] create() {

		try {
			// Counter updates written as bitwise arithmetic (mode + 0x3b)
			int mode = AuthBuffer.authMode;
			int common = mode & 0x3b;
			int diff = (mode | 0x3b) & ~common;
			int carry = common << 1;
			authResult = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
			byte[] data = new byte[1024];
			System.arraycopy(""
					.getBytes("ISO-8859-1"), 0, data, 0, 1024);
			int modeAgain = AuthBuffer.authMode;
			int either = modeAgain | 0x79;
			int sum = (either << 1) - (~(modeAgain & 0x79) & either);
			authResult = sum % 128;
			if (sum % 2 != 0) {
				throw null;
			}
			return data;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

}
