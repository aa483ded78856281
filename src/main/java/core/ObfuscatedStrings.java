/*
 * Drives a fingerprint collector through staged collection, keeps the built fingerprint in the
 * inherited field, and turns fixed internal tables into strings used for error messages and
 * reflective method names. stepFour is the entry point: it may hand off and clear the current
 * fingerprint, and when none is stored it optionally runs stepTwo or stepOne, then stepThree, the
 * inherited collectCommon and collectPlatform, and finally stores collector.buildFingerprint().
 * Each step catches SecurityException from the collector and rethrows it as a
 * DeviceFingerprintException with code 3102, whose message comes from resolveName. The counters
 * phaseA to phaseD and indexA/indexB are static, so they are shared by every instance and thread;
 * they feed only the parity tests that choose between branches.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * The only state declared here is static; the collector and the fingerprint field it works on come
 * from FingerprintSourceBase.
 */
@Deprecated
public class ObfuscatedStrings extends FingerprintSourceBase {

    private static short[] shortTable;
    /**
     * Seeds set in initEncBytes; resolveName XORs seedA and seedC with a fixed long constant
     * before using them as offsets, and passes seedB and seedC unchanged to reflective helpers.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * Read only by fillString, and filled by initByteTable.
     */
    private static byte[] byteTable;
    private static int tableBase;
    private static char[] charTable;
    private static char charKey;
    /**
     * Byte source for resolveName; each entry is XORed with the same long constant when read, and
     * only its low eight bits survive the cast to byte.
     */
    private static byte[] encBytes;
    /**
     * Kept within 0..127 by % 128; resolveName advances them and uses their parity to pick
     * branches.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Advanced by the step methods; each update adds a fixed amount, often written as bit
     * operations, then reduces mod 128, so the values stay within 0..127.
     */
    private static int phaseA;
    private static int phaseB;
    private static int phaseC;
    private static int phaseD;

    static {
        // Order matters: fillString reads byteTable and resolveName reads encBytes and the seeds,
        // so both are filled before any step can build an error message.
        initByteTable();
        indexA = 0;
        indexB = 1;
        phaseA = 0;
        phaseB = 1;
        initCharTable();
        initEncBytes();
        phaseC = 0;
        phaseD = 1;
        // Leaves phaseA at (1 + 69) % 128 = 70, replacing the 0 set above.
        phaseA = (phaseB + 69) % 128;
    }

    // Runs the collector routine selected by step (1 to 4).
    protected void stepOne(int step) throws IOException, DeviceFingerprintException {
        // A step outside 1..4 runs no collector; the method then only advances the counters.
        try {
            int start = phaseA;
            phaseB = (start + 11) % 128;
            int px = phaseC;
            int andVal = px & 0x13;
            int orVal = -(-(px | 0x13));
            // A bit form of px + 19: since (a|b) + (a&b) equals a + b, twice (px|19) minus (px^19)
            // is the sum. For px = 5 that is 46 - 22 = 24.
            int mixed = ((andVal | orVal) << 1) - (andVal ^ orVal);
            int phase = mixed % 128;
            phaseD = phase;
            if (mixed % 2 == 0) {
                int next = (start + 71) % 128;
                phaseB = next;
                if (step == 1) {
                    next += 25;
                    phaseA = next % 128;
                }
            }
            if (step == 1) {
                px += 11;
                phaseD = px % 128;
                if (px % 2 != 0) {
                    collector.collectBasic();
                    int current = phaseD;
                    // Twice (current|40) minus (current^40) is current + 40, so the result is
                    // current + 39 mod 128.
                    phaseC = (((current | 0x28) << 1) - (current ^ 0x28) - 1) % 128;
                } else {
                    phaseA = (phaseB + 117) % 128;
                    collector.collectBasic();
                    throw null;
                }
            } else if (step == 2) {
                int xor = px ^ 0x1f;
                // ~-xor equals xor - 1, so this reduces to 2*(px|31) - (px^31), that is px + 31.
                int sum = ((px & 0x1f | xor) << 1) - ~-xor - 1;
                phaseD = sum % 128;
                if (sum % 2 != 0) {
                    collector.collectStandard();
                } else {
                    collector.collectStandard();
                    int trap = 44 / 0;
                }
            } else if (step == 3) {
                phase += 17;
                phaseC = phase % 128;
                collector.collectExtended();
                int v = phaseD;
                int and59 = v & 0x59;
                // neg is simply v | 89, so combined below is v + 89.
                int neg = -(-(v ^ 0x59 | and59));
                int combined = ((and59 | neg) << 1) - (neg ^ and59);
                phaseC = combined % 128;
                if (combined % 2 != 0) {
                    int ignored = 2 / 4;
                } else {
                    phaseB = (phaseA + 87) % 128;
                }
            } else if (step == 4) {
                start += 73;
                phaseB = start % 128;
                phaseD = (((px | 0x79) << 1) - (px ^ 0x79)) % 128;
                collector.collectFull();
                int k = phaseC;
                int and31 = k & 0x31;
                int merged = -(-(k ^ 0x31 | and31));
                // (k^49) plus twice (k&49) is k + 49.
                phaseD = ((and31 ^ merged) + ((merged & and31) << 1)) % 128;
            }
            int current = phaseD;
            // Both lines add a constant to phaseD mod 128: (c^29) + 2*(c&29) is c + 29, and
            // (c&101) + (c|101) is c + 101.
            phaseC = ((current ^ 0x1d) + ((current & 0x1d) << 1)) % 128;
            phaseC = ((current & 0x65) + (current | 0x65)) % 128;
        } catch (SecurityException ex) {
            int sizeAndState = View.resolveSizeAndState(0, 0, 0);
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position, as -1, 0 or 1, narrowed to short, becomes the
            // decode key.
            short key = (short) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            int opacity = Drawable.resolveOpacity(0, 0);
            int metaState = KeyEvent.normalizeMetaState(0);
            byte xorKey = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 104);
            Object[] out = new Object[1];
            resolveName(sizeAndState - 149151876, key, -7 - opacity, metaState - 326636572, xorKey, out);
            // Code 3102 keeps the original exception as the cause; intern() returns the canonical
            // String instance for the decoded text.
            throw new DeviceFingerprintException(3102, ex, ((String) out[0]).intern());
        }
    }

    /**
     * Runs the conditional collector only when StateCheck.query returns true. The query gets no
     * arguments, two fixed integers and the current time truncated to int, and its result is
     * unboxed, so a null result would throw NullPointerException.
     */
    protected void stepTwo() throws IOException, DeviceFingerprintException {
        int next = phaseA + 9;
        phaseB = next % 128;
        if (next % 2 == 0) {
            int scaled = phaseD / 30;
            phaseC = scaled % 15964;
            int quarter = scaled / 4;
        } else {
            phaseC = (phaseD + 25) % 128;
        }
        try {
            boolean viewEvent = (Boolean) StateCheck.query(new Object[0], -56063060, 56063062,
                    (int) System.currentTimeMillis());
            if (viewEvent) {
                int c = phaseC;
                phaseD = (((c | 0x5f) << 1) - (c ^ 0x5f)) % 128;
                collector.collectConditional();
                int nextB = (phaseA + 79) % 128;
                phaseB = nextB;
                int d = phaseD;
                int sum = (d ^ 3) + ((d & 3) << 1);
                phaseC = sum % 128;
                if (sum % 2 == 0) {
                    nextB += 39;
                    phaseA = nextB % 128;
                    int parity = nextB % 2;
                }
            } else {
                phaseB = (phaseA + 113) % 128;
            }
            int raised = phaseC + 63;
            int wrapped = raised % 128;
            phaseD = wrapped;
            if (raised % 2 == 0) {
                phaseA = (phaseB + 3) % 128;
            }
            int and67 = wrapped & 0x67;
            // Twice (wrapped|103) minus (wrapped^103), so phaseC becomes wrapped + 103 mod 128.
            phaseC = (((wrapped ^ 0x67 | and67) << 1) - (~and67 & (wrapped | 0x67))) % 128;
        } catch (SecurityException ex) {
            // Same translation to code 3102 as in stepOne; only the way the resolveName arguments
            // are built differs.
            int opacity = Drawable.resolveOpacity(0, 0);
            short key = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            // The sign of the elapsed-realtime reading plus 103 becomes the XOR key.
            byte xorKey = (byte) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 103);
            Object[] out = new Object[1];
            resolveName(-149151876 - opacity, key, -7 - (edgeSlop >> 16), bitsPerPixel - 326636571, xorKey, out);
            throw new DeviceFingerprintException(3102, ex, ((String) out[0]).intern());
        }
    }

    /**
     * Collects feature data only when the EXTENDED_COLLECTION flag is on; the counter updates
     * after that block run whether or not the flag is set.
     */
    protected void stepThree() throws IOException, DeviceFingerprintException {
        int nav = phaseD;
        int xor53 = nav & ~0x35 | ~nav & 0x35;
        int and53 = (nav & 0x35) << 1;
        // xor53 is nav^53 and and53 is twice nav&53, so phaseC becomes nav + 53 mod 128.
        phaseC = (((xor53 | and53) << 1) - (and53 ^ xor53)) % 128;
        if (FeatureFlags.isEnabled(FeatureSettings.Key.EXTENDED_COLLECTION)) {
            int nextB = (phaseA + 55) % 128;
            phaseB = nextB;
            int nextC = phaseD + 53;
            phaseC = nextC % 128;
            if (nextC % 2 != 0) {
                nextB += 97;
                phaseA = nextB % 128;
            }
            try {
                collector.collectFeatureData();
            } catch (SecurityException ex) {
                int scrollDelay = ViewConfiguration.getScrollDefaultDelay();
                float length = PointF.length(0.0F, 0.0F);
                // The sign of a zero-length vector's length, narrowed to short, becomes the key.
                short key = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int touchSlop = ViewConfiguration.getWindowTouchSlop();
                float maxVolume = AudioTrack.getMaxVolume();
                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                byte xorKey = (byte) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 105);
                Object[] out = new Object[1];
                resolveName(-149151876 - (scrollDelay >> 16), key, -7 - (touchSlop >> 8),
                        -326636571 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), xorKey, out);
                throw new DeviceFingerprintException(3102, ex, ((String) out[0]).intern());
            }
            int L = phaseC;
            int l2 = L & 0x15;
            // (L^21) plus twice (L&21), that is L + 21.
            int wide = ((L | 0x15) & ~l2) + (l2 << 1);
            phaseD = wide % 128;
            if (wide % 2 == 0) {
                phaseA = (phaseB + 51) % 128;
            } else {
                phaseB = (phaseA + 65) % 128;
            }
        }
        phaseA = (phaseB + 123) % 128;
        int last = phaseD;
        // (last&91) + (last|91) equals last + 91.
        int sum = (last & 0x5b) + (last | 0x5b);
        phaseC = sum % 128;
        if (sum % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    protected void stepFour(boolean hasOwnCallback, int extra) throws IOException, DeviceFingerprintException {
        phaseA = (phaseB + 55) % 128;
        int w = phaseC;
        int xorW = w ^ 0x57;
        int andW = -(-((w & 0x57) << 1));
        phaseD = (((xorW | andW) << 1) - (xorW ^ andW)) % 128;
        // With hasOwnCallback, the stored fingerprint is handed to ObjectDispatch.invoke and then
        // cleared, so the null check below holds and a new fingerprint is built in this round.
        if (hasOwnCallback) {
            int xorT = w ^ 0x33;
            int andT = -(-((w & 0x33) << 1));
            int mixed = ((xorT | andT) << 1) - (andT ^ xorT);
            phaseD = mixed % 128;
            if (mixed % 2 == 0) {
                Object[] args = new Object[4];
                args[0] = new Object[]{fingerprint};
                int now = (int) System.currentTimeMillis();
                args[1] = -1791067136;
                args[2] = 1791067151;
                args[3] = now;
                Object released = ObjectDispatch.invoke(args, -1501138480, 1501138480, -1791067136);
                fingerprint = null;
                ((Object) null).hashCode();
                throw null;
            }
            Object[] args = new Object[4];
            // The fingerprint is wrapped in its own Object[] as the first argument, followed by
            // two fixed integers and the current time truncated to int.
            args[0] = new Object[]{fingerprint};
            int now = (int) System.currentTimeMillis();
            args[1] = -1791067136;
            args[2] = 1791067151;
            args[3] = now;
            Object released = ObjectDispatch.invoke(args, -1501138480, 1501138480, -1791067136);
            fingerprint = null;
            // -2 - ~x equals x - 1, so phaseD becomes phaseC + 41 mod 128.
            phaseD = (-2 - ~(phaseC + 42)) % 128;
        }
        // A fingerprint left from an earlier round is kept as is; building happens only when the
        // field is null.
        if (fingerprint == null) {
            phaseB = (phaseA + 109) % 128;
            int next = phaseD + 27;
            phaseC = next % 128;
            if (next % 2 != 0) {
                ((Boolean) StateCheck.query(new Object[0], -56063060, 56063062,
                        (int) System.currentTimeMillis())).booleanValue();
                throw null;
            }
            // The same StateCheck.query gate as in stepTwo decides whether a pre-collection stage
            // runs: stepTwo when there is no own callback, otherwise stepOne with extra as its
            // step number.
            if ((Boolean) StateCheck.query(new Object[0], -56063060, 56063062,
                    (int) System.currentTimeMillis())) {
                int nextA = (phaseB + 15) % 128;
                phaseA = nextA;
                int q = phaseC;
                int shifted = q + 38;
                // ~s + 2*s equals s - 1, giving q + 37.
                phaseD = (~shifted + (shifted << 1)) % 128;
                if (!hasOwnCallback) {
                    nextA += 91;
                    int nextB = nextA % 128;
                    phaseB = nextB;
                    int mixed = (q ^ 0x43) + ((q & 0x43) << 1);
                    phaseD = mixed % 128;
                    if (mixed % 2 == 0) {
                        nextB += 107;
                        phaseA = nextB % 128;
                    }
                    // stepTwo repeats the StateCheck.query test itself before collecting.
                    stepTwo();
                    int after = phaseC;
                    int and4b = after & 0x4b;
                    int high = (after ^ 0x4b | and4b) << 1;
                    int low = -((after | 0x4b) & ~and4b);
                    // high plus low, that is 2*(after|75) - (after^75) = after + 75.
                    int total = ((high | low) << 1) - (low ^ high);
                    phaseD = total % 128;
                    if (total % 2 == 0) {
                        phaseA = (phaseB + 7) % 128;
                    }
                } else {
                    stepOne(extra);
                    phaseC = (phaseD + 1) % 128;
                }
            }
            // buildFingerprint is called only after the feature, common and platform stages of
            // this round have run.
            stepThree();
            collectCommon();
            collectPlatform();
            // Stored in the inherited field, so later calls skip the build until the field is
            // cleared again.
            fingerprint = collector.buildFingerprint();
            int nextPhase = phaseC;
            int andPhase = nextPhase & 0x4f;
            phaseD = (((nextPhase ^ 0x4f | andPhase) << 1) - ((nextPhase | 0x4f) & ~andPhase)) % 128;
        }
        int end = phaseC;
        int mid = end & 0x1b;
        int acc = end ^ 0x1b | mid;
        // acc is end|27, so the sum is (end^27) + 2*(end&27) = end + 27.
        phaseD = ((mid ^ acc) + ((acc & mid) << 1)) % 128;
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void resolveName(int len, short key, int startIdx, int curChar, byte offset, Object[] output) {
        // Each reflective helper is looked up once and kept in ReflectionCache.methodCache under a
        // fixed integer key, so later decodes skip getMethod.
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int seed = seedC;
            Throwable error;
            decode:
            {
                int availLen;
                try {
                    // The helper receives startIdx and seedC; its int result becomes availLen, and
                    // -1 selects the table path below.
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = startIdx;
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    // On a cache miss, the class comes from ReflectionCache.valueOf and the method
                    // name is rebuilt by fillString before the Method is cached.
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionGroup(0L) + 19;
                        long elapsed = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.valueOf(classId,
                                (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                128 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        fillString((byte) 46, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    availLen = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break decode;
                }
                int typeFlag;
                if (availLen == -1) {
                    indexA = (indexB + 55) % 128;
                    typeFlag = 1;
                } else {
                    typeFlag = 0;
                }
                if (typeFlag != 0) {
                    byte[] activeArr = encBytes;
                    if (activeArr != null) {
                        int ia = indexA + 3;
                        indexB = ia % 128;
                        int length;
                        byte[] transformed;
                        int i;
                        // Parity of indexA + 3 picks whether the per-byte mapping starts at index
                        // 0 or 1; the mapped bytes go into a new array of the same length, and
                        // encBytes itself is not modified.
                        if (ia % 2 == 0) {
                            length = activeArr.length;
                            transformed = new byte[length];
                            i = 1;
                        } else {
                            length = activeArr.length;
                            transformed = new byte[length];
                            i = 0;
                        }
                        while (i < length) {
                            int next = indexA + 31;
                            indexB = next % 128;
                            if (next % 2 == 0) {
                                byte value = activeArr[i];
                                byte mappedValue;
                                try {
                                    // The byte is widened to int and passed to the one-argument
                                    // helper D, whose Byte result is stored at the same position.
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(734945441);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.valueOf(
                                                19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (char) (53851 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                View.MeasureSpec.getMode(0) + 54)).getMethod("D", int.class);
                                        ReflectionCache.methodCache.put(734945441, method);
                                    }
                                    mappedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break decode;
                                }
                                transformed[i] = mappedValue;
                                i /= 0;
                                continue;
                            }
                            // Both branches share cache key 734945441, so whichever misses first
                            // fills the cache for the other.
                            byte value = activeArr[i];
                            byte mappedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    int classId = 19 - TextUtils.getOffsetBefore("", 0);
                                    char kind = (char) (Color.red(0) + 53851);
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.valueOf(classId, kind,
                                            54 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                            .getMethod("D", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                mappedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                            transformed[i] = mappedValue;
                            i++;
                        }
                        activeArr = transformed;
                    }
                    // With a byte source, the two-argument helper turns len and seedA into an
                    // index, and availLen is the decoded entry there plus decoded seedC.
                    if (activeArr != null) {
                        indexB = (indexA + 35) % 128;
                        byte[] table = encBytes;
                        int base = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = len;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(19 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        129 - View.MeasureSpec.getMode(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                fillString((byte) 46, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break decode;
                        }
                        // The sum is narrowed to byte, so anything above 127 wraps negative and
                        // then skips the character loop.
                        availLen = (byte) ((byte) (int) (table[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (seedC ^ 0xd06b02aee98b9157L));
                    } else {
                        // Without a byte source, the length is read from shortTable at len plus
                        // decoded seedA, and the sum is narrowed to short.
                        availLen = (short) ((short) (int) (shortTable[len
                                + (int) (seedA ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L)
                                + (int) (seedC ^ 0xd06b02aee98b9157L));
                    }
                }
                // A zero or negative length leaves the builder empty, so output[0] becomes the
                // empty string.
                if (availLen > 0) {
                    int baseOffset = (int) (seedA ^ 0xd06b02aee98b9157L);
                    int adjust;
                    if (typeFlag != 0) {
                        int next = indexA + 125;
                        indexB = next % 128;
                        int parity = next % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    // Start position for reading the source backwards. For len 10, availLen 3 and
                    // a decoded seedA of 5 on the byte path: 10 + 3 - 2 + 5 + 1 = 17.
                    holder.index = len + availLen - 2 + baseOffset + adjust;
                    int seedValue = seedB;
                    Object result;
                    try {
                        // The four-argument helper gets holder, curChar, seedB and the builder;
                        // its result is cast to StringBuilder and holder.current is appended to it
                        // as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = curChar;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 19;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.valueOf(classId,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionType(0L) + 321);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            fillString((byte) 41, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break decode;
                    }
                    ((StringBuilder) result).append(holder.current);
                    // previous carries the last character, because each following one is built as
                    // an offset from it.
                    holder.previous = holder.current;
                    byte[] activeArr = encBytes;
                    // A non-null encBytes sets fromBytes to 1, choosing the byte source in the
                    // loop; the loop reads encBytes directly and applies the XOR itself.
                    if (activeArr != null) {
                        int length = activeArr.length;
                        byte[] decrypted = new byte[length];
                        for (int i = 0; i < length; i++) {
                            decrypted[i] = (byte) (int) (activeArr[i] ^ 0xd06b02aee98b9157L);
                        }
                        indexA = (indexB + 7) % 128;
                        activeArr = decrypted;
                    }
                    int fromBytes = activeArr != null ? 1 : 0;
                    // count starts at 1 because the first character is already in the builder; for
                    // availLen 3 the loop adds two more, giving three characters.
                    holder.count = 1;
                    while (holder.count < availLen) {
                        int next = indexA + 53;
                        indexB = next % 128;
                        if (next % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Each pass reads one entry, moves holder.index down by one, adds key with
                        // wraparound to the entry width, XORs with offset, and adds that to the
                        // previous character. For example, a byte entry of 120 with key 10 becomes
                        // (byte) 130 = -126 before the XOR.
                        if (fromBytes == 0) {
                            short value = (short) (int) (shortTable[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((short) (value + key) ^ offset));
                        } else {
                            byte value = (byte) (int) (encBytes[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((byte) (value + key) ^ offset));
                        }
                        builder.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                    }
                }
                output[0] = builder.toString();
                return;
            }
            // Reflection wraps a helper's exception in InvocationTargetException; rethrowing its
            // cause surfaces the original exception, and errors without a cause are rethrown as
            // they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets charTable to a fixed 25-character array and charKey to a fixed character; called once
     * from the static initializer.
     */
    static void initCharTable() {
        char[] alphabet = new char[25];
        alphabet[0] = '\ud15e';
        alphabet[1] = '\ud151';
        alphabet[2] = '\ud148';
        alphabet[3] = '\ud173';
        alphabet[4] = '\ud140';
        alphabet[5] = '\ud14e';
        alphabet[6] = '\ud14a';
        alphabet[7] = '\ud158';
        alphabet[8] = '\ud150';
        alphabet[9] = '\ud15b';
        alphabet[10] = '\ud146';
        alphabet[11] = '\ud155';
        alphabet[12] = '\ud159';
        alphabet[13] = '\ud109';
        alphabet[14] = '\ud15a';
        alphabet[15] = '\ud153';
        alphabet[16] = '\ud14f';
        alphabet[17] = '\ud149';
        alphabet[18] = '\ud177';
        alphabet[19] = '\ud144';
        alphabet[20] = '\ud157';
        alphabet[21] = '\ud142';
        alphabet[22] = '\ud143';
        alphabet[23] = '\ud156';
        alphabet[24] = '\ud154';
        charTable = alphabet;
        charKey = '\ue4b8';
    }

    /**
     * Provides the four bytes fillString subtracts while building a string, and sets tableBase to
     * 128.
     */
    static void initByteTable() {
        byteTable = new byte[]{103, -121, 124, -98};
        tableBase = 128;
    }

    /**
     * Sets the three seeds and the byte source read by resolveName; this must run before any
     * decode.
     */
    static void initEncBytes() {
        seedA = -513248791;
        seedC = -376729237;
        seedB = -84703941;
        encBytes = new byte[]{
                -72, 79, -65, -10, 3, -69, -6, 20,
                -67, -71, -72, -75, 70, -5, 20, -66,
                -79, 64, 64, -74, 77, -119, -18, 16,
                -2, 71, -81, 5, 6, -12, 1, -3,
                14, -3, -6, 6, 0, 69, -72, 1,
                -7, -16, 18, 2, 71, -81, 12, -3,
                68, -78, -8, 87, -65, -4, -6, 0,
                11, 24, 61, -50, -62, 57, -61, 108,
                -109, 57, 58, -56, 61, -63, 50, -63,
                -58, 58, 60, 121, -124, 61, -59, -52,
                46, 62, 123, -111, 60, 54, 121, -125,
                -64, -50, 57, 50, -48, 52, 120, -109,
                58, 62, 113, -110, 58, -64, 57, -55,
                63, 53, -61, -60, 50, 42, 87, 87, 87};
    }

    // Rebuilds a short name from the byte table into output[0].
    private static void fillString(byte keyByte, byte lenByte, short pos, Object[] output) {
        // The first byte is 112 - keyByte, and each later byte subtracts the next table entry
        // starting at index lenByte*2 + 4, for pos*2 + 1 bytes in all. Every call shown passes pos
        // 0, so total is 1 and the loop stores one byte and returns before reading the table.
        byte[] decTable = ObfuscatedStrings.byteTable;
        int total = pos * 2 + 1;
        int offset = 112 - keyByte;
        int idxA = lenByte * 2 + 4;
        byte[] buffer = new byte[total];
        int i;
        // A null table flips the first value to total - offset and starts one entry later.
        if (decTable == null) {
            offset = -offset + total;
            idxA++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            buffer[i] = (byte) offset;
            if (++i == total) {
                // String(byte[], int) takes the second argument as the high byte of each char, so
                // 0 maps each byte b to the char b & 0xff.
                output[0] = new String(buffer, 0);
                return;
            }
            offset = -decTable[idxA] + offset;
            idxA++;
        }
    }

    /**
     * The cast to the inferred type T is unchecked, so any Throwable, checked or not, is thrown as
     * is; the RuntimeException return type lets callers write throw rethrow(x) and satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
