/*
 * Implements a name-keyed entry registry over a NameStorage and a native store. Entries can be
 * listed, checked, read for version, mode, counter and retry data, written, reset and removed, and
 * a root policy can wipe one entry or all of them. Removal runs from remove through removeEntry
 * and the static dispatch router into doRemove, which looks the entry up, notifies its handlers
 * with an encoded form of the secret, deletes it from storage and hands the secret to
 * Sanitizer.dispatch. Integrity checks use the same router to reach verifyIntegrity with a list of
 * classes to measure. Four static counters shared by all instances are rewritten on nearly every
 * call and pick between paths by parity. Log tags and reflective member names are built at run
 * time by the private decoders from static tables that the static initializer fills.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.core.root.RootPolicyException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import util.error.idp.IdpCodeException;
import util.auth.cipher2.KeyState;
import util.auth.cipher2.MixedHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Every instance shares the static state: the counters, tables, nativeStore and the single
 * StoreCallback. Only storage is per instance.
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public class AuthSession implements AuthRegistry {
    private static int nameTableSeed = 0;
    // Key words for decodeInts. Each of its two key passes sends every element through a cached
    // reflective int-to-int method, so the stored words are never used unchanged and the array
    // itself is not modified.
    private static int[] intKeys;
    // Sent through the same cached char transform as charTable in decodeChars. The result is the
    // grid width, used as the row stride and as the modulus for column shifts.
    private static char charTableSize;
    // Delta table for decodeAccessorName. Each entry, less 9, is added to the previous output
    // byte.
    private static byte[] accessorNameTable = null;
    private static int accessorNameSeed = 0;
    // Delta table for decodeName. Each entry is subtracted from the previous output byte.
    private static byte[] nameTable = null;
    private static int methodNameSeed = 0;
    // Delta table for decodeMethodName. Each entry is added to the previous output byte.
    private static byte[] methodNameTable = null;
    // Grid letters for decodeChars, stored row by row, so the letter at row r and column c sits at
    // index r * width + c.
    private static char[] charTable;
    // Counters that drive the opaque branch conditions.
    private static int decodeStep;
    private static int decodePhase;
    // The flow pair and the branch pair are updated in turn. A write to one member is computed
    // from the other member plus a constant, reduced mod 128 in most updates, and the parity of
    // the unreduced sum often picks the next path.
    private static int flowStep;
    private static int flowPhase;
    private static int branchStep;
    private static int branchPhase;
    // Native backend captured once during class initialization. write stores payloads through it,
    // and the constructor registers the shared callback on it.
    private static NativeStore nativeStore;
    // Sequence value threaded through the warning logs of applyRootPolicy. Each call passes the
    // current value and keeps the int that SdkLog.dispatch returns.
    private static int logSequence;
    // Shared by all instances. It is null until the first constructor call creates and registers
    // it.
    private static StoreCallback storeCallback;
    // Each instance takes its own reference from StorageProvider.get() at construction. loadNames,
    // isStored, applyRootPolicy and doRemove read and delete through it.
    protected NameStorage storage = StorageProvider.get();

    static {
        // The tables are filled before any counter or store reference is set, so any decoder that
        // runs later sees populated arrays. Each counter pair starts at 0 and 1.
        initMethodNameTable();
        decodeStep = 0;
        decodePhase = 1;
        initAccessorNameTable();
        initNameTable();
        flowStep = 0;
        flowPhase = 1;
        initCharTable();
        initIntKeys();
        flowPhase = (flowStep + 59) % 128;
        branchStep = 0;
        branchPhase = 1;
        // This must be assigned before any AuthSession is constructed, because the constructor
        // registers the callback on it.
        nativeStore = NativeStore.INSTANCE;
        logSequence = 0;
        // With this null, the first instance created registers a fresh callback.
        storeCallback = null;
        flowPhase = ((flowStep = (flowPhase + 39) % 128) + 97) % 128;
        // Two values are built from the truncated current time through masking, multiplication and
        // carry-split additions. They are used only in the comparison at the end of this block.
        int i = (int) System.currentTimeMillis();
        int i1 = ~i;
        int i2 = i1 & 0xbcd5a684;
        int i3 = ~(i2 | (i1 | 0xbcd5a684) & ~i2);
        int i4 = i & 0xc7007169;
        int i5 = ~i4 & (i | 0xc7007169);
        int i6 = ~(i4 ^ i5 | i4 & i5);
        int i7 = ~i6 & i3 | ~i3 & i6;
        int i8 = i3 & i6;
        int i9 = (i8 ^ i7 | i8 & i7) * 959;
        int i10 = i9 & 0x4d893bb1;
        int i11 = i10 - ~-(-(i9 ^ 0x4d893bb1 | i10)) - 1;
        int i12 = i11 & 0x9ba53784;
        int i13 = 0x9ba53784 ^ i11 | i12;
        // (x ^ y) + ((x & y) << 1) is the carry-split form of x + y, so i14 is i12 + i13. The same
        // identity recurs in the counter updates throughout the class.
        int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
        int i15 = i & 0xbcd5a684;
        int i16 = (i | 0xbcd5a684) & ~i15;
        int i17 = i16 ^ i15 | i16 & i15;
        int i18 = ~i17;
        int i19 = (i17 | i18) & i18;
        int i20 = ~(i1 & 0xc7007169 | i1 ^ 0xc7007169);
        int i21 = i19 ^ i20;
        int i22 = i19 & i20;
        int i23 = (i22 ^ i21 | i22 & i21) * 959;
        int i24 = ~(int) System.currentTimeMillis();
        int i25 = i24 & 0xcb0497dd;
        int i26 = ~i25 & (i24 | 0xcb0497dd);
        int i27 = i26 ^ i25 | i25 & i26;
        int i28 = i27 ^ 0xe8bb06b6;
        int i29 = i27 & 0xe8bb06b6;
        int i30 = ~(i29 ^ i28 | i29 & i28);
        int i31 = i24 & 0x1744f949;
        int i32 = ~i31 & (i24 | 0x1744f949);
        int i33 = i32 ^ i31 | i31 & i32;
        int i34 = i33 & 0x34fb6822;
        int i35 = ~((i33 | 0x34fb6822) & ~i34 | i34);
        int i36 = i30 & i35;
        int i37 = (i30 | i35) & ~i36;
        int i38 = (i37 ^ i36 | i37 & i36) * -184;
        int i39 = (i38 ^ 0xc296c398 | i38 & 0xc296c398) << 1;
        int i40 = -(~i38 & 0xc296c398 | 0x3d693c67 & i38);
        int i41 = 0xcb0497dd & ~i24 | i24 & 0x34fb6822;
        int i42 = i41 ^ i25 | i25 & i41;
        int i43 = ~i42;
        int i44 = (i42 | i43) & i43;
        int i45 = i44 ^ 0x20bb0022 | i44 & 0x20bb0022;
        int i46 = i24 ^ 0x1744f949;
        int i47 = ~(i46 ^ i31 | i31 & i46);
        int i48 = ((i39 | i40) << 1) - (i40 ^ i39) + (i47 ^ i45 | i45 & i47) * 184;
        int i49 = i48 & 0xd4b792d0;
        if (((i14 | i23) << 1) - (i23 ^ i14) > i49 - ~(i48 ^ 0xd4b792d0 | i49) - 1) {
            flowStep = (flowPhase + 115) % 128;
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to the removal or to the integrity check, depending on the key arguments.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        flowStep = (flowPhase + 71) % 128;
        // i3 is i & ~i1 and i4 is ~i1. The test below combines them with the keys in a mixed
        // bit-and-arithmetic sum.
        int i3 = ~(~i | i1);
        int i4 = ~i1;
        // For the pair that removeEntry and removeStored pass, 155289751 and -155289750, i1 is 1 -
        // i and both i3 and i4 equal i - 2. The sum then reduces to 0 * i + 1 = 1 whatever i2 is,
        // so those calls reach doRemove. checkIntegrity's pair, 311573819 and -311573819, gives i3
        // = i4 = i - 1 and a sum of 0, so it goes to verifyIntegrity.
        if (i * 450 + i1 * -448 + (~(i4 | i | i2) | i3) * 449 + i3 * -1347 + (~(i | (~i2 | i4)) | i3) * 449 != 1) {
            return verifyIntegrity(os);
        }
        // doRemove returns the Boolean that removeEntry and removeStored unbox. The integrity path
        // returns null, which its callers ignore.
        Object result = doRemove(os);
        int i5 = flowPhase + 85;
        flowStep = i5 % 128;
        int i6 = i5 % 2;
        return result;
    }

    // Decodes a string that is stored as pairs of enciphered ints.
    private static void decodeInts(int[] is, int i, Object[] os) {
        try {
            // state carries the two halves of the current block and the block index. The cached
            // reflective steps receive it and read or change its fields.
            KeyState state = new KeyState();
            char[] cs = new char[4];
            // Each input int yields two chars, so a two-int input has room for four. The second
            // argument later trims the result to its first i chars.
            char[] cs1 = new char[is.length * 2];
            // Working copy of the key words, replaced below by a transformed array. intKeys itself
            // is left as stored.
            int[] is1 = intKeys;
            // One cache key serves every per-word key transform in both passes, so the Method is
            // resolved once and reused on later calls.
            Integer integer = 1108217549;
            Throwable e;
            l1: {
                // First pass. Every key word goes through a static int method found by reflection.
                // On a cache miss, the class is loaded, the method name is rebuilt, and the Method
                // is stored in ReflectionCache.methods under the key above.
                if (is1 != null) {
                    decodeStep = (decodePhase + 51) % 128;
                    int length = is1.length;
                    int[] is2 = new int[length];
                    int i1 = 0;
                    while (i1 < length) {
                        int i2 = decodeStep + 59;
                        decodePhase = i2 % 128;
                        // Both parity branches look up the same cached method and transform the
                        // same element is1[i1].
                        if (i2 % 2 == 0) {
                            int i3 = is1[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i3};
                                Object cached = ReflectionCache.methods.get(integer);
                                if (cached == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // On a running device both uptime clocks are positive, so
                                    // these arguments come to 19, 0 and 321. The other branch
                                    // builds the same values from getMaxKeyCode() >> 16 plus 19,
                                    // the sign of uptimeMillis, and indexOf("", "") plus 321.
                                    Class cls = (Class) ReflectionCache.loadClass(20
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            321 - View.MeasureSpec.getMode(0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 5);
                                    Object[] os2 = new Object[1];
                                    // decodeMethodName builds the reflective name from
                                    // methodNameTable. Its three byte arguments select the length,
                                    // the start value and the table offset.
                                    decodeMethodName(b, b1, (byte) (b1 - 5), os2);
                                    cached = cls.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(integer, cached);
                                }
                                // The receiver is null, so the resolved method must be static and
                                // take a single int.
                                intValue = (Integer) ((Method) cached).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is2[i1] = intValue;
                        } else {
                            int i3 = is1[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i3};
                                Object cached = ReflectionCache.methods.get(integer);
                                if (cached == null) {
                                    int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionCache.loadClass(i4,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "") + 321);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 5);
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 5), os2);
                                    cached = cls.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(integer, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is2[i1] = intValue;
                            i1++;
                        }
                        decodePhase = (decodeStep + 3) % 128;
                    }
                    // From here on the first transformed copy replaces the raw key words.
                    is1 = is2;
                }
                // The length of the first transformed copy sets how many key words are kept. The
                // second pass recomputes the words from intKeys, and only this many are copied
                // into is2.
                int length = is1.length;
                int[] is2 = new int[length];
                int[] is3 = intKeys;
                // Second pass: the same cached transform is applied again to the entries of
                // intKeys, building is4.
                if (is3 != null) {
                    int length1 = is3.length;
                    int[] is4 = new int[length1];
                    int i1 = 0;
                    while (i1 < length1) {
                        int i2 = decodeStep + 53;
                        decodePhase = i2 % 128;
                        if (i2 % 2 == 0) {
                            int i3 = is3[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i3};
                                Object cached = ReflectionCache.methods.get(integer);
                                if (cached == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(19
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (TextUtils.indexOf("", '0', 0) + 1),
                                            321 - (android.os.Process.myTid() >> 22));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 5);
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 5), os2);
                                    cached = cls.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(integer, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is4[i1] = intValue;
                            i1 <<= 1;
                        } else {
                            int i3 = is3[i1];
                            int intValue;
                            try {
                                Object[] os1 = {i3};
                                Object cached = ReflectionCache.methods.get(integer);
                                if (cached == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            321 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 5);
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 5), os2);
                                    cached = cls.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methods.put(integer, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            is4[i1] = intValue;
                            i1++;
                        }
                    }
                    is3 = is4;
                }
                // is2 now holds the round keys. The rounds read entries 0 to 15 and the final
                // whitening reads 16 and 17, so at least 18 key words are required.
                System.arraycopy(is3, 0, is2, 0, length);
                state.index = 0;
                l2: while (true) {
                    // Each block consumes the two input ints at state.index and state.index + 1
                    // and produces four output chars.
                    if (state.index < is.length) {
                        decodePhase = (decodeStep + 85) % 128;
                        // Splitting an int into its high and low chars and recombining them as
                        // (high << 16) + low restores it exactly. For 0x12345678 the chars are
                        // 0x1234 and 0x5678, and the sum is 0x12340000 + 0x5678.
                        cs[0] = (char) (is[state.index] >> 16);
                        cs[1] = (char) is[state.index];
                        cs[2] = (char) (is[state.index + 1] >> 16);
                        cs[3] = (char) is[state.index + 1];
                        state.left = (cs[0] << 16) + cs[1];
                        state.right = (cs[2] << 16) + cs[3];
                        // rotateKeys runs once before the rounds and once after the output chars
                        // are formed. The same key array serves every block, so these two calls
                        // and the rounds must keep their order.
                        KeyState.rotateKeys(is2);
                        // Sixteen Feistel rounds. The left half is XORed with the round key and
                        // passed to roundFunction. The cached step combines the result with the
                        // state, the old right half moves to the left, and the step's result
                        // becomes the new right half.
                        for (int i1 = 0; i1 < 16; i1++) {
                            state.left ^= is2[i1];
                            int round = KeyState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = state;
                                os1[2] = state;
                                os1[1] = round;
                                os1[0] = state;
                                // The four-argument step is resolved once under key 1258287657. It
                                // is called statically with (state, round, state, state).
                                Object cached = ReflectionCache.methods.get(1258287657);
                                if (cached == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cls = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 17,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            202 - View.MeasureSpec.getMode(0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) (b1 - 2), os2);
                                    cached = cls.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1258287657, cached);
                                }
                                intValue = (Integer) ((Method) cached).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the last round the halves are swapped back and whitened with key
                        // words 16 and 17: the right half with 16, the left half with 17.
                        int i1 = state.left;
                        state.left = state.right;
                        state.right = i1;
                        state.right ^= is2[16];
                        state.left ^= is2[17];
                        int i2 = state.left;
                        int i3 = state.right;
                        // The unsigned shift takes the high char without sign extension. The char
                        // cast keeps the same 16 bits either way.
                        cs[0] = (char) (state.left >>> 16);
                        cs[1] = (char) state.left;
                        cs[2] = (char) (state.right >>> 16);
                        cs[3] = (char) state.right;
                        KeyState.rotateKeys(is2);
                        // Output lands at index*2 through index*2+3, matching the capacity of two
                        // chars per input int.
                        cs1[state.index * 2] = cs[0];
                        cs1[state.index * 2 + 1] = cs[1];
                        cs1[state.index * 2 + 2] = cs[2];
                        cs1[state.index * 2 + 3] = cs[3];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            // The two-argument step under key 463004139 runs after each block and
                            // before the loop test. If it fails, decoding ends through the shared
                            // rethrow path.
                            Object cached = ReflectionCache.methods.get(463004139);
                            if (cached == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
                                char ch = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                cached = ((Class) ReflectionCache.loadClass(i4, ch,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 72))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, cached);
                            }
                            ((Method) cached).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Only the first i chars are kept, so the caller's length, not the input size,
                    // sets the string length. It must not exceed 2 * is.length.
                    os[0] = new String(cs1, 0, i);
                    return;
                }
            }
            // Reached only when a reflective step failed. The underlying cause is preferred over
            // the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Only the first instance registers the shared StoreCallback with nativeStore. Later instances
    // see it already set and skip registration.
    public AuthSession() {
        if (storeCallback == null) {
            StoreCallback callback = storeCallback = new StoreCallback();
            nativeStore.registerCallback(callback);
        }
    }

    // The set comes from loadNames, so a subclass that overrides loadNames changes what both
    // getNames and contains report.
    @Override
    public Set<String> getNames() throws IdpStorageException {
        flowPhase = (AuthSession.flowStep + 41) % 128;
        int branch = AuthSession.branchPhase;
        // i is branch ^ 0x33 and i1 is the shared bits doubled, so their carry-split sum is branch
        // + 0x33. For branchPhase 1, branchStep becomes 52.
        int i = branch & ~0x33 | ~branch & 0x33;
        int i1 = (branch & 0x33) << 1;
        branchStep = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        Set<String> set = loadNames();
        int step = AuthSession.flowStep;
        flowPhase = (step + 67) % 128;
        int i2 = branchStep;
        // i4 is 2 * (i2 | 0x57) and i5 is -(i2 ^ 0x57), so i6 is i2 + 0x57. Its parity decides
        // whether flowPhase is advanced a second time.
        int i3 = i2 ^ 0x57;
        int i4 = (i2 & 0x57 | i3) << 1;
        int i5 = -i3;
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        AuthSession.branchPhase = i6 % 128;
        if (i6 % 2 == 0) {
            step += 97;
            flowPhase = step % 128;
        }
        return set;
    }

    // Default source of the name set for getNames and contains. It returns the set from
    // storage.getNames() as is, with no filtering.
    protected Set<String> loadNames() throws IdpStorageException {
        int i = flowStep + 109;
        flowPhase = i % 128;
        AuthSession.branchPhase = i % 2 == 0 ? branchStep + 13059
                : (branchStep + 57) % 128;
        Set<String> set = storage.getNames();
        int branch = AuthSession.branchPhase;
        // i2 is 2 * (branch | 0x63) and i3 is -(branch ^ 0x63). Since 2 * (a | b) - (a ^ b) equals
        // a + b, i4 is branch + 99. Both exits return the same set.
        int i1 = branch | 0x63;
        int i2 = i1 << 1;
        int i3 = -(~(branch & 0x63) & i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        branchStep = i4 % 128;
        if (i4 % 2 != 0) {
            return set;
        }
        flowPhase = (flowStep + 99) % 128;
        return set;
    }

    // Reads the version byte from the EntryRecord that EntryFactory.dispatch builds for the name
    // under keys 993040607 and -993040602. readMode, readCounter, isKeyValid, isBelowRetryLimit
    // and write use the same lookup.
    protected byte readVersion(String s) throws IdpStorageException, IdpCodeException {
        try {
            int branch = AuthSession.branchPhase;
            int i = branch ^ 0x23;
            int i1 = (branch & 0x23) << 1;
            // i is branch ^ 0x23 and i1 the doubled shared bits. (i & i1) + (i1 | i) is their sum,
            // so branchStep becomes (branch + 35) % 128.
            branchStep = ((i & i1) + (i1 | i)) % 128;
            byte version;
            l1: {
                Throwable e;
                l2: {
                    try {
                        version = ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                                993040607, -993040602, (int) System.currentTimeMillis())).getVersion();
                        break l1;
                    } catch (PasswordManagerException e1) {
                        Throwable e2;
                        String s1;
                        try {
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os = new Object[1];
                            decodeAccessorName(b, b1, (byte) (b1 + 1), os);
                            e2 = (Throwable) PasswordManagerException.class.getMethod((String) os[0], null)
                                    .invoke(e1, null);
                            byte b2 = (byte) (b + 1);
                            Object[] os1 = new Object[1];
                            decodeAccessorName(b, b2, (byte) (b2 - 1), os1);
                            s1 = (String) PasswordManagerException.class.getMethod((String) os1[0], null)
                                    .invoke(e1, null);
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                        // The new exception is thrown directly, so it leaves through the outer
                        // catch without passing the reflective-failure unwrapping below.
                        throw new IdpStorageException(e2, s1);
                    } catch (DeviceFingerprintException e1) {
                        Throwable e2;
                        String s1;
                        try {
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os = new Object[1];
                            decodeAccessorName(b, b1, (byte) (b1 + 1), os);
                            e2 = (Throwable) DeviceFingerprintException.class.getMethod((String) os[0], null)
                                    .invoke(e1, null);
                            byte b2 = (byte) (b + 1);
                            Object[] os1 = new Object[1];
                            decodeAccessorName(b, b2, (byte) (b2 - 1), os1);
                            s1 = (String) DeviceFingerprintException.class.getMethod((String) os1[0], null)
                                    .invoke(e1, null);
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                        throw new IdpStorageException(e2, s1);
                    }
                }
                // Reached only when an accessor lookup or invocation failed. The cause is rethrown
                // when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On success only a counter update follows, and the byte is returned unchanged.
            int branch1 = AuthSession.branchPhase;
            int i2 = branch1 & 0x51;
            branchStep = (i2 + (branch1 ^ 0x51 | i2)) % 128;
            return version;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Same record lookup and exception rewrapping as readVersion, returning the record's mode byte
    // instead.
    protected byte readMode(String s) throws IdpStorageException, IdpCodeException {
        try {
            int branch = AuthSession.branchPhase;
            // (branch ^ 0x2d) + ((branch & 0x2d) << 1) is branch + 45.
            branchStep = ((branch ^ 0x2d) + ((branch & 0x2d) << 1)) % 128;
            byte mode;
            l1: {
                Throwable e;
                l2: {
                    try {
                        mode = ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                                993040607, -993040602, (int) System.currentTimeMillis())).getMode();
                        break l1;
                    } catch (PasswordManagerException e1) {
                        Throwable e2;
                        String s1;
                        try {
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os = new Object[1];
                            decodeAccessorName(b, b1, (byte) (b1 + 1), os);
                            e2 = (Throwable) PasswordManagerException.class.getMethod((String) os[0], null)
                                    .invoke(e1, null);
                            byte b2 = (byte) (b + 1);
                            Object[] os1 = new Object[1];
                            decodeAccessorName(b, b2, (byte) (b2 - 1), os1);
                            s1 = (String) PasswordManagerException.class.getMethod((String) os1[0], null)
                                    .invoke(e1, null);
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                        throw new IdpStorageException(e2, s1);
                    } catch (DeviceFingerprintException e1) {
                        Throwable e2;
                        String s1;
                        try {
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os = new Object[1];
                            decodeAccessorName(b, b1, (byte) (b1 + 1), os);
                            e2 = (Throwable) DeviceFingerprintException.class.getMethod((String) os[0], null)
                                    .invoke(e1, null);
                            byte b2 = (byte) (b + 1);
                            Object[] os1 = new Object[1];
                            decodeAccessorName(b, b2, (byte) (b2 - 1), os1);
                            s1 = (String) DeviceFingerprintException.class.getMethod((String) os1[0], null)
                                    .invoke(e1, null);
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                        throw new IdpStorageException(e2, s1);
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // i2 is 2 * (i | 0xf) and i3 is -(i ^ 0xf), and (i2 & i3) + (i3 | i2) sums them, so i4
            // is i + 15.
            int i = branchStep;
            int i1 = i | 0xf;
            int i2 = i1 << 1;
            int i3 = -(~(i & 0xf) & i1);
            int i4 = (i2 & i3) + (i3 | i2);
            AuthSession.branchPhase = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return mode;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Public removal. The name goes to Sanitizer.dispatch, then removeEntry does the work. An
    // IdpCodeException from it is logged and rethrown as an IdpException with code 1010 that
    // carries the original code, the cause and the accessor-provided message.
    @Override
    public boolean remove(String s) throws IdpException {
        try {
            int i = branchStep;
            // i1 is 2 * (i | 0x35) and i2 is -(i ^ 0x35), and their carry-split sum is i + 53.
            int i1 = (i ^ 0x35 | i & 0x35) << 1;
            int i2 = -(i & ~0x35 | ~i & 0x35);
            branchPhase = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
            Object[] os = new Object[4];
            // The name is nested in two Object arrays, followed by the keys -1107976137 and
            // 1107976164 and the truncated current time. removeEntry and removeStored build the
            // same argument shape.
            os[0] = new Object[]{new Object[]{s}};
            int i3 = (int) System.currentTimeMillis();
            os[1] = -1107976137;
            os[2] = 1107976164;
            os[3] = i3;
            Sanitizer.dispatch(os, -1501138480, 1501138480, -1107976137);
            boolean removed;
            try {
                removed = removeEntry(s);
            } catch (IdpCodeException codeException) {
                // The numeric code is kept so callers can still tell why removal failed after the
                // exception type changes.
                int code = codeException.getCode();
                byte b = (byte) 0;
                byte b1 = (byte) (b + 1);
                byte b2 = (byte) (b1 - 1);
                String s1;
                try {
                    Object[] os1 = new Object[1];
                    decodeAccessorName(b, b1, b2, os1);
                    // The message comes from a reflectively named accessor of IdpCodeException. If
                    // that lookup fails, its cause propagates in place of the IdpException.
                    s1 = (String) IdpCodeException.class.getMethod((String) os1[0], null).invoke(codeException, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                IdpException e = new IdpException(1010, code, codeException, s1);
                int[] is = {989927486, -570751169};
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                Object[] os1 = new Object[1];
                // Uses the same int pair that removeEntry decodes for its log tag.
                decodeInts(is, (scrollBarSize >> 8) + 3, os1);
                // The error-log key pair 1628409646 / -1628409642 takes the tag and the exception.
                // removeEntry uses the same pair for its storage errors.
                SdkLog.dispatch(new Object[]{((String) os1[0]).intern(), e}, 1628409646,
                        -1628409642, (int) System.currentTimeMillis());
                throw e;
            }
            int i4 = branchStep;
            // i5 is i4 ^ 0x41 and i6 the doubled shared bits, so branchPhase becomes (i4 + 65) %
            // 128.
            int i5 = i4 & ~0x41 | ~i4 & 0x41;
            int i6 = -(-((i4 & 0x41) << 1));
            branchPhase = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            return removed;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Removes an existing entry and logs the attempt. The log tag is decoded and the name is
    // passed to Sanitizer.dispatch. contains then decides between the not-found path, which
    // returns false, and removal through dispatch into doRemove. Each path after the containment
    // check calls SessionLock.dispatch and writes a three-value log before it returns or throws.
    protected boolean removeEntry(String s) throws IdpException {
        try {
            int[] is = {989927486, -570751169};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] os = new Object[1];
            // The platform scroll friction is a positive constant, so the sign term is 1 and the
            // tag length is 3.
            decodeInts(is, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2, os);
            String s1 = ((String) os[0]).intern();
            int branch = AuthSession.branchPhase;
            int i = branch & 0x37;
            // i1 is 2 * (branch | 0x37) and i2 is -(branch ^ 0x37), so i3 is branch + 55. Its
            // parity picks which of the two blocks below runs.
            int i1 = (branch ^ 0x37 | i) << 1;
            int i2 = -((branch | 0x37) & ~i);
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            branchStep = i3 % 128;
            int i4 = i3 % 2;
            Integer integer = 1107976164;
            Integer integer1 = -1107976137;
            Throwable e;
            l1: {
                IdpException e1;
                l2: {
                    l3: {
                        if (i4 != 0) {
                            Object[] os1 = new Object[4];
                            Object[] os2 = new Object[1];
                            Object[] os3 = new Object[1];
                            os3[1] = s;
                            os2[0] = os3;
                            os1[0] = os2;
                            os1[1] = integer1;
                            os1[2] = integer;
                            os1[3] = (int) System.currentTimeMillis();
                            Sanitizer.dispatch(os1, -1501138480, 1501138480, -1107976137);
                            try {
                                try {
                                    if (false) {
                                        throw (PasswordManagerException) null;
                                    }
                                    if (false) {
                                        throw (DeviceFingerprintException) null;
                                    }
                                    if (contains(s)) {
                                        break l3;
                                    }
                                } catch (PasswordManagerException | DeviceFingerprintException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        } else {
                            // Same argument shape and keys as in remove: the name sits two arrays
                            // deep inside the first slot.
                            Sanitizer.dispatch(new Object[]{new Object[]{new Object[]{s}},
                                    integer1, integer, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                    1501138480, -1107976137);
                            try {
                                try {
                                    if (false) {
                                        throw (PasswordManagerException) null;
                                    }
                                    if (false) {
                                        throw (DeviceFingerprintException) null;
                                    }
                                    // contains goes through loadNames, so an entry hidden by an
                                    // overriding loadNames counts as absent and is not removed.
                                    if (contains(s)) {
                                        break l3;
                                    }
                                } catch (PasswordManagerException | DeviceFingerprintException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        // Not-found path. SessionLock.dispatch runs and the attempt is logged,
                        // then false is returned without touching storage.
                        SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                (int) System.currentTimeMillis());
                        int[] is1 = {-1387477660, 2144741421};
                        float minVolume = AudioTrack.getMinVolume();
                        Object[] os1 = new Object[3];
                        os1[0] = s1;
                        Object[] os2 = new Object[1];
                        // AudioTrack.getMinVolume() is 0.0, so the message length is 3 - 0 = 3.
                        decodeInts(is1, 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), os2);
                        os1[1] = ((String) os2[0]).intern();
                        os1[2] = s;
                        // The log key pair 1651577124 / -1651577110 takes three values: the tag,
                        // the decoded message and the entry name.
                        SdkLog.dispatch(os1, 1651577124, -1651577110,
                                (int) System.currentTimeMillis());
                        int i5 = AuthSession.branchPhase + 26;
                        branchStep = (~i5 + (i5 << 1)) % 128;
                        return false;
                    }
                    int i5 = branchStep;
                    // Using 2 * (a | b) - (a ^ b) = a + b, i6 is i5 + 14 - 1 = i5 + 13.
                    int i6 = ((i5 | 0xe) << 1) - (i5 ^ 0xe) - 1;
                    AuthSession.branchPhase = i6 % 128;
                    int i7 = i6 % 2;
                    boolean booleanValue;
                    l4: {
                        try {
                            try {
                                if (false) {
                                    throw (PasswordManagerException) null;
                                }
                                if (false) {
                                    throw (DeviceFingerprintException) null;
                                }
                                if (i7 != 0) {
                                    // This dispatch call lands in doRemove with this session and
                                    // the name, and returns whether storage deleted the entry.
                                    booleanValue = (Boolean) dispatch(new Object[]{this, s}, 155289751,
                                            -155289750, System.identityHashCode(this));
                                    break l4;
                                }
                                ((Boolean) dispatch(new Object[]{this, s}, 155289751, -155289750,
                                        System.identityHashCode(this))).booleanValue();
                            } catch (PasswordManagerException | DeviceFingerprintException e2) {
                                e1 = e2;
                                break l2;
                            }
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                (int) System.currentTimeMillis());
                        int[] is1 = {-1387477660, 2144741421};
                        int intValue;
                        try {
                            Object[] os1 = {""};
                            byte b = (byte) (TextUtils.indexOf("", "", 0) + 114);
                            int mode = View.MeasureSpec.getMode(0);
                            Object[] os2 = new Object[1];
                            decodeChars(b, 18 - mode, "", os2);
                            Class<?> cls = Class.forName((String) os2[0]);
                            byte b1 = (byte) (Color.green(0) + 119);
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            Object[] os3 = new Object[1];
                            decodeChars(b1, 13 - offsetBefore, "", os3);
                            intValue = (Integer) cls.getMethod((String) os3[0], String.class).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        Object[] os1 = new Object[3];
                        os1[0] = s1;
                        Object[] os2 = new Object[1];
                        decodeInts(is1, 2 - intValue, os2);
                        os1[1] = ((String) os2[0]).intern();
                        os1[2] = s;
                        SdkLog.dispatch(os1, 1651577124, -1651577110,
                                (int) System.currentTimeMillis());
                        throw null;
                    }
                    // Successful removal. The same SessionLock and log calls as on the not-found
                    // path run, then the Boolean from doRemove is returned.
                    SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                            (int) System.currentTimeMillis());
                    int[] is1 = {-1387477660, 2144741421};
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] os1 = new Object[3];
                    os1[0] = s1;
                    Object[] os2 = new Object[1];
                    // View.MeasureSpec.getMode(0) is 0, so the message length is 3, as on the
                    // other paths.
                    decodeInts(is1, 3 - mode, os2);
                    os1[1] = ((String) os2[0]).intern();
                    os1[2] = s;
                    SdkLog.dispatch(os1, 1651577124, -1651577110,
                            (int) System.currentTimeMillis());
                    int branch1 = AuthSession.branchPhase;
                    // i8 is branch1 ^ 0xd and i9 the doubled shared bits, so branchStep becomes
                    // (branch1 + 13) % 128.
                    int i8 = branch1 & ~0xd | ~branch1 & 0xd;
                    int i9 = (branch1 & 0xd) << 1;
                    branchStep = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                    return booleanValue;
                }
                // Storage-side exceptions from the check or the removal become IdpStorageException
                // with the accessor-provided message and are logged under the error key pair. The
                // catch right below keeps the thrown exception, so the common exit still runs
                // SessionLock.dispatch and the three-value log before rethrowing.
                try {
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    byte b2 = (byte) (b1 - 1);
                    String s2;
                    try {
                        Object[] os1 = new Object[1];
                        decodeAccessorName(b, b1, b2, os1);
                        s2 = (String) IdpException.class.getMethod((String) os1[0], null).invoke(e1, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    IdpStorageException e2 = new IdpStorageException(e1, s2);
                    SdkLog.dispatch(new Object[]{s1, e2}, 1628409646, -1628409642,
                            (int) System.currentTimeMillis());
                    throw e2;
                } catch (Throwable e2) {
                    e = e2;
                }
            }
            // Common failure exit. Each exception that arrives here, rewrapped or not, is rethrown
            // after the same SessionLock and log calls.
            SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                    (int) System.currentTimeMillis());
            int[] is1 = {-1387477660, 2144741421};
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            Object[] os1 = new Object[3];
            os1[0] = s1;
            Object[] os2 = new Object[1];
            // getPressedStateDuration() is far below 65536 ms, so the shift gives 0 and the length
            // is 3.
            decodeInts(is1, 3 - (pressedStateDuration >> 16), os2);
            os1[1] = ((String) os2[0]).intern();
            os1[2] = s;
            SdkLog.dispatch(os1, 1651577124, -1651577110,
                    (int) System.currentTimeMillis());
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string through the char table (digraph substitution).
    private static void decodeChars(byte b, int i, String s, Object[] os) {
        try {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            // pair holds the current two-char window: its position, the two chars, and the row and
            // column fields that are read after the cached steps that receive pair.
            MixedHolder pair = new MixedHolder();
            char[] table = AuthSession.charTable;
            Throwable e;
            l1: {
                // Every grid letter goes through a cached static int-to-char method resolved once
                // under key -722118885. The transformed copy replaces the local table, and
                // charTable stays as stored.
                if (table != null) {
                    int length = table.length;
                    char[] cs1 = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char ch = table[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) ch};
                            Object cached = ReflectionCache.methods.get(-722118885);
                            if (cached == null) {
                                int i2 = TextUtils.lastIndexOf("", '0') + 19;
                                char ch1 = (char) (48 - AndroidCharacter.getMirror('0'));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass(i2, ch1,
                                        220 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b1, b1, b1, os2);
                                cached = cls.getMethod((String) os2[0], int.class);
                                ReflectionCache.methods.put(-722118885, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i1] = charValue;
                    }
                    table = cs1;
                }
                // The grid width comes from charTableSize through the same cached transform, so
                // width and letters are derived consistently.
                char ch = charTableSize;
                char charValue;
                try {
                    Object[] os1 = {(int) ch};
                    Object cached = ReflectionCache.methods.get(-722118885);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i1 = 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char ch1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(i1, ch1,
                                221 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1));
                        byte b1 = (byte) 0;
                        Object[] os2 = new Object[1];
                        decodeMethodName(b1, b1, b1, os2);
                        cached = cls.getMethod((String) os2[0], int.class);
                        ReflectionCache.methods.put(-722118885, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The output has exactly i chars. i is the caller's length, not the input's.
                char[] cs1 = new char[i];
                int i1;
                // With an odd length the last char has no partner and is only shifted down by b,
                // and the pair loop stops before it. For i = 5, chars 0 to 3 form two pairs and
                // char 4 is shifted.
                if (i % 2 != 0) {
                    i1 = i - 1;
                    cs1[i1] = (char) (cs[i1] - b);
                } else {
                    i1 = i;
                }
                // Pairs are processed only when at least two chars remain.
                if (i1 > 1) {
                    pair.position = 0;
                    while (pair.position < i1) {
                        pair.firstChar = cs[pair.position];
                        pair.secondChar = cs[pair.position + 1];
                        // A pair of identical chars skips the grid. Each char is simply shifted
                        // down by b.
                        if (pair.firstChar == pair.secondChar) {
                            cs1[pair.position] = (char) (pair.firstChar - b);
                            cs1[pair.position + 1] = (char) (pair.secondChar - b);
                        } else {
                            int intValue;
                            try {
                                Object[] os1 = new Object[13];
                                os1[12] = pair;
                                os1[11] = (int) charValue;
                                os1[10] = pair;
                                os1[9] = pair;
                                os1[8] = (int) charValue;
                                os1[7] = pair;
                                os1[6] = pair;
                                os1[5] = (int) charValue;
                                os1[4] = pair;
                                os1[3] = pair;
                                os1[2] = (int) charValue;
                                os1[1] = pair;
                                os1[0] = pair;
                                Object cached = ReflectionCache.methods.get(-684481978);
                                if (cached == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    cached = ((Class) ReflectionCache.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            TextUtils.indexOf("", "", 0, 0) + 73))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-684481978, cached);
                                }
                                // The first cached step, under key -684481978, receives pair and
                                // the width and returns a value compared with pair.secondColumn.
                                // Equality selects the branch that uses a second cached step for
                                // the first output index.
                                intValue = (Integer) ((Method) cached).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            if (intValue == pair.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = pair;
                                    os1[9] = (int) charValue;
                                    os1[8] = pair;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = pair;
                                    os1[4] = pair;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    Object cached = ReflectionCache.methods.get(-386043874);
                                    if (cached == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        cached = ((Class) ReflectionCache.loadClass(18
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                TextUtils.indexOf("", "", 0) + 19))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-386043874, cached);
                                    }
                                    intValue1 = (Integer) ((Method) cached).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int secondRow = pair.secondRow;
                                int secondColumn = pair.secondColumn;
                                // The first output char comes from the index returned by the
                                // second step, under key -386043874. The second output char comes
                                // from row secondRow and column secondColumn of the grid.
                                cs1[pair.position] = table[intValue1];
                                cs1[pair.position + 1] = table[secondRow * charValue + secondColumn];
                            } else if (pair.firstRow == pair.secondRow) {
                                // Same row: both columns move one step left, wrapping around.
                                // Adding width - 1 before the modulus keeps the result
                                // non-negative, so with width 5, column 0 becomes (0 + 5 - 1) % 5
                                // = 4 and column 3 becomes 2.
                                pair.firstColumn = (pair.firstColumn + charValue - 1) % charValue;
                                pair.secondColumn = (pair.secondColumn + charValue - 1) % charValue;
                                int i2 = pair.firstRow;
                                int i3 = pair.firstColumn;
                                int secondRow = pair.secondRow;
                                int secondColumn = pair.secondColumn;
                                cs1[pair.position] = table[i2 * charValue + i3];
                                cs1[pair.position + 1] = table[secondRow * charValue + secondColumn];
                            } else {
                                // Different rows and columns: each char takes the grid letter in
                                // its own row and the other char's column, the opposite corners of
                                // the rectangle the two letters span.
                                int i2 = pair.firstRow;
                                int secondColumn = pair.secondColumn;
                                int secondRow = pair.secondRow;
                                int i3 = pair.firstColumn;
                                cs1[pair.position] = table[i2 * charValue + secondColumn];
                                cs1[pair.position + 1] = table[secondRow * charValue + i3];
                            }
                        }
                        pair.position += 2;
                    }
                }
                for (int i2 = 0; i2 < i; i2++) {
                    // Every output char, paired or not, is finally XORed with 0x359a.
                    cs1[i2] ^= 0x359a;
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Removal without logging. The name goes to Sanitizer.dispatch, and isStored checks storage
    // directly rather than through loadNames. A stored entry is removed through dispatch into
    // doRemove, and SessionLock.dispatch runs on each exit. Returns false when the name is not
    // stored. PasswordManagerException and DeviceFingerprintException become IdpStorageException
    // with the accessor-provided message.
    public boolean removeStored(String s) throws IdpException {
        try {
            int i = branchStep;
            // (i ^ 0x61) + ((i & 0x61) << 1) is i + 97.
            int i1 = (i ^ 0x61) + ((i & 0x61) << 1);
            branchPhase = i1 % 128;
            int i2 = i1 % 2;
            Integer integer = 1107976164;
            Integer integer1 = -1107976137;
            l1: {
                Throwable e;
                PasswordManagerException e1;
                l2: {
                    DeviceFingerprintException e2;
                    l3: {
                        if (i2 == 0) {
                            Object[] os = new Object[4];
                            Object[] os1 = new Object[1];
                            Object[] os2 = new Object[0];
                            os2[0] = s;
                            os1[0] = os2;
                            os[0] = os1;
                            os[1] = integer1;
                            os[2] = integer;
                            os[3] = (int) System.currentTimeMillis();
                            Sanitizer.dispatch(os, -1501138480, 1501138480, -1107976137);
                            try {
                                try {
                                    if (false) {
                                        throw (PasswordManagerException) null;
                                    }
                                    if (false) {
                                        throw (DeviceFingerprintException) null;
                                    }
                                    // isStored queries storage.getNames() directly, so overrides
                                    // of loadNames do not change which entries this method
                                    // removes. applyRootPolicy removes entries through this
                                    // method.
                                    if (!isStored(s)) {
                                        break l1;
                                    }
                                } catch (PasswordManagerException e3) {
                                    e1 = e3;
                                    break l2;
                                } catch (DeviceFingerprintException e3) {
                                    e2 = e3;
                                    break l3;
                                }
                            } catch (Throwable e3) {
                                // Any other exception leaves unchanged, after
                                // SessionLock.dispatch.
                                e = e3;
                                SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                        (int) System.currentTimeMillis());
                                throw e;
                            }
                        } else {
                            Sanitizer.dispatch(new Object[]{new Object[]{new Object[]{s}},
                                    integer1, integer, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                    1501138480, -1107976137);
                            try {
                                try {
                                    if (false) {
                                        throw (PasswordManagerException) null;
                                    }
                                    if (false) {
                                        throw (DeviceFingerprintException) null;
                                    }
                                    if (!isStored(s)) {
                                        break l1;
                                    }
                                } catch (PasswordManagerException e3) {
                                    e1 = e3;
                                    break l2;
                                } catch (DeviceFingerprintException e3) {
                                    e2 = e3;
                                    break l3;
                                }
                            } catch (Throwable e3) {
                                e = e3;
                                SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                        (int) System.currentTimeMillis());
                                throw e;
                            }
                        }
                        int i3 = branchStep;
                        // i4 is i3 ^ 0x55 and i5 the doubled shared bits, so i6 is i3 + 85. Its
                        // parity selects which dispatch result is kept.
                        int i4 = i3 & ~0x55 | ~i3 & 0x55;
                        int i5 = (i3 & 0x55) << 1;
                        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                        branchPhase = i6 % 128;
                        int i7 = i6 % 2;
                        boolean booleanValue;
                        l4: {
                            try {
                                try {
                                    if (false) {
                                        throw (PasswordManagerException) null;
                                    }
                                    if (false) {
                                        throw (DeviceFingerprintException) null;
                                    }
                                    if (i7 != 0) {
                                        // Result from doRemove: whether storage.delete succeeded.
                                        booleanValue = (Boolean) dispatch(new Object[]{this, s}, 155289751,
                                                -155289750, System.identityHashCode(this));
                                        break l4;
                                    }
                                    ((Boolean) dispatch(new Object[]{this, s}, 155289751, -155289750,
                                            System.identityHashCode(this))).booleanValue();
                                } catch (PasswordManagerException e3) {
                                    e1 = e3;
                                    break l2;
                                } catch (DeviceFingerprintException e3) {
                                    e2 = e3;
                                    break l3;
                                }
                            } catch (Throwable e3) {
                                e = e3;
                                SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                        (int) System.currentTimeMillis());
                                throw e;
                            }
                            SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                    (int) System.currentTimeMillis());
                            throw null;
                        }
                        // Normal exit after a removal. SessionLock.dispatch runs before the result
                        // is returned.
                        SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                (int) System.currentTimeMillis());
                        int i8 = branchStep;
                        int i9 = i8 & 0x79;
                        int i10 = i8 ^ 0x79 | i9;
                        int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                        branchPhase = i11 % 128;
                        if (i11 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return booleanValue;
                    }
                    // DeviceFingerprintException path. The exception is wrapped as
                    // IdpStorageException with the accessor's message, and the catch below makes
                    // sure SessionLock.dispatch runs before it propagates.
                    try {
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        byte b2 = (byte) (b1 - 1);
                        String s1;
                        try {
                            Object[] os = new Object[1];
                            decodeAccessorName(b, b1, b2, os);
                            s1 = (String) DeviceFingerprintException.class.getMethod((String) os[0], null)
                                    .invoke(e2, null);
                        } catch (Throwable e3) {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        }
                        throw new IdpStorageException(e2, s1);
                    } catch (Throwable e3) {
                        e = e3;
                        SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                                (int) System.currentTimeMillis());
                        throw e;
                    }
                }
                // PasswordManagerException path, handled the same way.
                try {
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    byte b2 = (byte) (b1 - 1);
                    String s1;
                    try {
                        Object[] os = new Object[1];
                        decodeAccessorName(b, b1, b2, os);
                        s1 = (String) PasswordManagerException.class.getMethod((String) os[0], null).invoke(e1, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    throw new IdpStorageException(e1, s1);
                } catch (Throwable e2) {
                    e = e2;
                }
                SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                        (int) System.currentTimeMillis());
                throw e;
            }
            // Not-stored path: nothing was removed, and the lock call is the only side effect.
            SessionLock.dispatch(new Object[0], 1196143934, -1196143934,
                    (int) System.currentTimeMillis());
            int i3 = branchPhase + 109;
            branchStep = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 93 / 0;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Wipes entries according to the scope, writes a warning log, then throws RootPolicyException.
    // The method has no normal return: callers see either that exception or an earlier failure
    // from storage or StoreSync.
    public void applyRootPolicy(RootPolicyOptions.Scope scope, String s) throws IdpStorageException {
        AuthSession.flowPhase = (flowStep + 53) % 128;
        AuthSession.branchPhase = (branchStep + 103) % 128;
        switch (scope) {
            case ALL_ENTRIES:
                {
                    // ALL_ENTRIES iterates over every stored name and removes each one through
                    // removeStored.
                    Iterator<String> iterator = storage.getNames().iterator();
                    int branch = AuthSession.branchPhase;
                    int i = branch & 0x4d;
                    branchStep = (i + (branch ^ 0x4d | i)) % 128;
                    while (iterator.hasNext()) {
                        int i1 = branchStep;
                        int i2 = i1 & 0x49;
                        int i3 = -(-(i1 ^ 0x49 | i2));
                        AuthSession.branchPhase = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                        String s1 = iterator.next();
                        l2: {
                            try {
                                // A failure on one entry is swallowed, so the remaining entries
                                // are still removed.
                                removeStored(s1);
                            } catch (Exception e) {
                                break l2;
                            }
                            // Several values derived from the session's identity hash are compared
                            // here. The outcome changes only flowPhase.
                            int identityHashCode = System.identityHashCode(this);
                            int i4 = ~identityHashCode;
                            int i5 = i4 & 0x1cdd1378;
                            int i6 = ~i5 & (i4 | 0x1cdd1378);
                            int i7 = ~(i6 ^ i5 | i5 & i6);
                            int i8 = ~i7 & 0xe020c483 | i7 & 0x1fdf3b7c;
                            int i9 = i7 & 0xe020c483;
                            int i10 = i8 ^ i9 | i8 & i9;
                            int i11 = i4 & 0xe8f1c58b;
                            int i12 = ~i4 & 0x170e3a74 | i11;
                            int i13 = i4 & 0x170e3a74;
                            int i14 = ~(i12 ^ i13 | i12 & i13);
                            int i15 = i10 ^ i14;
                            int i16 = i10 & i14;
                            int i17 = (i15 ^ i16 | i15 & i16) * -1136;
                            int i18 = 0x99ffca02 & i17;
                            int i19 = ((i17 | 0x99ffca02) & ~i18) - ~(i18 << 1) - 1;
                            int i20 = identityHashCode ^ 0x1cdd1378 | identityHashCode & 0x1cdd1378;
                            int i21 = ~i20;
                            int i22 = (i20 | i21) & i21;
                            int i23 = identityHashCode ^ 0x170e3a74;
                            int i24 = identityHashCode & 0x170e3a74;
                            int i25 = i23 ^ i24 | i23 & i24;
                            int i26 = ~i25;
                            int i27 = i26 & (i25 | i26);
                            int i28 = i22 ^ i27 | i22 & i27;
                            int i29 = (i4 | identityHashCode) & i4;
                            int i30 = 0x1cdd1378 & i29 | ~i29 & 0xe322ec87;
                            int i31 = i29 & 0xe322ec87;
                            int i32 = i31 ^ i30 | i31 & i30;
                            int i33 = i32 & 0x170e3a74 | ~i32 & 0xe8f1c58b;
                            int i34 = i32 & 0xe8f1c58b;
                            int i35 = ~(i34 ^ i33 | i34 & i33);
                            int i36 = -(-((i28 ^ i35 | i28 & i35) * -568));
                            int i37 = i19 & i36;
                            int i38 = ((i19 | i36) & ~i37) - ~-(-(i37 << 1)) - 1;
                            int i39 = i4 ^ 0xe322ec87;
                            int i40 = i4 & 0xe322ec87;
                            int i41 = ~(i39 ^ i40 | i39 & i40);
                            int i42 = (i4 | 0xe8f1c58b) & ~i11;
                            int i43 = ~(i11 ^ i42 | i42 & i11);
                            int i44 = i43 & ~i41 | ~i43 & i41 | i43 & i41;
                            int i45 = identityHashCode ^ 0x1fdf3b7c;
                            int i46 = identityHashCode & 0x1fdf3b7c;
                            int i47 = ~(i45 ^ i46 | i46 & i45);
                            int i48 = i44 & i47;
                            int i49 = (i44 | i47) & ~i48;
                            int i50 = -(-((i49 ^ i48 | i49 & i48) * 568));
                            int identityHashCode1 = System.identityHashCode(this);
                            int i51 = identityHashCode1 | 0x7df28008;
                            int i52 = i51 ^ 0xced55067;
                            int i53 = i51 & 0xced55067;
                            int i54 = -1818700673 - ~-(-((i53 ^ i52 | i53 & i52) * -627));
                            int i55 = identityHashCode1 ^ 0x820d7ff7;
                            int i56 = identityHashCode1 & 0x820d7ff7;
                            int i57 = ~(i55 ^ i56 | i55 & i56);
                            int i58 = ~i57 & 0x312aaf98 | i57 & 0xced55067;
                            int i59 = i57 & 0x312aaf98;
                            int i60 = (i58 ^ i59 | i59 & i58) * -627;
                            int i61 = i54 & i60;
                            int i62 = ((i54 ^ i60 | i61) << 1) - ((i54 | i60) & ~i61);
                            int i63 = ~identityHashCode1;
                            int i64 = 0x820d7ff7 & i63 | ~i63 & 0x7df28008;
                            int i65 = 0x7df28008 & i63;
                            int i66 = ~(i65 & i64 | i64 ^ i65);
                            int i67 = i63 & 0x312aaf98 | 0xced55067 & identityHashCode1;
                            int i68 = identityHashCode1 & 0x312aaf98;
                            int i69 = ~(i68 ^ i67 | i68 & i67);
                            int i70 = ~i69 & i66 | ~i66 & i69;
                            int i71 = i69 & i66;
                            int i72 = -(-((i71 ^ i70 | i71 & i70) * 627));
                            int i73 = i62 & i72;
                            int i74 = -(-(i72 ^ i62 | i73));
                            if ((i38 & i50) + (i38 | i50) > ((i73 | i74) << 1) - (i74 ^ i73)) {
                                AuthSession.flowPhase = (flowStep + 121) % 128;
                            }
                        }
                        int i4 = branchStep;
                        int i5 = ((i4 | 0x42) << 1) - (i4 ^ 0x42);
                        AuthSession.branchPhase = (~i5 + (i5 << 1)) % 128;
                    }
                    // After the loop StoreSync.dispatch is called once. An IOException from it is
                    // logged and rethrown as IdpRuntimeException.
                    AuthSession.flowPhase = (flowStep + 59) % 128;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        StoreSync.dispatch(new Object[0], -850028253, 850028253,
                                (int) System.currentTimeMillis());
                    } catch (IOException e) {
                        Object[] os = new Object[2];
                        int[] is = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] os1 = new Object[1];
                        decodeInts(is,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 19, os1);
                        IdpRuntimeException e1 = new IdpRuntimeException(e, ((String) os1[0]).intern());
                        int[] is1 = {989927486, -570751169};
                        int rgb = Color.rgb(0, 0, 0);
                        Object[] os2 = new Object[1];
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the
                        // length is -16777216 + 16777219 = 3, the tag length used elsewhere for
                        // this int pair.
                        decodeInts(is1, rgb + 16777219, os2);
                        os[0] = ((String) os2[0]).intern();
                        os[1] = e1;
                        // This error log uses the key pair -263754920 / 263754929 with the tag and
                        // the exception.
                        SdkLog.dispatch(os, -263754920, 263754929,
                                (int) System.currentTimeMillis());
                        throw e1;
                    }
                    int i1 = branchStep;
                    int i2 = i1 ^ 0x79;
                    int i3 = (i1 & 0x79) << 1;
                    int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                    AuthSession.branchPhase = i4;
                    int phase = AuthSession.flowPhase;
                    flowStep = (phase + 77) % 128;
                    int i5 = ((i4 | 0x5c) << 1) - (i4 ^ 0x5c) - 1;
                    branchStep = i5 % 128;
                    l3: {
                        // Both paths below write the same warning and differ only in the second
                        // value passed to SdkLog.dispatch, 1 or 0. The CURRENT_ENTRY case passes
                        // 2.
                        if (i5 % 2 == 0) {
                            phase += 87;
                            flowStep = phase % 128;
                            if (phase % 2 == 0) {
                                Object[] os = new Object[5];
                                int sequence = AuthSession.logSequence;
                                int[] is = {989927486, -570751169};
                                // View.resolveSizeAndState(0, 0, 0) is 0, so the tag length is 3.
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                Object[] os1 = new Object[1];
                                decodeInts(is, resolveSizeAndState + 3, os1);
                                String s1 = ((String) os1[0]).intern();
                                int[] is1 = {};
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                Object[] os2 = new Object[1];
                                decodeInts(is1, absoluteGravity + 6, os2);
                                String s2 = ((String) os2[0]).intern();
                                LogLevel level = LogLevel.WARN;
                                os[0] = sequence;
                                os[1] = 1;
                                os[2] = s1;
                                os[3] = s2;
                                os[4] = level;
                                // The returned int becomes the new logSequence. The next warning
                                // passes it both as its first value and as the fourth key.
                                AuthSession.logSequence = ((Integer) SdkLog.dispatch(os,
                                        2098742659, -2098742644, sequence)).intValue();
                                break l3;
                            }
                        }
                        Object[] os = new Object[5];
                        int sequence = AuthSession.logSequence;
                        int[] is = {989927486, -570751169};
                        // KeyEvent.getMaxKeyCode() is a few hundred, so shifting it right by 16
                        // gives 0 and the tag length is 3.
                        int maxKeyCode = KeyEvent.getMaxKeyCode();
                        Object[] os1 = new Object[1];
                        decodeInts(is, (maxKeyCode >> 16) + 3, os1);
                        String s1 = ((String) os1[0]).intern();
                        int[] is1 = {};
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        Object[] os2 = new Object[1];
                        decodeInts(is1, offsetBefore + 6, os2);
                        String s2 = ((String) os2[0]).intern();
                        LogLevel level = LogLevel.WARN;
                        os[0] = sequence;
                        os[1] = 0;
                        os[2] = s1;
                        os[3] = s2;
                        os[4] = level;
                        AuthSession.logSequence = ((Integer) SdkLog.dispatch(os,
                                2098742659, -2098742644, sequence)).intValue();
                        flowStep = (AuthSession.flowPhase + 69) % 128;
                    }
                    int i6 = branchStep;
                    int i7 = i6 & 0x61;
                    int i8 = ((i6 | 0x61) & ~i7) + (i7 << 1);
                    AuthSession.branchPhase = i8 % 128;
                    if (i8 % 2 == 0) {
                        int i9 = AuthSession.flowPhase + 119;
                        int i10 = i9 % 128;
                        flowStep = i10;
                        if (i9 % 2 != 0) {
                            break;
                        }
                        i10 += 115;
                        AuthSession.flowPhase = i10 % 128;
                    }
                    // Leaving the switch leads straight to the RootPolicyException at the end.
                    break;
                }
            // CURRENT_ENTRY removes only the named entry. A failure is swallowed and the warning
            // is still logged.
            case CURRENT_ENTRY:
                {
                    l4: {
                        try {
                            removeStored(s);
                        } catch (Exception e) {
                            break l4;
                        }
                        int i = branchStep;
                        int i1 = (i ^ 0x3a) + ((i & 0x3a) << 1) - 1;
                        AuthSession.branchPhase = i1 % 128;
                        if (i1 % 2 != 0) {
                            flowStep = (AuthSession.flowPhase + 7) % 128;
                        }
                    }
                    Object[] os = new Object[5];
                    int sequence = AuthSession.logSequence;
                    int[] is = {989927486, -570751169};
                    // Color.argb(0, 0, 0, 0) is 0, so the tag length is 3.
                    int argb = Color.argb(0, 0, 0, 0);
                    Object[] os1 = new Object[1];
                    decodeInts(is, argb + 3, os1);
                    String s1 = ((String) os1[0]).intern();
                    int[] is1 = {};
                    int resolveSize = View.resolveSize(0, 0);
                    Object[] os2 = new Object[1];
                    decodeInts(is1, 6 - resolveSize, os2);
                    String s2 = ((String) os2[0]).intern();
                    LogLevel level = LogLevel.WARN;
                    os[0] = sequence;
                    os[1] = 2;
                    os[2] = s1;
                    os[3] = s2;
                    os[4] = level;
                    AuthSession.logSequence = ((Integer) SdkLog.dispatch(os,
                            2098742659, -2098742644, sequence)).intValue();
                    int i = branchStep + 111;
                    AuthSession.branchPhase = i % 128;
                    if (i % 2 == 0) {
                        AuthSession.flowPhase = (flowStep + 81) % 128;
                    }
                    break;
                }
            // Any other scope removes nothing but still ends in RootPolicyException.
            default:
                break;
        }
        // Every case reaches this throw.
        throw new RootPolicyException();
    }

    // Membership check through loadNames, so it follows any override. isStored is the storage-only
    // counterpart.
    public boolean contains(String s) throws IdpStorageException {
        int i = branchStep;
        // -2 - ~x is x - 1, and the inner expression is i + 0x7a, so branchPhase becomes (i + 121)
        // % 128.
        int i1 = -2 - ~(((i | 0x7a) << 1) - (i ^ 0x7a));
        branchPhase = i1 % 128;
        if (i1 % 2 != 0) {
            flowStep = (flowPhase + 65) % 128;
        }
        boolean contains = loadNames().contains(s);
        flowPhase = (flowStep + 67) % 128;
        int i2 = branchStep;
        // -~-(-y) is y + 1, so the expression is (i2 & 0x3b) + (i2 | 0x3b), which is i2 + 59.
        branchPhase = ((i2 & 0x3b) - ~-(-(i2 | 0x3b)) - 1) % 128;
        return contains;
    }

    // Checks storage.getNames() directly. removeStored relies on it, so wiping does not depend on
    // loadNames.
    protected boolean isStored(String s) throws IdpStorageException {
        int branch = AuthSession.branchPhase;
        // i is 2 * (branch | 3) and i1 is -(branch ^ 3), and (i & i1) + (i1 | i) sums them, so
        // branchStep becomes (branch + 3) % 128.
        int i = (branch | 3) << 1;
        int i1 = -(branch & ~3 | ~branch & 3);
        branchStep = ((i & i1) + (i1 | i)) % 128;
        boolean contains = storage.getNames().contains(s);
        int i2 = branchStep;
        int i3 = i2 & 0x61;
        int i4 = -(-(i2 | 0x61));
        int i5 = (i3 & i4) + (i4 | i3);
        AuthSession.branchPhase = i5 % 128;
        if (i5 % 2 == 0) {
            int step = AuthSession.flowStep;
            flowPhase = (step + 33) % 128;
            int i6 = step + 123;
            flowPhase = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 44 / 0;
            }
        }
        return contains;
    }

    // Returns the counter field of the entry's EntryRecord. Exceptions from the record lookup
    // propagate as declared.
    public int readCounter(String s) throws IdpStorageException, PasswordManagerException,
            DeviceFingerprintException, IdpCodeException {
        // Nested assignment: flowStep first gets (flowPhase + 119) % 128, and flowPhase is then
        // derived from that new flowStep plus 15.
        AuthSession.flowPhase = ((flowStep = (AuthSession.flowPhase + 119) % 128) + 15) % 128;
        AuthSession.branchPhase = (branchStep + 23) % 128;
        int counter = ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                993040607, -993040602, (int) System.currentTimeMillis())).getCounter();
        int branch = AuthSession.branchPhase;
        int i = (branch ^ 5 | branch & 5) << 1;
        int i1 = -(branch & ~5 | ~branch & 5);
        // i is 2 * (branch | 5) and i1 is -(branch ^ 5), so i2 is branch + 5.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        branchStep = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = flowStep + 103;
            AuthSession.flowPhase = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 5 / 3;
            }
            ((Object) null).hashCode();
            throw null;
        }
        flowStep = (AuthSession.flowPhase + 123) % 128;
        return counter;
    }

    // Deletes the entry, notifies the registered handlers and wipes the secret afterwards.
    private static Object doRemove(Object[] os) {
        try {
            int i = flowStep + 53;
            flowPhase = i % 128;
            AuthSession session;
            String s;
            // Both parity branches read the same two slots: the session in os[0] and the name in
            // os[1].
            if (i % 2 == 0) {
                session = (AuthSession) os[0];
                s = (String) os[1];
            } else {
                session = (AuthSession) os[0];
                s = (String) os[1];
            }
            int i1 = branchStep;
            int i2 = i1 & ~0x4f | ~i1 & 0x4f;
            int i3 = -(-((i1 & 0x4f) << 1));
            AuthSession.branchPhase = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            // bs holds the entry secret once it is read. It stays null if a lookup fails before
            // that, and it is handed to Sanitizer.dispatch on both the success exit and the
            // failure exit.
            byte[] bs = null;
            Throwable e;
            l1: {
                l2: {
                    Iterator iterator;
                    try {
                        Object[] os1 = new Object[1];
                        // Two lookups for the same name: the record under keys -1075523856 /
                        // 1075523858, and its state under 1565312338 / -1565312338. Both feed
                        // HandlerLookup.
                        EntryRecord record = (EntryRecord) EntryFactory.dispatch(new Object[]{s},
                                -1075523856, 1075523858, (int) System.currentTimeMillis());
                        os1[0] = record;
                        EntryState entryState = (EntryState) EntryFactory.dispatch(new Object[]{s},
                                1565312338, -1565312338, (int) System.currentTimeMillis());
                        // When EntryChecks.dispatch rejects the record, handler notification is
                        // skipped, but the entry is still deleted from storage.
                        if (!(Boolean) EntryChecks.dispatch(os1, 1699217573, -1699217571,
                                (int) System.currentTimeMillis())) {
                            break l2;
                        }
                        // Handlers are found before the secret is read, so a failure in
                        // HandlerLookup leaves bs null.
                        Set<EntryHandler> set = new HandlerLookup(record,
                                entryState).findHandlers();
                        bs = record.getSecret();
                        iterator = set.iterator();
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    int branch = AuthSession.branchPhase;
                    int i4 = (branch ^ 0x21) + ((branch & 0x21) << 1);
                    branchStep = i4 % 128;
                    if (i4 % 2 == 0) {
                        flowPhase = (flowStep + 39) % 128;
                    }
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = iterator.hasNext();
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        if (!hasNext) {
                            flowStep = (flowPhase + 115) % 128;
                            break;
                        }
                        int i5 = branchStep;
                        AuthSession.branchPhase = ((i5 ^ 5) - ~((i5 & 5) << 1) - 1) % 128;
                        try {
                            // Each handler's target receives the String that ByteEncoder.dispatch
                            // makes from the secret. If any handler fails, notification stops and
                            // deletion is skipped, leaving the entry in storage.
                            RemovalTarget target = ((BoundEntryHandler) iterator.next()).getTarget();
                            Object[] os1 = {bs};
                            int i6 = (int) System.currentTimeMillis();
                            Object encoded = ByteEncoder.dispatch(new Object[]{os1,
                                    Integer.valueOf(1002012088), Integer.valueOf(-1002012086), Integer.valueOf(i6)},
                                    1604983341, -1604983341, 1002012088);
                            target.onRemoved((String) encoded);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        flowStep = (flowPhase + 91) % 128;
                        int i6 = branchStep;
                        AuthSession.branchPhase = (-2 - ~((i6 ^ 0x56) + ((i6 & 0x56) << 1))) % 128;
                    }
                }
                boolean deleted;
                try {
                    // Deletion happens only after every handler was notified. Its result is what
                    // dispatch returns to the caller.
                    deleted = session.storage.delete(s);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Object[] os1 = new Object[4];
                os1[0] = new Object[]{bs};
                int i4 = (int) System.currentTimeMillis();
                os1[1] = -1791067136;
                os1[2] = 1791067151;
                os1[3] = i4;
                // The key pair -1791067136 / 1791067151 is used only here and on the failure path,
                // both times with the secret nested in the first slot.
                Sanitizer.dispatch(os1, -1501138480, 1501138480, -1791067136);
                int i5 = AuthSession.branchPhase + 71;
                branchStep = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 87 / 0;
                } else {
                    flowStep = (flowPhase + 123) % 128;
                }
                return deleted;
            }
            // Failure path: the secret is sanitized before the original exception is rethrown.
            Object[] os1 = new Object[4];
            os1[0] = new Object[]{bs};
            int i4 = (int) System.currentTimeMillis();
            os1[1] = -1791067136;
            os1[2] = 1791067151;
            os1[3] = i4;
            Sanitizer.dispatch(os1, -1501138480, 1501138480, -1791067136);
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // An entry is judged by three checks in order: contains, then isBelowRetryLimit, then
    // isKeyValid. A later check runs only after the earlier one passed, so key validation is never
    // attempted for an unknown name or one over its retry limit.
    public boolean isUsable(String s) throws IdpStorageException, PasswordManagerException, IdpCodeException {
        flowPhase = (flowStep + 43) % 128;
        int i = branchStep;
        boolean z = true;
        // (i ^ 0xb) + ((i & 0xb) << 1) is i + 11.
        AuthSession.branchPhase = ((i ^ 0xb) + ((i & 0xb) << 1)) % 128;
        if (!contains(s)) {
            int branch = AuthSession.branchPhase;
            int i1 = ((branch | 0x7e) << 1) - (branch ^ 0x7e) - 1;
            int i2 = i1 % 128;
            branchStep = i2;
            if (i1 % 2 == 0) {
                z = false;
            }
            i2 += 25;
            AuthSession.branchPhase = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 43 / 0;
            }
            return z;
        }
        flowPhase = (flowStep + 21) % 128;
        boolean z1;
        // The retry limit is checked first. isKeyValid runs only if it passes.
        if (isBelowRetryLimit(s)) {
            AuthSession.branchPhase = (branchStep + 53) % 128;
            if (!!isKeyValid(s)) {
                int branch = AuthSession.branchPhase;
                int i1 = (branch ^ 0xe) + ((branch & 0xe) << 1) - 1;
                branchStep = i1 % 128;
                if (i1 % 2 != 0) {
                    flowStep = (flowPhase + 15) % 128;
                    z1 = false;
                } else {
                    z1 = true;
                }
            } else {
                // Key not valid: the entry is not usable.
                AuthSession.branchPhase = (branchStep + 31) % 128;
                flowPhase = (flowStep + 93) % 128;
                z1 = false;
            }
        } else {
            // Over the retry limit: not usable, and the key is not consulted.
            flowPhase = (flowStep + 105) % 128;
            AuthSession.branchPhase = (branchStep + 31) % 128;
            flowPhase = (flowStep + 93) % 128;
            z1 = false;
        }
        int i1 = flowStep + 13;
        flowPhase = i1 % 128;
        if (i1 % 2 == 0) {
            int branch = AuthSession.branchPhase;
            int i2 = branch & 0x46;
            int i3 = (branch ^ 0x46 | i2) % 0 >> ((branch | 0x46) & ~i2);
            branchStep = i3 + 311;
            if (i3 + 2 == 0) {
                return z1;
            }
        } else {
            int branch = AuthSession.branchPhase;
            int i2 = branch & 0x4f;
            int i3 = ((branch ^ 0x4f | i2) << 1) - ((branch | 0x4f) & ~i2);
            branchStep = i3 % 128;
            if (i3 % 2 == 0) {
                return z1;
            }
        }
        int i2 = 93 / 0;
        return z1;
    }

    // Resolves the entry's device key. The first header byte of the EntryRecord goes, with a null
    // first argument, to KeyProviders.dispatch, and the KeyProvider it returns yields a DeviceKey.
    // A valid key leads to true. A DeviceFingerprintException from the key calls yields false
    // instead of propagating.
    public boolean isKeyValid(String s) throws PasswordManagerException, IdpStorageException, IdpCodeException {
        flowStep = (flowPhase + 19) % 128;
        branchStep = (AuthSession.branchPhase + 77) % 128;
        l1: {
            l2: {
                DeviceKey key;
                boolean valid;
                DeviceFingerprintException e;
                try {
                    key = (DeviceKey) ((KeyProvider) KeyProviders.dispatch(new Object[]{null,
                            ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                            993040607, -993040602, (int) System.currentTimeMillis())).getHeader()[0]}, -2066108052,
                            2066108053, (int) System.currentTimeMillis())).getKey();
                    // isValid decides the common case. The capability check below runs only for an
                    // invalid key.
                    valid = key.isValid();
                } catch (DeviceFingerprintException e1) {
                    e = e1;
                    break l2;
                }
                if (!valid) {
                    int i = ((flowStep = (flowPhase + 85) % 128) + 19) % 128;
                    flowPhase = i;
                    int branch = AuthSession.branchPhase;
                    int i1 = ((branch | 0x22) << 1) - (branch ^ 0x22) - 1;
                    branchStep = i1 % 128;
                    if (i1 % 2 != 0) {
                        boolean z;
                        try {
                            if (false) {
                                throw (DeviceFingerprintException) null;
                            }
                            // For an invalid key, support for KeyCapabilities.Capability.REQUIRED
                            // is consulted.
                            z = key.supports(KeyCapabilities.Capability.REQUIRED);
                        } catch (DeviceFingerprintException e1) {
                            e = e1;
                            break l2;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (DeviceFingerprintException) null;
                                }
                                int i2 = 16 / 0;
                            } catch (DeviceFingerprintException e1) {
                                e = e1;
                                break l2;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        // Without the capability, the method leaves through l1 and returns false.
                        if (!z) {
                            flowStep = (flowPhase + 57) % 128;
                            AuthSession.branchPhase = (branchStep + 11) % 128;
                            break l1;
                        }
                    } else {
                        i += 73;
                        flowStep = i % 128;
                        boolean z;
                        try {
                            if (false) {
                                throw (DeviceFingerprintException) null;
                            }
                            z = key.supports(KeyCapabilities.Capability.REQUIRED);
                        } catch (DeviceFingerprintException e1) {
                            e = e1;
                            break l2;
                        }
                        // Supporting the capability leads on to the true result.
                        if (z) {
                            flowPhase = (flowStep + 119) % 128;
                        } else {
                            int i2 = flowPhase + 87;
                            flowStep = i2 % 128;
                            if (i2 % 2 == 0) {
                                flowStep = (flowPhase + 57) % 128;
                                AuthSession.branchPhase = (branchStep + 11) % 128;
                                break l1;
                            }
                        }
                    }
                } else {
                    flowStep = (flowPhase + 115) % 128;
                }
                int i = branchStep;
                int i1 = i & ~0x55 | ~i & 0x55;
                int i2 = (i & 0x55) << 1;
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                AuthSession.branchPhase = i3 % 128;
                if (i3 % 2 == 0) {
                    flowPhase = (flowStep + 3) % 128;
                    ((Object) null).hashCode();
                    throw null;
                }
                return true;
            }
        }
        // Shared false exit, for a rejected key and for DeviceFingerprintException.
        flowStep = (flowPhase + 87) % 128;
        int i = branchStep;
        int i1 = i & 0x67;
        int i2 = i ^ 0x67 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        AuthSession.branchPhase = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    // Compares one of the record's retry values with a fixed limit and returns false once the
    // limit is reached. A DeviceFingerprintException while reading the record also gives false.
    public boolean isBelowRetryLimit(String s) throws IdpStorageException, PasswordManagerException, IdpCodeException {
        int i = (flowPhase + 39) % 128;
        flowStep = i;
        int branch = AuthSession.branchPhase;
        boolean z = true;
        // i1 is 2 * (branch | 5) and i2 is -(branch ^ 5), so i3 is branch + 5. An odd i3 checks
        // retry value 0 against 5, an even one checks value 1 against 3. For branchPhase 2, i3 is
        // 7 and value 0 is used.
        int i1 = (branch ^ 5 | branch & 5) << 1;
        int i2 = -(branch & ~5 | ~branch & 5);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchStep = i3 % 128;
        l1: {
            l2: {
                DeviceFingerprintException e;
                if (i3 % 2 != 0) {
                    int i4;
                    try {
                        i4 = ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                                993040607, -993040602, (int) System.currentTimeMillis())).getRetryInfo()[0];
                    } catch (DeviceFingerprintException e1) {
                        e = e1;
                        return false;
                    }
                    // Five or more is over the limit; four still passes.
                    if (i4 >= 5) {
                        flowPhase = (flowStep + 91) % 128;
                        break l2;
                    }
                } else {
                    i += 77;
                    flowPhase = i % 128;
                    int i4;
                    try {
                        i4 = ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                                993040607, -993040602, (int) System.currentTimeMillis())).getRetryInfo()[1];
                    } catch (DeviceFingerprintException e1) {
                        e = e1;
                        return false;
                    }
                    // Three or more is over the limit; two still passes.
                    if (i4 >= 3) {
                        break l2;
                    }
                }
                int i4 = branchStep + 59;
                int i5 = i4 % 128;
                AuthSession.branchPhase = i5;
                if (i4 % 2 == 0) {
                    flowPhase = (flowStep + 61) % 128;
                }
                flowPhase = (flowStep + 121) % 128;
                i5 += 63;
                branchStep = i5 % 128;
                break l1;
            }
            int i4 = branchStep;
            int i5 = -2 - ~((i4 & 0x40) + (i4 | 0x40));
            AuthSession.branchPhase = i5 % 128;
            if (i5 % 2 == 0) {
                flowPhase = (flowStep + 101) % 128;
            }
            // Over-limit path: the result is false.
            z = false;
        }
        int i4 = branchStep;
        int i5 = i4 & 0xf;
        int i6 = -(-(i4 | 0xf));
        int i7 = (i5 & i6) + (i6 | i5);
        AuthSession.branchPhase = i7 % 128;
        if (i7 % 2 == 0) {
            flowStep = (flowPhase + 19) % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return z;
    }

    // Writes data only for a usable entry. isUsable gates the write, PayloadBuilder combines the
    // entry header and the data, and nativeStore.write receives the name, the payload, the raw
    // data and its length. An unusable entry is skipped without an error.
    public void write(String s, byte[] bs) throws IdpStorageException, PasswordManagerException,
            DeviceFingerprintException, IdpCodeException {
        // Locking this serializes write calls on one instance, covering the isUsable check and the
        // native write. Other instances and the other methods do not take this lock.
        synchronized (this) {
            int i = flowStep + 89;
            flowPhase = i % 128;
            if (i % 2 == 0) {
                isUsable(s);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (isUsable(s)) {
                byte[] header = ((EntryRecord) EntryFactory.dispatch(new Object[]{s},
                        993040607, -993040602, (int) System.currentTimeMillis())).getHeader();
                // PayloadBuilder gets bs before a null is replaced by an empty array below, so it
                // sees the caller's original value.
                byte[] payload = new PayloadBuilder(bs, header, false).build();
                int length;
                // Null data reaches the native store as an empty array with length 0.
                if (bs == null) {
                    flowStep = (flowPhase + 41) % 128;
                    bs = new byte[0];
                    length = 0;
                } else {
                    length = bs.length;
                }
                // The native status code is handed to ResultChecks.dispatch right after the write.
                int result = nativeStore.write(s, payload, bs, length);
                ((Boolean) ResultChecks.dispatch(new Object[]{Integer.valueOf(result)},
                        1985328983, -1985328983, result)).booleanValue();
                flowPhase = (flowStep + 9) % 128;
                return;
            }
            // Unusable entry: nothing is written.
            flowStep = (flowPhase + 5) % 128;
        }
    }

    // Resets the EntryState that EntryFactory.dispatch returns for the name under keys -104516900
    // / 104516904.
    public void resetState(String s) throws IdpStorageException, PasswordManagerException,
            DeviceFingerprintException, IdpCodeException {
        int i = branchStep;
        // -2 - ~x is x - 1, and (i & 0x34) + (i | 0x34) is i + 0x34, so branchPhase becomes (i +
        // 51) % 128.
        int i1 = -2 - ~((i & 0x34) + (i | 0x34));
        branchPhase = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = flowPhase + 73;
            flowStep = i2 % 128;
            if (((i2 % 2 != 0 ? 0 : 1) ^ 1) == 0) {
                ((EntryState) EntryFactory.dispatch(new Object[]{s},
                        -104516900, 104516904, (int) System.currentTimeMillis())).reset();
                int i3 = 58 / 0;
                return;
            }
        } else {
            flowPhase = (flowStep + 59) % 128;
        }
        ((EntryState) EntryFactory.dispatch(new Object[]{s},
                -104516900, 104516904, (int) System.currentTimeMillis())).reset();
    }

    // Measures eight classes. The session and the list go through dispatch with keys 311573819 /
    // -311573819, which lead to verifyIntegrity.
    public void checkIntegrity() {
        flowPhase = (flowStep + 67) % 128;
        Object[] os = new Object[2];
        os[0] = this;
        List list = new ArrayList<>();
        os[1] = list;
        list.add(SessionCore.class);
        list.add(SessionRepository.class);
        list.add(IntegrityPolicy.class);
        list.add(CallbackRegistry.class);
        list.add(SessionAdapter.class);
        list.add(ConfigProvider.class);
        list.add(InfoUnavailableException.class);
        list.add(HttpURLConnection.class);
        dispatch(os, 311573819, -311573819, System.identityHashCode(this));
        int branch = AuthSession.branchPhase;
        branchStep = ((branch & 7) - ~-(-(branch | 7)) - 1) % 128;
        flowStep = (flowPhase + 29) % 128;
    }

    // Same check over a list of 21 classes that contains all eight from checkIntegrity.
    public void checkFullIntegrity() {
        flowStep = (flowPhase + 5) % 128;
        Object[] os = new Object[2];
        os[0] = this;
        List list = new ArrayList<>();
        os[1] = list;
        list.add(SessionCore.class);
        list.add(SessionFactory.class);
        list.add(SessionRepository.class);
        list.add(IntegrityPolicy.class);
        list.add(CallbackRegistry.class);
        list.add(SessionAdapter.class);
        list.add(EntryCleaner.class);
        list.add(ConfigProvider.class);
        list.add(InfoUnavailableException.class);
        list.add(AccessExceptions.class);
        list.add(ApiCompat.class);
        list.add(ProblemDescriber.class);
        list.add(AccessError.class);
        list.add(OutputFactory.class);
        list.add(SessionConverter.class);
        list.add(BufferLostListener.class);
        list.add(FailureListener.class);
        list.add(SessionCompatImpl.class);
        list.add(PriorityListener.class);
        list.add(EntryMetadata.class);
        list.add(HttpURLConnection.class);
        dispatch(os, 311573819, -311573819, System.identityHashCode(this));
        int i = branchStep;
        int i1 = (i & ~0x13 | ~i & 0x13) + ((i & 0x13) << 1);
        branchPhase = i1 % 128;
        if (i1 % 2 == 0) {
            flowStep = (flowPhase + 23) % 128;
        }
    }

    // Measures the listed classes and reacts when the measurement does not match.
    private static Object verifyIntegrity(Object[] os) {
        try {
            // os[0] is the session and os[1] the class list built by checkIntegrity or
            // checkFullIntegrity.
            AuthSession session = (AuthSession) os[0];
            List list = (List) os[1];
            System.identityHashCode(session);
            System.identityHashCode(session);
            l1: {
                int i;
                // With integrity checks disabled, only counters change and null is returned.
                if (IntegrityPolicy.isEnabled()) {
                    // measure fills this 128-byte buffer and returns a short result whose bytes
                    // are later used as indexes into the buffer.
                    byte[] bs = new byte[128];
                    byte[] bs1 = IntegrityChecker.INSTANCE.measure(true,
                            bs, list);
                    l2: {
                        // A three-byte result of all zeros skips the detailed checks and goes
                        // straight to scheduling a RetryTask.
                        if (bs1 != null) {
                            int i1 = branchStep;
                            AuthSession.branchPhase = ((i1 ^ 0x53) + ((i1 & 0x53) << 1)) % 128;
                            if (bs1.length == 3) {
                                int i2 = i1 & 0x5d;
                                int i3 = i1 | 0x5d;
                                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                                int i5 = i4 % 128;
                                AuthSession.branchPhase = i5;
                                if ((i4 % 2 == 0 ? bs1[0] == 0 : bs1[0] == 0) && bs1[1] == 0) {
                                    int i6 = (i5 ^ 0x4d | i5 & 0x4d) << 1;
                                    int i7 = -(i5 & ~0x4d | ~i5 & 0x4d);
                                    int i8 = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                                    branchStep = i8;
                                    if (bs1[2] == 0) {
                                        i8 += 97;
                                        AuthSession.branchPhase = i8 % 128;
                                        break l2;
                                    }
                                }
                            }
                        }
                        // Any other non-null result is examined. Result bytes select buffer
                        // values, range checks are applied, and the order of those values decides
                        // whether to log and react.
                        if (bs1 != null) {
                            flowPhase = (flowStep + 71) % 128;
                            int i1 = branchStep;
                            int i2 = i1 ^ 0x31;
                            int i3 = (i1 & 0x31 | i2) << 1;
                            int i4 = -i2;
                            AuthSession.branchPhase = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                            int i5 = (i1 ^ 0xf | i1 & 0xf) << 1;
                            int i6 = -(i1 & ~0xf | ~i1 & 0xf);
                            AuthSession.branchPhase = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                            if (bs1.length == 3) {
                                int identityHashCode2 = System.identityHashCode(session);
                                int i7 = ~identityHashCode2;
                                int i8 = ~(0x72d3bbe & i7 | 0x72d3bbe ^ i7);
                                int i9 = 0xdf2fbffe & i8 | ~i8 & 0x20d04001;
                                int i10 = i8 & 0x20d04001;
                                int i11 = i10 ^ i9 | i10 & i9;
                                int i12 = i7 & (i7 | identityHashCode2);
                                int i13 = ~(~i12 & 0xd9229cc6 | 0x26dd6339 & i12 | 0xd9229cc6 & i12);
                                int i14 = ~i13 & i11 | ~i11 & i13;
                                int i15 = i13 & i11;
                                int i16 = (i15 ^ i14 | i15 & i14) * -397;
                                int i17 = 0xf6229ac6 & i16;
                                int i18 = -2 - ~(((i16 | 0xf6229ac6) & ~i17) + (i17 << 1) + 487374452);
                                int i19 = identityHashCode2 & 0x20d04001;
                                int i20 = (identityHashCode2 | 0x20d04001) & ~i19;
                                int i21 = i20 ^ i19 | i20 & i19;
                                int i22 = 0x1201886 ^ i21;
                                int i23 = i21 & 0x1201886;
                                int i24 = (i23 ^ i22 | i23 & i22) * 397;
                                int i25 = i18 & i24;
                                int i26 = i24 ^ i18 | i25;
                                int identityHashCode3 = System.identityHashCode(session);
                                int i27 = ~identityHashCode3;
                                int i28 = ~i27 & 0xb1326b1c | 0x4ecd94e3 & i27;
                                int i29 = 0xb1326b1c & i27;
                                int i30 = ~(i28 ^ i29 | i29 & i28);
                                int i31 = i30 ^ 0x4a018461;
                                int i32 = i30 & 0x4a018461;
                                int i33 = i32 ^ i31 | i32 & i31;
                                int i34 = ~(i27 ^ 0x25de7b9e | 0x25de7b9e & i27);
                                int i35 = ~i34 & i33 | ~i33 & i34;
                                int i36 = i34 & i33;
                                int i37 = -277462911 - ~-(-((i36 ^ i35 | i36 & i35) * -397));
                                int i38 = 0x3ba5b593 & i37;
                                int i39 = i37 ^ 0x3ba5b593 | i38;
                                int i40 = (i38 ^ i39) + ((i38 & i39) << 1);
                                int i41 = identityHashCode3 & 0x4a018461;
                                int i42 = (identityHashCode3 | 0x4a018461) & ~i41;
                                int i43 = i42 ^ i41 | i42 & i41;
                                int i44 = 0x21126b1c & i43;
                                int i45 = (i43 | 0x21126b1c) & ~i44;
                                int i46 = -(-((i45 ^ i44 | i45 & i44) * 397));
                                int i47 = i40 ^ i46;
                                int i48 = -(-((i46 & i40) << 1));
                                // The detailed checks run only when this comparison of two
                                // identity-hash-derived values holds.
                                if ((i25 ^ i26) + ((i26 & i25) << 1) <= (i47 ^ i48) + ((i48 & i47) << 1)) {
                                    int i49 = (branchStep + 1) % 128;
                                    AuthSession.branchPhase = i49;
                                    byte b = bs1[0];
                                    // Result bytes must be non-negative to serve as buffer
                                    // indexes.
                                    if (b >= 0) {
                                        int i50 = ((i49 ^ 0x33 | i49 & 0x33) << 1) - (i49 & ~0x33 | ~i49 & 0x33);
                                        int i51 = i50 % 128;
                                        branchStep = i51;
                                        if (i50 % 2 != 0 ? bs1[1] >= 0 : bs1[1] >= 0) {
                                            i51 += 105;
                                            int i52 = i51 % 128;
                                            AuthSession.branchPhase = i52;
                                            if (i51 % 2 == 0 ? bs1[3] >= 0 : bs1[2] >= 0) {
                                                byte b1 = bs1[1];
                                                // The indexes must differ. Equal indexes end the
                                                // checks without a reaction.
                                                if (b != b1) {
                                                    int i53 = (i52 & 0x1f) + (i52 | 0x1f);
                                                    int i54 = i53 % 128;
                                                    branchStep = i54;
                                                    if (i53 % 2 != 0 ? b != bs1[2] : b1 != bs1[2]) {
                                                        int i55 = (i54 + 51) % 128;
                                                        AuthSession.branchPhase = i55;
                                                        byte b2 = bs1[2];
                                                        if (b == b2) {
                                                            AuthSession.branchPhase = (((i54 | 3) << 1)
                                                                    - (i54 ^ 3)) % 128;
                                                        } else {
                                                            // b3, b4 and b5 are the buffer values at the three
                                                            // indexes. b3 must be below b4, and the values must
                                                            // fall in range before their order is compared.
                                                            byte b3 = bs[b];
                                                            byte b4 = bs[b1];
                                                            byte b5 = bs[b2];
                                                            if (b3 < b4) {
                                                                i55 += 65;
                                                                int i56 = i55 % 128;
                                                                branchStep = i56;
                                                                if (b3 >= 0) {
                                                                    int i57 = ((i56 ^ 0x4b) + ((i56 & 0x4b) << 1)) % 128;
                                                                    AuthSession.branchPhase = i57;
                                                                    if (b3 <= 100) {
                                                                        int i58 = i57 & ~0x4d | ~i57 & 0x4d;
                                                                        int i59 = (i57 & 0x4d) << 1;
                                                                        int i60 = ((i58 | i59) << 1) - (i59 ^ i58);
                                                                        int i61 = i60 % 128;
                                                                        branchStep = i61;
                                                                        if (i60 % 2 != 0) {
                                                                            int i62 = 2 / 0;
                                                                            if (b4 < 0) {
                                                                                break l2;
                                                                            }
                                                                            int i63 = flowStep + 79;
                                                                            flowPhase = i63 % 128;
                                                                            if (i63 % 2 == 0) {
                                                                                break l2;
                                                                            }
                                                                        } else {
                                                                            flowStep = (flowPhase + 113) % 128;
                                                                            if (b4 < 0) {
                                                                                break l2;
                                                                            }
                                                                        }
                                                                        if (b4 <= 100) {
                                                                            flowStep = (flowPhase + 115) % 128;
                                                                            int i62 = ((i61 | 0x33) << 1) - (i61 ^ 0x33);
                                                                            int i63 = i62 % 128;
                                                                            AuthSession.branchPhase = i63;
                                                                            if (i62 % 2 == 0) {
                                                                                int i64 = 0 / 0;
                                                                                if (b5 < 0) {
                                                                                    break l2;
                                                                                }
                                                                            } else if (b5 < 0) {
                                                                                break l2;
                                                                            }
                                                                            int i64 = (i63 & 0x71) + (i63 | 0x71);
                                                                            int i65 = i64 % 128;
                                                                            branchStep = i65;
                                                                            if (i64 % 2 != 0 ? b5 <= 52 : b5 <= 100) {
                                                                                // b5 below b3 means the values are out of order. A
                                                                                // message is logged and, when
                                                                                // IntegrityPolicy.shouldReact() allows,
                                                                                // IntegrityChecker.react() is called. This path ends
                                                                                // without scheduling a RetryTask.
                                                                                if (b5 < b3) {
                                                                                    AuthSession.branchPhase = ((i65 & 0x5b)
                                                                                            + (i65 | 0x5b)) % 128;
                                                                                    int[] is = {989927486, -570751169};
                                                                                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                                                                                    Object[] os1 = new Object[2];
                                                                                    Object[] os2 = new Object[1];
                                                                                    decodeInts(is, 3 - (doubleTapTimeout >> 16), os2);
                                                                                    os1[0] = ((String) os2[0]).intern();
                                                                                    int[] is1 = {};
                                                                                    int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                                                                    Object[] os3 = new Object[1];
                                                                                    decodeInts(is1, (keyRepeatTimeout >> 16) + 7, os3);
                                                                                    os1[1] = ((String) os3[0]).intern();
                                                                                    // The log key pair 836207964 / -836207954 takes the
                                                                                    // tag and a message.
                                                                                    SdkLog.dispatch(os1, 836207964, -836207954,
                                                                                            (int) System.currentTimeMillis());
                                                                                    if (IntegrityPolicy.shouldReact()) {
                                                                                        flowStep = (flowPhase + 101) % 128;
                                                                                        int i66 = branchStep;
                                                                                        AuthSession.branchPhase = (((i66 | 0x67)
                                                                                                << 1) - (i66 & ~0x67 | ~i66 & 0x67))
                                                                                                % 128;
                                                                                        IntegrityChecker.INSTANCE.react();
                                                                                        int branch = AuthSession.branchPhase;
                                                                                        i = (branch & ~0x69 | ~branch & 0x69)
                                                                                                - ~((branch & 0x69) << 1) - 1;
                                                                                        branchStep = i % 128;
                                                                                    }
                                                                                    break l1;
                                                                                }
                                                                                // b5 at or above b4 passes without a reaction.
                                                                                if (b5 >= b4) {
                                                                                    int i66 = i65 & 0x5d;
                                                                                    int i67 = i65 ^ 0x5d | i66;
                                                                                    AuthSession.branchPhase = ((i66 ^ i67)
                                                                                            + ((i66 & i67) << 1)) % 128;
                                                                                } else if (b5 >= b3) {
                                                                                    int i66 = (i63 ^ 0x55 | i63 & 0x55) << 1;
                                                                                    int i67 = -(i63 & ~0x55 | ~i63 & 0x55);
                                                                                    branchStep = (((i66 | i67) << 1)
                                                                                            - (i67 ^ i66)) % 128;
                                                                                    // b5 between b3 and b4: a second, reflective
                                                                                    // comparison decides.
                                                                                    if (b5 < b4) {
                                                                                        Throwable e;
                                                                                        l3: {
                                                                                            int intValue;
                                                                                            try {
                                                                                                byte b6 = (byte) (79 - Color.blue(0));
                                                                                                int tapTimeout = ViewConfiguration.getTapTimeout();
                                                                                                Object[] os1 = new Object[1];
                                                                                                decodeChars(b6, 26 - (tapTimeout >> 16), "", os1);
                                                                                                // Creates an object of a class named at run time,
                                                                                                // calls a no-argument method on it and keeps the int
                                                                                                // it returns.
                                                                                                Object instance = Class.forName((String) os1[0])
                                                                                                        .getDeclaredConstructor(null)
                                                                                                        .newInstance(null);
                                                                                                byte b7 = (byte) (KeyEvent.getDeadChar(0, 0)
                                                                                                        + 79);
                                                                                                int indexOf = TextUtils.indexOf("", "", 0);
                                                                                                Object[] os2 = new Object[1];
                                                                                                decodeChars(b7, 26 - indexOf, "", os2);
                                                                                                Class<?> cls = Class.forName((String) os2[0]);
                                                                                                byte b8 = (byte) (KeyEvent.normalizeMetaState(0)
                                                                                                        + 29);
                                                                                                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                                                                                Object[] os3 = new Object[1];
                                                                                                decodeChars(b8, packedPositionChild + 8, "", os3);
                                                                                                intValue = (Integer) cls.getMethod((String) os3[0],
                                                                                                        null).invoke(instance, null);
                                                                                            } catch (Throwable e1) {
                                                                                                e = e1;
                                                                                                break l3;
                                                                                            }
                                                                                            // The context from AppContext.get() goes to a
                                                                                            // reflectively named method, and the Context
                                                                                            // returned is used in the next step.
                                                                                            Context context = AppContext.get();
                                                                                            flowPhase = (flowStep + 81) % 128;
                                                                                            Context context1;
                                                                                            try {
                                                                                                byte b6 = (byte) (58
                                                                                                        - View.MeasureSpec.getMode(0));
                                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                                Object[] os1 = new Object[1];
                                                                                                decodeChars(b6,
                                                                                                        (currentThreadTimeMillis < -1L ? -1
                                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1)
                                                                                                        + 22,
                                                                                                        "",
                                                                                                        os1);
                                                                                                Class<?> cls = Class.forName((String) os1[0]);
                                                                                                byte b7 = (byte) (ExpandableListView.getPackedPositionChild(0L)
                                                                                                        + 90);
                                                                                                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                                                                                                        0);
                                                                                                Object[] os2 = new Object[1];
                                                                                                decodeChars(b7, 21 - makeMeasureSpec, "", os2);
                                                                                                context1 = (Context) cls.getMethod((String) os2[0],
                                                                                                        null).invoke(context, null);
                                                                                            } catch (Throwable e1) {
                                                                                                e = e1;
                                                                                                break l3;
                                                                                            }
                                                                                            int intValue1;
                                                                                            try {
                                                                                                Object[] os1 = new Object[2];
                                                                                                os1[1] = intValue;
                                                                                                os1[0] = context1;
                                                                                                // A cached static method taking (Context, int),
                                                                                                // resolved under key -1143068214, computes a second
                                                                                                // int from that context and the first int. The two
                                                                                                // ints are expected to match.
                                                                                                Object cached = ReflectionCache.methods.get(-1143068214);
                                                                                                if (cached == null) {
                                                                                                    Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                                                                                            >> 16) + 19,
                                                                                                            (char) View.MeasureSpec.makeMeasureSpec(0,
                                                                                                            0),
                                                                                                            (ViewConfiguration.getTouchSlop() >> 8)
                                                                                                            + 91);
                                                                                                    byte b6 = (byte) 0;
                                                                                                    byte b7 = (byte) b6;
                                                                                                    Object[] os2 = new Object[1];
                                                                                                    decodeName(b6, b7, (byte) (b7 - 1), os2);
                                                                                                    cached = cls.getMethod((String) os2[0],
                                                                                                            Context.class, int.class);
                                                                                                    ReflectionCache.methods.put(-1143068214, cached);
                                                                                                }
                                                                                                intValue1 = (Integer) ((Method) cached)
                                                                                                        .invoke(null, os1);
                                                                                            } catch (Throwable e1) {
                                                                                                Throwable cause = e1.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e1;
                                                                                            }
                                                                                            // On a mismatch, react is called only if
                                                                                            // IntegrityPolicy.shouldReact() allows it. Otherwise
                                                                                            // control leaves the checks without reacting.
                                                                                            if (intValue1 != intValue) {
                                                                                                int i68 = AuthSession.branchPhase + 67;
                                                                                                branchStep = i68 % 128;
                                                                                                int i69;
                                                                                                if (i68 % 2 != 0) {
                                                                                                    if (!IntegrityPolicy.shouldReact()) {
                                                                                                        int i70 = flowPhase + 29;
                                                                                                        flowStep = i70 % 128;
                                                                                                        int i71 = i70 % 2;
                                                                                                        break l2;
                                                                                                    }
                                                                                                    i69 = 0;
                                                                                                } else {
                                                                                                    if (!IntegrityPolicy.shouldReact()) {
                                                                                                        flowPhase = (flowStep + 79) % 128;
                                                                                                        break l1;
                                                                                                    }
                                                                                                    i69 = 1;
                                                                                                }
                                                                                                int i70 = branchStep;
                                                                                                int i71 = (i70 & ~0x51 | ~i70 & 0x51)
                                                                                                        - ~-(-((i70 & 0x51) << 1)) - 1;
                                                                                                AuthSession.branchPhase = i71 % 128;
                                                                                                if (i71 % 2 == 0) {
                                                                                                    IntegrityChecker.INSTANCE.react();
                                                                                                    int i72 = 0 / 0;
                                                                                                } else {
                                                                                                    IntegrityChecker.INSTANCE.react();
                                                                                                }
                                                                                                int branch = AuthSession.branchPhase;
                                                                                                int i72 = branch & 0x3f;
                                                                                                branchStep = (i72
                                                                                                        - ~-(-(branch ^ 0x3f | i72)) - 1)
                                                                                                        % 128;
                                                                                                // i69 decides whether, after reacting, the RetryTask
                                                                                                // is skipped (1) or still scheduled (0).
                                                                                                if (i69 != 0) {
                                                                                                    break l1;
                                                                                                }
                                                                                            }
                                                                                            break l2;
                                                                                        }
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            flowPhase = (flowStep + 11) % 128;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached after the all-zero result and after checks that did not end in break
                    // l1.
                    IntegrityChecker.INSTANCE.schedule(new RetryTask());
                    int branch = AuthSession.branchPhase;
                    int i1 = branch & 0x63;
                    int i2 = (branch | 0x63) & ~i1;
                    int i3 = -(-(i1 << 1));
                    branchStep = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
                } else {
                    int branch = AuthSession.branchPhase;
                    int i1 = branch & 0x43;
                    i = i1 + (branch ^ 0x43 | i1);
                    branchStep = i % 128;
                }
            }
            int i = -2 - ~(branchStep + 6);
            AuthSession.branchPhase = i % 128;
            if (i % 2 == 0) {
                flowStep = (flowPhase + 121) % 128;
                throw null;
            }
            // The result is null; callers use this method only for its side effects.
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Called from the static initializer before any decoder can read the table.
    static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameSeed = 163;
    }

    static void initAccessorNameTable() {
        accessorNameTable = new byte[]{};
        accessorNameSeed = 251;
    }

    // Also sets the raw grid width that decodeChars transforms before use.
    static void initCharTable() {
        charTable = new char[]{};
        charTableSize = '\ue4bb';
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 248;
    }

    // decodeInts reads these words on every call.
    static void initIntKeys() {
        intKeys = new int[]{};
    }

    // Builds a reflective method name from the method name table.
    private static void decodeMethodName(byte b, byte b1, byte b2, Object[] os) {
        // The start value is 112 - 2 * b1, table reading begins at offset 4 - 3 * b2, and the name
        // length is 1 - 4 * b. For b = -1 the name has 5 bytes.
        int i = 112 - b1 * 2;
        byte[] table = AuthSession.methodNameTable;
        int i1 = 4 - b2 * 3;
        int i2 = 1 - b * 4;
        byte[] bs = new byte[i2];
        int i3;
        if (table == null) {
            int i4 = i1;
            i1++;
            i = i4 + i2;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            // Each byte is stored before the next delta is read, so the start value is the first
            // byte, and a one-byte name reads no table entry.
            bs[i3] = (byte) i;
            if (i4 == i2) {
                // new String(bytes, 0) is the high-byte constructor. Each char is the byte's low 8
                // bits with a zero high byte, so no charset is involved.
                os[0] = new String(bs, 0);
                return;
            }
            byte b3 = table[i1];
            i1++;
            i += b3;
            i3 = i4;
        }
    }

    // Builds a reflective name from the name table.
    private static void decodeName(short s, short s1, int i, Object[] os) {
        // The length is 4 * s1 + 7, with i4 as the last index, and the start value is 118 - 2 * s.
        // Deltas are read from offset i + 5 onward and subtracted. For s1 = 0 the name has 7
        // bytes.
        int i1 = s1 * 4;
        byte[] table = AuthSession.nameTable;
        int i2 = i + 4;
        int i3 = 118 - s * 2;
        byte[] bs = new byte[i1 + 7];
        int i4 = i1 + 6;
        int i5 = -1;
        if (table == null) {
            i3 = -i3 + i4;
            i5 = -1;
        }
        while (true) {
            i5++;
            bs[i5] = (byte) i3;
            if (i5 == i4) {
                os[0] = new String(bs, 0);
                return;
            }
            i2++;
            // The offset is advanced before each read, so the first delta comes from index i + 5.
            i3 = -table[i2] + i3;
        }
    }

    // Builds the name of an exception accessor from the accessor name table.
    private static void decodeAccessorName(int i, short s, int i1, Object[] os) {
        // The start value is 103 + 3 * i and the length is 2 * s + 8. Deltas come from offset 11 -
        // 7 * i1 onward, and each is reduced by 9 before it is added. For s = 1 the name has 10
        // bytes.
        int i2 = i * 3 + 103;
        int i3 = 10 - i1 * 7;
        int i4 = s * 2 + 8;
        byte[] table = AuthSession.accessorNameTable;
        byte[] bs = new byte[i4];
        int i5;
        if (table == null) {
            i5 = 0;
            i2 = i3 + i4 - 9;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bs[i5] = (byte) i2;
            if (i6 == i4) {
                os[0] = new String(bs, 0);
                return;
            }
            i3++;
            byte b = table[i3];
            i5 = i6;
            // Subtracting 9 from every delta lets the table hold values offset by 9 from the
            // actual byte differences.
            i2 = i2 + b - 9;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable, checked or not, propagates with its own type and stack trace. The
        // declared RuntimeException return type only lets callers write throw rethrowUnchecked(x)
        // to end a path.
        throw (T) thrown;
    }
}
