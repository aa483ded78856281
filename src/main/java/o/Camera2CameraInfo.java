/*
 * Supplies an object built around one shared BigInteger modulus: the constructor hands the modulus
 * to the superclass, then rebuilds three more BigIntegers from strings made by decodeString and
 * stores them, with the values 1 and 2, in inherited fields. decodeString recovers each string
 * from byteTable or shortTable, using keys set by the static initializer and platform helper
 * methods it finds by reflection and caches by integer key; decodeLiteral supplies those methods'
 * names. Each overriding method creates wrapper, listener or copy objects or reports the modulus
 * size, and each also advances four small static counters.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class Camera2CameraInfo extends shouldSetAeModeAlwaysFlash.onActivityLayout {
    /**
     * Shared by every instance: the constructor passes it to the superclass and
     * extraCallbackWithResult reports its bit length; it is taken from
     * clearCaptureRequestOptionsInternal during class initialization.
     */
    public static final BigInteger modulus;
    protected r8lambdaSY9Ab4YLo6l9dbvVF3wIMCq470 fallbackListener = new r8lambdaSY9Ab4YLo6l9dbvVF3wIMCq470(this, null,
            null);
    private static final applyQuirks[] quirksCache;
    /**
     * The four counters start at 0 or 1 and are only reassigned as (another counter + constant) %
     * 128, so each stays within 0..127; besides updating one another they decide the parity
     * branches in ICustomTabsCallback(), onActivityLayout(int) and the loop of decodeString.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static short[] shortTable;
    private static byte[] byteTable;

    /**
     * Read only by decodeLiteral, which subtracts its entries one by one when asked for names
     * longer than one character.
     */
    private static byte[] seedBytes;
    private static int seedMarker;
    /**
     * keyA and keyB feed the length and start-index arithmetic in decodeString, and keyLow is
     * handed to a reflective helper there; all three are set once by initKeyTables.
     */
    private static int keyA;
    private static int keyB;
    private static int keyLow;

    static {
        // Seed bytes and key tables are filled first, since decodeString and decodeLiteral,
        // reached from the constructor, read them.
        initSeedBytes();
        initKeyTables();
        modulus = clearCaptureRequestOptionsInternal.extraCallback;
        quirksCache = new applyQuirks[]{new clearCaptureRequestOptionsInternal(excludeProblematicOutputSizesByFormat.onActivityResized)};
        stateD = (stateC + 21) % 128;
    }

    // Builds a short string from the seed bytes, used as a reflective method name.
    private static void decodeLiteral(byte b, int i, short s, Object[] out) {
        // Every call in this class passes b = 0, so k is 0, the result is one character long, and
        // the loop returns before seedBytes is ever indexed.
        int markerIndex = 4 - (i * 4);
        byte[] sb = seedBytes;
        // The first character is 5*s + 66; the calls here use s = 0 and s = 1, giving distinct
        // names for the two kinds of reflective lookup.
        int j = s * 5 + 66;
        int k = b * 3;
        byte[] str = new byte[k + 1];
        int n;
        if (sb == null) {
            markerIndex++;
            j = -j + k;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            // Each step stores the running value, then subtracts the next seed byte from it, so
            // later characters are running differences over seedBytes.
            str[n] = (byte) j;
            int next = n + 1;
            if (n == k) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each character
                // equals its byte value taken unsigned (0..255).
                out[0] = new String(str, 0);
                return;
            }
            byte seedVal = sb[markerIndex];
            markerIndex++;
            j = -seedVal + j;
            n = next;
        }
    }

    // Decodes a string from the byte or short table, walking it backwards from a computed index.
    private static void decodeString(int length, byte keyA_byte, short keyB_short, int keyC_int, int keyD_int, Object[] out) {
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder sb = new StringBuilder();
            int keyLocal = Camera2CameraInfo.keyB;
            int count;
            try {
                // Each reflective Method is looked up once and then kept in
                // ReflectionCache.BioFingerprintAuthInput under a fixed integer key, so later
                // calls skip the class and name lookup; key -1271781976 is reused below for the
                // index lookup.
                Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                if (method == null) {
                    Class query = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0', 0) + 20,
                            (char) (AndroidCharacter.getMirror('0') - 48),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 129);
                    Object[] rOut = new Object[1];
                    decodeLiteral((byte) 0, (byte) 0, (byte) 0, rOut);
                    method = query.getMethod((String) rOut[0], int.class, int.class);
                    ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                }
                // The returned integer is the character count, except that -1 switches to the
                // table path below, where the count is read from the table itself.
                count = (Integer) ((Method) method).invoke(null, keyC_int, keyLocal);
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the target's own
                // exception, and the outer catch passes it on unchecked.
                Throwable th2 = th.getCause();
                if (th2 != null) throw th2;
                throw th;
            }
            int useBytes;
            if (count == -1) {
                stateB = (stateA + 103) % 128;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            if (useBytes != 0) {
                // Runs each table byte through the reflective helper D into a new array; byteTable
                // itself is left unchanged, and the rawTable read below uses the original entries.
                byte[] bArr = Camera2CameraInfo.byteTable;
                if (bArr != null) {
                    int tableLength = bArr.length;
                    byte[] bArr2 = new byte[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        byte b = bArr[i];
                        byte b2;
                        try {
                            Object method2 = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                            if (method2 == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int first = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                                char second = (char) (Color.alpha(0) + 53851);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method2 = ((Class) ReflectionCache.valueOf(first, second,
                                        55 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("D", int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(734945441, method2);
                            }
                            b2 = (Byte) ((Method) method2).invoke(null, (int) b);
                        } catch (Throwable th) {
                            Throwable th2 = th.getCause();
                            if (th2 != null) throw th2;
                            throw th;
                        }
                        bArr2[i] = b2;
                        i++;
                        int i2 = stateB + 39;
                        stateA = i2 % 128;
                        if (i2 % 2 != 0) {
                            int ignored = 5 / 2;
                        }
                    }
                    bArr = bArr2;
                }
                if (bArr != null) {
                    stateA = (stateB + 3) % 128;
                    byte[] rawTable = Camera2CameraInfo.byteTable;
                    int seedMarkerType = Camera2CameraInfo.keyA;
                    int tableIndex;
                    try {
                        Object method3 = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                        if (method3 == null) {
                            Class query = (Class) ReflectionCache.valueOf(18 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 130);
                            Object[] rOut3 = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, rOut3);
                            method3 = query.getMethod((String) rOut3[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method3);
                        }
                        // The index into rawTable comes from the same cached helper, this time fed
                        // keyD_int and keyA.
                        tableIndex = (Integer) ((Method) method3).invoke(null, keyD_int, seedMarkerType);
                    } catch (Throwable th3) {
                        Throwable th4 = th3.getCause();
                        if (th4 != null) throw th4;
                        throw th3;
                    }
                    // After the narrowing casts only the low bits of the long constant touch the
                    // result, and the sum is cut to a signed byte, so entries that come out
                    // negative give a non-positive count and an empty string.
                    count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xd06b02aee98b9157L)
                            + (int) (Camera2CameraInfo.keyB ^ 0xd06b02aee98b9157L));
                } else {
                    // Without byteTable, shortTable is indexed directly at keyD_int plus the
                    // masked keyA, and the count is cut to a short.
                    count = (short) ((short) (int) (shortTable[keyD_int
                            + (int) (Camera2CameraInfo.keyA ^ 0xd06b02aee98b9157L)]
                            ^ 0xd06b02aee98b9157L) + (int) (Camera2CameraInfo.keyB ^ 0xd06b02aee98b9157L));
                }
            }
            // A count of zero or below leaves sb empty, so out[0] becomes the empty string.
            if (count > 0) {
                int offset = (int) (Camera2CameraInfo.keyA ^ 0xd06b02aee98b9157L);
                int extra;
                if (useBytes != 0) {
                    stateA = (stateB + 55) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // Start index for the backward walk; the loop below reads AuthResultCode and then
                // decrements it, so characters come from successively lower positions.
                holder.AuthResultCode = keyD_int + count - 2 + offset + extra;
                int holderAuth = keyLow;
                Object append;
                try {
                    Object method4 = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                    if (method4 == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int first = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
                        char second = (char) Color.alpha(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class query = (Class) ReflectionCache.valueOf(first, second,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 320);
                        Object[] rOut4 = new Object[1];
                        decodeLiteral((byte) 0, (byte) 0, (byte) (0 + 1), rOut4);
                        method4 = query.getMethod((String) rOut4[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method4);
                    }
                    // The helper receives the holder, the requested length and keyLow and returns
                    // a StringBuilder; the character it leaves in holder.AuthInput becomes the
                    // first character, appended to that builder.
                    append = ((Method) method4).invoke(null, holder, length, holderAuth, sb);
                } catch (Throwable th5) {
                    Throwable th6 = th5.getCause();
                    if (th6 != null) throw th6;
                    throw th5;
                }
                ((StringBuilder) append).append(holder.AuthInput);
                // holder.values keeps the previous character, which each loop step adds its delta
                // to.
                holder.values = holder.AuthInput;
                byte[] bArr3 = Camera2CameraInfo.byteTable;
                if (bArr3 != null) {
                    stateB = (stateA + 101) % 128;
                    int length3 = bArr3.length;
                    byte[] bArr4 = new byte[length3];
                    for (int i3 = 0; i3 < length3; i3++) {
                        // The loop below re-reads byteTable and applies the same XOR itself;
                        // whether this copy exists picks the byte or short path.
                        bArr4[i3] = (byte) (int) (bArr3[i3] ^ 0xd06b02aee98b9157L);
                    }
                    bArr3 = bArr4;
                }
                int hasBytes = bArr3 != null ? 1 : 0;
                holder.AuthMode = 1;
                // AuthMode starts at 1 because the first character is already in sb, so the loop
                // adds count - 1 more.
                while (holder.AuthMode < count) {
                    if (hasBytes != 0) {
                        byte b3 = (byte) (int) (Camera2CameraInfo.byteTable[holder.AuthResultCode--]
                                ^ 0xd06b02aee98b9157L);
                        // Each character is the previous one plus (entry + keyB_short) XOR
                        // keyA_byte, truncated to a char; a previous 100 with a delta of 3 gives
                        // 103.
                        holder.AuthInput = (char) (holder.values + ((byte) (b3 + keyB_short) ^ keyA_byte));
                    } else {
                        short s3 = (short) (int) (shortTable[holder.AuthResultCode--]
                                ^ 0xd06b02aee98b9157L);
                        holder.AuthInput = (char) (holder.values + ((short) (s3 + keyB_short) ^ keyA_byte));
                    }
                    sb.append(holder.AuthInput);
                    holder.values = holder.AuthInput;
                    holder.AuthMode++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable th7) {
            // Any throwable, checked ones included, leaves unchanged; the throw keyword only tells
            // the compiler that control ends here.
            throw rethrowUnchecked(th7);
        }
    }

    @Override
    public applyQuirks onActivityLayout(SecureRandom random) {
        // The same array object goes to getCameraCharacteristic.onActivityLayout with the caller's
        // SecureRandom and is wrapped afterwards, so whatever that call does to it shows in the
        // result.
        int[] ia = AspectRatioRatio.onActivityLayout();
        getCameraCharacteristic.onActivityLayout(random, ia);
        clearCaptureRequestOptionsInternal ret = new clearCaptureRequestOptionsInternal(ia);
        stateC = (stateD + 23) % 128;
        return ret;
    }

    @Override
    public createMonitorListener ICustomTabsCallback() {
        int next = stateC + 9;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the single listener created at construction with this instance and two null
        // inputs, rather than a new one.
        return this.fallbackListener;
    }

    @Override
    public createMonitorListener onActivityResized(applyQuirks input1, applyQuirks input2) {
        // Unlike ICustomTabsCallback(), each call builds a new listener bound to this instance and
        // the two given inputs.
        r8lambdaSY9Ab4YLo6l9dbvVF3wIMCq470 cic = new r8lambdaSY9Ab4YLo6l9dbvVF3wIMCq470(this, input1, input2);
        stateC = (stateD + 107) % 128;
        return cic;
    }

    @Override
    public applyQuirks ICustomTabsCallback(BigInteger input) {
        clearCaptureRequestOptionsInternal clr = new clearCaptureRequestOptionsInternal(input);
        stateC = (stateD + 15) % 128;
        return clr;
    }

    @Override
    public int extraCallbackWithResult() {
        stateC = (stateD + 97) % 128;
        // The bit length of the shared modulus, so every instance reports the same size.
        int count = modulus.bitLength();
        stateC = (stateD + 93) % 128;
        return count;
    }

    @Override
    public boolean onActivityLayout(int i) {
        int current = stateC;
        int next = current + 99;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only 2 is accepted, the same value the constructor stores in onPostMessage.
        if (i != 2) {
            current += 105;
            stateD = current % 128;
            return false;
        }
        return true;
    }

    @Override
    public shouldSetAeModeAlwaysFlash extraCallback() {
        // Each copy runs the full constructor again, repeating the three decodeString calls.
        Camera2CameraInfo out = new Camera2CameraInfo();
        stateC = (stateD + 43) % 128;
        return out;
    }

    public Camera2CameraInfo() {
        // The superclass receives the shared modulus before any of the fields below are set.
        super(modulus);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte b = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short s = (short) (18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int indexOf = TextUtils.indexOf("", '0');
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
        Object[] decoded = new Object[1];
        // The arguments come from platform calls on zero or empty inputs combined with constants,
        // and go to length, keyA_byte, keyB_short, keyC_int and keyD_int in that order.
        decodeString(146590708 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), b, s,
                indexOf - 48, 1305359906 - lastIndexOf, decoded);
        // The decoded text is interned, turned into bytes by
        // isUseCasesCombinationSupportedByFramework.extraCallback and read as an unsigned
        // magnitude, so a leading byte 0xFF counts as 255 instead of making the number negative;
        // ICustomTabsCallback(BigInteger) then wraps it.
        ICustomTabsCallback = ICustomTabsCallback(new BigInteger(1,
                isUseCasesCombinationSupportedByFramework.extraCallback(((String) decoded[0]).intern())));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte b1 = (byte) TextUtils.indexOf("", "");
        short s1 = (short) (7 - Color.blue(0));
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        int lastIndexOf1 = TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded1 = new Object[1];
        decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 146590702, b1, s1,
                (edgeSlop >> 16) - 49, 1305359945 - lastIndexOf1, decoded1);
        onActivityResized = ICustomTabsCallback(new BigInteger(1,
                isUseCasesCombinationSupportedByFramework.extraCallback(((String) decoded1[0]).intern())));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte b2 = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
        short s2 = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 34);
        float minVolume = AudioTrack.getMinVolume();
        int indexOf1 = TextUtils.indexOf("", '0');
        Object[] decoded2 = new Object[1];
        decodeString(146590685 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                b2, s2, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 47, indexOf1 + 1305359986, decoded2);
        // The third value stays a bare BigInteger instead of going through
        // ICustomTabsCallback(BigInteger).
        extraCallbackWithResult_3 = new BigInteger(1,
                isUseCasesCombinationSupportedByFramework.extraCallback(((String) decoded2[0]).intern()));
        onNavigationEvent = BigInteger.valueOf(1L);
        onPostMessage = 2;
    }

    static void initKeyTables() {
        keyA = 1538939018;
        keyB = -376729330;
        keyLow = 516465924;
        // Its presence selects the byte path in decodeString; entries are read forward through
        // helper D and backward by the character loop.
        byteTable = new byte[]{-80, -75, -89, -66, -71, -71, -71, -72, -70, -71, -71, -71, -71, -71, -71, -71, -71,
                -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71, -71,
                -71, -81, 84, -82, -87, -85, -93, -65, -87, 82, -67, 94, -96, -82, -84, -86, -89, -87, -95, -87, -93,
                -84, -69, -83, -81, 84, -72, -95, 82, -86, -69, -94, 91, -65, 94, -83, -84, -78, 93, -68, 121, 112, 69,
                101, 69, 103, 88, 103, 126, 76, 78, 122, 119, 116, 67, 117, 97, 73, 115, 114, 117, 117, 117, 117, 117,
                117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 118, 116, 87, 87, 87};
    }

    static void initSeedBytes() {
        seedBytes = new byte[]{114, 5, 6, 27};
        seedMarker = 97;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable escapes as is; callers
        // write throw rethrowUnchecked(...) to mark the path as ending.
        throw (T) thrown;
    }
}
