/*
 * Decodes strings to bytes and encodes byte ranges to bytes through one shared TextCodec. When the
 * codec throws, it builds an error message from two parts and rethrows the failure wrapped in a
 * state exception: a prefix from the seed-based string routine, and a detail string read from the
 * exception by a method named by the char-table routine. The static initializer sets tables, keys
 * and counters before it creates the codec, so every public call sees them already set. The helper
 * routines find step and mix methods by reflection and cache them in ReflectCache.methods under
 * fixed integer ids. Throwables from those calls are unwrapped to their cause when one exists and
 * rethrown unchecked through sneakyThrow.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

import util.error.state.CauseStateException;
import util.error.state.WrappedStateException;
import util.auth.cipher2.Permutation;
import util.auth.cipher2.IntHolder;
import util.auth.core.reflect.ReflectCache;

/**
 * Decodes obfuscated strings and wraps {@link TextCodec}, reporting its failures
 * with decoded messages.
 */
public class StringCipher {

	/**
	 * keyA is the key for the seed-based string routine and the per-character call inside it; keyB
	 * is passed to the per-character mix call in decodeChars.
	 */
	private static long keyA, keyB;
	/**
	 * Counters that are updated modulo 128 in the initializer, decode(String, int, Object[]) and
	 * transform(byte[]), so after any update each holds 0 to 127.
	 */
	private static int stateA, stateB, stateC, stateD;
	private static int tableSeed;
	/**
	 * Byte table read by decode(short, byte, short, Object[]) after its first byte; initTable
	 * replaces the null default before any decode runs.
	 */
	private static byte[] table = null;
	/**
	 * Char table that decodeChars reads from a caller-given offset.
	 */
	private static char[] data;
	/**
	 * Created once in the static initializer, after the tables and keys are set, and shared by
	 * every public call.
	 */
	private static final TextCodec cipher;

	static {
		// Order matters: the tables and keys are assigned before the codec is built, and the
		// initializer finishes before any public method can run.
		StringCipher.initTable();
		StringCipher.stateA = 0;
		StringCipher.stateB = 1;
		StringCipher.stateC = 0;
		StringCipher.stateD = 1;
		StringCipher.initData();
		StringCipher.initKey();
		cipher = new TextCodec();
		StringCipher.stateD = (StringCipher.stateC + 55) % 128;
	}

	static void initTable() {
		table = new byte[]{};
		StringCipher.tableSeed = 255;
	}

	/**
	 * Builds a string of 1 - 4 * lengthKey bytes. The first byte is startKey + 103, and each later
	 * byte adds the next table entry after index offsetKey + 4 to a running sum. Every call in
	 * this class passes lengthKey 0, so the length is 1 and the loop returns after the first byte
	 * without reading the table. A lengthKey above 0 gives a negative length, and the allocation
	 * throws. String(byte[], int) puts each byte in the low 8 bits of a char whose high byte is 0.
	 */
	private static void decode(short lengthKey, byte startKey, short offsetKey, Object[] out) {
		int length = 1 - (lengthKey * 4);
		int value = startKey + 103;
		int offset = offsetKey + 4;
		byte[] source = StringCipher.table;
		byte[] result = new byte[length];
		int index = 0;
		if (source == null) {
			value += offset;
		}
		while (true) {
			result[index] = (byte) value;
			int next = index + 1;
			if (next == length) {
				out[0] = new String(result, 0);
				return;
			}
			offset++;
			value += source[offset];
			index = next;
		}
	}

	static void initData() {
		StringCipher.data = new char[]{};
		StringCipher.keyB = 5542141962673364798L;
	}

	static void initKey() {
		StringCipher.keyA = 2386410992579603833L;
	}

	/**
	 * Makes one long per position from data[offset + i]. A single-int reflective call converts the
	 * char, and a second call mixes the result with the position, keyB and key. A second pass
	 * narrows each long to a char, and the chars become out[0]. Only the reflective call on
	 * counter advances counter.value, so both loops end only through it. Any throwable breaks out
	 * of the loops and reaches the rethrow code after them.
	 */
	private static void decodeChars(int length, char key, int offset, Object[] out) {
		try {
			IntHolder counter = new IntHolder();
			long[] values = new long[length];
			counter.value = 0;
			Throwable failure;
			while (true) {
				if (counter.value >= length) {
					char[] chars = new char[length];
					counter.value = 0;
					while (true) {
						if (counter.value >= length) {
							out[0] = new String(chars);
							return;
						}
						chars[counter.value] = (char) (int) values[counter.value];
						try {
							Object[] args = {counter, counter};
							// The lookup is cached by id, so the class load and method-name
							// construction run only on the first use of each id. The class
							// arguments are built from framework calls with fixed inputs combined
							// with constants.
							Object method = ReflectCache.methods.get(1477986385);
							if (method == null) {
								int classKey = 17 - TextUtils.lastIndexOf("", '0', 0);
								float pointLength = PointF.length(0.0f, 0.0f);
								Class<?> type = (Class<?>) ReflectCache.loadClass(classKey,
										(char) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1),
										Drawable.resolveOpacity(0, 0) + 148);
								byte zero = (byte) 0;
								byte one = (byte) (zero + 1);
								Object[] name = new Object[1];
								decode(zero, one, (byte) -one, name);
								method = type.getMethod((String) name[0], Object.class, Object.class);
								ReflectCache.methods.put(1477986385, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break;
						}
					}
					break;
				}
				int position = counter.value;
				// An offset plus length beyond data.length throws ArrayIndexOutOfBoundsException
				// here, which the outer catch rethrows.
				char encoded = StringCipher.data[offset + counter.value];
				long raw;
				try {
					Object[] args = {(int) encoded};
					Object method = ReflectCache.methods.get(416006361);
					if (method == null) {
						Class<?> type = (Class<?>) ReflectCache.loadClass(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
								(char) (View.combineMeasuredStates(0, 0) + 31984), 377 - Color.alpha(0));
						byte zero = (byte) 0;
						byte same = (byte) zero;
						Object[] name = new Object[1];
						decode(zero, same, (byte) (same - 1), name);
						method = type.getMethod((String) name[0], int.class);
						ReflectCache.methods.put(416006361, method);
					}
					// The result is cast to Long and unboxed, so a null or non-Long return throws
					// here and takes the failure path.
					raw = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				long index = counter.value;
				long mixKey = StringCipher.keyB;
				long mixed;
				try {
					Object[] args = {raw, index, mixKey, (int) key};
					Object method = ReflectCache.methods.get(2110788527);
					if (method == null) {
						int classKey = TextUtils.getCapsMode("", 0, 0) + 19;
						char classChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 42793);
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						method = ((Class<?>) ReflectCache.loadClass(classKey, classChar,
								1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
								.getMethod("", long.class, long.class, long.class, int.class);
						ReflectCache.methods.put(2110788527, method);
					}
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				// Stored at the position read before the calls, so the slot matches the char that
				// was read.
				values[position] = mixed;
				try {
					Object[] args = {counter, counter};
					Object method = ReflectCache.methods.get(1477986385);
					if (method == null) {
						Class<?> type = (Class<?>) ReflectCache.loadClass(TextUtils.getTrimmedLength("") + 18,
								(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
								147 - MotionEvent.axisFromString(""));
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						Object[] name = new Object[1];
						decode(zero, one, (byte) -one, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectCache.methods.put(1477986385, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable e) {
					failure = e;
				}
				break;
			}
			// Reached only through a break. Method.invoke wraps the invoked method's own exception
			// in InvocationTargetException, so its cause is thrown when one is present.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Scrambles str with keyA xor a constant and seed. For each index from 4 up, a reflective call
	 * rewrites the char from itself xor chars[index % 4], its offset index - 4 and keyA, and a
	 * second call advances permutation.index. The first four chars serve only as the xor source,
	 * so a 10-char array yields a 6-char result.
	 */
	private static void decode(String str, int seed, Object[] out) {
		try {
			int step = StringCipher.stateA + 81;
			StringCipher.stateB = step % 128;
			if (step % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			char[] charArray;
			if (str != null) {
				charArray = str.toCharArray();
				StringCipher.stateB = (StringCipher.stateA + 67) % 128;
			} else {
				charArray = null;
			}
			Permutation permutation = new Permutation();
			char[] chars = Permutation.scramble(StringCipher.keyA ^ 0x8e15169b8d5dc8d3L, charArray, seed);
			permutation.index = 4;
			StringCipher.stateA = (StringCipher.stateB + 31) % 128;
			// With fewer than four chars the loop is skipped, and the String constructor below
			// throws for a negative count.
			while (permutation.index < chars.length) {
				permutation.offset = permutation.index - 4;
				int position = permutation.index;
				long mixed = chars[permutation.index] ^ chars[permutation.index % 4];
				long offset = permutation.offset;
				long key = StringCipher.keyA;
				Throwable failure;
				advance: {
					char decoded;
					try {
						Object[] args = {mixed, offset, key};
						Object method = ReflectCache.methods.get(-336520069);
						if (method == null) {
							Class<?> type = (Class<?>) ReflectCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 20,
									(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									238 - View.resolveSizeAndState(0, 0, 0));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decode(zero, (byte) (zero | 8), (byte) -1, name);
							method = type.getMethod((String) name[0], long.class, long.class, long.class);
							ReflectCache.methods.put(-336520069, method);
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break advance;
					}
					chars[position] = decoded;
					try {
						Object[] args = {permutation, permutation};
						Object method = ReflectCache.methods.get(-1308591893);
						if (method == null) {
							int classKey = 19 - TextUtils.getOffsetBefore("", 0);
							char classChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
							float maxVolume = AudioTrack.getMaxVolume();
							Class<?> type = (Class<?>) ReflectCache.loadClass(classKey, classChar,
									(maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 301);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decode(zero, (byte) (zero | 7), (byte) -1, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectCache.methods.put(-1308591893, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				// Either reflective call failing ends the decode and rethrows the wrapped cause,
				// or the throwable itself when it has no cause.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Any Exception from the codec, including the NullPointerException that a null str raises at
	 * str.length(), leads to a CauseStateException. Its message joins a decoded prefix to a detail
	 * string, and e is kept as its cause.
	 */
	public static byte[] decodeString(String str) {
		try {
			try {
				return StringCipher.cipher.decode(str, 0, str.length());
			} catch (Exception e) {
				StringBuilder sb = new StringBuilder();
				Object[] prefix = new Object[1];
				decode("", ViewConfiguration.getMaximumFlingVelocity() >> 16, prefix);
				StringBuilder message = sb.append(((String) prefix[0]).intern());
				String detail;
				try {
					int indexOf = TextUtils.indexOf("", "", 0);
					char longPressTimeout = (char) (22007 - (ViewConfiguration.getLongPressTimeout() >> 16));
					float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
					Object[] methodName = new Object[1];
					decodeChars(indexOf + 10, longPressTimeout, (int) (complexToFraction > 0.0f ? 1.0f : complexToFraction == 0.0f ? 0.0f : -1.0f), methodName);
					// getMethod with a null parameter array looks up a no-argument method, which
					// is invoked on the caught exception to give the detail text.
					detail = (String) Exception.class.getMethod((String) methodName[0], null).invoke(e, null);
				} catch (Throwable e2) {
					// If building the message fails, that failure is rethrown in place of the
					// CauseStateException.
					Throwable cause = e2.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e2;
				}
				throw new CauseStateException(message.append(detail).toString(), e);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Encodes length bytes of input, starting at offset, into a fresh stream. A codec Exception is
	 * reported as a WrappedStateException whose message is built the same way as in decodeString.
	 */
	public static byte[] transform(byte[] input, int offset, int length) {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				StringCipher.cipher.encode(input, offset, length, byteArrayOutputStream);
			} catch (Exception e) {
				StringBuilder sb = new StringBuilder();
				Object[] prefix = new Object[1];
				decode("", View.combineMeasuredStates(0, 0), prefix);
				StringBuilder message = sb.append(((String) prefix[0]).intern());
				String detail;
				try {
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
					char c = (char) ((keyRepeatDelay >> 16) + 22007);
					float minVolume = AudioTrack.getMinVolume();
					Object[] methodName = new Object[1];
					decodeChars((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 9, c, (int) (minVolume > 0.0f ? 1.0f : minVolume == 0.0f ? 0.0f : -1.0f), methodName);
					detail = (String) Exception.class.getMethod((String) methodName[0], null).invoke(e, null);
				} catch (Throwable e2) {
					Throwable cause = e2.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e2;
				}
				throw new WrappedStateException(message.append(detail).toString(), e);
			}
			// Reached only when encode returned normally, so the bytes are the complete output.
			return byteArrayOutputStream.toByteArray();
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * A null input throws NullPointerException at input.length, outside the try, so it does not go
	 * through the error-message path.
	 */
	public static byte[] transform(byte[] input) {
		StringCipher.stateD = (StringCipher.stateC + 19) % 128;
		byte[] transform = StringCipher.transform(input, 0, input.length);
		StringCipher.stateC = (StringCipher.stateD + 61) % 128;
		return transform;
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is unchecked, so the compiler does not force a throws clause. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) and end every
		// path.
		throw (T) thrown;
	}
}
