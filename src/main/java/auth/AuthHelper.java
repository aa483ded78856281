/*
 * Runs a two-step key exchange around KeyWrapper. authenticate forwards the UUID, the user name
 * and two public-key arrays to CallDispatcher.dispatch, records the user name in lastSource,
 * builds a PublicKey with KeyDecoder and has KeyWrapper.authenticate produce the outgoing bytes.
 * processResponse then passes a response to KeyWrapper.process and returns the entry's data only
 * if lastSource is a non-empty name and the result code is NO_ERROR, so authenticate must run
 * first on the same instance. Both methods create the CompletionListener on first use, and release
 * drops it. Error texts and reflective method names come from decodeInto, decodeChars and
 * decodeBytes, which read key fields set once in the static initializer, while the static int
 * fields stateA to stateF are shared by all instances.
 */
package auth;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.PublicKey;

import util.auth.cipher2.Counter;
import util.auth.cipher2.IndexPair;
import util.auth.crypto.CompletionListener;
import util.auth.crypto.CryptoException;
import util.auth.crypto.KeyEntry;
import util.auth.crypto.KeyWrapper;
import util.auth.crypto.ResultCode;
import util.error.checked.CheckedWrapperException;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Each instance holds its own listener and last user name, but all key tables and state counters
 * are static and shared by every instance.
 */
public class AuthHelper {
    /**
     * One of six shared counters; each assignment in this class stores a remainder of an integer
     * division by 128.
     */
    private static int stateE;

    /**
     * The four char keys are read only by decodeChars: A and B are XORed with a 64-bit constant
     * and cut to 16 bits, while C and D are passed unchanged as the fourth round argument.
     */
    private static char charKeyA;

    private static char charKeyC;

    private static char charKeyB;

    private static char charKeyD;

    /**
     * Called once from the static initializer, before any decodeChars call can read the keys.
     */
    static void initChars() {
        charKeyA = (char) 47938;
        charKeyD = (char) 29987;
        charKeyB = (char) 58016;
        charKeyC = (char) 26834;
    }

    /**
     * Byte table that decodeBytes walks, starting at index len + 5, when it builds names longer
     * than one byte.
     */
    private static byte[] keyBytes = null;

    private static int keyOffset = 0;

    /**
     * Runs first in the static initializer, so keyBytes is already a non-null array when
     * decodeBytes takes its non-null branch.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 46;
    }

    /**
     * Combined with a second constant in decodeInto to form the XOR mask applied to every value
     * the per-character helper returns.
     */
    private static long keyLong;

    static void initLong() {
        keyLong = 8184555881290757865L;
    }

    /**
     * User name stored by authenticate; processResponse throws unless this is non-null and
     * non-empty.
     */
    private String lastSource;
    /**
     * Created lazily by KeyWrapper.create() in either public method and released and cleared by
     * release, so the next call builds a new one.
     */
    private CompletionListener listener;

    private static int stateA;

    private static int stateB;

    private static int stateD;

    private static int stateC;

    private static int stateF;

    static {
        // Order matters here: key bytes, counters, char keys, then the long key are all set before
        // any instance method can decode a string.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initChars();
        initLong();
        stateE = 0;
        stateF = 1;
        // stateD was set to 1 just above, so i is 100 and stateC becomes 100; 100 is even, so the
        // branch below is not taken.
        int i = stateD + 99;
        stateC = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Releases the current listener once and clears the field; calling it again, or before any
     * listener exists, only changes the shared counters.
     */
    public void release() {
        int e = stateE;
        // The expression ((e | 21) << 1) - (e ^ 21) equals e + 21, because twice the OR minus the
        // XOR is the sum; for e = 0 it gives 42 - 21 = 21.
        int i = (((e | 21) << 1) - (e ^ 21)) % 128;
        stateF = i;
        CompletionListener completionListener = this.listener;
        // The null check makes release idempotent: after the first call the field is null and the
        // release step is skipped.
        if (completionListener != null) {
            int d = stateD;
            stateC = (d + 15) % 128;
            i += 5;
            stateE = i % 128;
            if (i % 2 != 0) {
                completionListener.release();
                this.listener = null;
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            d += 43;
            stateC = d % 128;
            // The listener's release runs before the field is cleared, so it is released while
            // this object still refers to it.
            completionListener.release();
            this.listener = null;
            int f = stateF;
            int i2 = f | 11;
            // ~(f & 11) & (f | 11) is f ^ 11, so this stores (f + 11) % 128; for f = 3 it gives
            // 14.
            stateE = ((i2 << 1) - ((~(f & 11)) & i2)) % 128;
        }
        int c = stateC;
        int i3 = (c + 61) % 128;
        stateD = i3;
        int i4 = stateE + 118;
        // ~i4 + (i4 << 1) simplifies to i4 - 1, so i5 is stateE + 117.
        int i5 = ~i4 + (i4 << 1);
        stateF = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = i3 + 61;
            stateC = i6 % 128;
            if (i6 % 2 != 0) {
                return;
            }
            int i7 = 51 / 0;
            i3 += 19;
            stateC = i3 % 128;
            if (i3 % 2 != 0) {
                int i8 = 72 / 0;
            }
            return;
        }
        c += 59;
        stateD = c % 128;
    }

    /**
     * Sends the UUID and user name, then each key array with a decoded tag, to
     * CallDispatcher.dispatch, stores the user name, and lets KeyWrapper.authenticate build the
     * result from the listener, the decoded PublicKey, the user name and UUID.getBytes(), which
     * uses the platform default charset. A CryptoException is wrapped in a CheckedWrapperException
     * with a decoded message.
     */
    public byte[] authenticate(String UUID, String userName, byte[] pubKey, byte[] dhPubKey) throws CheckedWrapperException {
        int e = stateE;
        int i = e & 49;
        // ~(-(-y)) is ~y, and i - ~y - 1 is i + y, so with y = e | 49 the result is (e & 49) + (e
        // | 49) = e + 49; for e = 0, i1 is 49.
        int i1 = i - ~-(-(e ^ 49 | i)) - 1;
        stateF = i1 % 128;

        // Boxed constants reused across dispatch calls: num2 and num go with the UUID and
        // user-name call, and num3 and num22 go with each key call, whose last int argument
        // repeats num2 or num3.
        Integer num = -550102798;
        Integer num2 = 550102821;
        Integer num22 = -1550727591;
        Integer num3 = 1550727616;
        if (i1 % 2 != 0) {
            int i2 = stateC + 57;
            stateD = i2 % 128;
            if (i2 % 2 != 0) {
                // Each dispatch array holds an inner argument array, two Integers and the current
                // time in milliseconds cut to int.
                CallDispatcher.dispatch(new Object[]{new Object[]{UUID, userName}, num2, num,
                        Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, 550102821);

                // View.combineMeasuredStates(0, 0) is the OR of two zeros, so the id passed to
                // decodeInto is 17669; the other key tags compute the same id through different
                // zero-valued calls.
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                Object[] objArr = new Object[4];
                Object[] objArr2 = new Object[2];
                objArr2[0] = pubKey;
                Object[] decoded = new Object[1];
                decodeInto("", 17669 - combineMeasuredStates, decoded);
                // The decoded tag is interned and sent alongside pubKey; the dhPubKey call below
                // repeats the same layout.
                objArr2[1] = ((String) decoded[0]).intern();
                objArr[0] = objArr2;
                objArr[1] = num3;
                objArr[2] = num22;
                objArr[3] = (int) System.currentTimeMillis();
                CallDispatcher.dispatch(objArr, -1501138480, 1501138480, 1550727616);

                int resolveSize = View.resolveSize(0, 0);
                Object[] objArr5 = new Object[4];
                Object[] objArr6 = new Object[2];
                objArr6[0] = dhPubKey;
                Object[] decoded2 = new Object[1];
                decodeInto("", resolveSize + 17669, decoded2);
                objArr6[1] = ((String) decoded2[0]).intern();
                objArr5[0] = objArr6;
                objArr5[1] = num3;
                objArr5[2] = num22;
                objArr5[3] = (int) System.currentTimeMillis();
                CallDispatcher.dispatch(objArr5, -1501138480, 1501138480, 1550727616);

                // Recorded before the crypto work, so processResponse can see the name even if
                // KeyWrapper.authenticate then throws.
                lastSource = userName;
                byte[] result;
                try {
                    // Creates the listener only on the first call or after release; later calls
                    // reuse it.
                    if (this.listener == null) {
                        int f = stateF;
                        stateE = (((f | 55) << 1) - (f ^ 55)) % 128;
                        this.listener = KeyWrapper.create();
                        stateC = (stateD + 27) % 128;
                        int f1 = stateF;
                        int i3 = f1 ^ 81;
                        int i4 = (f1 & 81 | i3) << 1;
                        int i5 = -i3;
                        stateE = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
                    }
                    // KeyDecoder takes the DH key array first and pubKey second, the reverse of
                    // this method's parameter order.
                    PublicKey publicKey = KeyDecoder.decodePublicKey(dhPubKey, pubKey);
                    result = KeyWrapper.authenticate(this.listener, publicKey, userName, UUID.getBytes()).toByteArray();
                } catch (CryptoException ex) {
                    // getPackedPositionType(0L) returns the group type, 0, so the message id is
                    // 53951.
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] message = new Object[1];
                    decodeInto("", 53951 - packedPositionType, message);
                    throw new CheckedWrapperException(((String) message[0]).intern(), ex);
                }
                // Counter bookkeeping only; the result computed above is returned unchanged.
                int i6 = stateF + 101;
                stateE = i6 % 128;
                if (i6 % 2 != 0) {
                    stateD = (stateC + 65) % 128;
                }
                return result;
            }
        } else {
            stateC = (stateD + 113) % 128;
        }
        // Same three dispatch calls as the branch above, built with the same ids.
        CallDispatcher.dispatch(new Object[]{new Object[]{UUID, userName}, num2, num,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, 550102821);

        int indexOf = TextUtils.indexOf("", "", 0, 0);
        Object[] objArr = new Object[4];
        Object[] objArr2 = new Object[2];
        objArr2[0] = pubKey;
        Object[] decoded = new Object[1];
        decodeInto("", indexOf + 17669, decoded);
        objArr2[1] = ((String) decoded[0]).intern();
        objArr[0] = objArr2;
        objArr[1] = num3;
        objArr[2] = num22;
        objArr[3] = (int) System.currentTimeMillis();
        CallDispatcher.dispatch(objArr, -1501138480, 1501138480, 1550727616);

        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Object[] objArr7 = new Object[4];
        Object[] objArr8 = new Object[2];
        objArr8[0] = dhPubKey;
        Object[] decoded2 = new Object[1];
        // getPackedPositionChild(0L) is -1 for a group position, so 17668 - (-1) gives the same
        // 17669 id.
        decodeInto("", 17668 - packedPositionChild, decoded2);
        objArr8[1] = ((String) decoded2[0]).intern();
        objArr7[0] = objArr8;
        objArr7[1] = num3;
        objArr7[2] = num22;
        objArr7[3] = (int) System.currentTimeMillis();
        CallDispatcher.dispatch(objArr7, -1501138480, 1501138480, 1550727616);

        lastSource = userName;
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Logs the response through dispatch, lets KeyWrapper.process turn it into a KeyEntry with the
     * current listener, and returns the entry's data only when authenticate has stored a non-empty
     * name and the result code is NO_ERROR. Every failure, including CheckedWrapperException,
     * leaves through rethrow unchanged.
     */
    public byte[] processResponse(byte[] response) throws CheckedWrapperException {
        try {
            int f = stateF;
            // ((f | 123) << 1) - (f ^ 123) equals f + 123; the parity of that sum picks one of the
            // two dispatch branches.
            int i = ((f | 123) << 1) - (f ^ 123);
            stateE = i % 128;
            Integer num22 = -1550727591;
            Integer num3 = 1550727616;
            if (i % 2 != 0) {
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] objArr = new Object[4];
                Object[] objArr2 = new Object[2];
                objArr2[0] = response;
                Object[] decoded = new Object[1];
                decodeInto("", lastIndexOf + 17670, decoded);
                objArr2[1] = ((String) decoded[0]).intern();
                objArr[0] = objArr2;
                objArr[1] = num3;
                objArr[2] = num22;
                objArr[3] = (int) System.currentTimeMillis();
                CallDispatcher.dispatch(objArr, -1501138480, 1501138480, 1550727616);
                int i2 = 7 / 0;
            } else {
                // complexToFraction(0, 0, 0) is 0, so its sign term is 0 and the id is 17669, the
                // same tag id the other branch gets from lastIndexOf returning -1.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] objArr = new Object[4];
                Object[] objArr2 = new Object[2];
                objArr2[0] = response;
                Object[] decoded = new Object[1];
                decodeInto("", 17669 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), decoded);
                objArr2[1] = ((String) decoded[0]).intern();
                objArr[0] = objArr2;
                objArr[1] = num3;
                objArr[2] = num22;
                objArr[3] = (int) System.currentTimeMillis();
                CallDispatcher.dispatch(objArr, -1501138480, 1501138480, 1550727616);
            }
            try {
                if (this.listener == null) {
                    int f1 = stateF;
                    // The subtracted term is f1 ^ 25 written out with AND and NOT, so this stores
                    // (f1 + 25) % 128.
                    stateE = (((f1 | 25) << 1) - (f1 & ~25 | ~f1 & 25)) % 128;
                    this.listener = KeyWrapper.create();
                    int e = stateE;
                    // i3 is e ^ 63 and i4 is twice e & 63; their AND plus OR equals their sum,
                    // which is e + 63.
                    int i2 = e & 63;
                    int i3 = (e | 63) & ~i2;
                    int i4 = i2 << 1;
                    stateF = ((i3 & i4) + (i3 | i4)) % 128;
                }
                // Crypto failures here go to the CryptoException handler below; the result code is
                // checked only after a name is confirmed.
                KeyEntry entry = KeyWrapper.process(response, this.listener);
                String source = lastSource;
                if (source != null) {
                    stateE = (stateF + 73) % 128;
                    // An empty name is treated like a missing one and falls through to the
                    // exception after this block.
                    if (source.length() != 0) {
                        // Any result code other than NO_ERROR throws; the message id depends on
                        // the sign of a long fetched reflectively below.
                        if (ResultCode.NO_ERROR != entry.getResultCode()) {
                            long longValue;
                            try {
                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                Object[] className = new Object[1];
                                // TextUtils.lastIndexOf returns -1 on empty text, so the class
                                // name is decoded with a length argument of 18.
                                decodeChars("", 17 - lastIndexOf, className);
                                Class<?> cls = Class.forName((String) className[0]);
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                Object[] methodName = new Object[1];
                                decodeChars("", offsetAfter + 17, methodName);
                                // The named method is looked up with no parameters and invoked as
                                // static, and its Long result is unboxed into longValue.
                                longValue = (Long) cls.getMethod((String) methodName[0], null).invoke(null, null);
                            } catch (Throwable t) {
                                // A reflective failure carries the real exception as its cause, so
                                // the cause is thrown in its place when present.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            Object[] message = new Object[1];
                            // A negative value gives id 20709, zero gives 20708 and a positive
                            // value gives 20707, the same id the CryptoException handler uses.
                            decodeInto("", 20708 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1), message);
                            throw new CheckedWrapperException(((String) message[0]).intern());
                        }
                        byte[] data = entry.getData();
                        int e = stateE;
                        // e ^ 65 | e & 65 is e | 65, and the remaining terms reduce to subtracting
                        // e ^ 65, so this stores (e + 65) % 128 before returning the data.
                        stateF = (((e ^ 65 | e & 65) << 1) - ~-(e & ~65 | ~e & 65) - 1) % 128;
                        return data;
                    }
                }
                // No source recorded by authenticate
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                // resolveSizeAndState(0, 0, 0) returns 0, so the message id is 63857.
                Object[] message = new Object[1];
                decodeInto("", resolveSizeAndState + 63857, message);
                throw new CheckedWrapperException(((String) message[0]).intern());
            } catch (CryptoException ex) {
                // complexToFloat(0) is 0, so the wrapped CryptoException gets message id 20707.
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] message = new Object[1];
                decodeInto("", 20707 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), message);
                throw new CheckedWrapperException(((String) message[0]).intern(), ex);
            }
        } catch (Throwable t) {
            // rethrow throws t itself, so callers receive the original exception object rather
            // than a wrapper.
            throw rethrow(t);
        }
    }

    // Decodes an encoded string into out[0]; the per-character helpers are resolved reflectively and cached by id.
    private static void decodeInto(String str, int len, Object[] out) {
        try {
            char[] bytes;

            if (str != null) {
                bytes = str.toCharArray();
            } else {
                bytes = null;
            }
            // The pair carries the length argument as key and the loop position as index; both
            // helpers get the same object and may read or change either field.
            IndexPair indexPair = new IndexPair();
            indexPair.key = len;
            int length = bytes.length;
            long[] longArr = new long[length];
            indexPair.index = 0;
            stateA = (stateB + 29) % 128;
            while (indexPair.index < bytes.length) {
                int i = indexPair.index;
                char c = bytes[indexPair.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = indexPair;
                    args[1] = indexPair;
                    args[0] = (int) c;
                    // A cache miss loads the class through ReflectionCache.loadClass, resolves the
                    // method by a name from decodeBytes and stores it under this id, so later
                    // characters reuse the Method.
                    Object method = ReflectionCache.methods.get(-2079016300);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(19
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getTapTimeout() >> 16) + 110);
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) b2, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-2079016300, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The helper result is XORed with keyLong ^ 0x40f474881a8b556dL; longArr keeps the
                // full 64 bits until the second pass.
                longArr[i] = value ^ (keyLong ^ 0x40f474881a8b556dL);
                try {
                    // The loop relies on this call to advance indexPair.index, since nothing else
                    // in the loop changes it.
                    Object[] args = {indexPair, indexPair};
                    Object method = ReflectionCache.methods.get(1874772395);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.loadClass(19
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                219 - TextUtils.lastIndexOf("", '0'));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass keeps only the low 16 bits of each long when it becomes a char.
            char[] cArr = new char[length];
            indexPair.index = 0;
            while (indexPair.index < bytes.length) {
                stateB = (stateA + 55) % 128;
                cArr[indexPair.index] = (char) ((int) longArr[indexPair.index]);
                try {
                    Object[] args = {indexPair, indexPair};
                    // This uses the same cache id as the advance call in the first loop, so it is
                    // normally found there; the miss path only rebuilds the same lookup.
                    Object method = ReflectionCache.methods.get(1874772395);
                    if (method == null) {
                        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                        char c = (char) Color.green(0);
                        float length1 = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(i1, c,
                                220 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result is returned through out[0], so callers pass a one-element array and cast
            // the entry to String.
            out[0] = new String(cArr);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a string of len2 * 4 + 1 bytes: the first byte is 114 - len3, or size - (len + 4)
     * when keyBytes is null, and each later byte subtracts the next keyBytes entry from the
     * running value, starting at index len + 5.
     */
    private static void decodeBytes(int len, short len2, short len3, Object[] out) {
        int length = len + 4;

        byte[] m_key = keyBytes;

        int value = 114 - len3;
        // With len2 of 0 the buffer holds one byte and the loop returns before it reads keyBytes.
        int size = len2 * 4 + 1;
        byte[] m_key_new = new byte[size];
        int k_offset;

        if (m_key == null) {
            k_offset = 0;
            value = -length + size;
        } else {
            k_offset = 0;
        }

        while (true) {
            int next = k_offset + 1;
            // The loop writes first and tests afterwards, so at least one byte is always produced
            // even when size is 1.
            m_key_new[k_offset] = (byte) value;

            if (next == size) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char from 0 to 255.
                out[0] = new String(m_key_new, 0);
                return;
            }
            length++;
            // length was set to len + 4 and is incremented before each read, so the first table
            // index is len + 5.
            byte b = m_key[length];
            k_offset = next;
            value = -b + value;
        }
    }

    // Decodes pairs of characters in 16 rounds; the round function is resolved reflectively.
    private static void decodeChars(String str, int i, Object[] out) {
        try {
            char[] cArr;
            if (str != null) {
                cArr = str.toCharArray();
            } else {
                cArr = null;
            }
            // The Counter tracks the current pair position; the reflective advance call at the end
            // of each pair moves it.
            Counter counter = new Counter();
            char[] cArr2 = new char[cArr.length];
            counter.index = 0;
            char[] cArr3 = new char[2];
            // Characters are taken in pairs at index and index + 1, so the input length must be
            // even.
            while (counter.index < cArr.length) {
                cArr3[0] = cArr[counter.index];
                cArr3[1] = cArr[counter.index + 1];
                // i2 starts at 58224 and drops by 40503 after each of the 16 rounds, so the last
                // round uses -549321.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c = cArr3[1];
                    char c2 = cArr3[0];
                    char c3 = (char) (int) (charKeyB ^ 0xb7b76d537b8b0fc5L);
                    char charKeyC2 = charKeyC;
                    char mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charKeyC2;
                        args[2] = c2 >>> 5;
                        // + binds tighter than ^, so this is (c2 + i2) ^ ((c2 << 4) + c3).
                        args[1] = c2 + i2 ^ (c2 << 4) + c3;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(1101388117);
                        if (method == null) {
                            int i4 = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char c4 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21166);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass(i4, c4,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 283);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 | 0x11), name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1101388117, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The right half is replaced first, and the left-half update below reads that
                    // new value through mixed.
                    cArr3[1] = mixed;
                    char c4 = cArr3[0];
                    char c5 = (char) (int) (charKeyA ^ 0xb7b76d537b8b0fc5L);
                    char charKeyD2 = charKeyD;
                    char mixed2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charKeyD2;
                        args[2] = mixed >>> 5;
                        // Parsed as ((mixed << 4) + c5) ^ (mixed + i2), mirroring the first
                        // half-round with the other key pair.
                        args[1] = (mixed << 4) + c5 ^ mixed + i2;
                        args[0] = (int) c4;
                        Object method = ReflectionCache.methods.get(1101388117);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(18 - TextUtils.getOffsetAfter("", 0),
                                    (char) (21166 - View.getDefaultSize(0, 0)),
                                    284 - KeyEvent.normalizeMetaState(0));
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 | 0x11), name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1101388117, method);
                        }
                        mixed2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cArr3[0] = mixed2;
                    i2 -= 40503;
                }
                // After the 16 rounds the pair is written back at the same positions it was read
                // from.
                cArr2[counter.index] = cArr3[0];
                cArr2[counter.index + 1] = cArr3[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Without this call counter.index would not change and the outer loop would
                    // not end.
                    Object method = ReflectionCache.methods.get(-881511257);
                    if (method == null) {
                        int i4 = MotionEvent.axisFromString("") + 20;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass(i4,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 31985), 377 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 | 0x10), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-881511257, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first i characters are kept, so i must not exceed the input length.
            out[0] = new String(cArr2, 0, i);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable, including checked ones, is thrown as
     * is; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static /* synthetic */ <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
