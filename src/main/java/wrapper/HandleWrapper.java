/*
 * Wraps a Handle and an optional Callback as a BaseRequest. createNotifier hands them to a
 * ChannelListNotifier as a channel list, with the handle first. wrap turns any non-null object
 * into a wrapper: an existing HandleWrapper is returned as is, and anything else goes through
 * Args.from to the private constructor, which checks that there are one or two elements. Every
 * method also updates four static counters shared by all instances. decodeString builds the
 * constructor's error message through reflected methods that are looked up once and then cached in
 * ReflectionCache.
 */
package wrapper;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.encoding.types.Args;
import util.auth.encoding.types.BaseRequest;
import util.auth.encoding.types.Callback;
import util.auth.encoding.types.ChannelList;
import util.auth.encoding.types.ChannelListNotifier;
import util.auth.encoding.types.Handle;
import util.auth.encoding.types.Notifier;

/**
 * Holds a handle and an optional callback.
 */
@SuppressWarnings("rawtypes")
public class HandleWrapper extends BaseRequest {

	/**
	 * Byte source read by decodeName; initTables sets it from the static initializer.
	 */
	private static byte[] byteTable;
	private static int seed;

	/**
	 * Counters shared by every instance and thread; each update takes a non-negative sum modulo
	 * 128, so stored values stay within 0 to 127.
	 */
	private static int counterA;
	private static int counterB;
	private static int counterC;
	private static int counterD;

	/**
	 * Character source that decodeString maps and slices; decodeString never writes to it.
	 */
	private static char[] chars;

	/**
	 * Set by both constructors and always added first to the notifier's channel list.
	 */
	private Handle handle;
	/**
	 * Null when built from a Handle or from one-element Args; createNotifier then leaves it out.
	 */
	private Callback callback;

	static {
		// Must run before any decoding, because decodeName reads byteTable.
		initTables();
		counterA = 0;
		counterB = 1;
		counterC = 0;
		counterD = 1;
		chars = new char[]{};
	}

	/**
	 * Decodes an obfuscated string from the character table into out[0].
	 * params holds offset, length, shift and rotation.
	 */
	private static void decodeString(String flags, boolean reverse, int[] params, Object[] out) {
		// Maps each source char through a reflected one-int method and copies the slice [offset,
		// offset+length). If flags are given, it mixes each char with the previous result, then
		// rotates left by rotation, optionally reverses, and subtracts shift. The result goes into
		// out[0].
		try {
			counterB = (counterA + 63) % 128;
			// ISO-8859-1 yields exactly one byte per char, so flagBytes[i] lines up with position
			// i of the decoded slice.
			byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
			// position.values is the loop index for mixing, reversing and shifting; the reflected
			// call below receives position as both arguments.
			ValueHolder position = new ValueHolder();
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = chars;
			Throwable error;
			decode: {
				if (source != null) {
					int count = source.length;
					char[] mapped = new char[count];
					for (int i = 0; i < count; i++) {
						counterA = (counterB + 45) % 128;
						char c = source[i];
						char mappedChar;
						try {
							Object[] args = {(int) c};
							// Each reflected method is fetched from ReflectionCache under a fixed
							// key, and it is resolved and stored only on the first miss.
							Object method = ReflectionCache.cache.get(92015434);
							if (method == null) {
								int classId = ExpandableListView.getPackedPositionGroup(0L) + 19;
								char classKey = (char) TextUtils.indexOf("", "", 0, 0);
								long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
								Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
										(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 129);
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeName(zero, zero, (byte) zero, name);
								method = owner.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(92015434, method);
							}
							mappedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							// Leaving the labelled block skips the normal return and falls through
							// to the unwrap-and-rethrow code after it.
							error = t;
							break decode;
						}
						mapped[i] = mappedChar;
					}
					// Only the local reference is replaced, so the static chars array stays
					// unchanged between calls.
					source = mapped;
				}
				char[] decoded = new char[length];
				// offset+length must fit inside source; otherwise arraycopy throws, and the outer
				// catch rethrows the exception unchecked.
				System.arraycopy(source, offset, decoded, 0, length);
				if (flagBytes != null) {
					char[] mixed = new char[length];
					position.values = 0;
					counterB = (counterA + 5) % 128;
					// Starts at '\0', so the first char is mixed with zero and each later char
					// with the previous mixed output.
					char previous = '\0';
					while (position.values < length) {
						counterB = (counterA + 85) % 128;
						// A flag byte of 1 selects the method cached under 296280223, and any
						// other byte selects the one under 950960082.
						if (flagBytes[position.values] == 1) {
							int branch = counterB + 13;
							counterA = branch % 128;
							if (branch % 2 != 0) {
								int index = position.values;
								char current = decoded[position.values];
								char mixedChar;
								try {
									Object[] args = new Object[2];
									args[1] = (int) previous;
									args[0] = (int) current;
									Object method = ReflectionCache.cache.get(296280223);
									if (method == null) {
										Class owner = (Class) ReflectionCache.loadClass(19
												- (ViewConfiguration.getScrollBarFadeDuration() >> 16),
												(char) (android.os.Process.myPid() >> 22),
												128 - TextUtils.lastIndexOf("", '0', 0, 0));
										byte tableLength = (byte) byteTable.length;
										byte nameShift = (byte) (tableLength - 4);
										Object[] name = new Object[1];
										decodeName(tableLength, nameShift, (byte) nameShift, name);
										method = owner.getMethod((String) name[0], int.class, int.class);
										ReflectionCache.cache.put(296280223, method);
									}
									mixedChar = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable t) {
									error = t;
									break decode;
								}
								mixed[index] = mixedChar;
								throw null;
							}
							int index = position.values;
							char current = decoded[position.values];
							char mixedChar;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = ReflectionCache.cache.get(296280223);
								if (method == null) {
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									Class owner = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
											: degrees == 0.0 ? 0 : -1) + 19,
											(char) View.MeasureSpec.getSize(0), View.combineMeasuredStates(0, 0) + 129);
									byte tableLength = (byte) byteTable.length;
									byte nameShift = (byte) (tableLength - 4);
									Object[] name = new Object[1];
									decodeName(tableLength, nameShift, (byte) nameShift, name);
									method = owner.getMethod((String) name[0], int.class, int.class);
									ReflectionCache.cache.put(296280223, method);
								}
								mixedChar = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break decode;
							}
							mixed[index] = mixedChar;
						} else {
							int index = position.values;
							char current = decoded[position.values];
							char mixedChar;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = ReflectionCache.cache.get(950960082);
								if (method == null) {
									Class owner = (Class) ReflectionCache.loadClass(19 - Drawable.resolveOpacity(0, 0),
											(char) (-1 - ImageFormat.getBitsPerPixel(0)),
											TextUtils.lastIndexOf("", '0') + 239);
									byte three = (byte) 3;
									byte nameShift = (byte) (three - 3);
									Object[] name = new Object[1];
									decodeName(three, nameShift, (byte) nameShift, name);
									method = owner.getMethod((String) name[0], int.class, int.class);
									ReflectionCache.cache.put(950960082, method);
								}
								mixedChar = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								error = t;
								break decode;
							}
							mixed[index] = mixedChar;
						}
						// Chaining uses the mixed output rather than the input char, so every char
						// depends on all earlier ones.
						previous = mixed[position.values];
						// The while loop has no increment of its own, so advancing position.values
						// depends on this reflected call.
						try {
							Object[] args = {position, position};
							Object method = ReflectionCache.cache.get(995839587);
							if (method == null) {
								Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 18,
										(char) (ViewConfiguration.getScrollBarSize() >> 8),
										ImageFormat.getBitsPerPixel(0) + 149);
								byte five = (byte) 5;
								byte nameShift = (byte) (five - 5);
								Object[] name = new Object[1];
								decodeName(five, nameShift, (byte) nameShift, name);
								method = owner.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.cache.put(995839587, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break decode;
						}
					}
					decoded = mixed;
				}
				int next;
				// Rotates left: length 5, rotation 2 turns "abcde" into "cdeab". A rotation larger
				// than length makes split negative and arraycopy throws.
				if (rotation > 0) {
					char[] copy = new char[length];
					next = 0;
					System.arraycopy(decoded, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, decoded, split, rotation);
					System.arraycopy(copy, rotation, decoded, 0, split);
				} else {
					next = 0;
				}
				// On the plain path, reversed[i] = decoded[length-i-1], so "cdeab" becomes
				// "baedc".
				if (reverse) {
					char[] reversed = new char[length];
					while (true) {
						position.values = next;
						if (position.values >= length) {
							break;
						}
						int branch = counterB + 39;
						counterA = branch % 128;
						if (branch % 2 != 0) {
							reversed[position.values] = decoded[length >> position.values];
							next = position.values << 1;
							continue;
						}
						reversed[position.values] = decoded[length - position.values - 1];
						next = position.values + 1;
					}
					decoded = reversed;
				}
				// Subtracts params[2] (equal to shift) from every char code; with shift 3, 'd'
				// becomes 'a'.
				if (shift > 0) {
					counterA = (counterB + 5) % 128;
					int index = 0;
					while (true) {
						position.values = index;
						if (position.values >= length) {
							break;
						}
						decoded[position.values] = (char) (decoded[position.values] - params[2]);
						index = position.values + 1;
					}
				}
				String result = new String(decoded);
				int branch = counterA + 81;
				counterB = branch % 128;
				if (branch % 2 == 0) {
					((Object) null).hashCode();
					throw null;
				}
				out[0] = result;
				return;
			}
			// Method.invoke wraps exceptions in InvocationTargetException, so rethrowing the cause
			// surfaces the exception the reflected method actually threw.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public Notifier createNotifier() {
		// Capacity 2 holds the handle plus the optional callback, and the insertion order is
		// always handle, then callback.
		ChannelList channelList = new ChannelList(2);
		channelList.add(handle);
		Callback callback = this.callback;
		if (callback != null) {
			counterD = (counterC + 41) % 128;
			channelList.add(callback);
		}
		Notifier notifier = new ChannelListNotifier(channelList);
		int branch = counterD + 21;
		counterC = branch % 128;
		if (branch % 2 != 0) {
			int unused = 97 / 0;
		}
		return notifier;
	}

	/**
	 * Returns the optional callback, or null.
	 */
	public Callback getCallback() {
		// Returns null whenever the wrapper was built without a callback.
		int current = counterC = (counterD + 123) % 128;
		Callback callback = this.callback;
		int branch = current + 101;
		counterD = branch % 128;
		if (branch % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return callback;
	}

	/**
	 * Returns the handle.
	 */
	public Handle getHandle() {
		int current = counterD;
		int branch = current + 119;
		counterC = branch % 128;
		Handle handle;
		if (branch % 2 != 0) {
			handle = this.handle;
			int unused = 28 / 0;
		} else {
			handle = this.handle;
		}
		current += 13;
		counterC = current % 128;
		return handle;
	}

	private HandleWrapper(Args args) {
		// Accepts only one or two elements. Any other size throws IllegalArgumentException whose
		// message is the decoded text followed by the size, for example "...3" for three elements.
		if (args.size() < 1 || args.size() > 2) {
			int[] params = {};
			Object[] out = new Object[1];
			decodeString(null, true, params, out);
			throw new IllegalArgumentException(((String) out[0]).intern() + args.size());
		}
		// The first element is converted through Handle.of; a second element, if present, is
		// stored unchanged as the callback.
		handle = Handle.of(args.get(0));
		if (args.size() == 2) {
			callback = args.get(1);
			return;
		}
		// Assigned explicitly so that a one-element Args always leaves the wrapper without a
		// callback.
		callback = null;
	}

	/**
	 * Leaves callback null, so createNotifier produces a single-channel list.
	 */
	public HandleWrapper(Handle handle) {
		this.handle = handle;
	}

	/**
	 * Returns the given object as a HandleWrapper, building one from its
	 * elements if needed; null for null.
	 */
	public static HandleWrapper wrap(Object object) {
		int branch = counterC + 39;
		counterD = branch % 128;
		if (branch % 2 == 0) {
			boolean isWrapper = object instanceof HandleWrapper;
			((Object) null).hashCode();
			throw null;
		}
		// An existing wrapper is returned as the same instance rather than a copy. Other non-null
		// objects go through Args.from and the size check in the private constructor, and null
		// yields null.
		if (object instanceof HandleWrapper) {
			return (HandleWrapper) object;
		}
		if (object != null) {
			HandleWrapper wrapper = new HandleWrapper(Args.from(object));
			int next = counterD + 123;
			counterC = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return wrapper;
		}
		return null;
	}

	/**
	 * Called from the static initializer; any later call resets byteTable and seed for every
	 * caller.
	 */
	static void initTables() {
		byteTable = new byte[]{};
		seed = 114;
	}

	/**
	 * Decodes a reflected method name from the byte table into out[0].
	 */
	private static void decodeName(byte start, short step, short size, Object[] out) {
		// The output length is 1 - size*3 bytes, and index starts at 3 - step*4 and is incremented
		// before each table read. Each byte after the first is the previous one minus a table
		// entry. With size 0, count is 1, so the loop returns after writing start+117 and never
		// reads the table.
		int value = start + 117;
		byte[] table = byteTable;
		int count = 1 - size * 3;
		int index = 3 - step * 4;
		byte[] result = new byte[count];
		int pos;
		if (table == null) {
			value += -count;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			int next = pos + 1;
			result[pos] = (byte) value;
			if (next == count) {
				// The deprecated String(byte[], int) constructor makes each byte a char with high
				// byte 0, so no charset is involved.
				out[0] = new String(result, 0);
				return;
			}
			value += -table[index];
			pos = next;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
