/*
 * Joins a chain of byte streams into one InputStream: each stub comes from the source's
 * extraCallback, and its onMessageChannelReady stream is read to its end before the next stub is
 * asked for. The first read opens the first stub, and every exhausted stream records its stub's
 * status code in errorCode before openStub fetches a replacement. openStub returns null to end the
 * chain, or throws IOException when a stub of the wrong type arrives, when a stub follows a
 * nonzero status, or when the chain ends after a nonzero status with useDefault set. The exception
 * texts are built at runtime by decodeString and decodeMessage from static tables and reflective
 * helpers cached in ReflectionCache.
 */
package util.a.y.dy;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntTriple;
import util.auth.cipher.reflect.ReflectionCache;

class ITrustedWebActivityCallback extends InputStream {
	
	/**
	 * Supplies the successive stubs through extraCallback; a null result ends the chain.
	 */
	private final INotificationSideChannel_Parcel source;
	/**
	 * When true, a chain that ends after a nonzero status becomes an IOException instead of a
	 * plain end of stream.
	 */
	private final boolean useDefault;
	
	/**
	 * Stub whose stream is being read; its status code is copied into errorCode once that stream
	 * is exhausted.
	 */
	private ICustomTabsServiceStub currentStub;
	/**
	 * Null before the first stub is opened and again after the chain ends; needsStub tells those
	 * two cases apart.
	 */
	private InputStream currentStream;
	/**
	 * Cleared only once a stub has been opened, so a failed first open, which leaves it true, lets
	 * a later read ask the source again.
	 */
	private boolean needsStub = true;
	/**
	 * Status of the last exhausted stub, with zero meaning no error; openStub reads it to decide
	 * between returning and throwing.
	 */
	private int errorCode = 0;
	
	ITrustedWebActivityCallback(INotificationSideChannel_Parcel source, boolean useDefault) {
		this.source = source;
		this.useDefault = useDefault;
	}
	
	/**
	 * Returns the next stub, null at the end of the chain, or throws an IOException whose text is
	 * assembled by decodeMessage, sometimes followed by errorCode or the stub's class.
	 */
	private ICustomTabsServiceStub openStub() throws IOException {
		try {
			ITrustedWebActivityServiceStub stub = source.extraCallback();
			// A null stub ends the chain, and it is an error only when useDefault is set and the
			// previous stub reported a nonzero status.
			if (stub == null) {
				if (useDefault && errorCode != 0) {
					StringBuilder builder = new StringBuilder();
					int capsMode = TextUtils.getCapsMode("", 0, 0);
					int value;
					try {
						Object[] args = {""};
						int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
						int keyCodeFromString = KeyEvent.keyCodeFromString("");
						int resolveOpacity = Drawable.resolveOpacity(0, 0);
						Object[] className = new Object[1];
						// The class and method names come from decodeString; the platform calls
						// above only supply the numeric arguments.
						decodeString("", packedPositionGroup + 18, keyCodeFromString + 133, resolveOpacity + 4, true, className);
						Class<?> owner = Class.forName((String) className[0]);
						char mirror = AndroidCharacter.getMirror('0');
						float scrollFriction = ViewConfiguration.getScrollFriction();
						char mirror1 = AndroidCharacter.getMirror('0');
						Object[] methodName = new Object[1];
						decodeString("", mirror - 35, 133 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
								54 - mirror1, true, methodName);
						// invoke with a null receiver calls a static method; its Integer result is
						// narrowed into key1 below.
						value = (Integer) owner.getMethod((String) methodName[0], String.class).invoke(null, args);
					} catch (Throwable e) {
						// Unwraps the reflection wrapper so the helper's own exception propagates
						// rather than the InvocationTargetException around it.
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					byte key1 = (byte) (value - 105);
					int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
					int indexOf = TextUtils.indexOf("", '0');
					int value1;
					try {
						int resolveOpacity = Drawable.resolveOpacity(0, 0);
						float maxVolume = AudioTrack.getMaxVolume();
						int red = Color.red(0);
						Object[] className = new Object[1];
						decodeString("", resolveOpacity + 18, 134 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
								4 - red, true, className);
						Class<?> owner = Class.forName((String) className[0]);
						int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
						int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
						int offsetAfter = TextUtils.getOffsetAfter("", 0);
						Object[] methodName = new Object[1];
						decodeString("", (jumpTapTimeout >> 16) + 5, 136 - lastIndexOf, 3 - offsetAfter, true, methodName);
						value1 = (Integer) owner.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					Object[] message = new Object[1];
					decodeMessage(-6 - capsMode, key1, (maximumFlingVelocity >> 16) + 801695905, indexOf + 303410312,
							(short) (value1 >> 22), message);
					// The message text is followed by the numeric status, e.g. a status of 3 is
					// appended as the digit 3.
					throw new IOException(builder.append(((String) message[0]).intern()).append(errorCode).toString());
				}
				
				return null;
			}
			
			// Only this stub type is accepted, and only while the previous status is zero, so a
			// nonzero status stops the chain with an error even when more stubs exist.
			if (stub instanceof ICustomTabsServiceStub) {
				if (errorCode == 0)
					return (ICustomTabsServiceStub) stub;
				
				float length = PointF.length(0.0F, 0.0F);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				byte key1 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 52);
				int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
				int packedPositionGroup1 = ExpandableListView.getPackedPositionGroup(0L);
				short key4 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
				Object[] message = new Object[1];
				decodeMessage((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 6, key1, packedPositionGroup + 801695958,
						303410321 - packedPositionGroup1, key4, message);
				throw new IOException(((String) message[0]).intern());
			}
			
			// Any other stub type is rejected with a message followed by the stub's runtime class.
			StringBuilder builder = new StringBuilder();
			int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
			int value;
			try {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int myPid = android.os.Process.myPid();
				int myTid = android.os.Process.myTid();
				Object[] className = new Object[1];
				decodeString("", 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (myPid >> 22) + 133,
						4 - (myTid >> 22), true, className);
				Class<?> owner = Class.forName((String) className[0]);
				int packedPositionType = ExpandableListView.getPackedPositionType(0L);
				int capsMode = TextUtils.getCapsMode("", 0, 0);
				int tapTimeout = ViewConfiguration.getTapTimeout();
				Object[] methodName = new Object[1];
				decodeString("", 5 - packedPositionType, 137 - capsMode, (tapTimeout >> 16) + 2, false, methodName);
				value = (Integer) owner.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			int tapTimeout = ViewConfiguration.getTapTimeout();
			int resolveOpacity = Drawable.resolveOpacity(0, 0);
			short key4 = (short) Drawable.resolveOpacity(0, 0);
			Object[] message = new Object[1];
			decodeMessage((fadingEdgeLength >> 16) - 6, (byte) (45 - (value >> 22)),
					801696005 - (tapTimeout >> 16), 303410327 - resolveOpacity, key4, message);
			throw new IOException(builder.append(((String) message[0]).intern()).append(stub.getClass()).toString());
		} catch (Throwable thrown) {
			// Checked throwables from the reflective calls escape unchanged through sneakyThrow,
			// and the throw keyword only tells the compiler this path ends.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Returns the status recorded when the last stream ran out, or zero if no stream has been
	 * exhausted yet.
	 */
	int getErrorCode() {
		int counter = stateD + 29;
		stateC = counter % 128;
		if (counter % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		
		return errorCode;
	}
	
	/**
	 * Returns the next byte as 0 to 255, skipping over empty streams, or -1 once the source has no
	 * more stubs.
	 */
	@Override
	public int read() throws IOException {
		int counter = stateD + 113;
		stateC = counter % 128;
		if (counter % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		
		// A null stream with needsStub already false means the chain has ended, so -1 is returned
		// without asking the source again.
		if (currentStream == null) {
			if (!needsStub)
				return -1;
			
			// On the first call a null stub returns -1 but leaves needsStub true, so the next read
			// tries the source again.
			currentStub = openStub();
			if (currentStub == null) {
				int counter1 = stateD + 121;
				stateC = counter1 % 128;
				if (counter1 % 2 != 0) {
					int crash = 27 / 0;
				}
				
				return -1;
			}
			
			needsStub = false;
			currentStream = currentStub.onMessageChannelReady();
		}
		
		while (true) {
			int v = currentStream.read();
			// A negative read marks the current stream as exhausted; the loop then moves to the
			// next stub instead of returning, so empty streams are skipped.
			if (v >= 0)
				return v;
			
			// The status must be recorded before openStub runs, because openStub uses it to decide
			// whether to throw.
			errorCode = currentStub.getStatusCode();
			
			currentStub = openStub();
			if (currentStub == null) {
				// With needsStub already false, clearing the stream makes every later read return
				// -1 at once.
				currentStream = null;
				return -1;
			}
			
			currentStream = currentStub.onMessageChannelReady();
		}
	}
	
	/**
	 * Fills up to len bytes across stream boundaries, e.g. with len 10, a stream giving 4 bytes
	 * then ending, and a next stream giving 6, it returns 10; with no next stub it returns 4.
	 */
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		InputStream stream = currentStream;
		int total = 0;
		if (stream == null) {
			if (!needsStub) {
				stateC = (stateD + 25) % 128;
				return -1;
			}
			
			currentStub = openStub();
			if (currentStub == null)
				return -1;
			
			needsStub = false;
			currentStream = currentStub.onMessageChannelReady();
			stateC = (stateD + 103) % 128;
		}
		
		while (true) {
			// The offset moves forward by total, so each chunk lands after the previous one and
			// the request shrinks to what is still missing.
			int v = currentStream.read(b, off + total, len - total);
			if (v >= 0) {
				int counter = stateD;
				stateC = (counter + 105) % 128;
				total += v;
				// A short positive read does not return early; the loop asks the same stream again
				// for the remainder.
				if (total == len) {
					counter += 49;
					stateC = counter % 128;
					return total;
				}
				
				continue;
			}
			
			errorCode = currentStub.getStatusCode();
			
			currentStub = openStub();
			if (currentStub == null) {
				int counter = stateC + 103;
				stateD = counter % 128;
				currentStream = null;
				// Returns -1 only when this call copied nothing; otherwise the partial count is
				// returned and the next call reports -1.
				return total < 1 ? -1 : total;
			}
			
			currentStream = currentStub.onMessageChannelReady();
		}
	}
	
	/**
	 * Table of 16-bit entries that decodeMessage reads when dataBytes is null.
	 */
	private static short[] shortTable;
	/**
	 * Byte table from which decodeMessage draws its length and characters, indexed by positions
	 * derived from key2 and seedB.
	 */
	private static byte[] dataBytes;
	
	/**
	 * Passed with each character to decodeString's reflective transform.
	 */
	private static int seedA;
	/**
	 * Combined with key2 in decodeMessage to pick the table position where reading starts.
	 */
	private static int seedB;
	/**
	 * Passed with length to decodeMessage's first reflective helper, whose result sets the
	 * character count.
	 */
	private static int seedC;
	/**
	 * Passed to decodeMessage's helper that yields the first character.
	 */
	private static int seedD;
	
	/**
	 * Step table for decodeKey: each output byte after the first adds the next entry here.
	 */
	private static byte[] keyBytes;
	private static int keyOffset;
	
	// Counters that only feed the parity checks spread through this class.
	private static int stateA;
	private static int stateB;
	private static int stateC;
	private static int stateD;
	
	static {
		// Class initialisation fills every table and seed here, before any method can call
		// decodeString or decodeMessage.
		initKeyTable();
		stateA = 0;
		stateB = 1;
		stateC = 0;
		stateD = 1;
		initSeedA();
		seedB = 968656392;
		seedC = -376729262;
		seedD = 73515657;
		dataBytes = new byte[] {};
	}
	
	/**
	 * Sets the decodeKey step table and its offset; it runs from the static block.
	 */
	static void initKeyTable() {
		keyBytes = new byte[] {};
		keyOffset = 142;
	}
	
	// Builds a short method name from the base character and the key table.
	private static void decodeKey(int byteCount, int start, byte flags, Object[] result) {
		// Output length is 1 - 3*byteCount; every caller passes byteCount 0 and start 0, so dst
		// has one element, last is 0, and the loop stores the starting byte and returns before
		// reading the key table.
		byte[] key = keyBytes;
		int keyPos = 4 - start * 2;
		int tripled = byteCount * 3;
		int value = flags + 65;
		byte[] dst = new byte[1 - tripled];
		int last = 0 - tripled;
		int i;
		// With no key table the starting value and position are adjusted here instead of being
		// read from it.
		if (key == null) {
			i = 0;
			value += last;
			keyPos++;
		} else {
			i = 0;
		}
		
		while (true) {
			dst[i] = (byte) value;
			if (i == last) {
				// This String constructor turns each byte into a char whose high byte is the given
				// 0.
				result[0] = new String(dst, 0);
				return;
			}
			
			i++;
			value += key[keyPos];
			keyPos++;
		}
	}
	
	// The per-character transform and the index step are resolved reflectively and cached.
	private static void decodeString(String input, int length, int key1, int key2, boolean reverse, Object[] result) {
		// Each of the length characters is key1 added to the input character, then passed with
		// seedA to a reflective transform; the text is then rotated by key2 and optionally
		// reversed, and the result is returned through result[0].
		try {
			char[] src = input != null ? input.toCharArray() : null;
			CharIntHolder state = new CharIntHolder();
			char[] dst = new char[length];
			state.valueOf = 0;
			
			// The index state.valueOf is advanced only by the reflective step call below, which
			// receives state twice; the loop depends on that call to end.
			while (state.valueOf < length) {
				state.AuthInput = src[state.valueOf];
				dst[state.valueOf] = (char) (key1 + state.AuthInput);
				int pos = state.valueOf;
				char current = dst[pos];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = seedA;
					args[0] = (int) current;
					// Helpers are cached under fixed integer ids; the first use resolves the class
					// through ReflectionCache.valueOf and the name through decodeKey, and later
					// uses skip the lookup.
					Object method = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
					if (method == null) {
						Class<?> owner = (Class<?>) ReflectionCache.valueOf(19 - Gravity.getAbsoluteGravity(0, 0),
								(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
								MotionEvent.axisFromString("") + 130);
						Object[] name = new Object[1];
						decodeKey(0, 0, (byte) 0, name);
						method = owner.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.BioFingerprintAuthInput.put(2135681639, method);
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				dst[pos] = mixed;
				
				try {
					Object[] args = {state, state};
					Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
					// The same id is resolved here and in the reverse loop with the same
					// signature, so whichever runs first fills the cache for both.
					if (method == null) {
						long elapsedRealtime = SystemClock.elapsedRealtime();
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						Class<?> owner = (Class<?>) ReflectionCache.valueOf((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17,
								(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
								148 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						Object[] name = new Object[1];
						decodeKey(0, 0, (byte) 2, name);
						method = owner.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
			
			// Rotates left by key2: for length 5 and key2 2, characters abcde become cdeab; key2
			// must not exceed length or arraycopy throws.
			if (key2 > 0) {
				state.AuthResultCode = key2;
				char[] tmp = new char[length];
				System.arraycopy(dst, 0, tmp, 0, length);
				System.arraycopy(tmp, 0, dst, length - state.AuthResultCode, state.AuthResultCode);
				System.arraycopy(tmp, state.AuthResultCode, dst, 0, length - state.AuthResultCode);
			}
			
			// Copies the characters in reverse order, again relying on the step helper to advance
			// state.valueOf.
			if (reverse) {
				char[] tmp = new char[length];
				state.valueOf = 0;
				while (state.valueOf < length) {
					tmp[state.valueOf] = dst[length - state.valueOf - 1];
					try {
						Object[] args = {state, state};
						Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
						if (method == null) {
							Class<?> owner = (Class<?>) ReflectionCache.valueOf(android.os.Process.getGidForName("") + 19,
									(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
									148 - TextUtils.getCapsMode("", 0, 0));
							Object[] name = new Object[1];
							decodeKey(0, 0, (byte) 2, name);
							method = owner.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
				}
				
				dst = tmp;
			}
			
			result[0] = new String(dst);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Builds a message of count characters, where count comes from a helper given length and
	 * seedC, or from a table when that helper returns -1; the first character comes from a helper,
	 * and each later one is derived from the previous one.
	 */
	private static void decodeMessage(int length, byte key1, int key2, int key3, short key4, Object[] result) {
		try {
			IntTriple state = new IntTriple();
			StringBuilder builder = new StringBuilder();
			int count;
			try {
				Object[] args = new Object[2];
				args[1] = seedC;
				args[0] = length;
				Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
				if (method == null) {
					int classArg = 19 - (KeyEvent.getMaxKeyCode() >> 16);
					char charArg = (char) (KeyEvent.getMaxKeyCode() >> 16);
					float maxVolume = AudioTrack.getMaxVolume();
					Class<?> owner = (Class<?>) ReflectionCache.valueOf(classArg, charArg, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 128);
					Object[] name = new Object[1];
					decodeKey(0, 0, (byte) 1, name);
					method = owner.getMethod((String) name[0], int.class, int.class);
					ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
				}
				count = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			
			int adjust;
			// A result of -1 selects the table path for the count and adds 1 to the starting table
			// position below.
			if (count == -1) {
				stateA = (stateB + 89) % 128;
				adjust = 1;
			} else {
				adjust = 0;
			}
			
			if (adjust != 0) {
				byte[] data = dataBytes;
				if (data != null) {
					int size = data.length;
					byte[] mapped = new byte[size];
					for (int i = 0; i < size; i++) {
						byte raw = data[i];
						byte converted;
						try {
							Object[] args = {(int) raw};
							Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
							if (method == null) {
								method = ((Class<?>) ReflectionCache.valueOf(18 - android.os.Process.getGidForName(""),
										(char) (TextUtils.lastIndexOf("", '0', 0) + 53852), 54 - Color.blue(0)))
										.getMethod("", int.class);
								ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
							}
							converted = (Byte) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						mapped[i] = converted;
					}
					data = mapped;
				}
				
				// With a byte table the count is one byte chosen by a helper given key2 and seedB;
				// otherwise it is a shortTable entry at key2 shifted by a seedB-derived offset.
				if (data != null) {
					int counter = stateA + 73;
					stateB = counter % 128;
					int decoded;
					// Both branches read the same byte; the parity of the counter only selects
					// which mask and seed combination is applied to it.
					if (counter % 2 == 0) {
						byte[] table = dataBytes;
						int index;
						try {
							Object[] args = new Object[2];
							args[1] = seedB;
							args[0] = key2;
							Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
							if (method == null) {
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								int classArg = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
								char charArg = (char) (ViewConfiguration.getScrollBarSize() >> 8);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class<?> owner = (Class<?>) ReflectionCache.valueOf(classArg, charArg,
										130 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
								Object[] name = new Object[1];
								decodeKey(0, 0, (byte) 1, name);
								method = owner.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
							}
							index = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						decoded = (byte) (int) (table[index] | 0xd06b02aee98b9157L)
								- (int) (seedC ^ 0xd06b02aee98b9157L);
					} else {
						byte[] table = dataBytes;
						int index;
						try {
							Object[] args = new Object[2];
							args[1] = seedB;
							args[0] = key2;
							Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
							if (method == null) {
								Class<?> owner = (Class<?>) ReflectionCache.valueOf(ExpandableListView.getPackedPositionChild(0L) + 20,
										(char) (Color.rgb(0, 0, 0) + 16777216), 129 - View.getDefaultSize(0, 0));
								Object[] name = new Object[1];
								decodeKey(0, 0, (byte) 1, name);
								method = owner.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
							}
							index = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						decoded = (byte) (int) (table[index] ^ 0xd06b02aee98b9157L)
								+ (int) (seedC ^ 0xd06b02aee98b9157L);
					}
					// Narrowing to a byte keeps the count in -128..127, and any value up to zero
					// yields an empty message.
					count = (byte) decoded;
				} else {
					count = (short) ((short) (int) (shortTable[key2 + (int) (seedB ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
							+ (int) (seedC ^ 0xd06b02aee98b9157L));
				}
			}
			
			if (count > 0) {
				// Starting table position, e.g. with key2 10, count 5 and adjust 1 it is 14 plus
				// the seedB-derived term.
				state.AuthResultCode = key2 + count - 2 + (int) (seedB ^ 0xd06b02aee98b9157L) + adjust;
				Object appended;
				try {
					Object[] args = new Object[4];
					args[3] = builder;
					args[2] = seedD;
					args[1] = key3;
					args[0] = state;
					Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
					if (method == null) {
						float pointLength = PointF.length(0.0F, 0.0F);
						Class<?> owner = (Class<?>) ReflectionCache.valueOf((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
								(char) (ViewConfiguration.getScrollBarSize() >> 8),
								KeyEvent.getDeadChar(0, 0) + 321);
						Object[] name = new Object[1];
						decodeKey(0, 0, (byte) 6, name);
						method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
						ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
					}
					// The helper gets state, key3, seedD and the builder, and returns the builder
					// that receives the first character, state.AuthInput as the helper leaves it.
					appended = ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				((StringBuilder) appended).append(state.AuthInput);
				// state.values holds the previous character, so each new character is built from
				// it and the characters form a chain.
				state.values = state.AuthInput;
				
				byte[] data = dataBytes;
				if (data != null) {
					stateA = (stateB + 105) % 128;
					int size = data.length;
					byte[] mapped = new byte[size];
					for (int i = 0; i < size; i++) {
						mapped[i] = (byte) (int) (data[i] ^ 0xd06b02aee98b9157L);
					}
					data = mapped;
				}
				
				int hasData = data != null ? 1 : 0;
				state.AuthMode = 1;
				stateB = (stateA + 19) % 128;
				// AuthMode starts at 1 because one character is already appended, so the loop adds
				// count - 1 more.
				while (state.AuthMode < count) {
					if (hasData != 0) {
						int counter = stateB + 121;
						stateA = counter % 128;
						char next;
						if (counter % 2 != 0) {
							byte value = (byte) (int) (dataBytes[state.AuthResultCode] * -3428643741046697641L);
							next = (char) (state.values << ((byte) (value * key4) ^ key1));
						} else {
							// The post-decrement walks the table backward, one entry per
							// character.
							byte value = (byte) (int) (dataBytes[state.AuthResultCode--] ^ 0xd06b02aee98b9157L);
							next = (char) (state.values + ((byte) (value + key4) ^ key1));
						}
						state.AuthInput = next;
					} else {
						// Without a byte table, 16-bit entries are read backward in the same way
						// and combined with key4 and key1.
						short value = (short) (int) (shortTable[state.AuthResultCode--] ^ 0xd06b02aee98b9157L);
						state.AuthInput = (char) (state.values + ((short) (value + key4) ^ key1));
					}
					
					builder.append(state.AuthInput);
					state.values = state.AuthInput;
					state.AuthMode++;
				}
			}
			
			String decodedText = builder.toString();
			stateB = (stateA + 47) % 128;
			// Like decodeString and decodeKey, the result is handed back through the caller's
			// one-element array.
			result[0] = decodedText;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	static void initSeedA() {
		// Sets the seed that decodeString passes to its per-character transform; it runs from the
		// static block.
		seedA = -612889345;
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked under erasure, so the original throwable propagates as is;
		// the RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
