/*
 * Checked exception type whose class initializer runs initTable first, then sets the two table
 * offsets to 0 and 1 and assigns four char constants.
 */
package util.codec.table;

import util.exception.base.BaseException;

public class CodecConfig extends BaseException {
	private static char CHAR_A, CHAR_B, CHAR_C, CHAR_D;
	private static int TABLE_OFFSET_A, TABLE_OFFSET_B;
	private static byte[] TABLE_A = null;
	private static int TABLE_A_VAL = 0;

	static {
		initTable();
		TABLE_OFFSET_A = 0;
		TABLE_OFFSET_B = 1;
		CHAR_A = 0x5e55;
		CHAR_B = 0x413a;
		CHAR_C = 0xf42e;
		CHAR_D = 0x6966;
	}

	static void initTable() {
		TABLE_A = new byte[]{};
		TABLE_A_VAL = 164;
	}

	public CodecConfig() {
		super();
	}
}
