/*
 * Builds operands and expressions over the fixed modulus from Constant.DEFAULT_MODULUS as a
 * NumberFactory.AbstractNumber. The constructor passes MODULUS to the superclass, sets zero, five,
 * one and TWO, and derives secret from a string that decodeText rebuilds from charTable.
 * decodeText looks up its per-character helpers by reflection through ReflectionCache, gets method
 * names from decodeBytes, and caches each Method under a fixed integer key. The static block must
 * fill both tables before any instance is built. Most methods also advance the shared flowState
 * counters, and some throw when a counter step has a given parity.
 */
package internal;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class FieldNumberFactory extends NumberFactory.AbstractNumber {
	private static int unusedZero = 0;
	/**
	 * Deltas that decodeBytes adds one by one to build method-name bytes. It is set by
	 * initByteTable.
	 */
	private static byte[] byteTable = null;
	/**
	 * Source characters for decodeText. They are read forward or backward from the offset,
	 * depending on counter parity.
	 */
	private static char[] charTable;
	/**
	 * Passed with every character to the second decode helper, so all strings decoded from
	 * charTable share it.
	 */
	private static long charKey;
	// Opaque state counters that only steer control flow
	private static int decodeStateLow;
	private static int decodeStateHigh;
	private static int flowStateLow;
	private static int flowStateHigh;
	public static final BigInteger MODULUS;
	private static final Operand[] CONSTANTS;
	/**
	 * Bound to this factory with two null operands. getDefaultExpression returns this one shared
	 * instance rather than a new one.
	 */
	protected BinaryOperation defaultExpression = new BinaryOperation(this, null, null);

	static {
		// Both tables are filled before the counters are seeded, so a constructor run by any later
		// code finds them ready.
		initByteTable();
		decodeStateLow = 0;
		decodeStateHigh = 1;
		flowStateLow = 0;
		flowStateHigh = 1;
		initCharTable();
		MODULUS = Constant.DEFAULT_MODULUS;
		CONSTANTS = new Operand[]{new Constant(Constants.INITIAL_VALUE)};
		// flowStateLow is 0 here, so step is 91. That is odd, the throw below is skipped, and
		// flowStateHigh starts at 91.
		int step = flowStateLow + 91;
		flowStateHigh = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	// Decodes a string from the char table into objects[0], using reflectively resolved helpers
	private static void decodeText(char seed, int offset, int length, Object[] objects) {
		try {
			// Runs in two phases. The first loop fills codes with one decoded long per character.
			// The second narrows those longs to chars. index.value changes only through the
			// reflective call cached under 1477986385, which receives the holder twice, so both
			// loops end only through that call.
			IntHolder index = new IntHolder();
			long[] codes = new long[length];
			index.value = 0;
			decodeStateHigh = (decodeStateLow + 79) % 128;
			Throwable error;
			decode: while (true) {
				if (index.value >= length) {
					char[] chars = new char[length];
					index.value = 0;
					while (index.value < length) {
						// The cast keeps the low 16 bits of each decoded long.
						chars[index.value] = (char) (int) codes[index.value];
						try {
							Object[] args = {index, index};
							// Checks the cache first. On a miss, the class comes from
							// ReflectionCache.loadClass, the name comes from decodeBytes, and the
							// Method is stored so later characters skip the lookup.
							Object method = ReflectionCache.cache.get(1477986385);
							if (method == null) {
								Class cls = (Class) ReflectionCache.loadClass(18 - Gravity.getAbsoluteGravity(0, 0),
										(char) TextUtils.getOffsetAfter("", 0), KeyEvent.keyCodeFromString("") + 148);
								byte selector = (byte) 1;
								byte base = (byte) (selector - 1);
								Object[] name = new Object[1];
								decodeBytes(selector, base, (byte) base, name);
								method = cls.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.cache.put(1477986385, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break decode;
						}
						decodeStateHigh = (decodeStateLow + 75) % 128;
					}
					// The string goes into objects[0] because the method returns void.
					objects[0] = new String(chars);
					return;
				}
				// The parity of step picks the read direction. For example, if decodeStateLow is 0
				// on entry, decodeStateHigh becomes 79, step is 200 (even), and the else branch
				// reads charTable[offset + index].
				int step = decodeStateHigh + 121;
				decodeStateLow = step % 128;
				if (step % 2 != 0) {
					int slot = index.value;
					char encoded = charTable[offset - index.value];
					long mapped;
					try {
						Object[] args = {(int) encoded};
						Object method = ReflectionCache.cache.get(416006361);
						if (method == null) {
							int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
							float distance = PointF.length(0.0F, 0.0F);
							Class cls = (Class) ReflectionCache.loadClass(classId,
									(char) (31984 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
									376 - android.os.Process.getGidForName(""));
							byte selector = (byte) 0;
							Object[] name = new Object[1];
							decodeBytes(selector, selector, (byte) selector, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.cache.put(416006361, method);
						}
						// The first helper maps the raw char to a long, which feeds the second
						// helper.
						mapped = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					long position = index.value;
					long tableKey = FieldNumberFactory.charKey;
					long decoded;
					try {
						Object[] args = new Object[4];
						// The arguments go in the order mapped value, position, charKey, seed,
						// matching the parameter types (long, long, long, int).
						args[3] = (int) seed;
						args[2] = tableKey;
						args[1] = position;
						args[0] = mapped;
						Object method = ReflectionCache.cache.get(2110788527);
						if (method == null) {
							int classId = 19 - (KeyEvent.getMaxKeyCode() >> 16);
							long cpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) ReflectionCache.loadClass(classId,
									(char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 42792),
									TextUtils.getCapsMode("", 0, 0)))
									.getMethod("", long.class, long.class, long.class, int.class);
							ReflectionCache.cache.put(2110788527, method);
						}
						decoded = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					codes[slot] = decoded;
					try {
						Object[] args = {index, index};
						Object method = ReflectionCache.cache.get(1477986385);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(18 - View.combineMeasuredStates(0, 0),
									(char) (ViewConfiguration.getLongPressTimeout() >> 16),
									148 - (ViewConfiguration.getEdgeSlop() >> 16));
							byte selector = (byte) 1;
							byte base = (byte) (selector - 1);
							Object[] name = new Object[1];
							decodeBytes(selector, base, (byte) base, name);
							method = cls.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.cache.put(1477986385, method);
						}
						((Method) method).invoke(null, args);
						// Goes back to the top so the length check and the parity are recomputed
						// for the next character.
						continue;
					} catch (Throwable e) {
						error = e;
					}
				} else {
					int slot = index.value;
					char encoded = charTable[offset + index.value];
					long mapped;
					try {
						Object[] args = {(int) encoded};
						Object method = ReflectionCache.cache.get(416006361);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(67 - AndroidCharacter.getMirror('0'),
									(char) (TextUtils.getTrimmedLength("") + 31984),
									377 - (android.os.Process.myTid() >> 22));
							byte selector = (byte) 0;
							Object[] name = new Object[1];
							decodeBytes(selector, selector, (byte) selector, name);
							method = cls.getMethod((String) name[0], int.class);
							ReflectionCache.cache.put(416006361, method);
						}
						mapped = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					long position = index.value;
					long tableKey = FieldNumberFactory.charKey;
					long decoded;
					try {
						Object[] args = new Object[4];
						args[3] = (int) seed;
						args[2] = tableKey;
						args[1] = position;
						args[0] = mapped;
						Object method = ReflectionCache.cache.get(2110788527);
						if (method == null) {
							int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ReflectionCache.loadClass(classId,
									(char) ((degrees > 0.0 ? 1
									: degrees == 0.0 ? 0 : -1) + 42793),
									-1 - ImageFormat.getBitsPerPixel(0)))
									.getMethod("", long.class, long.class, long.class, int.class);
							ReflectionCache.cache.put(2110788527, method);
						}
						decoded = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					codes[slot] = decoded;
					try {
						Object[] args = {index, index};
						Object method = ReflectionCache.cache.get(1477986385);
						if (method == null) {
							Class cls = (Class) ReflectionCache.loadClass(18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
									(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
									147 - MotionEvent.axisFromString(""));
							byte selector = (byte) 1;
							byte base = (byte) (selector - 1);
							Object[] name = new Object[1];
							decodeBytes(selector, base, (byte) base, name);
							method = cls.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.cache.put(1477986385, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						error = e;
					}
				}
				break;
			}
			// Method.invoke wraps a helper's exception in InvocationTargetException. Unwrapping it
			// lets callers see the original exception.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			// rethrow lets checked Throwables leave without a throws clause.
			throw rethrow(undeclared);
		}
	}

	@Override
	public Operand generate(SecureRandom secureRandom) {
		// Each call shuffles a fresh array with the caller's SecureRandom, so the returned
		// Constant differs from call to call.
		int[] values = IntArrays.create();
		Shuffler.randomize(secureRandom, values);
		Operand operand = new Constant(values);
		flowStateHigh = (flowStateLow + 61) % 128;
		return operand;
	}

	@Override
	public Expression getDefaultExpression() {
		int state = flowStateHigh;
		flowStateLow = (state + 87) % 128;
		BinaryOperation expression = this.defaultExpression;
		// With flowStateHigh at 91, step is 116, which is even, so the expression is returned. An
		// odd step throws NullPointerException instead.
		int step = state + 25;
		flowStateLow = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return expression;
	}

	@Override
	public Expression createExpression(Operand operand, Operand operand2) {
		// A new BinaryOperation is made on every call, holding this factory and both operands.
		BinaryOperation operation = new BinaryOperation(this, operand, operand2);
		flowStateLow = (flowStateHigh + 95) % 128;
		return operation;
	}

	@Override
	public Operand wrap(BigInteger bigInteger) {
		Operand operand = new Constant(bigInteger);
		// When step is even, the method throws NullPointerException instead of returning. With
		// flowStateLow 0, step is 91 and the Constant is returned.
		int step = flowStateLow + 91;
		flowStateHigh = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return operand;
	}

	@Override
	public int bitLength() {
		// The result depends only on the shared MODULUS. The counter check decides whether the
		// method returns it or throws.
		int step = flowStateHigh + 105;
		flowStateLow = step % 128;
		if (step % 2 != 0) {
			MODULUS.bitLength();
			throw null;
		}
		int bitLength = MODULUS.bitLength();
		flowStateLow = (flowStateHigh + 89) % 128;
		return bitLength;
	}

	@Override
	public boolean isBinary(int i) {
		// Only an argument of exactly 2 counts as binary. Any other value returns false, unless
		// the counter step throws first.
		if (i != 2) {
			int step = flowStateHigh + 69;
			flowStateLow = step % 128;
			if (step % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return false;
		}
		flowStateLow = (flowStateHigh + 119) % 128;
		return true;
	}

	@Override
	public NumberFactory copy() {
		// Calls the constructor, so the copy decodes and derives secret again rather than sharing
		// this instance's fields.
		NumberFactory factory = new FieldNumberFactory();
		flowStateHigh = (flowStateLow + 79) % 128;
		return factory;
	}

	public FieldNumberFactory() {
		super(MODULUS);
		// zero and five go through wrap, so building them advances the counters and falls under
		// wrap's parity check.
		this.zero = wrap(Constants.ZERO);
		this.five = wrap(BigInteger.valueOf(5L));
		char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 61843);
		int offset = TextUtils.getOffsetBefore("", 0);
		int adjust = View.resolveSize(0, 0);
		Object[] objArr = new Object[1];
		// The length passed is 58 minus View.resolveSize(0, 0). That call returns 0 for an
		// unspecified spec of size 0, so 58 characters are decoded.
		decodeText(seed, offset, 58 - adjust, objArr);
		// Signum 1 makes the hashed bytes read as a non-negative number. Interning returns the
		// canonical instance of the decoded string.
		this.secret = new BigInteger(1, Hasher.toBytes(((String) objArr[0]).intern()));
		this.one = BigInteger.valueOf(1L);
		this.TWO = 2;
	}

	static void initByteTable() {
		byteTable = new byte[]{};
		unusedZero = 70;
	}

	static void initCharTable() {
		charTable = new char[]{};
		charKey = 1451961859460496314L;
	}

	// Builds a method name from the byte table into objects[0]
	private static void decodeBytes(byte base, short position, short size, Object[] objects) {
		// The output is size*3+1 bytes long and the delta index starts at position*4+4. Size 0
		// gives length 1, so only the starting value is written and the table is never read.
		int length = size * 3 + 1;
		int value = base + 103;
		int index = position * 4 + 4;
		byte[] table = FieldNumberFactory.byteTable;
		byte[] result = new byte[length];
		int count;
		// If the table is missing, the start value becomes start index plus length and the index
		// moves one place. The loop then reads table entries only if length is above 1.
		if (table == null) {
			int start = index;
			count = 0;
			index++;
			value = start + length;
		} else {
			count = 0;
		}
		while (true) {
			result[count] = (byte) value;
			if (++count == length) {
				// This String constructor sets each char to the byte's low 8 bits with a high byte
				// of 0.
				objects[0] = new String(result, 0);
				return;
			}
			byte delta = table[index];
			index++;
			value += delta;
		}
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable, checked ones included, escapes
	 * unchanged. The RuntimeException return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
