/*
 * Holds a capacity, a list of items and a set of flags, and returns the list, the set and a new
 * wrapper through the onPostMessage accessors. The constructor passes items and flags to
 * createSessionConfigurationCompat first, then rejects a negative capacity with a message built by
 * decodeString. decodeString runs each pair of characters through sixteen rounds. The mixing step
 * and the step that moves the position are both found by reflection and cached in ReflectionCache,
 * and decodeMethodName supplies their method names. Key characters and key bytes are set once in
 * the static initializer, and every accessor also rewrites the shared static counters.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;

import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.List;

import util.auth.cipher2.Counter;
import util.auth.cipher.reflect.ReflectionCache;

public class VideoStabilizationUtil implements onPostMessage {
	private static char charKeyC;
	private static int blockSize = 0;
	private static byte[] keyBytes = null;
	private static char charKeyA;
	private static char charKeyD;
	private static char charKeyB;
	// Counters rewritten on every call; they only steer dead branches.
	private static int indexA;
	private static int indexB;
	private static int seedA;
	private static int seedB;
	private static int seedC;
	private static int seedD;
	/**
	 * Never negative: the constructor throws before storing a negative value.
	 */
	private int capacity;
	private List<com.welrotec.idp.mobile.otp.dsformatting.extraCallback> items;
	private EnumSet<onPostMessage.ICustomTabsCallback> flags;

	static {
		// Keys are set here, ahead of any instance, so decodeString and decodeMethodName find them
		// in place.
		initBytes();
		indexA = 0;
		indexB = 1;
		seedA = 0;
		seedB = 1;
		initChars();
		seedC = 0;
		seedD = 1;
		// With seedA at 0 the step is 99, so seedB becomes 99 and the odd step skips the throw.
		int step = seedA + 99;
		seedB = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	public VideoStabilizationUtil(int capacity, List<com.welrotec.idp.mobile.otp.dsformatting.extraCallback> items,
			EnumSet<onPostMessage.ICustomTabsCallback> flags) {
		// Each argument array holds the collection nested inside Object arrays, two fixed integers
		// and the current time truncated to int.
		Object[] args = new Object[4];
		args[0] = new Object[]{new Object[]{items}};
		int time = (int) System.currentTimeMillis();
		Integer first = (Integer) (args[1] = -1107976137);
		Integer second = (Integer) (args[2] = 1107976164);
		args[3] = time;
		createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
		createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{flags}},
				first, second, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
				-1107976137);
		// The check follows both calls above, so they run even when a negative capacity makes the
		// constructor throw.
		if (capacity < 0) {
			int green = Color.green(0);
			Object[] message = new Object[1];
			// Color.green(0) is 0, so 19 characters of decoded text are requested.
			decodeString("", green + 19, message);
			throw new IllegalArgumentException(((String) message[0]).intern());
		}
		this.capacity = capacity;
		this.items = items;
		this.flags = flags;
	}

	@Override
	public List<com.welrotec.idp.mobile.otp.dsformatting.extraCallback> onActivityLayout() {
		// The list field is returned as is; the counter arithmetic around it never changes the
		// result.
		int warmup = seedA;
		seedB = (warmup + 93) % 128;
		int result = seedD;
		seedC = (-2 - ~((result & 0x6e) + (result | 0x6e))) % 128;
		List<com.welrotec.idp.mobile.otp.dsformatting.extraCallback> ret = this.items;
		int step = ((result | 0x69) << 1) - (result ^ 0x69);
		seedC = step % 128;
		if (step % 2 != 0) {
			return ret;
		}
		warmup += 39;
		seedB = warmup % 128;
		return ret;
	}

	@Override
	public EnumSet<onPostMessage.ICustomTabsCallback> extraCallbackWithResult() {
		int warmup = seedA;
		seedB = (warmup + 19) % 128;
		int minimized = seedC;
		int masked = minimized & 0x15;
		int step = masked + (minimized ^ 0x15 | masked);
		int reduced = step % 128;
		seedD = reduced;
		if (step % 2 != 0) {
			warmup += 63;
			seedB = warmup % 128;
		}
		// The flag set field itself is returned; the branches below only change the static
		// counters.
		EnumSet<onPostMessage.ICustomTabsCallback> ret = this.flags;
		int next = (seedA = (seedB + 33) % 128) + 85;
		seedB = next % 128;
		if (next % 2 == 0) {
			seedC = (reduced & 0xd) << (reduced | 0xd) << -1 >> 29916;
			return ret;
		}
		seedC = ((reduced & 0x1a) + (reduced | 0x1a) - 1) % 128;
		return ret;
	}

	@Override
	public com.welrotec.idp.mobile.otp.dsformatting.extraCallbackWithResult onActivityResized() {
		seedA = (seedB + 107) % 128;
		// A new wrapper holding this instance is created on every call.
		TorchControlExternalSyntheticLambda2 lambda = new TorchControlExternalSyntheticLambda2(this);
		seedB = (seedA + 53) % 128;
		seedC = (seedD + 3) % 128;
		return lambda;
	}

	// Decodes the input two characters at a time, running 16 rounds of a reflectively resolved cipher step.
	private static void decodeString(String encoded, int length, Object[] out) {
		// Input is read two characters at a time, so its length must be even; only the first
		// length characters of the output go into out[0].
		try {
			Object source;
			if (encoded != null) {
				int step = indexA + 5;
				indexB = step % 128;
				if (step % 2 == 0) {
					encoded.toCharArray();
					((Object) null).hashCode();
					throw null;
				}
				source = encoded.toCharArray();
			} else {
				source = encoded;
			}
			char[] input = (char[]) source;
			Counter counter = new Counter();
			char[] output = new char[input.length];
			counter.index = 0;
			char[] block = new char[2];
			while (counter.index < input.length) {
				block[0] = input[counter.index];
				block[1] = input[counter.index + 1];
				// sum starts at 58224 and drops by 40503 after each round, wrapping as an int.
				int sum = 58224;
				int round = 0;
				while (true) {
					Throwable error;
					failed: {
						if (round < 16) {
							char right = block[1];
							char left = block[0];
							// Only the low 16 bits of the long constant survive the cast to char.
							// Each round changes the right half from the left half, then the left
							// half from the new right half. Both use one reflected method that
							// takes the half being changed, the other half shifted left by four
							// plus a key, XORed with that half plus sum, the other half shifted
							// right by five, and a key character.
							char keyA = (char) (int) (charKeyA ^ 0xb7b76d537b8b0fc5L);
							char keyB = charKeyB;
							char mixedRight;
							try {
								Object[] args = new Object[4];
								args[3] = (int) keyB;
								args[2] = left >>> 5;
								args[1] = (left << 4) + keyA ^ left + sum;
								args[0] = (int) right;
								// Both rounds share this cache key, so the class and the method
								// are resolved once and every later round reuses them.
								Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
								if (method == null) {
									int nameLength = TextUtils.indexOf("", "", 0, 0) + 18;
									char nameKey = (char) (21165 - (byte) KeyEvent.getModifierMetaStateMask());
									long threadTime = SystemClock.currentThreadTimeMillis();
									Class roundClass = (Class) ReflectionCache.valueOf(nameLength, nameKey,
											(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
											+ 283);
									byte zero = (byte) 0;
									byte minusOne = (byte) (zero - 1);
									Object[] name = new Object[1];
									decodeMethodName(zero, minusOne, (byte) -minusOne, name);
									method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
									ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
								}
								// The int arguments are boxed, and the reflected result is cast to
								// Character before it becomes the new half.
								mixedRight = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break failed;
							}
							block[1] = mixedRight;
							char leftAgain = block[0];
							char keyD = (char) (int) (charKeyD ^ 0xb7b76d537b8b0fc5L);
							char keyC = charKeyC;
							char mixedLeft;
							try {
								Object[] args = new Object[4];
								args[3] = (int) keyC;
								args[2] = mixedRight >>> 5;
								args[1] = (mixedRight << 4) + keyD ^ mixedRight + sum;
								args[0] = (int) leftAgain;
								Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
								if (method == null) {
									Class roundClass = (Class) ReflectionCache.valueOf(18 - TextUtils.getOffsetAfter("", 0),
											(char) (View.resolveSizeAndState(0, 0, 0) + 21166),
											(ViewConfiguration.getTapTimeout() >> 16) + 284);
									byte zero = (byte) 0;
									byte minusOne = (byte) (zero - 1);
									Object[] name = new Object[1];
									decodeMethodName(zero, minusOne, (byte) -minusOne, name);
									method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
									ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
								}
								mixedLeft = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break failed;
							}
							block[0] = mixedLeft;
							sum -= 40503;
							round++;
							continue;
						}
						// After sixteen rounds the pair is written back at the same position in
						// the output.
						output[counter.index] = block[0];
						output[counter.index + 1] = block[1];
						try {
							// The counter is passed as both arguments; the outer loop ends only if
							// this call moves counter.index forward.
							Object[] args = {counter, counter};
							Object method = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
							if (method == null) {
								int nameLength = View.combineMeasuredStates(0, 0) + 19;
								char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 31985);
								long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
								Class advanceClass = (Class) ReflectionCache.valueOf(nameLength, nameKey,
										376 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
								byte zero = (byte) 0;
								byte minusOne = (byte) (zero - 1);
								Object[] name = new Object[1];
								decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
								method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.BioFingerprintAuthInput.put(-881511257, method);
							}
							((Method) method).invoke(null, args);
							break;
						} catch (Throwable t) {
							error = t;
						}
					}
					// Errors from reflective calls usually arrive wrapped, so the cause is thrown
					// when one exists and the original error otherwise.
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
			}
			// length above the output length makes this constructor throw.
			String result = new String(output, 0, length);
			indexB = (indexA + 83) % 128;
			out[0] = result;
		} catch (Throwable t) {
			// rethrow passes the throwable up unchanged, checked or not, without wrapping.
			throw rethrow(t);
		}
	}

	static void initChars() {
		charKeyD = '\uee11';
		charKeyC = '\udd87';
		charKeyA = '\u5715';
		charKeyB = '\u4aa5';
	}

	static void initBytes() {
		// keyBytes is an empty array, not null, so decodeMethodName takes its else branch.
		keyBytes = new byte[]{};
		blockSize = 9;
	}

	private static void decodeMethodName(byte offset, int start, short base, Object[] out) {
		int value = 98 - base;
		int position = start + 4;
		byte[] keyBytes = VideoStabilizationUtil.keyBytes;
		// Every caller passes an offset of 0, so length is 1. The loop stores one byte and returns
		// before keyBytes is ever indexed.
		int length = 1 - offset * 4;
		byte[] bytes = new byte[length];
		int written;
		if (keyBytes == null) {
			written = 0;
			value = -position + value;
		} else {
			written = 0;
		}
		while (true) {
			position++;
			int next = written + 1;
			bytes[written] = (byte) value;
			if (next == length) {
				// This constructor uses 0 as the high byte, so each stored byte becomes one char.
				out[0] = new String(bytes, 0);
				return;
			}
			byte delta = keyBytes[position];
			written = next;
			value = -delta + value;
		}
	}

	/**
	 * The type parameter lets a checked throwable leave without a throws clause; the method never
	 * returns normally, so callers write throw rethrow(t) to end that path.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
