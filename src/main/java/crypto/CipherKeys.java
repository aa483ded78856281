/*
 * CipherKeys holds seven key values: four BigIntegers taken from two two-element arrays, two more
 * BigIntegers, and an int. The constructor passes each pair to applyOperations. That method
 * returns at once for a valid pair and otherwise throws IllegalArgumentException with a message
 * assembled from runtime-built strings. Those strings come from decodeChars (per-char shift,
 * reflective mapping, rotation, reversal) and decodeToString (running sums over byteData or
 * shortData). The names of reflectively called methods come from decodeName, which reads
 * byteTable. Each resolved Method is cached in ReflectionCache.BioFingerprintAuthInput under an
 * int key, so a lookup and its argument arithmetic run only on a cache miss.
 */
package crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntTriple;

public class CipherKeys
{
	private static int minimizedFlag;
	/**
	 * Step table read by decodeName; its length, cast to byte, also feeds the name arguments in
	 * decodeChars.
	 */
	private static byte[] byteTable;
	/**
	 * Primary source table for decodeToString; while it is non-null, chars are read from it
	 * instead of shortData.
	 */
	private static byte[] byteData;
	/**
	 * Fallback table for decodeToString, read only when byteData is null.
	 */
	private static short[] shortData;
	/**
	 * savedIndex is rewritten modulo 128 from indexBase on each decodeChars call and per decoded
	 * char; indexBase stays 1 in the shown code.
	 */
	private static int savedIndex;
	private static int indexBase;
	/**
	 * Second argument of the reflective per-char mapping in decodeChars.
	 */
	private static int intKey;
	/**
	 * keyA offsets table positions in decodeToString, keyB is passed to its first-char helper, and
	 * keyC seeds its count; all are assigned in initData.
	 */
	private static int keyA;
	private static int keyB;
	private static int keyC;
	/**
	 * keyOne and keyTwo come from the first validated pair, keyThree and keyFour from the second;
	 * the rest are stored as given.
	 */
	protected final BigInteger keyOne;
	protected final BigInteger keyTwo;
	protected final BigInteger keyThree;
	protected final BigInteger keyFour;
	protected final BigInteger keyFive;
	protected final BigInteger keySix;
	protected final int keySeven;

	/**
	 * initTable and initData only assign fields. They must finish before any decode helper runs,
	 * because decodeName reads byteTable and decodeToString reads keyA, keyB, keyC and byteData.
	 */
	static
	{
		initTable();
		savedIndex = 0;
		indexBase = 1;
		initData();
		intKey = -612889409;
	}

	// Shifts each char by the offset, maps it through a reflectively resolved helper,
	// then optionally rotates and reverses the result.
	private static void decodeChars(String source, boolean reverse, int offset, int rotation, int length, Object[] result)
	{
		try {
			// With indexBase 1, counter is 106, so savedIndex becomes 106 and the odd-counter
			// branch that throws NullPointerException is not taken.
			int counter = indexBase + 105;
			savedIndex = counter % 128;
			if (counter % 2 != 0) {
				throw null;
			}
			// A null source stays null; that is harmless only when length is 0, because the loop
			// then ends before indexing sourceChars.
			char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
			IntTriple state = new IntTriple();
			// The output is sized by length, not by the source, so source must hold at least
			// length chars or indexing throws ArrayIndexOutOfBoundsException.
			char[] decoded = new char[length];
			state.valueOf = 0;
			Throwable failure;
			decode: while (true) {
				// All chars are mapped once valueOf reaches length; rotation and then reversal are
				// applied before the result is stored.
				if (state.valueOf >= length) {
					// Rotates left by rotation. For example, "abcde" with rotation 2 puts "ab" at
					// the tail and "cde" at the front, giving "cdeab". A rotation larger than
					// length makes the arraycopy bounds negative and throws.
					if (rotation > 0) {
						state.AuthResultCode = rotation;
						char[] copy = new char[length];
						System.arraycopy(decoded, 0, copy, 0, length);
						System.arraycopy(copy, 0, decoded, length - state.AuthResultCode, state.AuthResultCode);
						System.arraycopy(copy, state.AuthResultCode, decoded, 0, length - state.AuthResultCode);
					}
					if (reverse) {
						char[] reversed = new char[length];
						state.valueOf = 0;
						while (state.valueOf < length) {
							// reversed[i] takes decoded[length - i - 1]; the loop depends on the
							// reflective call below to move valueOf forward.
							reversed[state.valueOf] = decoded[length - state.valueOf - 1];
							try {
								Object[] args = {state, state};
								// Key 82972972 is shared with the advance call in the main loop,
								// so both sites reuse one cached Method once either has resolved
								// it.
								Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
								if (method == null) {
									Class type = (Class) ReflectionCache.valueOf(18 - TextUtils.indexOf("", "", 0, 0),
											(char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0) + 149);
									byte tableLength = (byte) byteTable.length;
									Object[] name = new Object[1];
									decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
									method = type.getMethod((String) name[0], Object.class, Object.class);
									ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
								}
								// advances the state's index
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								// Leaves the whole labeled loop so the failure goes through the
								// cause-unwrapping path at the end.
								failure = e;
								break decode;
							}
						}
						decoded = reversed;
					}
					result[0] = new String(decoded);
					return;
				}
				savedIndex = (indexBase + 23) % 128;
				// The source char plus offset wraps at 16 bits when cast to char, before the
				// reflective mapping replaces it.
				state.AuthInput = sourceChars[state.valueOf];
				decoded[state.valueOf] = (char) (offset + state.AuthInput);
				int position = state.valueOf;
				char current = decoded[position];
				int key = intKey;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) current;
					// The Method maps (char code, intKey) to a Character; its result overwrites
					// the shifted char at the same position.
					Object method = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
					if (method == null) {
						// These platform calls only compute lookup arguments, and they run only
						// when the cache has no entry for the key.
						Class type = (Class) ReflectionCache.valueOf(ExpandableListView.getPackedPositionType(0L) + 19,
								(char) (ViewConfiguration.getPressedStateDuration() >> 16),
								129 - View.resolveSizeAndState(0, 0, 0));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeName(zero, (byte) (zero | 6), zero, name);
						method = type.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.BioFingerprintAuthInput.put(2135681639, method);
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				decoded[position] = charValue;
				try {
					Object[] args = {state, state};
					Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
					if (method == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						int classSeed = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
						char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class type = (Class) ReflectionCache.valueOf(classSeed, classKey,
								(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 147);
						byte tableLength = (byte) byteTable.length;
						Object[] name = new Object[1];
						decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
					}
					((Method) method).invoke(null, args);
					// A successful advance restarts the loop for the next index; any failure falls
					// through to the break.
					continue;
				} catch (Throwable e) {
					failure = e;
				}
				break;
			}
			// Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
			// rethrown when present, otherwise the failure itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// rethrow$ lets checked exceptions escape without a throws clause; it never actually
			// returns.
			throw rethrow$(undeclared);
		}
	}

	// Builds a string from the byte or short table, each char derived from the previous one.
	private static void decodeToString(int index, short step, int seed, byte mask, int extra, Object[] result)
	{
		try {
			CharIntHolder state = new CharIntHolder();
			StringBuilder builder = new StringBuilder();
			// count is derived from seed and keyC through the reflective (int, int) helper under
			// key -1271781976, the same helper that computes the table position below.
			int seedKey = CipherKeys.keyC;
			Throwable failure;
			failed: {
				int count;
				try {
					Object[] args = new Object[2];
					args[1] = seedKey;
					args[0] = seed;
					Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
					if (method == null) {
						Class type = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
								(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
								View.combineMeasuredStates(0, 0) + 129);
						byte zero = (byte) 0;
						byte start = (byte) (zero + 5);
						Object[] name = new Object[1];
						decodeName(zero, start, (byte) (start - 5), name);
						method = type.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
					}
					count = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break failed;
				}
				int useTable;
				// Only a helper result of -1 selects the table path. Any other value is used
				// directly as the char count, and useTable then adds 0 instead of 1 to the start
				// position.
				if (count == -1) {
					useTable = 1;
				} else {
					useTable = 0;
				}
				if (useTable != 0) {
					// The converted copy decides only the null test below; the lookups that follow
					// read CipherKeys.byteData directly.
					byte[] data = CipherKeys.byteData;
					if (data != null) {
						int length = data.length;
						byte[] converted = new byte[length];
						for (int i = 0; i < length; i++) {
							byte value = data[i];
							byte convertedValue;
							try {
								Object[] args = {(int) value};
								Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
								if (method == null) {
									method = ((Class) ReflectionCache.valueOf((android.os.Process.myTid() >> 22) + 19,
											(char) (ExpandableListView.getPackedPositionType(0L) + 53851),
											102 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
									ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
								}
								convertedValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break failed;
							}
							converted[i] = convertedValue;
						}
						data = converted;
					}
					if (data != null) {
						byte[] table = CipherKeys.byteData;
						int key = keyA;
						int position;
						try {
							Object[] args = new Object[2];
							args[1] = key;
							args[0] = index;
							Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
							if (method == null) {
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class type = (Class) ReflectionCache.valueOf((globalActionKeyTimeout < 0L ? -1
										: globalActionKeyTimeout == 0L ? 0 : 1) + 18,
										(char) (ViewConfiguration.getJumpTapTimeout() >> 16),
										(ViewConfiguration.getScrollBarSize() >> 8) + 129);
								byte zero = (byte) 0;
								byte start = (byte) (zero + 5);
								Object[] name = new Object[1];
								decodeName(zero, start, (byte) (start - 5), name);
								method = type.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
							}
							position = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break failed;
						}
						// XOR with the long constant then casts keep the low 8 bits, so count is a
						// signed byte in -128..127; a non-positive count yields an empty string.
						count = (byte) ((byte) (int) (table[position] ^ 0xd06b02aee98b9157L)
								+ (int) (CipherKeys.keyC ^ 0xd06b02aee98b9157L));
					} else {
						// Without byteData, the count comes from shortData at index offset by keyA
						// and is kept to 16 bits.
						count = (short) ((short) (int) (shortData[index
								+ (int) (keyA ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
								+ (int) (CipherKeys.keyC ^ 0xd06b02aee98b9157L));
					}
				}
				// The start position is computed once. Later chars are read backward from it, one
				// slot per char.
				if (count > 0) {
					state.AuthResultCode = index + count - 2 + (int) (keyA ^ 0xd06b02aee98b9157L) + useTable;
					int key = keyB;
					Object appended;
					try {
						// The helper receives the state, extra, keyB and the builder and returns a
						// builder; the state's current char is then appended to what it returns.
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = key;
						args[1] = extra;
						args[0] = state;
						Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
						if (method == null) {
							int classSeed = Color.rgb(0, 0, 0) + 16777235;
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							Class type = (Class) ReflectionCache.valueOf(classSeed,
									(char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
									- 1), 321 - (ViewConfiguration.getScrollBarSize() >> 8));
							byte zero = (byte) 0;
							byte start = (byte) zero;
							Object[] name = new Object[1];
							decodeName(zero, start, (byte) start, name);
							method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
							ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
						}
						appended = ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					((StringBuilder) appended).append(state.AuthInput);
					// values keeps the previous char. Each next char is previous + ((tableValue +
					// step) ^ mask); for example, previous 97 with table value 3, step 0 and mask
					// 0 gives 100.
					state.values = state.AuthInput;
					byte[] data = CipherKeys.byteData;
					if (data != null) {
						int length = data.length;
						byte[] converted = new byte[length];
						for (int i = 0; i < length; i++) {
							converted[i] = (byte) (int) (data[i] ^ 0xd06b02aee98b9157L);
						}
						data = converted;
					}
					// As above, the XOR copy only drives this null test; the loop rereads the
					// unconverted table.
					int hasTable = data != null ? 1 : 0;
					state.AuthMode = 1;
					// AuthMode runs from 1 to count - 1, so the result has count chars in total.
					// For example, count 3 gives the first char plus two loop chars.
					while (state.AuthMode < count) {
						if (hasTable != 0) {
							// The post-decrement walks the table backward from the start position
							// computed before the loop.
							byte tableValue = (byte) (int) (CipherKeys.byteData[state.AuthResultCode--]
									^ 0xd06b02aee98b9157L);
							state.AuthInput = (char) (state.values + ((byte) (tableValue + step) ^ mask));
						} else {
							short tableValue = (short) (int) (shortData[state.AuthResultCode--] ^ 0xd06b02aee98b9157L);
							state.AuthInput = (char) (state.values + ((short) (tableValue + step) ^ mask));
						}
						builder.append(state.AuthInput);
						state.values = state.AuthInput;
						state.AuthMode++;
					}
				}
				result[0] = builder.toString();
				return;
			}
			// Reached only when a reflective step failed; the underlying cause is preferred over
			// the wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public CipherKeys(BigInteger[] firstPair, BigInteger[] secondPair, BigInteger keyFive, BigInteger keySix, int keySeven)
	{
		try {
			int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
			int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
			float minVolume = AudioTrack.getMinVolume();
			Object[] firstLabel = new Object[1];
			// Builds the label for the first pair. Validation runs before any field is assigned,
			// so a bad pair throws before the constructor reads pair[0] or pair[1].
			decodeChars("", false, 181 - (pressedStateDuration >> 16), 2 - resolveSizeAndState,
					(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2, firstLabel);
			applyOperations(firstPair, ((String) firstLabel[0]).intern());
			int indexOf = TextUtils.indexOf("", '0', 0);
			long uptimeMillis = SystemClock.uptimeMillis();
			int lengthSeed;
			try {
				int charIndex = TextUtils.indexOf("", '0');
				short step = (short) (Color.rgb(0, 0, 0) + 16777216);
				long uptimeNow = SystemClock.uptimeMillis();
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				byte mask = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
				int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
				Object[] className = new Object[1];
				decodeToString(535728829 - charIndex, step,
						(uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) - 107, mask,
						(windowTouchSlop >> 8) + 393645126, className);
				// A class name and a no-argument static method name are decoded, and that method's
				// Integer result becomes lengthSeed.
				Class<?> type = Class.forName((String) className[0]);
				int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
				float maxVolume = AudioTrack.getMaxVolume();
				short methodStep = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
				int trimmedLength = TextUtils.getTrimmedLength("");
				byte methodMask = (byte) (-1 - android.os.Process.getGidForName(""));
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				Object[] methodName = new Object[1];
				decodeToString((minimumFlingVelocity >> 16) + 535728848, methodStep, trimmedLength - 106, methodMask,
						(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 393645138, methodName);
				lengthSeed = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Object[] secondLabel = new Object[1];
			// The second label length is 2 + (lengthSeed >> 22); any lengthSeed in 0..4194303
			// gives 2.
			decodeChars("", false, 181 - indexOf, uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1,
					(lengthSeed >> 22) + 2, secondLabel);
			applyOperations(secondPair, ((String) secondLabel[0]).intern());
			// Assignment happens only after both pairs pass applyOperations, so every key field is
			// non-null here.
			this.keyOne = firstPair[0];
			this.keyTwo = firstPair[1];
			this.keyThree = secondPair[0];
			this.keyFour = secondPair[1];
			this.keyFive = keyFive;
			this.keySix = keySix;
			this.keySeven = keySeven;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	static void initData()
	{
		keyA = 161152021;
		keyC = -376729282;
		keyB = 16966988;
		byteData = new byte[]{};
	}

	static void initTable()
	{
		byteTable = new byte[]{};
		minimizedFlag = 231;
	}

	// Throws IllegalArgumentException unless the array holds exactly two non-null values.
	private static void applyOperations(BigInteger[] pair, String label)
	{
		try {
			// The fast path covers the valid case: a non-null array of exactly two non-null
			// elements.
			if (pair != null && pair.length == 2 && pair[0] != null && pair[1] != null) {
				return;
			}
			// From here the pair is invalid, and the code assembles a prefix, the caller's label
			// and a suffix into the exception message.
			StringBuilder builder = new StringBuilder();
			Throwable failure;
			failed: {
				int shiftSeed;
				try {
					long elapsedRealtime = SystemClock.elapsedRealtime();
					short step = (short) Color.argb(0, 0, 0, 0);
					char mirror = AndroidCharacter.getMirror('0');
					byte mask = (byte) Color.alpha(0);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					Object[] className = new Object[1];
					decodeToString(535728831 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), step,
							mirror - 154, mask, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 393645125, className);
					Class<?> type = Class.forName((String) className[0]);
					int rgb = Color.rgb(0, 0, 0);
					float minVolume = AudioTrack.getMinVolume();
					short methodStep = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
					int alpha = Color.alpha(0);
					byte methodMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
					int edgeSlop = ViewConfiguration.getEdgeSlop();
					Object[] methodName = new Object[1];
					decodeToString(rgb + 552506064, methodStep, alpha - 106, methodMask, (edgeSlop >> 16) + 393645138, methodName);
					// shiftSeed is the Integer result of a reflectively resolved static method
					// with no arguments; its top bits lower the prefix offset from 137.
					shiftSeed = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
				} catch (Throwable e) {
					failure = e;
					break failed;
				}
				// TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so
				// rotation is 1.
				int rotation = -TextUtils.lastIndexOf("", '0', 0);
				int lengthSeed;
				try {
					Object[] args = {""};
					int maxKeyCode = KeyEvent.getMaxKeyCode();
					float length = PointF.length(0.0F, 0.0F);
					short step = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
					int indexOf = TextUtils.indexOf("", "", 0);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					byte mask = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
					int green = Color.green(0);
					Object[] className = new Object[1];
					decodeToString((maxKeyCode >> 16) + 535728830, step, -106 - indexOf, mask, green + 393645126, className);
					Class<?> type = Class.forName((String) className[0]);
					float minVolume = AudioTrack.getMinVolume();
					short methodStep = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
					int red = Color.red(0);
					byte methodMask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
					int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
					Object[] methodName = new Object[1];
					decodeToString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 535728853, methodStep, red - 106,
							methodMask, (pressedStateDuration >> 16) + 393645132, methodName);
					// lengthSeed comes from a one-String static method called with ""; the prefix
					// length is its negation, so a positive result makes decodeChars throw
					// NegativeArraySizeException.
					lengthSeed = (Integer) type.getMethod((String) methodName[0], String.class).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break failed;
				}
				Object[] prefix = new Object[1];
				decodeChars("", true, 137 - (shiftSeed >> 22), rotation, -lengthSeed, prefix);
				StringBuilder message = builder.append(((String) prefix[0]).intern()).append(label);
				int axisFromString = MotionEvent.axisFromString("");
				int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
				int rgb = Color.rgb(0, 0, 0);
				Object[] suffix = new Object[1];
				// Color.rgb(0, 0, 0) is -16777216, so the suffix length is 45, and for small fling
				// velocities the rotation is 36.
				decodeChars("",
						true, 187 - axisFromString, (minimumFlingVelocity >> 16) + 36, -16777171 - rgb, suffix);
				// The outer catch passes this exception through rethrow$ unchanged, so callers see
				// the IllegalArgumentException itself.
				throw new IllegalArgumentException(message.append(((String) suffix[0]).intern()).toString());
			}
			// Reached only when a reflective lookup or call failed before the message was
			// complete.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Produces a string of count * 2 + 1 bytes, each the running sum over byteTable.
	private static void decodeName(int count, int base, int offset, Object[] result)
	{
		// The first byte is 71 - base, and each later byte adds the next table entry to the
		// running value. With count 1 the bytes are v, v + t[p], v + t[p] + t[p + 1], starting at
		// p = 4 - offset * 2.
		int value = 71 - base;
		int position = 4 - offset * 2;
		byte[] table = CipherKeys.byteTable;
		int length = count * 2 + 1;
		byte[] bytes = new byte[length];
		int i;
		if (table == null) {
			i = 0;
			position++;
			value = length + value;
		} else {
			i = 0;
		}
		while (true) {
			bytes[i] = (byte) value;
			if (++i == length) {
				// String(byte[], int) uses its int as the high byte of each char, so 0 gives one
				// char per byte with values 0..255.
				result[0] = new String(bytes, 0);
				return;
			}
			byte step = table[position];
			position++;
			value += step;
		}
	}

	/**
	 * Generic sneaky throw: at each call site T is inferred as RuntimeException and the cast is
	 * erased, so any Throwable, checked or not, is thrown unchanged without being declared, and
	 * the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
