/*
 * Loads a Result from a ResultChannel using a stored id and version, and turns an IOException from
 * that request into a WrappedStateException. The message text comes from calling, by reflection, a
 * no-argument method on the exception, whose name decode produces. decode builds strings by
 * reading an input back to front and looking each value up in a key character table. That table is
 * first remapped entry by entry through a reflected static method, and a shift from a second
 * reflected call is subtracted. decodeString builds reflected method names from running sums over
 * keyBytes. Looked-up Methods are stored in ReflectionCache.entries under fixed integer keys, so
 * later calls reuse them.
 */
package util.core.data.result;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class ResultProxy implements ResultSource {
	/**
	 * id and version are passed unchanged to channel.request on every getResult call.
	 */
	final int id;
	final int version;
	final ResultChannel channel;

	@Override
	public Result load() {
		try {
			try {
				return getResult();
			} catch (IOException e) {
				String message;
				try {
					int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
					Object[] decoded = new Object[1];
					// decode writes its output into decoded[0], which becomes the name of the
					// method looked up next.
					decode(null, null, "", lastIndexOf + 128, decoded);
					// Passing null parameter types selects a no-argument method, which is then
					// invoked on the caught exception.
					message = (String) IOException.class.getMethod((String) decoded[0], (Class<?>[]) null).invoke(e, (Object[]) null);
				} catch (Throwable failure) {
					// A reflective call wraps failures in InvocationTargetException, so its cause
					// is thrown instead and callers see the underlying exception; a failure
					// without a cause is rethrown as is.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
				throw new WrappedStateException(message);
			}
		} catch (Throwable thrown) {
			// rethrow lets checked throwables leave load, which declares none, without being
			// wrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	public Result getResult() throws IOException {
		// Any IOException from the channel reaches the caller directly here; only load converts
		// it.
		return channel.request(id, version);
	}

	ResultProxy(int id, int version, ResultChannel channel) {
		this.id = id;
		this.version = version;
		this.channel = channel;
	}

	/**
	 * keyBytes is declared before the static block, so its null initializer runs first and
	 * initKeys then replaces it; a declaration placed after the block would reset the table.
	 */
	private static byte[] keyBytes = null;
	static {
		initKeys();
	}

	private static char[] keyChars = new char[] {};
	private static int offset;
	/**
	 * keyShift is the argument of the reflected call whose result becomes the shift in decode.
	 */
	private static int keyShift = -33558800;
	private static boolean useBytesDecode = true;
	private static boolean useCharsDecode = true;

	static void initKeys() {
		keyBytes = new byte[] {};
		offset = 0x1d;
	}

	// Builds a string whose bytes are running sums over the key byte table.
	private static void decodeString(byte lengthSeed, short startSeed, byte baseSeed, Object[] result) {
		int secondBase = 116 - baseSeed;
		// Reading starts at keys[startSeed*2+4] and the first output byte is 116 - baseSeed. For
		// example, lengthSeed 2 gives 9 bytes, so 8 table entries are read from that start.
		int firstBase = startSeed*2+4;
		byte[] keys = keyBytes;
		int firstDelta = keys == null ? secondBase + firstBase++ : secondBase;
		byte[] resultKeyBytes = new byte[lengthSeed*4+1];
		int i = 0;
		while(true) {
			resultKeyBytes[i++] = (byte)firstDelta;
			// The loop breaks before adding, so the last output byte reads no extra table entry.
			if(i == resultKeyBytes.length) break;
			firstDelta = firstDelta + keys[firstBase++];
		}
		// This constructor uses 0 as the high byte of each char, so each byte becomes one char
		// from 0 to 255.
		result[0] = new String(resultKeyBytes, 0);
	}

	// Maps each input value, read back to front, through the mapped key character table.
	private static void decode(String cipher, int[] privateKey1, String privateKey2, int charOffset, Object[] result) {
		try {
			// ISO-8859-1 maps each char to exactly one byte; these bytes are signed when they are
			// added to charOffset below.
			byte[] keyBytes = privateKey2 == null ? null : privateKey2.getBytes("ISO-8859-1");
			char[] cipherChars = cipher == null ? null : cipher.toCharArray();
			IntPair intPair = new IntPair();
			char[] kchars = keyChars;
			if (kchars != null) {
				char[] reflectKeyChars = new char[kchars.length];
				for (int i = 0; i < kchars.length; i++) {
					char mapped;
					try {
						Object[] args = {(int) kchars[i]};
						// The cache is checked first, so loading the class and decoding the method
						// name happen only when no Method is stored yet.
						Object method = ReflectionCache.entries.get(416185107);
						if (method == null) {
							Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
									(char) (31984 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
									377 - TextUtils.getOffsetAfter("", 0));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeString(zero, zero, (byte) (zero | 7), name);
							method = owner.getMethod((String) name[0], int.class);
							ReflectionCache.entries.put(416185107, method);
						}
						// The reflected method takes the key char as an int and returns a
						// Character, which is unboxed into the remapped table.
						mapped = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						}
						throw failure;
					}
					reflectKeyChars[i] = mapped;
				}
				kchars = reflectKeyChars;
			}

			int shift;
			try {
				Object[] args = {keyShift};
				Object method = ReflectionCache.entries.get(599796050);
				if (method == null) {
					int classSeed = Color.green(0) + 18;
					char classKey = (char) TextUtils.indexOf("", "", 0);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					Class<?> owner = (Class<?>) ReflectionCache.loadClass(classSeed, classKey,
							203 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
					byte zero = (byte) 0;
					Object[] name = new Object[1];
					decodeString(zero, zero, (byte) (zero + 1), name);
					method = owner.getMethod((String) name[0], int.class);
					ReflectionCache.entries.put(599796050, method);
				}
				shift = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable failure) {
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}

			char[] cipherBuffer;
			int cipherLoc;

			// The flags set the order of the three inputs: bytes from privateKey2, then chars from
			// cipher, then ints from privateKey1. The first enabled path returns.
			if (useBytesDecode) {
				intPair.length = keyBytes.length;
				cipherBuffer = new char[intPair.length];

				intPair.index = 0;
				while (intPair.index < intPair.length) {
					// The output is reversed: for length 3, index 0 reads position 2 and index 2
					// reads position 0.
					cipherLoc = (intPair.length-1)-intPair.index;
					// The byte path adds charOffset, while the char and int paths subtract it.
					// Each result must be a valid kchars index.
					int idx = keyBytes[cipherLoc]+charOffset;
					int keyChar = kchars[idx];
					// The subtraction is truncated to 16 bits, so a negative difference wraps
					// around into the char range.
					char doubleChar = (char)(keyChar - shift);
					cipherBuffer[intPair.index] = doubleChar;
					// The cached method advances intPair.index.
					try {
						Object[] args = {intPair, intPair};
						Object method = ReflectionCache.entries.get(-1508650778);
						if (method == null) {
							Class<?> owner = (Class<?>) ReflectionCache.loadClass(19 - Color.alpha(0),
									(char) ((byte) KeyEvent.getModifierMetaStateMask() + 34844),
									182 - TextUtils.lastIndexOf("", '0', 0));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeString(zero, zero, (byte) zero, name);
							method = owner.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.entries.put(-1508650778, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						}
						throw failure;
					}
				}

				result[0] = new String(cipherBuffer);
				return;
			}

			if (useCharsDecode) {
				intPair.length = cipherChars.length;
				cipherBuffer = new char[intPair.length];

				intPair.index = 0;
				while (intPair.index < intPair.length) {
					cipherLoc = (intPair.length-1)-intPair.index;
					// The mask keeps the char value unsigned before charOffset is subtracted.
					int idx = (cipherChars[cipherLoc]&0xFFFF)-charOffset;
					int keyChar = kchars[idx];
					char doubleChar = (char)(keyChar-shift);
					cipherBuffer[intPair.index] = doubleChar;
					// The cached method advances intPair.index.
					try {
						Object[] args = {intPair, intPair};
						Object method = ReflectionCache.entries.get(-1508650778);
						if (method == null) {
							Class<?> owner = (Class<?>) ReflectionCache.loadClass(19 - TextUtils.getTrimmedLength(""),
									(char) (TextUtils.getTrimmedLength("") + 34843),
									183 - KeyEvent.getDeadChar(0, 0));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeString(zero, zero, (byte) zero, name);
							method = owner.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.entries.put(-1508650778, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						Throwable cause = failure.getCause();
						if (cause != null) {
							throw cause;
						}
						throw failure;
					}
				}

				result[0] = new String(cipherBuffer);
				return;
			}

			intPair.length = privateKey1.length;
			cipherBuffer = new char[intPair.length];

			// Unlike the other two paths, this loop advances intPair.index itself instead of
			// through a reflected call.
			for (intPair.index = 0; intPair.index < intPair.length; intPair.index++) {
				cipherLoc = (intPair.length-1)-intPair.index;
				int idx = privateKey1[cipherLoc]-charOffset;
				int keyChar = kchars[idx];
				char doubleChar = (char)(keyChar-shift);
				cipherBuffer[intPair.index] = doubleChar;
			}

			result[0] = new String(cipherBuffer);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
