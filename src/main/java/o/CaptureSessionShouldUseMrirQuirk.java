/*
 * Holds a flash-related object, a quirk object, a getCorrectedAspectRatio, two BigIntegers and a
 * byte array, and converts them to and from a positional sequence. ICustomTabsCallback writes the
 * elements in a fixed order: a constant one, the quirk, a pair built from the flash object and the
 * bytes, the ratio object, first, and then second if present. The private constructor reached
 * through wrap reads those same positions back, so the two must change together. The public
 * constructor instead takes the parts directly, derives the quirk from the flash object, and
 * throws IllegalArgumentException for shapes it rejects. Two private decoders share one pairwise
 * key-table algorithm and a reflective method cache in ReflectionCache, and four static counters,
 * shared by all instances, are stepped modulo 128 by many of the methods.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.MixedHolder;
import util.a.y.dy.getNotifyChildrenChangedOptions;
import util.a.y.dy.setEngagementSignalsCallback;

public class CaptureSessionShouldUseMrirQuirk extends util.a.y.dy.requestPostMessageChannel implements CaptureSessionOnClosedNotCalledQuirk {
	/**
	 * Set directly by the public constructor, or through wrap taken from the pair object at
	 * position 2; ICustomTabsCallback writes it back into a new pair at that same position.
	 */
	private shouldSetAeModeAlwaysFlash stubFlash;
	/**
	 * Derived from the flash object in the public constructor, or read from position 1; always
	 * written at position 1.
	 */
	private CameraNoResponseWhenEnablingFlashQuirk quirk;
	/**
	 * Read from position 3, or built from stubFlash and that element when it is not already a
	 * getCorrectedAspectRatio.
	 */
	private getCorrectedAspectRatio notify;
	private BigInteger first;
	/**
	 * Optional: when null, ICustomTabsCallback emits five elements instead of six, and the private
	 * constructor reads it only when the count is 6.
	 */
	private BigInteger second;
	private byte[] data;
	private static int activeNotifications = 0;
	/**
	 * Byte source for decodeId; initIds sets it to an empty array, so it is non-null once the
	 * class is initialized.
	 */
	private static byte[] idBytes = null;
	/**
	 * bitmapIndex and parcelIndex are stepped only inside decodeWithSideChannelKey; defaultIndex
	 * and stubIndex are stepped by wrap, ICustomTabsCallback and the accessor methods.
	 */
	private static int bitmapIndex = 0;
	private static int parcelIndex = 1;
	private static int defaultIndex = 0;
	private static int stubIndex = 1;
	/**
	 * Key table for decodeWithProxyKey; each entry is remapped through a reflected method before
	 * use, and an empty table makes that loop run zero times.
	 */
	private static char[] proxyKey;
	/**
	 * Emitted at position 0; the private constructor rejects input whose element 0 does not pass
	 * ICustomTabsCallback(1).
	 */
	private static final BigInteger one = BigInteger.valueOf(1);
	/**
	 * Key table for decodeWithSideChannelKey, filled by initChars.
	 */
	private static char[] sideChannelKey;
	/**
	 * Mapped through the reflected char method in decodeWithProxyKey to give the key table's row
	 * width.
	 */
	private static char cancelKey;
	/**
	 * Same role as cancelKey, but for decodeWithSideChannelKey.
	 */
	private static char sideChannelDefaultKey;

	public CaptureSessionShouldUseMrirQuirk(shouldSetAeModeAlwaysFlash flash,
			getCorrectedAspectRatio ratio, BigInteger bigInteger1, BigInteger bigInteger2, byte[] bytes) {
		// Every Throwable, including checked ones from the reflective calls, leaves unchanged
		// through sneakyThrow, so the constructor declares none of them.
		try {
			this.stubFlash = flash;
			this.notify = ratio;
			this.first = bigInteger1;
			this.second = bigInteger2;
			// The input bytes pass through CameraEffectFormats.onActivityLayout before being
			// stored; onRelationshipValidationResult makes the same call when handing data out.
			this.data = ((byte[]) CameraEffectFormats.onActivityLayout(new Object[]{
				bytes
			}, -460458624, 460458624, (int) System.currentTimeMillis()));

			CameraNoResponseWhenEnablingFlashQuirk cameraNoResponseWhenEnablingFlashQuirk;
			// First accepted shape: the quirk is built from the object that
			// flash.onMinimized().ICustomTabsCallback() returns.
			if (((Boolean) MeteringRegionCorrection.ICustomTabsCallback(new Object[]{
				flash
			}, 683419411, -683419411, (int) System.currentTimeMillis())))
				cameraNoResponseWhenEnablingFlashQuirk = new CameraNoResponseWhenEnablingFlashQuirk(flash.onMinimized().ICustomTabsCallback());
			else if (MeteringRegionCorrection.extraCallback(flash)) {
				// This cast requires flash.onMinimized() to be an
				// AutoValue_ResolutionInfo_ResolutionInfoInternalBuilder; otherwise the
				// ClassCastException escapes through sneakyThrow.
				int[] arr = ((AutoValue_ResolutionInfo_ResolutionInfoInternalBuilder) flash.onMinimized())
						.onActivityLayout().ICustomTabsCallback();
				// A length of 3 passes elements 2 and 1, and a length of 5 passes 4, 1, 2 and 3;
				// element 0 is never passed, and any other length falls into the throwing branch.
				if (arr.length == 3)
					cameraNoResponseWhenEnablingFlashQuirk = new CameraNoResponseWhenEnablingFlashQuirk(arr[2], arr[1]);
				else if (arr.length == 5)
					cameraNoResponseWhenEnablingFlashQuirk = new CameraNoResponseWhenEnablingFlashQuirk(arr[4], arr[1], arr[2], arr[3]);
				else {
					// Resolves a class and a static method taking a String from decoded names,
					// calls it for an int, and folds that int into the key of the error message;
					// this branch ends only in IllegalArgumentException.
					int lookupValue;
					try {
						Object[] arguments = {""};
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						float scrollFriction = ViewConfiguration.getScrollFriction();
						// The sign term is -1, 0 or 1, so the key is 87, 86 or 85.
						byte classKey = (byte) (86 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
						Object[] className = new Object[1];
						decodeWithProxyKey("",
								19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), classKey, className);
						Class<?> type = Class.forName((String) className[0]);
						int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						byte methodKey = (byte) (26
								- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
						Object[] methodName = new Object[1];
						decodeWithProxyKey("",
								13 - (windowTouchSlop >> 8), methodKey, methodName);
						// A null receiver means the looked-up method must be static; a non-Integer
						// result fails the cast here.
						lookupValue = (Integer) type.getMethod((String) methodName[0], String.class).invoke(null, arguments);
					} catch (Throwable throwable) {
						// Reflection wraps what the target throws in InvocationTargetException, so
						// the cause is rethrown when present to surface the original error.
						Throwable cause = throwable.getCause();
						if (cause != null)
							throw cause;
						throw throwable;
					}
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					Object[] message = new Object[1];
					decodeWithSideChannelKey((byte) (lookupValue + 115),
							"",
							(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 48, message);
					throw new IllegalArgumentException(((String) message[0]).intern());
				}
			} else {
				byte messageKey = (byte) (71 - TextUtils.indexOf("", "", 0));
				int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
				Object[] message = new Object[1];
				decodeWithSideChannelKey(messageKey,
						"",
						(scrollBarFadeDuration >> 16) + 33, message);
				throw new IllegalArgumentException(((String) message[0]).intern());
			}
			// Reached only after one of the accepting branches has assigned the local.
			this.quirk = cameraNoResponseWhenEnablingFlashQuirk;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns obj itself when it is already this type and null for null; anything else is
	 * converted by cancelAll.onActivityResized and parsed by the private constructor, which may
	 * throw IllegalArgumentException.
	 */
	public static CaptureSessionShouldUseMrirQuirk wrap(Object obj) {
		int counter = defaultIndex;
		stubIndex = (counter + 81) % 128;
		if (obj instanceof CaptureSessionShouldUseMrirQuirk) {
			counter += 125;
			stubIndex = counter % 128;
			return (CaptureSessionShouldUseMrirQuirk) obj;
		}
		if (obj == null)
			return null;
		return new CaptureSessionShouldUseMrirQuirk(util.a.y.dy.cancelAll.onActivityResized(obj));
	}

	/**
	 * Element 0 must be a setEngagementSignalsCallback whose ICustomTabsCallback(1) is true.
	 * Positions 4 and 5 give first and second, 1 the quirk, 2 a pair yielding stubFlash and data,
	 * and 3 the ratio object.
	 */
	private CaptureSessionShouldUseMrirQuirk(util.a.y.dy.cancelAll cancelAll) {
		if (cancelAll.ICustomTabsCallback(0) instanceof setEngagementSignalsCallback &&
			((setEngagementSignalsCallback) cancelAll.ICustomTabsCallback(0)).ICustomTabsCallback(1)) {
			this.first = ((setEngagementSignalsCallback) cancelAll.ICustomTabsCallback(4)).onRelationshipValidationResult();
			// Only a count of exactly 6 reads position 5; with five elements second stays null,
			// matching what ICustomTabsCallback emits when second is null.
			if (cancelAll.ICustomTabsCallbackStub() == 6)
				this.second = ((setEngagementSignalsCallback) cancelAll.ICustomTabsCallback(5)).onRelationshipValidationResult();
			this.quirk = CameraNoResponseWhenEnablingFlashQuirk.onActivityLayout(cancelAll.ICustomTabsCallback(1));
			// quirk, first and second must already be set here because the pair is built from them
			// together with element 2.
			CamcorderProfileResolutionQuirk shouldUseMrirQuirk = new CamcorderProfileResolutionQuirk(this.quirk,
				this.first, this.second, util.a.y.dy.cancelAll.onActivityResized(cancelAll.ICustomTabsCallback(2)));
			// stubFlash has to be assigned before the ratio object is built below, since that
			// construction takes it as an argument.
			this.stubFlash = shouldUseMrirQuirk.onActivityLayout();
			util.a.y.dy.ITrustedWebActivityServiceStub iTrustedWebActivityServiceStub = cancelAll.ICustomTabsCallback(3);
			if (iTrustedWebActivityServiceStub instanceof getCorrectedAspectRatio)
				this.notify = (getCorrectedAspectRatio) iTrustedWebActivityServiceStub;
			else
				this.notify = new getCorrectedAspectRatio(this.stubFlash, (util.a.y.dy.postMessage) iTrustedWebActivityServiceStub);
			this.data = shouldUseMrirQuirk.onActivityResized();
		} else {
			byte messageKey = (byte) (74 - MotionEvent.axisFromString(""));
			float length = PointF.length(0.0F, 0.0F);
			Object[] message = new Object[1];
			decodeWithSideChannelKey(messageKey,
					"",
					(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29, message);
			throw new IllegalArgumentException(((String) message[0]).intern());
		}
	}

	/**
	 * Capacity 6 covers the largest form; the append order is the position order the private
	 * constructor reads, so wrap(ICustomTabsCallback()) restores first, second, quirk and the
	 * ratio object.
	 */
	@Override
	public util.a.y.dy.notify ICustomTabsCallback() {
		util.a.y.dy.INotificationSideChannel notificationSideChannelBuilder = new util.a.y.dy.INotificationSideChannel(6);

		notificationSideChannelBuilder.onActivityLayout(new setEngagementSignalsCallback(one));
		notificationSideChannelBuilder.onActivityLayout(this.quirk);
		// The flash object and the bytes travel together as one pair element; the private
		// constructor gets both back from that one object.
		notificationSideChannelBuilder.onActivityLayout(new CamcorderProfileResolutionQuirk(this.stubFlash, this.data));
		notificationSideChannelBuilder.onActivityLayout(this.notify);
		notificationSideChannelBuilder.onActivityLayout(new setEngagementSignalsCallback(this.first));
		if (this.second != null) {
			notificationSideChannelBuilder.onActivityLayout(new setEngagementSignalsCallback(this.second));
		}

		getNotifyChildrenChangedOptions options = new getNotifyChildrenChangedOptions(notificationSideChannelBuilder);
		int counter = stubIndex + 57;
		defaultIndex = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return options;
	}

	/**
	 * An empty proxyKey plus a default key char is all decodeWithProxyKey needs before its first
	 * call.
	 */
	static void initKeys() {
		proxyKey = new char[]{};
		cancelKey = '\ue4b8';
	}

	static {
		// initIds runs first so idBytes exists before any decodeId call; after the counter reset
		// and key setup, stubIndex ends at (0 + 27) % 128 = 27.
		initIds();
		bitmapIndex = 0;
		parcelIndex = 1;
		defaultIndex = 0;
		stubIndex = 1;
		initKeys();
		initChars();
		stubIndex = (defaultIndex + 27) % 128;
	}

	/**
	 * Same setup as initKeys, but for the tables that decodeWithSideChannelKey reads.
	 */
	static void initChars() {
		sideChannelKey = new char[]{};
		sideChannelDefaultKey = '\ue4bb';
	}

	// Decodes an obfuscated string with the side channel key table.
	private static void decodeWithSideChannelKey(byte key, String text, int iteration, Object[] result) {
		// Maps each key-table char and the default key through one cached reflected int-to-char
		// method, decodes text two chars at a time against the mapped table, XORs every output
		// char, and stores the String in result[0]. A reflective failure breaks out of the labeled
		// block and is rethrown, with its cause first.
		try {
			char[] chars = text != null ? text.toCharArray() : null;
			MixedHolder holder = new MixedHolder();
			char[] keyTable = sideChannelKey;
			Throwable failure;
			decode: {
				if (keyTable != null) {
					int length = keyTable.length;
					char[] expandedKeyTable = new char[length];
					// The remapped table is built in a new array, so the static sideChannelKey
					// keeps its unmapped entries across calls.
					for (int i = 0; i < length; i++) {
						bitmapIndex = (parcelIndex + 9) % 128;
						char keyChar = keyTable[i];
						char mappedChar;
						try {
							Object[] arguments = {(int) keyChar};
							// Both decoders use cache id -722118885 for this method, so whichever
							// runs first fills the entry for the other.
							Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
							if (method == null) {
								Class type = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0', 0) + 19,
										(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
										TextUtils.indexOf("", "", 0, 0) + 220);
								byte seed = (byte) 0;
								byte offset = seed;
								Object[] name = new Object[1];
								// decodeId supplies the method name; it runs only on a cache miss.
								decodeId(seed, offset, offset, name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
							}
							mappedChar = (Character) ((Method) method).invoke(null, arguments);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						expandedKeyTable[i] = mappedChar;
					}
					keyTable = expandedKeyTable;
				}
				// The mapped default key is the table's row width w; cells are addressed as row *
				// w + column throughout the pair step.
				char defaultKey = sideChannelDefaultKey;
				char keyLengthInRegisters;
				try {
					Object[] arguments = {(int) defaultKey};
					Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
					if (method == null) {
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Class type = (Class) ReflectionCache.valueOf((currentThreadTimeMillis < -1L ? -1
								: currentThreadTimeMillis == -1L ? 0 : 1) + 17,
								(char) (ViewConfiguration.getScrollBarSize() >> 8),
								220 - Gravity.getAbsoluteGravity(0, 0));
						byte seed = (byte) 0;
						byte offset = seed;
						Object[] name = new Object[1];
						decodeId(seed, offset, offset, name);
						method = type.getMethod((String) name[0], int.class);
						ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
					}
					keyLengthInRegisters = (Character) ((Method) method).invoke(null, arguments);
				} catch (Throwable thrown) {
					failure = thrown;
					break decode;
				}
				// text must hold at least iteration chars, because both the odd tail and every
				// pair index into it up to iteration - 1.
				char[] output = new char[iteration];
				int evenLength;
				// An odd length decodes the last char alone by subtracting key, and pairs cover
				// the rest; for iteration 5, output[4] = chars[4] - key, and pairs (0,1) and (2,3)
				// follow.
				if (iteration % 2 != 0) {
					bitmapIndex = (parcelIndex + 7) % 128;
					evenLength = iteration - 1;
					output[evenLength] = (char) (chars[evenLength] - key);
				} else {
					evenLength = iteration;
				}
				if (evenLength > 1) {
					holder.AuthInput = 0;
					while (holder.AuthInput < evenLength) {
						int counter = parcelIndex + 43;
						bitmapIndex = counter % 128;
						pair: {
							if (counter % 2 != 0) {
								holder.valueOf = chars[holder.AuthInput];
								holder.AuthResultCode = chars[holder.AuthInput];
								if (holder.valueOf == holder.AuthResultCode) {
									output[holder.AuthInput] = (char) (holder.valueOf - key);
									output[holder.AuthInput + 1] = (char) (holder.AuthResultCode - key);
									break pair;
								}
							} else {
								holder.valueOf = chars[holder.AuthInput];
								holder.AuthResultCode = chars[holder.AuthInput + 1];
								if (holder.valueOf == holder.AuthResultCode) {
									output[holder.AuthInput] = (char) (holder.valueOf - key);
									output[holder.AuthInput + 1] = (char) (holder.AuthResultCode - key);
									break pair;
								}
							}
							int pairCode;
							try {
								// The reflected helper receives holder four times with the width,
								// sets holder fields, and returns a code; comparing that code with
								// getAuthMode selects one of three ways to pick the two output
								// chars.
								Object[] arguments = {holder, holder, (int) keyLengthInRegisters, holder, holder,
										(int) keyLengthInRegisters, holder, holder, (int) keyLengthInRegisters, holder,
										holder, (int) keyLengthInRegisters, holder};
								Object method = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
								if (method == null) {
									int lookupId = Gravity.getAbsoluteGravity(0, 0) + 18;
									char lookupChar = (char) Color.alpha(0);
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									method = ((Class) ReflectionCache.valueOf(lookupId, lookupChar,
											(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 72))
											.getMethod("", Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class);
									ReflectionCache.BioFingerprintAuthInput.put(-684481978, method);
								}
								pairCode = (Integer) ((Method) method).invoke(null, arguments);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							if (pairCode == holder.getAuthMode) {
								parcelIndex = (bitmapIndex + 47) % 128;
								int tableIndex;
								try {
									Object[] arguments = {holder, holder, (int) keyLengthInRegisters,
											(int) keyLengthInRegisters, holder, holder, (int) keyLengthInRegisters,
											(int) keyLengthInRegisters, holder, (int) keyLengthInRegisters, holder};
									Object method = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
									if (method == null) {
										float maxVolume = AudioTrack.getMaxVolume();
										method = ((Class) ReflectionCache.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
												+ 16, (char) Color.argb(0, 0, 0, 0), View.getDefaultSize(0, 0) + 19))
												.getMethod("", Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class);
										ReflectionCache.BioFingerprintAuthInput.put(-386043874, method);
									}
									tableIndex = (Integer) ((Method) method).invoke(null, arguments);
								} catch (Throwable thrown) {
									failure = thrown;
									break decode;
								}
								// In this case a second reflected helper returns the first char's
								// table index directly, and the second char comes from row values
								// and column getAuthMode.
								output[holder.AuthInput] = keyTable[tableIndex];
								output[holder.AuthInput + 1] = keyTable[holder.values * keyLengthInRegisters + holder.getAuthMode];
							} else if (holder.AuthMode == holder.values) {
								holder.AuthService = (holder.AuthService + keyLengthInRegisters - 1) % keyLengthInRegisters;
								holder.getAuthMode = (holder.getAuthMode + keyLengthInRegisters - 1) % keyLengthInRegisters;
								output[holder.AuthInput] = keyTable[holder.AuthMode * keyLengthInRegisters + holder.AuthService];
								output[holder.AuthInput + 1] = keyTable[holder.values * keyLengthInRegisters + holder.getAuthMode];
							} else {
								output[holder.AuthInput] = keyTable[holder.AuthMode * keyLengthInRegisters + holder.getAuthMode];
								output[holder.AuthInput + 1] = keyTable[holder.values * keyLengthInRegisters + holder.AuthService];
								bitmapIndex = (parcelIndex + 87) % 128;
							}
						}
						// The counter advances by two because each step writes two output chars.
						holder.AuthInput += 2;
					}
				}
				// The XOR covers every position, including the odd tail and pairs that were only
				// shifted by key.
				for (int j = 0; j < iteration; j++) {
					output[j] ^= 0x359a;
				}
				result[0] = new String(output);
				return;
			}
			// Reached only through break decode, which assigns failure first.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Must run before any decodeId call, which reads idBytes.
	 */
	static void initIds() {
		idBytes = new byte[]{};
		activeNotifications = 35;
	}

	// Decodes an obfuscated string with the proxy key table.
	private static void decodeWithProxyKey(String text, int iteration, byte key, Object[] result) {
		// Uses the same pair algorithm as decodeWithSideChannelKey but with proxyKey and
		// cancelKey, takes its arguments in the order text, length, key, and always compares the
		// two chars of each pair at their own positions without touching the static counters.
		try {
			char[] chars = text != null ? text.toCharArray() : null;
			MixedHolder holder = new MixedHolder();
			char[] keyTable = CaptureSessionShouldUseMrirQuirk.proxyKey;
			Throwable failure;
			decode: {
				if (keyTable != null) {
					int length = keyTable.length;
					char[] expandedKeyTable = new char[length];
					for (int i = 0; i < length; i++) {
						char keyChar = keyTable[i];
						char mappedChar;
						try {
							Object[] arguments = {(int) keyChar};
							Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
							if (method == null) {
								// Reflective lookups go by numeric ids plus a char, and those
								// arguments are computed from system values; the lookup happens
								// only when the shared cache entry is empty.
								int lookupId = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class type = (Class) ReflectionCache.valueOf(lookupId,
										(char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
										220 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
								byte seed = (byte) 0;
								byte offset = seed;
								Object[] name = new Object[1];
								decodeId(seed, offset, offset, name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
							}
							mappedChar = (Character) ((Method) method).invoke(null, arguments);
						} catch (Throwable thrown) {
							failure = thrown;
							break decode;
						}
						expandedKeyTable[i] = mappedChar;
					}
					keyTable = expandedKeyTable;
				}
				char defaultKey = CaptureSessionShouldUseMrirQuirk.cancelKey;
				char keyLengthInRegisters;
				try {
					Object[] arguments = {(int) defaultKey};
					Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
					if (method == null) {
						int lookupId = (android.os.Process.myTid() >> 22) + 18;
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						Class type = (Class) ReflectionCache.valueOf(lookupId,
								(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
								219 - TextUtils.indexOf("", '0', 0, 0));
						byte seed = (byte) 0;
						byte offset = seed;
						Object[] name = new Object[1];
						decodeId(seed, offset, offset, name);
						method = type.getMethod((String) name[0], int.class);
						ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
					}
					keyLengthInRegisters = (Character) ((Method) method).invoke(null, arguments);
				} catch (Throwable thrown) {
					failure = thrown;
					break decode;
				}
				char[] output = new char[iteration];
				int evenLength;
				if (iteration % 2 != 0) {
					evenLength = iteration - 1;
					output[evenLength] = (char) (chars[evenLength] - key);
				} else {
					evenLength = iteration;
				}
				if (evenLength > 1) {
					holder.AuthInput = 0;
					while (holder.AuthInput < evenLength) {
						holder.valueOf = chars[holder.AuthInput];
						holder.AuthResultCode = chars[holder.AuthInput + 1];
						// An equal pair is not looked up in the table; both chars are just shifted
						// down by key.
						if (holder.valueOf == holder.AuthResultCode) {
							output[holder.AuthInput] = (char) (holder.valueOf - key);
							output[holder.AuthInput + 1] = (char) (holder.AuthResultCode - key);
						} else {
							int pairCode;
							try {
								Object[] arguments = {holder, holder, (int) keyLengthInRegisters, holder, holder,
										(int) keyLengthInRegisters, holder, holder, (int) keyLengthInRegisters, holder,
										holder, (int) keyLengthInRegisters, holder};
								Object method = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
								if (method == null) {
									method = ((Class) ReflectionCache.valueOf(android.os.Process.getGidForName("") + 19,
											(char) (android.os.Process.getGidForName("") + 1),
											android.os.Process.getGidForName("") + 74))
											.getMethod("", Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class);
									ReflectionCache.BioFingerprintAuthInput.put(-684481978, method);
								}
								pairCode = (Integer) ((Method) method).invoke(null, arguments);
							} catch (Throwable thrown) {
								failure = thrown;
								break decode;
							}
							if (pairCode == holder.getAuthMode) {
								int tableIndex;
								try {
									Object[] arguments = {holder, holder, (int) keyLengthInRegisters,
											(int) keyLengthInRegisters, holder, holder, (int) keyLengthInRegisters,
											(int) keyLengthInRegisters, holder, (int) keyLengthInRegisters, holder};
									Object method = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
									if (method == null) {
										method = ((Class) ReflectionCache.valueOf(17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
												(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
												19 - TextUtils.getTrimmedLength("")))
												.getMethod("", Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class);
										ReflectionCache.BioFingerprintAuthInput.put(-386043874, method);
									}
									tableIndex = (Integer) ((Method) method).invoke(null, arguments);
								} catch (Throwable thrown) {
									failure = thrown;
									break decode;
								}
								output[holder.AuthInput] = keyTable[tableIndex];
								output[holder.AuthInput + 1] = keyTable[holder.values * keyLengthInRegisters + holder.getAuthMode];
							} else if (holder.AuthMode == holder.values) {
								holder.AuthService = (holder.AuthService + keyLengthInRegisters - 1) % keyLengthInRegisters;
								holder.getAuthMode = (holder.getAuthMode + keyLengthInRegisters - 1) % keyLengthInRegisters;
								output[holder.AuthInput] = keyTable[holder.AuthMode * keyLengthInRegisters + holder.AuthService];
								output[holder.AuthInput + 1] = keyTable[holder.values * keyLengthInRegisters + holder.getAuthMode];
							} else {
								output[holder.AuthInput] = keyTable[holder.AuthMode * keyLengthInRegisters + holder.getAuthMode];
								output[holder.AuthInput + 1] = keyTable[holder.values * keyLengthInRegisters + holder.AuthService];
							}
						}
						holder.AuthInput += 2;
					}
				}
				// The final XOR matches the other decoder, so both produce the same output for
				// equal tables and inputs.
				for (int j = 0; j < iteration; j++) {
					output[j] ^= 0x359a;
				}
				result[0] = new String(output);
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns second, which is null when absent; callers must handle that case.
	 */
	public BigInteger onMessageChannelReady() {
		int counter = stubIndex;
		int onNullArguments = counter + 113;
		defaultIndex = onNullArguments % 128;
		if (onNullArguments % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		BigInteger bigInteger1 = this.second;
		counter += 45;
		defaultIndex = counter % 128;
		return bigInteger1;
	}

	/**
	 * Returns stubFlash, taken either from the constructor argument or from the pair element at
	 * position 2.
	 */
	public shouldSetAeModeAlwaysFlash onNavigationEvent() {
		int notificationSideChannels = defaultIndex + 99;
		stubIndex = notificationSideChannels % 128;
		if (notificationSideChannels % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return this.stubFlash;
	}

	/**
	 * Hands data out through the same CameraEffectFormats.onActivityLayout call that the public
	 * constructor applies to its input.
	 */
	public byte[] onRelationshipValidationResult() {
		int counter = stubIndex + 27;
		defaultIndex = counter % 128;
		if (counter % 2 != 0) {
			byte[] copy = (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{this.data}, -460458624, 460458624, (int) System.currentTimeMillis());
			int trap = 88 / 0;
			return copy;
		}
		return (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{this.data}, -460458624, 460458624, (int) System.currentTimeMillis());
	}

	/**
	 * Returns first, which is always set by both constructors.
	 */
	public BigInteger onActivityResized() {
		int i = defaultIndex;
		stubIndex = (i + 89) % 128;
		BigInteger bigInteger = this.first;
		stubIndex = (i + 15) % 128;
		return bigInteger;
	}

	/**
	 * Delegates to the ratio object, so the result depends on which object was stored or built for
	 * notify.
	 */
	public createMonitorListener onMinimized() {
		stubIndex = (defaultIndex + 65) % 128;
		createMonitorListener monitorListener = this.notify.onActivityLayout();
		defaultIndex = (stubIndex + 27) % 128;
		return monitorListener;
	}

	/**
	 * The output length is 1 - 2 * multiple and the starting byte is 112 - 4 * offset; each
	 * further byte subtracts idBytes[valuePtr] from the running value, with valuePtr starting at 2
	 * * value + 4. With every argument zero, as all callers pass, the length is 1 and the loop
	 * stores the start byte and returns before reading idBytes.
	 */
	private static void decodeId(short value, byte multiple, byte offset, Object[] result) {
		int valuePtr = value * 2 + 4;
		final byte[] scratchBytes = CaptureSessionShouldUseMrirQuirk.idBytes;
		final int scratchSize = 1 - multiple * 2;
		int scratchToStringNumeric = 112 - offset * 4;
		final byte[] scratch = new byte[scratchSize];
		int i = 0;
		if (scratchBytes == null) {
			scratchToStringNumeric = -scratchToStringNumeric + scratchSize;
			valuePtr++;
		}

		while (true) {
			scratch[i] = (byte) scratchToStringNumeric;
			if (++i == scratchSize) {
				// The high byte of 0 makes each char equal to its byte's unsigned value.
				result[0] = new String(scratch, 0);
				return;
			}
			scratchToStringNumeric = -scratchBytes[valuePtr] + scratchToStringNumeric;
			valuePtr++;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so any Throwable is thrown as is, checked or not; the
		// RuntimeException return type lets callers write throw sneakyThrow(x) to end a branch.
		throw (T) thrown;
	}

}
