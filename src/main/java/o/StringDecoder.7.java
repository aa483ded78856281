/*
 * Groups a set of value helpers behind one entry point, dispatch, which picks a helper from op +
 * mask. The helpers are a null check, a mode check, an empty-bytes test, a chained digit
 * transform, left padding with '0' and a required key lookup. encodeInt and the dispatch fallback
 * turn an int into fixed-width big-endian bytes. Error messages and reflected class and method
 * names are built at run time by decodePairs, decodeMixed and decodeBytes, which read keys set
 * once in the static initializer. Three pairs of static counters are stepped along most paths, and
 * their parity chooses between alternative paths, so the class carries shared mutable state across
 * calls. Helpers that read bytes from a value pass that array to SecureDispatch.run before they
 * return or rethrow.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import util.error.chain.ChainedException;
import util.auth.cipher2.Counter;
import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * All fields and methods are static and nothing is synchronized, so concurrent callers share and
 * overwrite the counters, which changes which parity-selected path a later call takes.
 */
public final class StringDecoder {
    private static int byteTableSeed = 0;
    /**
     * decodeMixed XORs each of these three with the same 64-bit constant and then narrows the
     * combined result to char, so only the low 16 bits of each reach an output char.
     */
    private static long mixKeyLong;
    private static int mixKeyInt;
    private static char mixKeyChar;
    /**
     * decodeBytes reads this table only after writing its first char, so a one-char request never
     * touches it.
     */
    private static byte[] byteTable;
    /**
     * Keys for the two mixing halves in decodePairs: pairKey0 and pairKey2 are XORed with a 64-bit
     * constant and narrowed to char at each use, while pairKey1 and pairKey3 are passed unchanged.
     */
    private static char pairKey3;
    private static char pairKey0;
    private static char pairKey1;
    private static char pairKey2;

    // State counters that are stepped along the control flow.
    private static int pairState;
    /**
     * Stepped only inside decodePairs; its entry check goes ahead when pairStep + 71 is even.
     */
    private static int pairStep;
    /**
     * flowState and flowStep are rewritten by most helpers, usually as (other + constant) % 128,
     * and tests on their parity choose between paths.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * branchState and branchStep work the same way; many of their updates are bitwise forms that
     * reduce to adding a constant, because twice (b | k) minus (b ^ k) equals b + k, and so does
     * (b ^ k) + 2 * (b & k).
     */
    private static int branchState;
    private static int branchStep;

    static {
        // Keys and the byte table are set here during class initialization, which the JVM
        // completes before any static method of the class runs, so the decoders never see them
        // unset.
        initByteTable();
        pairState = 0;
        pairStep = 1;
        flowState = 0;
        flowStep = 1;
        initMixKeys();
        initPairKeys();
        branchState = 0;
        branchStep = 1;
        // With flowState at 0, flowStep becomes 37, which is odd, so the guarded block below is
        // skipped.
        flowStep = (flowState + 37) % 128;
        if (flowStep % 2 == 0) {
            int unused = 89 / 0;
        }
    }

    /**
     * Ignores op, mask and seed and forwards args to toFixedBytes, so args[0] must be an Object[]
     * holding the int value first and the byte width second.
     */
    public static Object encodeInt(Object[] args, int op, int mask, int seed) {
        return StringDecoder.toFixedBytes(args);
    }

    // Routes a call to one of the private helpers; the target is selected from the three ints.
    public static Object dispatch(Object[] args, int op, int mask, int seed) {
        try {
            flowStep = (flowState + 67) % 128;
            int t3 = ~(~mask | op);
            int t4 = ~(seed | op);
            // The selector reduces to op + mask: per bit, the three 658-weighted terms sum to mask
            // - op, so 659 * op - 657 * mask + 658 * (mask - op) leaves op + mask, and seed
            // cancels out. For op -165468553 and mask 165468556 it is 3, which picks checkNotNull.
            switch (op * 659 + mask * -657 + (~(~op | mask) | t3 | t4) * -658 + t3 * 658 + (t4 | t3) * 658) {
                case (byte) 3: {
                    // Selector 3 throws IllegalArgumentException with args[1] as message when
                    // args[0] is null; chainDigits uses it for its mode and source checks.
                    return StringDecoder.checkNotNull(args);
                }
                case (byte) 5: {
                    // Selector 5 takes a ResultHandler and a source whose mode is checked against
                    // ModeRules.DEFAULT.
                    return StringDecoder.checkMode(args);
                }
                case (byte) 1: {
                    // Selector 1 takes a DigitFormat.Mode and a SecureValue and returns a new
                    // SecureByteValue of chained digits.
                    return StringDecoder.chainDigits(args);
                }
                case (byte) 6: {
                    // Selector 6 is a required lookup of key in data. It returns the stored value
                    // only if that value is present, is not DataObject.NULL_VALUE and, for the
                    // String and DataArray types, is not empty. Every other outcome throws
                    // ChainedException carrying the simple name of type.
                    DataObject data = (DataObject) args[0];
                    String key = (String) args[1];
                    Class type = (Class) args[2];
                    int step = branchState + 21;
                    branchStep = step % 128;
                    lookup: {
                        Object value;
                        // The parity of branchState + 21 chooses which of the two blocks below
                        // packs the arguments; both pass data, key and type to SecureDispatch.run
                        // before reading the key.
                        if (step % 2 == 0) {
                            Object[] callArgs = new Object[4];
                            Object[] wrapped = new Object[1];
                            Object[] lookupArgs = new Object[5];
                            lookupArgs[1] = data;
                            lookupArgs[0] = key;
                            lookupArgs[5] = type;
                            wrapped[0] = lookupArgs;
                            callArgs[0] = wrapped;
                            int time = (int) System.currentTimeMillis();
                            callArgs[1] = -1107976137;
                            callArgs[2] = 1107976164;
                            callArgs[3] = time;
                            SecureDispatch.run(callArgs, -1501138480, 1501138480, -1107976137);
                            // opt returns null for an absent key, which leaves the labelled block
                            // and reaches the ChainedException at the end of this case.
                            value = data.opt(key);
                            if (value == null) {
                                break lookup;
                            }
                            flowStep = (flowState + 73) % 128;
                        } else {
                            Object[] callArgs = new Object[4];
                            callArgs[0] = new Object[]{new Object[]{data, key, type}};
                            int time = (int) System.currentTimeMillis();
                            callArgs[1] = -1107976137;
                            callArgs[2] = 1107976164;
                            callArgs[3] = time;
                            SecureDispatch.run(callArgs, -1501138480, 1501138480, -1107976137);
                            value = data.opt(key);
                            if (value == null) {
                                flowStep = (flowState + 55) % 128;
                                break lookup;
                            }
                        }
                        // A key mapped to DataObject.NULL_VALUE is treated like an absent one and
                        // falls through to the same exception.
                        if (value != DataObject.NULL_VALUE) {
                            if (type == String.class) {
                                flowStep = (flowState + 85) % 128;
                                int branch = branchState;
                                // The arithmetic reduces to branchStep = (branchState + 75) % 128,
                                // since twice (b | k) minus (b ^ k) is b + k.
                                int t6 = branch | 0x4b;
                                int t7 = t6 << 1;
                                int t8 = -(~(branch & 0x4b) & t6);
                                branchStep = ((t7 ^ t8) + ((t8 & t7) << 1)) % 128;
                                // An empty string is rejected, so data holding "" under key throws
                                // instead of returning.
                                if (((String) value).length() == 0) {
                                    throw new ChainedException(type.getSimpleName());
                                }
                            } else if (type == DataArray.class) {
                                flowState = (flowStep + 29) % 128;
                                int branch = branchState;
                                // Reduces to branchStep = (branchState + 39) % 128.
                                int t6 = branch & ~0x27 | ~branch & 0x27;
                                int t7 = (branch & 0x27) << 1;
                                branchStep = ((t6 ^ t7) + ((t7 & t6) << 1)) % 128;
                                // An array with no elements is rejected like an empty string;
                                // values of any other type skip both length checks.
                                if (((DataArray) value).length() == 0) {
                                    throw new ChainedException(type.getSimpleName());
                                }
                            }
                            int branch = branchState;
                            // Reduces to branchStep = (branchState + 55) % 128 before the value is
                            // handed back.
                            int t6 = branch ^ 0x37;
                            int t7 = (branch & 0x37 | t6) << 1;
                            int t8 = -t6;
                            branchStep = (((t7 | t8) << 1) - (t7 ^ t8)) % 128;
                            return value;
                        }
                    }
                    throw new ChainedException(type.getSimpleName());
                }
                case (byte) 4: {
                    // Selector 4 takes a SecureValue and a Number giving the target length.
                    return StringDecoder.padLeft(args);
                }
                case (byte) 2: {
                    // Selector 2 takes a ValueSource in args[0] and returns a Boolean.
                    return StringDecoder.hasBytes(args);
                }
            }
            // Any selector outside 1 to 6 ends here. args is wrapped once more, so toFixedBytes
            // reads the caller's own array as its value and width pair; encodeInt ignores the ints
            // passed here.
            return StringDecoder.encodeInt(new Object[]{args}, -1284487049, 1284487049, (int) System.currentTimeMillis());
        } catch (Throwable thrown) {
            // Checked exceptions from the helpers are rethrown unchanged rather than wrapped,
            // since sneakyThrow only rethrows its argument.
            throw sneakyThrow(thrown);
        }
    }

    // Byte 4 is copied as is; every other byte is re-derived from the previous output byte.
    private static Object chainDigits(Object[] args) {
        try {
            // Write position in digits, advanced by one on each loop pass.
            int index = 0;
            DigitFormat.Mode mode = (DigitFormat.Mode) args[0];
            SecureValue source = (SecureValue) args[1];
            // The parity of branchState + 57 picks one of two blocks; both null-check mode and
            // source through dispatch and then let only DIGIT_CHAIN through.
            int step = branchState + 57;
            branchStep = step % 128;
            supported: {
                if (step % 2 == 0) {
                    int argb = Color.argb(0, 0, 0, 0);
                    Object[] checkArgs = new Object[2];
                    checkArgs[0] = mode;
                    Object[] decoded = new Object[1];
                    decodePairs("", 23 - argb, decoded);
                    checkArgs[1] = ((String) decoded[0]).intern();
                    // Op and mask sum to 3, so this reaches checkNotNull, which throws
                    // IllegalArgumentException with the decoded text when mode is null.
                    dispatch(checkArgs, -165468553, 165468556, (int) System.currentTimeMillis());
                    int keyCode = KeyEvent.keyCodeFromString("");
                    Object[] sourceArgs = new Object[2];
                    sourceArgs[0] = source;
                    Object[] decodedName = new Object[1];
                    decodePairs("", keyCode + 23, decodedName);
                    sourceArgs[1] = ((String) decodedName[0]).intern();
                    // The same null check, applied to source.
                    dispatch(sourceArgs, -165468553, 165468556, (int) System.currentTimeMillis());
                    int unused = 96 / 0;
                    switch (mode) {
                        case DIGIT_CHAIN:
                            break supported;
                        default:
                            break;
                    }
                } else {
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] checkArgs = new Object[2];
                    checkArgs[0] = mode;
                    Object[] decoded = new Object[1];
                    decodePairs("", mirror - 25, decoded);
                    checkArgs[1] = ((String) decoded[0]).intern();
                    dispatch(checkArgs, -165468553, 165468556, (int) System.currentTimeMillis());
                    int reflected;
                    try {
                        long uptime = SystemClock.uptimeMillis();
                        char classKey = (char) (3781 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        int lastIndex = TextUtils.lastIndexOf("", '0', 0);
                        Object[] className = new Object[1];
                        decodeMixed("", classKey, "", -1 - lastIndex, "", className);
                        // The class and method names are decoded at run time. The method is a
                        // static no-argument one returning Integer, and its result sets the length
                        // of the decoded text for the source check.
                        Class<?> target = Class.forName((String) className[0]);
                        char methodKey = (char) (56539 - TextUtils.indexOf("", '0', 0));
                        int argb = Color.argb(0, 0, 0, 0);
                        Object[] methodName = new Object[1];
                        decodeMixed("", methodKey, "", 364332479 - argb, "", methodName);
                        reflected = (Integer) target.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable caught) {
                        // Reflection wraps a failure inside the called method in
                        // InvocationTargetException, so rethrowing getCause surfaces the original
                        // exception; when there is no cause, the caught exception itself is
                        // rethrown.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    Object[] sourceArgs = new Object[2];
                    sourceArgs[0] = source;
                    Object[] decodedName = new Object[1];
                    decodePairs("", 23 - (reflected >> 22), decodedName);
                    sourceArgs[1] = ((String) decodedName[0]).intern();
                    dispatch(sourceArgs, -165468553, 165468556, (int) System.currentTimeMillis());
                    // Only DIGIT_CHAIN jumps past the throw; any other mode reaches the
                    // IllegalArgumentException below.
                    switch (mode) {
                        case DIGIT_CHAIN:
                            break supported;
                        default:
                            break;
                    }
                }
                int pressedDuration = ViewConfiguration.getPressedStateDuration();
                Object[] message = new Object[1];
                decodePairs("", (pressedDuration >> 16) + 21, message);
                String text = ((String) message[0]).intern();
                // Thrown for every mode other than DIGIT_CHAIN, with a message decoded at run time
                // and interned.
                throw new IllegalArgumentException(text);
            }
            // Raw bytes of the value; from here on, both the return path and the failure path pass
            // this array to SecureDispatch.run.
            byte[] bytes = source.getBytes();
            int length = bytes.length;
            Throwable failure;
            build: {
                byte[] digits;
                byte previous;
                try {
                    // DigitValidator.check decides whether the bytes are acceptable; a false
                    // result throws IllegalArgumentException before any output is built.
                    if (!(Boolean) DigitValidator.check(new Object[]{bytes}, -1140628281, 1140628284,
                            (int) System.currentTimeMillis())) {
                        int repeatDelay = ViewConfiguration.getKeyRepeatDelay();
                        Object[] message = new Object[1];
                        decodePairs("", 28 - (repeatDelay >> 16), message);
                        String text = ((String) message[0]).intern();
                        throw new IllegalArgumentException(text);
                    }
                    // Inputs of four bytes or fewer are rejected because bytes[4] seeds the chain;
                    // for a 4-byte input the test 4 >= 4 holds and the method throws.
                    if (4 >= length) {
                        int reflected;
                        try {
                            Object[] callArgs = {""};
                            char classKey = (char) (3780 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int packedChild = ExpandableListView.getPackedPositionChild(0L);
                            Object[] className = new Object[1];
                            decodeMixed("", classKey, "", packedChild + 1, "", className);
                            Class<?> target = Class.forName((String) className[0]);
                            char methodKey = (char) (53439 - Color.blue(0));
                            int scrollBarSize = ViewConfiguration.getScrollBarSize();
                            Object[] methodName = new Object[1];
                            decodeMixed("", methodKey, "", -1827148412 - (scrollBarSize >> 8), "", methodName);
                            // A static method taking one String is found by decoded names and
                            // called; its Integer result sets the length of the message.
                            reflected = (Integer) target.getMethod((String) methodName[0], String.class).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        Object[] message = new Object[1];
                        decodePairs("", 19 - reflected, message);
                        String text = ((String) message[0]).intern();
                        throw new IllegalArgumentException(text);
                    }
                    // digits has the input's length, and the loop writes each index exactly once.
                    digits = new byte[length];
                    // The chain starts from the fifth input byte, so output index 0 depends on
                    // bytes 0 and 4.
                    previous = bytes[4];
                } catch (Throwable caught) {
                    failure = caught;
                    break build;
                }
                // Reduces to branchState = (branchStep + 37) % 128.
                int stepValue = branchStep;
                int t2 = stepValue ^ 0x25;
                int t3 = (stepValue & 0x25 | t2) << 1;
                int t4 = -t2;
                branchState = (((t3 | t4) << 1) - (t3 ^ t4)) % 128;
                // Visits indexes 0 to length - 1 in order. Each index other than 4 gets a new
                // digit and updates previous; index 4 copies its input byte. Worked example: input
                // "223486" gives "025985": 2+8=10 gives 0, 2+0 gives 2, 3+2 gives 5, 4+5 gives 9,
                // index 4 copies 8, then 6+9=15 gives 5.
                while (true) {
                    if (index < length) {
                        int branch = branchState;
                        // Reduces to branchStep = (branchState + 53) % 128.
                        int t5 = branch | 0x35;
                        int t6 = t5 << 1;
                        int t7 = -(~(branch & 0x35) & t5);
                        branchStep = ((t6 & t7) + (t7 | t6)) % 128;
                        // Index 4 keeps its input byte and leaves previous untouched, so index 5
                        // chains from the output at index 3, not from the copied byte; in the
                        // "223486" example index 5 uses 9 rather than 8.
                        if (4 == index) {
                            int t8 = (int) System.currentTimeMillis();
                            int t9 = ~t8;
                            int t10 = t9 & 0xfb6c07de;
                            int t11 = t9 ^ 0xfb6c07de | t10;
                            int t12 = ~t11;
                            int t13 = (t11 | t12) & t12;
                            int t14 = t13 ^ 0x3c021 | 0x3c021 & t13;
                            int t15 = t9 & 0xcf43d9c;
                            int t16 = ~t15 & (t9 | 0xcf43d9c);
                            int t17 = ~(t16 & t15 | t16 ^ t15);
                            int t18 = ~t17 & t14 | ~t14 & t17;
                            int t19 = t17 & t14;
                            int t20 = (t19 ^ t18 | t19 & t18) * -1136 + 1644531556;
                            int t21 = t8 & 0x493f821 | t10;
                            int t22 = 0xfb6c07de & t8;
                            int t23 = ~(t21 & t22 | t21 ^ t22);
                            int t24 = ~(t8 | 0xcf43d9c);
                            int t25 = t23 & t24;
                            int t26 = (t23 | t24) & ~t25;
                            int t27 = t26 ^ t25 | t25 & t26;
                            int t28 = (t9 | t8) & t9;
                            int t29 = t28 & 0x493f821;
                            int t30 = t29 | ~t29 & (t28 | 0x493f821);
                            int t31 = t30 & 0xf30bc263;
                            int t32 = ~(~t31 & (t30 | 0xf30bc263) | t31);
                            int t33 = t27 & t32;
                            int t34 = (t27 | t32) & ~t33;
                            int t35 = (t34 ^ t33 | t34 & t33) * -568;
                            int t36 = t9 ^ 0x493f821;
                            int t37 = 0x493f821 & t9;
                            int t38 = ~(t37 ^ t36 | t36 & t37);
                            int t39 = t28 & 0xf30bc263;
                            int t40 = ~t39 & (t28 | 0xf30bc263);
                            int t41 = ~(t39 ^ t40 | t39 & t40);
                            int t42 = t38 ^ t41;
                            int t43 = t38 & t41;
                            int t44 = t43 ^ t42 | t43 & t42;
                            int t45 = ~0x3c021 & t8;
                            int t46 = (t8 | 0xfffc3fde) & ~t45;
                            int t47 = ~(t46 ^ t45 | t46 & t45);
                            int t48 = ~t47 & t44 | ~t44 & t47;
                            int t49 = t44 & t47;
                            int t50 = (t20 & t35) + (t20 | t35) - ~-~-(-((t49 & t48 | t49 ^ t48) * 568)) - 1;
                            long currentTimeMillis = System.currentTimeMillis();
                            try {
                                int t51 = (int) currentTimeMillis;
                                int t52 = ~t51;
                                int t53 = ~0x4ce902 & t52 | 0x4ce902 & t51;
                                int t54 = ~0x4ce902 & t51;
                                int t55 = t53 ^ t54 | t54 & t53;
                                int t56 = ~t55;
                                int t57 = (t55 | t56) & t56;
                                int t58 = ~0x830460 & t51;
                                int t59 = ~(t58 | (0xff7cfb9f | t51) & ~t58);
                                int t60 = t57 ^ t59;
                                int t61 = t57 & t59;
                                int t62 = 934689103 - ~-(-((t61 ^ t60 | t61 & t60) * 69));
                                int t63 = 0x2883147d & t51;
                                int t64 = (0x2883147d | t51) & ~t63;
                                int t65 = ~(t63 ^ t64 | t64 & t63);
                                int t66 = t65 & 0x28cffd7f | ~t65 & 0xd7300280 | 0xd7300280 & t65;
                                int t67 = t52 & 0x284cf91f | 0xd7b306e0 & t51;
                                int t68 = t51 & 0x284cf91f;
                                int t69 = ~(t68 ^ t67 | t68 & t67);
                                int t70 = t66 & t69;
                                int t71 = (t69 | t66) & ~t70;
                                int t72 = (t71 ^ t70 | t71 & t70) * -69;
                                int t73 = t62 & t72;
                                if (~t50 + (t50 << 1) > t73 + (t72 ^ t62 | t73) - 939239471) {
                                    digits[index] = bytes[index];
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // The fifth byte goes to the output unchanged.
                                digits[index] = bytes[index];
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            int branchNow = branchState;
                            // Reduces to branchStep = (branchState + 61) % 128.
                            int t51 = branchNow & 0x3d;
                            int t52 = -(-(branchNow ^ 0x3d | t51));
                            branchStep = ((t51 ^ t52) + ((t52 & t51) << 1)) % 128;
                        } else {
                            try {
                                // Reduces to t8 = previous - 48, the value of an ASCII digit byte:
                                // twice (p | ~0x2f) minus (p ^ ~0x2f) is p + ~0x2f, which is p -
                                // 48.
                                int t8 = ((previous ^ 0xffffffd0 | previous & ~0x2f) << 1) - (previous & 0x2f | ~previous & ~0x2f);
                                byte current = bytes[index];
                                int t9 = (int) System.currentTimeMillis();
                                int t10 = current * 51;
                                int t11 = t8 * -49;
                                int t12 = t10 & t11;
                                int t13 = (t10 ^ t11 | t12) << 1;
                                int t14 = -((t10 | t11) & ~t12);
                                int t15 = (t13 ^ t14) + ((t14 & t13) << 1);
                                int t16 = ~t9;
                                int t17 = current & t16;
                                int t18 = ~current;
                                int t19 = (t9 & t18 | t17 | current & t9) * -50;
                                int t20 = ((t15 | t19) << 1) - (t15 ^ t19);
                                int t21 = ~t8;
                                int t22 = (t8 | t21) & t21;
                                int t23 = t22 & t18 | t18 ^ t22;
                                int t24 = ~t23 & t9 | t23 & t16;
                                int t25 = t23 & t9;
                                int t26 = ~(t25 ^ t24 | t24 & t25);
                                int t27 = t21 ^ t16;
                                int t28 = t21 & t16;
                                int t29 = t27 ^ t28 | t27 & t28;
                                int t30 = ~(~t29 & current | t18 & t29 | t29 & current);
                                int t31 = t26 & t30;
                                int t32 = (t26 | t30) & ~t31;
                                int t33 = (t32 ^ t31 | t32 & t31) * 50;
                                int t34 = t20 & t33;
                                int t35 = t34 - ~(t33 ^ t20 | t34) - 1;
                                int t36 = t21 | t16;
                                int t37 = ~t36;
                                int t38 = (t36 | t37) & t37;
                                int t39 = ~(t21 | current);
                                int t40 = (current | t16) & ~t17;
                                int t41 = -(-((t38 ^ t39 | t39 & t38 | ~(t40 ^ t17 | t40 & t17)) * 50));
                                int t42 = t35 & t41;
                                int t43 = ((t35 ^ t41 | t42) << 1) - ((t41 | t35) & ~t42);
                                int t44 = t43 & 0x2f | ~t43 & ~0x2f;
                                int t45 = -(-((t43 & ~0x2f) << 1));
                                // The chain reduces to (current + previous - 96) % 10, the sum of
                                // the two digit values modulo 10, and the clock value read into t9
                                // cancels out. For current '7' and previous '9' this gives (7 + 9)
                                // % 10 = 6. With bytes '0' to '9' the sum is 0 to 18, so t46 stays
                                // in 0..9. Java % keeps the sign, so bytes below '0' can give a
                                // negative t46.
                                int t46 = ((t44 ^ t45) + ((t44 & t45) << 1)) % 10;
                                int t47 = (int) System.currentTimeMillis();
                                int t48 = 15297 - ~-~-(-(t46 * 306));
                                int t49 = ~t48 + (t48 << 1);
                                int t50 = t46 ^ 0x30 | t46 & 0x30;
                                int t51 = ~t50;
                                int t52 = (t50 | t51) & t51;
                                int t53 = ~(t47 ^ 0x30 | t47 & 0x30);
                                int t54 = (t52 ^ t53 | t52 & t53) * 305;
                                int t55 = ((t49 | t54) << 1) - (t54 ^ t49);
                                int t56 = ~t46;
                                int t57 = t56 & (t46 | t56);
                                int t58 = ~(~t47 | 0x30);
                                int t59 = ~t58 & t57 | ~t57 & t58;
                                int t60 = t58 & t57;
                                int t61 = -(-((t60 ^ t59 | t60 & t59) * 305));
                                int t62 = t55 & t61;
                                // This chain reduces to 48 + t46, the ASCII digit for t46, and the
                                // clock value in t47 cancels again. Continuing the example, 6
                                // becomes byte 54, '6', which is stored and also carried as
                                // previous for the next index.
                                previous = (byte) (((t55 ^ t61 | t62) << 1) - ((t61 | t55) & ~t62));
                                digits[index] = previous;
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            // Reduces to branchStep = (branchState + 105) % 128.
                            int branchNow = branchState;
                            int t8 = branchNow & 0x69;
                            int t9 = (branchNow ^ 0x69 | t8) << 1;
                            int t10 = -((branchNow | 0x69) & ~t8);
                            branchStep = ((t9 ^ t10) + ((t10 & t9) << 1)) % 128;
                        }
                        // This bitwise sequence reduces to index + 1: it adds 0x60 and then
                        // subtracts 95 in the same twice-or-minus-xor form.
                        int t8 = index & 0x60;
                        int t9 = (index | 0x60) & ~t8;
                        int t10 = -(-(t8 << 1));
                        int t11 = (t9 & t10) + (t9 | t10);
                        int t12 = t11 & ~0x5e;
                        int t13 = (t11 ^ 0xffffffa1 | t12) << 1;
                        int t14 = -(~t12 & (t11 | 0xffffffa1));
                        index = ((t14 & t13) << 1) + (t13 ^ t14);
                        int stepNow = branchStep;
                        // Reduces to branchState = (branchStep + 105) % 128.
                        branchState = (((stepNow | 0x6a) << 1) - (stepNow ^ 0x6a) - 1) % 128;
                        continue;
                    }
                    SecureByteValue result;
                    try {
                        // The output wraps the digits array in a new SecureByteValue with the flag
                        // true.
                        result = new SecureByteValue(digits, true);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // The raw input bytes are passed to SecureDispatch.run with the same constants
                    // used after every read in this class, before the result is returned.
                    Object[] wipeArgs = new Object[4];
                    wipeArgs[0] = new Object[]{bytes};
                    int time = (int) System.currentTimeMillis();
                    wipeArgs[1] = -1791067136;
                    wipeArgs[2] = 1791067151;
                    wipeArgs[3] = time;
                    SecureDispatch.run(wipeArgs, -1501138480, 1501138480, -1791067136);
                    int returnStep = branchState + 29;
                    branchStep = returnStep % 128;
                    if (returnStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                }
            }
            // Reached when validation, the length check, a loop step or the SecureByteValue
            // constructor fails; the raw bytes still go through SecureDispatch.run, and then the
            // saved failure is rethrown.
            Object[] wipeArgs = new Object[4];
            wipeArgs[0] = new Object[]{bytes};
            int time = (int) System.currentTimeMillis();
            wipeArgs[1] = -1791067136;
            wipeArgs[2] = 1791067151;
            wipeArgs[3] = time;
            SecureDispatch.run(wipeArgs, -1501138480, 1501138480, -1791067136);
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string two chars at a time, 16 keyed rounds per pair.
    private static void decodePairs(String encoded, int length, Object[] out) {
        try {
            // On the first call pairStep is 1, so step is 72, which is even, and decoding goes
            // ahead; pairState keeps the step modulo 128.
            int step = pairStep + 71;
            pairState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // A null encoded string leaves input null, so input.length below throws, and the outer
            // catch rethrows that.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            Counter counter = new Counter();
            // Output has the full input length; only the first length chars become the result.
            char[] output = new char[input.length];
            counter.position = 0;
            char[] pair = new char[2];
            // Each pass reads two chars, so input must have an even length or input[position + 1]
            // fails on the last pass.
            while (counter.position < input.length) {
                pairStep = (pairState + 35) % 128;
                pair[0] = input[counter.position];
                pair[1] = input[counter.position + 1];
                // Round constant, lowered by 40503 after each of the 16 rounds: 58224, 17721,
                // -22782 and so on, down to -549321 in the last round, well inside int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Narrowing to char keeps only the low 16 bits of the XOR, so only the
                            // low 16 bits of the 64-bit constant matter here.
                            char key0 = (char) (int) (pairKey0 ^ 0xb7b76d537b8b0fc5L);
                            char key1 = pairKey1;
                            char mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key1;
                                callArgs[2] = left >>> 5;
                                // Because + binds tighter than ^, this is ((left << 4) + key0) ^
                                // (left + sum). The four ints go to the cached mixing method,
                                // which returns the new right char.
                                callArgs[1] = (left << 4) + key0 ^ left + sum;
                                callArgs[0] = (int) right;
                                // The mixing method is resolved once from a loaded class and a
                                // decoded name, then cached in ReflectionCache.methods under this
                                // key. Both halves use the same key, so whichever half runs first
                                // loads it.
                                Object method = ReflectionCache.methods.get(1101388117);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(17 - MotionEvent.axisFromString(""),
                                            (char) (21166 - View.resolveSize(0, 0)), Color.blue(0) + 284);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                e = caught;
                                break failed;
                            }
                            // The new right char feeds the second half, so the two halves must run
                            // in this order within a round.
                            pair[1] = mixed;
                            char next = pair[0];
                            char key2 = (char) (int) (pairKey2 ^ 0xb7b76d537b8b0fc5L);
                            char key3 = pairKey3;
                            char mixedNext;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key3;
                                callArgs[2] = mixed >>> 5;
                                // Same form as the first half, with key2, key3 and the freshly
                                // mixed right char in place of left.
                                callArgs[1] = (mixed << 4) + key2 ^ mixed + sum;
                                callArgs[0] = (int) next;
                                Object method = ReflectionCache.methods.get(1101388117);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 18,
                                            (char) (21166 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            284 - TextUtils.indexOf("", "", 0, 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, method);
                                }
                                mixedNext = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                e = caught;
                                break failed;
                            }
                            // After both halves, sum steps down and the round counter advances;
                            // after 16 rounds the inner loop stops mixing.
                            pair[0] = mixedNext;
                            sum -= 40503;
                            round++;
                            pairState = (pairStep + 75) % 128;
                            continue;
                        }
                        // The finished pair is stored at the same positions it was read from.
                        output[counter.position] = pair[0];
                        output[counter.position + 1] = pair[1];
                        try {
                            // The outer loop ends only when counter.position moves past the input.
                            // Nothing in this method changes it except this reflected call, which
                            // receives the counter twice.
                            Object[] callArgs = {counter, counter};
                            Object method = ReflectionCache.methods.get(-881511257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (31984 - Gravity.getAbsoluteGravity(0, 0)),
                                        376 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // Leaves the round loop after a successful step, skipping the error
                            // unwrapping below.
                            break;
                        } catch (Throwable caught) {
                            e = caught;
                        }
                    }
                    // Unwraps a failure raised inside a reflected call and rethrows its cause, or
                    // rethrows the caught exception if it has none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps the first length chars, so length must not exceed the input length; callers
            // pass lengths such as 23.
            String decoded = new String(output, 0, length);
            pairStep = (pairState + 37) % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string with a key and a substitution table that are both updated per char.
    private static void decodeMixed(String encoded, char seed, String keyText, int offset, String tableText, Object[] out) {
        try {
            // Null strings leave these arrays null, so the .length reads below throw, and the
            // outer catch rethrows that.
            char[] table = tableText != null ? tableText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CharSlot slot = new CharSlot();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The decode changes only these copies; keyCopy and tableCopy evolve as chars are
            // produced.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed is folded into the first key char and the offset into the third table char,
            // so key needs at least one char and table at least three.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            slot.index = 0;
            // One output char per pass; slot.index is the position and moves only at the end of a
            // pass that completes.
            while (slot.index < length) {
                Throwable e;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] callArgs = {slot};
                        Object method = ReflectionCache.methods.get(-1622664171);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 19, (char) (53851 - Color.argb(0, 0, 0, 0)),
                                    54 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, method);
                        }
                        // Two cached reflected calls read the slot and return the table index,
                        // first, and the key index, second, used in this pass.
                        first = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] secondArgs = {slot};
                        Object secondMethod = ReflectionCache.methods.get(275200900);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 17,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 19))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break failed;
                    }
                    // slot.index % 4 cycles through the first four key chars, so key needs at
                    // least four chars.
                    char keyChar = keyCopy[slot.index % 4];
                    char tableChar = tableCopy[first];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) tableChar;
                        // keyChar * 32718 is computed in int and boxed with the table char and the
                        // slot for a reflected call that works on the slot in place.
                        callArgs[1] = keyChar * 32718;
                        callArgs[0] = slot;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            int classId = 19 - Color.green(0);
                            char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    92 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 2), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break failed;
                    }
                    // Both chars for the second step are read through the indexes returned above;
                    // the table char is read again after the previous call.
                    char secondKeyChar = keyCopy[second];
                    char secondTableChar = tableCopy[first];
                    char mixed;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) secondTableChar;
                        callArgs[0] = secondKeyChar * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 302 - Color.red(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 9), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break failed;
                    }
                    // Writing the mixed char back into tableCopy and slot.value into keyCopy makes
                    // each later char depend on the earlier ones, so the chars must be produced in
                    // order.
                    tableCopy[second] = mixed;
                    keyCopy[second] = slot.value;
                    int position = slot.index;
                    char inputChar = input[slot.index];
                    // The XOR starts in int, becomes long at the 64-bit mix key and is narrowed to
                    // char, so only the low 16 bits of each term survive; the three mix-key terms
                    // are the same for every char.
                    output[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (mixKeyLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (mixKeyInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (mixKeyChar ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The whole output array becomes the string; unlike decodePairs, nothing is cut off.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Left-pads the value's bytes with '0' up to the requested length, or returns a copy.
    private static Object padLeft(Object[] args) {
        try {
            SecureValue source = (SecureValue) args[0];
            // args[1] may be any Number; only its int value is used.
            int targetLength = ((Number) args[1]).intValue();
            flowStep = (flowState + 45) % 128;
            branchState = (branchStep + 81) % 128;
            // Raw bytes of the value; both exits pass this array to SecureDispatch.run with the
            // constants held in wipeOp and wipeMask.
            byte[] bytes = source.getBytes();
            int length = bytes.length;
            Integer wipeMask = 1791067151;
            Integer wipeOp = -1791067136;
            Throwable e;
            // Only a shorter value is padded; an equal or longer one takes the copy path below and
            // is never cut.
            if (length < targetLength) {
                SecureByteValue padded;
                try {
                    byte[] buffer = new byte[targetLength];
                    // Pads with byte 48, the ASCII '0'.
                    Arrays.fill(buffer, (byte) 48);
                    int negLength = -length;
                    int t1 = targetLength & negLength;
                    int t2 = (targetLength | negLength) & ~t1;
                    int t3 = -(-(t1 << 1));
                    // The destination offset reduces to targetLength - length, which puts the
                    // value at the right end; for "42" and a target of 5 the offset is 3 and the
                    // result is "00042".
                    System.arraycopy(bytes, 0, buffer, ((t2 | t3) << 1) - (t2 ^ t3), length);
                    padded = new SecureByteValue(buffer, true);
                } catch (Throwable caught) {
                    e = caught;
                    // On failure the raw bytes still go through SecureDispatch.run before the
                    // exception is rethrown.
                    SecureDispatch.run(new Object[]{new Object[]{bytes},
                            wipeOp, wipeMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1791067136);
                    throw e;
                }
                SecureDispatch.run(new Object[]{new Object[]{bytes},
                        wipeOp, wipeMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1791067136);
                int step = flowStep + 17;
                int stepMod = step % 128;
                flowState = stepMod;
                if (step % 2 != 0) {
                    int branch = branchState;
                    int t4 = (branch & 0x17) % (branch | 0x17);
                    branchStep = t4 << 10870;
                    if (t4 >>> 4 != 0) {
                        stepMod += 125;
                        flowStep = stepMod % 128;
                        return padded;
                    }
                } else {
                    int branch = branchState;
                    int t4 = (branch & 0xa) + (branch | 0xa) - 1;
                    branchStep = t4 % 128;
                    if (t4 % 2 != 0) {
                        stepMod += 125;
                        flowStep = stepMod % 128;
                        return padded;
                    }
                }
                ((Object) null).hashCode();
                throw null;
            }
            // Values already at or above the target length are returned as a copy; for "12345" and
            // a target of 3 the result is still "12345".
            flowStep = (flowState + 101) % 128;
            SecureValue copy;
            try {
                copy = source.copy();
            } catch (Throwable caught) {
                e = caught;
                SecureDispatch.run(new Object[]{new Object[]{bytes},
                        wipeOp, wipeMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1791067136);
                throw e;
            }
            SecureDispatch.run(new Object[]{new Object[]{bytes},
                    wipeOp, wipeMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1791067136);
            int stepValue = branchStep;
            // Reduces to branchStep + 3 before the % 128.
            int next = ((stepValue | 3) << 1) - (stepValue ^ 3);
            branchState = next % 128;
            if (next % 2 != 0) {
                flowState = (flowStep + 47) % 128;
                ((Object) null).hashCode();
                throw null;
            }
            return copy;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws IllegalArgumentException with args[1] as message when args[0] is null; for a non-null
     * value the counters are stepped and the method ends by returning null.
     */
    private static Object checkNotNull(Object[] args) {
        Object value = args[0];
        String message = (String) args[1];
        // flowStep becomes flowState + 3 and flowState becomes that plus 37, both taken % 128.
        int step = (flowState + 3) % 128;
        flowStep = step;
        flowState = (step + 37) % 128;
        int branch = branchState;
        int t1 = branch ^ 0x59;
        // Reduces to branchState + 89.
        int t2 = ((branch & 0x59 | t1) << 1) - t1;
        branchStep = t2 % 128;
        if (t2 % 2 == 0) {
            flowState = (step + 3) % 128;
        }
        // The null test runs after the counter steps, and a null value throws whatever their
        // parity.
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        int t3 = step + 11;
        flowState = t3 % 128;
        if (t3 % 2 != 0) {
            int t4 = branch / -99 + 1;
            branchStep = t4 << 9582;
            if (t4 << 4 != 0) {
                flowState = (step + 1) % 128;
                return null;
            }
        } else {
            branch += 93;
            branchStep = branch % 128;
            if (branch % 2 != 0) {
                flowState = (step + 1) % 128;
                return null;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns Boolean true only when readBytes yields a non-null array of at least one byte; a
     * null or empty array gives false.
     */
    private static Object hasBytes(Object[] args) throws IdpException {
        try {
            ValueSource source = (ValueSource) args[0];
            int branch = branchState;
            int t0 = branch & 0x19;
            // Reduces to branchStep = (branchState + 25) % 128.
            branchStep = (((branch | 0x19) & ~t0) + (t0 << 1)) % 128;
            byte[] bytes = null;
            Throwable e;
            read: {
                try {
                    // If readBytes throws, bytes stays null, and the failure path still calls
                    // SecureDispatch.run with it before rethrowing.
                    bytes = source.readBytes();
                } catch (Throwable caught) {
                    e = caught;
                    break read;
                }
                boolean present;
                decided: {
                    empty: {
                        // A null array counts as absent and goes straight to the false result.
                        if (bytes != null) {
                            int t1 = flowState + 33;
                            int t2 = t1 % 128;
                            flowStep = t2;
                            int branchNow = branchState;
                            int t3 = (branchNow | 0x21) << 1;
                            int t4 = -(branchNow & ~0x21 | ~branchNow & 0x21);
                            // Reduces to branchState + 33.
                            int t5 = (t3 ^ t4) + ((t3 & t4) << 1);
                            branchStep = t5 % 128;
                            int t6 = t5 % 2;
                            nonEmpty: {
                                int length;
                                measured: {
                                    int size;
                                    try {
                                        if (t6 == 0) {
                                            length = bytes.length;
                                            int unused = 28 / 0;
                                            break measured;
                                        }
                                        size = bytes.length;
                                    } catch (Throwable caught) {
                                        e = caught;
                                        break read;
                                    }
                                    // A zero-length array also gives false.
                                    if (size > 0) {
                                        break nonEmpty;
                                    }
                                    t2 += 55;
                                    flowState = t2 % 128;
                                    break empty;
                                }
                                if (length <= 0) {
                                    flowStep = t2;
                                    break empty;
                                }
                            }
                            flowStep = t2;
                            if (t1 % 2 == 0) {
                                branchStep = ((branchNow ^ 0x37) / (branchNow & 0x37) - 1) * 29135;
                            } else {
                                int t7 = (branchNow ^ 0x32) + ((branchNow & 0x32) << 1) - 1;
                                branchStep = t7 % 128;
                                int t8 = t7 % 2;
                            }
                            present = true;
                            break decided;
                        }
                        flowState = (flowStep + 27) % 128;
                    }
                    int branchNow = branchState;
                    int t1 = branchNow & 0x1d;
                    int t2 = t1 - ~(branchNow ^ 0x1d | t1) - 1;
                    branchStep = t2 % 128;
                    if (t2 % 2 == 0) {
                        flowState = (flowStep + 115) % 128;
                    }
                    present = false;
                }
                // The read array, possibly null or empty, is passed to SecureDispatch.run before
                // the result is returned.
                Object[] wipeArgs = new Object[4];
                wipeArgs[0] = new Object[]{bytes};
                int time = (int) System.currentTimeMillis();
                wipeArgs[1] = -1791067136;
                wipeArgs[2] = 1791067151;
                wipeArgs[3] = time;
                SecureDispatch.run(wipeArgs, -1501138480, 1501138480, -1791067136);
                int returnStep = flowState + 13;
                flowStep = returnStep % 128;
                if (returnStep % 2 == 0) {
                    int branchNow = branchState;
                    int t3 = ((branchNow ^ 0x42 | branchNow & 0x42)
                            - ~-(branchNow & ~0x42 | ~branchNow & 0x42)) % 1;
                    branchStep = t3 >>> 2219;
                    if (t3 % 2 == 0) {
                        int unused = 40 / 0;
                        return present;
                    }
                } else {
                    int branchNow = branchState;
                    int t3 = ((branchNow ^ 0x57 | branchNow & 0x57) << 1)
                            - ~-(branchNow & ~0x57 | ~branchNow & 0x57) - 1;
                    branchStep = t3 % 128;
                    if (t3 % 2 == 0) {
                        int unused = 40 / 0;
                        return present;
                    }
                }
                // Autoboxed to Boolean to fit the Object return type.
                return present;
            }
            Object[] wipeArgs = new Object[4];
            wipeArgs[0] = new Object[]{bytes};
            int time = (int) System.currentTimeMillis();
            wipeArgs[1] = -1791067136;
            wipeArgs[2] = 1791067151;
            wipeArgs[3] = time;
            SecureDispatch.run(wipeArgs, -1501138480, 1501138480, -1791067136);
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a source whose mode ModeRules.DEFAULT does not allow, unless handler is a
     * ResultHandlerWrapper, in which case a rejected mode passes; otherwise the method returns
     * null.
     */
    private static Object checkMode(Object[] args) {
        ResultHandler handler = (ResultHandler) args[0];
        // source must also implement ModeSource, or the cast at the rule check throws
        // ClassCastException.
        ValueSource source = (ValueSource) args[1];
        int state = flowState;
        flowStep = (state + 23) % 128;
        int step = state + 91;
        int stepMod = step % 128;
        flowStep = stepMod;
        check: {
            if (step % 2 == 0) {
                int stepValue = branchStep;
                int t1 = ((stepValue | 0x5f) << 1) + (stepValue ^ 0x5f);
                branchState = t1 - 13132;
                if (t1 >> 4 == 0) {
                    break check;
                }
            } else {
                int stepValue = branchStep;
                // Reduces to branchStep + 117.
                int t1 = ((stepValue | 0x75) << 1) - (stepValue ^ 0x75);
                branchState = t1 % 128;
                if (t1 % 2 == 0) {
                    break check;
                }
            }
            stepMod += 79;
            flowState = stepMod % 128;
            if (stepMod % 2 == 0) {
                ModeRules.DEFAULT.isAllowed(((ModeSource) source).getMode());
                throw null;
            }
        }
        if (!ModeRules.DEFAULT.isAllowed(((ModeSource) source).getMode())) {
            if (!(handler instanceof ResultHandlerWrapper)) {
                int indexOf = TextUtils.indexOf("", "");
                Object[] message = new Object[1];
                decodePairs("", 21 - indexOf, message);
                // The message is decoded at run time and interned like the other messages.
                throw new IllegalStateException(((String) message[0]).intern());
            }
        } else {
            flowStep = (flowState + 9) % 128;
        }
        int branch = branchState;
        // Reduces to branchStep = (branchState + 109) % 128.
        branchStep = ((branch ^ 0x6d) + ((branch & 0x6d) << 1)) % 128;
        return null;
    }

    // Big-endian bytes of the value, left-padded or cut to the requested width.
    private static Object toFixedBytes(Object[] args) {
        int index = 0;
        // args[0] is itself an Object[] holding the value and the width, as built by the dispatch
        // fallback or passed to encodeInt.
        Object[] values = (Object[]) args[0];
        int value = ((Number) values[0]).intValue();
        int width = ((Number) values[1]).intValue();
        flowState = (flowStep + 49) % 128;
        int stepValue = branchStep;
        branchState = (stepValue + 117) % 128;
        if (value == 0) {
            stepValue += 83;
            branchState = stepValue % 128;
            if (stepValue % 2 != 0) {
                throw null;
            }
            // When this test is reached, value 0 with width 0 throws IllegalArgumentException with
            // a decoded message; a zero value with a nonzero width goes on to encode one zero
            // byte.
            if (width == 0) {
                int touchSlop = ViewConfiguration.getTouchSlop();
                Object[] message = new Object[1];
                decodePairs("", 29 - (touchSlop >> 8), message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
        }
        LinkedList<Byte> list = new LinkedList<>();
        List<Byte> selected = list;
        flowState = (flowStep + 35) % 128;
        branchState = (branchStep + 55) % 128;
        int remaining = value;
        // Collects bytes most significant first. The low byte is prepended and the value shifted
        // right without sign, so 0x1234 gives [0x12, 0x34], 0 gives one zero byte and any negative
        // value gives four bytes.
        do {
            list.addFirst((byte) (remaining & 0xff));
            remaining >>>= 8;
        } while (remaining != 0);
        int stepAfterFill = branchStep;
        // Reduces to branchStep + 75 before the % 128.
        branchState = (((stepAfterFill | 0x4b) << 1) - (stepAfterFill ^ 0x4b)) % 128;
        int t2 = -list.size();
        int t3 = t2 * 567;
        int t4 = width * -565;
        int t5 = (t3 & t4) + (t3 | t4);
        int t6 = ~t2;
        int t7 = (t6 | t2) & t6;
        int t8 = t7 ^ width;
        int t9 = ~width;
        int t10 = t7 & width;
        int t11 = t8 ^ t10 | t10 & t8;
        int t12 = ~t11;
        int t13 = (t11 | t12) & t12;
        int t14 = t6 & value;
        int t15 = (t6 | value) & ~t14;
        int t16 = ~(t15 ^ t14 | t15 & t14);
        int t17 = -(-((t16 ^ t13 | t13 & t16) * -566));
        int t18 = ~t17 & t5 | ~t5 & t17;
        int t19 = (t17 & t5) << 1;
        int t20 = t9 ^ t2;
        int t21 = t2 & t9;
        int t22 = (t18 & t19) + (t19 | t18) + ~(t21 ^ t20 | t20 & t21) * 566;
        int t23 = ~t9 & t7 | ~t7 & t9;
        int t24 = t7 & t9;
        int t25 = -(-(~(value | (t23 ^ t24 | t24 & t23)) * 566));
        int t26 = t22 & t25;
        int t27 = (t25 | t22) & ~t26;
        int t28 = -(-(t26 << 1));
        // Reduces to width - list.size(), the count of bytes still missing. With s = -size, the
        // 566-weighted terms sum to 566 * (width - s), so 567s - 565 * width + 566 * (width - s) =
        // width - size. For 0x1234 and width 4 this is 2. A value longer than width gives a
        // negative count and no padding.
        int padding = ((t27 | t28) << 1) - (t27 ^ t28);
        flowStep = (flowState + 47) % 128;
        branchState = (-2 - ~(branchStep + 96)) % 128;
        while (padding > 0) {
            int stepNow = branchStep;
            int t30 = ((stepNow ^ 0x61 | stepNow & 0x61) << 1) - ~-(stepNow & ~0x61 | ~stepNow & 0x61) - 1;
            // t30 reduces to branchStep + 97, and its parity selects which branch runs on this
            // pass.
            branchState = t30 % 128;
            if (t30 % 2 != 0) {
                flowStep = ((flowState = (flowStep + 99) % 128) + 19) % 128;
                list.addFirst((byte) 1);
                int t31 = padding & 0x1f;
                padding = (~t31 & (padding | 0x1f)) - ~-(-(t31 << 1)) - 1;
            } else {
                // This branch prepends a zero byte and lowers padding by one: the bitwise steps
                // add 49 and then subtract 50.
                flowState = (flowStep + 121) % 128;
                list.addFirst((byte) 0);
                int t31 = padding & 0x31;
                int t32 = t31 - ~(padding ^ 0x31 | t31) - 1;
                int t33 = (t32 ^ 0xffffffce | t32 & ~0x31) << 1;
                int t34 = -(t32 & 0x31 | ~t32 & ~0x31);
                padding = (t33 ^ t34) + ((t34 & t33) << 1);
            }
            int branch = branchState;
            branchStep = ((branch & ~0x33 | ~branch & 0x33)
                    + ((branch & 0x33) << 1)) % 128;
        }
        // Width 0 means no fixed width, so every collected byte is kept.
        if (width == 0) {
            int stepNow = branchStep;
            int t30 = (stepNow ^ 0x67) + ((stepNow & 0x67) << 1);
            int t31 = t30 % 128;
            branchState = t31;
            if (t30 % 2 != 0) {
                throw null;
            }
            branchStep = ((t31 & 0x26) + (t31 | 0x26) - 1) % 128;
        } else {
            int size = list.size();
            int t30 = -~-width;
            int t31 = (size ^ t30) + ((t30 & size) << 1);
            // The start index reduces to size - width, so the last width bytes are kept: 0x12345
            // with width 2 collects [0x01, 0x23, 0x45] and keeps [0x23, 0x45].
            selected = list.subList(~t31 + (t31 << 1), list.size());
            branchStep = (branchState + 113) % 128;
        }
        // Unboxes the chosen view into a new array in the same order.
        byte[] bytes = new byte[selected.size()];
        Iterator<Byte> iterator = selected.iterator();
        int t30 = flowStep + 57;
        flowState = t30 % 128;
        if (t30 % 2 != 0) {
            int stepNow = branchStep;
            int t31 = stepNow & 0x68;
            branchState = (((stepNow | 0x68) & ~t31) >> t31) % 2305;
        } else {
            int stepNow = branchStep;
            int t31 = stepNow & 0x13;
            branchState = (((stepNow | 0x13) & ~t31) + (t31 << 1)) % 128;
        }
        while (iterator.hasNext()) {
            int branch = branchState;
            // Reduces to branchState + 79.
            branchStep = (((branch | 0x4f) << 1) - (branch ^ 0x4f)) % 128;
            bytes[index] = iterator.next();
            index++;
            int stepNow = branchStep;
            // Reduces to branchStep + 27.
            int t31 = (stepNow & ~0x1b | ~stepNow & 0x1b) + ((stepNow & 0x1b) << 1);
            branchState = t31 % 128;
            if (t31 % 2 != 0) {
                flowState = (flowStep + 95) % 128;
            }
        }
        int stepNow = branchStep;
        int t31 = stepNow & 0x45;
        int t32 = (stepNow | 0x45) & ~t31;
        int t33 = -(-(t31 << 1));
        int t34 = ((t32 | t33) << 1) - (t32 ^ t33);
        branchState = t34 % 128;
        if (t34 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes;
    }

    /**
     * Sets the three keys read by decodeMixed; each is XORed with the same 64-bit constant where
     * it is used.
     */
    static void initMixKeys() {
        mixKeyLong = 1710380035811344764L;
        mixKeyInt = 1512978401;
        mixKeyChar = (char)14305;
    }

    /**
     * Sets the four keys read by decodePairs; pairKey0 and pairKey2 are XORed with a constant
     * where they are used, pairKey1 and pairKey3 are not.
     */
    static void initPairKeys() {
        pairKey2 = (char)41066;
        pairKey3 = (char)62594;
        pairKey0 = (char)10458;
        pairKey1 = (char)17171;
    }

    /**
     * Leaves byteTable empty, so decodeBytes finishes only one-char requests, which never read the
     * table.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteTableSeed = 113;
    }

    // Builds a short string from a running byte value stepped by the byte table.
    private static void decodeBytes(byte lengthKey, short indexKey, short charKey, Object[] out) {
        // tableIndex starts at 4 - 4 * indexKey, so 4 when indexKey is 0.
        int tableIndex = 4 - indexKey * 4;
        // The first char code is charKey + 97.
        int current = charKey + 97;
        byte[] table = StringDecoder.byteTable;
        // length = 1 - 2 * lengthKey. Every call in this class passes lengthKey 0, which gives
        // length 1, so the result is the single char whose code is charKey + 97.
        int length = 1 - lengthKey * 2;
        byte[] result = new byte[length];
        filled: {
            int delta;
            int written;
            // A null table skips the first direct write; the loop then subtracts length from
            // current before writing slot 0.
            if (table == null) {
                delta = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                // With a table present, slot 0 gets the start value, and a one-char request ends
                // here before any table read.
                result[slot] = (byte) current;
                if (written == length) {
                    break filled;
                }
                delta = table[tableIndex];
            }
            while (true) {
                // Each later char is the previous code minus the current table entry, and
                // tableIndex moves forward one entry per char.
                current += -delta;
                tableIndex++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        // String(byte[], int) with high byte 0 gives each char the unsigned value of its byte,
        // with no charset involved.
        out[0] = new String(result, 0);
    }

    /**
     * The cast to the type variable is unchecked and erased, so the throwable is rethrown as it
     * is, checked or not, without a throws clause on the callers. The RuntimeException return type
     * only lets callers write throw sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
