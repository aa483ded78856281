package guard;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.ValueHolder;

/**
 * Holds encoded lists of forbidden keys and key fragments and rejects map entries that use them.
 */
public final class KeyGuard {
    private static int byteTableSeed = 0;
    private static byte[] nameTable = null;
    private static long stringKey;
    private static char[] charTable;
    private static int decodeStep;
    private static int decodeParity;
    private static int flowStep;
    private static int flowParity;
    private static int branchStep;
    private static int branchParity;
    private static final String[] forbiddenKeys;
    private static final String[] forbiddenFragments;

    static {
        initByteTable();
        decodeStep = 0;
        decodeParity = 1;
        flowStep = 0;
        flowParity = 1;
        initCharTable();
        branchStep = 0;
        KeyGuard.branchParity = 1;
        int[] spec0 = {};
        String[] keys = new String[27];
        Object[] out0 = new Object[1];
        decodeChars("", false, spec0, out0);
        keys[0] = ((String) out0[0]).intern();
        int[] spec1 = {};
        Object[] out1 = new Object[1];
        decodeChars("", false, spec1, out1);
        keys[1] = ((String) out1[0]).intern();
        int[] spec2 = {};
        Object[] out2 = new Object[1];
        decodeChars("", false, spec2, out2);
        keys[2] = ((String) out2[0]).intern();
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] out3 = new Object[1];
        decodeString("",
                trimmedLength + 37871, out3);
        keys[3] = ((String) out3[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out4 = new Object[1];
        decodeString("",
                62921 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), out4);
        keys[4] = ((String) out4[0]).intern();
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        Object[] out5 = new Object[1];
        decodeString("",
                (jumpTapTimeout >> 16) + 27397, out5);
        keys[5] = ((String) out5[0]).intern();
        int[] spec3 = {};
        Object[] out6 = new Object[1];
        decodeChars("", true, spec3, out6);
        keys[6] = ((String) out6[0]).intern();
        int[] spec4 = {};
        Object[] out7 = new Object[1];
        decodeChars("", false, spec4, out7);
        keys[7] = ((String) out7[0]).intern();
        int alpha = Color.alpha(0);
        Object[] out8 = new Object[1];
        decodeString("", 46381 - alpha, out8);
        keys[8] = ((String) out8[0]).intern();
        int[] spec5 = {};
        Object[] out9 = new Object[1];
        decodeChars("", false, spec5, out9);
        keys[9] = ((String) out9[0]).intern();
        int[] spec6 = {};
        Object[] out10 = new Object[1];
        decodeChars("", false, spec6, out10);
        keys[10] = ((String) out10[0]).intern();
        int deadChar = KeyEvent.getDeadChar(0, 0);
        Object[] out11 = new Object[1];
        decodeString("", deadChar + 23857, out11);
        keys[11] = ((String) out11[0]).intern();
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        Object[] out12 = new Object[1];
        decodeString("", 64231 - (fadingEdgeLength >> 16), out12);
        keys[12] = ((String) out12[0]).intern();
        int deadChar1 = KeyEvent.getDeadChar(0, 0);
        Object[] out13 = new Object[1];
        decodeString("", deadChar1 + 62383, out13);
        keys[13] = ((String) out13[0]).intern();
        int[] spec7 = {};
        Object[] out14 = new Object[1];
        decodeChars("", true, spec7, out14);
        keys[14] = ((String) out14[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] out15 = new Object[1];
        decodeString("",
                25074 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), out15);
        keys[15] = ((String) out15[0]).intern();
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        Object[] out16 = new Object[1];
        decodeString("", (doubleTapTimeout >> 16) + 55541, out16);
        keys[16] = ((String) out16[0]).intern();
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] out17 = new Object[1];
        decodeString("",
                resolveSizeAndState + 34729, out17);
        keys[17] = ((String) out17[0]).intern();
        int[] spec8 = {};
        Object[] out18 = new Object[1];
        decodeChars("", true, spec8, out18);
        keys[18] = ((String) out18[0]).intern();
        long uptimeMillis1 = SystemClock.uptimeMillis();
        Object[] out19 = new Object[1];
        decodeString("",
                13250 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1), out19);
        keys[19] = ((String) out19[0]).intern();
        int[] spec9 = {};
        Object[] out20 = new Object[1];
        decodeChars("", true, spec9, out20);
        keys[20] = ((String) out20[0]).intern();
        int[] spec10 = {};
        Object[] out21 = new Object[1];
        decodeChars("", true, spec10, out21);
        keys[21] = ((String) out21[0]).intern();
        int[] spec11 = {};
        Object[] out22 = new Object[1];
        decodeChars("", false, spec11, out22);
        keys[22] = ((String) out22[0]).intern();
        int[] spec12 = {};
        Object[] out23 = new Object[1];
        decodeChars("", false, spec12, out23);
        keys[23] = ((String) out23[0]).intern();
        int[] spec13 = {};
        Object[] out24 = new Object[1];
        decodeChars("", false, spec13, out24);
        keys[24] = ((String) out24[0]).intern();
        int argb = Color.argb(0, 0, 0, 0);
        Object[] out25 = new Object[1];
        decodeString("", argb + 5273, out25);
        keys[25] = ((String) out25[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] out26 = new Object[1];
        decodeString("",
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18972, out26);
        keys[26] = ((String) out26[0]).intern();
        forbiddenKeys = keys;
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
        String[] fragments = new String[3];
        Object[] out27 = new Object[1];
        decodeString("", 36808 - lastIndexOf, out27);
        fragments[0] = ((String) out27[0]).intern();
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        Object[] out28 = new Object[1];
        decodeString("", 33199 - (keyRepeatTimeout >> 16), out28);
        fragments[1] = ((String) out28[0]).intern();
        int[] spec14 = {};
        Object[] out29 = new Object[1];
        decodeChars("", false, spec14, out29);
        fragments[2] = ((String) out29[0]).intern();
        forbiddenFragments = fragments;
        int i = flowParity + 77;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 != 0) {
            int parity = KeyGuard.branchParity;
            int i2 = parity ^ 0x3c;
            int i3 = parity & 0x3c | i2;
            int i4 = -i2;
            int i5 = (i3 & i4) - (i3 | i4);
            branchStep = i5 * 14124;
            if (i5 >> 4 != 0) {
                i1 += 89;
                flowParity = i1 % 128;
                int i6 = 21 / 0;
            }
        } else {
            int parity = KeyGuard.branchParity;
            int i2 = parity ^ 0x53;
            int i3 = (parity & 0x53 | i2) << 1;
            int i4 = -i2;
            int i5 = (i3 & i4) + (i3 | i4);
            branchStep = i5 % 128;
            if (i5 % 2 != 0) {
                i1 += 89;
                flowParity = i1 % 128;
                int i6 = 21 / 0;
            }
        }
    }

    // Picks one of three operations from a mixed boolean expression over the three selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int flowStep = KeyGuard.flowStep;
        flowParity = (flowStep + 93) % 128;
        int i3 = ~first;
        int i4 = ~second;
        int i5 = first * 70 + second * -68 + (~(i3 | i4 | third) | ~(first | second | third)) * 69
                + (~(second | i3) | ~(third | i3) | ~(second | third)) * -69 + ~(first | i4) * 69;
        if (i5 != 1) {
            if (i5 != 2) {
                return forbiddenKeyList(args);
            }
            return validateEntries(args);
        }
        flowParity = (flowStep + 115) % 128;
        int branchStep = KeyGuard.branchStep;
        int i6 = -2 - ~((branchStep ^ 0x74) + ((branchStep & 0x74) << 1));
        branchParity = i6 % 128;
        if (i6 % 2 == 0) {
            flowStep += 15;
            flowParity = flowStep % 128;
        }
        List list = Arrays.asList(forbiddenFragments);
        int i7 = KeyGuard.branchStep + 81;
        branchParity = i7 % 128;
        if (i7 % 2 == 0) {
            return list;
        }
        KeyGuard.flowStep = (flowParity + 75) % 128;
        return list;
    }

    // Decodes an encoded string into out[0], using helper methods looked up by reflection.
    private static void decodeString(String s, int key, Object[] out) {
        try {
            char[] chars = (char[]) (s != null ? s.toCharArray() : s);
            IndexPair state = new IndexPair();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable e;
            l1: while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    decodeStep = (decodeParity + 119) % 128;
                    while (state.index < chars.length) {
                        decodeStep = (decodeParity + 37) % 128;
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.methodCache.get(1874772395);
                            if (method == null) {
                                int i1 = (android.os.Process.myTid() >> 22) + 18;
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.classFor(i1,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getSize(0) + 220);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                methodName(b, b, b, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            e = failure;
                            break l1;
                        }
                        decodeParity = (decodeStep + 15) % 128;
                    }
                    String result = new String(decoded);
                    int i1 = decodeStep + 85;
                    decodeParity = i1 % 128;
                    if (i1 % 2 == 0) {
                        throw null;
                    }
                    out[0] = result;
                    return;
                }
                int i1 = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-2079016300);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.classFor(18 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8), View.resolveSize(0, 0) + 110);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        methodName(b, b, (byte) (b + 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable failure) {
                    e = failure;
                    break;
                }
                values[i1] = longValue ^ (stringKey ^ 0x40f474881a8b556dL);
                try {
                    Object[] callArgs = {state, state};
                    Object method = ReflectionCache.methodCache.get(1874772395);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i2 = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char flag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float length1 = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.classFor(i2, flag, (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 220);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        methodName(b, b, b, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable failure) {
                    e = failure;
                }
                break;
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

    private static Object forbiddenKeyList(Object[] args) {
        int flowStep = KeyGuard.flowStep;
        flowParity = (flowStep + 17) % 128;
        int branchParity = KeyGuard.branchParity;
        int i = branchParity ^ 0x11;
        int i1 = ((branchParity & 0x11 | i) << 1) - i;
        KeyGuard.branchStep = i1 % 128;
        if (i1 % 2 != 0) {
            flowStep += 89;
            flowParity = flowStep % 128;
            Arrays.asList(forbiddenKeys);
            throw null;
        }
        List list = Arrays.asList(forbiddenKeys);
        int branchStep = KeyGuard.branchStep;
        int i2 = (branchStep ^ 0x2c) + ((branchStep & 0x2c) << 1);
        int i3 = ~i2 + (i2 << 1);
        KeyGuard.branchParity = i3 % 128;
        if (i3 % 2 == 0) {
            flowParity = (KeyGuard.flowStep + 113) % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    // Throws IllegalArgumentException when a key equals a forbidden key, or a key or value contains a forbidden fragment.
    private static Object validateEntries(Object[] args) {
        Map map = (Map) args[0];
        flowParity = (KeyGuard.flowStep + 91) % 128;
        int i = KeyGuard.branchParity + 41;
        KeyGuard.branchStep = i % 128;
        if (i % 2 != 0) {
            map.entrySet().iterator();
            ((Object) null).hashCode();
            throw null;
        }
        Iterator iterator = map.entrySet().iterator();
        l1: while (iterator.hasNext()) {
            int branchParity = KeyGuard.branchParity;
            int i1 = (branchParity ^ 0x3c) + ((branchParity & 0x3c) << 1) - 1;
            KeyGuard.branchStep = i1 % 128;
            if (i1 % 2 != 0) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ((List) dispatch(new Object[0], 1099583682, -1099583682, (int) System.currentTimeMillis()))
                        .iterator();
                ((Object) null).hashCode();
                throw null;
            }
            flowParity = (KeyGuard.flowStep + 45) % 128;
            Map.Entry entry = (Map.Entry) iterator.next();
            Iterator keyIterator = ((List) dispatch(new Object[0], 1099583682, -1099583682,
                    (int) System.currentTimeMillis())).iterator();
            KeyGuard.branchStep = (KeyGuard.branchParity + 27) % 128;
            while (keyIterator.hasNext()) {
                int parityNow = KeyGuard.branchParity;
                KeyGuard.branchStep = ((parityNow & 0x11) + (parityNow | 0x11)) % 128;
                if (((String) keyIterator.next()).equalsIgnoreCase((String) entry.getKey())) {
                    int[] spec = {};
                    Object[] out = new Object[1];
                    decodeChars("",
                            false, spec, out);
                    throw new IllegalArgumentException(((String) out[0]).intern());
                }
                int branchStep = KeyGuard.branchStep;
                int i2 = branchStep ^ 0x13;
                int i3 = (branchStep & 0x13 | i2) << 1;
                int i4 = -i2;
                KeyGuard.branchParity = ((i3 & i4) + (i3 | i4)) % 128;
            }
            int flowStep = KeyGuard.flowStep;
            flowParity = (flowStep + 21) % 128;
            flowParity = (flowStep + 79) % 128;
            int branchStep = KeyGuard.branchStep;
            KeyGuard.branchParity = ((branchStep & ~0x19 | ~branchStep & 0x19)
                    - ~-(-((branchStep & 0x19) << 1)) - 1) % 128;
            int i2 = 0;
            while (true) {
                if (i2 >= ((List) dispatch(new Object[0], -468813985, 468813986,
                        (int) System.currentTimeMillis())).size()) {
                    int i3 = flowParity + 17;
                    KeyGuard.flowStep = i3 % 128;
                    if (i3 % 2 == 0) {
                        int branchStep1 = KeyGuard.branchStep;
                        int i4 = branchStep1 & 0xb;
                        int i5 = -(-(branchStep1 ^ 0xb | i4));
                        KeyGuard.branchParity = ((i4 & i5) + (i5 | i4)) % 128;
                        continue l1;
                    }
                }
                int parityNow = KeyGuard.branchParity;
                int i3 = (parityNow ^ 0x15 | parityNow & 0x15) << 1;
                int i4 = -(parityNow & ~0x15 | ~parityNow & 0x15);
                int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                KeyGuard.branchStep = i5 % 128;
                if (i5 % 2 != 0) {
                    break;
                }
                if (!((String) entry.getKey())
                        .contains((CharSequence) ((List) dispatch(new Object[0], -468813985, 468813986,
                        (int) System.currentTimeMillis())).get(i2))) {
                    if (!entry.getValue().toString()
                            .contains((CharSequence) ((List) dispatch(new Object[0], -468813985, 468813986,
                            (int) System.currentTimeMillis())).get(i2))) {
                        int i6 = KeyGuard.flowStep = (flowParity + 87) % 128;
                        int i7 = ((i2 | 0xffffffdf) << 1) - (i2 ^ 0xffffffdf);
                        i2 = (i7 & 0x22) + (i7 | 0x22);
                        flowParity = (i6 + 43) % 128;
                        int parityNext = KeyGuard.branchParity;
                        KeyGuard.branchStep = (((parityNext ^ 7 | parityNext & 7) << 1)
                                - ~-(parityNext & ~7 | ~parityNext & 7) - 1) % 128;
                        continue;
                    }
                    flowParity = (KeyGuard.flowStep + 47) % 128;
                } else {
                    KeyGuard.flowStep = (flowParity + 23) % 128;
                }
                int[] spec = {};
                Object[] out = new Object[1];
                decodeChars("", false, spec, out);
                throw new IllegalArgumentException(((String) out[0]).intern());
            }
            ((String) entry.getKey())
                    .contains((CharSequence) ((List) dispatch(new Object[0], -468813985, 468813986,
                    (int) System.currentTimeMillis())).get(i2));
            ((Object) null).hashCode();
            throw null;
        }
        int branchParity = KeyGuard.branchParity;
        int i1 = (branchParity & 0x32) + (branchParity | 0x32) - 1;
        KeyGuard.branchStep = i1 % 128;
        if (i1 % 2 != 0) {
            flowParity = (KeyGuard.flowStep + 117) % 128;
        }
        return null;
    }

    // Decodes a slice of the char table into out[0]; spec holds offset, count, delta and rotation.
    private static void decodeChars(String s, boolean reverse, int[] spec, Object[] out) {
        try {
            Object raw = s;
            int i = decodeStep + 89;
            decodeParity = i % 128;
            if (i % 2 == 0) {
                int i1 = 24 / 0;
                if (s != null) {
                    raw = s.getBytes("");
                }
            } else if (s != null) {
                raw = s.getBytes("");
            }
            byte[] flags = (byte[]) raw;
            ValueHolder cursor = new ValueHolder();
            int offset = spec[0];
            int count = spec[1];
            int delta = spec[2];
            int rotation = spec[3];
            char[] charTable = KeyGuard.charTable;
            Throwable e;
            l1: {
                if (charTable != null) {
                    decodeStep = (decodeParity + 111) % 128;
                    int length = charTable.length;
                    char[] decodedTable = new char[length];
                    int pos = 0;
                    while (pos < length) {
                        int i6 = decodeStep + 41;
                        decodeParity = i6 % 128;
                        if (i6 % 2 == 0) {
                            char c = charTable[pos];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = ReflectionCache.methodCache.get(92015434);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.classFor(TextUtils.indexOf("", '0', 0, 0) + 20,
                                            (char) (android.os.Process.getGidForName("") + 1),
                                            TextUtils.indexOf("", "", 0) + 129);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) nameTable.length;
                                    Object[] name = new Object[1];
                                    methodName(b, b, b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(92015434, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable failure) {
                                e = failure;
                                break l1;
                            }
                            decodedTable[pos] = charValue;
                            pos %= 0;
                        } else {
                            char c = charTable[pos];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = ReflectionCache.methodCache.get(92015434);
                                if (method == null) {
                                    int i7 = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                                    char flag = (char) TextUtils.indexOf("", "");
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.classFor(i7, flag,
                                            (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 129);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) nameTable.length;
                                    Object[] name = new Object[1];
                                    methodName(b, b, b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(92015434, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable failure) {
                                e = failure;
                                break l1;
                            }
                            decodedTable[pos] = charValue;
                            pos++;
                        }
                    }
                    charTable = decodedTable;
                }
                char[] chars = new char[count];
                System.arraycopy(charTable, offset, chars, 0, count);
                if (flags != null) {
                    int i5 = decodeParity + 111;
                    decodeStep = i5 % 128;
                    char[] mixed;
                    char previous;
                    if (i5 % 2 != 0) {
                        mixed = new char[count];
                        cursor.index = 0;
                        previous = '\u0001';
                    } else {
                        mixed = new char[count];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (cursor.index < count) {
                        if (flags[cursor.index] == 1) {
                            int index = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.classFor(19
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            KeyEvent.getDeadChar(0, 0) + 129);
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    methodName(b, b, (byte) (b | 8), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable failure) {
                                e = failure;
                                break l1;
                            }
                            mixed[index] = charValue;
                        } else {
                            int index = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.classFor((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            238 - TextUtils.getOffsetBefore("", 0));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    methodName(b, b, (byte) (b | 7), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable failure) {
                                e = failure;
                                break l1;
                            }
                            mixed[index] = charValue;
                        }
                        previous = mixed[cursor.index];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.classFor(18 - View.combineMeasuredStates(0, 0),
                                        (char) TextUtils.indexOf("", ""), View.getDefaultSize(0, 0) + 148);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                methodName(b, b, (byte) (b | 9), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            e = failure;
                            break l1;
                        }
                    }
                    decodeParity = (decodeStep + 121) % 128;
                    chars = mixed;
                }
                if (rotation > 0) {
                    int i5 = decodeParity + 59;
                    decodeStep = i5 % 128;
                    if (i5 % 2 != 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 0, count);
                        System.arraycopy(copy, 1, chars, count * rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count - rotation);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int i6 = count - rotation;
                        System.arraycopy(copy, 0, chars, i6, rotation);
                        System.arraycopy(copy, rotation, chars, 0, i6);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.index = 0;
                    decodeParity = (decodeStep + 123) % 128;
                    while (cursor.index < count) {
                        int i5 = decodeStep + 91;
                        decodeParity = i5 % 128;
                        int i6;
                        if (i5 % 2 == 0) {
                            reversed[cursor.index] = chars[count >> cursor.index >> 1];
                            i6 = cursor.index >>> 1;
                        } else {
                            reversed[cursor.index] = chars[count - cursor.index - 1];
                            i6 = cursor.index + 1;
                        }
                        cursor.index = i6;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    int i5 = 0;
                    while (true) {
                        cursor.index = i5;
                        if (cursor.index >= count) {
                            break;
                        }
                        decodeStep = (decodeParity + 15) % 128;
                        chars[cursor.index] = (char) (chars[cursor.index] - spec[2]);
                        i5 = cursor.index + 1;
                    }
                }
                String result = new String(chars);
                int i5 = decodeStep + 111;
                decodeParity = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                out[0] = result;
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

    static void initByteTable() {
        nameTable = new byte[]{};
        byteTableSeed = 223;
    }

    static void initCharTable() {
        charTable = new char[]{};
        stringKey = -4923118377495212359L;
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void methodName(byte offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
        int pos = 3 - offsetSeed * 4;
        int lengthOffset = lengthSeed * 3;
        byte[] nameTable = KeyGuard.nameTable;
        int value = valueSeed + 113;
        byte[] bytes = new byte[1 - lengthOffset];
        int written;
        if (nameTable == null) {
            written = 0;
            value = pos + value;
        } else {
            written = 0;
        }
        while (true) {
            pos++;
            bytes[written] = (byte) value;
            if (written == 0 - lengthOffset) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = nameTable[pos];
            written++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
