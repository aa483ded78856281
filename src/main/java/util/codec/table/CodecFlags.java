/*
 * Exception type whose class initializer runs initTableA, sets the offsets to 0 and 1, and then
 * calls initChars for CHARS_B, CHAR_B and flags A and D. After that it sets CHARS, CHAR_A and
 * flags B and C, so all four flags end up true.
 */
package util.codec.table;

import util.exception.base.BaseException;

public class CodecFlags extends BaseException {
	private static char[] CHARS, CHARS_B;
	private static int CHAR_A, CHAR_B;
	private static int TABLE_OFFSET_A, TABLE_OFFSET_B;
	private static boolean FLAG_A, FLAG_B, FLAG_C, FLAG_D;
	private static byte[] TABLE_A = null;
	private static int TABLE_A_VAL = 0;

	static {
		initTableA();
		TABLE_OFFSET_A = 0;
		TABLE_OFFSET_B = 1;
		initChars();
		CHARS = new char[]{};
		CHAR_A = -33558709;
		FLAG_B = true;
		FLAG_C = true;
	}

	static void initChars() {
		CHARS_B = new char[]{};
		CHAR_B = -33558618;
		FLAG_D = true;
		FLAG_A = true;
	}

	static void initTableA() {
		TABLE_A = new byte[]{};
		TABLE_A_VAL = 35;
	}

	public CodecFlags() {
		super();
	}
}
