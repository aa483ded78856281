package util.auth3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.io.ByteProvider;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.session.SecureStore;

final public class AuthProvider implements ByteProvider {
	@Override
	public byte[] getBytes() {
		int next = -2 - ~(state + 28);
		scratch = next % 128;
		byte[] result;
		if (next % 2 == 0) {
			result = loadBytes();
			int trap = 91 / 0;
		} else {
			result = loadBytes();
		}
		int current = state;
		int after = (current ^ 0x6a) + ((current & 0x6a) << 1) - 1;
		scratch = after % 128;
		if (after % 2 == 0) throw null;
		return result;
	}


	private byte[] loadBytes() {
		try {
			int current = state;
			scratch = (((current ^ 0x2d | current & 0x2d) << 1) - ~-(current & ~0x2d | ~current & 0x2d) - 1) % 128;
			Context context = SecureStore.getInstance().getContext();
			String value;
			try {
				Object[] className = new Object[1];
				decodeString("", null, null, Color.red(0) + 127, className);
				Class<?> cls = Class.forName((String) className[0]);
				Object[] methodName = new Object[1];
				decodeString("", null, null, (android.os.Process.myTid() >> 22) + 127, methodName);
				value = (String) cls.getMethod((String) methodName[0], null).invoke(context, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) throw cause;
				throw e;
			}
			byte[] result = value.getBytes();
			int last = scratch;
			state = ((last & 0x75) - ~(last | 0x75) - 1) % 128;
			return result;
		} catch (Throwable e0) {
			throw rethrow(e0);
		}
	}

	private static int state = 0;
	private static int scratch = 1;

	public static AuthProvider getInstance() {
		AuthProvider result;
		synchronized (AuthProvider.class) {
			if (instance == null) {
				instance = new AuthProvider();
			}
			result = instance;
		}
		return result;
	}

	private static AuthProvider instance = null;

	private static boolean reverseChars;
	private static boolean reverseBytes;
	private static int key;
	private static char[] charTable = null;

	private static byte[] encodedBytes = null;
	private static int encodedOffset = 0;

	static {
		initEncoded();
		initFlags();
	}

	private static void initFlags() {
		charTable = new char[]{};
		key = -33558573;
		reverseChars = true;
		reverseBytes = true;
	}

	private static void initEncoded() {
		encodedBytes = new byte[]{};
		encodedOffset = 249;
	}

	// Rebuilds a method name from the encoded byte table into ret[0].
	private static void decodeName(short skew, int offset, int length, Object[] ret) {
		int current = skew + 109;
		int idx = offset + 4;
		byte[] encoded = encodedBytes;
		int size = length * 2 + 1;
		byte[] out = new byte[size];
		int pos;
		if (encoded == null) {
			current = size + -idx;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			int nextPos = pos + 1;
			out[pos] = (byte) current;
			idx++;
			if (nextPos == size) {
				ret[0] = new String(out, 0);
				return;
			}
			current += -encoded[idx];
			pos = nextPos;
		}
	}

	// Decodes a string through the character table into res[0].
	static private void decodeString(String byteSource, String charSource, int[] indices, int shift, Object[] res) {
		try {
			char[] b0 = charSource != null ? charSource.toCharArray() : null;
			byte[] a0 = byteSource != null ? byteSource.getBytes("") : null;
			IntPair x = new IntPair();
			char[] charTbl = charTable;
			Throwable failure;
			decoding: {
				if (charTbl != null) {
					int tableLength = charTbl.length;
					char[] buf = new char[tableLength];
					for (int i = 0; i < tableLength; i++) {
						char c = charTbl[i];
						char mapped;
						try {
							Object[] args = {(int) c};
							Object m = ReflectionCache.cache.get(416185107);
							if (m == null) {
								int classId = 18 - ImageFormat.getBitsPerPixel(0);
								char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 31984);
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classKey,
										378 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
								byte zero = (byte) 0;
								byte minusOne = (byte) (zero - 1);
								Object[] name = new Object[1];
								decodeName(zero, minusOne, (byte) (minusOne + 1), name);
								m = cls.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(416185107, m);
							}
							mapped = (Character) ((Method) m).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
						buf[i] = mapped;
					}
					charTbl = buf;
				}

				int keyValue = AuthProvider.key;
				int k0;
				try {
					Object[] args = {keyValue};
					Object m = ReflectionCache.cache.get(599796050);
					if (m == null) {
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						Class<?> cls = (Class<?>) ReflectionCache.loadClass(17
								- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
								(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
								201 - TextUtils.lastIndexOf("", '0', 0, 0));
						byte minusOne = (byte) -1;
						Object[] name = new Object[1];
						decodeName((byte) 6, minusOne, (byte) (minusOne + 1), name);
						m = cls.getMethod((String) name[0], int.class);
						ReflectionCache.cache.put(599796050, m);
					}
					k0 = (Integer) ((Method) m).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decoding;
				}

				if (reverseBytes) {
					x.length = a0.length;
					char[] buf = new char[x.length];
					x.index = 0;
					while (x.index < x.length) {
						buf[x.index] = (char) (charTbl[a0[x.length - 1 - x.index] + shift] - k0);
						// The reflected method advances x.index.
						try {
							Object[] args2 = {x, x};
							Object m2 = ReflectionCache.cache.get(-1508650778);
							if (m2 == null) {
								Class<?> cls = (Class<?>) ReflectionCache.loadClass(
										(android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
										(char) ((byte) KeyEvent.getModifierMetaStateMask() + 34844),
										183 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
								byte minusOne = (byte) -1;
								Object[] name = new Object[1];
								decodeName((byte) 7, minusOne, (byte) (minusOne + 1), name);
								m2 = cls.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.cache.put(-1508650778, m2);
							}
							((Method) m2).invoke(null, args2);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
					}
					res[0] = new String(buf);
					return;
				}
				if (reverseChars) {
					x.length = b0.length;
					char[] buf = new char[x.length];
					x.index = 0;
					while (x.index < x.length) {
						buf[x.index] = (char) (charTbl[b0[x.length - 1 - x.index] - shift] - k0);
						// The reflected method advances x.index.
						try {
							Object[] args2 = {x, x};
							Object m2 = ReflectionCache.cache.get(-1508650778);
							if (m2 == null) {
								int classId = Color.green(0) + 19;
								char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 34843);
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId, classKey,
										(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 183);
								byte minusOne = (byte) -1;
								Object[] name = new Object[1];
								decodeName((byte) 7, minusOne, (byte) (minusOne + 1), name);
								m2 = cls.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.cache.put(-1508650778, m2);
							}
							((Method) m2).invoke(null, args2);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
					}
					res[0] = new String(buf);
					return;
				}
				x.length = indices.length;
				char[] buf = new char[x.length];
				x.index = 0;
				while (x.index < x.length) {
					buf[x.index] = (char) (charTbl[indices[x.length - 1 - x.index] - shift] - k0);
					x.index++;
				}
				res[0] = new String(buf);
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) throw cause;
			throw failure;
		} catch (Throwable e0) {
			throw rethrow(e0);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
