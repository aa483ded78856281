/*
 * Exception type whose class initializer runs initLimits to set LIMIT_BYTES and TABLE_A_VAL, then
 * fixes the table offsets at 0 and 1 and sets LIMITS.
 */
package util.codec.table;

import util.exception.base.BaseException;

public class CodecLimits extends BaseException {
	private static char[] LIMITS;
	private static int TABLE_OFFSET_A, TABLE_OFFSET_B;
	private static byte[] LIMIT_BYTES = null;
	private static int TABLE_A_VAL = 0;

	static {
		initLimits();
		TABLE_OFFSET_A = 0;
		TABLE_OFFSET_B = 1;
		LIMITS = new char[]{};
	}

	static void initLimits() {
		LIMIT_BYTES = new byte[]{};
		TABLE_A_VAL = 145;
	}

	public CodecLimits() {
		super();
	}
}
