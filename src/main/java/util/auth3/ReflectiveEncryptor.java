/*
 * Implements ByteSink by creating an object reflectively in the constructor and, on each fill,
 * casting it to java.util.Random and invoking a Random method that takes the byte[] to fill. Class
 * and method names are built at run time from static tables: decodeBytes and decodeName turn byte
 * deltas into running sums, buildString assembles the AuthException message, and decryptInto runs
 * a sixteen-round block decode whose helper methods are looked up through ReflectionCache. The
 * static initializer has to fill every table before any of these run. guardState and guardSeed are
 * shared counters rewritten on several paths, and sneakyThrow lets checked failures escape
 * undeclared.
 */
package util.auth3;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Random;

import util.auth.cipher2.KeyState;
import util.io.ByteSink;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;

public final class ReflectiveEncryptor implements ByteSink {
	/**
	 * decodeName reads its deltas from here, starting at index 4 - shift * 4.
	 */
	private static byte[] nameTable = null;
	private static int nameSeed = 0;
	/**
	 * Added to every index that buildString uses in byteTable or shortTable.
	 */
	private static int tableBase;
	/**
	 * Added to outputLen in buildString; a sum of -1 makes the string length come from the table.
	 */
	private static int charBias;
	private static short[] shortTable;
	/**
	 * The 32-bit key words for decryptInto, each passed through a reflective int-to-int method
	 * before use.
	 */
	private static int[] keySchedule;
	/**
	 * Added to readOffset to give the first char that buildString emits.
	 */
	private static int charBase;
	private static byte[] byteTable;
	/**
	 * Only written, never read, in the shown code; guardSeed is the counter that feeds later
	 * arithmetic.
	 */
	private static int guardState;
	private static int guardSeed;

	public static final byte[] BYTES;
	public static final int MAGIC;

	private final Object random;

	static {
		// The name and int tables are filled first, then the seeds, and then initTables, so that
		// BYTES and the counters hold values before any decoding can run.
		initNameTable();
		initIntTable();
		guardState = 0;
		guardSeed = 1;
		initTables();
		BYTES = new byte[]{};
		MAGIC = 197;
		// With guardSeed 1 this stores 40.
		guardState = (guardSeed + 39) % 128;
	}

	// Instantiates the class named by the decoded bytes; a reflective failure is unwrapped before rethrowing.
	public ReflectiveEncryptor()
	{
		try {
			Object instance;
			try {
				byte[] table = BYTES;
				// The bytes at positions 20 and 18 of BYTES become the start and length arguments
				// of decodeBytes.
				byte first = (byte) table[20];
				byte second = (byte) table[18];
				// Calls the no-argument constructor of the named class and keeps the new instance.
				instance = Class.forName(decodeBytes(first, second, (byte) second)).getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable e) {
				Throwable cause;
				try {
					int[] input = {};
					// TextUtils.indexOf on an empty string gives -1, so decryptInto is asked for 8
					// chars, the name of a no-argument Throwable method whose result is used as
					// the underlying cause.
					int indexOf = TextUtils.indexOf("", '0', 0);
					Object[] output = new Object[1];
					decryptInto(input, indexOf + 9, output);
					cause = (Throwable) Throwable.class.getMethod((String) output[0], null).invoke(e, null);
				} catch (Throwable t) {
					// When the reflective lookup itself fails, its own cause is thrown in
					// preference to the wrapper.
					Throwable unwrap = t.getCause();
					if (unwrap != null) {
						throw unwrap;
					}
					throw t;
				}
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			random = instance;
		} catch (Throwable undeclared) {
			// The generic cast inside sneakyThrow lets checked Throwables leave a constructor that
			// declares none.
			throw sneakyThrow(undeclared);
		}
	}

	// Fills the array through the wrapped instance; any Exception on the way ends in an AuthException.
	@Override
	public void fill(byte[] input)
			throws AuthException {
		try {
			int seed = guardSeed;
			int low = seed & 0x3f;
			int high = seed ^ 0x3f | low;
			// low plus high equals seed + 63, so guardSeed 1 gives mixed 64, state 64 and parity
			// 0.
			int mixed = ((low | high) << 1) - (high ^ low);
			int state = mixed % 128;
			guardState = state;
			int parity = mixed % 2;
			failure: {
				Random source;
				Exception error;
				ready: {
					try {
						// Even parity continues to the reflective call; odd parity ends in one of
						// the two catch blocks and so in the AuthException branch.
						if (parity == 0) {
							source = (Random) this.random;
							break ready;
						}
						Random checked = (Random) this.random;
					} catch (Exception e) {
						error = e;
						break failure;
					}
					try {
						((ReflectiveEncryptor) null).superHashCode();
						throw null;
					} catch (Exception e) {
						error = e;
						break failure;
					}
				}
				// (s & 0x17) + (s | 0x17) equals s + 23, so state 64 stores 87.
				guardSeed = ((state & 0x17) + (state | 0x17)) % 128;
				try {
					Object[] args = {input};
					Class<Random> type = Random.class;
					byte[] table = BYTES;
					byte first = (byte) table[18];
					byte second = (byte) table[20];
					// The result is ignored; the method writes into input in place.
					type.getMethod(decodeBytes(first, second, (byte) second), byte[].class).invoke(source, args);
				} catch (Throwable e) {
					Throwable cause;
					try {
						int[] empty = {};
						int size = View.MeasureSpec.getSize(0);
						Object[] output = new Object[1];
						decryptInto(empty, 8 - size, output);
						cause = (Throwable) Throwable.class.getMethod((String) output[0], null).invoke(e, null);
					} catch (Throwable t) {
						// Any Exception raised while unwrapping becomes error; a Throwable that is
						// not an Exception escapes to the outer catch.
						try {
							Throwable unwrap = t.getCause();
							if (unwrap != null) {
								throw unwrap;
							}
							throw t;
						} catch (Exception inner) {
							error = inner;
							break failure;
						}
					}
					try {
						if (cause != null) {
							throw cause;
						}
						throw e;
					} catch (Exception inner) {
						error = inner;
						break failure;
					}
				}
				int nextSeed = guardSeed;
				int nextLow = nextSeed & 0x67;
				int nextHigh = nextSeed ^ 0x67 | nextLow;
				// This is guardSeed + 103 modulo 128; 87 gives 62.
				int nextState = ((nextLow ^ nextHigh) + ((nextHigh & nextLow) << 1)) % 128;
				guardState = nextState;
				// This adds 99, so 62 gives 161 % 128 = 33.
				guardSeed = ((nextState & 0x64) + (nextState | 0x64) - 1) % 128;
				return;
			}
			// Through -~- the shifted duration gains 1, then 32 is added, and ~L + 2L subtracts 1
			// again, so outputLen is (pressed-state duration >> 16) + 32.
			int pressed = -~-(-(ViewConfiguration.getPressedStateDuration() >> 16));
			int lengthPart = ((pressed | 0x20) << 1) - (pressed ^ 0x20);
			int keyCode = -(-(KeyEvent.getMaxKeyCode() >> 16));
			// 0x6991d6ef is the bitwise complement of 0x966e2910, so masked is keyCode ^
			// 0x966e2910, and the sum below works out to keyCode + 0x966e2910.
			int masked = ~keyCode & 0x966e2910 | 0x6991d6ef & keyCode;
			int shifted = -(-((keyCode & 0x966e2910) << 1));
			byte xorKey = (byte) View.combineMeasuredStates(0, 0);
			int offsetAfter = -(-TextUtils.getOffsetAfter("", 0));
			int flipped = offsetAfter ^ 0x984d11be;
			int doubled = (offsetAfter & 0x984d11be | flipped) << 1;
			// As with the other sums, doubled + negated equals offsetAfter + 0x984d11be, which
			// becomes readOffset; xorKey is 0 because combining two zero states gives 0.
			int negated = -flipped;
			throw new AuthException(buildString(~lengthPart + (lengthPart << 1), (masked ^ shifted) + ((shifted & masked) << 1), xorKey,
					(doubled ^ negated) + ((doubled & negated) << 1), (short) TextUtils.getTrimmedLength("")).intern());
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Block decoding of the packed input; the first outLen chars end up in output[0].
	private static void decryptInto(int[] input, int outLen, Object[] output) {
		try {
			KeyState stateKey = new KeyState();
			char[] chunk = new char[4];
			// Each input int carries two 16-bit chars, so the output holds twice as many chars as
			// there are ints.
			char[] decryptedData = new char[input.length * 2];
			int[] schedule = keySchedule;
			Integer cacheKey = 1108217549;
			Throwable error;
			failure: {
				// Each entry goes through a static int-to-int method that is found once, cached
				// under cacheKey, and reused for the rest of the loop.
				if (schedule != null) {
					int length = schedule.length;
					int[] converted = new int[length];
					for (int i = 0; i < length; i++) {
						int entry = schedule[i];
						int intValue;
						try {
							Object[] args = {entry};
							Object method = ReflectionCache.cache.get(cacheKey);
							if (method == null) {
								int nameLength = TextUtils.getOffsetBefore("", 0) + 19;
								float pointLength = PointF.length(0.0F, 0.0F);
								Class type = (Class) ReflectionCache.resolveClass(nameLength,
										(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										TextUtils.getOffsetAfter("", 0) + 321);
								byte zero = (byte) 0;
								byte same = (byte) zero;
								Object[] name = new Object[1];
								decodeName(zero, same, (byte) (same + 1), name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(cacheKey, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break failure;
						}
						converted[i] = intValue;
					}
					schedule = converted;
				}
				// keys takes its size from the first converted copy, while the second conversion
				// of keySchedule supplies the values copied in below.
				int length = schedule.length;
				int[] keys = new int[length];
				int[] original = keySchedule;
				if (original != null) {
					int originalLength = original.length;
					int[] converted = new int[originalLength];
					for (int i = 0; i < originalLength; i++) {
						int entry = original[i];
						int intValue;
						try {
							Object[] args = {entry};
							Object method = ReflectionCache.cache.get(cacheKey);
							if (method == null) {
								int nameLength = TextUtils.indexOf("", '0') + 20;
								long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
								Class type = (Class) ReflectionCache.resolveClass(nameLength,
										(char) (-1
										- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
										Drawable.resolveOpacity(0, 0) + 321);
								byte zero = (byte) 0;
								byte same = (byte) zero;
								Object[] name = new Object[1];
								decodeName(zero, same, (byte) (same + 1), name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(cacheKey, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break failure;
						}
						converted[i] = intValue;
					}
					original = converted;
				}
				System.arraycopy(original, 0, keys, 0, length);
				stateKey.index = 0;
				blocks: while (true) {
					if (stateKey.index < input.length) {
						// Every block consumes two ints, split into a 32-bit left half and a
						// 32-bit right half, so input must have an even length.
						chunk[0] = (char) (input[stateKey.index] >> 16);
						chunk[1] = (char) input[stateKey.index];
						chunk[2] = (char) (input[stateKey.index + 1] >> 16);
						chunk[3] = (char) input[stateKey.index + 1];
						stateKey.left = (chunk[0] << 16) + chunk[1];
						stateKey.right = (chunk[2] << 16) + chunk[3];
						KeyState.reorder(keys);
						// In each Feistel round left is xored with a round key and mixed, a
						// reflective call derives the new right from it, and the two halves then
						// trade places.
						for (int round = 0; round < 16; round++) {
							stateKey.left ^= keys[round];
							int next = KeyState.mix(stateKey.left);
							int intValue;
							try {
								Object[] args = new Object[4];
								args[3] = stateKey;
								args[2] = stateKey;
								args[1] = next;
								args[0] = stateKey;
								Object method = ReflectionCache.cache.get(1258287657);
								if (method == null) {
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									Class type = (Class) ReflectionCache.resolveClass(19
											- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
											(char) Color.red(0), 202 - ExpandableListView.getPackedPositionGroup(0L));
									byte zero = (byte) 0;
									byte same = (byte) zero;
									Object[] name = new Object[1];
									decodeName(zero, same, (byte) same, name);
									method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
											Object.class);
									ReflectionCache.cache.put(1258287657, method);
								}
								intValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break blocks;
							}
							stateKey.left = stateKey.right;
							stateKey.right = intValue;
						}
						// Swapping back undoes the last round's exchange, and keys[16] and
						// keys[17] whiten the halves, so keys needs at least 18 entries.
						int swap = stateKey.left;
						stateKey.left = stateKey.right;
						stateKey.right = swap;
						stateKey.right ^= keys[16];
						stateKey.left ^= keys[17];
						int leftOut = stateKey.left;
						int rightOut = stateKey.right;
						chunk[0] = (char) (stateKey.left >>> 16);
						chunk[1] = (char) stateKey.left;
						chunk[2] = (char) (stateKey.right >>> 16);
						chunk[3] = (char) stateKey.right;
						// keys is reordered once more after the block so that the next block
						// starts from the order it had before this one.
						KeyState.reorder(keys);
						decryptedData[stateKey.index * 2] = chunk[0];
						decryptedData[stateKey.index * 2 + 1] = chunk[1];
						decryptedData[stateKey.index * 2 + 2] = chunk[2];
						decryptedData[stateKey.index * 2 + 3] = chunk[3];
						// Of the calls in this loop only the reflective ones receive stateKey, so
						// they are what can move index forward; the loop stops once index reaches
						// input.length.
						try {
							Object[] args = new Object[2];
							args[1] = stateKey;
							args[0] = stateKey;
							Object method = ReflectionCache.cache.get(463004139);
							if (method == null) {
								method = ((Class) ReflectionCache.resolveClass(18 - (ViewConfiguration.getTouchSlop() >> 8),
										(char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0', 0) + 74))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.cache.put(463004139, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable e) {
							error = e;
							break;
						}
					}
					// outLen must not exceed input.length * 2, the length of decryptedData.
					output[0] = new String(decryptedData, 0, outLen);
					return;
				}
			}
			// Any reflective failure reaches this point; its cause is thrown when present,
			// otherwise the error itself.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Builds a string char by char: the first from readOffset, each further one by a table delta xored with type.
	private static String buildString(int outputLen, int tableOffset,
									  byte type, int readOffset, short modifier) {
		StringBuilder outputString = new StringBuilder();
		int bias = charBias;
		// For example, an outputLen of 32 with charBias 23 gives 55 chars, none of them taken from
		// the length entry.
		int inputLen = outputLen + bias;
		int extra = 0;
		int count = 1;
		int fromTable;
		if (inputLen == -1) {
			fromTable = 1;
		} else {
			fromTable = 0;
		}
		// When the length is read from the table, extra becomes 1 below, which moves the first
		// data read one entry further.
		if (fromTable != 0) {
			byte[] bytes = byteTable;
			if (bytes != null) {
				inputLen = (byte) (bytes[tableBase + tableOffset] + bias);
			} else {
				inputLen = (short) (shortTable[tableBase + tableOffset] + bias);
				guardState = (guardSeed + 15) % 128;
			}
		}
		if (inputLen > 0) {
			int seed = guardSeed;
			guardState = (seed + 71) % 128;
			int base = tableBase;
			if (fromTable == 1) {
				seed += 11;
				guardState = seed % 128;
				int parity = seed % 2;
				extra = 1;
			}
			// The reads walk backwards from here, one entry for each char after the first.
			int position = tableOffset + inputLen - 2 + base + extra;
			char current = (char) (readOffset + charBase);
			outputString.append(current);
			while (count < inputLen) {
				byte[] bytes = byteTable;
				int nextPosition;
				short value;
				if (bytes != null) {
					nextPosition = position - 1;
					value = (byte) (bytes[position] + modifier);
				} else {
					short[] shorts = shortTable;
					nextPosition = position - 1;
					value = (short) (shorts[position] + modifier);
				}
				// current is a char, so the running sum wraps modulo 65536.
				current += value ^ type;
				outputString.append(current);
				count++;
				position = nextPosition;
			}
		}
		return outputString.toString();
	}

	static void initTables() {
		charBase = 1739779719;
		tableBase = 1771165424;
		// Because byteTable is non-null, buildString reads bytes and never touches shortTable.
		byteTable = new byte[]{};
		charBias = 23;
	}

	// Decodes bytes from BYTES as running sums of its entries.
	private static String decodeBytes(int start, int length, byte offset) {
		// Here flow is guardSeed + 15; with guardSeed 1 it is 16, so the even branch runs.
		int flow = guardSeed + 15;
		guardState = flow % 128;
		byte[] chunk;
		done: {
			int index;
			byte[] source;
			int value;
			int written;
			int delta;
			int size;
			prepared: {
				int first;
				int position;
				// The odd branch divides by start and by length, so both must be nonzero there,
				// and it writes its first byte at position 1, which leaves chunk[0] at 0.
				if (flow % 2 != 0) {
					index = (24 >>> offset) + 100;
					first = 3 / start + 53;
					source = BYTES;
					value = 89 / length + 2;
					chunk = new byte[value];
					if (source == null) {
						written = 1;
						delta = index;
						size = value;
						break prepared;
					}
					position = 1;
				} else {
					// The even branch produces length * 17 + 9 bytes, the first of them being
					// start * 4 + 106.
					index = offset * 8 + 4;
					first = start * 4 + 106;
					source = BYTES;
					value = length * 17 + 9;
					chunk = new byte[value];
					if (source == null) {
						written = 0;
						delta = index;
						size = value;
						break prepared;
					}
					position = 0;
				}
				written = position + 1;
				chunk[position] = (byte) first;
				if (written == value) {
					break done;
				}
				delta = source[index];
				size = value;
				value = first;
			}
			while (true) {
				index++;
				guardState = (guardSeed + 75) % 128;
				int position = written;
				// Each later byte is the previous value plus the next source delta minus 3.
				value = value + delta - 3;
				written = position + 1;
				chunk[position] = (byte) value;
				if (written == size) {
					break;
				}
				delta = source[index];
			}
		}
		// This String constructor uses 0 as the high byte, so each byte b becomes the char b &
		// 0xff.
		return new String(chunk, 0);
	}

	static void initIntTable() {
		keySchedule = new int[]{};
	}

	static void initNameTable() {
		nameTable = new byte[]{};
		nameSeed = 35;
	}

	// Decodes a method name from nameTable as running sums of its entries.
	private static void decodeName(int shift, int size, byte base, Object[] output) {
		// The name is size * 4 + 1 bytes long, starts at 108 - base * 6, and every later byte adds
		// the next nameTable delta.
		int value = 108 - base * 6;
		int length = size * 4 + 1;
		byte[] table = nameTable;
		int index = 4 - shift * 4;
		byte[] name = new byte[length];
		int written;
		if (table == null) {
			int start = index;
			index++;
			value = start + length;
			written = 0;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			name[written] = (byte) value;
			if (next == length) {
				// Here too the high byte is 0, so every byte maps to a char from 0 to 255.
				output[0] = new String(name, 0);
				return;
			}
			byte delta = table[index];
			index++;
			value += delta;
			written = next;
		}
	}

	/**
	 * At the call sites T is inferred as an unchecked type, so any Throwable is rethrown without a
	 * throws clause, and writing throw sneakyThrow(...) tells the compiler that the method ends
	 * there.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
