package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.MethodMarker;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;

public class ReflectiveCaller {
	private static long  keyLong;
	private static int  stateA;
	private static int  keyA;
	private static byte[] keyTable = null;
	private static int  flag;
	private static char keyChar;
	private static int  stateB;

	static {
		flag = 0;
		initKeyTable();
		initKeys();
		stateA = 0;
		stateB = (0+(stateA|1))-(stateA&1);
	}

	@MethodMarker
	public boolean isAvailable() {
		try {
			stateB = (((stateA|1)<<1)-(stateA^1))%128;
			boolean b;
			try {
				
				Object[] data = new Object[1];
				decode( ~android.os.Process.getGidForName(""), (char) (63751-(android.view.ViewConfiguration.getWindowTouchSlop()>>8)), "", "", "\u0000\u0000\u0000\u0000", data);
				Class<?> clazz = Class.forName((String)data[0]);
				
				data = new Object[1];
				decode( TextUtils.indexOf("", '0', 0, 0)-1216741154, (char) (37455-(android.view.ViewConfiguration.getScrollDefaultDelay()>>16)), "", "", "\u0000\u0000\u0000\u0000", data);
				final Method method = clazz.getMethod((String)data[0], new Class[]{});
				
				b = (Boolean) method.invoke(null, (Object[]) null);

			} catch (Throwable t) {
				if (t.getCause() != null) {
					throw t.getCause();
				}
				throw t;
			}
			final int mixed = (stateA & 57) + ((stateA ^ 57) | (stateA & 57));
			stateB = mixed % 128;
			if (mixed % 2 == 0) {
				int unused = 45 / 0;
			}
			return b;
		} catch (final Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Decodes an obfuscated string and stores it in out[0].
	private static void decode(
			int data0,
			char data1,
			String data2,
			final String encryptedString,
			final String seedString,
			final Object[] out) {
		try {
			final char[] seedCharArray = (seedString != null) ? seedString.toCharArray() : null;
			final char[] encryptedCharArray = (encryptedString != null) ? encryptedString.toCharArray() : null;
			final char[] keyCharArray = (data2 != null) ? data2.toCharArray() : null;
			final CharSlot slot = new CharSlot();
			final char[] changedKeyCharArray = new char[keyCharArray.length];
			final char[] changedSeedCharArray = new char[seedCharArray.length];
			System.arraycopy(keyCharArray, 0, changedKeyCharArray, 0, changedKeyCharArray.length);
			System.arraycopy(seedCharArray, 0, changedSeedCharArray, 0, changedSeedCharArray.length);
			changedKeyCharArray[0] ^= data1;
			changedSeedCharArray[2] += (char) data0;
			final char[] resultCharArray = new char[encryptedCharArray.length];
			for (slot.index = 0; slot.index < encryptedCharArray.length; slot.index++) {
				try {
					Object m = ReflectionCache.methods.get(-1622664171);
					if (m == null) {
						final Class<?> clazz = (Class<?>) ReflectionCache.valueOf(19 - KeyEvent.normalizeMetaState(0),
								(char) (53851 - TextUtils.getCapsMode("", 0, 0)),
								(ViewConfiguration.getWindowTouchSlop() >> 8) + 54);
						m = clazz.getMethod("", Object.class);
						ReflectionCache.methods.put(-1622664171, m);
					}
					final int seedIndex = (Integer) ((Method) m).invoke(null, new Object[]{slot});

					m = ReflectionCache.methods.get(275200900);
					if (m == null) {
						final Class<?> clazz = (Class<?>) ReflectionCache.valueOf(16 - TextUtils.indexOf("", '0', 0, 0),
								(char) TextUtils.indexOf("", "", 0, 0),
								(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
						m = clazz.getMethod("", Object.class);
						ReflectionCache.methods.put(275200900, m);
					}
					final int slotIndex = (Integer) ((Method) m).invoke(null, new Object[]{slot});

					final char c = changedKeyCharArray[slot.index % 4];
					final char c2 = changedSeedCharArray[seedIndex];
					m = ReflectionCache.methods.get(-903523856);
					if (m == null) {
						final Class<?> clazz = (Class<?>) ReflectionCache.valueOf(KeyEvent.normalizeMetaState(0) + 19,
								(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
								ImageFormat.getBitsPerPixel(0) + 92);
						final Object[] name = new Object[1];
						decodeBytes((short) 0, (short) 1, 0, name);
						m = clazz.getMethod((String) name[0], Object.class, int.class, int.class);
						ReflectionCache.methods.put(-903523856, m);
					}
					((Method) m).invoke(null, slot, c * 32718, (int) c2);

					final char c3 = changedKeyCharArray[slotIndex];
					final char c4 = changedSeedCharArray[seedIndex];
					m = ReflectionCache.methods.get(2137956263);
					if (m == null) {
						final float maxVolume = AudioTrack.getMaxVolume();
						final Class<?> clazz = (Class<?>) ReflectionCache.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
								(char) Color.alpha(0),
								302 - (ViewConfiguration.getFadingEdgeLength() >> 16));
						final Object[] name = new Object[1];
						decodeBytes((short) 0, (short) 0, 0, name);
						m = clazz.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methods.put(2137956263, m);
					}
					final char mixed = (Character) ((Method) m).invoke(null, c3 * 32718, (int) c4);

					changedSeedCharArray[slotIndex] = mixed;
					changedKeyCharArray[slotIndex] = slot.values;
					resultCharArray[slot.index] = (char) (encryptedCharArray[slot.index] ^
							changedKeyCharArray[slotIndex] ^
							(keyLong ^ 0x32400aa35a2e37e1L) ^
							(int) (keyA ^ 0x32400aa35a2e37e1L) ^
							(char) (int) (keyChar ^ 0x32400aa35a2e37e1L));
				} catch (final Throwable e) {
					if (e.getCause() != null) {
						throw e.getCause();
					}
					throw e;
				}
			}
			out[0] = new String(resultCharArray);
		} catch (final Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static void initKeyTable() {
		keyTable = new byte[] {};
		flag = 113;
	}

	static void initKeys() {
		keyLong = 3620905797114804193L;
		keyA = 1512978401;
		keyChar = '\u64d8';
	}
	
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T)t;
	}
	
	/**
	 * Builds a string of {@code length * 2 + 1} bytes from the key table.
	 * @param shortLength table offset; reading starts at {@code shortLength * 2 + 4}
	 * @param key2 base value of the first byte
	 * @param length determines the length of the result
	 * @param o receives the resulting String at index 0
	 */	
	private static void decodeBytes(short shortLength, short key2, int length, final Object[] o) {
		final int size = length * 2 + 1;
		int value = shortLength * 2 + 4;
		final byte[] keyTable2 = keyTable;
		final byte[] array = new byte[size];
		int n = value;
		int step;
		int n2;
		if (keyTable2 == null) {
			step = size;
			n2 = 0;
		}
		else{
			value = 106 - key2 * 7;
			n2 = 1;
			array[0] = (byte) value;
			if (n2 == size) {
				o[0] = new String((byte[])array, 0);
				return;
			}
			step = keyTable2[n];
		}
		while (true) {
			value -= step;
			n++;
			array[n2++] = (byte) value;
			if (n2 == size) {
				break;
			}
			step = keyTable2[n];
		}
		o[0] = new String((byte[])array, 0);
	}
			
}
