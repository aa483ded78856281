/*
 * Represents a field element as an array of long words, with the arithmetic done by KeyOps and
 * LongWords. Each operation writes into a newly created array and wraps it in a new LongKeyHolder.
 * Subtraction reuses addition, negation returns the receiver, and division multiplies by the
 * inverse. Mixed products are summed in one double-width buffer and reduced once. Values that are
 * out of range make the BigInteger constructor throw an error whose text comes from decryptString.
 * decryptString loads its key words and round methods by reflection and caches them in
 * ReflectCache.methods under integer ids.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.core.guard.cipher.BlockState;
import util.auth.core.reflect.ReflectCache;

/**
 * Each instance owns a long[] words value, and every arithmetic method returns its result in a
 * fresh LongKeyHolder rather than writing into the receiver's array.
 */
public class LongKeyHolder extends FieldElement.Binary {
	/**
	 * Must run before decodeMethodName reads nameTable, and the static initializer calls it first.
	 */
	static void initNameTable() {
		nameTable = new byte[]{111, -123, -57, 97};
		nameBase = 198;
	}

	// Builds a reflected method name from the delta table into out[0].
	private static void decodeMethodName(short start, byte base, int count, Object[] out) {
		// The first output byte comes from base, and each later byte subtracts the next table
		// entry from the running value.
		int value = base * 6 + 102;
		byte[] table = LongKeyHolder.nameTable;
		int position = 3 - start * 3;
		// The output length is count*4+1; every call in this class passes count 0, so size is 1
		// and the loop returns after one byte without reading the table.
		int size = count * 4 + 1;
		byte[] bytes = new byte[size];
		int index;
		if (table == null) {
			index = 0;
			value = position + -size;
		} else {
			index = 0;
		}
		while (true) {
			position++;
			int next = index + 1;
			bytes[index] = (byte) value;
			if (next == size) {
				// The two-argument String constructor uses 0 as the high byte of each char, so
				// each byte becomes a char from 0 to 255.
				out[0] = new String(bytes, 0);
				return;
			}
			byte delta = table[position];
			index = next;
			value += -delta;
		}
	}

	private static byte[] nameTable = null;
	private static int nameBase = 0;
	private static int decodeTick;
	private static int decodeTurn;
	private static int opTick;
	private static int opTurn;
	/**
	 * Holds eighteen key words: the rounds use indices 0 to 15 and the final whitening uses 16 and
	 * 17.
	 */
	private static int[] cipherKey;
	protected long[] words;

	static {
		initNameTable();
		decodeTick = 0;
		decodeTurn = 1;
		opTick = 0;
		opTurn = 1;
		// string key words (placeholder)
		cipherKey = new int[18];
	}

	// Decrypts an encoded string with the loaded key; the first length chars go to out[0].
	private static void decryptString(int[] data, int length, Object[] out) {
		// Works through data in pairs of ints, each forming a block split into left and right
		// halves. Each block runs through 16 rounds that XOR a key word into left, mix it, and
		// pass it through a reflected method to get the new right half. The halves are then
		// swapped back and XORed with the last two key words. Any failure is rethrown unchecked,
		// unwrapped to its cause when it has one.
		try {
			BlockState state = new BlockState();
			char[] block = new char[4];
			char[] chars = new char[data.length * 2];
			int[] key = cipherKey;
			// Cache id for the int-to-int method that loads each key word; the method is looked up
			// by reflection only when the cache has no entry.
			Integer keyMethodId = 1108217549;
			Throwable error;
			keyLoad:
			{
				if (key != null) {
					int keyLength = key.length;
					int[] loaded = new int[keyLength];
					for (int n = 0; n < keyLength; n++) {
						int word = key[n];
						int result;
						try {
							Object[] args = {word};
							Object method = ReflectCache.methods.get(keyMethodId);
							if (method == null) {
								Class holder = (Class) ReflectCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 20,
										(char) (android.os.Process.myPid() >> 22),
										TextUtils.lastIndexOf("", '0', 0) + 322);
								byte start = (byte) 0;
								byte base = (byte) start;
								Object[] name = new Object[1];
								decodeMethodName(start, base, base, name);
								method = holder.getMethod((String) name[0], int.class);
								ReflectCache.methods.put(keyMethodId, method);
							}
							result = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							error = thrown;
							break keyLoad;
						}
						loaded[n] = result;
					}
					// This first pass only fixes keyLength; roundKey is filled from the second
					// pass below.
					key = loaded;
				}
				int keyLength = key.length;
				int[] roundKey = new int[keyLength];
				int[] source = cipherKey;
				if (source != null) {
					int sourceLength = source.length;
					int[] loaded = new int[sourceLength];
					for (int n = 0; n < sourceLength; n++) {
						decodeTurn = (decodeTick + 21) % 128;
						int word = source[n];
						int result;
						try {
							Object[] args = {word};
							Object method = ReflectCache.methods.get(keyMethodId);
							if (method == null) {
								Class holder = (Class) ReflectCache.loadClass(19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
										(char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0) + 321);
								byte start = (byte) 0;
								byte base = (byte) start;
								Object[] name = new Object[1];
								decodeMethodName(start, base, base, name);
								method = holder.getMethod((String) name[0], int.class);
								ReflectCache.methods.put(keyMethodId, method);
							}
							result = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							error = thrown;
							break keyLoad;
						}
						loaded[n] = result;
					}
					source = loaded;
				}
				// roundKey has the same length as cipherKey, so all loaded words are copied.
				System.arraycopy(source, 0, roundKey, 0, keyLength);
				state.index = 0;
				blocks:
				while (true) {
					// data[state.index + 1] is read as well, so an odd-length data array would
					// fail on its last word; the constructor's 20-int message forms complete
					// pairs.
					if (state.index < data.length) {
						block[0] = (char) (data[state.index] >> 16);
						block[1] = (char) data[state.index];
						block[2] = (char) (data[state.index + 1] >> 16);
						block[3] = (char) data[state.index + 1];
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						// permuteKey runs on roundKey before and after each block, so the key
						// schedule changes from block to block and blocks must be handled in
						// order.
						BlockState.permuteKey(roundKey);
						decodeTurn = (decodeTick + 71) % 128;
						int round = 0;
						while (round < 16) {
							int tick = decodeTurn + 55;
							decodeTick = tick % 128;
							if (tick % 2 != 0) {
								state.left ^= roundKey[round];
								int mixed = BlockState.mixWord(state.left);
								int result;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = ReflectCache.methods.get(1258287657);
									if (method == null) {
										int nameLength = KeyEvent.getDeadChar(0, 0) + 18;
										float complexToFloat = TypedValue.complexToFloat(0);
										Class holder = (Class) ReflectCache.loadClass(nameLength,
												(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
												-16777014 - Color.rgb(0, 0, 0));
										byte start = (byte) 0;
										byte base = (byte) (start + 1);
										Object[] name = new Object[1];
										decodeMethodName(start, base, (byte) (base - 1), name);
										method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
												Object.class);
										ReflectCache.methods.put(1258287657, method);
									}
									result = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									error = thrown;
									break blocks;
								}
								state.left = state.right;
								state.right = result;
								round += 64;
								continue;
							}
							state.left ^= roundKey[round];
							int mixed = BlockState.mixWord(state.left);
							int result;
							try {
								Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = mixed;
								args[0] = state;
								Object method = ReflectCache.methods.get(1258287657);
								if (method == null) {
									int nameLength = (android.os.Process.myTid() >> 22) + 18;
									char mode = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									Class holder = (Class) ReflectCache.loadClass(nameLength, mode,
											(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 201);
									byte start = (byte) 0;
									byte base = (byte) (start + 1);
									Object[] name = new Object[1];
									decodeMethodName(start, base, (byte) (base - 1), name);
									method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
											Object.class);
									ReflectCache.methods.put(1258287657, method);
								}
								result = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								error = thrown;
								break blocks;
							}
							state.left = state.right;
							state.right = result;
							round++;
						}
						// Undoes the last round's swap before the output whitening with
						// roundKey[16] and roundKey[17].
						int swap = state.left;
						state.left = state.right;
						state.right = swap;
						state.right ^= roundKey[16];
						state.left ^= roundKey[17];
						int left = state.left;
						int right = state.right;
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						BlockState.permuteKey(roundKey);
						// Output starts at twice the word index because each int yields two chars;
						// chars is sized data.length*2.
						chars[state.index * 2] = block[0];
						chars[state.index * 2 + 1] = block[1];
						chars[state.index * 2 + 2] = block[2];
						chars[state.index * 2 + 3] = block[3];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectCache.methods.get(463004139);
							if (method == null) {
								int nameLength = 18 - View.resolveSize(0, 0);
								char mode = (char) TextUtils.getOffsetAfter("", 0);
								float complexToFloat = TypedValue.complexToFloat(0);
								method = ((Class) ReflectCache.loadClass(nameLength, mode,
										(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 73))
										.getMethod("k", Object.class, Object.class);
								ReflectCache.methods.put(463004139, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							error = thrown;
							break;
						}
					}
					// Keeps only the first length chars and drops any trailing chars of the last
					// block.
					out[0] = new String(chars, 0, length);
					return;
				}
			}
			// A failure inside Method.invoke arrives wrapped, so its cause is thrown in preference
			// to the wrapper.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Hashes the words range given by 0 and 4 through Hashing.hashRange, then XORs a fixed
	 * constant into the result.
	 */
	@Override
	public int hashCode() {
		opTick = (opTurn + 57) % 128;
		int hash = Hashing.hashRange(words, 0, 4);
		opTick = (opTurn + 9) % 128;
		return hash ^ 0x16caffe;
	}

	/**
	 * Two holders are equal when LongWords.equal finds their word arrays equal, and the identical
	 * reference returns true at once.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			opTick = (opTurn + 77) % 128;
			return true;
		}
		if (!(other instanceof LongKeyHolder)) {
			int i = opTick + 39;
			opTurn = i % 128;
			return i % 2 == 0;
		}
		LongKeyHolder holder = (LongKeyHolder) other;
		return LongWords.equal(words, holder.words);
	}

	@Override
	public FieldElement square() {
		// Squares into a fresh array, so this method never writes the receiver's words itself.
		long[] result = LongWords.create();
		KeyOps.square(words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTick + 41;
		opTurn = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return element;
	}

	@Override
	public FieldElement invert() {
		long[] result = LongWords.create();
		KeyOps.invert(words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTick + 13;
		opTurn = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return element;
	}

	/**
	 * Returns the integer trace that KeyOps computes over this element's words.
	 */
	@Override
	public int trace() {
		opTurn = (opTick + 73) % 128;
		int trace = KeyOps.trace(this.words);
		opTurn = (opTick + 65) % 128;
		return trace;
	}

	@Override
	public boolean hasFastTrace() {
		int i = (opTick = (opTurn + 29) % 128) + 79;
		opTurn = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return true;
	}

	@Override
	public FieldElement addOne() {
		long[] result = LongWords.create();
		KeyOps.addOne(words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTurn + 1;
		opTick = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return element;
	}

	/**
	 * Squares pow times in one KeyOps.squareN call; for pow below 1 the receiver itself is
	 * returned, not a copy.
	 */
	@Override
	public FieldElement squarePow(int pow) {
		if (pow < 1) {
			int i = opTick + 33;
			opTurn = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return this;
		}
		long[] result = LongWords.create();
		KeyOps.squareN(words, pow, result);
		LongKeyHolder element = new LongKeyHolder(result);
		opTurn = (opTick + 23) % 128;
		return element;
	}

	/**
	 * Computes this squared plus first times second. Both terms accumulate in one double-width ext
	 * buffer and are reduced once. Both arguments must be LongKeyHolder instances, or the casts
	 * throw ClassCastException.
	 */
	@Override
	public FieldElement squarePlusProduct(FieldElement first, FieldElement second) {
		long[] own = this.words;
		long[] firstWords = ((LongKeyHolder) first).words;
		long[] secondWords = ((LongKeyHolder) second).words;
		long[] ext = LongWords.createExt();
		KeyOps.squareAddToExt(own, ext);
		KeyOps.multiplyAddToExt(firstWords, secondWords, ext);
		long[] result = LongWords.create();
		KeyOps.reduce(ext, result);
		LongKeyHolder element = new LongKeyHolder(result);
		opTick = (opTurn + 35) % 128;
		return element;
	}

	@Override
	public FieldElement sqrt() {
		long[] result = LongWords.create();
		KeyOps.sqrt(words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTurn + 97;
		opTick = i % 128;
		if (i % 2 != 0) {
			int i1 = 65 / 0;
		}
		return element;
	}

	/**
	 * Returns the receiver unchanged, in line with subtract reusing add.
	 */
	@Override
	public FieldElement negate() {
		int i = opTick + 77;
		opTurn = i % 128;
		if (i % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return this;
	}

	/**
	 * Division is multiplication by the divisor's inverse, so it costs one invert and one
	 * multiply.
	 */
	@Override
	public FieldElement divide(FieldElement divisor) {
		opTurn = (opTick + 71) % 128;
		FieldElement quotient = multiply(divisor.invert());
		int i = opTurn + 9;
		opTick = i % 128;
		if (i % 2 != 0) {
			int i1 = 21 / 0;
		}
		return quotient;
	}

	/**
	 * Computes this*first + second*third, with both products summed in one ext buffer before a
	 * single reduce.
	 */
	@Override
	public FieldElement multiplyPlusProduct(FieldElement first, FieldElement second, FieldElement third) {
		long[] own = this.words;
		long[] firstWords = ((LongKeyHolder) first).words;
		long[] secondWords = ((LongKeyHolder) second).words;
		long[] thirdWords = ((LongKeyHolder) third).words;
		long[] ext = LongWords.createExt();
		KeyOps.multiplyAddToExt(own, firstWords, ext);
		KeyOps.multiplyAddToExt(secondWords, thirdWords, ext);
		long[] result = LongWords.create();
		KeyOps.reduce(ext, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTick + 53;
		opTurn = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return element;
	}

	/**
	 * Delegates to multiplyPlusProduct, because subtraction here is the same operation as
	 * addition.
	 */
	@Override
	public FieldElement multiplyMinusProduct(FieldElement first, FieldElement second, FieldElement third) {
		int i = opTurn + 119;
		opTick = i % 128;
		if (i % 2 != 0) {
			multiplyPlusProduct(first, second, third);
			throw null;
		}
		return multiplyPlusProduct(first, second, third);
	}

	@Override
	public FieldElement multiply(FieldElement factor) {
		long[] result = LongWords.create();
		KeyOps.multiply(words,
				((LongKeyHolder) factor).words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTurn + 71;
		opTick = i % 128;
		if (i % 2 != 0) {
			int i1 = 19 / 0;
		}
		return element;
	}

	/**
	 * Subtraction reuses add, so subtracting an element and adding it give the same result.
	 */
	@Override
	public FieldElement subtract(FieldElement other) {
		opTurn = (opTick + 101) % 128;
		FieldElement difference = add(other);
		opTurn = (opTick + 7) % 128;
		return difference;
	}

	/**
	 * Writes KeyOps.halfTrace of this element into a new holder.
	 */
	@Override
	public FieldElement halfTrace() {
		long[] result = LongWords.create();
		KeyOps.halfTrace(words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		opTurn = (opTick + 49) % 128;
		return element;
	}

	/**
	 * Combines both word arrays through KeyOps.add; the other operand must be a LongKeyHolder.
	 */
	@Override
	public FieldElement add(FieldElement other) {
		long[] result = LongWords.create();
		KeyOps.add(words,
				((LongKeyHolder) other).words, result);
		LongKeyHolder element = new LongKeyHolder(result);
		int i = opTick + 97;
		opTurn = i % 128;
		if (i % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return element;
	}

	@Override
	public int getFieldSize() {
		int i = opTurn + 85;
		opTick = i % 128;
		if (i % 2 != 0) {
			return 11073;
		}
		return 239;
	}

	/**
	 * Converts the word array through LongWords.toBigInteger.
	 */
	@Override
	public BigInteger toBigInteger() {
		opTurn = (opTick + 107) % 128;
		BigInteger value = LongWords.toBigInteger(words);
		opTick = (opTurn + 103) % 128;
		return value;
	}

	/**
	 * Reports whether the lowest bit of words[0] is set.
	 */
	@Override
	public boolean testBitZero() {
		int turn = LongKeyHolder.opTurn;
		int i = turn + 97;
		opTick = i % 128;
		if (i % 2 != 0) {
			long first = words[0];
		} else if ((words[0] & 1L) != 0L) {
			turn += 15;
			opTick = turn % 128;
			return true;
		}
		return false;
	}

	@Override
	public boolean isOne() {
		opTurn = (opTick + 85) % 128;
		boolean one = LongWords.isOne(words);
		opTick = (opTurn + 69) % 128;
		return one;
	}

	/**
	 * Delegates to LongWords.isZero on the word array.
	 */
	@Override
	public boolean isZero() {
		int i = opTick + 13;
		opTurn = i % 128;
		if (i % 2 == 0) {
			LongWords.isZero(words);
			throw null;
		}
		boolean zero = LongWords.isZero(words);
		int i1 = opTurn + 55;
		opTick = i1 % 128;
		if (i1 % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return zero;
	}

	/**
	 * Stores the caller's array itself without copying, so later writes to keys show through this
	 * element. The arithmetic methods pass only freshly created arrays.
	 */
	protected LongKeyHolder(long[] keys) {
		this.words = keys;
	}

	/**
	 * Starts from a new array obtained from LongWords.create.
	 */
	public LongKeyHolder() {
		words = LongWords.create();
	}

	/**
	 * Accepts only non-null, non-negative values of at most 239 bits. For example, 2^239 has
	 * bitLength 240 and is rejected.
	 */
	public LongKeyHolder(BigInteger value) {
		if (value != null && value.signum() >= 0 && value.bitLength() <= 239) {
			words = KeyOps.fromBigInteger(value);
			return;
		}
		int[] message = {-127548429, -691408501, 716008242, 530534935, 258911879, -408743704, -1681619880, 935470809,
				-839391678, 195726310, 431060492, -1325516124, -1683058580, -751860752, -1721746398, -1859806103,
				-1997076118, -936091596, -1863877634, -743080104};
		// complexToFloat(0) is 0, so the sign expression is 0 and the text length is 39 of the 40
		// chars that the 20 ints produce.
		float complexToFloat = TypedValue.complexToFloat(0);
		Object[] out = new Object[1];
		decryptString(message, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 39, out);
		throw new IllegalArgumentException(((String) out[0]).intern());
	}

	/**
	 * Erasure makes the cast unchecked, so any Throwable, checked or not, can leave decryptString
	 * without a throws clause. The return type exists only so that callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
