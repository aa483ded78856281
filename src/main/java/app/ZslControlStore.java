/*
 * Keeps two callbacks and an ordered list of ZslControlImpl entries, and dispatch calls
 * onActivityLayout on each callback that is non-null. Every public method also advances four
 * shared static counters, stateA to stateD, with additions written as bitwise identities. The
 * parity of those counters decides whether a call returns normally or throws, so the outcome
 * depends on the order of all earlier calls on any instance. Strings such as the type name come
 * from decodeString. It maps a static char table through static methods found by reflection and
 * cached in ReflectionCache, then slices, masks, rotates, reverses and shifts the result. counterA
 * and counterB form a separate pair that only the decoding path changes.
 */
package app;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Vector;

import o.MediaSessionCompatApi23Callback;
import o.ZslControlImpl;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;
import util.secure.CipherException;

/**
 * Overrides getType, hasExpectedType and dispatch; the other public methods only store and read
 * the callbacks and the control list.
 */
class ZslControlStore extends CapabilityBase implements CapabilityHandler {
    /**
     * Built once per instance by CallbackFactory from two fixed integers and the low 32 bits of
     * the current time. getCallbackDefault returns it, setCallback replaces it, and dispatch
     * notifies it first.
     */
    private MediaSessionCompatApi23Callback callback =
            (MediaSessionCompatApi23Callback) CallbackFactory.create(
                    new Object[0],
                    -404861593,
                    404861594,
                    (int) System.currentTimeMillis()
            );
    /**
     * Only setAsBinder writes this field and only getCallback returns it, so dispatch skips it
     * until setAsBinder has stored a non-null value.
     */
    private MediaSessionCompatApi23Callback binderCallback = null;
    /**
     * Vector keeps insertion order, so a slot for getZslControl is the position in the order of
     * addZslControl calls, counting from 0.
     */
    private Vector<ZslControlImpl> zslControls = new Vector<>();

    @Override
    public String getType() {
        int navigation = stateC;
        // Equals stateC + 63, because a xor b plus twice a-and-b is a plus b. With stateC at 0 it
        // gives 63, which is odd, so the early branch is skipped.
        int mixed = (navigation ^ 0x3f) + ((navigation & 0x3f) << 1);
        stateD = mixed % 128;
        if (mixed % 2 == 0) {
            int next = stateA + 5;
            stateB = next % 128;
            if (next % 2 != 0) {
                int[] keys = {};
                Object[] output = new Object[1];
                decodeString("",
                        true, keys, output);
                ((String) output[0]).intern();
                throw null;
            }
        }
        int[] keys = {};
        Object[] output = new Object[1];
        decodeString("",
                true, keys, output);
        // Interning makes repeated calls return the same String instance for the same decoded
        // text.
        String type = ((String) output[0]).intern();
        // The return value is already fixed here; the remaining steps only change the shared
        // counters.
        int next = stateC + 57;
        stateD = next % 128;
        if (next % 2 == 0) {
            return type;
        }
        stateB = (stateA + 21) % 128;
        return type;
    }

    public MediaSessionCompatApi23Callback getCallbackDefault() {
        int channelState = stateB;
        int step = channelState + 103;
        int postState = step % 128;
        stateA = postState;
        int parity = step % 2;
        int validation = stateD;
        // Equals stateD + 47. An odd sum throws a NullPointerException before the field is read.
        int mixed = ((validation | 0x2f) << 1) - (validation ^ 0x2f);
        stateC = mixed % 128;
        if (mixed % 2 != 0) {
            channelState += 47;
            stateA = channelState % 128;
            throw null;
        }
        // Returns the time-seeded or setCallback value, not binderCallback.
        MediaSessionCompatApi23Callback callback = this.callback;
        postState += 33;
        stateB = postState % 128;
        return callback;
    }

    public void setCallback(MediaSessionCompatApi23Callback callback) {
        // The stateC computed next works out to stateD + 53, modulo 128.
        stateA = (stateB + 87) % 128;
        int validation = stateD;
        int xored = validation & ~0x35 | ~validation & 0x35;
        int carry = -(-((validation & 0x35) << 1));
        stateC = ((xored & carry) + (carry | xored)) % 128;
        // The field is written before the identity-hash check, so the new callback stays stored
        // even when a later branch throws.
        this.callback = callback;
        // Opaque check built from the identity hash; it only decides whether the counters throw.
        int identityHash = System.identityHashCode(this);
        int term2 = ~(identityHash | 0x6808e82e);
        int term3 = ~term2 & 0x17320400 | 0xe8cdfbff & term2;
        int term4 = term2 & 0x17320400;
        int term5 = (term4 ^ term3 | term4 & term3) * 576;
        int term6 = term5 ^ 0xb0e94017;
        int term7 = -(-((term5 & 0xb0e94017) << 1));
        int term8 = ((term6 | term7) << 1) - (term7 ^ term6);
        int term9 = ~identityHash;
        int term10 = term9 & 0x6808e82e;
        int term11 = (term9 | 0x6808e82e) & ~term10 | term10;
        int term12 = ~(term11 ^ 0x3732cc06 | term11 & 0x3732cc06);
        int term13 = term12 & 0x2000c806;
        int term14 = (term12 | 0x2000c806) & ~term13;
        int term15 = (term14 ^ term13 | term14 & term13) * 576;
        int term16 = term8 | term15;
        int term17 = term16 << 1;
        int term18 = -(~(term15 & term8) & term16);
        int identityHashAgain = System.identityHashCode(this);
        int term19 = ~identityHashAgain;
        int term20 = term19 & 0x9d7ffe4d;
        int term21 = -(-(((0x9d7ffe4d | term19) & ~term20 | term20) * -369));
        int term22 = term21 & 0x92396f4a;
        int term23 = ((term21 | 0x92396f4a) & ~term22) - ~(term22 << 1) - 1;
        int term24 = term19 & 0xeab67dbe;
        int term25 = ~term24 & (term19 | 0xeab67dbe);
        int term26 = term25 ^ term24 | term24 & term25;
        int term27 = ~term26;
        int term28 = (term26 | term27) & term27;
        int term29 = -~((term28 ^ 0x9976fe0c | term28 & 0x9976fe0c) * -369);
        int term30 = ((term23 | term29) << 1) - (term23 ^ term29) - 1;
        int term31 = ~(identityHashAgain ^ 0x15498241 | identityHashAgain & 0x15498241);
        int term32 = term31 ^ 0x88367c0c | term31 & 0x88367c0c;
        int term33 = term19 ^ 0xeab67dbe | term24;
        int term34 = term33 & 0x9976fe0c;
        int term35 = (term33 | 0x9976fe0c) & ~term34;
        int term36 = ~(term35 ^ term34 | term35 & term34);
        int term37 = term32 & term36;
        int term38 = (term32 | term36) & ~term37;
        int term39 = -(-((term38 ^ term37 | term38 & term37) * 369));
        int term40 = term30 & term39;
        // Both sides come only from the identity hash and constants, so a given object always
        // takes the same branch. One branch advances stateA and can throw on an even sum; the
        // other advances stateB.
        if ((term17 ^ term18) + ((term18 & term17) << 1) + 814284800 <= term40 + (term39 ^ term30 | term40)) {
            int next = stateB + 9;
            stateA = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        stateB = (stateA + 17) % 128;
    }

    public MediaSessionCompatApi23Callback getCallback() {
        int channelState = stateB;
        stateA = (channelState + 117) % 128;
        // stateA is assigned twice from the same stateB. Only the second value, stateB + 123
        // modulo 128, is kept and carried forward.
        int postState = (channelState + 123) % 128;
        stateA = postState;
        int step = postState + 49;
        int channelNext = step % 128;
        stateB = channelNext;
        MediaSessionCompatApi23Callback callback;
        if (step % 2 == 0) {
            // stateC is not reduced modulo 128 here, so after this path it holds 26763 or more
            // until a later reduction.
            int scaled = stateD * 50;
            stateC = scaled + 26763;
            // For a non-negative stateD the shift is zero only when stateD * 50 is below 8, that
            // is when stateD is 0. Otherwise the division by zero throws ArithmeticException.
            if (scaled >>> 3 == 0) {
                callback = this.binderCallback;
            } else {
                callback = this.binderCallback;
                int trap = 89 / 0;
            }
        } else {
            int scaled = stateD + 5;
            stateC = scaled % 128;
            // Both branches read the same field, but the odd one then throws ArithmeticException.
            // This path continues only when stateD + 5 is even.
            if (scaled % 2 == 0) {
                callback = this.binderCallback;
            } else {
                callback = this.binderCallback;
                int trap = 89 / 0;
            }
        }
        int navigation = stateC;
        int masked = navigation & 0x2f;
        int merged = -(-(navigation ^ 0x2f | masked));
        // Equals stateC + 47. An even sum divides by zero and throws; an odd sum goes on to the
        // last parity test.
        int mixed = ((masked | merged) << 1) - (merged ^ masked);
        stateD = mixed % 128;
        if (mixed % 2 == 0) {
            channelNext += 59;
            stateA = channelNext % 128;
            int trap = 0 / 0;
            return callback;
        }
        postState += 67;
        stateB = postState % 128;
        // A normal return needs this sum to be odd as well.
        if (postState % 2 == 0) {
            int trap = 72 / 0;
        }
        return callback;
    }

    public void setAsBinder(MediaSessionCompatApi23Callback callback) {
        int channelState = stateB;
        stateA = (channelState + 91) % 128;
        // Both assignments derive from the same stateB. stateA ends as stateB + 75 modulo 128, and
        // that value feeds the final parity check.
        int postState = stateA = (channelState + 75) % 128;
        // Simplifies to stateD + 89 before the modulo, because -2 - ~x is x - 1.
        int navigation = (-2 - ~(stateD + 90)) % 128;
        stateC = navigation;
        // Stored before the final parity check, so the binder callback stays set even when the
        // method then throws.
        this.binderCallback = callback;
        int doubled = (navigation ^ 0x57 | navigation & 0x57) << 1;
        int negated = -(~navigation & 0x57 | navigation & ~0x57);
        // Works out to stateC + 87 modulo 128, since twice a-or-b minus a-xor-b is a plus b.
        stateD = ((doubled & negated) + (doubled | negated)) % 128;
        int next = postState + 11;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void addZslControl(ZslControlImpl zslControl) {
        int step = stateB + 93;
        int postState = step % 128;
        stateA = postState;
        // An odd step sets stateD to 0 and then tests stateC. For any stateC from 0 through
        // 327679, the value shifted right by 16 and divided by 5 is 0, so this path adds and
        // throws.
        if (step % 2 != 0) {
            int navigation = stateC;
            stateD = 0;
            if ((navigation >>> 16) / 5 == 0) {
                postState += 43;
                stateB = postState % 128;
                // Each throwing path appends the control before throwing, so a caller that catches
                // the exception still finds the control in the list, and the count has grown.
                this.zslControls.addElement(zslControl);
                throw null;
            }
        } else {
            // On an even step, stateC + 81 decides: an even sum adds the control and throws, an
            // odd sum falls through to the normal add.
            int next = stateC + 81;
            stateD = next % 128;
            if (next % 2 == 0) {
                postState += 43;
                stateB = postState % 128;
                this.zslControls.addElement(zslControl);
                throw null;
            }
        }
        // The normal path appends exactly once. Vector.addElement accepts duplicates and null.
        this.zslControls.addElement(zslControl);
        int navigation = stateC;
        int xored = navigation & ~0x31 | ~navigation & 0x31;
        int carry = -(-((navigation & 0x31) << 1));
        // Equals stateC + 49 modulo 128, using the same xor-plus-carry form as setCallback.
        stateD = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
    }

    public int zslControlCount() {
        int step = stateB + 67;
        stateA = step % 128;
        // On an odd step the expression is 0 for every stateD, since any int modulo 1 is 0. On an
        // even step it is stateD + 1 modulo 128.
        stateC = step % 2 != 0 ? (stateD >>> -2) % 1 / 31130
                : (stateD + 1) % 128;
        // The size is read before the parity test but is returned only when the mixed value below
        // is odd; otherwise a NullPointerException is thrown.
        int count = this.zslControls.size();
        int postState = stateA;
        stateB = (postState + 101) % 128;
        int navigation = stateC;
        int merged = navigation | 0x25;
        int doubled = merged << 1;
        int negated = -(~(navigation & 0x25) & merged);
        // Works out to stateC + 37. After an odd step, where stateC was just set to 0, mixed is
        // 37, which is odd, so the count is returned.
        int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
        stateD = mixed % 128;
        if (mixed % 2 != 0) {
            return count;
        }
        postState += 125;
        int next = (stateB = postState % 128) + 1;
        stateA = next % 128;
        int parity = next % 2;
        ((Object) null).hashCode();
        throw null;
    }

    public ZslControlImpl getZslControl(int slot) throws CipherException {
        stateB = ((stateA = (stateB + 107) % 128) + 47) % 128;
        int validation = stateD;
        int masked = validation & 0x2f;
        int merged = -(-(validation ^ 0x2f | masked));
        // Equals stateD + 47 modulo 128; it changes only the counters, not the bounds check.
        stateC = ((masked & merged) + (merged | masked)) % 128;
        // Only the upper bound is checked. A slot at or above the size gets a CipherException with
        // code 1 and a decoded message, while a negative slot reaches Vector.elementAt, which
        // throws ArrayIndexOutOfBoundsException.
        if (slot >= zslControls.size()) {
            int[] keys = {};
            Object[] output = new Object[1];
            decodeString("",
                    true, keys, output);
            throw new CipherException(1, ((String) output[0]).intern());
        }
        int step = stateA + 81;
        stateB = step % 128;
        ZslControlImpl control;
        // On an even step the element is fetched, but the method then throws ArithmeticException,
        // so that control is never returned.
        if (step % 2 == 0) {
            control = zslControls.elementAt(slot);
            int trap = 88 / 0;
        } else {
            control = zslControls.elementAt(slot);
        }
        int validationAfter = stateD;
        // Equals stateD + 63. The return needs this sum to be even and stateB + 91 to be even, the
        // latter giving marker 81.
        int mixed = (validationAfter ^ 0x40) + ((validationAfter & 0x40) << 1) - 1;
        stateC = mixed % 128;
        if (mixed % 2 == 0) {
            int channelState = stateB;
            int next = channelState + 91;
            stateA = next % 128;
            int marker = next % 2 != 0 ? 67 : 81;
            channelState += 63;
            stateA = channelState % 128;
            if (marker == 81) {
                return control;
            }
        }
        // Every path that does not return the control ends here with a NullPointerException.
        throw null;
    }

    @Override
    public boolean hasExpectedType() {
        int channelState = stateB;
        stateA = (channelState + 13) % 128;
        // The first stateA value is overwritten at once; stateA ends as stateB + 109 modulo 128.
        stateA = (channelState + 109) % 128;
        int step = stateC + 51;
        stateD = step % 128;
        if (step % 2 != 0) {
            // Compares this.type with the decoded expected name. A null type field makes the
            // equals call throw NullPointerException.
            String type = this.type;
            int[] keys = {};
            Object[] output = new Object[1];
            decodeString("", true, keys, output);
            boolean equals = type.equals(((String) output[0]).intern());
            int navigation = stateC;
            // Equals stateC + 11 modulo 128. The comparison result is already fixed and is
            // returned unchanged.
            stateD = ((navigation & 0xc) + (navigation | 0xc) - 1) % 128;
            return equals;
        }
        String type = this.type;
        int[] keys = {};
        Object[] output = new Object[1];
        decodeString("", true, keys, output);
        // On an even step the comparison still runs, but its result is dropped and the method
        // throws. Only an odd stateC + 51 yields an answer.
        type.equals(((String) output[0]).intern());
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public void dispatch() {
        int validation = stateD;
        // This stateD value is reused for the callback branch below, so later counter writes do
        // not change that branch's test.
        int step = validation + 55;
        stateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int postState = stateA;
        stateB = (postState + 1) % 128;
        MediaSessionCompatApi23Callback callback = this.callback;
        if (callback != null) {
            // Equals the saved stateD + 13. When odd, the callback is notified and then a
            // NullPointerException skips binderCallback entirely.
            int mixed = (validation & 0xd) - ~-(-(validation | 0xd)) - 1;
            stateC = mixed % 128;
            if (mixed % 2 != 0) {
                callback.onActivityLayout();
                throw null;
            }
            // The first stateB write is replaced by the next one; stateB ends as stateA + 107
            // modulo 128.
            stateB = (postState + 75) % 128;
            postState += 107;
            stateB = postState % 128;
            // callback is notified before binderCallback, and an exception thrown here stops the
            // binder callback from being notified.
            callback.onActivityLayout();
        }
        MediaSessionCompatApi23Callback binderCallback = this.binderCallback;
        if (binderCallback != null) {
            int navigation = stateC;
            int masked = navigation & 0x5d;
            int xored = (navigation | 0x5d) & ~masked;
            int doubled = -(-(masked << 1));
            // Equals stateC + 93 modulo 128, written before the binder callback runs.
            stateD = ((xored ^ doubled) + ((xored & doubled) << 1)) % 128;
            binderCallback.onActivityLayout();
            int validationAfter = stateD;
            int maskedAfter = validationAfter & 0x7d;
            int xoredAfter = (validationAfter | 0x7d) & ~maskedAfter;
            int doubledAfter = -(-(maskedAfter << 1));
            int sum = (xoredAfter ^ doubledAfter) + ((xoredAfter & doubledAfter) << 1);
            // Equals stateD + 125 modulo 128. An even sum also advances stateA from stateB.
            stateC = sum % 128;
            if (sum % 2 == 0) {
                stateA = (stateB + 97) % 128;
            }
        }
        // -2 - ~x is x - 1, so tail is stateD + 117. An odd value throws ArithmeticException after
        // both callbacks have already been notified.
        int tail = -2 - ~(stateD + 118);
        stateC = tail % 128;
        if (tail % 2 != 0) {
            int trap = 52 / 0;
        }
    }

    // Counters mixed on every call; some of their combinations make a method throw.
    private static int keySeed = 0x00000000;
    /**
     * counterA and counterB change only inside decodeString and do not affect the parity tests in
     * the instance methods.
     */
    private static int counterB = 0x00000000;
    private static int stateA = 0x00000000;
    /**
     * Read by decodeName; filled by initKeyBytes during class initialization.
     */
    private static byte[] keyBytes = null;
    private static int counterA = 0x00000001;
    private static int stateB = 0x00000001;
    private static int stateC = 0x00000000;
    private static char[] keyChars = null;
    private static int stateD = 0x00000001;

    static {
        // The field initializers above run first, in textual order, so these assignments are not
        // reset. Moving those declarations below this block would overwrite what these calls set.
        initKeyBytes();
        initKeyChars();
        // With the initial stateB of 1, next is 42, which is even, so class initialization
        // completes. An odd value would throw, and the class could not be used afterwards.
        int next = stateB + 41;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        // keySeed is masked with 5 and with 6 in decodeString to build arguments for decodeName.
        keySeed = 187;
    }

    // Builds a method name from running sums over keyBytes and stores it in output[0].
    private static void decodeName(short base, int len, short offset, Object[] output) {
        // Table reading starts at offset + 5, because pos is advanced before each read.
        int pos = offset + 4;
        byte[] secret = keyBytes;
        // For base 5 and len 1, the result holds four bytes: the first is 117, and each later byte
        // adds keyBytes[5], keyBytes[6] and keyBytes[7] in turn to the running value, wrapping in
        // the byte cast.
        int value = 122 - base;
        // The output is len * 3 + 1 bytes long.
        int last = len * 3;
        byte[] result = new byte[last + 1];
        int index;
        if (secret == null) {
            value = last + pos;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor turns each byte into the low eight bits of a
                // char whose high byte is 0.
                output[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = secret[pos];
            index++;
            value += delta;
        }
    }

    // Decodes a slice of keyChars (mapped, masked, rotated, reversed, shifted) into output[0].
    private static void decodeString(String name, boolean reverse, int[] keys, Object[] output) {
        try {
            Object raw = name;
            int step = counterA + 117;
            counterB = step % 128;
            if (step % 2 != 0) {
                int trap = 7 / 0;
                if (name != null) {
                    raw = name.getBytes("");
                }
            } else if (name != null) {
                raw = name.getBytes("");
            }
            // The bytes of name act as a per-position mask. When name is null, the cast yields
            // null and the masking stage is skipped.
            byte[] mask = (byte[]) raw;
            ValueHolder holder = new ValueHolder();
            // keys holds four values in order: start offset into keyChars, length, shift amount
            // and rotation.
            int offset = keys[0];
            int len = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] base = keyChars;
            Throwable failure;
            decode:
            {
                // First stage: each char of keyChars is replaced by the result of a static one-int
                // method found by reflection. The Method is cached in ReflectionCache under a
                // fixed key, so the lookup happens only once.
                if (base != null) {
                    counterA = (counterB + 85) % 128;
                    int length = base.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = base[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.valueOf((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 20,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 129 - Color.argb(0, 0, 0, 0));
                                byte first = (byte) 5;
                                byte second = (byte) (first - 5);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            // Any throwable from the lookup or the invocation leaves the labelled
                            // block. The handler at the end rethrows its cause when present, which
                            // unwraps the InvocationTargetException that Method.invoke wraps
                            // around errors.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    base = mapped;
                }
                char[] chars = new char[len];
                // Second stage: len chars starting at offset are copied out. A range past the
                // table end makes arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(base, offset, chars, 0, len);
                if (mask != null) {
                    char[] decoded = new char[len];
                    holder.values = 0;
                    char previous = '\0';
                    // The loop index lives in holder.values. Inside the loop only the reflective
                    // call on holder can change it, so the loop relies on that call to advance.
                    while (holder.values < len) {
                        // A mask byte of 1 selects one two-argument method and any other byte
                        // selects the second. Both receive the current char and the previously
                        // decoded char, so each output char depends on the one before it.
                        if (mask[holder.values] == 1) {
                            counterA = (counterB + 119) % 128;
                            int index = holder.values;
                            char current = chars[holder.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(Color.red(0) + 19,
                                            (char) KeyEvent.keyCodeFromString(""),
                                            129 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = (byte) (keySeed & 5);
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = holder.values;
                            char current = chars[holder.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.valueOf((complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1) + 19, (char) View.resolveSize(0, 0),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 238);
                                    byte first = (byte) (keySeed & 6);
                                    byte second = (byte) (first - 2);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        previous = decoded[holder.values];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16) + 18,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        Color.argb(0, 0, 0, 0) + 148);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                int next;
                // Moves the first rotation chars to the end. For len 5 and rotation 2, split is 3
                // and abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[len];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, len);
                    int split = len - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                // reversed[i] takes chars[len - 1 - i], so abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[len];
                    while (true) {
                        holder.values = next;
                        if (holder.values >= len) {
                            break;
                        }
                        reversed[holder.values] = chars[len - holder.values - 1];
                        next = holder.values + 1;
                    }
                    chars = reversed;
                }
                // The start position and each step depend on counter parity. An odd branch value
                // subtracts keys[2] and moves one position on, for example turning e into d with
                // shift 1; an even one shifts left by keys[2] and halves the position.
                if (shift > 0) {
                    int shiftStep = counterB + 109;
                    counterA = shiftStep % 128;
                    int position = shiftStep % 2 == 0 ? 1 : 0;
                    while (true) {
                        holder.values = position;
                        if (holder.values >= len) {
                            break;
                        }
                        int branch = counterB + 29;
                        counterA = branch % 128;
                        if (branch % 2 == 0) {
                            chars[holder.values] = (char) (chars[holder.values] << keys[2]);
                            position = holder.values >>> 1;
                            continue;
                        }
                        chars[holder.values] = (char) (chars[holder.values] - keys[2]);
                        position = holder.values + 1;
                    }
                }
                String result = new String(chars);
                counterB = (counterA + 29) % 128;
                output[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the same object, so checked exceptions escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
