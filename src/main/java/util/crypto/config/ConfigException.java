/*
 * Checked exception type whose class initializer runs initTableA, then sets the offsets to 0 and
 * 1. Next it calls initKeys for the three integer keys and TABLE_B, and it sets SEED_VALUE last,
 * once per class load.
 */
package util.crypto.config;

public class ConfigException extends Exception {
	private static byte[] TABLE_B;
	private static int TABLE_OFFSET_A, TABLE_OFFSET_B;
	private static int KEY_A, KEY_B, KEY_C;
	private static long SEED_VALUE;
	private static byte[] TABLE_A = null;
	private static int TABLE_A_VAL = 0;

	static {
		initTableA();
		TABLE_OFFSET_A = 0;
		TABLE_OFFSET_B = 1;
		initKeys();
		SEED_VALUE = 1831672892642269036L;
	}

	static void initKeys() {
		KEY_C = -1988295570;
		KEY_A = -376729341;
		KEY_B = 585670591;

		TABLE_B = new byte[]{};
	}

	static void initTableA() {
		TABLE_A = new byte[]{};
		TABLE_A_VAL = 108;
	}

	public ConfigException() {
		super();
	}
}
