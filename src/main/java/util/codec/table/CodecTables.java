/*
 * Exception type whose class initializer runs initTables to set TABLE_A and TABLE_A_VAL, then
 * fixes the offsets at 0 and 1 and sets TABLES.
 */
package util.codec.table;

import util.exception.base.BaseException;

public class CodecTables extends BaseException {
	private static char[] TABLES;
	private static int TABLE_OFFSET_A, TABLE_OFFSET_B;
	private static byte[] TABLE_A = null;
	private static int TABLE_A_VAL = 0;

	static {
		initTables();
		TABLE_OFFSET_A = 0;
		TABLE_OFFSET_B = 1;
		TABLES = new char[]{};
	}

	static void initTables() {
		TABLE_A = new byte[]{};
		TABLE_A_VAL = 129;
	}

	public CodecTables() {
		super();
	}
}
