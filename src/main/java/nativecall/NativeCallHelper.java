/*
 * Builds small linked structures in JNA native memory, where one block holds a pointer into
 * another, and reads an int back out of them. setAddress or setPointerValue fills primaryBuffer,
 * secondaryBuffer and defaultBuffer; readInt needs defaultBuffer to exist, then fills proxyBuffer,
 * parcelBuffer and interfaceBuffer and reads one int. The sizes and offsets come from dispatch,
 * which turns a pair of integer keys into a handler choice. Static counters shared by all
 * instances are updated on almost every call and choose between branches. cleanup, which finalize
 * also calls, disposes all six blocks.
 */
package nativecall;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class NativeCallHelper {
	/**
	 * Records the size most recently passed to setAddress; it is written before any buffer is
	 * rebuilt.
	 */
	private int address = 0;
	/**
	 * Data block of size plus computeSize() bytes; secondaryBuffer normally points into it, so the
	 * two must be rebuilt together.
	 */
	private NativeBuffer primaryBuffer = null;
	/**
	 * One native long that holds a pointer: into primaryBuffer at computeOffset() after
	 * setAddress, or the caller's pointer after setPointerValue.
	 */
	private NativeBuffer secondaryBuffer = null;
	/**
	 * Long-sized block that dispatch case 4 writes with secondaryBuffer's address; readInt throws
	 * IOException while it is null.
	 */
	private NativeBuffer defaultBuffer = null;
	/**
	 * Block of computeIndex() plus one native int in bytes; readInt reads its result from offset
	 * 84 in it.
	 */
	private NativeBuffer proxyBuffer = null;
	/**
	 * One native long that readInt fills with a pointer into proxyBuffer at offset 84, the same
	 * spot the int is read from.
	 */
	private NativeBuffer parcelBuffer = null;
	/**
	 * Block that allocateBuffer fills from parcelBuffer's address; readInt passes it, with
	 * defaultBuffer, to BufferLinker.
	 */
	private NativeBuffer interfaceBuffer = null;
	/**
	 * Table that decodeString maps through a reflected method before indexing it; initCharTable
	 * sets it.
	 */
	private static char[] charTable;
	private static int lookupKey;

	// Opaque state counters that only steer the control flow
	private static int decodeCounterA;
	private static int decodeCounterB;
	private static int flowCounterA;
	private static int flowCounterB;
	private static int mixCounterA;
	private static int mixCounterB;

	/**
	 * Both order flags are set to true here, so decodeString takes its reverseOrderA branch unless
	 * something resets them.
	 */
	static void initCharTable() {
		charTable = new char[] {};
		lookupKey = -33558657;
		reverseOrderB = true;
		reverseOrderA = true;
	}

	/**
	 * Ignores its three int parameters and passes only variables[0] on. The two key pairs it can
	 * choose sum to -1 (-500 + 499) or 0, and both reach the default handler, so the result is 84
	 * whenever that handler returns.
	 */
	public static Object dispatchByIndex(Object[] variables, int PAGE_BITS, int PAGE_COUNT, int classFlags) {
		Object[] target = new Object[1];
		NativeCallHelper variable_0_NativeBuffer = (NativeCallHelper) variables[0];
		target[0] = variable_0_NativeBuffer;
		int step = flowCounterA + 73;
		flowCounterB = step % 128;
		int identityHashCode = System.identityHashCode(variable_0_NativeBuffer);
		int first;
		int second;
		if (step % 2 == 0) {
			first = -500;
			second = 499;
		} else {
			first = 565359174;
			second = -565359174;
		}
		return ((Integer) dispatch(target, first, second, identityHashCode)).intValue();
	}

	/**
	 * Dispatches on PAGE_BITS and PAGE_COUNT. classFlags, usually an identity hash, cancels out of
	 * the selector, so any value works. Handlers read their inputs from variables: index 0 is
	 * always the helper, and handlers 3 and 4 also read a Number at index 1.
	 */
	public static Object dispatch(Object[] variables, int PAGE_BITS, int PAGE_COUNT, int classFlags) {
		try {
			int notCount = ~PAGE_COUNT;
			int notFlags = ~classFlags;
			// the three keys select one of the handlers below
			int selector = PAGE_BITS * 677 + PAGE_COUNT * -675 + (PAGE_BITS | classFlags | notCount) * -676
					+ (~(notCount | PAGE_BITS) | ~(notFlags | PAGE_BITS)) * 676
					+ (~(~PAGE_BITS | notCount) | ~(notCount | notFlags) | ~(PAGE_COUNT | PAGE_BITS | classFlags))
							* 676;
			// Bit by bit, the expression evaluates to a + b for every combination of bits,
			// whatever classFlags holds. So selector equals PAGE_BITS + PAGE_COUNT with int
			// wraparound. For example, 1944285178 + -1944285174 = 4 and -832405615 + 832405618 =
			// 3.
			switch (selector) {
			case 1:
				return computeFlag(variables);
			case 2:
				return computeCode(variables);
			case 3:
				return allocateBuffer(variables);
			// Handler 4 allocates a block of one native long inside the given helper and stores
			// the Number at offset 0, XORed with 0x27142944. setAddress keeps the returned block
			// as defaultBuffer.
			case 4: {
				NativeCallHelper helper = (NativeCallHelper) variables[0];
				long value = ((Number) variables[1]).longValue();
				NativeBuffer buffer = helper.new NativeBuffer(Native.getNativeSize(long.class));
				try {
					Object[] setArgs = new Object[2];
					setArgs[1] = value ^ 0x27142944L;
					setArgs[0] = 0L;
					// setLong(offset, value) is invoked reflectively with offset 0, so the value
					// occupies the whole eight-byte block.
					NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, setArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int mix = mixCounterB;
				int both = mix & 0x19;
				int either = mix ^ 0x19 | both;
				int sum = (both ^ either) + ((either & both) << 1);
				mixCounterA = sum % 128;
				if (sum % 2 != 0) {
					flowCounterA = (flowCounterB + 37) % 128;
				}
				return buffer;
			}
			// Handler 5 returns 115 or 7, chosen by the parity of the counter sums; computeSize
			// takes this value as its padding.
			case 5: {
				NativeCallHelper helper = (NativeCallHelper) variables[0];
				int flow = (flowCounterB + 87) % 128;
				flowCounterA = flow;
				int step = flow + 81;
				flowCounterB = step % 128;
				if (step % 2 == 0) {
					int mix = mixCounterA;
					int both = mix & 0x11;
					int sum = both * (mix ^ 0x11 | both);
					mixCounterB = sum / 21173;
					if (sum + 4 != 0) {
						return 115;
					}
				} else {
					int mix = mixCounterA;
					int both = mix & 0x63;
					int sum = both + (mix ^ 0x63 | both);
					mixCounterB = sum % 128;
					if (sum % 2 != 0) {
						return 115;
					}
				}
				flow += 45;
				flowCounterB = flow % 128;
				if (flow % 2 != 0) {
					return 7;
				}
				return 115;
			}
			// Every selector other than 1 to 5, including 0 and -1, lands here and yields 84 after
			// stirring the counters.
			default: {
				NativeCallHelper helper = (NativeCallHelper) variables[0];
				int mix = mixCounterA;
				int low = mix & 0x55;
				mixCounterB = ((~low & (mix | 0x55)) - ~(low << 1) - 1) % 128;
				int step = flowCounterA + 51;
				flowCounterB = step % 128;
				if (step % 2 == 0) {
					int both = mix & 0xe;
					int diff = (mix | 0xe) & ~both;
					int carry = both << 1;
					mixCounterB = (diff & carry) % (diff | carry) * 28195;
				} else {
					int both = mix & 0x31;
					int diff = (mix | 0x31) & ~both;
					int carry = both << 1;
					mixCounterB = ((diff & carry) + (diff | carry)) % 128;
				}
				return 84;
			}
			}
		} catch (Throwable cause) {
			// Checked exceptions from the reflective steps leave through rethrowUnchecked without
			// a throws clause.
			throw rethrowUnchecked(cause);
		}
	}

	@Override
	protected void finalize() {
		// Both branches below call cleanup, so collecting an instance disposes any native blocks
		// it still holds.
		int flow = flowCounterA;
		int step = (flow + 123) % 128;
		flowCounterB = step;
		int mix = mixCounterA;
		int both = mix & 0x6b;
		int carry = (mix ^ 0x6b | both) << 1;
		int negated = -((mix | 0x6b) & ~both);
		int sum = (carry & negated) + (negated | carry);
		mixCounterB = sum % 128;
		if (sum % 2 != 0) {
			flow += 21;
			flowCounterB = flow % 128;
			cleanup();
			return;
		}
		flowCounterA = (step + 1) % 128;
		step += 93;
		flowCounterA = step % 128;
		cleanup();
		((Object) null).hashCode();
		throw null;
	}

	/**
	 * Handler 1 returns 70 when the final counter sum is even; computeOffset uses this as the
	 * offset into primaryBuffer.
	 */
	private static Object computeFlag(Object[] ref) {
		NativeCallHelper helper = (NativeCallHelper) ref[0];
		int flow = flowCounterB;
		int step = flow + 39;
		flowCounterA = step % 128;
		int mixed;
		if (step % 2 != 0) {
			int mix = mixCounterB;
			mixed = (mix ^ 0x4e) / ((mix & 0x4e) << 1) / 14446;
		} else {
			int mix = mixCounterB;
			mixed = ((mix ^ 0x35) + ((mix & 0x35) << 1)) % 128;
		}
		mixCounterA = mixed;
		int mix = mixCounterB;
		int diff = mix & ~0x13 | ~mix & 0x13;
		int carry = -(-((mix & 0x13) << 1));
		int sum = (diff & carry) + (carry | diff);
		mixCounterA = sum % 128;
		if (sum % 2 != 0) {
			flow += 83;
			flowCounterA = flow % 128;
			throw null;
		}
		return 70;
	}

	/**
	 * Disposes primaryBuffer, secondaryBuffer and defaultBuffer in that order. Each dispose sits
	 * in try/finally so the field is cleared even if dispose throws, and a later call does not
	 * dispose the same block again.
	 */
	protected void releaseCallbacks() {
		try {
			int flow = flowCounterA;
			flowCounterB = (flow + 65) % 128;
			int mix = mixCounterA;
			int shifted = mix + 92;
			mixCounterB = (~shifted + (shifted << 1)) % 128;
			// The field is copied to a local first, so the null check and the dispose act on the
			// same block even after the field is cleared.
			NativeBuffer buffer = primaryBuffer;
			if (buffer != null) {
				int sum = (mix & 0x61) + (mix | 0x61);
				mixCounterB = sum % 128;
				released: {
					if (sum % 2 != 0) {
						flow += 5;
						flowCounterB = flow % 128;
						if (flow % 2 != 0) {
							try {
								buffer.dispose();
							} finally {
								primaryBuffer = null;
							}
							break released;
						}
					}
					try {
						buffer.dispose();
					} finally {
						primaryBuffer = null;
					}
					int unused = 21 / 0;
				}
				int mixB = mixCounterB;
				mixCounterA = ((mixB & ~0x5b | ~mixB & 0x5b) - ~-(-((mixB & 0x5b) << 1)) - 1) % 128;
			}
			NativeBuffer secondary = this.secondaryBuffer;
			if (secondary != null) {
				int mixA = mixCounterA;
				mixCounterB = (((mixA | 0x35) << 1) - (mixA ^ 0x35)) % 128;
				try {
					secondary.dispose();
				} finally {
					this.secondaryBuffer = null;
				}
				flowCounterA = (flowCounterB + 33) % 128;
				System.identityHashCode(this);
				System.identityHashCode(this);
			}
			NativeBuffer fallback = defaultBuffer;
			if (fallback != null) {
				int mixA = mixCounterA;
				int sum = (mixA ^ 0x21) - ~-(-((mixA & 0x21) << 1)) - 1;
				mixCounterB = sum % 128;
				if (sum % 2 == 0) {
					flowCounterA = ((flowCounterB = (flowCounterA + 109) % 128) + 35) % 128;
					try {
						fallback.dispose();
					} finally {
						defaultBuffer = null;
					}
					throw null;
				}
				try {
					fallback.dispose();
				} finally {
					defaultBuffer = null;
				}
			}
			int mixA = mixCounterA;
			int both = mixA & 3;
			int sum = ((mixA | 3) & ~both) - ~-(-(both << 1)) - 1;
			mixCounterB = sum % 128;
			if (sum % 2 == 0) {
				int step = flowCounterB + 63;
				flowCounterA = step % 128;
				if (step % 2 == 0) {
					((Object) null).hashCode();
					throw null;
				}
				return;
			}
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Rebuilds the first chain in a fixed order. It disposes the old data block, allocates a new
	 * one, disposes the old pointer slot, then allocates a slot and writes into it the data
	 * block's address plus computeOffset(). Last, it replaces defaultBuffer with a block that
	 * carries the slot's address through dispatch case 4. Any earlier blocks are disposed before
	 * their fields are overwritten.
	 */
	public void setAddress(int size) {
		try {
			int mix = mixCounterB;
			int both = mix & 0x43;
			int diff = (mix | 0x43) & ~both;
			int carry = -(-(both << 1));
			int sum = ((diff | carry) << 1) - (diff ^ carry);
			int mixed = sum % 128;
			mixCounterA = mixed;
			if (sum % 2 != 0) {
				address = size;
				((Object) null).hashCode();
				throw null;
			}
			address = size;
			NativeBuffer buffer = primaryBuffer;
			if (buffer != null) {
				int low = mixed & 0xf;
				mixCounterB = (low - ~-(-(mixed ^ 0xf | low)) - 1) % 128;
				try {
					buffer.dispose();
				} finally {
					primaryBuffer = null;
				}
				int mixB = mixCounterB;
				mixCounterA = ((mixB ^ 0x32) + ((mixB & 0x32) << 1) - 1) % 128;
			}
			// strLen is size + computeSize() + 1, because subtracting ~x adds x + 1 (one byte per
			// unit assuming a native byte size of 1).
			int strLen = Native.getNativeSize(byte.class) * size - ~computeSize();
			// ~strLen + 2·strLen equals strLen − 1, so the block holds size + computeSize() bytes;
			// for size 8 and padding 115 that is 123 bytes.
			primaryBuffer = new NativeBuffer(~strLen + (strLen << 1));
			NativeBuffer secondary = this.secondaryBuffer;
			if (secondary != null) {
				int step = mixCounterB + 97;
				mixCounterA = step % 128;
				if (step % 2 == 0) {
					flowCounterB = (flowCounterA + 37) % 128;
					try {
						secondary.dispose();
					} finally {
						this.secondaryBuffer = null;
					}
				} else {
					flowCounterB = (flowCounterA + 41) % 128;
					try {
						secondary.dispose();
					} finally {
						this.secondaryBuffer = null;
					}
					int unused = 45 / 0;
				}
				int mixA = mixCounterA;
				mixCounterB = (((mixA ^ 0x2d | mixA & 0x2d) << 1) - (mixA & ~0x2d | ~mixA & 0x2d)) % 128;
			} else {
				flowCounterA = (flowCounterB + 93) % 128;
			}
			// Assigned before the pointer is written so the field and the local name the same new
			// slot.
			NativeBuffer pointerSlot = this.secondaryBuffer = new NativeBuffer(Native.getNativeSize(long.class));
			NativeBuffer data = primaryBuffer;
			flowCounterB = (flowCounterA + 73) % 128;
			long dataPointer;
			try {
				Object[] valueArgs = { data };
				// The long from the reflected nativeValue call on data is used as the data block's
				// base address.
				dataPointer = (Long) Class.forName("").getMethod("nativeValue", Class.forName("")).invoke(null,
						valueArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Normally 70, from dispatch handler 1.
			long dataOffset = computeOffset();
			// secondaryBuffer points into primaryBuffer at the computed offset
			try {
				// The object built from base plus offset is written at offset 0 of the slot, so
				// the slot refers to primaryBuffer + 70.
				Object[] ctorArgs = { dataPointer + dataOffset };
				Object pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
				Object[] setArgs = new Object[2];
				setArgs[1] = pointer;
				setArgs[0] = 0L;
				NativeBuffer.class.getMethod("setPointer", long.class, Class.forName("")).invoke(pointerSlot,
						setArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The old defaultBuffer is disposed here because it carries the address of a slot that
			// was just replaced.
			NativeBuffer fallback = defaultBuffer;
			if (fallback != null) {
				int mixA = mixCounterA;
				int fallbackDiff = mixA & ~0x39 | ~mixA & 0x39;
				int fallbackCarry = -(-((mixA & 0x39) << 1));
				int fallbackSum = (fallbackDiff & fallbackCarry) + (fallbackCarry | fallbackDiff);
				mixCounterB = fallbackSum % 128;
				if (fallbackSum % 2 == 0) {
					flowCounterA = (flowCounterB + 47) % 128;
					try {
						fallback.dispose();
					} finally {
						defaultBuffer = null;
					}
					throw null;
				}
				try {
					fallback.dispose();
				} finally {
					defaultBuffer = null;
				}
				mixCounterB = (mixCounterA + 107) % 128;
			}
			NativeBuffer slot = this.secondaryBuffer;
			flowCounterA = (flowCounterB + 71) % 128;
			long slotPointer;
			try {
				// The slot's own address is taken so that the next block can record where the
				// pointer slot lives.
				Object[] valueArgs = { slot };
				slotPointer = (Long) Class.forName("").getMethod("nativeValue", Class.forName("")).invoke(null,
						valueArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The keys sum to 4, so handler 4 builds the new defaultBuffer from the slot address
			// XORed with 0x27142944.
			this.defaultBuffer = (NativeBuffer) dispatch(new Object[] { this, Long.valueOf(slotPointer) },
					1944285178, -1944285174, System.identityHashCode(this));
			int mixA = mixCounterA;
			int endBoth = mixA & 0x73;
			int endEither = mixA | 0x73;
			int endSum = (endBoth & endEither) + (endEither | endBoth);
			mixCounterB = endSum % 128;
			if (endSum % 2 == 0) {
				flowCounterB = (flowCounterA + 125) % 128;
				throw null;
			}
			flowCounterA = (flowCounterB + 81) % 128;
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Produces a String in args[0] by reading the input back to front. Each code is shifted by
	 * bufferPos, looked up in a remapped copy of charTable, and reduced by a mask from lookupKey.
	 * Which input it reads (the bytes of codeErr, the chars of encString or arrayBinder) depends
	 * on the two order flags.
	 */
	private static void decodeString(String encString, int[] arrayBinder, String codeErr, int bufferPos,
			Object[] args) {
		try {
			// ISO-8859-1 turns each char up to 255 into exactly one byte, so bytes.length equals
			// codeErr.length().
			byte[] bytes = (codeErr != null) ? codeErr.getBytes("ISO-8859-1") : null;

			char[] chars;
			if (encString != null) {
				int step = decodeCounterB + 97;
				decodeCounterA = step % 128;
				if (step % 2 != 0) {
					chars = encString.toCharArray();
					int unused = 75 / 0;
				} else {
					chars = encString.toCharArray();
				}
			} else {
				chars = null;
			}
			// pair carries the loop bound (AuthResultCode) and the position (AuthInput) so that a
			// reflected step method can update the position.
			IntPair pair = new IntPair();
			char[] charTableClone = charTable;
			// Each table char is replaced by the result of a reflected int-to-char method, so the
			// lookups below use the mapped table and leave charTable itself unchanged.
			if (charTableClone != null) {
				int len = charTableClone.length;
				char[] charTableCloneClone = new char[len];
				for (int n = 0; n < len; n++) {
					char c = charTableClone[n];
					char mapped;
					try {
						Object[] mapArgs = { (int) c };
						// When the cached entry is null, the method is resolved by name and put
						// back under the same key, so later calls skip getMethod.
						Object method = ReflectionCache.BioFingerprintAuthInput.get(416185107);
						if (method == null) {
							// Each timeout shifted right by 16 contributes 0 while it is under
							// 65536 ms, and Color.blue(0) is 0.
							Class type = (Class) ReflectionCache.valueOf(
									(ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
									(char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31984),
									Color.blue(0) + 377);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							buildName(zero, zero, zero, name);
							method = type.getMethod((String) name[0], int.class);
							ReflectionCache.BioFingerprintAuthInput.put(416185107, method);
						}
						mapped = (Character) ((Method) method).invoke(null, mapArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					charTableCloneClone[n] = mapped;
				}
				charTableClone = charTableCloneClone;
			}
			// maskSeed comes from a reflected int-to-int method applied to lookupKey and is
			// subtracted from every output char.
			int maskSeed;
			try {
				Object[] keyArgs = { lookupKey };
				Object method = ReflectionCache.BioFingerprintAuthInput.get(599796050);
				if (method == null) {
					Class type = (Class) ReflectionCache.valueOf(18 - TextUtils.indexOf("", "", 0, 0),
							(char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
							202 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
					byte first = (byte) (initialSeed & 0x17);
					byte zero = (byte) 0;
					Object[] name = new Object[1];
					buildName(first, zero, zero, name);
					method = type.getMethod((String) name[0], int.class);
					ReflectionCache.BioFingerprintAuthInput.put(599796050, method);
				}
				maskSeed = (Integer) ((Method) method).invoke(null, keyArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Output position i takes input byte length−1−i, so the string comes out reversed.
			// bufferPos is added to the byte before the table lookup.
			if (reverseOrderA) {
				decodeCounterB = (decodeCounterA + 11) % 128;
				pair.AuthResultCode = bytes.length;
				char[] chars1 = new char[pair.AuthResultCode];
				pair.AuthInput = 0;
				// the reflected step method advances pair.AuthInput
				while (pair.AuthInput < pair.AuthResultCode) {
					decodeCounterB = (decodeCounterA + 9) % 128;
					// For a byte b at the mirrored position, the char is table[b + bufferPos] −
					// maskSeed, truncated to 16 bits. A negative byte value gives a negative
					// index.
					chars1[pair.AuthInput] = (char) (charTableClone[bytes[pair.AuthResultCode - 1 - pair.AuthInput]
							+ bufferPos] - maskSeed);
					try {
						Object[] stepArgs = new Object[2];
						stepArgs[1] = pair;
						stepArgs[0] = pair;
						Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
						if (method == null) {
							int classId = View.resolveSize(0, 0) + 19;
							float scrollFriction = ViewConfiguration.getScrollFriction();
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class type = (Class) ReflectionCache.valueOf(classId,
									(char) (34844 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
									184 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							buildName((byte) 7, zero, zero, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
						}
						((Method) method).invoke(null, stepArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				args[0] = new String(chars1);
				return;
			}
			// Same reversal over the chars of encString, except that bufferPos is subtracted from
			// each code instead of added.
			if (reverseOrderB) {
				pair.AuthResultCode = chars.length;
				char[] chars1 = new char[pair.AuthResultCode];
				pair.AuthInput = 0;
				while (pair.AuthInput < pair.AuthResultCode) {
					chars1[pair.AuthInput] = (char) (charTableClone[chars[pair.AuthResultCode - 1 - pair.AuthInput]
							- bufferPos] - maskSeed);
					try {
						Object[] stepArgs = { pair, pair };
						Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
						if (method == null) {
							int classId = TextUtils.getOffsetAfter("", 0) + 19;
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							Class type = (Class) ReflectionCache.valueOf(classId,
									(char) (34844 - (globalActionKeyTimeout < 0L ? -1
											: globalActionKeyTimeout == 0L ? 0 : 1)),
									(ViewConfiguration.getKeyRepeatDelay() >> 16) + 183);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							buildName((byte) 7, zero, zero, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
						}
						((Method) method).invoke(null, stepArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				args[0] = new String(chars1);
				return;
			}
			// The last path reads arrayBinder and advances the position itself instead of through
			// the reflected step method.
			pair.AuthResultCode = arrayBinder.length;
			char[] chars2 = new char[pair.AuthResultCode];
			pair.AuthInput = 0;

			while (pair.AuthInput < pair.AuthResultCode) {
				decodeCounterA = (decodeCounterB + 95) % 128;
				chars2[pair.AuthInput] = (char) (charTableClone[arrayBinder[pair.AuthResultCode - 1
						- pair.AuthInput] - bufferPos] - maskSeed);
				pair.AuthInput++;
			}
			args[0] = new String(chars2);
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Runs setAddress for one pointer's worth of data, then overwrites the slot at offset 0 with
	 * pp. The slot then refers to pp instead of into primaryBuffer, while defaultBuffer still
	 * records the slot's address.
	 */
	public void setPointerValue(Pointer pp) {
		try {
			int step = (flowCounterA + 23) % 128;
			flowCounterB = step;
			int mix = mixCounterB;
			int sum = (mix ^ 0x36) + ((mix & 0x36) << 1) - 1;
			mixCounterA = sum % 128;
			if (sum % 2 != 0) {
				step += 13;
				flowCounterA = step % 128;
			}
			// setAddress must run first: it allocates the slot that the following write fills.
			setAddress(Native.POINTER_SIZE);
			NativeBuffer pointerSlot = this.secondaryBuffer;
			try {
				Object[] setArgs = new Object[2];
				setArgs[1] = pp;
				setArgs[0] = 0L;
				NativeBuffer.class.getMethod("setPointer", long.class, Class.forName("")).invoke(pointerSlot,
						setArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int mixA = mixCounterA;
			int endSum = ((mixA | 0x7a) << 1) - (mixA ^ 0x7a) - 1;
			mixCounterB = endSum % 128;
			if (endSum % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			flowCounterB = (flowCounterA + 115) % 128;
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Handler 2 returns 107 or 127, depending on the parity of the first counter sum; computeIndex
	 * passes the value on as proxyBuffer's padding.
	 */
	private static Object computeCode(Object[] ref) {
		int flow = flowCounterB;
		flowCounterA = (flow + 27) % 128;
		NativeCallHelper helper = (NativeCallHelper) ref[0];
		flowCounterA = (flow + 55) % 128;
		int mix = mixCounterB;
		int both = mix & 0x59;
		int either = mix ^ 0x59 | both;
		int sum = ((both | either) << 1) - (either ^ both);
		int mixed = sum % 128;
		mixCounterA = mixed;
		int result;
		if (sum % 2 != 0) {
			flow += 71;
			flowCounterA = flow % 128;
			result = 107;
		} else {
			result = 127;
		}
		int low = mixed & 0x19;
		int endSum = low + (mixed ^ 0x19 | low);
		mixCounterB = endSum % 128;
		if (endSum % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		int step = flowCounterA + 21;
		flowCounterB = step % 128;
		if (step % 2 == 0) {
			int unused = 60 / 0;
		}
		return result;
	}

	/**
	 * Disposes proxyBuffer, parcelBuffer and interfaceBuffer. Labelled breaks route around the
	 * dispose when a field is null, and try/finally clears each field even if dispose throws.
	 */
	protected void releaseHandles() {
		try {
			int step = flowCounterB + 99;
			int flow = step % 128;
			flowCounterA = flow;
			proxyDone: {
				proxyRelease: {
					checkProxy: {
						if (step % 2 != 0) {
							int mix = mixCounterB;
							int both = mix & 0x41;
							int either = mix ^ 0x41 | both;
							int value = (both ^ either) % ((either & both) % 1);
							mixCounterA = value / 8441;
							if (value >> 3 != 0) {
								break checkProxy;
							}
						} else {
							int mix = mixCounterB;
							int both = mix & 0x47;
							int either = mix ^ 0x47 | both;
							int value = (both ^ either) + ((either & both) << 1);
							mixCounterA = value % 128;
							if (value % 2 != 0) {
								break checkProxy;
							}
						}
						int next = flow + 13;
						flowCounterB = next % 128;
						if (next % 2 != 0) {
							if (proxyBuffer != null) {
								break proxyRelease;
							}
							flow++;
							flowCounterB = flow % 128;
							break proxyDone;
						}
					}
					NativeBuffer proxy = proxyBuffer;
					int unused = 62 / 0;
					if (proxy == null) {
						break proxyDone;
					}
				}
				mixCounterA = (mixCounterB + 61) % 128;
				try {
					proxyBuffer.dispose();
				} finally {
					proxyBuffer = null;
				}
				int next = mixCounterA + 99;
				mixCounterB = next % 128;
				if (next % 2 == 0) {
					flowCounterA = (flowCounterB + 41) % 128;
				}
			}
			// The parcel slot points into proxyBuffer; it is released after the proxy block, and
			// the field is cleared either way.
			NativeBuffer parcel = parcelBuffer;
			if (parcel != null) {
				int mix = mixCounterB;
				mixCounterA = (-2 - ~((mix ^ 0x32) + ((mix & 0x32) << 1))) % 128;
				try {
					parcel.dispose();
				} finally {
					parcelBuffer = null;
				}
				int mixB = mixCounterB;
				int sum = (mixB ^ 0x39) + ((mixB & 0x39) << 1);
				mixCounterA = sum % 128;
				if (sum % 2 != 0) {
					flowCounterA = (flowCounterB + 71) % 128;
				}
			} else {
				flowCounterA = (flowCounterB + 97) % 128;
			}
			// interfaceDone is left early on some counter parities, in which case interfaceBuffer
			// is not disposed on this call.
			NativeBuffer iface = this.interfaceBuffer;
			interfaceDone: {
				if (iface != null) {
					int next = flowCounterB + 107;
					flowCounterA = next % 128;
					if (next % 2 != 0) {
						break interfaceDone;
					}
				} else {
					int next = flowCounterA + 33;
					flowCounterB = next % 128;
					if (next % 2 != 0) {
						break interfaceDone;
					}
				}
				int mix = mixCounterB;
				int both = mix & 0x23;
				int either = mix ^ 0x23 | both;
				int sum = (both & either) + (either | both);
				mixCounterA = sum % 128;
				if (sum % 2 == 0) {
					try {
						iface.dispose();
					} finally {
						this.interfaceBuffer = null;
					}
				} else {
					int next = flowCounterB + 23;
					flowCounterA = next % 128;
					int parity = next % 2;
					try {
						iface.dispose();
					} finally {
						this.interfaceBuffer = null;
					}
					int unused = 56 / 0;
				}
				int mixB = mixCounterB;
				mixCounterA = (((mixB ^ 0x53 | mixB & 0x53) << 1) - (mixB & ~0x53 | ~mixB & 0x53)) % 128;
			}
			int mixA = mixCounterA;
			int diff = mixA & ~0x7d | ~mixA & 0x7d;
			int carry = (mixA & 0x7d) << 1;
			mixCounterB = (((diff | carry) << 1) - (carry ^ diff)) % 128;
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Handler 3 encodes a long into a new long-sized block inside the given helper. It splits the
	 * value into bytes, XORs each with a rolling key byte, and packs the bytes back lowest first
	 * when the loop runs to the end. The packed value is written at offset 0.
	 */
	private static Object allocateBuffer(Object[] ref) {

		try {
			NativeCallHelper variable_0_NativeBuffer = (NativeCallHelper) ref[0];
			long l = ((Number) ref[1]).longValue();
			NativeBuffer buffer = variable_0_NativeBuffer.new NativeBuffer(Native.getNativeSize(long.class));
			// One slot per byte of a native long, so 8 slots when long is 8 bytes and byte is 1.
			byte[] unsignedBytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
			int mix = mixCounterB;
			mixCounterA = (-2 - ~((mix ^ 0x68) + ((mix & 0x68) << 1))) % 128;
			// split the value into its bytes, lowest first
			int n = 0;
			while (n < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
				int flow = flowCounterB;
				flowCounterA = (flow + 67) % 128;
				int mixB = mixCounterB;
				int diff = mixB & ~0xb | ~mixB & 0xb;
				int carry = (mixB & 0xb) << 1;
				int mixed = (((diff | carry) << 1) - (carry ^ diff)) % 128;
				mixCounterA = mixed;
				int shift = n * 8;
				// Shifting 0xFF left by n·8 masks byte n; for example, with l = 0x1234 and n = 1,
				// the mask gives 0x1200 and the shift back gives 0x12.
				unsignedBytes[n] = (byte) ((255L << shift & l) >> shift);
				n++;
				int step = flow + 113;
				flowCounterA = step % 128;
				if (step % 2 != 0) {
					int value = ((mixed ^ 0x53 | mixed & 0x53) + 1) / (~mixed & 0x53 | mixed & ~0x53);
					mixCounterB = value + 9384;
					int unused = value >> 4;
					continue;
				}
				int value = ((mixed ^ 0x39 | mixed & 0x39) << 1) - (~mixed & 0x39 | mixed & ~0x39);
				mixCounterB = value % 128;
				int parity = value % 2;
			}
			flowCounterB = (flowCounterA + 89) % 128;
			int mixA = mixCounterA;
			mixCounterB = (((mixA | 0xf) << 1) - (mixA ^ 0xf)) % 128;
			// xor each byte with a rolling seed
			int seed = 3153583;
			// The seed starts at 3153583 (0x301EAF), so byte 0 is XORed with 0xAF.
			for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
				int mixB = mixCounterB;
				mixCounterA = (((mixB ^ 0x71 | mixB & 0x71) << 1) - ~-(mixB & ~0x71 | ~mixB & 0x71) - 1) % 128;
				byte current = unsignedBytes[index];
				byte keyByte = (byte) (seed & 0xff);
				unsignedBytes[index] = (byte) (current ^ keyByte);
				int intBits = Native.getNativeSize(int.class) * 8;
				// Combines seed shifted left by index with seed shifted right, unsigned, by 31 −
				// index, for index taken modulo the bit width of a native int.
				int rotated = seed << index % intBits | seed >>> intBits - 1 - index % intBits;
				// The next key depends on the byte value before it was XORed, through ~(byte &
				// 0xFF), so each key depends on all earlier plain bytes.
				seed = rotated * ~(current & 0xff);
				mixCounterA = (mixCounterB + 125) % 128;
			}
			mixCounterB = (mixCounterA + 119) % 128;
			long bufferData = 0L;
			int position = 0;
			// The loop ends early when the flow step is odd. On the even-sum path, each byte is
			// put back at bit position position·8, lowest byte first.
			while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
				int step = flowCounterB + 89;
				int flow = step % 128;
				flowCounterA = flow;
				if (step % 2 != 0) {
					break;
				}
				int mixB = mixCounterB;
				int sum = ((mixB | 0x15) << 1) - (mixB ^ 0x15);
				int mixed = sum % 128;
				mixCounterA = mixed;
				if (sum % 2 != 0) {
					bufferData ^= (long) (unsignedBytes[position] & 0x3281) >> (position << 1);
					position += 10;
					position += 0x44;
				} else {
					bufferData |= (long) (unsignedBytes[position] & 0xff) << position * 8;
					position++;
					flow += 27;
					flowCounterB = flow % 128;
				}
				int low = mixed & 0x4f;
				mixCounterB = (low + (mixed ^ 0x4f | low)) % 128;
			}
			// Offset 0 holds the packed long, which fills the whole block.
			try {
				Object[] setArgs = new Object[2];
				setArgs[1] = bufferData;
				setArgs[0] = 0L;
				NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, setArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int flow = flowCounterB;
			flowCounterA = (flow + 75) % 128;
			int mixEnd = mixCounterA;
			int endSum = (mixEnd ^ 0x67) + ((mixEnd & 0x67) << 1);
			mixCounterB = endSum % 128;
			if (endSum % 2 == 0) {
				int unused = 32 / 0;
				return buffer;
			}
			flowCounterA = (flow + 1) % 128;
			return buffer;
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Builds the second chain and returns the int stored in proxyBuffer at offset 84. It replaces
	 * proxyBuffer and parcelBuffer, points parcelBuffer at proxyBuffer + 84, builds
	 * interfaceBuffer from the parcel slot's address, links it with defaultBuffer and then reads.
	 * A later call disposes and rebuilds all three blocks.
	 */
	public int readInt() throws IOException {
		try {
			int flow = (flowCounterA + 101) % 128;
			flowCounterB = flow;
			int mix = mixCounterA;
			int both = mix & 0x55;
			int diff = ~both & (mix | 0x55);
			int carry = -(-(both << 1));
			mixCounterB = (((diff | carry) << 1) - (carry ^ diff)) % 128;
			// defaultBuffer is set only by setAddress, including through setPointerValue, so
			// readInt needs one of those calls first; otherwise the decoded message is thrown as
			// IOException.
			if (defaultBuffer == null) {
				int edgeSlop = ViewConfiguration.getEdgeSlop();
				Object[] message = new Object[1];
				decodeString(null, null, "", (edgeSlop >> 16) + 127, message);
				throw new IOException(((String) message[0]).intern());
			}
			int step = flow + 13;
			flowCounterA = step % 128;
			mixCounterB = step % 2 != 0 ? 23600 - (mix ^ 0x3a) : (((mix | 0x1f) << 1) - (mix ^ 0x1f)) % 128;
			NativeBuffer proxy = proxyBuffer;
			if (proxy != null) {
				flow += 81;
				flowCounterA = flow % 128;
				mix += 37;
				mixCounterB = mix % 128;
				try {
					proxy.dispose();
				} finally {
					proxyBuffer = null;
				}
				int next = flowCounterA + 53;
				flowCounterB = next % 128;
				if (next % 2 == 0) {
					int mixA = mixCounterA;
					mixCounterB = (mixA | 0x1a) / (mixA ^ 0x1a) << 23074;
				} else {
					int mixA = mixCounterA;
					mixCounterB = (((mixA | 0x69) << 1) - (mixA ^ 0x69)) % 128;
				}
			}
			int nativeSize = Native.getNativeSize(int.class);
			int index = computeIndex();
			// Padding from computeIndex (107 or 127) plus one native int, for example 107 + 4 =
			// 111 bytes, which reaches past offset 84 + 4.
			proxyBuffer = new NativeBuffer(index + nativeSize);
			NativeBuffer parcel = parcelBuffer;
			if (parcel != null) {
				int mixB = mixCounterB;
				int sum = (mixB & 0x26) + (mixB | 0x26) - 1;
				mixCounterA = sum % 128;
				if (sum % 2 != 0) {
					try {
						parcel.dispose();
					} finally {
						parcelBuffer = null;
					}
					throw null;
				}
				try {
					parcel.dispose();
				} finally {
					parcelBuffer = null;
				}
			} else {
				flowCounterA = (flowCounterB + 117) % 128;
			}
			// Assigned together so the field and the local name the new slot before its pointer is
			// written.
			NativeBuffer pointerSlot = parcelBuffer = new NativeBuffer(Native.getNativeSize(long.class));
			NativeBuffer proxyData = proxyBuffer;
			long parcelBufferPointer;
			try {
				Object[] valueArgs = { proxyData };
				parcelBufferPointer = (Long) Class.forName("").getMethod("nativeValue", Class.forName(""))
						.invoke(null, valueArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// dispatchByIndex always reaches the default handler, so this offset is 84.
			long pointerOffset = ((Integer) dispatchByIndex(new Object[] { this }, -931271724, 931271724,
					System.identityHashCode(this))).intValue();
			// parcelBuffer points into proxyBuffer at the computed offset
			try {
				Object[] ctorArgs = { parcelBufferPointer + pointerOffset };
				Object pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
				Object[] setArgs = new Object[2];
				setArgs[1] = pointer;
				setArgs[0] = 0L;
				NativeBuffer.class.getMethod("setPointer", long.class, Class.forName("")).invoke(pointerSlot,
						setArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			NativeBuffer iface = this.interfaceBuffer;
			if (iface != null) {
				int mixA = mixCounterA;
				int ifaceBoth = mixA & 0x37;
				int ifaceEither = mixA | 0x37;
				int ifaceSum = (ifaceBoth & ifaceEither) + (ifaceEither | ifaceBoth);
				mixCounterB = ifaceSum % 128;
				if (ifaceSum % 2 == 0) {
					try {
						iface.dispose();
					} finally {
						this.interfaceBuffer = null;
					}
					((Object) null).hashCode();
					throw null;
				}
				flowCounterB = (flowCounterA + 85) % 128;
				try {
					iface.dispose();
				} finally {
					this.interfaceBuffer = null;
				}
				int mixAfter = mixCounterA;
				int afterSum = ((mixAfter ^ 0x33 | mixAfter & 0x33) << 1)
						- (mixAfter & ~0x33 | ~mixAfter & 0x33);
				mixCounterB = afterSum % 128;
				if (afterSum % 2 == 0) {
					int unused = 4 / 4;
				}
			} else {
				flowCounterA = (flowCounterB + 1) % 128;
			}
			NativeBuffer parcelSlot = parcelBuffer;
			flowCounterB = (flowCounterA + 21) % 128;
			long slotPointer;
			try {
				Object[] valueArgs = { parcelSlot };
				slotPointer = (Long) Class.forName("").getMethod("nativeValue", Class.forName("")).invoke(null,
						valueArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The keys sum to 3, so handler 3 encodes the parcel slot's address into the new
			// interfaceBuffer.
			this.interfaceBuffer = (NativeBuffer) dispatch(new Object[] { this, Long.valueOf(slotPointer) },
					-832405615, 832405618, System.identityHashCode(this));
			// Both blocks are passed to BufferLinker after they are fully written.
			BufferLinker.instance.link(this.interfaceBuffer, defaultBuffer);
			int[] result = new int[1];
			NativeBuffer source = proxyBuffer;
			// The keys sum to 0, giving the default 84; negating twice leaves it unchanged.
			int readOffset = -(-((Integer) dispatch(new Object[] { this }, 565359174, -565359174,
					System.identityHashCode(this))).intValue());
			long readAt = readOffset;
			try {
				// The read arguments are the byte offset, the destination array, the start index
				// and a count of one int, so result[0] receives the four bytes at proxyBuffer +
				// 84.
				Object[] readArgs = new Object[4];
				readArgs[3] = 1;
				readArgs[2] = 0;
				readArgs[1] = result;
				readArgs[0] = readAt;
				NativeBuffer.class.getMethod("read", long.class, int[].class, int.class, int.class).invoke(source,
						readArgs);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int value = result[0];
			int mixEnd = mixCounterA;
			int endSum = (mixEnd & 0x1e) + (mixEnd | 0x1e) - 1;
			mixCounterB = endSum % 128;
			if (endSum % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			return value;
		} catch (Throwable cause) {
			throw rethrowUnchecked(cause);
		}
	}

	/**
	 * Releases the first chain and then the second. Calling it again is harmless, because each
	 * release step clears its fields and skips null ones.
	 */
	public void cleanup() {
		int flow = flowCounterA;
		int step = (flow + 85) % 128;
		flowCounterB = step;
		int mix = mixCounterA;
		int both = mix & 0x79;
		int sum = both - ~-(-(mix ^ 0x79 | both)) - 1;
		mixCounterB = sum % 128;
		if (sum % 2 == 0) {
			int next = step + 63;
			flowCounterA = next % 128;
			int marker = next % 2 != 0 ? 108 : 81;
			step += 23;
			flowCounterA = step % 128;
			if (step % 2 != 0) {
				int unused = 2 / 3;
			}
			if (marker == 81) {
				releaseCallbacks();
				releaseHandles();
				throw null;
			}
		} else {
			flowCounterB = (flow + 5) % 128;
			flow += 43;
			flowCounterB = flow % 128;
		}
		releaseCallbacks();
		releaseHandles();
	}

	/**
	 * When the flow step is even, the keys sum to 5 and handler 5 supplies the padding, 115 or 7.
	 */
	private int computeSize() {
		int step = flowCounterB + 7;
		flowCounterA = step % 128;
		Object result;
		if (step % 2 != 0) {
			Object[] args = new Object[1];
			args[1] = this;
			result = dispatch(args, 0, 199704744, System.identityHashCode(this));
		} else {
			result = dispatch(new Object[] { this }, -1019293327, 1019293332, System.identityHashCode(this));
		}
		return ((Integer) result).intValue();
	}

	/**
	 * The keys sum to 1, so handler 1 supplies 70.
	 */
	private int computeOffset() {
		flowCounterB = (flowCounterA + 33) % 128;
		int value = ((Integer) dispatch(new Object[] { this }, -226667520, 226667521,
				System.identityHashCode(this))).intValue();
		int step = flowCounterB + 65;
		flowCounterA = step % 128;
		if (step % 2 != 0) {
			int unused = 77 / 0;
		}
		return value;
	}

	/**
	 * The keys sum to 2, so handler 2 supplies 107 or 127.
	 */
	private int computeIndex() {
		flowCounterB = (flowCounterA + 37) % 128;
		int value = ((Integer) dispatch(new Object[] { this }, 764980855, -764980853,
				System.identityHashCode(this))).intValue();
		int step = flowCounterB + 3;
		flowCounterA = step % 128;
		if (step % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return value;
	}

	/**
	 * Builds a String of 1 − keySeed·3 bytes. The first byte is feed + 109, and each later byte
	 * subtracts the next entry of encodedBytes, starting at 4 − uKey·3. Every caller passes
	 * keySeed 0, so the length is 1 and the method returns before reading the table.
	 */
	private static void buildName(short feed, byte keySeed, byte uKey, Object[] args) {
		int value = feed + 109;
		int length = 1 - keySeed * 3;
		int position = 4 - uKey * 3;
		byte[] table = encodedBytes;
		byte[] res = new byte[length];
		int count = 0;
		if (table == null) {
			value = -value + length;
			position++;
		}
		while (true) {
			int next = count + 1;
			res[count] = (byte) value;
			// new String(bytes, 0) uses high byte 0, so each char equals its byte value taken
			// unsigned.
			if (next == length) {
				args[0] = new String(res, 0);
				return;
			}
			value = -table[position] + value;
			position++;
			count = next;
		}
	}

	/**
	 * The unchecked generic cast lets any Throwable, checked or not, be thrown from methods that
	 * declare none; the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
		throw (T) cause;
	}

	/**
	 * A JNA Memory block tied to an outer helper instance, so blocks are created with helper.new
	 * NativeBuffer(...).
	 */
	public class NativeBuffer extends Memory {

		private static int innerState = 1;
		private static int innerSeed;

		/**
		 * Allocates buffSize bytes of native memory through Memory.
		 */
		public NativeBuffer(long buffSize) {
			super(buffSize);
		}

		/**
		 * Frees the native memory through Memory.dispose and updates the inner counters.
		 */
		@Override
		public void dispose() {
			int seed = innerSeed;
			int sum = (seed & 0x71) + (seed | 0x71);
			innerState = sum % 128;
			if (sum % 2 == 0) {
				super.dispose();
				int unused = 29 / 0;
			} else {
				super.dispose();
			}
			int current = innerSeed;
			int both = current & 0x2b;
			innerState = (((current ^ 0x2b | both) << 1) - ((current | 0x2b) & ~both)) % 128;
		}

	}

	private static byte[] encodedBytes;
	private static int initialSeed;
	private static boolean reverseOrderB;
	private static boolean reverseOrderA;

	static {
		// Order matters here: initEncodedBytes and initCharTable must run before any decodeString
		// or buildName call, and the counters start at 0 and 1.
		initialSeed = 0;
		encodedBytes = null;
		initEncodedBytes();
		decodeCounterA = 0;
		decodeCounterB = 1;
		flowCounterA = 0;
		flowCounterB = 1;
		initCharTable();
		mixCounterA = 0;
		mixCounterB = 1;
		// After initialisation flowCounterB is (0 + 29) % 128 = 29.
		flowCounterB = (flowCounterA + 29) % 128;
	}

	/**
	 * Sets encodedBytes to an empty, non-null array, so buildName never takes its null-table
	 * adjustment.
	 */
	static void initEncodedBytes() {
		encodedBytes = new byte[] {};

		initialSeed = 0XEE;

	}

}
