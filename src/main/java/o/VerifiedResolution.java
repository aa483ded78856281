/*
 * Buffers input in a byte array one block long and passes full blocks to a ChannelSource, much as
 * a buffered block cipher mode does. write fills the buffer and processes it when it becomes full.
 * It sends further whole blocks straight from the input, in bulk through SizedChannel when the
 * source offers it, and keeps the tail. read processes the pending partial block and then empties
 * everything through flush. remaining and available compute output sizes from bufferPos.
 * setSecondary resets and reinitializes the channel. The constructor picks hasPrefix and useDirect
 * by testing the source's name against strings from decodeString, and error messages come from
 * decodeString too.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.secure.CipherException;
import util.auth.crypto.errors.OutputTooShortException;
import util.auth.crypto.errors.UnalignedDataException;

public class VerifiedResolution{
	/**
	 * These are static counters stepped modulo 128 by many methods. Some branches choose a path by
	 * their parity. Every instance shares them, with no locking.
	 */
	private static int loopState, loopStateNext;
	private static byte[] encodedData;
	/**
	 * Number of bytes held in buffer. Between calls it stays below buffer.length, because a buffer
	 * that becomes full is processed at once.
	 */
	protected int bufferPos;
	protected ChannelSource channel;
	protected byte[] buffer;
	/**
	 * Set only when the source also implements SizedChannel, which enables bulk processBlocks in
	 * write.
	 */
	protected SizedChannel sizedChannel;
	/**
	 * hasPrefix and useDirect are fixed by the constructor, while isSecondary changes through
	 * setSecondary.
	 */
	protected boolean hasPrefix;
	protected boolean isSecondary;
	protected boolean useDirect;
	private static int flowState;
	private static int flowStateNext;
	private static long keyLong;
	private static int keyOffset;

	static {
		// Runs first so that encodedData and keyOffset are set before any method can read them.
		initEncodedData();
		loopState = 0;
		loopStateNext = 1;
		flowState = 0;
		flowStateNext = 1;
		keyLong = -7319144434966406123L;
	}

	// Decodes an obfuscated string through reflectively resolved helpers; the result goes to cachedString[0].
	private static void decodeString(String prefix, int keyInt, Object[] cachedString){
		try {
			char[] prefixBuffer = prefix != null ? prefix.toCharArray() : null;
			IndexPair indexPair = new IndexPair();
			indexPair.key = keyInt;
			// prefixBuffer is dereferenced here, so a null prefix raises NullPointerException, and
			// the outer catch rethrows it.
			int length = prefixBuffer.length;
			long[] longs = new long[length];
			indexPair.index = 0;
			Throwable error;
			while (true) {
				// First pass: each char passes through a cached reflective method with indexPair,
				// and the result is XORed with a fixed mask. Nothing here increments
				// indexPair.index, so the loop depends on the second cached method to advance it.
				if (indexPair.index < prefixBuffer.length) {
					loopStateNext = (loopState + 9) % 128;
					int position = indexPair.index;
					char current = prefixBuffer[indexPair.index];
					long mixed;
					try {
						Object[] args = new Object[3];
						args[2] = indexPair;
						args[1] = indexPair;
						args[0] = (int) current;
						// Methods are cached in ReflectionCache.methodCache under fixed integer
						// keys, so the class lookup and name building run only on a cache miss.
						Object m = ReflectionCache.methodCache.get(-2079016300);
						if (m == null) {
							Class type = (Class) ReflectionCache.valueOf(View.MeasureSpec.getSize(0) + 19,
									(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									110 - (android.os.Process.myTid() >> 22));
							byte first = (byte) -1;
							byte second = (byte) (first + 1);
							Object[] name = new Object[1];
							initEncodedDataName(first, second, (byte) second, name);
							m = type.getMethod((String) name[0], int.class, Object.class, Object.class);
							ReflectionCache.methodCache.put(-2079016300, m);
						}
						mixed = (Long) ((Method) m).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					longs[position] = mixed ^ (keyLong ^ 0x40f474881a8b556dL);
					try {
						Object[] args = {indexPair, indexPair};
						Object m = ReflectionCache.methodCache.get(1874772395);
						if (m == null) {
							Class type = (Class) ReflectionCache.valueOf(17 - MotionEvent.axisFromString(""),
									(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
									TextUtils.getOffsetBefore("", 0) + 220);
							byte first = (byte) -1;
							byte second = (byte) -first;
							Object[] name = new Object[1];
							initEncodedDataName(first, second, (byte) (second - 1), name);
							m = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(1874772395, m);
						}
						((Method) m).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
					loopState = (loopStateNext + 125) % 128;
					continue;
				}
				// Second pass keeps the low 16 bits of each long as a char and builds the result
				// into cachedString[0].
				char[] chars = new char[length];
				indexPair.index = 0;
				while (true) {
					if (indexPair.index >= prefixBuffer.length) {
						cachedString[0] = (Object) new String(chars);
						return;
					}
					loopStateNext = (loopState + 95) % 128;
					chars[indexPair.index] = (char) (int) longs[indexPair.index];
					try {
						Object[] args = {indexPair, indexPair};
						Object m = ReflectionCache.methodCache.get(1874772395);
						if (m == null) {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							Class type = (Class) ReflectionCache.valueOf((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17,
									(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
									Drawable.resolveOpacity(0, 0) + 220);
							byte first = (byte) -1;
							byte second = (byte) -first;
							Object[] name = new Object[1];
							initEncodedDataName(first, second, (byte) (second - 1), name);
							m = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.methodCache.put(1874772395, m);
						}
						((Method) m).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break;
					}
				}
				break;
			}
			// When a reflective call fails, its cause, if there is one, is thrown in place of the
			// InvocationTargetException wrapper.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable decodeInput){
			throw sneakyThrow(decodeInput);
		}
	}

	static void initEncodedData(){
		encodedData = new byte[]{};
		keyOffset = 92;
	}

	/**
	 * Builds a string of 1 - 3*i bytes. The first byte is 114 - s, and each later byte adds the
	 * next encodedData entry to a running value. With i equal to 0 the loop stops after the first
	 * byte, so encodedData is not read. new String(bytes, 0) turns each byte into a char with a
	 * zero high byte.
	 */
	private static void initEncodedDataName(byte b, short s, int i, Object[] out){
		int value = 114 - s;
		int position = b + 4;
		byte[] data = encodedData;
		int j = 0;
		byte[] result = new byte[1 - (i * 3)];
		if (data == null) {
			value += position;
		}
		while (true) {
			position++;
			result[j] = (byte) value;
			if (j == (0 - (i * 3))) {
				out[0] = (Object) new String(result, 0);
				return;
			} else {
				value += data[position];
				j++;
			}
		}
	}

	/**
	 * Writes over buffer, then sets bufferPos to 0 and resets the channel. read and setSecondary
	 * rely on this to start again from an empty state.
	 */
	public void flush() {
		int i = 0;
		while (i < buffer.length) {
			int i2 = flowState + 9;
			flowStateNext = i2 % 128;
			if (i2 % 2 == 0) {
				this.buffer[i] = 1;
				i += 110;
			} else {
				this.buffer[i] = 0;
				i++;
			}
			flowState = (flowStateNext + 65) % 128;
		}
		this.bufferPos = 0;
		this.channel.reset();
	}

	/**
	 * Processes the pending partial block in place and copies bufferPos bytes to out starting at
	 * outOff. The finally block runs flush on every exit, so the buffer and channel are reset even
	 * when an exception is thrown.
	 */
	public int read(byte[] out, int outOff) throws UnalignedDataException, IllegalStateException,
            CipherException {
		int entry = flowState + 5;
		flowStateNext = entry % 128;
		int size;
		try {
			boolean throwsException;
			if (entry % 2 == 0) {
				throwsException = outOff - this.bufferPos > out.length;
				size = 1;
			} else {
				throwsException = this.bufferPos + outOff > out.length;
				size = 0;
			}
			if (!throwsException) {
				if (this.bufferPos != 0) {
					// Only sources marked useDirect accept a partial final block. Any other source
					// with leftover bytes raises UnalignedDataException.
					if (this.useDirect) {
						byte[] b = this.buffer;
						channel.processBlock(b, 0, b, 0);
						size = this.bufferPos;
						this.bufferPos = 0;
						// The whole buffer is processed, but only the first bufferPos bytes are
						// copied. Example: bufferPos 5 with a 16-byte buffer returns 5 and fills
						// out[outOff..outOff+4].
						System.arraycopy(this.buffer, 0, out, outOff, size);
						int next = flowStateNext + 49;
						flowState = next % 128;
						if (next % 2 != 0) {
							int i = 3 / 4;
						}
						return size;
					}
					Object[] decoded = new Object[1];
					decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 26293, decoded);
					throw new UnalignedDataException(((String) decoded[0]).intern());
				}
				return size;
			}
			Object[] decoded = new Object[1];
			decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 35141, decoded);
			throw new OutputTooShortException(((String) decoded[0]).intern());
		}
		finally {
			flush();
		}
	}

	public int write(byte[] input, int inOff, int len, byte[] out, int outOff) throws UnalignedDataException,
            IllegalStateException {
		int writeBlocksSize;
		// A negative length is rejected before any state changes.
		if (len < 0) {
			Object[] decoded = new Object[1];
			decodeString("", TextUtils.indexOf("", '0', 0, 0) + 27528, decoded);
			throw new IllegalArgumentException(((String) decoded[0]).intern());
		}
		int blockSize = bufferedCount();
		// remaining(len) gives the whole-block output this call will produce, and it is checked
		// against the free space in out before anything is copied.
		int outLen = remaining(len);
		if (outLen > 0) {
			flowState = (flowStateNext + 31) % 128;
			if ((outLen + outOff) > out.length) {
				Object[] decoded = new Object[1];
				decodeString("", 54829 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
				throw new OutputTooShortException(((String) decoded[0]).intern());
			}
		}
		// writeSize is the free space in buffer. Worked example: buffer 16, bufferPos 10, len 40
		// gives writeSize 6, and the topped-up buffer yields 16 bytes. The SizedChannel path then
		// handles 2 blocks (32 bytes) and stores the last 2, so write returns 48 with bufferPos 2.
		int writeSize = (this.buffer.length - this.bufferPos);
		if (len > writeSize) {
			System.arraycopy(input, inOff, this.buffer, this.bufferPos, writeSize);
			writeBlocksSize = this.channel.processBlock(this.buffer, 0, out, outOff) + 0;
			this.bufferPos = 0;
			len -= writeSize;
			inOff += writeSize;
			if (this.sizedChannel != null) {
				int blocks = len / this.sizedChannel.blockSize();
				if (blocks > 0) {
					writeBlocksSize += this.sizedChannel.processBlocks(input, inOff, blocks, out, outOff + writeBlocksSize);
					int writeBlocksSize2 = blocks * this.sizedChannel.blockSize();
					flowStateNext = (flowState + 1) % 128;
					len -= writeBlocksSize2;
					inOff += writeBlocksSize2;
				}
			} else {
				// Without SizedChannel, blocks go one at a time straight from input while more
				// than a full buffer remains. A remainder of exactly one block is copied in and
				// processed by the check below.
				while (len > this.buffer.length) {
					int i = flowState + 77;
					flowStateNext = i % 128;
					if (i % 2 == 0) {
						writeBlocksSize %= this.channel.processBlock(input, inOff, out, outOff % writeBlocksSize);
						len *= blockSize;
						inOff >>>= blockSize;
					} else {
						writeBlocksSize += this.channel.processBlock(input, inOff, out, outOff + writeBlocksSize);
						len -= blockSize;
						inOff += blockSize;
					}
				}
			}
		} else {
			writeBlocksSize = 0;
		}
		System.arraycopy(input, inOff, this.buffer, this.bufferPos, len);
		this.bufferPos += len;
		// A buffer filled exactly is processed at once, which keeps bufferPos below buffer.length.
		if (this.bufferPos == this.buffer.length) {
			flowState = (flowStateNext + 125) % 128;
			writeBlocksSize += this.channel.processBlock(this.buffer, 0, out, outOff + writeBlocksSize);
			this.bufferPos = 0;
		}
		// Count of output bytes written from outOff onward.
		return writeBlocksSize;
	}

	/**
	 * Output size for input more bytes plus what is already buffered. With hasPrefix and
	 * isSecondary, the block size plus 2 is added as well. Example: input 10, bufferPos 3, block
	 * 16 gives 10 + 3 + 18 = 31. Otherwise it is input + bufferPos.
	 */
	public int available(int input) {
		int next = (flowState + 21) % 128;
		flowStateNext = next;
		int output;
		if (this.hasPrefix) {
			next += 61;
			flowState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			if (this.isSecondary) {
				input += this.bufferPos;
				output = this.channel.getBlockSize() + 2;
			} else {
				output = this.bufferPos;
			}
		} else {
			output = this.bufferPos;
		}
		return input + output;
	}

	/**
	 * Rounds input plus buffered bytes down to a whole number of buffer lengths. Example: buffer
	 * 16, bufferPos 10, input 40 gives x 50 and a 2, so it returns 48. With hasPrefix and
	 * isSecondary, a is lowered by the block size plus 2, so the result grows by that much.
	 */
	public int remaining(int input) {
		int a;
		int i = (flowState + 17) % 128;
		flowStateNext = i;
		int x = input + this.bufferPos;
		if (this.hasPrefix) {
			if (this.isSecondary) {
				a = x % this.buffer.length - (this.channel.getBlockSize() + 2);
			} else {
				a = x % this.buffer.length;
				i += 55;
				flowState = i % 128;
			}
		} else {
			a = x % this.buffer.length;
		}
		return x - a;
	}

	/**
	 * Returns the channel's block size, not a count of buffered bytes. write uses it as the step
	 * of its per-block loop.
	 */
	public int bufferedCount() {
		flowState = (flowStateNext + 119) % 128;
		int a = this.channel.getBlockSize();
		flowState = (flowStateNext + 35) % 128;
		return a;
	}

	/**
	 * flush runs before init so the channel restarts with an empty buffer. The new isSecondary
	 * value changes what remaining and available return.
	 */
	public void setSecondary(boolean secondary, ResolutionOptions options) throws IllegalArgumentException {
		flowStateNext = (flowState + 27) % 128;
		this.isSecondary = secondary;
		flush();
		this.channel.init(secondary, options);
		int i = flowStateNext + 35;
		flowState = i % 128;
		if (i % 2 != 0) {
			int j = 76 / 0;
		}
	}

    /**
     * The buffer length comes from SizedChannel.blockSize() when the source supports it, and
     * otherwise from getBlockSize(). The name part after the first '/' (char 47) is tested against
     * decoded strings. If the name has no '/', i is 0 and neither test runs. A hasPrefix match or
     * a MotoE5PlayMarker source forces useDirect, and otherwise useDirect follows the second test.
     */
    public VerifiedResolution(ChannelSource source) {
        this.channel = source;
        if (source instanceof SizedChannel) {
            SizedChannel sizedChannel = (SizedChannel) source;
            this.sizedChannel = sizedChannel;
            this.buffer = new byte[sizedChannel.blockSize()];
        } else {
            this.sizedChannel = null;
            this.buffer = new byte[source.getBlockSize()];
        }
        this.bufferPos = 0;
        String name = source.getName();
        int i = name.indexOf(47) + 1;
        boolean z = false;
        if (i > 0) {
            Object[] decoded = new Object[1];
            decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8923, decoded);
            z = name.startsWith(((String) decoded[0]).intern(), i);
        }
        this.hasPrefix = z;
        if (!z && !(source instanceof MotoE5PlayMarker)) {
            boolean z2 = false;
            if (i > 0) {
                Object[] decoded = new Object[1];
                decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 63277, decoded);
                if (name.startsWith(((String) decoded[0]).intern(), i)) {
                    z2 = true;
                }
            }
            this.useDirect = z2;
            return;
        }
        this.useDirect = true;
    }

    /**
     * Leaves channel and buffer null, so the methods that use them need the other constructor.
     */
    public VerifiedResolution() {
    }

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
