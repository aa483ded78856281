/*
 * Runs a fixed chain of additions on two static ints once, at class initialisation.
 */
package util.auth.core.view;

class AlphabetMap {

	private static int state;
	private static int mode = 1;
	

	// Scrambles the static state on class initialisation
	static {
		{
			int i = mode + 53;
			state = i % 128;
			int i1 = i % 2;
		}
		{
			int i = state + 27;
			mode = i % 128;
			int i1 = i % 2;
		}
		{
			int i = mode;
			int i2 = 7;
			// (a & b) + (a | b) equals a + b, so here 81 + 7 gives state 88.
			state = ((i & i2) + (i | i2)) % 128;
		}
		int j = state;
		int i = ((j | 23) << 1) - (j ^ 23);
		mode = i % 128;
		int i4 = i % 2;
		if (i4 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

}
