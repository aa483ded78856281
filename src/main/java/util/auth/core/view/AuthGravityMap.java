package util.auth.core.view;

class AuthGravityMap {

	private static int result;

	private static int mode = 1;

	// Scrambles the static state on class initialisation
	static {
		int i = mode;
		result = ((i & 33) + (i | 33)) % 128;
		int i1 = mode;
		int i2 = ((i1 | 123) << 1) - (i1 ^ 123);
		result = i2 % 128;
		int i3 = i2 % 2;
		if (i3 != 0) {
			int i4 = 0 / 0;
		}
	}

}
