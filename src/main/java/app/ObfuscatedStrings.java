/*
 * Keeps three string values, a string-to-string Hashtable and a list of string/callback pairs for
 * its callers, and produces further strings on demand through three private static decoders that
 * read tables filled by the static initializer. Each public method also advances the shared static
 * counters stateC to stateF, and their parity picks the branch that runs, so these counters are
 * shared by all instances with no locking around them. The decoders keep their own counter pair,
 * stateA and stateB. They reach their helper routines through methods that are looked up by
 * reflection on first use and then kept in ReflectionCache under fixed integer keys. The static
 * initializer fills every table before the constructor's first decode, which the JVM guarantees by
 * running it at class initialization.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

import util.auth.cipher2.KeyState;
import util.auth.cipher2.MixedHolder;
import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds a few string values, a string table and a list of pairs. Its own strings are
 * decoded at runtime, and the static counters are mixed on every call to obscure the
 * control flow.
 */
class ObfuscatedStrings {
    /**
     * Source bytes for decryptBytes, which builds the names of the reflected helper methods from
     * running differences of these bytes; filled once by initKeyBytes.
     */
    private static byte[] keyBytes;
    /**
     * Character grid read by decryptString2; each entry is first passed through a reflected
     * one-argument method, and the mapped copy is then indexed as row times width plus column.
     */
    private static char[] charTable1;
    /**
     * stateA and stateB are advanced only inside the static decoders; most writes reduce them
     * modulo 128, and their parity chooses the branch at several points in the loops.
     */
    private static int stateA;
    private static int seed;
    private static int stateB;
    /**
     * stateC to stateF are touched by the public methods; most writes take the result modulo 128,
     * and whether the new value is even or odd decides the path each method takes.
     */
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Mapped through the same reflected method as the charTable1 entries, and the result is used
     * by decryptString2 as the grid width.
     */
    private static char charKey;
    /**
     * Alphabet for decryptString: every entry is mapped by a reflected call, then a slice of
     * params[1] characters starting at params[0] is copied out of the mapped copy.
     */
    private static char[] charTable2;
    /**
     * Round-key source for decryptInts; the mapped copy must hold at least 18 entries, since the
     * rounds read indexes 0 to 15 and the final step reads 16 and 17.
     */
    private static int[] keyInts;
    /**
     * Decoded by the constructor, replaced by setValueA and returned unchanged by getValueA.
     */
    private String decodedA;
    /**
     * Decoded by the constructor, returned by decodeH and replaced by setDecodedB, which also
     * reports the new value before storing it.
     */
    protected String decodedB;
    /**
     * Null until setDecodedC stores a value; getDecodedC returns whatever is held, including null.
     */
    private String decodedC;
    /**
     * Created lazily by putTableValue on the first non-empty key, so getTableValue has to cope
     * with null; Hashtable rejects null values, which is why putTableValue turns a null value into
     * a removal.
     */
    private Hashtable<String, String> table;
    /**
     * This class never reads the entries; the setter stores the list reference and the getter
     * hands the same reference back.
     */
    private List<Pair<String, MediaSessionCompatApi23Callback>> pairs;

    static {
        // The three init calls fill keyBytes, keyInts and both character tables; they have to come
        // before any decode, and the constructor already decodes two strings.
        initKeyBytes();
        // Counters start at fixed values, so the first parity checks go the same way in every
        // process.
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeyInts();
        initCharTables();
        stateE = 0;
        stateF = 1;
        // stateC is 0 at this point, so i is 85 and stateD becomes 85; 85 is odd, so the
        // initializer finishes normally.
        int i = stateC + 85;
        stateD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes decodedA and decodedB at once and leaves the other fields null until their setters
     * are called.
     */
    ObfuscatedStrings() {
        // TypedValue.complexToFloat(0) decodes a zero complex value to 0.0, so the sign expression
        // is 0 and offset is 48.
        float complexToFloat = TypedValue.complexToFloat(0);
        byte offset = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48);
        // Shifting right by 16 yields 0 for any edge slop below 65536 pixels, which makes the
        // length argument 3.
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        Object[] out = new Object[1];
        decryptString2("", offset, 3 - (edgeSlop >> 16), out);
        // Interning makes equal decoded strings share one instance across all objects of this
        // class.
        decodedA = ((String) out[0]).intern();
        byte secondOffset = (byte) (30 - (byte) KeyEvent.getModifierMetaStateMask());
        // elapsedRealtime counts from boot and is positive on a running device, so its sign is 1
        // and the length passed is 7.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] secondOut = new Object[1];
        decryptString2("", secondOffset,
                8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), secondOut);
        decodedB = ((String) secondOut[0]).intern();
        decodedC = null;
        table = null;
        pairs = null;
    }

    public String getValueA() {
        int i = (stateC + 17) % 128;
        stateD = i;
        int stateE = ObfuscatedStrings.stateE;
        // (a ^ b) + ((a & b) << 1) equals a + b, so i1 is stateE + 79; with stateE 3, 3 ^ 79 is 76
        // and 3 & 79 doubled is 6, which gives 82, an even value.
        int i1 = (stateE ^ 0x4f) + ((stateE & 0x4f) << 1);
        stateF = i1 % 128;
        String decodedA;
        if (i1 % 2 == 0) {
            int i2 = i + 101;
            stateC = i2 % 128;
            if (i2 % 2 == 0) {
                decodedA = this.decodedA;
                int i3 = 47 / 0;
            } else {
                decodedA = this.decodedA;
            }
        } else {
            decodedA = this.decodedA;
        }
        i += 45;
        stateC = i % 128;
        return decodedA;
    }

    public void setValueA(String path) {
        int i = (stateC + 67) % 128;
        stateD = i;
        int i1 = stateF;
        // By the same sum identity stateE becomes stateF + 31 modulo 128; stateF 5 gives 26 + 10 =
        // 36.
        stateE = ((i1 ^ 0x1f) + ((i1 & 0x1f) << 1)) % 128;
        // The field is assigned before the parity test, so it already holds the new value on both
        // paths.
        this.decodedA = path;
        int i2 = (i + 71) % 128;
        stateC = i2;
        // ((a | b) << 1) - (a ^ b) is also a + b, so i3 is stateF + 75; for stateF 5 that is 158 -
        // 78 = 80, which is even and skips the block below.
        int i3 = ((i1 | 0x4b) << 1) - (i1 ^ 0x4b);
        stateE = i3 % 128;
        if (i3 % 2 != 0) {
            stateC = (i + 109) % 128;
            int i4 = 51 / 0;
            i += 81;
            stateC = i % 128;
            return;
        }
        i2 += 101;
        stateD = i2 % 128;
    }

    public String decodeA() {
        int stateC = ObfuscatedStrings.stateC;
        stateD = (stateC + 1) % 128;
        stateD = (stateC + 31) % 128;
        int i = stateC + 81;
        stateD = i % 128;
        int[] params;
        Object[] out;
        // On the even branch the test shifts stateE - 13 left by 3, which for a counter in 0 to
        // 127 is zero only when stateE is 13.
        if (i % 2 == 0) {
            int stateE = ObfuscatedStrings.stateE;
            stateF = stateE - 172;
            if (stateE - 13 << 3 != 0) {
                params = new int[]{};
                out = new Object[1];
                // reverse is true, so decryptString reverses the slice after the mask mapping and
                // rotation and before the shift.
                decryptString(params, true,
                        "",
                        out);
                return ((String) out[0]).intern();
            }
        } else {
            // stateE + 63 is odd exactly when stateE is even; stateE 4 gives 67, which enters the
            // decode below.
            int i1 = ObfuscatedStrings.stateE + 63;
            stateF = i1 % 128;
            if (i1 % 2 != 0) {
                params = new int[]{};
                out = new Object[1];
                decryptString(params, true,
                        "",
                        out);
                return ((String) out[0]).intern();
            }
        }
        int[] fallbackParams = {};
        Object[] fallbackOut = new Object[1];
        decryptString(fallbackParams, true,
                "",
                fallbackOut);
        ((String) fallbackOut[0]).intern();
        ((Object) null).hashCode();
        throw null;
    }

    public String decodeB() {
        int i = stateF;
        int i1 = i & 0x13;
        // i2 is (i | 19) << 1 and i3 is -(i ^ 19), and the line below adds them, giving i + 19;
        // with stateF 2 that is 38 - 17 = 21.
        int i2 = (i ^ 0x13 | i1) << 1;
        int i3 = -((i | 0x13) & ~i1);
        stateE = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        // reverse is false, so the slice is only mapped, rotated and shifted.
        decryptString(params, false,
                "",
                out);
        // The result is decoded before any parity test, so the tests that follow only decide
        // whether it is returned.
        String result = ((String) out[0]).intern();
        int i4 = stateF;
        int i5 = i4 & 0x33;
        int i6 = i4 ^ 0x33 | i5;
        // By the same identities i7 is stateF + 51.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateE = i7 % 128;
        int stateC = ObfuscatedStrings.stateC;
        if (i7 % 2 != 0) {
            int i8 = stateC + 91;
            stateD = i8 % 128;
            if (i8 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            int i8 = stateC + 51;
            stateD = i8 % 128;
            if (i8 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        // The result is returned when stateC + 57 is odd; stateC 10 gives 67.
        stateC += 57;
        stateD = stateC % 128;
        if (stateC % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Fills keyInts, the round-key source read by decryptInts; it runs from the static block
     * before any decode.
     */
    static void initKeyInts() {
        keyInts = new int[]{};
    }

    public String decodeC() {
        int i = (stateD + 99) % 128;
        stateC = i;
        stateD = (i + 115) % 128;
        int stateE = ObfuscatedStrings.stateE;
        // i1 is stateE + 38, and ~x + (x << 1) equals x - 1, so i2 is stateE + 37; stateE 0 gives
        // 37, which is odd and takes the first branch.
        int i1 = (stateE ^ 0x26) + ((stateE & 0x26) << 1);
        int i2 = ~i1 + (i1 << 1);
        stateF = i2 % 128;
        if (i2 % 2 != 0) {
            // A maximum drawing cache size below 2 to the 24th bytes shifts to 0, so offset is 4.
            byte offset = (byte) (4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            // Only the sign of the packed position, -1, 0 or 1, moves the length away from 32.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] out = new Object[1];
            decryptString2("",
                    offset, 32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), out);
            return ((String) out[0]).intern();
        }
        i += 7;
        stateD = i % 128;
        byte offset = (byte) (KeyEvent.keyCodeFromString("") + 4);
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        Object[] out = new Object[1];
        decryptString2("",
                offset, (windowTouchSlop >> 8) + 33, out);
        ((String) out[0]).intern();
        throw null;
    }

    public String decodeD() {
        try {
            // Reads stateD into a local of the same name; the static field is written back through
            // the class name further down.
            int stateD = ObfuscatedStrings.stateD;
            stateC = (stateD + 91) % 128;
            int i = stateD + 17;
            stateC = i % 128;
            if (i % 2 != 0) {
                int stateE = ObfuscatedStrings.stateE;
                stateF = ((stateE | 0x14)
                        << ~-(stateE & ~0x14 | ~stateE & 0x14) << 1) * 4629;
            } else {
                int stateE = ObfuscatedStrings.stateE;
                stateF = (((stateE | 0x47) << 1)
                        - ~-(stateE & ~0x47 | ~stateE & 0x47) - 1) % 128;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so offset is 74.
            byte offset = (byte) (74 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            ObfuscatedStrings.stateD = (stateC + 11) % 128;
            int intValue;
            try {
                // The class name comes out of decryptInts and is loaded with Class.forName; the
                // method name below is decoded the same way with different data.
                int[] classData = {};
                int indexOf = TextUtils.indexOf("", "", 0);
                Object[] className = new Object[1];
                decryptInts(classData, indexOf + 18, className);
                Class<?> type = Class.forName((String) className[0]);
                int[] methodData = {};
                int methodIndexOf = TextUtils.indexOf("", "", 0, 0);
                Object[] methodName = new Object[1];
                decryptInts(methodData, 5 - methodIndexOf, methodName);
                // getMethod with a null parameter array finds a public method with no parameters,
                // and invoke with a null receiver requires it to be static; its Integer result is
                // unboxed into intValue.
                intValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // exception; a failure with no cause, such as ClassNotFoundException, is rethrown
                // as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] out = new Object[1];
            decryptString2("",
                    offset, 34 - (intValue >> 22), out);
            String result = ((String) out[0]).intern();
            // Both sides of the comparison below are built from System.identityHashCode(this) with
            // masks, multiplications and sums; none of the intermediate values is stored, only the
            // comparison's outcome is used.
            int hash = System.identityHashCode(this);
            int i1 = ~(0x99f04de9 | hash);
            int i2 = i1 & 0x58014;
            int i3 = (i1 | 0x58014) & ~i2;
            int i4 = (i3 ^ i2 | i3 & i2) * -283;
            int i5 = (i4 & 0x7cc6faa4) + (i4 | 0x7cc6faa4);
            int secondHash = System.identityHashCode(this);
            int i6 = ~secondHash;
            int i7 = i6 & 0xf6c86b8d;
            int i8 = secondHash & 0x9379472 | i7;
            int i9 = secondHash & 0xf6c86b8d;
            int i10 = i8 ^ i9 | i8 & i9;
            int i11 = ~i10;
            int i12 = (i10 | i11) & i11;
            int i13 = (i12 ^ 0x1251442 | i12 & 0x1251442) * 345;
            int i14 = i13 & 0xd82ed768;
            int i15 = -(-(i13 ^ 0xd82ed768 | i14));
            int i16 = (i14 & i15) + (i15 | i14);
            int i17 = i6 & 0x9379472 | 0xf6c86b8d & ~i6;
            int i18 = ~(i17 ^ i7 | i7 & i17);
            int i19 = i18 & 0xd2086a05;
            int i20 = (i18 | 0xd2086a05) & ~i19;
            int i21 = (i20 ^ i19 | i20 & i19) * 345;
            int i22 = i16 & i21;
            int i23 = -(-(i21 ^ i16 | i22));
            int i24 = (i22 ^ i23) + ((i23 & i22) << 1);
            int i25 = secondHash & 0xfedaebbd;
            int i26 = -~-(-(~((secondHash | 0xfedaebbd) & ~i25 | i25) * 345));
            if (((i5 | 0x6e37c078) << 1) - (0x6e37c078 ^ i5) - ~(~(hash & 0x660a3202
                    | 0x99f5cdfd & ~hash | hash & 0x99f5cdfd) * 283) - 1
                    <= (i24 ^ i26) + ((i26 & i24) << 1) - 1) {
                ObfuscatedStrings.stateD = (stateC + 47) % 128;
                int i27 = 46 / 0;
                return result;
            }
            ObfuscatedStrings.stateD = (stateC + 63) % 128;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String decodeE() {
        ObfuscatedStrings.stateD = (stateC + 109) % 128;
        int stateE = ObfuscatedStrings.stateE;
        // ~-x equals x - 1, so the expression is 2(a | b) - (a ^ b), that is stateE + 109; stateE
        // 0 gives 218 - 109 = 109.
        stateF = (((stateE | 0x6d) << 1) - ~-(stateE ^ 0x6d) - 1) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        decryptString(params, false,
                "",
                out);
        // The string is decoded first; the rest of the method only updates counters and chooses
        // the return path.
        String result = ((String) out[0]).intern();
        int stateD = ObfuscatedStrings.stateD;
        int i = stateD + 79;
        stateC = i % 128;
        if (i % 2 != 0) {
            int latestE = ObfuscatedStrings.stateE;
            int i1 = latestE & 0x36;
            int i2 = (latestE ^ 0x36 | i1) >> 1;
            int i3 = -((latestE | 0x36) & ~i1);
            int i4 = (i2 & i3) >> (i2 | i3);
            stateF = i4 / 28531;
            if (i4 * 4 != 0) {
                stateD += 93;
                stateC = stateD % 128;
                return result;
            }
        } else {
            int latestE = ObfuscatedStrings.stateE;
            int i1 = latestE & 0x17;
            int i2 = (latestE ^ 0x17 | i1) << 1;
            int i3 = -((latestE | 0x17) & ~i1);
            // On this branch i4 works out to stateE + 23, so stateE 0 gives 23, odd, and the
            // result is returned.
            int i4 = (i2 & i3) + (i2 | i3);
            stateF = i4 % 128;
            if (i4 % 2 != 0) {
                stateD += 93;
                stateC = stateD % 128;
                return result;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    public String decodeF() {
        int stateC = ObfuscatedStrings.stateC;
        stateD = (stateC + 1) % 128;
        int i = stateF;
        // The inner term is stateF + 18, and -2 - ~x equals x - 1, so stateE becomes stateF + 17
        // modulo 128; stateF 0 gives 17, odd, which adds 29 to the local stateC.
        int i1 = -2 - ~(((i | 0x12) << 1) - (i ^ 0x12));
        ObfuscatedStrings.stateE = i1 % 128;
        if (i1 % 2 != 0) {
            stateC += 29;
            stateD = stateC % 128;
        }
        int[] params = {};
        Object[] out = new Object[1];
        // reverse is true, as in decodeA.
        decryptString(params, true,
                "",
                out);
        String result = ((String) out[0]).intern();
        int stateE = ObfuscatedStrings.stateE;
        int i2 = stateE | 0x11;
        int i3 = i2 << 1;
        int i4 = -(~(stateE & 0x11) & i2);
        // i3 is (e | 17) << 1 and i4 is -(e ^ 17), and (a & b) + (a | b) is a + b, so i5 is stateE
        // + 17.
        int i5 = (i3 & i4) + (i4 | i3);
        stateF = i5 % 128;
        // Every path after decoding returns the result; this parity test only decides whether
        // stateD moves.
        if (i5 % 2 == 0) {
            stateD = (ObfuscatedStrings.stateC + 49) % 128;
        }
        return result;
    }

    /**
     * Decodes a string from the character table: takes {@code params[1]} characters from
     * {@code params[0]}, optionally maps them by the mask, rotates, reverses and shifts them.
     */
    private static void decryptString(int[] params, boolean reverse, String mask, Object[] out) {
        // Every reflective step below stores its failure and leaves the labelled block, and the
        // code after the block unwraps and rethrows it, so out[0] is set only when all steps
        // succeed.
        try {
            byte[] flags = (byte[]) (mask != null ? mask.getBytes("") : mask);
            // holder.values is the loop index for each pass below; the mask pass never increments
            // it itself, so the reflected call that takes holder twice is what moves it on.
            ValueHolder holder = new ValueHolder();
            // params holds start offset, output length, subtracted shift and rotation at indexes 0
            // to 3; index 4 is read only on one shift branch.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] alphabet = ObfuscatedStrings.charTable2;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int count = alphabet.length;
                    char[] mapped = new char[count];
                    stateA = (stateB + 67) % 128;
                    for (int k = 0; k < count; k++) {
                        char entry = alphabet[k];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            // Each helper is looked up on first use and cached under its integer
                            // key, so later calls skip decoding the owner class and method name.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(92015434);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.valueOf(20
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) Color.blue(0), 129 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) (zeroCopy + 5), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(92015434, method);
                            }
                            // The method is invoked statically with the char widened to int; its
                            // Character result goes into a fresh array, so charTable2 itself is
                            // never changed.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    alphabet = mapped;
                }
                char[] chars = new char[length];
                // System.arraycopy throws when start plus length passes the end of the alphabet;
                // start 10 with length 5 needs at least 15 entries.
                System.arraycopy(alphabet, start, chars, 0, length);
                // flags holds one byte per output character: a 1 selects the first two-argument
                // mapping, any other value the second.
                if (flags != null) {
                    char[] decoded = new char[length];
                    holder.values = 0;
                    // previous carries the last decoded character into the next mapping, so each
                    // output depends on the one before it; index 0 sees '\0'.
                    char previous = '\0';
                    while (holder.values < length) {
                        stateA = (stateB + 105) % 128;
                        if (flags[holder.values] == 1) {
                            int index = holder.values;
                            char current = chars[holder.values];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(296280223);
                                if (method == null) {
                                    int classId = 19 - View.resolveSizeAndState(0, 0, 0);
                                    char classFlag = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.valueOf(classId, classFlag,
                                            130 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decryptBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(296280223, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = value;
                        } else {
                            int index = holder.values;
                            char current = chars[holder.values];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(950960082);
                                if (method == null) {
                                    int classId = 19 - View.getDefaultSize(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectionCache.valueOf(classId,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            238 - View.combineMeasuredStates(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decryptBytes(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(950960082, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        // The decoded character, not the source one, is what feeds the next step.
                        previous = decoded[holder.values];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(995839587);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.valueOf(18
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), KeyEvent.keyCodeFromString("") + 148);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    stateB = (stateA + 69) % 128;
                    chars = decoded;
                }
                // Rotation moves the first rotation characters to the end: for "abcde" with
                // rotation 2, split is 3, copy[0..1] lands at 3..4 and copy[2..4] at 0..2, giving
                // "cdeab"; a rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // On the odd-counter branch each index j takes chars[length - 1 - j]; for length
                // 4, index 0 takes 3 and index 3 takes 0.
                if (reverse) {
                    int i4 = stateB + 93;
                    stateA = i4 % 128;
                    char[] reversed;
                    int next;
                    if (i4 % 2 != 0) {
                        reversed = new char[length];
                        next = 1;
                    } else {
                        reversed = new char[length];
                        next = 0;
                    }
                    while (true) {
                        holder.values = next;
                        if (holder.values >= length) {
                            break;
                        }
                        int i6 = stateA + 93;
                        stateB = i6 % 128;
                        if (i6 % 2 == 0) {
                            reversed[holder.values] = chars[holder.values * length];
                            next = holder.values;
                            continue;
                        }
                        reversed[holder.values] = chars[length - holder.values - 1];
                        next = holder.values + 1;
                    }
                    chars = reversed;
                }
                // On the odd-counter branch each character has params[2] subtracted and the index
                // advances; 'd' (100) minus 3 becomes 'a' (97).
                if (shift > 0) {
                    int i4 = stateA + 83;
                    stateB = i4 % 128;
                    int next = i4 % 2 == 0 ? 1 : 0;
                    while (true) {
                        holder.values = next;
                        if (holder.values >= length) {
                            break;
                        }
                        int i6 = stateA + 123;
                        stateB = i6 % 128;
                        if (i6 % 2 == 0) {
                            chars[holder.values] = (char) (chars[holder.values] + params[4]);
                            next = holder.values;
                            continue;
                        }
                        chars[holder.values] = (char) (chars[holder.values] - params[2]);
                        next = holder.values + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // A failure caught in the block is unwrapped the same way as in decodeD before being
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String decodeG() {
        int stateC = ObfuscatedStrings.stateC;
        stateD = (stateC + 21) % 128;
        // stateE + 125 is even exactly when stateE is odd; stateE 1 gives 126.
        int i = stateE + 125;
        stateF = i % 128;
        String result;
        if (i % 2 == 0) {
            // Any double-tap timeout below 65536 ms shifts to 0, so offset is 31 here.
            byte offset = (byte) (31 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] out = new Object[1];
            decryptString2("",
                    offset, (keyRepeatTimeout >> 16) + 28, out);
            result = ((String) out[0]).intern();
            int i1 = 52 / 0;
        } else {
            stateC += 115;
            stateD = stateC % 128;
            // PointF.length(0, 0) is 0, so this branch also uses offset 31.
            float length = PointF.length(0.0F, 0.0F);
            byte offset = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31);
            int indexOf = TextUtils.indexOf("", '0');
            Object[] out = new Object[1];
            decryptString2("",
                    offset, indexOf + 29, out);
            result = ((String) out[0]).intern();
        }
        int i1 = stateF;
        // The sum inside is stateF + 120, and -2 - ~x takes one off, so stateE becomes stateF +
        // 119 modulo 128.
        int i2 = -2 - ~((i1 ^ 0x78) + ((i1 & 0x78) << 1));
        stateE = i2 % 128;
        if (i2 % 2 != 0) {
            ObfuscatedStrings.stateC = (stateD + 115) % 128;
        }
        return result;
    }

    public String decodeH() {
        int i = (stateD + 23) % 128;
        stateC = i;
        int stateE = ObfuscatedStrings.stateE;
        // i1 is stateE + 22 and i2, by ~x + (x << 1) = x - 1, is stateE + 21; stateE 0 gives 21,
        // odd, which carries on to the return.
        int i1 = ((stateE | 0x16) << 1) - (stateE ^ 0x16);
        int i2 = ~i1 + (i1 << 1);
        stateF = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateD = (i + 13) % 128;
        i += 125;
        stateD = i % 128;
        // Returns the stored field; unlike decodeB, nothing is decoded here.
        return decodedB;
    }

    public void setDecodedB(String path) {
        stateC = (stateD + 79) % 128;
        Object[] args = new Object[3];
        Class owner = getClass();
        byte offset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 123);
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length is 11.
        int argb = Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decryptString2("", offset, argb + 11, out);
        // The message is the decoded prefix followed directly by the new value, with nothing
        // between them.
        String message = ((String) out[0]).intern() + path;
        args[0] = false;
        args[1] = owner;
        args[2] = message;
        // The report gets a three-element array of false, the runtime class of this object (a
        // subclass when called on one) and the message, plus the current time truncated to int.
        ZoomControlZoomImpl.onActivityLayout(args, -714885027, 714885027, (int) System.currentTimeMillis());
        // The field is stored only after the report call, so an exception from that call leaves
        // the old value in place.
        this.decodedB = path;
        int i = (stateC + 59) % 128;
        stateD = i;
        int i1 = stateF + 119;
        stateE = i1 % 128;
        if (i1 % 2 == 0) {
            i += 7;
            stateC = i % 128;
            if (i % 2 == 0) {
                return;
            }
        } else {
            i += 81;
            stateC = i % 128;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public String getDecodedC() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        String decodedC = this.decodedC;
        int stateD = ObfuscatedStrings.stateD;
        stateC = (stateD + 79) % 128;
        int stateE = ObfuscatedStrings.stateE;
        // i1 is (e | 51) << 1 and i2 is -(e ^ 51), and the next line adds them, so i3 is stateE +
        // 51.
        int i = stateE & 0x33;
        int i1 = (stateE ^ 0x33 | i) << 1;
        int i2 = -((stateE | 0x33) & ~i);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateF = i3 % 128;
        // Both paths return the same field; parity only decides whether stateC is moved on by 19.
        if (i3 % 2 == 0) {
            return decodedC;
        }
        stateD += 19;
        stateC = stateD % 128;
        return decodedC;
    }

    public void setDecodedC(String path) {
        int stateC = ObfuscatedStrings.stateC;
        int i = stateC + 49;
        stateD = i % 128;
        if (i % 2 == 0) {
            int i1 = 39 / 0;
        }
        stateC += 71;
        stateD = stateC % 128;
        if (stateC % 2 == 0) {
            int stateE = ObfuscatedStrings.stateE;
            int i1 = stateE & 0x22;
            int i2 = -(-(stateE ^ 0x22 | i1));
            int i3 = (i1 & i2) >> (i2 | i1);
            stateF = i3 >> 27846;
            if (i3 >> 2 == 0) {
                this.decodedC = path;
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            int stateE = ObfuscatedStrings.stateE;
            int i1 = stateE & 0x57;
            int i2 = -(-(stateE ^ 0x57 | i1));
            int i3 = (i1 & i2) + (i2 | i1);
            stateF = i3 % 128;
            if (i3 % 2 == 0) {
                this.decodedC = path;
                ((Object) null).hashCode();
                throw null;
            }
        }
        // On this path the value is stored before the identity-hash comparison, so the field
        // already holds path whichever way the comparison goes.
        this.decodedC = path;
        // As in decodeD, both sides of the final comparison come from
        // System.identityHashCode(this) through masks, multiplications and sums, and only the
        // outcome is used.
        int hash = System.identityHashCode(this);
        int i1 = ~hash;
        int i2 = ~(0x48ce5f2 ^ i1 | i1 & 0x48ce5f2);
        int i3 = ~i2 & 0x12431804 | 0xedbce7fb & i2;
        int i4 = i2 & 0x12431804;
        int i5 = -(-((i4 ^ i3 | i4 & i3) * -108));
        int i6 = i5 & 0xfd2f61c4;
        int i7 = (i5 ^ 0xfd2f61c4 | i6) << 1;
        int i8 = -((i5 | 0xfd2f61c4) & ~i6);
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        int i10 = ~(0xe93c2799 ^ hash | hash & 0xe93c2799);
        int i11 = i10 ^ 0xc2590;
        int i12 = i10 & 0xc2590;
        int i13 = i12 ^ i11 | i12 & i11;
        int i14 = i1 ^ 0x16c3d866 | i1 & 0x16c3d866;
        int i15 = ~i14;
        int i16 = (i14 | i15) & i15;
        int i17 = i13 & i16;
        int i18 = (i16 | i13) & ~i17;
        int i19 = (i18 ^ i17 | i18 & i17) * 54;
        int i20 = i9 & i19;
        int i21 = -(-(i19 ^ i9 | i20));
        int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
        int i23 = hash & 0xc2590;
        int i24 = (hash | 0xc2590) & ~i23;
        int i25 = -(-((i24 ^ i23 | i24 & i23) * 54));
        int secondHash = System.identityHashCode(this);
        int i26 = ~secondHash;
        int i27 = i26 & 0x898a95e0 | 0x76756a1f & secondHash;
        int i28 = secondHash & 0x898a95e0;
        int i29 = ~(i27 ^ i28 | i27 & i28);
        int i30 = i29 ^ 0x60404207;
        int i31 = i29 & 0x60404207;
        int i32 = 913059412 - ~-~((i31 ^ i30 | i31 & i30) * 336);
        int i33 = secondHash ^ 0xe9ca5227;
        int i34 = secondHash & 0xe9ca5227;
        int i35 = i34 ^ i33 | i34 & i33;
        int i36 = ~i35;
        int i37 = (i35 | i36) & i36;
        int i38 = i37 & 0x85c0;
        int i39 = ((i37 | 0x85c0) & ~i38 | i38) * -168;
        int i40 = ~(i26 | 0xe9ca5227);
        int i41 = i40 ^ 0x898a95e0;
        int i42 = i40 & 0x898a95e0;
        if (((i22 | i25) << 1) - (i25 ^ i22) > (i32 ^ i39) + ((i39 & i32) << 1) - ~-~((i42 & i41 | i42 ^ i41) * 168) - 2) {
            throw null;
        }
        ObfuscatedStrings.stateC = (stateD + 99) % 128;
    }

    /**
     * Decodes a string from 32-bit words with a 16-round Feistel network keyed by the
     * round keys; the first {@code outLength} characters are kept.
     */
    private static void decryptInts(int[] data, int outLength, Object[] out) {
        try {
            // state keeps the left half in AuthInput, the right half in AuthResultCode and the
            // current position in data in values.
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Each input int yields two chars, and the result keeps only the first outLength of
            // them, so outLength must not exceed data.length * 2.
            char[] chars = new char[data.length * 2];
            int[] keys = keyInts;
            Integer methodKey = 1108217549;
            Throwable failure;
            decode: {
                // keyInts is mapped here and again below with the same reflected method; only this
                // copy's length is used, to size roundKeys.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(methodKey);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 321);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) (zeroCopy | 0x14), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(methodKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                // roundKeys gets one slot per key, filled by the arraycopy from the second mapped
                // pass.
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = keyInts;
                if (source != null) {
                    int count = source.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(methodKey);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.valueOf(20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 321);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) (zeroCopy | 0x14), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(methodKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.values = 0;
                blocks: while (true) {
                    if (state.values < data.length) {
                        // Two consecutive words form one block: data 0x12345678 gives block[0]
                        // 0x1234 and block[1] 0x5678; the block also reads index values + 1, so
                        // data needs an element after every block start.
                        block[0] = (char) (data[state.values] >> 16);
                        block[1] = (char) data[state.values];
                        block[2] = (char) (data[state.values + 1] >> 16);
                        block[3] = (char) data[state.values + 1];
                        // block[1] is below 65536, so adding it to the high half shifted left by
                        // 16 rebuilds the word without carry.
                        state.AuthInput = (block[0] << 16) + block[1];
                        state.AuthResultCode = (block[2] << 16) + block[3];
                        KeyState.values(roundKeys);
                        // In each of the 16 rounds the left half is XORed with its round key,
                        // passed through KeyState.valueOf and the reflected round function, then
                        // the old right half becomes the left and the function result becomes the
                        // right.
                        for (int round = 0; round < 16; round++) {
                            state.AuthInput ^= roundKeys[round];
                            int mixed = KeyState.valueOf(state.AuthInput);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1258287657);
                                if (method == null) {
                                    int classId = 18 - Gravity.getAbsoluteGravity(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.valueOf(classId,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            View.MeasureSpec.getMode(0) + 202);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decryptBytes(zero, zeroCopy, (byte) (zeroCopy | 0xe), nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.AuthInput = state.AuthResultCode;
                            state.AuthResultCode = value;
                        }
                        // After the last round the halves are swapped back and XORed with round
                        // keys 16 and 17, which fixes the 18-key minimum.
                        int swap = state.AuthInput;
                        state.AuthInput = state.AuthResultCode;
                        state.AuthResultCode = swap;
                        state.AuthResultCode ^= roundKeys[16];
                        state.AuthInput ^= roundKeys[17];
                        int left = state.AuthInput;
                        int right = state.AuthResultCode;
                        // The unsigned shift keeps sign bits out of the high char; the cast keeps
                        // the low 16 bits for the low char.
                        block[0] = (char) (state.AuthInput >>> 16);
                        block[1] = (char) state.AuthInput;
                        block[2] = (char) (state.AuthResultCode >>> 16);
                        block[3] = (char) state.AuthResultCode;
                        KeyState.values(roundKeys);
                        chars[state.values * 2] = block[0];
                        chars[state.values * 2 + 1] = block[1];
                        chars[state.values * 2 + 2] = block[2];
                        chars[state.values * 2 + 3] = block[3];
                        // The reflected call on state, not this loop, moves state.values to the
                        // next block; continue then restarts with the new index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(463004139);
                            if (method == null) {
                                method = ((Class) ReflectionCache.valueOf(18 - TextUtils.indexOf("", "", 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        KeyEvent.keyCodeFromString("") + 73)).getMethod("", Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Reached only when every block has been processed; out[0] then holds the
                    // first outLength characters.
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Hashtable<String, String> getTable() {
        int i = stateF;
        // (i ^ 5) + ((i & 5) << 1) is stateF + 5; stateF 2 gives 7 + 0 = 7.
        int i1 = (i ^ 5) + ((i & 5) << 1);
        stateE = i1 % 128;
        int stateC = ObfuscatedStrings.stateC;
        if (i1 % 2 != 0) {
            stateC += 37;
            stateD = stateC % 128;
            throw null;
        }
        stateC += 11;
        stateD = stateC % 128;
        int i2 = stateC % 2;
        return table;
    }

    public void setTable(Hashtable<String, String> table) {
        int i = (stateC + 87) % 128;
        stateD = i;
        int stateE = ObfuscatedStrings.stateE;
        // i1 is stateE ^ 25 and i2 is (stateE & 25) << 1, so i3 is stateE + 25.
        int i1 = stateE & ~0x19 | ~stateE & 0x19;
        int i2 = (stateE & 0x19) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        int i4 = i3 % 128;
        stateF = i4;
        if (i3 % 2 == 0) {
            i += 53;
            stateC = i % 128;
        }
        // Stores the caller's reference; later changes the caller makes to that Hashtable show
        // through getTable and getTableValue.
        this.table = table;
        stateD = (stateC + 31) % 128;
        int i5 = i4 & 1;
        // i5 is i4 & 1 and i4 ^ 1 | i5 is i4 | 1, and their sum is i4 + 1, so stateE becomes
        // stateF + 1 modulo 128.
        ObfuscatedStrings.stateE = (i5 - ~(i4 ^ 1 | i5) - 1) % 128;
    }

    public String getTableValue(String key) {
        int i = stateF;
        ObfuscatedStrings.stateE = (i + 9) % 128;
        // A null key skips everything below and returns null at the end.
        if (key != null) {
            int i1 = i & 7;
            int i2 = -(-(i ^ 7 | i1));
            ObfuscatedStrings.stateE = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            // An empty key also returns null without touching the table.
            if (key.length() != 0) {
                Hashtable<String, String> table = this.table;
                // A null table falls through to the block after these ifs, where every path
                // returns null.
                if (table != null) {
                    int stateE = ObfuscatedStrings.stateE;
                    int i3 = (stateE ^ 0x24) + ((stateE & 0x24) << 1) - 1;
                    stateF = i3 % 128;
                    if (i3 % 2 == 0) {
                        table.size();
                        throw null;
                    }
                    int i4 = stateC + 43;
                    ObfuscatedStrings.stateD = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 3 / 2;
                    }
                    // An empty table takes the same null path as a missing one.
                    if (table.size() != 0) {
                        stateC = (ObfuscatedStrings.stateD + 39) % 128;
                        // Checking containsKey first means get never returns null here, so the
                        // toString call below has a value to work on.
                        if (!this.table.containsKey(key)) {
                            int i5 = stateF;
                            int i6 = i5 & 3;
                            int i7 = -(-(i5 ^ 3 | i6));
                            int i8 = (i6 & i7) + (i6 | i7);
                            ObfuscatedStrings.stateE = i8 % 128;
                            if (i8 % 2 != 0) {
                                throw null;
                            }
                            int i9 = i5 & 0x19;
                            ObfuscatedStrings.stateE = (i9 + (i5 ^ 0x19 | i9)) % 128;
                            return null;
                        }
                        // Hashtable values are Strings, whose toString returns the same string.
                        String value = this.table.get(key).toString();
                        int i5 = stateC + 125;
                        ObfuscatedStrings.stateD = i5 % 128;
                        stateF = i5 % 2 == 0 ? -28335
                                : (ObfuscatedStrings.stateE + 55) % 128;
                        return value;
                    }
                }
                // Reached for a missing or empty table; each branch that follows returns null,
                // only the counter updates differ.
                int stateD = ObfuscatedStrings.stateD;
                stateC = (stateD + 73) % 128;
                int i3 = stateD + 93;
                stateC = i3 % 128;
                if (i3 % 2 != 0) {
                    int stateE = ObfuscatedStrings.stateE;
                    int i4 = (stateE ^ 0x7e) + (stateE & 0x7e);
                    stateF = i4 << 372;
                    if (i4 - 5 == 0) {
                        return null;
                    }
                } else {
                    int stateE = ObfuscatedStrings.stateE;
                    int i4 = (stateE ^ 0x47) + ((stateE & 0x47) << 1);
                    stateF = i4 % 128;
                    if (i4 % 2 == 0) {
                        return null;
                    }
                }
                stateC = (stateD + 1) % 128;
                return null;
            }
            stateC = (ObfuscatedStrings.stateD + 111) % 128;
        }
        // Reached only for a null key; the lookup always ends with null here.
        int stateE = ObfuscatedStrings.stateE;
        stateF = (((stateE | 0x12) << 1) - (stateE ^ 0x12) - 1) % 128;
        return null;
    }

    public void putTableValue(String key, String value) {
        int i = (ObfuscatedStrings.stateD + 71) % 128;
        ObfuscatedStrings.stateC = i;
        int stateE = ObfuscatedStrings.stateE;
        // (a & b) + (a | b) is a + b, so i1 is stateE + 76, and ~x + (x << 1) takes one off,
        // giving stateE + 75 modulo 128.
        int i1 = (stateE & 0x4c) + (stateE | 0x4c);
        int i2 = (~i1 + (i1 << 1)) % 128;
        stateF = i2;
        // A null key skips every table change; only the counters at the end move.
        if (key != null) {
            i2 += 7;
            ObfuscatedStrings.stateE = i2 % 128;
            if (i2 % 2 != 0) {
                key.length();
                throw null;
            }
            i += 41;
            ObfuscatedStrings.stateD = i % 128;
            // An empty key is ignored the same way as a null one.
            if (key.length() != 0) {
                if (table == null) {
                    // The table is created on the first non-empty key, so getTableValue sees null
                    // until then.
                    table = new Hashtable<>();
                    int i3 = stateF + 77;
                    ObfuscatedStrings.stateE = i3 % 128;
                    if (i3 % 2 == 0) {
                        ObfuscatedStrings.stateC = (ObfuscatedStrings.stateD + 111)
                                % 128;
                    }
                }
                removal: {
                    // A null value means removal, since Hashtable cannot hold null values.
                    if (value == null) {
                        int i3 = stateF;
                        int i4 = (i3 & 0x39) + (i3 | 0x39);
                        ObfuscatedStrings.stateE = i4 % 128;
                        if (i4 % 2 != 0) {
                            boolean containsKey = table.containsKey(key);
                            int i5 = 83 / 0;
                            if (!containsKey) {
                                ObfuscatedStrings.stateC = (ObfuscatedStrings.stateD
                                        + 113) % 128;
                                break removal;
                            }
                        } else {
                            ObfuscatedStrings.stateD = (ObfuscatedStrings.stateC
                                    + 61) % 128;
                            // Removal happens only for a present key; an absent key leaves the
                            // removal block at once and skips its counter updates.
                            if (!table.containsKey(key)) {
                                break removal;
                            }
                        }
                        table.remove(key);
                        int stateC = ObfuscatedStrings.stateC;
                        int i5 = stateC + 23;
                        ObfuscatedStrings.stateD = i5 % 128;
                        if (i5 % 2 == 0) {
                            int i6 = ObfuscatedStrings.stateE / -54;
                            stateF = i6 << 25348;
                            if (i6 >>> 3 == 0) {
                                stateC += 25;
                                ObfuscatedStrings.stateD = stateC % 128;
                            }
                        } else {
                            int i6 = ObfuscatedStrings.stateE + 95;
                            stateF = i6 % 128;
                            if (i6 % 2 == 0) {
                                stateC += 25;
                                ObfuscatedStrings.stateD = stateC % 128;
                            }
                        }
                    }
                }
                // After a removal or an absent key, a null value returns here before put, which
                // would throw NullPointerException on it.
                if (value == null) {
                    int i3 = stateF;
                    int i4 = i3 & 0x61;
                    int i5 = i4 + (i3 ^ 0x61 | i4);
                    ObfuscatedStrings.stateE = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // put replaces any earlier value for the same key.
                table.put(key, value);
                int latestE = ObfuscatedStrings.stateE;
                int i3 = -2 - ~(((latestE | 0x76) << 1) - (latestE ^ 0x76));
                stateF = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                ObfuscatedStrings.stateD = (ObfuscatedStrings.stateC + 23) % 128;
                return;
            }
        }
        // Reached for a null or empty key; the table stays unchanged.
        int stateD = ObfuscatedStrings.stateD;
        ObfuscatedStrings.stateC = (stateD + 93) % 128;
        int i3 = stateF;
        int i4 = (i3 ^ 0x5b | i3 & 0x5b) << 1;
        int i5 = -(i3 & ~0x5b | ~i3 & 0x5b);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        ObfuscatedStrings.stateE = i6 % 128;
        if (i6 % 2 != 0) {
            stateD++;
            ObfuscatedStrings.stateC = stateD % 128;
            ((Object) null).hashCode();
            throw null;
        }
    }

    public List<Pair<String, MediaSessionCompatApi23Callback>> getPairs() {
        int stateE = ObfuscatedStrings.stateE;
        // i is (e | 27) << 1 and i1 is -(e ^ 27), and the line below adds them, so i2 is stateE +
        // 27 modulo 128.
        int i = (stateE | 0x1b) << 1;
        int i1 = -(stateE & ~0x1b | ~stateE & 0x1b);
        int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
        stateF = i2;
        List<Pair<String, MediaSessionCompatApi23Callback>> pairs = this.pairs;
        // The inner term is i2 + 122 and -2 - ~x takes one off, so stateE becomes i2 + 121 modulo
        // 128.
        int i3 = -2 - ~(((i2 | 0x7a) << 1) - (i2 ^ 0x7a));
        ObfuscatedStrings.stateE = i3 % 128;
        if (i3 % 2 == 0) {
            stateD = (stateC + 33) % 128;
        }
        int i4 = stateC + 1;
        stateD = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return pairs;
    }

    public void setPairs(List<Pair<String, MediaSessionCompatApi23Callback>> pairs) {
        int i = stateD + 39;
        int i1 = i % 128;
        stateC = i1;
        if (i % 2 != 0) {
            int stateE = ObfuscatedStrings.stateE;
            stateF = ((stateE | 0x38) - 1 >>> (stateE ^ 0x38)) * 13614;
        } else {
            int stateE = ObfuscatedStrings.stateE;
            // ((a | b) << 1) - (a ^ b) is a + b, so stateF becomes stateE + 101 modulo 128.
            stateF = (((stateE | 0x65) << 1) - (stateE ^ 0x65)) % 128;
        }
        // Stores the caller's reference to the list; nothing here copies it.
        this.pairs = pairs;
        i1 += 97;
        int i2 = i1 % 128;
        stateD = i2;
        int stateE = ObfuscatedStrings.stateE;
        if (i1 % 2 == 0) {
            int i3 = (stateE & ~0x6d | ~stateE & 0x6d) + ~(stateE & 0x6d);
            stateF = i3 - 2258;
            if (i3 + 6 != 0) {
                return;
            }
        } else {
            // (e ^ 15) - ~(2(e & 15)) - 1 equals (e ^ 15) + 2(e & 15), that is stateE + 15.
            int i3 = (stateE & ~0xf | ~stateE & 0xf) - ~((stateE & 0xf) << 1) - 1;
            stateF = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
        }
        i2 += 105;
        stateC = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 4;
        }
        throw null;
    }

    /**
     * Decodes a string by a two-character table substitution on {@code charTable1},
     * then XORs every character with a fixed mask.
     */
    private static void decryptString2(String input, byte offset, int length, Object[] out) {
        try {
            int i1 = stateB + 91;
            stateA = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The input must hold at least length characters, since the pass below reads that many
            // from it.
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            MixedHolder holder = new MixedHolder();
            char[] alphabet = ObfuscatedStrings.charTable1;
            Throwable failure;
            decode: {
                // charTable1 entries are mapped through a reflected one-argument method into a
                // fresh array; the static table itself is left as it is.
                if (alphabet != null) {
                    int i2 = stateA + 13;
                    stateB = i2 % 128;
                    int count;
                    char[] mapped;
                    if (i2 % 2 == 0) {
                        count = alphabet.length;
                        mapped = new char[count];
                    } else {
                        count = alphabet.length;
                        mapped = new char[count];
                    }
                    for (int k = 0; k < count; k++) {
                        char entry = alphabet[k];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(17 - TextUtils.indexOf("", '0', 0),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 220);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) (zeroCopy | 0xa), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = value;
                    }
                    alphabet = mapped;
                }
                // charKey goes through the same cached method as the table entries; the result is
                // the grid width used in every row * width + column index.
                char key = ObfuscatedStrings.charKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.valueOf(19
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 220);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decryptBytes(zero, zeroCopy, (byte) (zeroCopy | 0xa), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // The output has exactly length characters; pairs are decoded two at a time and a
                // trailing odd character separately.
                char[] decoded = new char[length];
                int evenLength;
                // For an odd length the last character is only shifted down by offset: length 5
                // gives evenLength 4, decoded[4] = chars[4] - offset, and the pairs are 0-1 and
                // 2-3.
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    decoded[evenLength] = (char) (chars[evenLength] - offset);
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    stateA = (stateB + 39) % 128;
                    holder.AuthInput = 0;
                    while (holder.AuthInput < evenLength) {
                        int i3 = stateB + 1;
                        stateA = i3 % 128;
                        pair: {
                            if (i3 % 2 != 0) {
                                holder.valueOf = chars[holder.AuthInput];
                                holder.AuthResultCode = chars[holder.AuthInput];
                                if (holder.valueOf == holder.AuthResultCode) {
                                    decoded[holder.AuthInput] = (char) (holder.valueOf - offset);
                                    decoded[holder.AuthInput + 1] = (char) (holder.AuthResultCode - offset);
                                    break pair;
                                }
                            } else {
                                holder.valueOf = chars[holder.AuthInput];
                                holder.AuthResultCode = chars[holder.AuthInput + 1];
                                // Two equal characters in a pair are each shifted down by offset,
                                // with no table lookup.
                                if (holder.valueOf == holder.AuthResultCode) {
                                    decoded[holder.AuthInput] = (char) (holder.valueOf - offset);
                                    decoded[holder.AuthInput + 1] = (char) (holder.AuthResultCode - offset);
                                    break pair;
                                }
                            }
                            int lookup;
                            try {
                                // The reflected call receives holder and the width and returns
                                // lookup, which is compared with holder.getAuthMode to choose one
                                // of the three pair rules below.
                                Object[] args = new Object[13];
                                args[12] = holder;
                                args[11] = (int) width;
                                args[10] = holder;
                                args[9] = holder;
                                args[8] = (int) width;
                                args[7] = holder;
                                args[6] = holder;
                                args[5] = (int) width;
                                args[4] = holder;
                                args[3] = holder;
                                args[2] = (int) width;
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.valueOf(18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            android.os.Process.getGidForName("") + 74))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(-684481978, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // When lookup matches, the first character comes from a reflected
                            // index into the alphabet and the second from alphabet[values * width
                            // + getAuthMode].
                            if (lookup == holder.getAuthMode) {
                                stateB = (stateA + 113) % 128;
                                int index;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = holder;
                                    args[9] = (int) width;
                                    args[8] = holder;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = holder;
                                    args[4] = holder;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = holder;
                                    args[0] = holder;
                                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.valueOf(17 - (android.os.Process.myPid() >> 22),
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                18 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.BioFingerprintAuthInput.put(-386043874, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int row = holder.values;
                                int column = holder.getAuthMode;
                                decoded[holder.AuthInput] = alphabet[index];
                                decoded[holder.AuthInput + 1] = alphabet[row * width + column];
                                stateB = (stateA + 41) % 128;
                            } else if (holder.AuthMode == holder.values) {
                                holder.AuthService = (holder.AuthService + width - 1) % width;
                                holder.getAuthMode = (holder.getAuthMode + width - 1) % width;
                                int firstRow = holder.AuthMode;
                                int firstColumn = holder.AuthService;
                                int secondRow = holder.values;
                                int secondColumn = holder.getAuthMode;
                                decoded[holder.AuthInput] = alphabet[firstRow * width + firstColumn];
                                decoded[holder.AuthInput + 1] = alphabet[secondRow * width + secondColumn];
                            } else {
                                int firstRow = holder.AuthMode;
                                int firstColumn = holder.getAuthMode;
                                int secondRow = holder.values;
                                int secondColumn = holder.AuthService;
                                decoded[holder.AuthInput] = alphabet[firstRow * width + firstColumn];
                                decoded[holder.AuthInput + 1] = alphabet[secondRow * width + secondColumn];
                            }
                        }
                        // Advances by one pair.
                        holder.AuthInput += 2;
                    }
                }
                // Every output character, the odd tail included, is XORed with the same fixed mask
                // as a last step.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the grid, the width key and the alphabet read by decryptString2 and decryptString; it
     * runs once from the static block.
     */
    static void initCharTables() {
        charTable1 = new char[]{};
        charKey = '\ue4ba';
        charTable2 = new char[]{};
    }

    /**
     * Fills keyBytes for decryptBytes; it is the first call in the static block.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        seed = 137;
    }

    /** Builds a short ASCII string (a reflected method name) from running differences in {@code keyBytes}. */
    private static void decryptBytes(short size, int index, byte base, Object[] out) {
        // Each call in this class passes size 0 and index 0, which makes position 3, the result
        // one byte long and last 0.
        int position = 3 - index * 2;
        int scaled = size * 3;
        byte[] source = keyBytes;
        // The result length is 1 - 3 * size, so only size 0 or less gives a valid array; size -1
        // gives 4 bytes and last 3.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int count = -1;
        int value;
        // With no source the first byte comes from position and last; otherwise it is 122 minus
        // base.
        if (source == null) {
            value = position + -last;
        } else {
            value = 122 - base;
        }
        while (true) {
            count++;
            position++;
            // The byte is stored before the stop test, so with size 0 the loop ends after one byte
            // and never indexes source.
            result[count] = (byte) value;
            if (count == last) {
                // String(byte[], int hibyte) turns each byte into a char whose high byte is the
                // given hibyte, here 0.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous one minus source[position], with position starting
            // at 4 - 2 * index on the first step.
            value += -source[position];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the unchecked cast never fails and checked throwables leave
        // undeclared; the RuntimeException return type only lets callers write throw rethrow(x) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
