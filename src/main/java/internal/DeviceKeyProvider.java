package internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.StrongBoxUnavailableException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;
import util.auth.cipher2.IntTriple;
import util.auth.cipher2.Permutation;
import util.auth.cipher2.ValueHolder;
import o.MethodMarker;
import util.error.idp.IdpCodeException;

public class DeviceKeyProvider {
    private static byte[] byteTable = null;
    private static char blockKey3;
    private static char blockKey1;
    private static int byteTableFlag = 0;
    private static char blockKey0;
    private static int charKey;
    private static char[] charTable;
    private static long permutationKey;
    private static char blockKey2;
    // Counters that only steer opaque branch checks.
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static int branchState;
    private static int branchStep;
    private static final KeyInfo cachedKeyInfo;
    private Context context = ContextHolder.getContext();
    private final File keyFile = getKeyFile();

    static {
        initByteKey();
        decodeState = 0;
        decodeStep = 1;
        DeviceKeyProvider.flowState = 0;
        flowStep = 1;
        initCharKeys();
        initLongKey();
        int flowState = DeviceKeyProvider.flowState;
        flowStep = (flowState + 33) % 128;
        branchState = 0;
        branchStep = 1;
        cachedKeyInfo = null;
        int i = flowState + 95;
        flowStep = i % 128;
        int i1 = i % 2;
        branchStep = 35;
    }

    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        flowStep = (flowState + 117) % 128;
        Object o1 = buildDeviceId(os);
        int i3 = flowStep + 93;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return o1;
    }

    // Decodes an obfuscated string into os[0].
    private static void decodePermuted(String s, int i, Object[] os) {
        try {
            int i1 = decodeStep + 51;
            decodeState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            Object o1;
            if (s != null) {
                o1 = s.toCharArray();
                decodeState = (decodeStep + 31) % 128;
            } else {
                o1 = s;
            }
            char[] cs = (char[]) o1;
            Permutation permutation = new Permutation();
            char[] cs1 = Permutation.prepare(DeviceKeyProvider.permutationKey ^ 0x8e15169b8d5dc8d3L, cs, i);
            permutation.index = 4;
            while (permutation.index < cs1.length) {
                decodeStep = (decodeState + 23) % 128;
                permutation.offset = permutation.index - 4;
                int i2 = permutation.index;
                long l = cs1[permutation.index] ^ cs1[permutation.index % 4];
                long l1 = permutation.offset;
                long permutationKey = DeviceKeyProvider.permutationKey;
                Throwable e2;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = permutationKey;
                        os1[1] = l1;
                        os1[0] = l;
                        Object o2 = ReflectionCache.methods.get(-336520069);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.loadClass(Color.red(0) + 19,
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 239);
                            byte b = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeBytes(b, (byte) (b | 0xb), b, os2);
                            o2 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, o2);
                        }
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e3) {
                        e2 = e3;
                        break l2;
                    }
                    cs1[i2] = charValue;
                    try {
                        Object[] os1 = {permutation, permutation};
                        Object o2 = ReflectionCache.methods.get(-1308591893);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.loadClass(19 - View.combineMeasuredStates(0, 0),
                                    (char) TextUtils.getOffsetAfter("", 0), 302 - Color.alpha(0));
                            byte b = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeBytes(b, (byte) (b | 0xc), b, os2);
                            o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, o2);
                        }
                        ((Method) o2).invoke(null, os1);
                        continue;
                    } catch (Throwable e3) {
                        e2 = e3;
                    }
                }
                Throwable cause = e2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e2;
            }
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string, two chars per round, into os[0].
    private static void decodePairs(String s, int i, Object[] os) {
        try {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            Counter counter = new Counter();
            char[] cs1 = new char[cs.length];
            counter.index = 0;
            char[] cs2 = new char[2];
            while (counter.index < cs.length) {
                cs2[0] = cs[counter.index];
                cs2[1] = cs[counter.index + 1];
                int i1 = 58224;
                int i2 = 0;
                while (true) {
                    Throwable e1;
                    l2: {
                        if (i2 < 16) {
                            char c = cs2[1];
                            char c1 = cs2[0];
                            char c2 = (char) (int) (blockKey0 ^ 0xb7b76d537b8b0fc5L);
                            char c3 = blockKey1;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c3;
                                os1[2] = c1 >>> 5;
                                os1[1] = c1 + i1 ^ (c1 << 4) + c2;
                                os1[0] = (int) c;
                                Object o1 = ReflectionCache.methods.get(1101388117);
                                if (o1 == null) {
                                    int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class c4 = (Class) ReflectionCache.loadClass(i3,
                                            (char) (21167
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            283 - TextUtils.lastIndexOf("", '0'));
                                    byte b = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, (byte) (b | 0x19), b, os2);
                                    o1 = c4.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            cs2[1] = charValue;
                            char c4 = cs2[0];
                            char c5 = (char) (int) (blockKey2 ^ 0xb7b76d537b8b0fc5L);
                            char c6 = blockKey3;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c6;
                                os1[2] = charValue >>> 5;
                                os1[1] = charValue + i1 ^ (charValue << 4) + c5;
                                os1[0] = (int) c4;
                                Object o1 = ReflectionCache.methods.get(1101388117);
                                if (o1 == null) {
                                    int i3 = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    char c7 = (char) (21165 - TextUtils.indexOf("", '0'));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class c8 = (Class) ReflectionCache.loadClass(i3, c7,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 283);
                                    byte b = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, (byte) (b | 0x19), b, os2);
                                    o1 = c8.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            cs2[0] = charValue1;
                            i1 -= 40503;
                            i2++;
                            continue;
                        }
                        cs1[counter.index] = cs2[0];
                        cs1[counter.index + 1] = cs2[1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = counter;
                            os1[0] = counter;
                            Object o1 = ReflectionCache.methods.get(-881511257);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.loadClass(Color.blue(0) + 19,
                                        (char) (AndroidCharacter.getMirror('0') + 31936),
                                        377 - ExpandableListView.getPackedPositionGroup(0L));
                                byte b = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, (byte) (b | 0x18), b, os2);
                                o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-881511257, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            break;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            os[0] = new String(cs1, 0, i);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing it into os[0].
    private static void decodeShifted(boolean z, int i, int i1, int i2, String s, Object[] os) {
        try {
            Object o1;
            if (s != null) {
                int i3 = decodeStep + 41;
                decodeState = i3 % 128;
                if (i3 % 2 != 0) {
                    o1 = s.toCharArray();
                    int i4 = 50 / 0;
                } else {
                    o1 = s.toCharArray();
                }
            } else {
                o1 = s;
            }
            char[] cs = (char[]) o1;
            IntTriple triple = new IntTriple();
            char[] cs1 = new char[i1];
            triple.index = 0;
            Throwable e1;
            l1: while (true) {
                if (triple.index >= i1) {
                    if (i > 0) {
                        decodeState = (decodeStep + 103) % 128;
                        triple.rotation = i;
                        char[] cs2 = new char[i1];
                        System.arraycopy(cs1, 0, cs2, 0, i1);
                        System.arraycopy(cs2, 0, cs1, i1 - triple.rotation, triple.rotation);
                        System.arraycopy(cs2, triple.rotation, cs1, 0, i1 - triple.rotation);
                    }
                    if (z) {
                        char[] cs2 = new char[i1];
                        triple.index = 0;
                        while (triple.index < i1) {
                            cs2[triple.index] = cs1[i1 - triple.index - 1];
                            try {
                                Object[] os1 = {triple, triple};
                                Object o2 = ReflectionCache.methods.get(82972972);
                                if (o2 == null) {
                                    int i3 = Color.argb(0, 0, 0, 0) + 18;
                                    char c = (char) Color.green(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class c1 = (Class) ReflectionCache.loadClass(i3, c,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 147);
                                    byte b = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, (byte) (b | 0x37), b, os2);
                                    o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(82972972, o2);
                                }
                                ((Method) o2).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                        }
                        cs1 = cs2;
                    }
                    String s1 = new String(cs1);
                    int i3 = decodeStep + 1;
                    decodeState = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 45 / 0;
                        os[0] = s1;
                        return;
                    }
                    os[0] = s1;
                    return;
                }
                triple.current = cs[triple.index];
                cs1[triple.index] = (char) (i2 + triple.current);
                int index = triple.index;
                char c = cs1[index];
                int charKey = DeviceKeyProvider.charKey;
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = charKey;
                    os1[0] = (int) c;
                    Object o2 = ReflectionCache.methods.get(2135681639);
                    if (o2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class c1 = (Class) ReflectionCache.loadClass(20
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 130);
                        byte b = (byte) 0;
                        Object[] os2 = new Object[1];
                        decodeBytes(b, (byte) (b | 0x39), b, os2);
                        o2 = c1.getMethod((String) os2[0], int.class, int.class);
                        ReflectionCache.methods.put(2135681639, o2);
                    }
                    charValue = (Character) ((Method) o2).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break;
                }
                cs1[index] = charValue;
                try {
                    Object[] os1 = {triple, triple};
                    Object o2 = ReflectionCache.methods.get(82972972);
                    if (o2 == null) {
                        Class c1 = (Class) ReflectionCache.loadClass(18 - TextUtils.indexOf("", ""),
                                (char) (TextUtils.indexOf("", '0') + 1),
                                148 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte b = (byte) 0;
                        Object[] os2 = new Object[1];
                        decodeBytes(b, (byte) (b | 0x37), b, os2);
                        o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.methods.put(82972972, o2);
                    }
                    ((Method) o2).invoke(null, os1);
                    continue;
                } catch (Throwable e2) {
                    e1 = e2;
                }
                break;
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Writes the key file payload to the stream; if reading fails, a filled 17-byte buffer is written instead.
    @MethodMarker
    void writeKey(ByteArrayOutputStream stream) {
        try {
            int branchState = DeviceKeyProvider.branchState;
            int i = branchState | 0x11;
            int i1 = i << 1;
            int i2 = -(~(branchState & 0x11) & i);
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            DeviceKeyProvider.branchStep = i3 % 128;
            l1: {
                l2: {
                    DeviceFingerprintException e1;
                    if (i3 % 2 == 0) {
                        boolean keyAvailable;
                        try {
                            keyAvailable = checkKeyAvailable();
                        } catch (DeviceFingerprintException e2) {
                            e1 = e2;
                            break l1;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (DeviceFingerprintException) null;
                                }
                                int i4 = 61 / 0;
                            } catch (DeviceFingerprintException e2) {
                                e1 = e2;
                                break l1;
                            }
                        } catch (Throwable e2) {
                            throw e2;
                        }
                        if (keyAvailable) {
                            break l2;
                        }
                    } else {
                        int flowStep = DeviceKeyProvider.flowStep;
                        flowState = (flowStep + 107) % 128;
                        flowState = (flowStep + 123) % 128;
                        boolean keyAvailable;
                        try {
                            keyAvailable = checkKeyAvailable();
                        } catch (DeviceFingerprintException e2) {
                            e1 = e2;
                            break l1;
                        }
                        if (keyAvailable) {
                            break l2;
                        }
                    }
                    int branchState1 = DeviceKeyProvider.branchState;
                    int i4 = branchState1 & 0x1d;
                    int i5 = (branchState1 | 0x1d) & ~i4;
                    int i6 = i4 << 1;
                    int i7 = (i5 & i6) + (i5 | i6);
                    DeviceKeyProvider.branchStep = i7 % 128;
                    if (i7 % 2 == 0) {
                        flowState = (DeviceKeyProvider.flowStep + 63) % 128;
                    }
                    break l1;
                }
                int branchState1 = DeviceKeyProvider.branchState;
                DeviceKeyProvider.branchStep = (((branchState1 | 0x6b) << 1) - (branchState1 ^ 0x6b)) % 128;
                int i4 = branchState1 & 0x77;
                int i5 = -(-(branchState1 ^ 0x77 | i4));
                DeviceKeyProvider.branchStep = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                byte[] bs;
                l3: {
                    try {
                        bs = readKeyFile();
                    } catch (DeviceFingerprintException e1) {
                        bs = new byte[17];
                        Throwable e2;
                        l4: {
                            Object o1;
                            try {
                                float length = PointF.length(0.0F, 0.0F);
                                Object[] os = new Object[1];
                                decodePairs("", 26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), os);
                                o1 = Class.forName((String) os[0]).getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l4;
                            }
                            DeviceKeyProvider.flowStep = (flowState + 91) % 128;
                            try {
                                Object[] os = {bs};
                                int maxKeyCode = KeyEvent.getMaxKeyCode();
                                Object[] os1 = new Object[1];
                                decodePairs("", (maxKeyCode >> 16) + 26, os1);
                                Class<?> c = Class.forName((String) os1[0]);
                                int edgeSlop = ViewConfiguration.getEdgeSlop();
                                Object[] os2 = new Object[1];
                                decodePairs("", (edgeSlop >> 16) + 9, os2);
                                c.getMethod((String) os2[0], byte[].class).invoke(o1, os);
                                break l3;
                            } catch (Throwable e3) {
                                e2 = e3;
                            }
                        }
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    int branchState2 = DeviceKeyProvider.branchState;
                    int i6 = (branchState2 & 0x2a) + (branchState2 | 0x2a) - 1;
                    DeviceKeyProvider.branchStep = i6 % 128;
                    if (i6 % 2 != 0) {
                        flowState = (DeviceKeyProvider.flowStep + 103) % 128;
                    }
                }
                try {
                    stream.write(bs);
                } catch (IOException e1) {
                    break l1;
                } finally {
                    Object[] os = new Object[4];
                    os[0] = new Object[]{bs};
                    int i6 = (int) System.currentTimeMillis();
                    os[1] = 521172798;
                    os[2] = -521172779;
                    os[3] = i6;
                    Object o1 = (Object) BufferFinalizer.dispatch(os, -1501138480,
                            1501138480, 521172798);
                }
                int branchStep = DeviceKeyProvider.branchStep;
                int i6 = branchStep & 0x61;
                int i7 = -(-(branchStep ^ 0x61 | i6));
                DeviceKeyProvider.branchState = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            }
            int branchState1 = DeviceKeyProvider.branchState;
            DeviceKeyProvider.branchStep = (((branchState1 | 0x45) << 1) - (branchState1 ^ 0x45)) % 128;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string from the char table into os[0].
    private static void decodeTable(boolean z, int[] is, String s, Object[] os) {
        try {
            byte[] bs = (byte[]) (s != null ? s.getBytes("") : s);
            ValueHolder holder = new ValueHolder();
            int i = is[0];
            int i1 = is[1];
            int i2 = is[2];
            int i3 = is[3];
            char[] charTable = DeviceKeyProvider.charTable;
            Throwable e1;
            l1: {
                if (charTable != null) {
                    int length = charTable.length;
                    char[] cs = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        char c = charTable[i4];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.methods.get(92015434);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.loadClass(19 - (android.os.Process.myTid() >> 22),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 129);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 5);
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 - 5), os2);
                                o1 = c1.getMethod((String) os2[0], int.class);
                                ReflectionCache.methods.put(92015434, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        cs[i4] = charValue;
                    }
                    charTable = cs;
                }
                char[] cs = new char[i1];
                System.arraycopy(charTable, i, cs, 0, i1);
                if (bs != null) {
                    char[] cs1 = new char[i1];
                    holder.index = 0;
                    char c = '\0';
                    while (holder.index < i1) {
                        if (bs[holder.index] == 1) {
                            int index = holder.index;
                            char c1 = cs[holder.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = ReflectionCache.methods.get(296280223);
                                if (o1 == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class c2 = (Class) ReflectionCache.loadClass(19
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                                            129 - Gravity.getAbsoluteGravity(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 1), os2);
                                    o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            cs1[index] = charValue;
                        } else {
                            int index = holder.index;
                            char c1 = cs[holder.index];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = ReflectionCache.methods.get(950960082);
                                if (o1 == null) {
                                    Class c2 = (Class) ReflectionCache.loadClass(19 - (android.os.Process.myTid() >> 22),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            238 - TextUtils.getTrimmedLength(""));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 2), os2);
                                    o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            cs1[index] = charValue;
                        }
                        c = cs1[holder.index];
                        try {
                            Object[] os1 = {holder, holder};
                            Object o1 = ReflectionCache.methods.get(995839587);
                            if (o1 == null) {
                                int i4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                                char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c2 = (Class) ReflectionCache.loadClass(i4, c1,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 147);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBytes(b, b1, (byte) b1, os2);
                                o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                    }
                    cs = cs1;
                }
                int i4;
                if (i3 > 0) {
                    char[] cs1 = new char[i1];
                    i4 = 0;
                    System.arraycopy(cs, 0, cs1, 0, i1);
                    int i5 = i1 - i3;
                    System.arraycopy(cs1, 0, cs, i5, i3);
                    System.arraycopy(cs1, i3, cs, 0, i5);
                } else {
                    i4 = 0;
                }
                if (z) {
                    char[] cs1 = new char[i1];
                    while (true) {
                        holder.index = i4;
                        if (holder.index >= i1) {
                            break;
                        }
                        cs1[holder.index] = cs[i1 - holder.index - 1];
                        i4 = holder.index + 1;
                    }
                    cs = cs1;
                }
                if (i2 > 0) {
                    int i5 = 0;
                    while (true) {
                        holder.index = i5;
                        if (holder.index >= i1) {
                            break;
                        }
                        cs[holder.index] = (char) (cs[holder.index] - is[2]);
                        i5 = holder.index + 1;
                    }
                }
                os[0] = new String(cs);
                return;
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Loads the stored key or generates a new one, then writes the key file.
    @MethodMarker
    boolean checkKeyAvailable() throws DeviceFingerprintException {
        try {
            flowStep = (DeviceKeyProvider.flowState + 93) % 128;
            int branchStep = DeviceKeyProvider.branchStep;
            int i = (branchStep & 0x2f) + (branchStep | 0x2f);
            DeviceKeyProvider.branchState = i % 128;
            int i1 = i % 2;
            SecretKey key = null;
            boolean z;
            l1: {
                l2: {
                    Throwable e1;
                    l3: {
                        int i2;
                        l4: {
                            boolean booleanValue;
                            try {
                                if (i1 != 0) {
                                    if (Build.VERSION.SDK_INT < 114) {
                                        break l2;
                                    }
                                    z = true;
                                } else {
                                    z = false;
                                }
                                key = loadKey();
                                if (key != null) {
                                    break l4;
                                }
                                File keyFile = this.keyFile;
                                try {
                                    int axisFromString = MotionEvent.axisFromString("");
                                    Object[] os = new Object[1];
                                    decodePairs("", 11 - axisFromString, os);
                                    Class<?> c = Class.forName((String) os[0]);
                                    int[] is = {};
                                    Object[] os1 = new Object[1];
                                    decodeTable(false, is, "", os1);
                                    booleanValue = (Boolean) c.getMethod((String) os1[0], null)
                                            .invoke(keyFile, null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            if (booleanValue) {
                                int branchStep1 = DeviceKeyProvider.branchStep;
                                int i3 = branchStep1 & 0x1b;
                                int i4 = (branchStep1 ^ 0x1b | i3) << 1;
                                int i5 = -((branchStep1 | 0x1b) & ~i3);
                                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                                DeviceKeyProvider.branchState = i6 % 128;
                                int i7 = i6 % 2;
                                try {
                                    if (i7 != 0) {
                                        File keyFile = this.keyFile;
                                        try {
                                            int alpha = Color.alpha(0);
                                            Object[] os = new Object[1];
                                            decodePairs("", alpha + 12, os);
                                            Class<?> c = Class.forName((String) os[0]);
                                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                            Object[] os1 = new Object[1];
                                            decodePairs("", 6 - resolveSizeAndState, os1);
                                            ((Boolean) c.getMethod((String) os1[0], null).invoke(keyFile, null))
                                                    .booleanValue();
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        int i8 = 89 / 0;
                                    } else {
                                        File keyFile = this.keyFile;
                                        try {
                                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                            Object[] os = new Object[1];
                                            decodePairs("", 12 - resolveOpacity, os);
                                            Class<?> c = Class.forName((String) os[0]);
                                            int indexOf = TextUtils.indexOf("", "", 0);
                                            Object[] os1 = new Object[1];
                                            decodePairs("", 6 - indexOf, os1);
                                            ((Boolean) c.getMethod((String) os1[0], null).invoke(keyFile, null))
                                                    .booleanValue();
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int branchState = DeviceKeyProvider.branchState;
                                int i8 = branchState & 0x4b;
                                DeviceKeyProvider.branchStep = (((branchState | 0x4b) & ~i8) - ~(i8 << 1) - 1) % 128;
                            }
                            int branchStep1 = DeviceKeyProvider.branchStep;
                            int i3 = (branchStep1 | 0x5b) << 1;
                            int i4 = -(branchStep1 & ~0x5b | ~branchStep1 & 0x5b);
                            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                            DeviceKeyProvider.branchState = i5 % 128;
                            int i6 = i5 % 2;
                            l5: {
                                try {
                                    try {
                                        key = i6 != 0 ? generateKey(false) : generateKey(true);
                                    } catch (StrongBoxUnavailableException e2) {
                                        break l5;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                DeviceKeyProvider.branchState = (DeviceKeyProvider.branchStep + 13) % 128;
                            }
                            l6: {
                                if (key == null) {
                                    flowStep = (DeviceKeyProvider.flowState + 67) % 128;
                                    int branchStep2 = DeviceKeyProvider.branchStep;
                                    DeviceKeyProvider.branchState = ((branchStep2 & ~0x3f | ~branchStep2 & 0x3f)
                                            - ~-(-((branchStep2 & 0x3f) << 1)) - 1) % 128;
                                    try {
                                        key = generateKey(false);
                                        if (key != null) {
                                            break l6;
                                        }
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    flowStep = (DeviceKeyProvider.flowState + 13) % 128;
                                    int branchStep3 = DeviceKeyProvider.branchStep;
                                    int i7 = (branchStep3 & ~0x5f | ~branchStep3 & 0x5f) + ((branchStep3 & 0x5f) << 1);
                                    DeviceKeyProvider.branchState = i7 % 128;
                                    if (i7 % 2 != 0) {
                                        int i8 = 5 / 5;
                                    }
                                    break l1;
                                }
                            }
                            l7: {
                                try {
                                    if (!isSecureKey(key)) {
                                        break l7;
                                    }
                                    z = writeKeyFile(key);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                i2 = DeviceKeyProvider.branchStep + 19;
                                DeviceKeyProvider.branchState = i2 % 128;
                                break l1;
                            }
                            int branchStep2 = DeviceKeyProvider.branchStep;
                            DeviceKeyProvider.branchState = (((branchStep2 | 0x1d) << 1) - ~-(branchStep2 ^ 0x1d) - 1) % 128;
                            break l1;
                        }
                        DeviceKeyProvider.flowState = (flowStep + 41) % 128;
                        int identityHashCode = System.identityHashCode(this);
                        int i3 = ~identityHashCode;
                        int i4 = i3 & (i3 | identityHashCode);
                        int i5 = i4 ^ 0xd5ac9894;
                        int i6 = i4 & 0xd5ac9894;
                        int i7 = ~(i6 & i5 | i5 ^ i6);
                        int i8 = i7 & 0x843244b;
                        int i9 = (i7 | 0x843244b) & ~i8;
                        int i10 = (i9 ^ i8 | i8 & i9) * 529;
                        int i11 = (0x8081afea & i10) + (i10 | 0x8081afea);
                        int i12 = identityHashCode & 0xd5ac9894;
                        int i13 = (identityHashCode | 0xd5ac9894) & ~i12;
                        int i14 = ~(i13 ^ i12 | i13 & i12);
                        int i15 = 0x9ceb24cf & i14;
                        int i16 = (i14 | 0x9ceb24cf) & ~i15;
                        int i17 = -(-((i16 ^ i15 | i16 & i15) * 529));
                        int i18 = i11 ^ i17;
                        int i19 = (i17 & i11) << 1;
                        int identityHashCode1 = System.identityHashCode(this);
                        int i20 = identityHashCode1 ^ 0xc93470da;
                        int i21 = ~identityHashCode1;
                        int i22 = identityHashCode1 & 0xc93470da;
                        int i23 = -(-(~(i20 ^ i22 | i20 & i22) * 216));
                        int i24 = ((0x2ac867b3 | i23) << 1) - (i23 ^ 0x2ac867b3);
                        int i25 = (identityHashCode1 | i21) & i21;
                        int i26 = 0xd9bcf6fe ^ i25;
                        int i27 = i25 & 0xd9bcf6fe;
                        int i28 = -(-((i27 & i26 | i27 ^ i26) * -216));
                        int i29 = i24 & i28;
                        int i30 = ((i28 | i24) & ~i29) + (i29 << 1);
                        int i31 = 0x36cb8f25 & i21 | ~i21 & 0xc93470da;
                        int i32 = 0xc93470da & i21;
                        int i33 = ~(i32 ^ i31 | i32 & i31);
                        int i34 = 0xe64379c1 & i33;
                        int i35 = (i33 | 0xe64379c1) & ~i34;
                        int i36 = (i35 ^ i34 | i35 & i34) * 216;
                        int i37 = i30 & i36;
                        int i38 = i30 ^ i36 | i37;
                        if ((i18 & i19) + (i19 | i18) > ((i37 | i38) << 1) - (i38 ^ i37)) {
                            l8: {
                                l9: {
                                    try {
                                        if (!isSecureKey(key)) {
                                            break l8;
                                        }
                                        File keyFile = this.keyFile;
                                        boolean booleanValue;
                                        try {
                                            int threadPriority = android.os.Process.getThreadPriority(0);
                                            Object[] os = new Object[1];
                                            decodePairs("", (threadPriority + 20 >> 6) + 12, os);
                                            Class<?> c = Class.forName((String) os[0]);
                                            int[] is = {};
                                            Object[] os1 = new Object[1];
                                            decodeTable(false, is, "", os1);
                                            booleanValue = (Boolean) c.getMethod((String) os1[0], null)
                                                    .invoke(keyFile, null);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                        if (booleanValue) {
                                            break l9;
                                        }
                                        z = writeKeyFile(key);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    DeviceKeyProvider.branchState = (-2 - ~(DeviceKeyProvider.branchStep + 104)) % 128;
                                    break l1;
                                }
                                int i39 = DeviceKeyProvider.branchState + 96;
                                int i40 = (~i39 + (i39 << 1)) % 128;
                                DeviceKeyProvider.branchStep = i40;
                                int i41 = i40 & 5;
                                int i42 = -(-(i40 ^ 5 | i41));
                                int i43 = (i41 ^ i42) + ((i41 & i42) << 1);
                                DeviceKeyProvider.branchState = i43 % 128;
                                if (i43 % 2 == 0) {
                                    DeviceKeyProvider.flowState = (flowStep + 45) % 128;
                                }
                                z = true;
                                break l1;
                            }
                            i2 = DeviceKeyProvider.branchStep + 59;
                            DeviceKeyProvider.branchState = i2 % 128;
                            break l1;
                        }
                        flowStep = (DeviceKeyProvider.flowState + 17) % 128;
                        try {
                            isSecureKey(key);
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                    l10: {
                        if (key != null) {
                            int branchStep1 = DeviceKeyProvider.branchStep;
                            DeviceKeyProvider.branchState = (((branchStep1 ^ 0x53 | branchStep1 & 0x53) << 1)
                                    - (branchStep1 & ~0x53 | ~branchStep1 & 0x53)) % 128;
                            Throwable e2;
                            try {
                                if (key.isDestroyed()) {
                                    break l10;
                                }
                            } catch (Throwable e3) {
                                e2 = e3;
                                throw e1;
                            }
                            flowStep = (DeviceKeyProvider.flowState + 91) % 128;
                            int branchStep2 = DeviceKeyProvider.branchStep;
                            int i2 = branchStep2 & 0x41;
                            int i3 = i2 + (branchStep2 ^ 0x41 | i2);
                            DeviceKeyProvider.branchState = i3 % 128;
                            int i4 = i3 % 2;
                            try {
                                if (i4 != 0) {
                                    key.destroy();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                key.destroy();
                                break l10;
                            } catch (Throwable e3) {
                                e2 = e3;
                            }
                            throw e1;
                        }
                    }
                    int branchState = DeviceKeyProvider.branchState;
                    DeviceKeyProvider.branchStep = ((branchState ^ 0x7d) + ((branchState & 0x7d) << 1)) % 128;
                    throw e1;
                }
                int branchStep1 = DeviceKeyProvider.branchStep;
                int i2 = ((branchStep1 | 0x26) << 1) - (branchStep1 ^ 0x26);
                DeviceKeyProvider.branchState = (~i2 + (i2 << 1)) % 128;
                z = true;
            }
            int branchStep1 = DeviceKeyProvider.branchStep;
            DeviceKeyProvider.branchState = ((branchStep1 & 9) + (branchStep1 | 9)) % 128;
            l11: {
                l12: {
                    if (key != null) {
                        int i2 = branchStep1 & 0x4d;
                        int i3 = -(-(branchStep1 ^ 0x4d | i2));
                        int i4 = (i2 & i3) + (i3 | i2);
                        DeviceKeyProvider.branchState = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            if (i5 != 0) {
                                boolean destroyed = key.isDestroyed();
                                int i6 = 56 / 0;
                                if (destroyed) {
                                    break l12;
                                }
                            } else if (key.isDestroyed()) {
                                break l12;
                            }
                            key.destroy();
                        } catch (Throwable e1) {
                            break l11;
                        }
                        int branchState = DeviceKeyProvider.branchState;
                        DeviceKeyProvider.branchStep = ((branchState & 0x13) + (branchState | 0x13)) % 128;
                    } else {
                        DeviceKeyProvider.flowState = (flowStep + 77) % 128;
                    }
                }
                int flowState = DeviceKeyProvider.flowState;
                flowStep = (flowState + 9) % 128;
                int branchState = DeviceKeyProvider.branchState;
                int i2 = branchState & ~0x27 | ~branchState & 0x27;
                int i3 = -(-((branchState & 0x27) << 1));
                int i4 = (i2 & i3) + (i3 | i2);
                DeviceKeyProvider.branchStep = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 3 / 2;
                } else {
                    flowState += 47;
                    flowStep = flowState % 128;
                }
            }
            int branchStep2 = DeviceKeyProvider.branchStep;
            int i2 = branchStep2 & 0x31;
            int i3 = ((branchStep2 ^ 0x31 | i2) << 1) - ((branchStep2 | 0x31) & ~i2);
            DeviceKeyProvider.branchState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 81 / 0;
            }
            return z;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    boolean isSecureKey(SecretKey key) throws DeviceFingerprintException {
        try {
            int branchState = DeviceKeyProvider.branchState;
            int i = branchState & 9;
            int i1 = -(-(branchState | 9));
            int i2 = ((i | i1) << 1) - (i1 ^ i);
            int i3 = i2 % 128;
            DeviceKeyProvider.branchStep = i3;
            int i4 = i2 % 2;
            boolean z = false;
            l1: {
                if (i4 == 0 ? key != null : key != null) {
                    GeneralSecurityException e1;
                    l2: {
                        KeyInfo keyInfo;
                        l3: {
                            l4: {
                                try {
                                    String algorithm = key.getAlgorithm();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Object[] os = new Object[1];
                                    decodePermuted("",
                                            complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, os);
                                    SecretKeyFactory instance = SecretKeyFactory.getInstance(algorithm,
                                            ((String) os[0]).intern());
                                    keyInfo = DeviceKeyProvider.cachedKeyInfo;
                                    if (keyInfo != null) {
                                        break l4;
                                    }
                                    keyInfo = (KeyInfo) instance.getKeySpec(key, KeyInfo.class);
                                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                                int branchStep = DeviceKeyProvider.branchStep;
                                int i5 = branchStep & 0x79;
                                int i6 = -(-(branchStep ^ 0x79 | i5));
                                DeviceKeyProvider.branchState = ((i5 & i6) + (i6 | i5)) % 128;
                                break l3;
                            }
                            int branchState1 = DeviceKeyProvider.branchState;
                            int i5 = branchState1 ^ 0x15;
                            int i6 = (branchState1 & 0x15) << 1;
                            DeviceKeyProvider.branchStep = ((i5 & i6) + (i5 | i6)) % 128;
                            DeviceKeyProvider.branchStep = ((branchState1 ^ 0x49) - ~-(-((branchState1 & 0x49) << 1)) - 1)
                                    % 128;
                        }
                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            if (false) {
                                throw (NoSuchProviderException) null;
                            }
                            if (false) {
                                throw (InvalidKeySpecException) null;
                            }
                            z = keyInfo.isInsideSecureHardware();
                        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException e2) {
                            e1 = e2;
                            break l2;
                        }
                        int branchStep = DeviceKeyProvider.branchStep;
                        int i5 = branchStep & ~0xf | ~branchStep & 0xf;
                        int i6 = -(-((branchStep & 0xf) << 1));
                        DeviceKeyProvider.branchState = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                        break l1;
                    }
                    String s;
                    try {
                        char mirror = AndroidCharacter.getMirror('0');
                        Object[] os = new Object[1];
                        decodePairs("", mirror - 38, os);
                        s = (String) GeneralSecurityException.class.getMethod((String) os[0], null).invoke(e1, null);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                    throw new DeviceFingerprintException(-101, e1, s);
                }
                i3 += 95;
                DeviceKeyProvider.branchState = i3 % 128;
            }
            int branchState1 = DeviceKeyProvider.branchState;
            int i5 = -2 - ~(((branchState1 | 0x52) << 1) - (branchState1 ^ 0x52));
            DeviceKeyProvider.branchStep = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return z;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    File getKeyFile() {
        try {
            Context context = this.context;
            flowState = (flowStep + 55) % 128;
            Throwable e1;
            l1: {
                Object o1;
                try {
                    int[] is = {};
                    Object[] os = new Object[1];
                    decodeTable(false, is, "", os);
                    Class<?> c = Class.forName((String) os[0]);
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    Object[] os1 = new Object[1];
                    decodePairs("", normalizeMetaState + 11, os1);
                    o1 = c.getMethod((String) os1[0], null).invoke(context, null);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                String s = (String) dispatch(new Object[]{this}, -1092631617, 1092631617,
                        System.identityHashCode(this));
                File file;
                try {
                    Object[] os = {o1, s};
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] os1 = new Object[1];
                    decodePairs("", offsetAfter + 12, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    Class[] cs = new Class[2];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] os2 = new Object[1];
                    decodePairs("",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, os2);
                    cs[0] = Class.forName((String) os2[0]);
                    cs[1] = String.class;
                    file = (File) c.getDeclaredConstructor(cs).newInstance(os);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                int i = flowState + 85;
                flowStep = i % 128;
                if (i % 2 == 0) {
                    int i1 = branchStep / -113;
                    branchState = i1 * 6380;
                    if (i1 << 4 == 0) {
                        return file;
                    }
                } else {
                    int i1 = branchStep + 99;
                    branchState = i1 % 128;
                    if (i1 % 2 == 0) {
                        return file;
                    }
                }
                int i1 = 20 / 0;
                return file;
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static Object buildDeviceId(Object[] os) {
        try {
            flowStep = (flowState + 77) % 128;
            DeviceKeyProvider provider = (DeviceKeyProvider) os[0];
            StringBuilder builder = new StringBuilder();
            Context context = provider.context;
            flowStep = (flowState + 9) % 128;
            byte[] bs;
            String s;
            try {
                int[] is = {};
                Object[] os1 = new Object[1];
                decodeTable(false, is, "", os1);
                Class<?> c = Class.forName((String) os1[0]);
                int[] is1 = {};
                Object[] os2 = new Object[1];
                decodeTable(false, is1, "", os2);
                String s1 = (String) os2[0];
                bs = null;
                s = (String) c.getMethod(s1, null).invoke(context, null);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            StringBuilder builder1 = builder.append(s).append(Build.MODEL);
            int indexOf = TextUtils.indexOf("", "");
            Object[] os1 = new Object[1];
            decodePermuted("", indexOf, os1);
            String s1 = builder1.append(((String) os1[0]).intern()).toString();
            l1: {
                try {
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] os2 = new Object[1];
                    decodePermuted("", capsMode, os2);
                    byte[] bytes = s1.getBytes(((String) os2[0]).intern());
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                    int scrollBarSize = ViewConfiguration.getScrollBarSize();
                    Object[] os3 = new Object[1];
                    decodeShifted(false, (windowTouchSlop >> 8) + 4, 7 - (scrollBarFadeDuration >> 16),
                            222 - (scrollBarSize >> 8), "", os3);
                    String s2 = ((String) os3[0]).intern();
                    int length = bytes.length;
                    bs = (byte[]) DigestHelper.dispatch(new Object[]{s2, bytes, Integer.valueOf(0),
                            Integer.valueOf(length)}, -848470226, 848470227, 0);
                } catch (UnsupportedEncodingException e1) {
                    break l1;
                }
                int branchStep = DeviceKeyProvider.branchStep;
                int i = branchStep & 0x1d;
                int i1 = (branchStep | 0x1d) & ~i;
                int i2 = -(-(i << 1));
                branchState = ((i1 & i2) + (i1 | i2)) % 128;
                flowStep = (flowState + 73) % 128;
            }
            int tapTimeout = ViewConfiguration.getTapTimeout();
            int touchSlop = ViewConfiguration.getTouchSlop();
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            Object[] os2 = new Object[1];
            decodeShifted(true, (tapTimeout >> 16) + 1, (touchSlop >> 8) + 1, (scrollBarSize >> 8) + 208,
                    "", os2);
            String s2 = ((String) os2[0]).intern();
            Object[] os3 = new Object[4];
            os3[0] = new Object[]{bs};
            int i = (int) System.currentTimeMillis();
            os3[1] = 1002012088;
            os3[2] = -1002012086;
            os3[3] = i;
            Object o1;
            Object o2 = o1 = ByteEncoder.dispatch(os3, 1604983341, -1604983341, 1002012088);
            Object o3 = (Object) o1;
            String s3 = s2 + (String) o2;
            int i1 = branchState + 6;
            DeviceKeyProvider.branchStep = (~i1 + (i1 << 1)) % 128;
            return s3;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    SecretKey loadKey() throws DeviceFingerprintException {
        try {
            int branchState = DeviceKeyProvider.branchState;
            int i = (branchState ^ 1) - ~-(-((branchState & 1) << 1)) - 1;
            DeviceKeyProvider.branchStep = i % 128;
            int i1 = i % 2;
            SecretKey key;
            l1: {
                l2: {
                    l3: {
                        GeneralSecurityException e1;
                        l4: {
                            try {
                                key = null;
                                if (i1 != 0) {
                                    KeyStore store = getKeyStore();
                                    int indexOf = TextUtils.indexOf("", "", 0);
                                    Object[] os = new Object[1];
                                    decodePermuted("", indexOf, os);
                                    String s = ((String) os[0]).intern();
                                    boolean booleanValue;
                                    try {
                                        Object[] os1 = {s};
                                        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                        Object[] os2 = new Object[1];
                                        decodePairs("", bitsPerPixel + 23, os2);
                                        Class<?> c = Class.forName((String) os2[0]);
                                        int[] is = {};
                                        Object[] os3 = new Object[1];
                                        decodeTable(true, is, "", os3);
                                        booleanValue = (Boolean) c.getMethod((String) os3[0], String.class)
                                                .invoke(store, os1);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    if (!booleanValue) {
                                        break l2;
                                    }
                                    int indexOf1 = TextUtils.indexOf("", "", 0);
                                    Object[] os1 = new Object[1];
                                    decodePermuted("", indexOf1, os1);
                                    String s1 = ((String) os1[0]).intern();
                                    Object o1;
                                    try {
                                        Object[] os2 = {s1, null};
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Object[] os3 = new Object[1];
                                        decodePairs("",
                                                22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), os3);
                                        Class<?> c = Class.forName((String) os3[0]);
                                        int[] is = {};
                                        Object[] os4 = new Object[1];
                                        decodeTable(false, is, "", os4);
                                        o1 = c.getMethod((String) os4[0], String.class,
                                                KeyStore.ProtectionParameter.class).invoke(store, os2);
                                    } catch (Throwable e2) {
                                        Throwable cause = e2.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e2;
                                    }
                                    key = ((KeyStore.SecretKeyEntry) o1).getSecretKey();
                                    break l3;
                                }
                                KeyStore store = getKeyStore();
                                int resolveSize = View.resolveSize(0, 0);
                                Object[] os = new Object[1];
                                decodePermuted("", resolveSize, os);
                                String s = ((String) os[0]).intern();
                                try {
                                    Object[] os1 = {s};
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    Object[] os2 = new Object[1];
                                    decodePairs("", capsMode + 22, os2);
                                    Class<?> c = Class.forName((String) os2[0]);
                                    int[] is = {};
                                    Object[] os3 = new Object[1];
                                    decodeTable(true, is, "", os3);
                                    ((Boolean) c.getMethod((String) os3[0], String.class).invoke(store, os1))
                                            .booleanValue();
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                            } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e2) {
                                e1 = e2;
                                break l4;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (KeyStoreException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    if (false) {
                                        throw (UnrecoverableEntryException) null;
                                    }
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e2) {
                                    e1 = e2;
                                }
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                        String s;
                        try {
                            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                            Object[] os = new Object[1];
                            decodePairs("", (fadingEdgeLength >> 16) + 10, os);
                            s = (String) GeneralSecurityException.class.getMethod((String) os[0], null).invoke(e1, null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        throw new DeviceFingerprintException(-102, e1, s);
                    }
                    int branchStep = DeviceKeyProvider.branchStep;
                    int i2 = branchStep ^ 0x31;
                    int i3 = -(-((branchStep & 0x31) << 1));
                    DeviceKeyProvider.branchState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                    break l1;
                }
                int branchState1 = DeviceKeyProvider.branchState;
                int i2 = branchState1 & 0x4f;
                int i3 = (branchState1 ^ 0x4f | i2) << 1;
                int i4 = -((branchState1 | 0x4f) & ~i2);
                DeviceKeyProvider.branchStep = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            }
            int branchStep = DeviceKeyProvider.branchStep;
            int i2 = (branchStep ^ 0x37 | branchStep & 0x37) << 1;
            int i3 = -(branchStep & ~0x37 | ~branchStep & 0x37);
            DeviceKeyProvider.branchState = ((i2 & i3) + (i3 | i2)) % 128;
            return key;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Encrypts generated bytes with the key and stores them in the key file:
    // a version byte, a 12-byte header, then the payload.
    boolean writeKeyFile(SecretKey key) throws DeviceFingerprintException {
        try {
            Throwable e1;
            l1: {
                GeneralSecurityException e2;
                l2: {
                    IdpCodeException codeException;
                    l3: {
                        Throwable e3;
                        int i;
                        l4: {
                            IOException e4;
                            l5: {
                                l6: {
                                    byte[] bs;
                                    byte[] bs1;
                                    FileOutputStream stream;
                                    try {
                                        byte[] bs2 = new ByteGenerator().generate(16);
                                        char mirror = AndroidCharacter.getMirror('0');
                                        Object[] os = new Object[1];
                                        decodePermuted("", 48 - mirror, os);
                                        String s = ((String) os[0]).intern();
                                        Object o1;
                                        try {
                                            Object[] os1 = {s};
                                            int argb = Color.argb(0, 0, 0, 0);
                                            Object[] os2 = new Object[1];
                                            decodePairs("", argb + 19, os2);
                                            Class<?> c = Class.forName((String) os2[0]);
                                            int[] is = {};
                                            Object[] os3 = new Object[1];
                                            decodeTable(true, is, "", os3);
                                            o1 = c.getMethod((String) os3[0], String.class).invoke(null, os1);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = key;
                                            os1[0] = 1;
                                            int maxKeyCode = KeyEvent.getMaxKeyCode();
                                            Object[] os2 = new Object[1];
                                            decodePairs("", (maxKeyCode >> 16) + 19, os2);
                                            Class<?> c = Class.forName((String) os2[0]);
                                            int[] is = {};
                                            Object[] os3 = new Object[1];
                                            decodeTable(true, is, "", os3);
                                            c.getMethod((String) os3[0], int.class, Key.class).invoke(o1, os1);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        try {
                                            Object[] os1 = {bs2};
                                            int indexOf = TextUtils.indexOf("", '0', 0);
                                            Object[] os2 = new Object[1];
                                            decodePairs("", 18 - indexOf, os2);
                                            Class<?> c = Class.forName((String) os2[0]);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            Object[] os3 = new Object[1];
                                            decodePairs("",
                                                    (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 8, os3);
                                            bs = (byte[]) c.getMethod((String) os3[0], byte[].class).invoke(o1, os1);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        try {
                                            int touchSlop = ViewConfiguration.getTouchSlop();
                                            Object[] os1 = new Object[1];
                                            decodePairs("", 19 - (touchSlop >> 8), os1);
                                            Class<?> c = Class.forName((String) os1[0]);
                                            int[] is = {};
                                            Object[] os2 = new Object[1];
                                            decodeTable(false, is, "\u0001\u0001\u0001\u0001\u0001", os2);
                                            bs1 = (byte[]) c.getMethod((String) os2[0], null).invoke(o1, null);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        if (bs1.length != 12) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int mode = View.MeasureSpec.getMode(0);
                                            Object[] os1 = new Object[1];
                                            decodeShifted(false,
                                                    3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 17, mode + 255,
                                                    "",
                                                    os1);
                                            String s1 = ((String) os1[0]).intern();
                                            throw new DeviceFingerprintException(s1);
                                        }
                                        try {
                                            File keyFile = this.keyFile;
                                            stream = new FileOutputStream(keyFile);
                                        } catch (IOException e5) {
                                            e4 = e5;
                                            break l6;
                                        } catch (Throwable e5) {
                                            e3 = e5;
                                            i = 1;
                                            break l4;
                                        }
                                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e5) {
                                        e2 = e5;
                                        break l2;
                                    } catch (IdpCodeException codeError) {
                                        codeException = codeError;
                                        break l3;
                                    }
                                    try {
                                        stream.write(new byte[]{1});
                                        stream.write(bs1);
                                        stream.write(bs);
                                        i = 0;
                                    } catch (Throwable e5) {
                                        try {
                                            stream.close();
                                        } catch (Throwable e6) {
                                            try {
                                                Object[] os = {e6};
                                                int green = Color.green(0);
                                                Object[] os1 = new Object[1];
                                                decodePairs("", 13 - green, os1);
                                                Throwable.class.getMethod((String) os1[0], Throwable.class)
                                                        .invoke(e5, os);
                                            } catch (Throwable e7) {
                                                try {
                                                    Throwable cause = e7.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e7;
                                                } catch (IOException e8) {
                                                    e4 = e8;
                                                    break l6;
                                                } catch (Throwable e8) {
                                                    e3 = e8;
                                                    i = 1;
                                                    break l4;
                                                }
                                            }
                                        }
                                        try {
                                            throw e5;
                                        } catch (IOException e6) {
                                            e4 = e6;
                                            break l6;
                                        } catch (Throwable e6) {
                                            e3 = e6;
                                            i = 1;
                                            break l4;
                                        }
                                    }
                                    try {
                                        stream.close();
                                    } catch (IOException e5) {
                                        e4 = e5;
                                        try {
                                            if (false) {
                                                throw (NoSuchAlgorithmException) null;
                                            }
                                            if (false) {
                                                throw (NoSuchPaddingException) null;
                                            }
                                            if (false) {
                                                throw (InvalidKeyException) null;
                                            }
                                            if (false) {
                                                throw (BadPaddingException) null;
                                            }
                                            if (false) {
                                                throw (IllegalBlockSizeException) null;
                                            }
                                            if (false) {
                                                throw (IdpCodeException) null;
                                            }
                                            break l5;
                                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e6) {
                                            e2 = e6;
                                            break l2;
                                        } catch (IdpCodeException codeError) {
                                            codeException = codeError;
                                            break l3;
                                        }
                                    } catch (Throwable e5) {
                                        e3 = e5;
                                        break l4;
                                    }
                                    int identityHashCode = System.identityHashCode(this);
                                    int i1 = ~identityHashCode;
                                    int i2 = (identityHashCode | i1) & i1;
                                    int i3 = ~i2 & 0xd81f25df | 0x27e0da20 & i2;
                                    int i4 = i2 & 0xd81f25df;
                                    int i5 = -(-((i4 ^ i3 | i4 & i3) * 494));
                                    int i6 = (0x56b60483 | i5) << 1;
                                    int i7 = -(~i5 & 0x56b60483 | 0xa949fb7c & i5);
                                    int i8 = (i6 & i7) + (i7 | i6);
                                    int i9 = 0x67e0fa32 & i1 | ~i1 & 0x981f05cd;
                                    int i10 = i1 & 0x981f05cd;
                                    int i11 = ~(i9 ^ i10 | i9 & i10);
                                    int i12 = ~i11 & 0x100d018c | 0xeff2fe73 & i11;
                                    int i13 = i11 & 0x100d018c;
                                    int i14 = i13 ^ i12 | i13 & i12;
                                    int i15 = 0xbfffdfed & i14 | ~i14 & 0x40002012;
                                    int i16 = i14 & 0x40002012;
                                    int i17 = -~((i16 ^ i15 | i16 & i15) * 494);
                                    int identityHashCode1 = System.identityHashCode(this);
                                    int i18 = ~identityHashCode1;
                                    int i19 = ~i18 & 0x75401f38 | 0x8abfe0c7 & i18;
                                    int i20 = i18 & 0x75401f38;
                                    int i21 = (~(i19 ^ i20 | i19 & i20) | 0xfcb3c8d3) * -90;
                                    int i22 = (0x56c879ac | i21) << 1;
                                    int i23 = -(i21 ^ 0x56c879ac);
                                    int i24 = ((i22 | i23) << 1) - (i23 ^ i22);
                                    int i25 = identityHashCode1 ^ 0x75401f38;
                                    int i26 = identityHashCode1 & 0x75401f38;
                                    int i27 = ~(i25 ^ i26 | i25 & i26);
                                    int i28 = i27 ^ 0x1401728;
                                    int i29 = i27 & 0x1401728;
                                    int i30 = (i28 & i29 | i28 ^ i29) * -45;
                                    int i31 = (~i30 & i24 | ~i24 & i30) - ~((i30 & i24) << 1) - 1;
                                    int i32 = ~(identityHashCode1 ^ 0x34c372c | 0x34c372c & identityHashCode1);
                                    int i33 = i32 ^ 0x75401f38 | i32 & 0x75401f38;
                                    int i34 = ~(i18 ^ 0xfcb3c8d3 | i18 & 0xfcb3c8d3);
                                    int i35 = ~i34 & i33 | ~i33 & i34;
                                    int i36 = i33 & i34;
                                    int i37 = -~((i36 ^ i35 | i36 & i35) * 45);
                                    if (-2 - ~(((i8 | i17) << 1) - (i17 ^ i8)) <= (i31 ^ i37) + ((i37 & i31) << 1) - 1) {
                                        int i38 = 5 / 4;
                                    }
                                    int branchState = DeviceKeyProvider.branchState;
                                    int i38 = branchState & ~0x71 | ~branchState & 0x71;
                                    int i39 = -(-((branchState & 0x71) << 1));
                                    int i40 = (i38 & i39) + (i39 | i38);
                                    branchStep = i40 % 128;
                                    if (i40 % 2 != 0) {
                                        boolean booleanValue;
                                        try {
                                            File keyFile = this.keyFile;
                                            try {
                                                int myPid = android.os.Process.myPid();
                                                Object[] os = new Object[1];
                                                decodePairs("", 12 - (myPid >> 22), os);
                                                Class<?> c = Class.forName((String) os[0]);
                                                int[] is = {};
                                                Object[] os1 = new Object[1];
                                                decodeTable(false, is, "", os1);
                                                booleanValue = (Boolean) c.getMethod((String) os1[0], null)
                                                        .invoke(keyFile, null);
                                            } catch (Throwable e5) {
                                                Throwable cause = e5.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e5;
                                            }
                                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e5) {
                                            e2 = e5;
                                            break l2;
                                        } catch (IdpCodeException codeError) {
                                            codeException = codeError;
                                            break l3;
                                        }
                                        int branchState1 = DeviceKeyProvider.branchState;
                                        branchStep = (((branchState1 | 0xd) << 1) - (branchState1 ^ 0xd)) % 128;
                                        return booleanValue;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (NoSuchAlgorithmException) null;
                                            }
                                            if (false) {
                                                throw (NoSuchPaddingException) null;
                                            }
                                            if (false) {
                                                throw (InvalidKeyException) null;
                                            }
                                            if (false) {
                                                throw (BadPaddingException) null;
                                            }
                                            if (false) {
                                                throw (IllegalBlockSizeException) null;
                                            }
                                            if (false) {
                                                throw (IdpCodeException) null;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e5) {
                                            e2 = e5;
                                            break l2;
                                        } catch (IdpCodeException codeError) {
                                            codeException = codeError;
                                            break l3;
                                        }
                                    } catch (Throwable e5) {
                                        throw e5;
                                    }
                                }
                                i = 1;
                            }
                            l7: {
                                String s;
                                try {
                                    int alpha = Color.alpha(0);
                                    Object[] os = new Object[1];
                                    decodePairs("", alpha + 10, os);
                                    s = (String) IOException.class.getMethod((String) os[0], null).invoke(e4, null);
                                } catch (Throwable e5) {
                                    try {
                                        Throwable cause = e5.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e5;
                                    } catch (Throwable e6) {
                                        e3 = e6;
                                        break l7;
                                    }
                                }
                                try {
                                    throw new DeviceFingerprintException(-103, e4, s);
                                } catch (Throwable e5) {
                                    e3 = e5;
                                }
                            }
                        }
                        l8: {
                            try {
                                if (i == 0) {
                                    break l8;
                                }
                                File keyFile = this.keyFile;
                                try {
                                    int indexOf = TextUtils.indexOf("", '0', 0);
                                    Object[] os = new Object[1];
                                    decodePairs("", indexOf + 13, os);
                                    Class<?> c = Class.forName((String) os[0]);
                                    int blue = Color.blue(0);
                                    Object[] os1 = new Object[1];
                                    decodePairs("", blue + 6, os1);
                                    ((Boolean) c.getMethod((String) os1[0], null).invoke(keyFile, null))
                                            .booleanValue();
                                } catch (Throwable e4) {
                                    Throwable cause = e4.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e4;
                                }
                            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e4) {
                                e2 = e4;
                                break l2;
                            } catch (IdpCodeException codeError) {
                                codeException = codeError;
                                break l3;
                            }
                            DeviceKeyProvider.branchState = (branchStep + 87) % 128;
                        }
                        try {
                            throw e3;
                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e4) {
                            e2 = e4;
                            break l2;
                        } catch (IdpCodeException codeError) {
                            codeException = codeError;
                        }
                    }
                    String s;
                    try {
                        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                        Object[] os = new Object[1];
                        decodePairs("", (maximumFlingVelocity >> 16) + 10, os);
                        s = (String) IdpCodeException.class.getMethod((String) os[0], null).invoke(codeException, null);
                    } catch (Throwable e3) {
                        e1 = e3;
                        break l1;
                    }
                    throw new DeviceFingerprintException(-103, codeException, s);
                }
                String s;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] os = new Object[1];
                    decodePairs("",
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9, os);
                    s = (String) GeneralSecurityException.class.getMethod((String) os[0], null).invoke(e2, null);
                } catch (Throwable e3) {
                    e1 = e3;
                    break l1;
                }
                throw new DeviceFingerprintException(-103, e2, s);
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Reads the key file and decrypts its payload with the stored key.
    byte[] readKeyFile() throws DeviceFingerprintException {
        try {
            Class c = byte[].class;
            l1: {
                FileInputStream stream;
                try {
                    File keyFile = this.keyFile;
                    stream = new FileInputStream(keyFile);
                } catch (IOException e1) {
                    break l1;
                }
                l2: {
                    Throwable e1;
                    IOException e2;
                    l3: {
                        byte[] bs;
                        ByteArrayOutputStream stream1;
                        byte[] bs1;
                        try {
                            stream.read();
                            bs = new byte[12];
                            stream.read(bs);
                            stream1 = new ByteArrayOutputStream();
                            bs1 = new byte[1024];
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l3;
                        }
                        int branchState = DeviceKeyProvider.branchState;
                        int i = (branchState ^ 0x15) + ((branchState & 0x15) << 1);
                        DeviceKeyProvider.branchStep = i % 128;
                        int i1 = i % 2;
                        while (true) {
                            int read;
                            l5: {
                                byte[] bs2;
                                try {
                                    read = stream.read(bs1);
                                    if (read != -1) {
                                        break l5;
                                    }
                                    SecretKey key = loadKey();
                                    try {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Object[] os = new Object[1];
                                        decodePermuted("",
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, os);
                                        String s = ((String) os[0]).intern();
                                        Object o1;
                                        try {
                                            Object[] os1 = {s};
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            Object[] os2 = new Object[1];
                                            decodePairs("",
                                                    (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 19, os2);
                                            Class<?> c1 = Class.forName((String) os2[0]);
                                            int[] is = {};
                                            Object[] os3 = new Object[1];
                                            decodeTable(true, is, "", os3);
                                            o1 = c1.getMethod((String) os3[0], String.class).invoke(null, os1);
                                        } catch (Throwable e3) {
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        }
                                        Object o2;
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = bs;
                                            os1[0] = 128;
                                            int[] is = {};
                                            Object[] os2 = new Object[1];
                                            decodeTable(false, is, "", os2);
                                            o2 = Class.forName((String) os2[0]).getDeclaredConstructor(int.class, c)
                                                    .newInstance(os1);
                                        } catch (Throwable e3) {
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        }
                                        try {
                                            Object[] os1 = new Object[3];
                                            os1[2] = o2;
                                            os1[1] = key;
                                            os1[0] = 2;
                                            byte b = (byte) KeyEvent.getModifierMetaStateMask();
                                            Object[] os2 = new Object[1];
                                            decodePairs("", b + 20, os2);
                                            Class<?> c1 = Class.forName((String) os2[0]);
                                            int[] is = {};
                                            Object[] os3 = new Object[1];
                                            decodeTable(true, is, "", os3);
                                            c1.getMethod((String) os3[0], int.class, Key.class,
                                                    AlgorithmParameterSpec.class).invoke(o1, os1);
                                        } catch (Throwable e3) {
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        }
                                        byte[] bs3 = stream1.toByteArray();
                                        try {
                                            Object[] os1 = {bs3};
                                            int blue = Color.blue(0);
                                            Object[] os2 = new Object[1];
                                            decodePairs("", 19 - blue, os2);
                                            Class<?> c1 = Class.forName((String) os2[0]);
                                            int myPid = android.os.Process.myPid();
                                            Object[] os3 = new Object[1];
                                            decodePairs("", (myPid >> 22) + 7, os3);
                                            bs2 = (byte[]) c1.getMethod((String) os3[0], c).invoke(o1, os1);
                                        } catch (Throwable e3) {
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        }
                                    } catch (NoSuchAlgorithmException e3) {
                                        String s;
                                        try {
                                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                            Object[] os = new Object[1];
                                            decodePairs("", 10 - makeMeasureSpec, os);
                                            s = (String) NoSuchAlgorithmException.class.getMethod((String) os[0], null)
                                                    .invoke(e3, null);
                                        } catch (Throwable e4) {
                                            Throwable cause = e4.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e4;
                                        }
                                        throw new DeviceFingerprintException(-104, e3, s);
                                    } catch (NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e3) {
                                        GeneralSecurityException e4 = e3;
                                        String s;
                                        try {
                                            int axisFromString = MotionEvent.axisFromString("");
                                            Object[] os = new Object[1];
                                            decodePairs("", axisFromString + 11, os);
                                            s = (String) GeneralSecurityException.class.getMethod((String) os[0], null)
                                                    .invoke(e4, null);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        throw new DeviceFingerprintException(-104, e4, s);
                                    } catch (BadPaddingException | IllegalBlockSizeException e3) {
                                        GeneralSecurityException e4 = e3;
                                        String s;
                                        try {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Object[] os = new Object[1];
                                            decodePairs("",
                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9, os);
                                            s = (String) GeneralSecurityException.class.getMethod((String) os[0], null)
                                                    .invoke(e4, null);
                                        } catch (Throwable e5) {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        }
                                        throw new DeviceFingerprintException(-104, e4, s);
                                    }
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break;
                                }
                                int branchState1 = DeviceKeyProvider.branchState;
                                int i2 = branchState1 & ~0xb | ~branchState1 & 0xb;
                                int i3 = (branchState1 & 0xb) << 1;
                                DeviceKeyProvider.branchStep = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                                try {
                                    stream.close();
                                } catch (IOException e3) {
                                    e2 = e3;
                                    break l2;
                                }
                                int branchState2 = DeviceKeyProvider.branchState;
                                int i4 = ((branchState2 ^ 0x24) + ((branchState2 & 0x24) << 1) - 1) % 128;
                                DeviceKeyProvider.branchStep = i4;
                                int i5 = i4 & 0x7d;
                                int i6 = -(-(i4 ^ 0x7d | i5));
                                int i7 = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
                                DeviceKeyProvider.branchState = i7;
                                int i8 = (i7 & ~0xd | ~i7 & 0xd) - ~-(-((i7 & 0xd) << 1)) - 1;
                                DeviceKeyProvider.branchStep = i8 % 128;
                                if (i8 % 2 == 0) {
                                    throw null;
                                }
                                return bs2;
                            }
                            int branchState1 = DeviceKeyProvider.branchState;
                            DeviceKeyProvider.branchStep = ((~branchState1 & 0x2b | branchState1 & ~0x2b)
                                    - ~((branchState1 & 0x2b) << 1) - 1) % 128;
                            try {
                                stream1.write(bs1, 0, read);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break;
                            }
                            int branchStep = DeviceKeyProvider.branchStep;
                            DeviceKeyProvider.branchState = (((branchStep | 0xa) << 1) - (branchStep ^ 0xa) - 1) % 128;
                        }
                    }
                    try {
                        stream.close();
                    } catch (Throwable e3) {
                        try {
                            Object[] os = {e3};
                            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                            Object[] os1 = new Object[1];
                            decodePairs("", 13 - (pressedStateDuration >> 16), os1);
                            Throwable.class.getMethod((String) os1[0], Throwable.class).invoke(e1, os);
                        } catch (Throwable e4) {
                            try {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            } catch (IOException e5) {
                                e2 = e5;
                                break l2;
                            }
                        }
                    }
                    try {
                        throw e1;
                    } catch (IOException e3) {
                        e2 = e3;
                    }
                }
            }
            int indexOf = TextUtils.indexOf("", "");
            Object[] os = new Object[1];
            decodePermuted("", indexOf, os);
            String s = ((String) os[0]).intern();
            throw new DeviceFingerprintException(s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    KeyStore getKeyStore() throws DeviceFingerprintException {
        try {
            int branchState = DeviceKeyProvider.branchState;
            int i = branchState | 0x1d;
            int i1 = i << 1;
            int i2 = -(~(branchState & 0x1d) & i);
            branchStep = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            KeyStore store = null;
            l1: {
                Exception e1;
                l2: {
                    try {
                        try {
                            int indexOf = TextUtils.indexOf("", '0', 0, 0);
                            Object[] os = new Object[1];
                            decodePermuted("", -1 - indexOf, os);
                            String s = ((String) os[0]).intern();
                            try {
                                Object[] os1 = {s};
                                int edgeSlop = ViewConfiguration.getEdgeSlop();
                                Object[] os2 = new Object[1];
                                decodePairs("", 22 - (edgeSlop >> 16), os2);
                                Class<?> c = Class.forName((String) os2[0]);
                                int[] is = {};
                                Object[] os3 = new Object[1];
                                decodeTable(true, is, "", os3);
                                store = (KeyStore) c.getMethod((String) os3[0], String.class).invoke(null, os1);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                        } catch (KeyStoreException e2) {
                            break l1;
                        }
                    } catch (CertificateException | IOException | NoSuchAlgorithmException e2) {
                        e1 = e2;
                        break l2;
                    }
                    try {
                        Object[] os = {null};
                        int gidForName = android.os.Process.getGidForName("");
                        Object[] os1 = new Object[1];
                        decodePairs("", gidForName + 23, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        int[] is = {};
                        Object[] os2 = new Object[1];
                        decodeTable(false, is, "", os2);
                        c.getMethod((String) os2[0], KeyStore.LoadStoreParameter.class).invoke(store, os);
                    } catch (Throwable e2) {
                        try {
                            try {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            } catch (KeyStoreException e3) {}
                        } catch (CertificateException | IOException | NoSuchAlgorithmException e3) {
                            e1 = e3;
                            break l2;
                        }
                        break l1;
                    }
                    int i3 = DeviceKeyProvider.branchState + 17;
                    branchStep = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 3 / 2;
                    }
                    int branchState1 = DeviceKeyProvider.branchState;
                    branchStep = ((branchState1 ^ 3) + ((branchState1 & 3) << 1)) % 128;
                    return store;
                }
                String s;
                try {
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    Object[] os = new Object[1];
                    decodePairs("", 10 - keyCodeFromString, os);
                    s = (String) Exception.class.getMethod((String) os[0], null).invoke(e1, null);
                } catch (Throwable e2) {
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                throw new DeviceFingerprintException(-100, e1, s);
            }
            int branchState1 = DeviceKeyProvider.branchState;
            branchStep = ((branchState1 ^ 3) + ((branchState1 & 3) << 1)) % 128;
            return store;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    SecretKey generateKey(boolean z) throws DeviceFingerprintException {
        try {
            int red = Color.red(0);
            Object[] os = new Object[1];
            decodePermuted("", red, os);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(((String) os[0]).intern(), 3);
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            String[] ss = new String[1];
            Object[] os1 = new Object[1];
            decodeShifted(true, 1 - indexOf, packedPositionType + 3, 233 - normalizeMetaState,
                    "", os1);
            ss[0] = ((String) os1[0]).intern();
            KeyGenParameterSpec.Builder builder1 = builder.setBlockModes(ss);
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            String[] ss1 = new String[1];
            Object[] os2 = new Object[1];
            decodePermuted("", -1 - packedPositionChild, os2);
            ss1[0] = ((String) os2[0]).intern();
            KeyGenParameterSpec.Builder builder2 = builder1.setEncryptionPaddings(ss1).setKeySize(128);
            int branchState = DeviceKeyProvider.branchState;
            DeviceKeyProvider.branchStep = ((branchState ^ 0x5d) + ((branchState & 0x5d) << 1)) % 128;
            Context context = this.context;
            Throwable e1;
            l1: {
                Object o1;
                try {
                    int[] is = {};
                    Object[] os3 = new Object[1];
                    decodeTable(false, is, "", os3);
                    Class<?> c = Class.forName((String) os3[0]);
                    int[] is1 = {};
                    Object[] os4 = new Object[1];
                    decodeTable(false, is1, "", os4);
                    o1 = c.getMethod((String) os4[0], null).invoke(context, null);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] os3 = new Object[1];
                decodePermuted("",
                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), os3);
                String s = ((String) os3[0]).intern();
                boolean booleanValue;
                try {
                    Object[] os4 = {s};
                    int[] is = {};
                    Object[] os5 = new Object[1];
                    decodeTable(false, is, "", os5);
                    Class<?> c = Class.forName((String) os5[0]);
                    int[] is1 = {};
                    Object[] os6 = new Object[1];
                    decodeTable(true, is1, "", os6);
                    booleanValue = (Boolean) c.getMethod((String) os6[0], String.class).invoke(o1, os4);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                if (booleanValue) {
                    int branchStep = DeviceKeyProvider.branchStep;
                    DeviceKeyProvider.branchState = ((branchStep & ~0xb | ~branchStep & 0xb) + ((branchStep & 0xb) << 1)) % 128;
                    builder2.setIsStrongBoxBacked(z);
                    int branchState1 = DeviceKeyProvider.branchState;
                    int i = branchState1 & 0x7b;
                    int i1 = -(-(branchState1 ^ 0x7b | i));
                    DeviceKeyProvider.branchStep = ((i ^ i1) + ((i1 & i) << 1)) % 128;
                }
                SecretKey key;
                try {
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    Object[] os4 = new Object[1];
                    decodeShifted(true, (jumpTapTimeout >> 16) + 3, 3 - packedPositionGroup,
                            lastIndexOf + 235, "", os4);
                    String s1 = ((String) os4[0]).intern();
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] os5 = new Object[1];
                    decodePermuted("", defaultSize, os5);
                    KeyGenerator instance = KeyGenerator.getInstance(s1, ((String) os5[0]).intern());
                    instance.init(builder2.build());
                    key = instance.generateKey();
                } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e2) {
                    GeneralSecurityException e3 = e2;
                    String s1;
                    try {
                        byte b = (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] os4 = new Object[1];
                        decodePairs("", 9 - b, os4);
                        s1 = (String) GeneralSecurityException.class.getMethod((String) os4[0], null).invoke(e3, null);
                    } catch (Throwable e4) {
                        e1 = e4;
                        break l1;
                    }
                    throw new DeviceFingerprintException(-101, e3, s1);
                }
                int branchStep = DeviceKeyProvider.branchStep;
                int i = (branchStep ^ 0x4b) + ((branchStep & 0x4b) << 1);
                int i1 = i % 128;
                DeviceKeyProvider.branchState = i1;
                if (i % 2 != 0) {
                    int i2 = 4 / 2;
                }
                int i2 = i1 & 7;
                DeviceKeyProvider.branchStep = (i2 + (i1 ^ 7 | i2)) % 128;
                return key;
            }
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void initCharKeys() {
        blockKey2 = '\u39c9';
        blockKey3 = '\ue2f9';
        blockKey0 = '\ucbd5';
        blockKey1 = '\uf066';
        charTable = new char[]{};
    }

    static void initLongKey() {
        permutationKey = 7279113573954983485L;
        charKey = -612889473;
    }

    static void initByteKey() {
        byteTable = new byte[]{};
        byteTableFlag = 100;
    }

    // Decodes an obfuscated string from the byte table into os[0].
    private static void decodeBytes(short s, int i, short s1, Object[] os) {
        int i1 = s * 3 + 4;
        int i2 = s1 * 3;
        int i3 = 122 - i;
        byte[] bs = byteTable;
        byte[] bs1 = new byte[1 - i2];
        int i4;
        if (bs == null) {
            i4 = 0;
            i3 = i1 + i3;
            i1++;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i3;
            if (i4 == 0 - i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i3 += bs[i1];
            i1++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
