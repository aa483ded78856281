/*
 * Computes a 28-byte digest on a SHA-256 style compression function. The base class hands input to
 * processWord four bytes at a time; each word is buffered in words, and a full block triggers
 * processBlock. processBlock expands the schedule, runs 64 rounds and adds the result into eight
 * chaining values. At the end, processLength stores the bit count in words 14 and 15, and finish
 * writes seven chaining values and calls reset. Nearly every method updates the shared static
 * counters flowState and flowStep, and many choose a branch by the parity of a counter sum;
 * getAlgorithmName builds its text through decodeString, which calls helper methods found by
 * reflection and cached in ReflectionCache.
 */
package crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class Sha224Digest extends BaseDigest {

	/**
	 * Set only by initDecodeTable; no code in this class reads it.
	 */
	private static int decodeSeed;
	// table the reflection method names are decoded from
	private static byte[] decodeTable = null;
	// subkeys for the string cipher (placeholder values)
	private static int[] cipherKeys;

	// counters driving the opaque branch conditions
	private static int decodeState;
	/**
	 * Used only inside decodeString; like flowState and flowStep, each update is a remainder mod
	 * 128 of a non-negative sum, so both stay in 0..127.
	 */
	private static int decodeStep;
	/**
	 * Static, so every instance reads and writes the same pair; the parity of a sum built from
	 * them picks the branch in most methods below.
	 */
	private static int flowState;
	private static int flowStep;

	// SHA-256 round constants
	static final int[] ROUND_CONSTANTS;

	// chaining values
	private int h8;
	private int h5;
	private int h3;
	private int h7;
	private int h4;
	private int h2;
	/**
	 * Only h1 through h7 are written out by finish, giving 7 × 4 = 28 bytes; h8 takes part in
	 * every block but is not emitted.
	 */
	private int h1;
	private int h6;

	// number of message words buffered for the current block
	private int wordOffset;
	// message schedule
	private int[] words = new int[64];

	static {
		initDecodeTable();
		decodeState = 0;
		decodeStep = 1;
		flowState = 0;
		flowStep = 1;
		// These two initialisers must run before the first getAlgorithmName call, because
		// decodeString reads cipherKeys and decodeName reads decodeTable.
		initCipherKeys();
		ROUND_CONSTANTS = new int[]{1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993,
				-1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090,
				-1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122,
				1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585,
				113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946,
				-1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387,
				275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
				1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};
		// With flowStep still at 1, next is 108, so flowState becomes 108 and the even sum skips
		// the branch below.
		int next = flowStep + 107;
		flowState = next % 128;
		if (next % 2 != 0) {
			int trap = 24 / 0;
		}
	}

	/**
	 * Delegates to the purpose constructor, so registration and reset happen there.
	 */
	public Sha224Digest() {
		this(ServicePurpose.DEFAULT);
	}

	/**
	 * Registers like the purpose constructor but then takes the other digest's chaining values,
	 * buffer and offset instead of calling reset, so a half-filled block carries over.
	 */
	public Sha224Digest(Sha224Digest other) {
		super(other);
		ServiceRegistry.register(serviceProperties());
		copyFrom(other);
	}

	/**
	 * reset loads the initial chaining values and zeroes the buffer, so a new digest is ready for
	 * input.
	 */
	public Sha224Digest(ServicePurpose purpose) {
		super(purpose);
		ServiceRegistry.register(serviceProperties());
		reset();
	}

	// Sigma0 of the compression function: rotations by 2, 13 and 22 of the boxed word in args[1]
	public static Object bigSigma0(Object[] args, int key, int negatedKey, int word) {
		// The result comes from args[1] alone and is returned boxed as an Integer, so processBlock
		// unwraps it with intValue.
		Sha224Digest digest = (Sha224Digest) args[0];
		int value = ((Number) args[1]).intValue();
		flowStep = ((flowState = (flowStep + 95) % 128) + 111) % 128;
		return (value << 19 | value >>> 13) ^ (value >>> 2 | value << 30)
				^ (value << 10 | value >>> 22);
	}

	@Override
	public Restorable copy() {
		// Built through the copy constructor, so the clone is registered and holds the same
		// buffered words and wordOffset as this digest.
		Sha224Digest copy = new Sha224Digest(this);
		int next = flowStep + 53;
		flowState = next % 128;
		if (next % 2 != 0) {
			int trap = 15 / 0;
		}
		return copy;
	}

	@Override
	protected ServiceProperties serviceProperties() {
		int next = flowState + 105;
		flowStep = next % 128;
		// The numeric argument passed to describe is chosen by the parity of next.
		ServiceProperties message = ServiceDescriptors.describe(this, next % 2 == 0 ? 16897 : 192, purpose);

		flowState = (flowStep + 43) % 128;
		return message;
	}

	@Override
	public void restore(Restorable other) {
		int next = flowState + 113;
		flowStep = next % 128;
		// The cast means restore accepts only another Sha224Digest; any other Restorable fails
		// with ClassCastException.
		copyFrom((Sha224Digest) other);
		if (next % 2 == 0) {
			throw null;
		}
		flowStep = (flowState + 85) % 128;
	}

	@Override
	protected void processBlock() {
		flowState = (flowStep + 31) % 128;

		// expand the message schedule
		for (int t = 16; t <= 63; t++) {
			// Words 0 to 15 must already be filled by processWord or processLength; each later
			// word is sigma1(w[t-2]) + w[t-7] + sigma0(w[t-15]) + w[t-16], with int addition
			// wrapping mod 2^32.
			int[] schedule = words;
			schedule[t] = smallSigma1(schedule[t - 2]) + schedule[t - 7] + smallSigma0(schedule[t - 15]) + schedule[t - 16];
		}
		int a = h1;
		int b = h2;
		int c = h3;
		int d = h4;
		int e = h5;
		int f = h6;
		int g = h7;
		int h = h8;
		// t indexes both ROUND_CONSTANTS and words and advances once per round, reaching 64 after
		// the eight passes.
		int t = 0;

		// 64 rounds, eight per iteration
		for (int round = 0; round < 8; round++) {
			// h first collects T1 = Sigma1(e) + Ch(e,f,g) + K[t] + W[t]; d then gains T1, and the
			// next line adds Sigma0(a) + Maj(a,b,c) so that h ends as T1 + T2.
			h += bigSigma1(e) + ch(e, f, g) + ROUND_CONSTANTS[t] + words[t];
			d += h;
			h += ((Integer) bigSigma0(new Object[]{this, Integer.valueOf(a)}, 280962516, -280962516, a)).intValue() + maj(a, b, c);
			t++;
			g += bigSigma1(d) + ch(d, e, f) + ROUND_CONSTANTS[t] + words[t];
			c += g;
			g += ((Integer) bigSigma0(new Object[]{this, h}, 280962516, -280962516, h)).intValue() + maj(h, a, b);
			t++;
			f += bigSigma1(c) + ch(c, d, e) + ROUND_CONSTANTS[t] + words[t];
			b += f;
			f += ((Integer) bigSigma0(new Object[]{this, g}, 280962516, -280962516, g)).intValue() + maj(g, h, a);
			t++;
			e += bigSigma1(b) + ch(b, c, d) + ROUND_CONSTANTS[t] + words[t];
			a += e;
			e += ((Integer) bigSigma0(new Object[]{this, f}, 280962516, -280962516, f)).intValue() + maj(f, g, h);
			t++;
			d += bigSigma1(a) + ch(a, b, c) + ROUND_CONSTANTS[t] + words[t];
			h += d;
			d += ((Integer) bigSigma0(new Object[]{this, e}, 280962516, -280962516, e)).intValue() + maj(e, f, g);
			t++;
			c += bigSigma1(h) + ch(h, a, b) + ROUND_CONSTANTS[t] + words[t];
			g += c;
			c += ((Integer) bigSigma0(new Object[]{this, d}, 280962516, -280962516, d)).intValue() + maj(d, e, f);
			t++;
			b += bigSigma1(g) + ch(g, h, a) + ROUND_CONSTANTS[t] + words[t];
			f += b;
			b += ((Integer) bigSigma0(new Object[]{this, c}, 280962516, -280962516, c)).intValue() + maj(c, d, e);
			t++;
			a += bigSigma1(f) + ch(f, g, h) + ROUND_CONSTANTS[t] + words[t];
			e += a;
			a += ((Integer) bigSigma0(new Object[]{this, b}, 280962516, -280962516, b)).intValue() + maj(b, c, d);
			t++;
		}
		// The working variables are added into the chaining values, so each block builds on the
		// state left by the previous one.
		h1 += a;
		h2 += b;
		h3 += c;
		h4 += d;
		h5 += e;
		h6 += f;
		h7 += g;
		h8 += h;
		// Clearing words 0 to 15 lets processLength and later words land on zeros; words 16 to 63
		// are overwritten by the next expansion.
		wordOffset = 0;
		int i = 0;

		while (i < 16) {
			words[i] = 0;
			i++;
			flowStep = (flowState + 17) % 128;
		}

		flowStep = (flowState + 7) % 128;
	}

	// sigma1 of the message schedule: rotations by 17 and 19, shift by 10
	private int smallSigma1(int x) {
		int next = flowState + 111;
		int step = next % 128;
		flowStep = step;
		int rotated;
		int shifted;
		if (next % 2 == 0) {
			rotated = (x / 73 | x >> 41) ^ (x - 53 | x % 95);
			shifted = x - 103;
		} else {
			rotated = (x >>> 17 | x << 15) ^ (x >>> 19 | x << 13);
			shifted = x >>> 10;
		}
		// The counters are advanced after the value is computed, so the parity check below does
		// not change the returned value.
		step += 9;
		flowState = step % 128;
		if (step % 2 != 0) {
			int trap = 34 / 0;
		}
		return shifted ^ rotated;
	}

	// sigma0 of the message schedule: rotations by 7 and 18, shift by 3
	private int smallSigma0(int x) {
		int next = flowStep + 95;
		flowState = next % 128;
		int rotated;
		int shifted;
		if (next % 2 != 0) {
			rotated = (x - 108 | x >>> 25) ^ (x * 3 | x >>> 62);
			shifted = x + 3;
		} else {
			rotated = (x >>> 7 | x << 25) ^ (x >>> 18 | x << 14);
			shifted = x >>> 3;
		}
		return shifted ^ rotated;
	}

	// Sigma1 of the compression function: rotations by 6, 11 and 25
	private int bigSigma1(int x) {
		int next = flowState + 125;
		int step = next % 128;
		flowStep = step;
		int rotated;
		int right;
		int left;
		if (next % 2 == 0) {
			rotated = (x >>> 59 | x + 56) ^ (x >>> 16 | x % 114);
			right = x >> 72;
			left = x << 62;
		} else {
			rotated = (x >>> 6 | x << 26) ^ (x >>> 11 | x << 21);
			right = x >>> 25;
			left = x << 7;
		}
		step += 99;
		flowState = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return (left | right) ^ rotated;
	}

	/**
	 * Majority: a result bit is 1 where at least two inputs have a 1; for x=1100, y=1010, z=0110
	 * (binary) it gives 1110.
	 */
	private int maj(int x, int y, int z) {
		int step = flowStep;
		flowState = (step + 15) % 128;
		flowState = (step + 95) % 128;
		return x & y ^ x & z ^ y & z;
	}

	/**
	 * Choose: each bit comes from y where x has a 1 and from z where x has a 0; for x=1100,
	 * y=1010, z=0110 it gives 1000 | 0010 = 1010.
	 */
	private int ch(int x, int y, int z) {
		int state = flowState;
		flowStep = (state + 59) % 128;
		int next = state + 35;
		flowStep = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return x & y ^ z & ~x;
	}

	@Override
	protected void processLength(long bitLength) {
		int state = flowState;
		int next = state + 59;
		flowStep = next % 128;
		// The length needs words 14 and 15, so with more than 14 words buffered the current block
		// is compressed first, which also zeroes the buffer and sets wordOffset to 0.
		if (next % 2 == 0 ? wordOffset > 43 : wordOffset > 14) {
			state += 111;
			flowStep = state % 128;
			processBlock();
			flowStep = (flowState + 1) % 128;
		}
		int[] schedule = words;
		// The 64-bit count is split high word first; a 3-byte message has bitLength 24, giving
		// word 14 = 0 and word 15 = 24. This method stores the words but does not compress the
		// block.
		schedule[14] = (int) (bitLength >>> 32);
		schedule[15] = (int) bitLength;
	}

	@Override
	protected void processWord(byte[] in, int offset) {
		int next = flowStep + 37;
		flowState = next % 128;
		if (next % 2 != 0) {
			// The word is stored at wordOffset, and the incremented count is compared against the
			// block limit to decide whether processBlock runs.
			words[wordOffset] = WordPacker.unpackInt(in, offset);
			if (++wordOffset == 100) {
				processBlock();
			}
		} else {
			words[wordOffset] = WordPacker.unpackInt(in, offset);
			if (++wordOffset == 16) {
				processBlock();
			}
		}
		int after = flowState + 57;
		flowStep = after % 128;
		if (after % 2 == 0) {
			int trap = 5 / 0;
		}
	}

	@Override
	public void reset() {
		// super.reset runs first, and then all 64 schedule words are zeroed, not only the 16 input
		// words.
		flowState = (flowStep + 25) % 128;
		super.reset();
		// SHA-224 initial hash values
		this.h1 = -1056596264;
		this.h2 = 914150663;
		this.h3 = 812702999;
		this.h4 = -150054599;
		this.h5 = -4191439;
		this.h6 = 1750603025;
		this.h7 = 1694076839;
		this.h8 = -1090891868;
		this.wordOffset = 0;
		int i = 0;
		while (i != this.words.length) {
			words[i] = 0;
			i++;
		}

		flowStep = (flowState + 45) % 128;
	}

	@Override
	public int finish(byte[] out, int offset) {
		flowState = (flowStep + 75) % 128;
		// pad() runs before the chaining values are read, and reset() follows the writes, so the
		// digest is ready for a new message once the bytes are out.
		pad();
		// Seven words at offsets 0, 4, ..., 24, so out must have room for offset + 28 bytes.
		WordPacker.packInt(this.h1, out, offset);
		WordPacker.packInt(this.h2, out, offset + 4);
		WordPacker.packInt(this.h3, out, offset + 8);
		WordPacker.packInt(this.h4, out, offset + 12);
		WordPacker.packInt(this.h5, out, offset + 16);
		WordPacker.packInt(this.h6, out, offset + 20);
		WordPacker.packInt(this.h7, out, offset + 24);
		reset();
		flowState = (flowStep + 59) % 128;
		return 28;
	}

	@Override
	public int getDigestSize() {
		int next = flowStep + 73;
		int state = next % 128;
		flowState = state;
		// 28 matches the byte count that finish writes and returns.
		int size = next % 2 != 0 ? 5 : 28;
		state += 65;
		flowStep = state % 128;
		if (state % 2 == 0) {
			int trap = 47 / 0;
		}
		return size;
	}

	@Override
	public String getAlgorithmName() {
		int next = flowStep + 25;
		flowState = next % 128;
		// Four ints form two cipher blocks, so decodeString yields up to eight chars, of which the
		// given length is kept.
		int[] encoded = {1857412473, -1068538158, 71087603, -1124706710};
		Object name;
		if (next % 2 != 0) {
			int length = 127 / KeyEvent.normalizeMetaState(1);
			Object[] result = new Object[1];
			decodeString(encoded, length, result);
			name = result[0];
		} else {
			int normalizeMetaState = KeyEvent.normalizeMetaState(0);
			Object[] result = new Object[1];
			decodeString(encoded, normalizeMetaState + 7, result);
			name = result[0];
		}
		// intern returns the canonical String instance for the decoded text.
		return ((String) name).intern();
	}

	/**
	 * Copies the base state, all eight chaining values, the whole schedule array sized by the
	 * other's array, and its wordOffset, so both digests continue from the same point.
	 */
	private void copyFrom(Sha224Digest other) {
		flowState = (flowStep + 93) % 128;
		super.copyStateFrom(other);
		h1 = other.h1;
		h2 = other.h2;
		h3 = other.h3;
		h4 = other.h4;
		h5 = other.h5;
		h6 = other.h6;
		h7 = other.h7;
		h8 = other.h8;
		int[] otherWords = other.words;
		System.arraycopy(otherWords, 0, this.words, 0, otherWords.length);
		wordOffset = other.wordOffset;
		int next = flowState + 61;
		flowStep = next % 128;
		if (next % 2 == 0) {
			int trap = 85 / 0;
		}
	}

	/**
	 * 18 slots: decodeString uses subkeys 0 to 15 in its rounds and subkeys 16 and 17 in the final
	 * step.
	 */
	static void initCipherKeys() {
		cipherKeys = new int[18];
	}

	static void initDecodeTable() {
		// decodeName reads these bytes as deltas from a starting character.
		decodeTable = new byte[]{19, 50, -36, 85};
		decodeSeed = 18;
	}

	// Decrypts pairs of 32-bit words with a 16-round Feistel cipher into the first length chars of out[0].
	private static void decodeString(int[] data, int length, Object[] out) {
		try {
			KeyState state = new KeyState();
			char[] block = new char[4];
			// Each input int becomes two chars; each block reads data[index] and data[index + 1],
			// so data needs an even length.
			char[] output = new char[data.length * 2];
			int[] keys = Sha224Digest.cipherKeys;
			Integer keyMethodId = 1108217549;
			Throwable failure;
			decode: {
				// Each key is passed through a static int-to-int method found by reflection and
				// cached under keyMethodId, so the lookup happens once per cache.
				if (keys != null) {
					int count = keys.length;
					int[] converted = new int[count];
					int k = 0;
					while (k < count) {
						int next = decodeStep + 121;
						decodeState = next % 128;
						if (next % 2 != 0) {
							int key = keys[k];
							int value;
							try {
								Object[] args = {key};
								Object method = ReflectionCache.methods.get(keyMethodId);
								if (method == null) {
									int nameLength = TextUtils.getOffsetAfter("", 0) + 19;
									char nameSeed = (char) TextUtils.getCapsMode("", 0, 0);
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									Class holder = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
											(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
											+ 320);
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									Object[] name = new Object[1];
									decodeName(zero, one, (byte) (one - 1), name);
									method = holder.getMethod((String) name[0], int.class);
									ReflectionCache.methods.put(keyMethodId, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							converted[k] = value;
						} else {
							int key = keys[k];
							int value;
							try {
								Object[] args = {key};
								Object method = ReflectionCache.methods.get(keyMethodId);
								if (method == null) {
									int nameLength = 19 - TextUtils.indexOf("", "");
									char nameSeed = (char) TextUtils.indexOf("", "", 0, 0);
									long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
									Class holder = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
											322 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									Object[] name = new Object[1];
									decodeName(zero, one, (byte) (one - 1), name);
									method = holder.getMethod((String) name[0], int.class);
									ReflectionCache.methods.put(keyMethodId, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							converted[k] = value;
							k++;
						}
					}
					keys = converted;
				}
				// subkeys is sized by the converted key count, and the arraycopy below fills it
				// from the second conversion pass.
				int keyCount = keys.length;
				int[] subkeys = new int[keyCount];
				int[] source = Sha224Digest.cipherKeys;
				if (source != null) {
					decodeState = (decodeStep + 43) % 128;
					int sourceCount = source.length;
					int[] converted = new int[sourceCount];
					int k = 0;
					while (k < sourceCount) {
						int next = decodeState + 111;
						decodeStep = next % 128;
						if (next % 2 == 0) {
							int key = source[k];
							int value;
							try {
								Object[] args = {key};
								Object method = ReflectionCache.methods.get(keyMethodId);
								if (method == null) {
									Class holder = (Class) ReflectionCache.loadClass(19 - Color.blue(0),
											(char) TextUtils.indexOf("", "", 0, 0),
											320 - ExpandableListView.getPackedPositionChild(0L));
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									Object[] name = new Object[1];
									decodeName(zero, one, (byte) (one - 1), name);
									method = holder.getMethod((String) name[0], int.class);
									ReflectionCache.methods.put(keyMethodId, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							converted[k] = value;
							k >>>= 1;
						} else {
							int key = source[k];
							int value;
							try {
								Object[] args = {key};
								Object method = ReflectionCache.methods.get(keyMethodId);
								if (method == null) {
									Class holder = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 19,
											(char) ExpandableListView.getPackedPositionType(0L),
											321 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									Object[] name = new Object[1];
									decodeName(zero, one, (byte) (one - 1), name);
									method = holder.getMethod((String) name[0], int.class);
									ReflectionCache.methods.put(keyMethodId, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							converted[k] = value;
							k++;
						}
					}
					source = converted;
				}
				System.arraycopy(source, 0, subkeys, 0, keyCount);
				state.index = 0;
				decodeState = (decodeStep + 33) % 128;
				blocks: while (true) {
					if (state.index < data.length) {
						decodeStep = (decodeState + 7) % 128;
						// The two ints are split into four 16-bit chars and recombined into the
						// left and right 32-bit halves.
						block[0] = (char) (data[state.index] >> 16);
						block[1] = (char) data[state.index];
						block[2] = (char) (data[state.index + 1] >> 16);
						block[3] = (char) data[state.index + 1];
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						KeyState.prepareKeys(subkeys);
						int round = 0;
						// Sixteen Feistel rounds: left is XORed with the round subkey, a reflected
						// method computes the new right half from it, and the old right half
						// becomes left.
						while (round < 16) {
							int next = decodeStep + 89;
							decodeState = next % 128;
							if (next % 2 != 0) {
								state.left ^= subkeys[round];
								int mixed = KeyState.roundInput(state.left);
								int value;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = ReflectionCache.methods.get(1258287657);
									if (method == null) {
										int nameLength = TextUtils.getOffsetAfter("", 0) + 18;
										char nameSeed = (char) View.MeasureSpec.getSize(0);
										long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
										Class holder = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
												203 - (currentThreadTimeMillis < -1L ? -1
												: currentThreadTimeMillis == -1L ? 0 : 1));
										byte zero = (byte) 0;
										byte same = (byte) zero;
										Object[] name = new Object[1];
										decodeName(zero, same, same, name);
										method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
												Object.class);
										ReflectionCache.methods.put(1258287657, method);
									}
									value = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break blocks;
								}
								state.left = state.right;
								state.right = value;
								round += 116;
								continue;
							}
							state.left ^= subkeys[round];
							int mixed = KeyState.roundInput(state.left);
							int value;
							try {
								Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = mixed;
								args[0] = state;
								Object method = ReflectionCache.methods.get(1258287657);
								if (method == null) {
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									int nameLength = 18
											- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
									char nameSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class holder = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
											(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 201);
									byte zero = (byte) 0;
									byte same = (byte) zero;
									Object[] name = new Object[1];
									decodeName(zero, same, same, name);
									method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
											Object.class);
									ReflectionCache.methods.put(1258287657, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break blocks;
							}
							state.left = state.right;
							state.right = value;
							round++;
						}
						// Undoes the last swap and applies subkeys 16 and 17 to the right and left
						// halves.
						int swap = state.left;
						state.left = state.right;
						state.right = swap;
						state.right ^= subkeys[16];
						state.left ^= subkeys[17];
						int finalLeft = state.left;
						int finalRight = state.right;
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						KeyState.prepareKeys(subkeys);
						// The four chars go to position index * 2; state.index changes in this
						// loop only through the reflected call below, which must move it forward
						// for the loop to end.
						output[state.index * 2] = block[0];
						output[state.index * 2 + 1] = block[1];
						output[state.index * 2 + 2] = block[2];
						output[state.index * 2 + 3] = block[3];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methods.get(463004139);
							if (method == null) {
								int nameLength = TextUtils.indexOf("", '0', 0) + 19;
								float scrollFriction = ViewConfiguration.getScrollFriction();
								method = ((Class) ReflectionCache.loadClass(nameLength,
										(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
										73 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
										.getMethod("k", Object.class, Object.class);
								ReflectionCache.methods.put(463004139, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					}
					// Only the first length chars are kept, which drops trailing chars of the last
					// block.
					out[0] = new String(output, 0, length);
					return;
				}
			}
			// Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
			// when present, otherwise the failure itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Decodes a short reflection method name from the decode table into out[0].
	private static void decodeName(short offset, byte shift, byte count, Object[] out) {
		byte[] table = Sha224Digest.decodeTable;
		int current = 108 - shift * 6;
		int position = offset * 3 + 4;
		int span = count * 4;
		byte[] chars = new byte[1 - span];
		int written = -1;
		if (table == null) {
			int nextPosition = position;
			nextPosition++;
			written = -1;
			current = -position + current;
			position = nextPosition;
		}
		while (true) {
			written++;
			chars[written] = (byte) current;
			if (written == 0 - span) {
				out[0] = new String(chars, 0);
				return;
			}
			byte delta = table[position];
			position++;
			current = -delta + current;
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, leave a method that does not
	 * declare it; the RuntimeException return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw (T) ex;
	}

}
