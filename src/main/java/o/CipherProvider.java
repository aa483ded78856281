/*
 * Supplies a provider of CipherParamsImpl values over the fixed MODULUS: it builds them from a
 * SecureRandom-filled seed array or from a BigInteger, pairs two of them into a CipherSpec,
 * reports the modulus bit length and answers true for mode 2 alone. The constructor sets
 * coefficient A from CipherConstants, coefficient B to 7, multiplier to one and mode to 2, and
 * derives bound from a string that decodeInto rebuilds at run time. decodeInto and decodeString
 * read static tables that the static initializer fills first. decodeInto also resolves helper
 * methods by reflection, caching them in ReflectionCache. The stateA to stateD counters are shared
 * static state that most methods update as a side effect.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class CipherProvider extends Provider.BaseProvider {
    /**
     * Copied from CipherParamsImpl.MODULUS during class setup, handed to the superclass by the
     * constructor and measured by getBitLength.
     */
    public static final BigInteger MODULUS;
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int stubValue;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static final CipherParams[] PROVIDERS;
    private static byte[] encodedData;
    private static int xorKey;
    private static int saltValue;
    private static short[] shortTable;
    /**
     * Set by the constructor to a CipherSpec with no params and returned by getListener; each
     * provider instance has its own.
     */
    protected CipherSpec listener;

    static {
        // The tables are filled before MODULUS and PROVIDERS, so they exist before any constructor
        // calls decodeInto or decodeString.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initEncodedData();
        MODULUS = CipherParamsImpl.MODULUS;
        PROVIDERS = new CipherParams[] {new CipherParamsImpl(CipherConstants.INITIAL_VALUE)};
        int i = stateD + 123;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public CipherParams randomElement(SecureRandom random) {
        // The array from SeedSource.create is filled in place by SeedMixer.fill from the caller's
        // SecureRandom, and only then wrapped, so each call yields a fresh random element.
        int[] iArr = SeedSource.create();
        SeedMixer.fill(random, iArr);
        CipherParamsImpl cipherParamsImpl = new CipherParamsImpl(iArr);
        stateC = (stateD + 27) % 128;
        return cipherParamsImpl;
    }

    @Override
    public CipherSpecListener getListener() {
        int i = stateC + 75;
        stateD = i % 128;
        CipherSpecListener cipherSpecListener = this.listener;
        if (i % 2 == 0) {
            int i2 = 82 / 0;
        }
        return cipherSpecListener;
    }

    @Override
    public CipherSpecListener createSpec(CipherParams quirks, CipherParams quirks2) {
        // The spec keeps a reference to this provider along with both params.
        CipherSpec cipherSpec = new CipherSpec(this, quirks, quirks2);
        stateC = (stateD + 31) % 128;
        return cipherSpec;
    }

    @Override
    public CipherParams fromBigInteger(BigInteger bigInteger) {
        CipherParamsImpl cipherParamsImpl = new CipherParamsImpl(bigInteger);
        int i = stateD + 125;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return cipherParamsImpl;
    }

    @Override
    public int getBitLength() {
        int i = stateD + 69;
        stateC = i % 128;
        if (i % 2 != 0) {
            MODULUS.bitLength();
            throw null;
        }
        // The result depends only on MODULUS, which never changes after class setup, so every call
        // returns the same value.
        int bitLength = MODULUS.bitLength();
        int i2 = stateC + 87;
        stateD = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
        return bitLength;
    }

    @Override
    public boolean supportsMode(int i) {
        int i2 = stateC;
        stateD = (i2 + 1) % 128;
        // Only mode 2, the mode the constructor assigns, gives true; every other value gives
        // false.
        if (i != 2) {
            i2 += 119;
            stateD = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    @Override
    public Provider copy() {
        // A copy is a new instance, not this one, so the constructor runs again and rebuilds the
        // coefficients, listener and bound.
        CipherProvider cipherProvider = new CipherProvider();
        int i = stateD + 117;
        stateC = i % 128;
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
        return cipherProvider;
    }

    public CipherProvider() {
        // The superclass receives the modulus before the listener is made, since the listener
        // holds a reference to this instance.
        super(MODULUS);
        this.listener = new CipherSpec(this, null, null);
        // Both coefficients go through fromBigInteger, so they are stored as CipherParamsImpl
        // values rather than raw BigIntegers.
        coefficientA = fromBigInteger(CipherConstants.COEFFICIENT_A);
        coefficientB = fromBigInteger(BigInteger.valueOf(7L));
        // The numeric arguments to decodeInto are built from platform calls on empty or zero
        // inputs combined with constants; changing any term changes the decoded string and
        // therefore bound.
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        byte deadChar = (byte) KeyEvent.getDeadChar(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        short s = (short) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) - 19);
        int minimumFlingVelocity = 56 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr = new Object[1];
        decodeInto((315471767 - indexOf), deadChar, s, minimumFlingVelocity, ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 2019131551), objArr);
        // The signum of 1 makes bound non-negative, whatever the top bit of the decoded bytes.
        bound = new BigInteger(1, ByteDecoder.decode(((String) objArr[0]).intern()));
        multiplier = BigInteger.valueOf(1L);
        mode = 2;
    }

    static void initEncodedData() {
        // These four values are set together; decodeInto reads each of them, most after XOR with
        // the same long mask.
        keyOffset = 1848503861;
        xorKey = -376729249;
        saltValue = 79288825;
        encodedData = new byte[]{71, 65, 71, 70, 65, 65, -88, 67, 73, 81, 116, 65, 86, 70, 64, 68, 117, 65, 85, 75, 64, 86, 79, 73, 83, 66, 69, 69, 64, 68, 69, 71, 69, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 68, 87};
    }

    static void initKeyBytes() {
        // decodeString reads keyBytes; stubValue is set here as well.
        keyBytes = new byte[]{43, -83, -88, -105};
        stubValue = 224;
    }

    // Decodes a string from the encoded tables into objArr[0].
    private static void decodeInto(int i, byte b, short s, int i1, int i2, Object[] objArr) {
        // The string is rebuilt one char at a time into sb, with holder tracking the read index,
        // the current char and the one before it.
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder sb = new StringBuilder();
            int xorKey = CipherProvider.xorKey;
            int intValue;
            try {
                Object[] args = new Object[2];
                args[1] = xorKey;
                args[0] = i1;
                // The Method is looked up once and kept in ReflectionCache.methodCache under an
                // integer key; the lookup at the second use site stores under the same key, so
                // both sites share one cached Method.
                Object obj2 = ReflectionCache.methodCache.get(-1271781976);
                if (obj2 == null) {
                    int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class c = (Class) ReflectionCache.loadClass(i3,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 129);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeString(b1, b2, b2, name);
                    obj2 = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1271781976, obj2);
                }
                // Reflective calls wrap exceptions, so the catch rethrows the cause when there is
                // one, letting the helper's own exception reach the caller.
                intValue = (Integer) ((Method) obj2).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i3;
            // i3 becomes 1 only when the helper returned -1 and the counter sum is odd; i3 is also
            // added into the starting index below.
            if (intValue == -1) {
                int i4 = stateA + 85;
                stateB = i4 % 128;
                if (i4 % 2 != 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            if (i3 != 0) {
                int i4 = stateB + 49;
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                byte[] encodedData = CipherProvider.encodedData;
                if (encodedData != null) {
                    int length = encodedData.length;
                    byte[] bArr = new byte[length];
                    // Each byte is passed through the reflected static method "D"; the resulting
                    // array is held only in the local variable, not stored back into the static
                    // field.
                    for (int i5 = 0; i5 < length; i5++) {
                        stateA = (stateB + 61) % 128;
                        byte b1 = encodedData[i5];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b1};
                            Object obj4 = ReflectionCache.methodCache.get(734945441);
                            if (obj4 == null) {
                                obj4 = ((Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (53851 - Drawable.resolveOpacity(0, 0)),
                                        54 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("D", int.class);
                                ReflectionCache.methodCache.put(734945441, obj4);
                            }
                            byteValue = (Byte) ((Method) obj4).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        bArr[i5] = byteValue;
                    }
                    encodedData = bArr;
                }
                if (encodedData != null) {
                    byte[] encodedBytes = CipherProvider.encodedData;
                    int i5 = keyOffset;
                    int intValue1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = i5;
                        args[0] = i2;
                        Object obj5 = ReflectionCache.methodCache.get(-1271781976);
                        if (obj5 == null) {
                            Class c = (Class) ReflectionCache.loadClass(19 - TextUtils.getOffsetBefore("", 0),
                                    (char) View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 129);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeString(b1, b2, b2, name);
                            obj5 = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1271781976, obj5);
                        }
                        intValue1 = (Integer) ((Method) obj5).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The length is recomputed from one masked byte of encodedData, picked by a
                    // second reflective call, plus the masked xorKey, and narrowed to a byte.
                    intValue = (byte) ((byte) (int) (encodedBytes[intValue1] ^ 0xd06b02aee98b9157L)
                            + (int) (CipherProvider.xorKey ^ 0xd06b02aee98b9157L));
                } else {
                    // With no encodedData, the length comes from shortTable instead, indexed by i2
                    // plus the masked keyOffset.
                    intValue = (short) ((short) (int) (shortTable[i2
                            + (int) (keyOffset ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                            + (int) (CipherProvider.xorKey ^ 0xd06b02aee98b9157L));
                }
            }
            // intValue is the number of chars to produce; when it is zero or negative nothing is
            // appended and objArr[0] receives an empty string.
            if (intValue > 0) {
                holder.index = i2 + intValue - 2 + (int) (keyOffset ^ 0xd06b02aee98b9157L) + i3;
                int i4 = saltValue;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = i4;
                    args[1] = i;
                    args[0] = holder;
                    Object obj7 = ReflectionCache.methodCache.get(-1508945863);
                    if (obj7 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class c = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                TextUtils.indexOf("", "", 0, 0) + 321);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeString(b1, b2, (byte) (b2 + 1), name);
                        obj7 = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-1508945863, obj7);
                    }
                    // The helper gets holder and sb and returns the builder; its result is used as
                    // a StringBuilder for appending the first char, so it must return one.
                    result = ((Method) obj7).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) result).append(holder.current);
                holder.previous = holder.current;
                byte[] encodedData = CipherProvider.encodedData;
                if (encodedData != null) {
                    int length = encodedData.length;
                    byte[] bArr2 = new byte[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        // Each byte is XORed with the low byte of the mask; as above, only the
                        // local copy changes.
                        bArr2[i5] = (byte) (int) (encodedData[i5] ^ 0xd06b02aee98b9157L);
                    }
                    encodedData = bArr2;
                }
                int i5;
                if (encodedData != null) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                // Position starts at 1 because the first char is already in sb; the loop adds
                // intValue - 1 more chars, reading entries from holder.index downward.
                holder.position = 1;
                while (holder.position < intValue) {
                    int i6 = stateB + 59;
                    stateA = i6 % 128;
                    byte b1;
                    short s1;
                    if (i6 % 2 != 0) {
                        int i7 = 70 / 0;
                        if (i5 == 0) {
                            s1 = (short) (int) (shortTable[holder.index--] ^ 0xd06b02aee98b9157L);
                            // Each char is the previous char plus ((masked entry + s) ^ b), so
                            // values are stored as differences; for example, a previous char of 65
                            // and a term of 3 give 68.
                            holder.current = (char) (holder.previous + ((short) (s1 + s) ^ b));
                        } else {
                            b1 = (byte) (int) (CipherProvider.encodedData[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((byte) (b1 + s) ^ b));
                        }
                    } else if (i5 == 0) {
                        s1 = (short) (int) (shortTable[holder.index--] ^ 0xd06b02aee98b9157L);
                        holder.current = (char) (holder.previous + ((short) (s1 + s) ^ b));
                    } else {
                        b1 = (byte) (int) (CipherProvider.encodedData[holder.index--] ^ 0xd06b02aee98b9157L);
                        holder.current = (char) (holder.previous + ((byte) (b1 + s) ^ b));
                    }
                    sb.append(holder.current);
                    holder.previous = holder.current;
                    holder.position++;
                }
            }
            // The result is returned through the one-element array instead of a return value.
            objArr[0] = sb.toString();
        } catch (Throwable th2) {
            // sneakyThrow always throws, so this throw statement never runs to completion, and
            // checked exceptions from the reflective calls pass out without a throws clause.
            throw sneakyThrow(th2);
        }
    }

    // Builds a reflective method name from keyBytes into objArr[0].
    private static void decodeString(int i, byte b, int i1, Object[] objArr) {
        // Every call here passes b as 0, so the output array has length 1 and i5 is 0; the loop
        // stores one byte derived from i1 and returns before reading keyBytes.
        int i2 = i1 * 5 + 66;
        int i3 = 3 - i * 3;
        int i4 = b * 4;
        byte[] bArr = keyBytes;
        byte[] bArr2 = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6;
        if (bArr == null) {
            i2 += -i5;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i2;
            int i7 = i6 + 1;
            i3++;
            if (i6 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2 += -bArr[i3];
            i6 = i7;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable, checked or not, leaves the
        // method unchanged.
        throw (T) thrown;
    }
}
