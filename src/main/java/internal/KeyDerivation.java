/*
 * Derives key bytes from a password and salt block by block: each block runs iterations chained
 * calls to Prf.dispatch, starting from the salt followed by a four-byte block index, and XORs
 * every output together; the blocks are then joined and cut to the requested length. deriveKey and
 * deriveDefault enter through dispatch, whose first two selector arguments pick the branch, and
 * dispatch calls itself for the XOR step, for each block and for the default salt.
 * Buffers.dispatch receives intermediate buffers once they have been used. The static counters are
 * shared mutable state, stepped mod 128 along the way, and their parity chooses between branches.
 * decodePairs, decodeStream and decodeSeedString rebuild strings at run time, mostly method names
 * that are found by reflection and cached in ReflectionCache.methods.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MethodMarker;
import util.auth.cipher2.Counter;
import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;

public final class KeyDerivation {
	/**
	 * Read only by decodePairs: cipherKey0 and cipherKey2 are XORed with a long mask and cut back
	 * to a char there, while cipherKey1 and cipherKey3 are used as stored.
	 */
	private static char cipherKey0;
	private static char cipherKey3;
	private static char xorKeyChar;
	private static char cipherKey1;
	private static char cipherKey2;

	private static int seedValue = 0;
	/**
	 * Table of running differences for decodeSeedString, set by initSeed in the static
	 * initializer.
	 */
	private static byte[] seedBytes = null;
	/**
	 * The three xorKey fields are set by initXorKeys; decodeStream XORs each with the same long
	 * mask and folds all three into every output char.
	 */
	private static int xorKeyInt;
	private static long xorKeyLong;

	/**
	 * counter1 and counter2 are written by decodePairs, and counter3 to counter6 by the other
	 * methods; they are read only to compute other counters or to test parity for a branch.
	 */
	private static int counter1;
	private static int counter2;
	private static int counter3;
	private static int counter4;
	private static int counter5;
	private static int counter6;

	static {
		// Seed, xor keys and cipher keys must be set here before any decoder runs, because the
		// decoders read these fields directly.
		initSeed();
		counter1 = 0;
		counter2 = 1;
		counter3 = 0;
		counter4 = 1;
		initXorKeys();
		initCipherKeys();
		counter5 = 0;
		counter6 = 1;
		int i = counter3 + 67;
		counter4 = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
	}

	// Routes to an operation chosen by the arithmetic of the three selector arguments.
	public static Object dispatch(Object[] args, int p1, int p2, int p3) {
		int i3 = ~p2;
		int i4 = ~p1;
		// The weighted bit terms collapse to 501 * (p1 + p2), so i5 is just p1 + p2 and p3 never
		// affects the choice; e.g. -1847395162 + 1847395164 = 2 selects the in-place XOR branch,
		// and -769358590 + 769358593 = 3 selects deriveBlock.
		int i5 = p1 * -500 + p2 * -500 + (~(p1 | i3) | ~(i4 | p2 | p3)) * 501 + ~(i3 | i4) * 1002 + ~(~p3 | i4 | p2) * 501;
		int pos = 0;
		if (i5 != 1) {
			if (i5 != 2) {
				if (i5 != 3) {
					if (i5 != 4) {
						// Any sum other than 1 to 4 is handled as a default request whose args[0]
						// is the password.
						return deriveDefault(args);
					}
					// Produces a 23-byte buffer filled from the embedded source bytes.
					counter4 = ((counter3 = (counter4 + 119) % 128) + 63) % 128;
					int c6 = counter6;
					counter5 = ((c6 & 0x19) + (c6 | 0x19)) % 128;
					byte[] source = {};
					Object[] xorArgs = new Object[2];
					byte[] result = new byte[23];
					xorArgs[0] = result;
					xorArgs[1] = new byte[]{};
					System.arraycopy(source, 0, result, 0, 23);
					dispatch(xorArgs, -1847395162, 1847395164, (int) System.currentTimeMillis());
					int c6b = counter6;
					int i7 = c6b & 0x17;
					counter5 = (((0x17 | c6b) & ~i7) - ~(i7 << 1) - 1) % 128;
					return result;
				}
				// Sum 3: one block, from args holding algorithm, password, salt, iterations and
				// the block index.
				return deriveBlock(args);
			}
			// XORs the second array into the first one in place.
			byte[] target = (byte[]) args[0];
			// mask must be at least as long as target, since the loop reads mask[pos] for each
			// position of target.
			byte[] mask = (byte[]) args[1];
			int c4 = counter4;
			int i7 = c4 + 53;
			counter3 = i7 % 128;
			if (i7 % 2 != 0) {
				int c5 = counter5;
				counter6 = (c5 & 0x5f) % ~(c5 | 0x5f) - 5642;
			} else {
				int c5 = counter5;
				counter6 = ((c5 & 0x73) - ~(c5 | 0x73) - 1) % 128;
			}
			int i8 = counter6 + 58;
			int i9 = ~i8 + (i8 << 1);
			counter5 = i9 % 128;
			if (i9 % 2 != 0) {
				c4 += 47;
				counter3 = c4 % 128;
				int i10 = 2 / 3;
			}
			while (pos < target.length) {
				int c5 = counter5;
				int i10 = c5 & 0xb;
				int i11 = -(-(c5 | 0xb));
				counter6 = (((i10 | i11) << 1) - (i10 ^ i11)) % 128;
				byte b = target[pos];
				byte b1 = mask[pos];
				int i12 = b & b1;
				// (b ^ b1 | b & b1) & ~(b & b1) keeps the bits set in exactly one byte, which is b
				// ^ b1; e.g. 0x0F and 0x3C give 0x33.
				target[pos] = (byte) ((b ^ b1 | i12) & ~i12);
				int i13 = pos & ~0x69;
				int i14 = -(-(pos ^ 0xffffff96 | i13));
				int i15 = (i13 & i14) + (i13 | i14);
				int i16 = i15 & 0x6b;
				int i17 = ~i16 & (i15 | 0x6b);
				int i18 = -(-(i16 << 1));
				// The steps from i13 on add 1 to pos: i15 works out to pos - 0x6A and the i16 to
				// i18 steps add 0x6B; for pos 0, i15 is -106 and pos becomes 1.
				pos = (i18 | i17) + (i18 & i17);
				int i19 = c5 & 0x57;
				int i20 = -(-(c5 | 0x57));
				counter6 = ((i19 ^ i20) + ((i20 & i19) << 1)) % 128;
			}
			int c6 = counter6;
			int i10 = c6 & 0x53;
			int i11 = (c6 ^ 0x53 | i10) << 1;
			int i12 = -((c6 | 0x53) & ~i10);
			counter5 = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
			// The result is the mutated args[0]; nothing is returned.
			return null;
		}
		// Concatenates derived blocks until the requested length is filled.
		PrfAlgorithm algorithm = (PrfAlgorithm) args[0];
		// Sum 1 branch: args hold the algorithm, password, salt, iterations and output length.
		byte[] password = (byte[]) args[1];
		byte[] salt = (byte[]) args[2];
		int iterations = ((Number) args[3]).intValue();
		int length = ((Number) args[4]).intValue();
		int c6 = counter6;
		int i7 = (c6 & 0x70) + (c6 | 0x70);
		counter5 = (~i7 + (i7 << 1)) % 128;
		byte[] output = new byte[length];
		int i8 = c6 + 67;
		counter5 = i8 % 128;
		if (i8 % 2 != 0) {
			int i9 = 3 / 3;
		}
		int blocks = 0;
		// blocks ends as the smallest count whose combined output reaches length, a ceiling
		// division; e.g. length 20 with 16-byte outputs gives 2, and length 0 gives 0.
		while (algorithm.outputLength() * blocks < length) {
			int c5 = counter5;
			int i10 = c5 ^ 0x15;
			int i11 = (c5 & 0x15 | i10) << 1;
			int i12 = -i10;
			counter6 = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
			blocks++;
			counter6 = (c5 + 3) % 128;
			counter3 = (counter4 + 51) % 128;
		}
		int i10 = ~blocks;
		int i11 = (i10 | blocks) << 1;
		int i12 = -i10;
		// i11 is (~blocks | blocks) << 1 = -2 and i12 is blocks + 1, so i13 is -(blocks - 1) *
		// outputLength; the bit terms after it mix i13 with length and iterations.
		int i13 = -(((i11 & i12) + (i12 | i11)) * algorithm.outputLength());
		int i14 = i13 * -830;
		int i15 = -(-(length * 832));
		int i16 = ~length;
		int i17 = ~iterations;
		int i18 = ~i17;
		int i19 = ~i16;
		int i20 = i18 & i16 | i19 & i17;
		int i21 = i16 & i17;
		int i22 = i13 ^ length | i13 & length;
		int i23 = i22 & i17 | ~i22 & iterations;
		int i24 = i22 & iterations;
		int i25 = i23 ^ i24 | i24 & i23;
		int i26 = ~i25;
		int i27 = (i14 ^ i15) + ((i14 & i15) << 1) + ((i25 | i26) & i26 | ~(i20 ^ i21 | i20 & i21)) * -831;
		int i28 = ~i13;
		int i29 = i19 & i13 | i28 & i16;
		int i30 = i16 & i13;
		int i31 = i29 ^ i30 | i29 & i30;
		int i32 = ~(i31 ^ iterations | i31 & iterations) * -1662;
		int i33 = ((i27 | i32) << 1) - (i32 ^ i27);
		int i34 = i18 & i28 | ~i28 & i17;
		int i35 = i28 & i17;
		int i36 = ~(i35 ^ i34 | i35 & i34);
		int i37 = i13 | iterations;
		int i38 = ~i37;
		int i39 = (i37 | i38) & i38;
		int i40 = i36 ^ i39;
		int i41 = i39 & i36;
		int i42 = i41 ^ i40 | i41 & i40;
		int i43 = ~(length & iterations | (length & i17 | i16 & iterations));
		int i44 = i42 ^ i43;
		int i45 = i42 & i43;
		int i46 = -~-(-((i45 ^ i44 | i45 & i44) * 831));
		// lastLength is the byte count taken from the final block; tracing length 20, iterations 1
		// and a 16-byte output gives i13 = -16, i33 = 14962, i46 = -14957 and lastLength = 4,
		// which is length + i13.
		int lastLength = -2 - ~(((i33 | i46) << 1) - (i46 ^ i33));
		counter4 = (counter3 + 29) % 128;
		int c5 = counter5;
		counter6 = (-2 - ~(((c5 | 0x36) << 1) - (c5 ^ 0x36))) % 128;
		int offset = 0;
		int block = 1;
		while (true) {
			if (block > blocks) {
				int i50 = counter4 + 5;
				int i51 = i50 % 128;
				counter3 = i51;
				if (i50 % 2 == 0) {
					i51 += 75;
					counter4 = i51 % 128;
					counter5 = (counter6 + 105) % 128;
					return output;
				}
			}
			int c5a = counter5;
			counter6 = (((c5a | 0x54) << 1) - (c5a ^ 0x54) - 1) % 128;
			// Each block comes from the sum-3 branch with its 1-based index; iterations rides
			// along as the third selector, which the sum ignores.
			byte[] blockBytes = (byte[]) dispatch(new Object[]{algorithm, password, salt, Integer.valueOf(iterations),
					Integer.valueOf(block)}, -769358590, 769358593, iterations);
			l1: {
				if (block == blocks) {
					int i50 = counter4 + 79;
					counter3 = i50 % 128;
					if (i50 % 2 == 0) {
						int c6a = counter6;
						counter5 = ((c6a & 0x31) + (c6a | 0x31)) % 128;
						// On this path the last block contributes only lastLength bytes, the tail
						// that still fits into output.
						System.arraycopy(blockBytes, 0, output, offset, lastLength);
						int i51 = lastLength * 905;
						int i52 = -(-(offset * -903));
						int i53 = i51 & i52;
						int i54 = ((i51 | i52) & ~i53) + (i53 << 1);
						int i55 = ~lastLength;
						int i56 = i55 & iterations;
						int i57 = ~i56 & (i55 | iterations);
						int i58 = ~(i57 ^ i56 | i56 & i57);
						int i59 = ~offset;
						int i60 = i17 & i59;
						int i61 = i60 | i18 & offset;
						int i62 = i17 & offset;
						int i63 = ~(i61 ^ i62 | i61 & i62);
						int i64 = i58 & i63;
						int i65 = (i63 | i58) & ~i64;
						int i66 = -(-((i65 ^ i64 | i64 & i65) * -1808));
						int i67 = (i54 ^ i66) - ~-(-((i54 & i66) << 1)) - 1;
						int i68 = (i59 | offset) & i59;
						int i69 = i55 & i68;
						int i70 = (i68 | i55) & ~i69 | i69;
						int i71 = i70 & iterations;
						int i72 = (i70 | iterations) & ~i71;
						int i73 = lastLength & i18 | i17 & i55;
						int i74 = i17 & lastLength;
						int i75 = i73 | i74;
						int i76 = (~(i75 & offset | i75 ^ offset) | ~(i72 & i71 | i72 ^ i71)) * 904;
						int i77 = i67 & i76;
						int i78 = (i76 | i67) & ~i77;
						int i79 = i77 << 1;
						int i80 = ((i78 | i79) << 1) - (i78 ^ i79);
						int i81 = i55 & offset;
						int i82 = (offset | i55) & ~i81;
						int i83 = ~(i81 ^ i82 | i81 & i82);
						int i84 = ~(i60 | ~i59 & iterations | i59 & iterations);
						int i85 = ~i84 & i83 | ~i83 & i84;
						int i86 = i83 & i84;
						int i87 = i86 ^ i85 | i86 & i85;
						int i88 = i73 & i74 | i73 ^ i74;
						int i89 = ~i88;
						int i90 = (i88 | i89) & i89;
						int i91 = -(-((i87 ^ i90 | i87 & i90) * 904));
						int i92 = i80 & i91;
						int i93 = i91 ^ i80 | i92;
						int i94 = counter5 + 4;
						counter6 = (~i94 + (i94 << 1)) % 128;
						offset = (i92 ^ i93) + ((i93 & i92) << 1);
						break l1;
					}
				}
				System.arraycopy(blockBytes, 0, output, offset, algorithm.outputLength());
				// offset - ~-(-n) - 1 equals offset + n, moving offset past the block just copied.
				offset = offset - ~-(-algorithm.outputLength()) - 1;
				int c5b = counter5;
				counter6 = ((c5b & 0xb) + (c5b | 0xb)) % 128;
			}
			Object[] bufferArgs = new Object[4];
			bufferArgs[0] = new Object[]{blockBytes};
			int now = (int) System.currentTimeMillis();
			bufferArgs[1] = -1791067136;
			bufferArgs[2] = 1791067151;
			bufferArgs[3] = now;
			// The block buffer goes to Buffers.dispatch only after its bytes have been copied into
			// output.
			Buffers.dispatch(bufferArgs, -1501138480, 1501138480, -1791067136);
			int i51 = block & ~0x21;
			// Adds 1 to block in the same way pos is advanced in the XOR loop: i51 - ~(...)
			// evaluates to block - 33, and adding 34 gives block + 1.
			block = i51 - ~-(-(block ^ 0xffffffde | i51)) + 34;
			int c5c = counter5;
			int i52 = c5c & 0x21;
			int i53 = c5c ^ 0x21 | i52;
			int i54 = ((i52 | i53) << 1) - (i53 ^ i52);
			counter6 = i54 % 128;
			if (i54 % 2 != 0) {
				counter4 = (counter3 + 17) % 128;
			}
		}
	}

	/**
	 * Only static members are used, so instances are never created.
	 */
	private KeyDerivation() {
	}

	// Derives one block: chained PRF rounds over salt and block index, XORed together.
	private static Object deriveBlock(Object[] args) {
		try {
			int round = 0;
			// args follow the sum-3 call: algorithm, password, salt, iterations and the 1-based
			// block index.
			PrfAlgorithm algorithm = (PrfAlgorithm) args[0];
			byte[] password = (byte[]) args[1];
			byte[] salt = (byte[]) args[2];
			int iterations = ((Number) args[3]).intValue();
			int blockIndex = ((Number) args[4]).intValue();
			int c6 = counter6;
			int i1 = (c6 ^ 0x58) + ((c6 & 0x58) << 1) - 1;
			counter5 = i1 % 128;
			// Counter parity picks which upper bound applies to blockIndex; inside it the block is
			// derived, otherwise the method ends in an exception.
			if (i1 % 2 != 0 ? 28424 >= blockIndex : 255 >= blockIndex) {
				// result starts all zero, so the first XOR simply copies the first Prf.dispatch
				// output.
				byte[] result = new byte[algorithm.outputLength()];
				int saltLength = salt.length;
				int i2 = saltLength & 4;
				int i3 = -(-(saltLength ^ 4 | i2));
				// The length reduces to (len | 4) + (len & 4) = salt.length + 4; e.g. a salt of 8
				// bytes gives 12 + 0 = 12.
				byte[] saltBlock = new byte[((i2 | i3) << 1) - (i3 ^ i2)];
				byte[] indexBytes = {0, 0, 0, 0};
				// The index is written big-endian into the last of the four bytes, so only its low
				// eight bits reach the salt block.
				indexBytes[3] = (byte) blockIndex;
				System.arraycopy(salt, 0, saltBlock, 0, salt.length);
				System.arraycopy(indexBytes, 0, saltBlock, salt.length, 4);
				int c5 = counter5;
				counter6 = ((c5 ^ 0x3d) + ((c5 & 0x3d) << 1)) % 128;
				byte[] chained = saltBlock;
				// The first round feeds the salt block to Prf.dispatch and later rounds feed the
				// previous output; each output is XORed into result through the sum-2 branch, and
				// the do-while runs at least once even if iterations is 0 or negative.
				do {
					Object[] xorArgs = new Object[2];
					xorArgs[0] = result;
					chained = (byte[]) Prf.dispatch(new Object[]{algorithm.spec(), password, chained}, 1759061959,
							-1759061952, (int) System.currentTimeMillis());
					xorArgs[1] = chained;
					dispatch(xorArgs, -1847395162, 1847395164, (int) System.currentTimeMillis());
					// (round ^ 2) + ((round & 2) << 1) equals round + 2, so round grows by 1 per
					// pass.
					round = (round ^ 2) + ((round & 2) << 1) - 1;
				} while (round < iterations);
				int c6b = counter6;
				int i4 = (c6b ^ 0x13 | c6b & 0x13) << 1;
				int i5 = -(c6b & ~0x13 | ~c6b & 0x13);
				int i6 = (i4 & i5) + (i5 | i4);
				counter5 = i6 % 128;
				if (i6 % 2 == 0) {
					// Both parity paths hand the last chained output, the index bytes and the salt
					// block to Buffers.dispatch.
					Object[] chainedArgs = new Object[4];
					chainedArgs[0] = new Object[]{chained};
					int time1 = (int) System.currentTimeMillis();
					chainedArgs[1] = -1791067136;
					chainedArgs[2] = 1791067151;
					chainedArgs[3] = time1;
					Buffers.dispatch(chainedArgs, -1501138480, 1501138480, -1791067136);
					Object[] indexArgs = new Object[4];
					indexArgs[0] = new Object[]{indexBytes};
					int time2 = (int) System.currentTimeMillis();
					indexArgs[1] = -1791067136;
					indexArgs[2] = 1791067151;
					indexArgs[3] = time2;
					Buffers.dispatch(indexArgs, -1501138480, 1501138480, -1791067136);
					Object[] saltArgs = new Object[4];
					saltArgs[0] = new Object[]{saltBlock};
					int time3 = (int) System.currentTimeMillis();
					saltArgs[1] = -1791067136;
					saltArgs[2] = 1791067151;
					saltArgs[3] = time3;
					Buffers.dispatch(saltArgs, -1501138480, 1501138480, -1791067136);
					return result;
				}
				Object[] chainedArgs = new Object[4];
				chainedArgs[0] = new Object[]{chained};
				int time1 = (int) System.currentTimeMillis();
				chainedArgs[1] = -1791067136;
				chainedArgs[2] = 1791067151;
				chainedArgs[3] = time1;
				Buffers.dispatch(chainedArgs, -1501138480, 1501138480, -1791067136);
				Object[] indexArgs = new Object[4];
				indexArgs[0] = new Object[]{indexBytes};
				int time2 = (int) System.currentTimeMillis();
				indexArgs[1] = -1791067136;
				indexArgs[2] = 1791067151;
				indexArgs[3] = time2;
				Buffers.dispatch(indexArgs, -1501138480, 1501138480, -1791067136);
				Object[] saltArgs = new Object[4];
				saltArgs[0] = new Object[]{saltBlock};
				int time3 = (int) System.currentTimeMillis();
				saltArgs[1] = -1791067136;
				saltArgs[2] = 1791067151;
				saltArgs[3] = time3;
				Buffers.dispatch(saltArgs, -1501138480, 1501138480, -1791067136);
				throw null;
			}
			int probe;
			try {
				// Past the index bound, a class name and a method name are decoded, and the
				// Integer returned by that method sets the count passed to decodePairs for the
				// exception message.
				char c = (char) (25765 - TextUtils.indexOf("", ""));
				float complexToFloat = TypedValue.complexToFloat(0);
				Object[] className = new Object[1];
				decodeStream(c, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, "", "", "\0\0\0\0",
						className);
				Class<?> cls = Class.forName((String) className[0]);
				char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 58553);
				int offsetBefore = TextUtils.getOffsetBefore("", 0);
				Object[] methodName = new Object[1];
				decodeStream(c2, 601083435 - offsetBefore, "", "", "\0\0\0\0", methodName);
				probe = (Integer) cls.getMethod((String) methodName[0], null).invoke(null, null);
			} catch (Throwable e) {
				// Method.invoke wraps errors thrown by the callee, so the cause is rethrown when
				// present to surface the callee's own error.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Object[] message = new Object[1];
			decodePairs("", 18 - (probe >> 22), message);
			// The decoded message is interned before it becomes the exception text.
			throw new IllegalArgumentException(((String) message[0]).intern());
		} catch (Throwable t) {
			// rethrow lets checked throwables leave without a throws clause.
			throw rethrow(t);
		}
	}

	// Decodes a string two characters at a time, sixteen rounds per pair.
	private static void decodePairs(String encoded, int count, Object[] out) {
		try {
			counter2 = (counter1 + 75) % 128;
			// encoded is read two chars at a time, so its length has to be even; an odd length
			// fails when reading the second char of the final pair.
			char[] chars = encoded != null ? encoded.toCharArray() : null;
			Counter counter = new Counter();
			char[] decoded = new char[chars.length];
			counter.index = 0;
			char[] pair = new char[2];
			counter1 = (counter2 + 23) % 128;
			while (counter.index < chars.length) {
				counter1 = (counter2 + 3) % 128;
				pair[0] = chars[counter.index];
				pair[1] = chars[counter.index + 1];
				// sum starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping as
				// an int.
				int sum = 58224;
				int round = 0;
				while (true) {
					Throwable failure;
					l2: {
						if (round < 16) {
							char c = pair[1];
							char c1 = pair[0];
							// Casting the long XOR to char keeps only its low 16 bits.
							char key0 = (char) (int) (cipherKey0 ^ 0xb7b76d537b8b0fc5L);
							char key1 = cipherKey1;
							char charValue;
							try {
								Object[] callArgs = new Object[4];
								callArgs[3] = (int) key1;
								callArgs[2] = c1 >>> 5;
								// By Java precedence this is (c1 + sum) ^ ((c1 << 4) + key0).
								callArgs[1] = c1 + sum ^ (c1 << 4) + key0;
								callArgs[0] = (int) c;
								// The round method is looked up once under this key and cached;
								// both half-updates use the same key, so after the first lookup
								// the cache supplies it.
								Object method = ReflectionCache.methods.get(1101388117);
								if (method == null) {
									int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
									float distance = PointF.length(0.0F, 0.0F);
									Class<?> cls = (Class<?>) ReflectionCache.resolveClass(i3,
											(char) (21166 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
											(ViewConfiguration.getFadingEdgeLength() >> 16) + 284);
									byte b = (byte) -1;
									byte b1 = (byte) (b + 1);
									Object[] nameOut = new Object[1];
									// With start -1 and count 0, decodeSeedString produces a
									// single char from base and never reads seedBytes.
									decodeSeedString(b, b1, (byte) b1, nameOut);
									method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
									ReflectionCache.methods.put(1101388117, method);
								}
								charValue = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable ex) {
								failure = ex;
								break l2;
							}
							// Each round replaces pair[1] using pair[0], then pair[0] using the
							// new pair[1].
							pair[1] = charValue;
							char c3 = pair[0];
							char key2 = (char) (int) (cipherKey2 ^ 0xb7b76d537b8b0fc5L);
							char key3 = cipherKey3;
							char charValue1;
							try {
								Object[] callArgs = new Object[4];
								callArgs[3] = (int) key3;
								callArgs[2] = charValue >>> 5;
								// By Java precedence this is ((charValue << 4) + key2) ^
								// (charValue + sum).
								callArgs[1] = (charValue << 4) + key2 ^ charValue + sum;
								callArgs[0] = (int) c3;
								Object method = ReflectionCache.methods.get(1101388117);
								if (method == null) {
									int i3 = Color.alpha(0) + 18;
									char c6 = (char) (21166 - TextUtils.getOffsetBefore("", 0));
									float minVolume = AudioTrack.getMinVolume();
									Class<?> cls = (Class<?>) ReflectionCache.resolveClass(i3, c6,
											284 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
									byte b = (byte) -1;
									byte b1 = (byte) (b + 1);
									Object[] nameOut = new Object[1];
									decodeSeedString(b, b1, (byte) b1, nameOut);
									method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
									ReflectionCache.methods.put(1101388117, method);
								}
								charValue1 = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable ex) {
								failure = ex;
								break l2;
							}
							pair[0] = charValue1;
							sum -= 40503;
							round++;
							continue;
						}
						// After 16 rounds the pair is stored at the current index.
						decoded[counter.index] = pair[0];
						decoded[counter.index + 1] = pair[1];
						try {
							Object[] callArgs = new Object[2];
							// The counter is passed as both arguments; this loop never changes
							// counter.index itself, so this call has to advance it or the outer
							// loop would not end.
							callArgs[1] = counter;
							callArgs[0] = counter;
							Object method = ReflectionCache.methods.get(-881511257);
							if (method == null) {
								float complexToFloat = TypedValue.complexToFloat(0);
								Class<?> cls = (Class<?>) ReflectionCache.resolveClass(19
										- (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										(char) (android.os.Process.getGidForName("") + 31985),
										377 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
								byte b = (byte) -1;
								byte b1 = (byte) (b + 1);
								Object[] nameOut = new Object[1];
								decodeSeedString(b, b1, (byte) (b1 + 1), nameOut);
								method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
								ReflectionCache.methods.put(-881511257, method);
							}
							((Method) method).invoke(null, callArgs);
							break;
						} catch (Throwable ex) {
							failure = ex;
						}
					}
					// A failure in any lookup or call lands here, and its cause, when present, is
					// rethrown in its place.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
			}
			// count may cut the result shorter than the decoded chars; a count above their number
			// throws.
			out[0] = new String(decoded, 0, count);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Decodes a string against a key and a table that are updated per character.
	private static void decodeStream(char key, int offset, String data, String keyText, String tableText, Object[] out) {
		try {
			// Key and table are copied into arrays that are then updated per char; before the
			// loop, the first key char is mixed with key and table[2] is shifted by offset.
			char[] table = tableText != null ? tableText.toCharArray() : null;
			char[] keyChars = keyText != null ? keyText.toCharArray() : null;
			char[] input = data != null ? data.toCharArray() : null;
			CharSlot slot = new CharSlot();
			int length = keyChars.length;
			char[] keyCopy = new char[length];
			int length1 = table.length;
			char[] tableCopy = new char[length1];
			System.arraycopy(keyChars, 0, keyCopy, 0, length);
			System.arraycopy(table, 0, tableCopy, 0, length1);
			keyCopy[0] ^= key;
			tableCopy[2] += (char) offset;
			int length2 = input.length;
			char[] output = new char[length2];
			slot.index = 0;
			// Each pass takes two indices from the slot through reflected calls, updates the slot
			// from a key char and a table char, stores a new table char and key char, and emits
			// one output char.
			while (slot.index < length2) {
				Throwable failure;
				l2: {
					int first;
					int second;
					try {
						Object[] callArgs = {slot};
						Object method = ReflectionCache.methods.get(-1622664171);
						if (method == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							method = ((Class<?>) ReflectionCache.resolveClass((packedPositionForChild < 0L ? -1
									: packedPositionForChild == 0L ? 0 : 1) + 20,
									(char) (53852
									- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
									ExpandableListView.getPackedPositionGroup(0L) + 54)).getMethod("", Object.class);
							ReflectionCache.methods.put(-1622664171, method);
						}
						first = (Integer) ((Method) method).invoke(null, callArgs);
						Object[] callArgs2 = {slot};
						Object method2 = ReflectionCache.methods.get(275200900);
						if (method2 == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							method2 = ((Class<?>) ReflectionCache.resolveClass(16
									- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
									(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 19 - Color.blue(0)))
									.getMethod("", Object.class);
							ReflectionCache.methods.put(275200900, method2);
						}
						second = (Integer) ((Method) method2).invoke(null, callArgs2);
					} catch (Throwable ex) {
						failure = ex;
						break l2;
					}
					// keyCopy is indexed by slot.index % 4, so the key text needs at least four
					// chars once the input is that long.
					char c1 = keyCopy[slot.index % 4];
					char c2 = tableCopy[first];
					try {
						Object[] callArgs = new Object[3];
						callArgs[2] = (int) c2;
						// c1 * 32718 is an int product, not a char.
						callArgs[1] = c1 * 32718;
						callArgs[0] = slot;
						Object method = ReflectionCache.methods.get(-903523856);
						if (method == null) {
							Class<?> cls = (Class<?>) ReflectionCache.resolveClass(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
									(char) TextUtils.getOffsetBefore("", 0),
									91 - (ViewConfiguration.getWindowTouchSlop() >> 8));
							byte b = (byte) -1;
							byte b1 = (byte) (b + 1);
							Object[] nameOut = new Object[1];
							decodeSeedString(b, b1, (byte) (b1 + 2), nameOut);
							method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class);
							ReflectionCache.methods.put(-903523856, method);
						}
						((Method) method).invoke(null, callArgs);
					} catch (Throwable ex) {
						failure = ex;
						break l2;
					}
					char c3 = keyCopy[second];
					char c4 = tableCopy[first];
					char charValue;
					try {
						Object[] callArgs = new Object[2];
						callArgs[1] = (int) c4;
						callArgs[0] = c3 * 32718;
						Object method = ReflectionCache.methods.get(2137956263);
						if (method == null) {
							Class<?> cls = (Class<?>) ReflectionCache.resolveClass(19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
									(char) View.combineMeasuredStates(0, 0), 302 - Color.green(0));
							byte b = (byte) -1;
							byte b1 = (byte) (b + 1);
							Object[] nameOut = new Object[1];
							decodeSeedString(b, b1, (byte) (b1 | 9), nameOut);
							method = cls.getMethod((String) nameOut[0], int.class, int.class);
							ReflectionCache.methods.put(2137956263, method);
						}
						charValue = (Character) ((Method) method).invoke(null, callArgs);
					} catch (Throwable ex) {
						failure = ex;
						break l2;
					}
					tableCopy[second] = charValue;
					// slot.value is read after the reflected call that received slot, so it holds
					// whatever that call left there.
					keyCopy[second] = slot.value;
					int position = slot.index;
					char c5 = input[slot.index];
					// The three masked xorKey terms and keyCopy[second] are XORed with the input
					// char; the char cast keeps only the low 16 bits of the long result.
					output[position] = (char) (keyCopy[second] ^ c5 ^ (xorKeyLong ^ 0x32400aa35a2e37e1L)
							^ (int) (xorKeyInt ^ 0x32400aa35a2e37e1L)
							^ (char) (int) (xorKeyChar ^ 0x32400aa35a2e37e1L));
					slot.index++;
					continue;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			out[0] = new String(output);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Derives 16 bytes from args[0] as the password, with PrfAlgorithm.DEFAULT and 3 iterations,
	 * using the 23-byte buffer from the sum-4 branch as the salt.
	 */
	private static Object deriveDefault(Object[] args) {
		int i = counter3 + 107;
		counter4 = i % 128;
		byte[] password = (byte[]) args[0];
		int c6 = counter6;
		int i1 = c6 & 0x29;
		counter5 = (((c6 | 0x29) & ~i1) + (i1 << 1)) % 128;
		// Sum 4 (-1021859981 + 1021859985) yields the salt buffer.
		byte[] salt = (byte[]) dispatch(new Object[0], -1021859981, 1021859985, (int) System.currentTimeMillis());
		byte[] key;
		try {
			key = (byte[]) dispatch(new Object[]{PrfAlgorithm.DEFAULT, password, salt, Integer.valueOf(3),
					Integer.valueOf(16)}, 1350342826, -1350342825, 3);
		} catch (Throwable e) {
			// The salt reaches Buffers.dispatch on failure as well, before the error is rethrown
			// unchanged.
			Object[] bufferArgs = new Object[4];
			bufferArgs[0] = new Object[]{salt};
			int now = (int) System.currentTimeMillis();
			bufferArgs[1] = -1791067136;
			bufferArgs[2] = 1791067151;
			bufferArgs[3] = now;
			Buffers.dispatch(bufferArgs, -1501138480, 1501138480, -1791067136);
			throw e;
		}
		Object[] saltHolder = {salt};
		int now = (int) System.currentTimeMillis();
		Buffers.dispatch(new Object[]{saltHolder, Integer.valueOf(-1791067136), Integer.valueOf(1791067151),
				Integer.valueOf(now)}, -1501138480, 1501138480, -1791067136);
		int c5 = counter5;
		int i3 = c5 & 0x63;
		int i4 = ((c5 | 0x63) & ~i3) - ~(i3 << 1) - 1;
		counter6 = i4 % 128;
		if (i4 % 2 == 0) {
			return key;
		}
		counter4 = (counter3 + 115) % 128;
		return key;
	}

	/**
	 * Public entry: runs the sum-1 branch of dispatch and returns length bytes built from
	 * ceil(length / outputLength) blocks of iterations rounds each.
	 */
	@MethodMarker
	public static byte[] deriveKey(PrfAlgorithm algorithm, byte[] password, byte[] salt, int iterations, int length) {
		counter4 = (counter3 + 103) % 128;
		byte[] key = (byte[]) dispatch(new Object[]{algorithm, password, salt, Integer.valueOf(iterations),
				Integer.valueOf(length)}, 1350342826, -1350342825, iterations);
		int i2 = counter3 + 101;
		counter4 = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return key;
	}

	/**
	 * Sets the three values that decodeStream masks and XORs into each output char.
	 */
	static void initXorKeys() {
		xorKeyLong = 3620905797114804193L;
		xorKeyInt = 1512978401;
		xorKeyChar = '\u8afe';
	}

	/**
	 * Sets the difference table that decodeSeedString reads.
	 */
	static void initSeed() {
		seedBytes = new byte[]{};
		seedValue = 49;
	}

	/**
	 * Sets the four chars that decodePairs uses in every round.
	 */
	static void initCipherKeys() {
		cipherKey2 = '\u7f16';
		cipherKey3 = '\u23ad';
		cipherKey0 = '\ua505';
		cipherKey1 = '\ufc6b';
	}

	// Builds a string from running differences over the seed bytes.
	private static void decodeSeedString(int start, int count, short base, Object[] out) {
		// pos starts four past start and moves by one per byte, so step n reads seed[start + 4 +
		// n].
		int pos = start + 4;
		// The result has count * 4 + 1 bytes, and the loop stops right after writing index last.
		int last = count * 4;
		byte[] seed = seedBytes;
		byte[] bytes = new byte[last + 1];
		int index;
		int value;
		if (seed == null) {
			value = pos + -last;
			index = 0;
		} else {
			index = 0;
			// value begins at base + 97, and each later byte subtracts the next seed byte, so the
			// bytes are running differences.
			value = base + 97;
		}
		while (true) {
			bytes[index] = (byte) value;
			pos++;
			int next = index + 1;
			if (index == last) {
				// The hibyte constructor builds each char as (0 << 8) | (byte & 0xFF), one char
				// per byte.
				out[0] = new String(bytes, 0);
				return;
			}
			value += -seed[pos];
			index = next;
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable leave as if unchecked, and the RuntimeException
	 * return type lets callers write throw rethrow(t) so the statement ends the path.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
