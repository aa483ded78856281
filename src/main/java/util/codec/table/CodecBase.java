/*
 * Exception type whose class initializer sets private state in a fixed order: initTableA, the
 * table offsets 0 and 1, initSeed for SEED_VALUE, and then the char array and CHAR_A.
 */
package util.codec.table;

import util.exception.base.BaseException;

public class CodecBase extends BaseException {
	private static char[] CHARS;
	private static char CHAR_A;
	private static int TABLE_OFFSET_A, TABLE_OFFSET_B;
	private static long SEED_VALUE;
	private static byte[] TABLE_A = null;
	private static int TABLE_A_VAL = 0;

	static {
		initTableA();
		TABLE_OFFSET_A = 0;
		TABLE_OFFSET_B = 1;
		initSeed();
		CHARS = new char[]{};
		CHAR_A = 0xe4bb;
	}

	static void initSeed() {
		SEED_VALUE = -3372479887480452284L;
	}

	static void initTableA() {
		TABLE_A = new byte[]{};
		TABLE_A_VAL = 209;
	}

	public CodecBase() {
		super();
	}
}
