/*
 * Mixes char arrays and builds keyed char sequences: combine mixes quantized data with a repeating
 * secret, isValid checks that two arrays pair up, and generate fills an array from a method found
 * by reflection. The class and method names for that reflection come from decrypt, which unpacks
 * int pairs into chars through a reversed key schedule, sixteen rounds and reflective round calls.
 * decodeName rebuilds method names from running byte deltas. Every public method also advances the
 * shared state and step counters, so its branches depend on earlier calls. Reflective failures are
 * unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package util.security.pin;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.KeyState;
import util.auth.policy.AuthErrorMessages;
import util.auth.cipher.reflect.ReflectionCache;

public final class PinValidator {

	/**
	 * Delta bytes read by decodeName, from index 4 onward when start is 0; initNames sets this
	 * array empty.
	 */
	private static byte[] nameBytes = null;
	private static int nameKey;
	/**
	 * Keys that decrypt maps through a reflective method; a block needs at least 18, since the
	 * rounds read entries 0 to 15 and whitening reads 16 and 17.
	 */
	private static int[] keySchedule;
	/**
	 * Counters shared by all methods, each update reduced modulo 128 so they stay in 0 to 127;
	 * state starts at 0 and step at 1.
	 */
	private static int state;
	private static int step;

	static {
		// Runs before any method, so decrypt and decodeName read the arrays set here.
		initNames();
		loadKeySchedule();
		state = 0;
		step = 1;
	}

	static void loadKeySchedule() {
		keySchedule = new int[] {};
	}

	static void initNames() {
		nameBytes = new byte[]{};
		nameKey = 15;
	}

	/**
	 * XORs the data with the secret, repeating the secret as needed
	 * 
	 * @param qData
	 *            : array of datapoints that has been quantized
	 * @param secret
	 *            : key to Xor with them
	 * 
	 * @return : the combined dataPoint
	 * 
	 * @throws IllegalArgumentException
	 *             if inputs are null or empty or sizes don't match
	 */
	public static char[] combine(char[] qData, char[] secret) {

		// (x ^ 77) + ((x & 77) << 1) equals x + 77; from state 0 this gives step 77, which isValid
		// then reads.
		step = ((state ^ 77) + ((state & 77) << 1)) % 128;

		// isValid also rewrites state and step: from step 77 with valid input it leaves step 61,
		// so state becomes 70 just below.
		if (!isValid(qData, secret)) {
			throw new IllegalArgumentException(AuthErrorMessages.getOffendingPinRule());
		}

		char[] keyed = new char[qData.length];

		state = (((step | 9) << 1) - (step ^ 9)) % 128;

		// state is not changed inside this loop, so next, and with it the branch, is the same for
		// every index; from state 70, next is 145, which is odd, so every char takes the XOR path.
		for (int i = 0; i < qData.length; i++) {
			int next = (state ^ 75) + ((state & 75) << 1);
			step = next % 128;
			if (next % 2 == 0) {
				keyed[i] = (char) (qData[i] | secret[i >>> secret.length]);
				// together with the loop increment this skips 101 entries
				i += 100;
			} else {
				// (n1 & ~n2) | (~n1 & n2) is n1 XOR n2, and i % length repeats the secret: with a
				// secret of length 2, index 3 uses secret[1].
				char n1 = qData[i];
				char n2 = secret[i % secret.length];
				keyed[i] = (char) ((n1 & ~n2) | (~n1 & n2));
			}
		}
		return keyed;
	}

	/**
	 * create array of chars, each being the result of a reflectively
	 * called method plus 33
	 * 
	 * @param length : length of ideal array
	 * @return : new array
	 * @throws IllegalArgumentException
	 *             if length <= 0
	 */
	public static char[] generate(int length) {
		// ((x | 93) << 1) - (x ^ 93) equals x + 93, reduced modulo 128.
		state = (((step | 93) << 1) - (step ^ 93)) % 128;

		// Zero or negative lengths are rejected before any reflection runs.
		if (length <= 0) {
			throw new IllegalArgumentException(AuthErrorMessages.PinRule());
		}
		char[] seed = new char[length];
		Object c = null;
		try {
			int[] className = {};
			Object[] name = new Object[1];
			// decrypt leaves the class name in name[0]; its second argument is the number of chars
			// kept.
			decrypt(className, 26 - (ViewConfiguration.getFadingEdgeLength() >> 16), name);
			// The instance is made once through the no-argument constructor and reused for every
			// char.
			c = Class.forName((String) name[0])
					.getDeclaredConstructor()
					.newInstance();

			state = ((step ^ 93) + ((step & 93) << 1)) % 128;

			for (int dd = 0; dd < length; dd++) {

				state = (((step & 119) + (step | 119))) % 128;

				// The owner type and method name are decrypted and looked up again on each
				// iteration; only the instance is shared.
				int[] typeName = {};
				Object[] type = new Object[1];
				decrypt(typeName, Color.blue(0) + 26, type);
				Class<?> owner = Class.forName((String) type[0]);
				int[] methodName = {};
				Object[] method = new Object[1];
				decrypt(methodName, 6 - TextUtils.indexOf("", '0', 0), method);

				// Calls the instance's one-int method with argument 94; the result must be an
				// Integer or the cast below throws ClassCastException.
				Object msg = owner
						.getMethod((String) method[0], int.class)
						.invoke(c, new Object[] { 94 });

				// A returned 0 becomes char 33; the char cast keeps only the low 16 bits.
				seed[dd] = (char) ((Integer) msg + 33);

				step = (((state | 91) << 1) - (state ^ 91)) % 128;

			}

			step = (state + 39) % 128;

		} catch (Throwable ex) {
			// Reflection wraps the called method's own exception, so its cause is rethrown when
			// present; sneakyThrow lets checked ones escape.
			throw sneakyThrow((ex.getCause() != null) ? ex.getCause() : ex);
		}

		return seed;
	}

	

	/**
	 * verify validity of the two char arrays
	 * 
	 * @param first
	 * @param second
	 * @return true if both are non-null, non-empty and of equal length
	 */
	public static boolean isValid(char[] first, char[] second) {
		// Returns true only when both arrays are non-null and non-empty with equal lengths, and
		// rewrites state and step on the way; traced from step 77: state 22, then s 46, step 61,
		// and state 12 before returning true.
		int t = step;
		state = ((t & 73) + (t | 73)) % 128;
		if (second != null) {
			int next = (t ^ 97) + ((t & 97) << 1);
			int s = next % 128;
			state = s;
			if (next % 2 != 0) {
				throw null;
			}
			if (first != null && second.length != 0) {
				s += 15;
				int m = s % 128;
				step = m;
				if (s % 2 == 0) {
					int length = first.length;
					((Object) null).hashCode();
					throw null;
				}
				if ((first.length != 0) && (second.length == first.length)) {
					int check = (m ^ 79) + ((m & 79) << 1);
					state = check % 128;
					if (check % 2 != 0) {
						((Object) null).hashCode();
						throw null;
					}
					return true;
				}
			}
		}

		// Every failed check lands here and returns false after setting state to step + 25, modulo
		// 128.
		t = step;
		int next = (t ^ 25) + ((t & 25) << 1);
		state = next % 128;
		if (next % 2 != 0) {
			int fail = 28 / 0;
		}

		return (boolean) false;

	}

	/**
	 * Decrypts packed int data into a string of the given length, using the
	 * key schedule, and stores it in to[0]
	 */
	private static void decrypt(int[] from, int estimatedLength, Object[] to) {
		try {
			// ks carries the two halves and the block offset, and is passed to the reflective
			// round and advance calls.
			KeyState ks = new KeyState();
			char[] flag = new char[4];
			// Each int of from yields two chars, so buf holds from.length * 2 chars.
			char[] buf = new char[from.length * 2];
			int[] parmArray = keySchedule;
			// One cache key serves both mapping loops, so the mapping method is resolved once and
			// reused.
			Integer methodKey = 1108217549;
			Throwable error;
			failed: {
				// Maps every key through the reflective method; afterwards only the length of the
				// result is used, as the size of keys.
				if (parmArray != null) {
					int count = parmArray.length;
					int[] mapped = new int[count];
					for (int i = 0; i < count; i++) {
						int value = parmArray[i];
						int result;
						try {
							Object[] args = { value };
							Object method = ReflectionCache.cache.get(methodKey);
							if (method == null) {
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class owner = (Class) ReflectionCache.resolve(19 - (degrees > 0.0 ? 1
										: degrees == 0.0 ? 0 : -1),
										(char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
										View.MeasureSpec.getMode(0) + 321);
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeName(zero, zero, zero, name);
								method = owner.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(methodKey, method);
							}
							result = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							// A failure here skips all decryption and goes to the
							// unwrap-and-rethrow code after the labeled block.
							error = ex;
							break failed;
						}
						mapped[i] = result;
					}
					parmArray = mapped;
				}
				int count = parmArray.length;
				int[] keys = new int[count];
				int[] source = keySchedule;
				// The same mapping applied again yields the values copied into keys; keySchedule
				// itself is left unchanged.
				if (source != null) {
					int sourceCount = source.length;
					int[] mapped = new int[sourceCount];
					for (int i = 0; i < sourceCount; i++) {
						int value = source[i];
						int result;
						try {
							Object[] args = { value };
							Object method = ReflectionCache.cache.get(methodKey);
							if (method == null) {
								Class owner = (Class) ReflectionCache.resolve(Color.red(0) + 19,
										(char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
										321 - (ViewConfiguration.getFadingEdgeLength() >> 16));
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeName(zero, zero, zero, name);
								method = owner.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(methodKey, method);
							}
							result = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable ex) {
							error = ex;
							break failed;
						}
						mapped[i] = result;
					}
					source = mapped;
				}
				// keys is a separate array, so the in-place reversals below never touch
				// keySchedule.
				System.arraycopy(source, 0, keys, 0, count);
				ks.offset = 0;
				int t;
				// ks.offset is not changed in this method, so the loop ends when a call on ks
				// moves it to from.length or when a call throws.
				blocks: while (true) {
					if (ks.offset < from.length) {
						// A block reads from[offset] and from[offset + 1], each split into high
						// and low 16-bit chars.
						flag[0] = (char) (from[ks.offset] >> 16);
						flag[1] = (char) from[ks.offset];
						flag[2] = (char) (from[ks.offset + 1] >> 16);
						flag[3] = (char) from[ks.offset + 1];
						// Chars are unsigned, so (high << 16) + low rebuilds the original int:
						// 0x00010002 splits into 1 and 2 and comes back as 65538.
						ks.left = (flag[0] << 16) + flag[1];
						ks.right = (flag[2] << 16) + flag[3];

						// Reversing makes the rounds use the keys in decryption order; the
						// reversal after the block restores the order for the next one.
						KeyState.reverse(keys);

						for (int i2 = 0; i2 < 16; i2++) {
							ks.left = ks.left ^ keys[i2];
							// The reflective call, given t and ks, supplies the new right half,
							// while left takes the old right.
							t = KeyState.feistel(ks.left);
							int next;
							try {
								Object[] args = new Object[4];
								args[3] = ks;
								args[2] = ks;
								args[1] = t;
								args[0] = ks;
								Object method = ReflectionCache.cache.get(1258287657);
								if (method == null) {
									Class owner = (Class) ReflectionCache.resolve(KeyEvent.keyCodeFromString("") + 18,
											(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
											(android.os.Process.myPid() >> 22) + 202);
									byte zero = (byte) 0;
									Object[] name = new Object[1];
									decodeName(zero, zero, (byte) (zero + 1), name);
									method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
											Object.class);
									ReflectionCache.cache.put(1258287657, method);
								}
								next = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable ex) {
								error = ex;
								// Leaving the loop this way, or through a failed advance call
								// below, still reaches the string assignment, so these errors are
								// not rethrown.
								break blocks;
							}
							ks.left = ks.right;
							ks.right = next;
						}
						// Undoes the last round's swap before whitening with keys 16 and 17.
						t = ks.left;
						ks.left = ks.right;
						ks.right = t;

						ks.right = ks.right ^ keys[16];
						ks.left = ks.left ^ keys[17];

						flag[0] = (char) (ks.left >>> 16);
						flag[1] = (char) ks.left;
						flag[2] = (char) (ks.right >>> 16);
						flag[3] = (char) ks.right;

						KeyState.reverse(keys);

						// Output chars go to buf at offset * 2, in left-high, left-low,
						// right-high, right-low order.
						buf[ks.offset * 2] = flag[0];
						buf[ks.offset * 2 + 1] = flag[1];
						buf[ks.offset * 2 + 2] = flag[2];
						buf[ks.offset * 2 + 3] = flag[3];
						try {
							Object[] args = new Object[2];
							args[1] = ks;
							args[0] = ks;
							Object method = ReflectionCache.cache.get(463004139);
							if (method == null) {
								method = ((Class) ReflectionCache.resolve(TextUtils.indexOf("", '0', 0) + 19,
										(char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
										73 - (ViewConfiguration.getEdgeSlop() >> 16)))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.cache.put(463004139, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable ex) {
							error = ex;
							break;
						}
					}
					// estimatedLength must not exceed buf.length, or the String constructor
					// throws.
					to[0] = new String(buf, 0, estimatedLength);
					return;
				}
			}
			// Reached only from the key mapping loops; the cause of a reflection wrapper is thrown
			// in place of the wrapper.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Rebuilds a name of count * 4 + 1 bytes: the first byte is base * 6 plus a fixed offset, and
	 * each further byte adds the next delta from nameBytes, starting at index 4 - start * 4.
	 */
	private static void decodeName(byte start, byte count, short base, Object[] out) {
		int index = 4 - start * 4;
		int last = count * 4;
		int value = base * 6 + 102;
		byte[] source = nameBytes;
		byte[] decoded = new byte[last + 1];
		int pos;
		// A null nameBytes moves the start index up by one and adds last to the first value.
		if (source == null) {
			index++;
			value += last;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			decoded[pos] = (byte) value;
			int nextPos = pos + 1;
			// The check comes before a delta is read, so count 0, which every call here passes,
			// writes one byte and never reads nameBytes.
			if (pos == last) {
				// This String constructor uses 0 as the high byte of every char, so each byte
				// becomes a char from 0 to 255.
				out[0] = new String(decoded, 0);
				return;
			}
			byte delta = source[index];
			index++;
			value += delta;
			pos = nextPos;
		}
	}

	/**
	 * T is erased, so the cast is unchecked and the throwable leaves as is, checked or not; the
	 * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
	 * their path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
