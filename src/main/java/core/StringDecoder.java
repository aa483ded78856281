/*
 * Provides static helpers reached through dispatch, which adds its first two int arguments to pick
 * an operation: comparing two byte arrays element by element, testing a list of Characters against
 * the ASCII letter and digit ranges, testing bytes against the ASCII digit range, turning a
 * decimal string into bytes through its hex form, or, by default, narrowing a list of Integers
 * into a byte array. Every helper reads and rewrites the shared static counters, so the branches a
 * call takes depend on the calls made before it. decryptString rebuilds short strings from
 * charTable by passing each char through methods found by reflection and cached in
 * ReflectionCache.methodCache, and parseHex uses it for padding. Failures from those reflective
 * calls are rethrown unchanged through process.
 */
package core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.List;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public final class StringDecoder {
	private static int initValue;
	/**
	 * Read by buildString, which subtracts its entries from a running value; its length is also
	 * passed as a name argument inside decryptString.
	 */
	private static byte[] keyBytes;
	/**
	 * Source chars for decryptString; each is mapped through a reflective method before a slice of
	 * them is taken.
	 */
	private static char[] charTable;
	/**
	 * Counter pair written only inside decryptString; the parity of decryptToggle + 47 picks the
	 * branch at entry.
	 */
	private static int decryptFlag;
	private static int decryptToggle;
	/**
	 * Shared by dispatch and all four helpers; each helper rewrites these as it runs, and the
	 * parity of a counter sum decides which of several branches is taken.
	 */
	private static int flowCounter;
	private static int flowToggle;
	private static int checkCounter;
	private static int checkToggle;

	// Static initializer that sets up encryption keys/tables
	static {
		// Fills keyBytes and initValue before the counters get their starting values of 0 and 1.
		initKeyBytes();
		decryptFlag = 0;
		decryptToggle = 1;
		flowCounter = 0;
		flowToggle = 1;
		initCharTable();
		checkCounter = 0;
		checkToggle = 1;
		// flowCounter is still 0 here, so flowToggle becomes 43, replacing the 1 set above.
		flowToggle = (flowCounter + 43) % 128;
	}

	/**
	 * Ignores its three int arguments and hands params to compareBytes, which expects params[0] to
	 * be an Object[] whose first two entries are the byte arrays.
	 */
	public static Object call(Object[] params, int key, int keyComplement, int timestamp) {
		return compareBytes(params);
	}

	// Selects the operation from the mixed key arguments; anything unmatched converts a list of Integers to bytes
	public static Object dispatch(Object[] stackElements, int reqCommand, int originalFlags, int taskFlags) {
		int notFlags = ~originalFlags;
		int notReq = ~reqCommand;
		// The masked terms add up to 501 * (reqCommand + originalFlags), because the two taskFlags
		// terms together equal reqCommand & ~originalFlags. The selector is therefore reqCommand +
		// originalFlags with int wraparound, and taskFlags has no effect. Example: reqCommand 7
		// and originalFlags -4 give 3, which runs checkDigits.
		int selector = reqCommand * -500 + originalFlags * -500
				+ (~(reqCommand | notFlags) | ~(notReq | originalFlags | taskFlags)) * 501
				+ ~(notFlags | notReq) * 1002 + ~(~taskFlags | notReq | originalFlags) * 501;
		switch(selector) {
			case 1: {
				// Wrapping stackElements as the only element makes compareBytes read
				// stackElements[0] and stackElements[1] as the two byte arrays.
				Object[] stack = new Object[1];
				stack[0] = stackElements;
				return call(stack, -1060879672, 1060879672, (int) System.currentTimeMillis());
			}
			case 2: {
				return checkLetters(stackElements);
			}
			case 3: {
				return checkDigits(stackElements);
			}
			case 4: {
				return parseHex(stackElements);
			}
		}

		int index = 0;
		// On the default path, stackElements[0] must be a List whose elements are all Integer, or
		// the cast throws ClassCastException. An empty list yields an empty array.
		List<?> listStack = (List<?>) stackElements[0];
		int counter = checkCounter;
		int shared = counter & 0x11;
		checkToggle = (((counter | 0x11) & ~shared) - ~(shared << 1) - 1) % 128;
		byte[] bytes = new byte[listStack.size()];
		flowToggle = (flowCounter + 113) % 128;
		int toggle = checkToggle;
		int sharedToggle = toggle & 0x21;
		checkCounter = (((toggle | 0x21) & ~sharedToggle) + (sharedToggle << 1)) % 128;
		int stepBase;
		int stepExtra;
		// Both branches store the same byte and advance index by exactly one, so counter parity
		// changes only the bookkeeping.
		for (; index < listStack.size(); index = stepBase + stepExtra) {
			int loopCounter = checkCounter;
			int both = loopCounter & 0x47;
			int either = loopCounter ^ 0x47 | both;
			int sum = (both ^ either) + ((either & both) << 1);
			checkToggle = sum % 128;
			if (sum % 2 == 0) {
				int loopToggle = flowToggle;
				flowCounter = (loopToggle + 97) % 128;
				int next = loopToggle + 69;
				flowCounter = next % 128;
				if (next % 2 == 0) {
					// byteValue keeps the low 8 bits, so 200 becomes -56 and 256 becomes 0.
					bytes[index] = ((Integer) listStack.get(index)).byteValue();
					int common = index & 0x4e;
					// mixed works out to index + 0x4e (78). Adding mixed & ~0x4c to mixed | ~0x4c
					// equals mixed + ~0x4c, which is mixed - 77, so the next index is index + 1.
					int mixed = ((index ^ 0x4e | common) << 1) - ~-((index | 0x4e) & ~common) - 1;
					stepBase = mixed & ~0x4c;
					stepExtra = mixed | 0xffffffb3;
					continue;
				}
			}
			bytes[index] = ((Integer) listStack.get(index)).byteValue();
			// mixed simplifies to index - 0x66 + 104, which is index + 2. Then ~mixed plus 2 *
			// mixed is mixed - 1. Example: index 3 gives mixed 5, stepBase -6 and stepExtra 10, so
			// the next index is 4.
			int mixed = (index & 0x66 | ~index & ~0x66) - ~((index & ~0x66) << 1) + 104;
			stepBase = ~mixed;
			stepExtra = mixed << 1;
		}
		int finalToggle = checkToggle;
		checkCounter = (((finalToggle | 0xb) << 1) - (finalToggle ^ 0xb)) % 128;
		return bytes;
	}

	// Returns true when every byte is an ASCII digit
	private static Object checkDigits(Object[] stackElements) {
		Boolean result = false;
		// stackElements[0] must be a byte array. Bytes are compared as signed values against 48
		// and 57, the codes of '0' and '9', so any byte from 0x80 up is negative and fails.
		byte[] table = (byte[]) stackElements[0];
		int counter = flowCounter;
		int sum = counter + 105;
		int toggle = sum % 128;
		flowToggle = toggle;
		int index;
		// The scan starts at index 0 or 1, and the choice comes from the parity and size of the
		// shared counters, not from the input.
		if (sum % 2 == 0) {
			// checkToggle / 110 is 0 for any value from -109 to 109. A zero quotient passes the %5
			// test, so the scan then starts at 0.
			int quotient = checkToggle / 110;
			checkCounter = quotient >> 12735;
			if (quotient % 5 == 0) {
				counter += 15;
				flowToggle = counter % 128;
				index = 0;
			} else {
				toggle += 93;
				flowCounter = toggle % 128;
				index = 1;
			}
		} else {
			int next = checkToggle + 43;
			checkCounter = next % 128;
			if (next % 2 == 0) {
				counter += 15;
				flowToggle = counter % 128;
				index = 0;
			} else {
				toggle += 93;
				flowCounter = toggle % 128;
				index = 1;
			}
		}
		// Each pass either steps past a byte in 48..57 or stops the scan at the first byte below
		// 48 or above 57.
		while (index < table.length) {
			int next = checkCounter + 67;
			int nextToggle = next % 128;
			checkToggle = nextToggle;
			check: {
				byte value;
				if (next % 2 == 0) {
					value = table[index];
					if (value >= 48) {
						flowCounter = (flowToggle + 17) % 128;
					} else {
						int step = flowCounter + 61;
						flowToggle = step % 128;
						if (step % 2 != 0) {
							break check;
						}
						break check;
					}
				} else {
					value = table[index];
					if (value < 48) {
						flowCounter = (flowToggle + 85) % 128;
						break check;
					}
					flowToggle = (flowCounter + 103) % 128;
				}
				if (value <= 57) {
					int low = index & 1;
					int high = -(-(index | 1));
					// (index | 1) + (index & 1) equals index + 1, so this is a plain increment.
					index = (high & low) + (high | low);
					int mixed = ((nextToggle | 0x4e) << 1) - (nextToggle ^ 0x4e);
					checkCounter = (~mixed + (mixed << 1)) % 128;
					flowCounter = (flowToggle + 45) % 128;
					continue;
				}
			}
			flowToggle = (flowCounter + 97) % 128;
			int mixed = ((nextToggle | 0x52) << 1) - (nextToggle ^ 0x52) - 1;
			checkCounter = mixed % 128;
			if (mixed % 2 != 0) {
				int trap = 0 / 0;
			}
			return result;
		}
		flowToggle = (flowCounter + 25) % 128;
		int finalCounter = checkCounter;
		int finalSum = (finalCounter ^ 0x3b) + ((finalCounter & 0x3b) << 1);
		checkToggle = finalSum % 128;
		if (finalSum % 2 == 0) {
			throw null;
		}
		// Reached only after every scanned byte fell in 48..57, which includes the case of an
		// empty array.
		return true;
	}

	// Returns true when every character is an ASCII letter or digit
	private static Object checkLetters(Object[] stackElements) {
		// stackElements[0] must be a List of Character. An empty list skips the loop and leaves
		// valid true.
		List<?> list = (List<?>) stackElements[0];
		int toggle = flowToggle = (flowCounter + 49) % 128;
		int checkState = checkToggle;
		int mask = checkState & 0xb;
		int counter = (mask + (checkState ^ 0xb | mask)) % 128;
		checkCounter = counter;
		int next = toggle + 47;
		flowCounter = next % 128;
		int parity = next % 2;
		// valid is cleared only when the loop stops before reaching the end of the list.
		boolean valid = true;
		if (parity != 0) {
			int shifted = (counter ^ 8) << (counter & 8);
			checkToggle = shifted - 28104;
			if (shifted << 2 == 0) {
				int unit = 4 / 4;
			}
		} else {
			int sum = (counter ^ 0x1d) + ((counter & 0x1d) << 1);
			checkToggle = sum % 128;
			if (sum % 2 == 0) {
				int unit = 4 / 4;
			}
		}
		int loopCounter = 0;
		// The loop stops early through an unlabeled break, which leaves the while loop and not a
		// labeled block. Characters that are accepted fall out of the accepted block to the
		// increment.
		while (loopCounter < list.size()) {
			int state = checkToggle;
			int xor = state & ~0x79 | ~state & 0x79;
			int carry = (state & 0x79) << 1;
			checkCounter = ((xor & carry) + (carry | xor)) % 128;
			Character character = (Character) list.get(loopCounter);
			accepted: {
				// Chars from 'a' to 'z' are accepted outright.
				if (character.charValue() >= 'a') {
					int lowerState = checkToggle;
					checkCounter = ((lowerState & 0xe) + (lowerState | 0xe) - 1) % 128;
					if (character.charValue() <= 'z') {
						break accepted;
					}
					int step = flowToggle + 109;
					flowCounter = step % 128;
					if (step % 2 != 0) {
						break accepted;
					}
				}
				int step;
				upper: {
					// A char from 'A' to 'Z' is accepted in both parity branches; the even branch
					// only updates flowCounter on the way out.
					if (character.charValue() >= 'A') {
						int upperState = checkToggle;
						int sum = (upperState & ~0x79 | ~upperState & 0x79) - ~((upperState & 0x79) << 1) - 1;
						checkCounter = sum % 128;
						if (sum % 2 != 0) {
							if (character.charValue() <= 'Z') {
								break accepted;
							}
						} else if (character.charValue() <= 'Z') {
							step = flowToggle + 45;
							break upper;
						}
					}
					// Chars below '0', and chars above '9' that were not accepted as letters, end
					// the scan.
					if (character.charValue() < '0') {
						break;
					}
					flowCounter = (flowToggle + 99) % 128;
					int sum = checkToggle + 119;
					checkCounter = sum % 128;
					if (sum % 2 != 0) {
						if (character.charValue() > '9') {
							break;
						}
						step = flowToggle + 67;
					} else {
						if (character.charValue() > '9') {
							break;
						}
						step = flowToggle + 31;
					}
				}
				flowCounter = step % 128;
			}
			loopCounter++;
			flowToggle = (flowCounter + 59) % 128;
			checkCounter = (checkToggle + 33) % 128;
		}
		// loopCounter equals the list size only when no break occurred, which is how an early stop
		// is told apart from a full pass.
		if (loopCounter == list.size()) {
			int state = checkToggle;
			int xor = state ^ 5;
			int doubled = (state & 5 | xor) << 1;
			int negated = -xor;
			int endCounter = ((doubled & negated) + (doubled | negated)) % 128;
			checkCounter = endCounter;
			int sum = (endCounter & 0x23) + (endCounter | 0x23);
			checkToggle = sum % 128;
			if (sum % 2 != 0) {
				flowToggle = (flowCounter + 39) % 128;
			}
		} else {
			int endCounter = checkCounter;
			checkToggle = ((endCounter ^ 0x33) + ((endCounter & 0x33) << 1)) % 128;
			valid = false;
		}
		int sum = checkCounter + 31;
		checkToggle = sum % 128;
		if (sum % 2 == 0) {
			int step = flowToggle + 123;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				int trap = 83 / 0;
				return valid;
			}
		}
		return valid;
	}

	/**
	 * Rebuilds a string from charTable and stores it in buffer[0]. input holds the slice start,
	 * the slice length, an amount subtracted from every char when positive, and a left-rotation
	 * count. contentLong reverses the slice, and target's bytes choose position by position which
	 * of two reflective mappings is applied.
	 */
	private static void decryptString(String target, boolean contentLong, int[] input, Object[] buffer) {
		try {
			byte[] mergedInputBytes = null;
			int tempSwap = decryptToggle + 47;
			decryptFlag = tempSwap % 128;
			if (tempSwap % 2 != 0) {
				int trap = 14 / 0;
				if (target != null) {
					mergedInputBytes = target.getBytes("ISO-8859-1");
				}
			} else if (target != null) {
				// ISO-8859-1 turns each char from 0 to 255 into one byte. target must have at
				// least keyA chars because the loop below indexes its bytes up to keyA - 1.
				mergedInputBytes = target.getBytes("ISO-8859-1");
			}
			ValueHolder holder = new ValueHolder();
			int modeFlag = input[0];
			int keyA = input[1];
			int keyB = input[2];
			int keyC = input[3];
			// cache table in a local array
			char[] cachedTable = charTable;
			Throwable failure;
			decode: {
				// The whole table is first mapped char by char through a reflective int-to-char
				// method. That Method is looked up once and stored in ReflectionCache.methodCache
				// under a fixed key, so later calls skip the lookup.
				if (cachedTable != null) {
					int length = cachedTable.length;
					char[] tmp = new char[length];
					for (int i = 0; i < length; i++) {
						decryptToggle = (decryptFlag + 17) % 128;
						char src = cachedTable[i];
						char decoded;
						try {
							Object[] args = {(int) src};
							Object method = ReflectionCache.methodCache.get(92015434);
							if (method == null) {
								long uptimeMillis = SystemClock.uptimeMillis();
								int nameLength = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
								char nameKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
								float minVolume = AudioTrack.getMinVolume();
								// The helper class and the method name come from
								// ReflectionCache.valueOf and buildString, using values read from
								// the platform at run time.
								Class helperClass = (Class) ReflectionCache.valueOf(nameLength, nameKey,
										(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 129);
								byte base = (byte) -1;
								byte zero = (byte) (base + 1);
								Object[] nameOut = new Object[1];
								buildString(base, zero, (byte) zero, nameOut);
								method = helperClass.getMethod((String) nameOut[0], int.class);
								ReflectionCache.methodCache.put(92015434, method);
							}
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							// Any lookup or invocation failure leaves the decode block and goes to
							// the rethrow below, with buffer left untouched.
							failure = e;
							break decode;
						}
						tmp[i] = decoded;
					}
					cachedTable = tmp;
				}

				// Only the keyA chars starting at modeFlag are kept, and arraycopy throws if
				// modeFlag + keyA exceeds the table length. Example: params {0,1,0,0} keep the
				// single char of the one-entry table.
				char[] seg = new char[keyA];
				System.arraycopy(cachedTable, modeFlag, seg, 0, keyA);
				cachedTable = seg;

				if (mergedInputBytes != null) {
					decryptToggle = (decryptFlag + 9) % 128;
					char[] work = new char[keyA];
					// holder.values serves as the loop index. acc carries the previous output char
					// into the next mapping and starts at char 0.
					holder.values = 0;
					char acc = '\0';
					while (holder.values < keyA) {
						// A target byte equal to 1 selects the first two-argument method, and any
						// other byte selects the second. Both methods receive the current char and
						// acc.
						if (mergedInputBytes[holder.values] == 1) {
							decryptFlag = (decryptToggle + 71) % 128;
							int position = holder.values;
							char current = cachedTable[holder.values];
							char result;
							try {
								Object[] args = new Object[2];
								args[1] = (int) acc;
								args[0] = (int) current;
								Object method = ReflectionCache.methodCache.get(296280223);
								if (method == null) {
									Class helperClass = (Class) ReflectionCache.valueOf(
											19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
											(char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
											129 - KeyEvent.normalizeMetaState(0));
									byte base = (byte) -1;
									byte nameLength = (byte) keyBytes.length;
									Object[] nameOut = new Object[1];
									buildString(base, (byte) (base + 1), nameLength, nameOut);
									method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
									ReflectionCache.methodCache.put(296280223, method);
								}
								result = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							work[position] = result;
						} else {
							int position = holder.values;
							char current = cachedTable[holder.values];
							char result;
							try {
								Object[] args = new Object[2];
								args[1] = (int) acc;
								args[0] = (int) current;
								Object method = ReflectionCache.methodCache.get(950960082);
								if (method == null) {
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									Class helperClass = (Class) ReflectionCache.valueOf((complexToFraction > 0.0F ? 1
											: complexToFraction == 0.0F ? 0 : -1) + 19,
											(char) (ViewConfiguration.getTapTimeout() >> 16),
											(ViewConfiguration.getDoubleTapTimeout() >> 16) + 238);
									byte base = (byte) -1;
									byte zero = (byte) (base + 1);
									Object[] nameOut = new Object[1];
									buildString(base, zero, (byte) (zero + 3), nameOut);
									method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
									ReflectionCache.methodCache.put(950960082, method);
								}
								result = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							work[position] = result;
						}
						// The loop body never increments holder.values itself; it advances only
						// through the reflective call below, which receives holder twice.
						acc = work[holder.values];
						try {
							Object[] args = {holder, holder};
							Object method = ReflectionCache.methodCache.get(995839587);
							if (method == null) {
								Class helperClass = (Class) ReflectionCache.valueOf(
										(ViewConfiguration.getKeyRepeatDelay() >> 16) + 18,
										(char) (ViewConfiguration.getPressedStateDuration() >> 16),
										148 - (ViewConfiguration.getFadingEdgeLength() >> 16));
								byte base = (byte) -1;
								byte zero = (byte) (base + 1);
								Object[] nameOut = new Object[1];
								buildString(base, zero, (byte) (zero + 5), nameOut);
								method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
								ReflectionCache.methodCache.put(995839587, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
					}
					cachedTable = work;
				}

				// Rotates left by keyC, so with keyA 5 and keyC 2 the chars 'abcde' become
				// 'cdeab'. A keyC above keyA makes split negative, and arraycopy then throws.
				if (keyC > 0) {
					char[] temp = new char[keyA];
					System.arraycopy(cachedTable, 0, temp, 0, keyA);
					int split = keyA - keyC;
					System.arraycopy(temp, 0, cachedTable, split, keyC);
					System.arraycopy(temp, keyC, cachedTable, 0, split);
				}

				// Reverses the chars, so 'cdeab' becomes 'baedc'.
				if (contentLong) {
					char[] t = new char[keyA];
					holder.values = 0;
					while (holder.values < keyA) {
						decryptToggle = (decryptFlag + 45) % 128;
						t[holder.values] = cachedTable[keyA - holder.values - 1];
						holder.values++;
					}
					decryptToggle = (decryptFlag + 49) % 128;
					cachedTable = t;
				}

				// Subtracts input[2] (keyB) from every char. Char arithmetic wraps, so 'A' minus
				// 66 becomes 0xFFFF.
				if (keyB > 0) {
					holder.values = 0;
					while (holder.values < keyA) {
						cachedTable[holder.values] = (char) (cachedTable[holder.values] - input[2]);
						holder.values++;
					}
				}

				buffer[0] = new String(cachedTable);
				return;
			}
			// Method.invoke wraps exceptions from the target method in InvocationTargetException,
			// so the cause is thrown in preference to the wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		}
		catch (Throwable error) {
			// process rethrows the error as it is, which lets a checked Throwable escape without a
			// throws clause.
			throw process(error);
		}
	}

	// Returns true when both byte arrays hold the same content
	private static Object compareBytes(Object[] stackElements) {
		// stackElements[0] is an Object[] whose entries 0 and 1 are the two byte arrays.
		Object[] configArray = (Object[]) stackElements[0];
		byte[] list1 = (byte[]) configArray[0];
		byte[] list2 = (byte[]) configArray[1];
		int toggle = (flowCounter + 111) % 128;
		flowToggle = toggle;
		int counter = checkCounter;
		int both = counter & 0x2f;
		int either = counter | 0x2f;
		int sum = (both ^ either) + ((both & either) << 1);
		int state = sum % 128;
		checkToggle = state;
		if (sum % 2 != 0) {
			int next = toggle + 55;
			flowCounter = next % 128;
			if (next % 2 == 0) {
				// A length mismatch can return false at once, before any element is read.
				if (list1.length != list2.length) {
					toggle += 71;
					flowCounter = toggle % 128;
					if (toggle % 2 == 0) {
						state += 29;
						checkCounter = state % 128;
						return false;
					}
				}
				int doubled = (counter ^ 0x41 | counter & 0x41) << 1;
				int negated = -(counter & ~0x41 | ~counter & 0x41);
				checkToggle = ((doubled & negated) + (doubled | negated)) % 128;
				int i = 0;
				// equal is cleared on the first mismatch, but the loop still goes on through the
				// rest of list1.
				boolean equal = true;
				while (i < list1.length) {
					int loopToggle = flowToggle;
					int step = (loopToggle + 103) % 128;
					flowCounter = step;
					int loopCounter = checkCounter;
					int xor = loopCounter & ~0x35 | ~loopCounter & 0x35;
					int carry = -(-((loopCounter & 0x35) << 1));
					int total = (xor & carry) + (xor | carry);
					checkToggle = total % 128;
					if (total % 2 != 0) {
						if (list1[i] != list2[i]) {
							int common = loopCounter & 0x53;
							int rest = ~common & (loopCounter | 0x53);
							int shifted = -(-(common << 1));
							int mixed = ((rest | shifted) << 1) - (shifted ^ rest);
							int mixedState = mixed % 128;
							checkToggle = mixedState;
							if (mixed % 2 == 0) {
								step += 121;
								flowToggle = step % 128;
							}
							int stateCommon = mixedState & 0x2d;
							int stateRest = -(-(mixedState ^ 0x2d | stateCommon));
							checkCounter = ((stateCommon & stateRest) + (stateRest | stateCommon)) % 128;
							equal = false;
						}
						// advances i by one through the masked arithmetic
						i -= 95;
						// Trace: i is first lowered by 95, then ~i + 2i gives i - 1, and the xor
						// plus shifted-carry step adds 0x61 (97). Starting from i = 0 the values
						// are -95, -96 and then 1.
						int increased = ~i + (i << 1);
						int incCommon = increased & 0x61;
						int incRest = (increased | 0x61) & ~incCommon;
						int incCarry = incCommon << 1;
						i = ((incRest | incCarry) << 1) - (incCarry ^ incRest);
						int endCounter = checkCounter;
						int endCommon = endCounter & 0x1d;
						int endDoubled = (endCounter ^ 0x1d | endCommon) << 1;
						int endNegated = -((endCounter | 0x1d) & ~endCommon);
						checkToggle = ((endDoubled ^ endNegated) + ((endNegated & endDoubled) << 1)) % 128;
						continue;
					}
					loopToggle += 95;
					flowCounter = loopToggle % 128;
					byte element1 = list1[i];
					byte element2 = list2[i];
					((Object) null).hashCode();
					throw null;
				}
				flowCounter = ((flowToggle = (flowCounter + 103) % 128) + 39) % 128;
				int finalSum = checkToggle + 47;
				checkCounter = finalSum % 128;
				if (finalSum % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return equal;
			}
		}
		int length1 = list1.length;
		int length2 = list2.length;
		throw null;
	}

	// Converts a decimal number string to bytes through its hex form
	private static Object parseHex(Object[] stackElements) {
		flowCounter = (flowToggle + 41) % 128;
		// stackElements[0] must be a String, and it is read in base 10 further down.
		String hex = (String) stackElements[0];
		int next = checkToggle + 77;
		checkCounter = next % 128;
		if (next % 2 != 0) {
			hex.trim().equals("");
			((Object) null).hashCode();
			throw null;
		}
		// A blank string is replaced with the one-char string that decryptString builds from
		// params {0,1,0,0}: start 0, length 1, no rotation, no reversal and no subtraction.
		if (hex.trim().equals("")) {
			int step = flowCounter + 37;
			flowToggle = step % 128;
			if (step % 2 != 0) {
				int state = checkToggle;
				int xor = state ^ 0x17;
				int carry = -(-((state & 0x17) << 1));
				int sum = (xor & carry) + (carry | xor);
				checkCounter = sum % 128;
				if (sum % 2 != 0) {
					int[] params = {0, 1, 0, 0};
					Object[] out = new Object[1];
					decryptString("\0", false, params, out);
					((String) out[0]).intern();
					((Object) null).hashCode();
					throw null;
				}
				int[] params = {0, 1, 0, 0};
				Object[] out = new Object[1];
				decryptString("\0", false, params, out);
				hex = ((String) out[0]).intern();
			}
		} else {
			flowToggle = (flowCounter + 119) % 128;
		}
		// BigInteger throws NumberFormatException for text that is not a base-10 number.
		BigInteger bigInteger = new BigInteger(hex, 10);
		byte[] bytes;
		convert: {
			// Zero can short-circuit to a single 0 byte; on the other branch it goes through the
			// hex path like any other value.
			if (bigInteger.equals(BigInteger.ZERO)) {
				int step = flowCounter + 71;
				flowToggle = step % 128;
				if (step % 2 != 0) {
					int counter = checkCounter;
					int low = counter & 3;
					int rest = counter ^ 3 | low;
					int sum = ((low | rest) << 1) - (rest ^ low);
					int state = sum % 128;
					checkToggle = state;
					if (sum % 2 == 0) {
						bytes = new byte[]{0};
						int trap = 3 / 0;
					} else {
						bytes = new byte[]{0};
					}
					state += 91;
					checkCounter = state % 128;
					break convert;
				}
			}
			// Example: decimal 255 gives 'ff', which has two digits and is passed on as it is.
			// Decimal 10 gives 'a', which gets one char prepended to make two digits.
			String hexString = bigInteger.toString(16);
			if (hexString.length() % 2 != 0) {
				int[] params = {0, 1, 0, 0};
				Object[] out = new Object[1];
				decryptString("\0", false, params, out);
				hexString = ((String) out[0]).intern() + hexString;
				int state = checkToggle;
				checkCounter = ((state ^ 0x3b) - ~((state & 0x3b) << 1) - 1) % 128;
			}
			Object[] input = new Object[4];
			input[0] = new Object[]{hexString};
			int now = (int) System.currentTimeMillis();
			input[1] = -1887452454;
			input[2] = 1887452457;
			input[3] = now;
			// HexConverter.dispatch receives the padded hex string, wrapped in an Object[], as
			// input[0], and its byte[] result is returned to the caller.
			bytes = (byte[]) HexConverter.dispatch(input, 1604983341, -1604983341, -1887452454);
			int counter = checkCounter;
			int xor = counter ^ 9;
			int carry = -(-((counter & 9) << 1));
			checkToggle = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
		}
		int state = checkToggle;
		int low = state & 7;
		int sum = ((state | 7) & ~low) - ~(low << 1) - 1;
		checkCounter = sum % 128;
		if (sum % 2 != 0) {
			flowToggle = (flowCounter + 75) % 128;
		}
		return bytes;
	}

	/**
	 * Sets the one-entry source table that decryptString maps and then slices.
	 */
	static void initCharTable() {
		charTable = new char[] { 62341 };
	}

	static void initKeyBytes() {
		keyBytes = new byte[]{83, 109, 39, 24};
		initValue = 25;
	}

	/**
	 * Stores in stateArr[0] a string of 1 - 3 * initVal bytes. The first byte is offset + 117 cut
	 * to a byte, and each later byte subtracts the next keyBytes entry, starting at index + 5.
	 * Every caller passes initVal 0, so one byte is stored and the method returns before keyBytes
	 * is read.
	 */
	private static void buildString(int index, int initVal, short offset, Object[] stateArr) {
		int keyIndex = index + 4;
		byte[] keyArray = keyBytes;
		int value = offset + 117;
		int length = 1 - initVal * 3;
		byte[] bArray = new byte[length];
		int position;
		if (keyArray == null) {
			value = -value + length;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			keyIndex++;
			bArray[position] = (byte) value;
			if (++position == length) {
				// This String constructor takes the given high byte, here 0, so each byte b
				// becomes the char b & 0xFF.
				stateArr[0] = new String(bArray, 0);
				return;
			}
			value = -keyArray[keyIndex] + value;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException process(Throwable throwable) throws T {
		// Erasure removes the cast to T, so the throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw process(e).
		throw (T) throwable;
	}

}
