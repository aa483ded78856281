/*
 * Keeps text as a byte array held by SecureBytes, with the charset name and a character count, and
 * turns it back into a String on request. The String constructors encode with
 * String.getBytes(charset) after passing the text and the charset through NativeBridge.dispatch.
 * toString decodes the bytes and then dispatches them with a second code pair on both the success
 * and the failure path. append checks both charsets against runtime-built constants, joins the two
 * arrays through the bridge and replaces this instance's array. String constants come from decode
 * and decodeCounter, which call reflectively loaded methods cached in ReflectionCache.methods; the
 * static counters stateA to stateF change on most calls and are shared by all instances with no
 * locking.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import util.auth.cipher2.Counter;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import nativebridge.NativeBridge;

public class TextCodec extends SecureBytes implements SecureText {
    /**
     * Set by initChars; decodeCounter passes keyA and keyD as the fourth round argument, and XORs
     * keyB and keyC with a long constant and truncates them to char to form the round keys.
     */
    private static char keyA;
    private static int baseKey;
    /**
     * Set by initKey; decode XORs it with a constant for Permutation.permute and also passes it
     * unchanged to the per-character reflective call.
     */
    private static long key;
    /**
     * Read only by buildName; initTable leaves it empty, which works only while every buildName
     * call asks for a one-byte name.
     */
    private static byte[] table;
    private static char keyD;
    private static char keyC;
    private static char keyB;
    /**
     * Static counters shared by every instance; most methods derive the next values with modulo
     * 128 and branch on the parity of an intermediate sum.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Charset used by toString to decode bytes and checked by append on both operands.
     */
    protected String charsetName;
    /**
     * -1 until a constructor sets it; the String constructors store the UTF-16 char count, the
     * byte-array constructor stores the byte count, and append adds the other operand's value.
     */
    protected int length;

    static {
        // initTable must run before the other initializers and before any decode call, because
        // buildName reads table and baseKey when the reflective method names are first built.
        baseKey = 0;
        table = null;
        initTable();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initChars();
        initKey();
        stateE = 0;
        stateF = 1;
        // With stateC at 0 this sets stateD to 121, replacing the 1 assigned a few lines earlier.
        stateD = (stateC + 121) % 128;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The bit steps reduce to next = stateE + 59, since (s | 0x3b) & ~(s & 0x3b) equals s ^
        // 0x3b and the XOR plus twice the AND is the sum; with stateE 0, next is 59 and stateF
        // becomes 59.
        int state = stateE;
        int common = state & 0x3b;
        int exclusive = (state | 0x3b) & ~common;
        int carry = -(-(common << 1));
        int next = ((exclusive | carry) << 1) - (exclusive ^ carry);
        stateF = next % 128;
        // Only an odd next returns a value, and that path delegates to copy; the even path calls
        // copy and then throws.
        if (next % 2 == 0) {
            stateD = ((stateC = (stateD + 109) % 128) + 59) % 128;
            copy();
            ((Object) null).hashCode();
            throw null;
        }
        stateC = ((stateD = (stateC + 69) % 128) + 31) % 128;
        return copy();
    }

    @Override
    public SecureValue copyValue() {
        // Unlike most methods, this one updates stateC and stateF but not stateD or stateE before
        // delegating to copy.
        stateC = (stateD + 21) % 128;
        // common + mixed equals (s & 0x6d) + (s | 0x6d), which is stateE + 109 before the modulo.
        int state = stateE;
        int common = state & 0x6d;
        int mixed = state ^ 0x6d | common;
        stateF = ((common ^ mixed) + ((mixed & common) << 1)) % 128;
        SecureText result = copy();
        int next = (stateD + 45) % 128;
        stateC = next;
        int state2 = stateE;
        // The AND plus the OR of stateE and 0x3d equals stateE + 61; the copy is returned only
        // when that sum is odd.
        int sum = (state2 & 0x3d) + (state2 | 0x3d);
        stateF = sum % 128;
        if (sum % 2 == 0) {
            next += 27;
            stateD = next % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Used by copy to make an empty instance whose fields are then filled in; length stays -1
     * until the caller sets it.
     */
    protected TextCodec() {
        // getPackedPositionType(0L) returns 0, the group type, so decode receives a length of 1.
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decode("", 1 - packedPositionType, out);
        this.charsetName = ((String) out[0]).intern();
        this.length = -1;
    }

    /**
     * Encodes text with charset; text.length() counts UTF-16 chars, so length can differ from the
     * number of bytes stored.
     */
    public TextCodec(String text, String charset) {
        // getGlobalActionKeyTimeout is positive, so the nested ternary passes 1 to decode.
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] out = new Object[1];
        decode("", keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1, out);
        this.charsetName = ((String) out[0]).intern();
        this.length = -1;
        // The bridge receives a four-element array: the doubly wrapped argument, two int codes and
        // the current time truncated to int.
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{text}};
        int time = (int) System.currentTimeMillis();
        Integer firstCode = -1107976137;
        args[1] = firstCode;
        Integer secondCode = 1107976164;
        args[2] = secondCode;
        args[3] = time;
        // Both dispatch calls run before any field is set, so the text and the charset are each
        // handed to the bridge before encoding.
        NativeBridge.dispatch(args, -1501138480, 1501138480, -1107976137);
        NativeBridge.dispatch(new Object[]{new Object[]{new Object[]{charset}},
                firstCode, secondCode, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // Replaces the decoded default that was interned a few lines earlier, so the caller's
        // charset always wins.
        this.charsetName = charset;
        this.length = text.length();
        try {
            // On an unknown charset the exception is wrapped in IdpRuntimeException, reported
            // through ErrorReporter as a [tag, error] pair and thrown, leaving bytes unset.
            bytes = text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            Object[] report = new Object[2];
            int size = View.MeasureSpec.getSize(0);
            Object[] message = new Object[1];
            decode("", 1 - size, message);
            // MeasureSpec.getSize(0) is 0, so the message is decoded with length 1;
            // TextUtils.lastIndexOf on an empty range returns -1, so the tag also gets length 1.
            IdpRuntimeException error = new IdpRuntimeException(e, ((String) message[0]).intern());
            int tagLength = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] tag = new Object[1];
            decode("", tagLength, tag);
            report[0] = ((String) tag[0]).intern();
            report[1] = error;
            ErrorReporter.report(report, -263754920, 263754929,
                    (int) System.currentTimeMillis());
            throw error;
        }
    }

    /**
     * Wraps an existing byte array; arr and the flag go to SecureBytes, and a null arr fails with
     * NullPointerException at arr.length.
     */
    public TextCodec(byte[] arr, String str, boolean arg5) {
        super(arr, arg5);
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        Object[] out = new Object[1];
        decode("", 1 - (scrollBarFadeDuration >> 16), out);
        ((String) out[0]).intern();
        this.length = -1;
        this.charsetName = str;
        // Counts bytes, not characters, so for multi-byte charsets length() differs from what the
        // String constructor would report for the same text.
        this.length = arr.length;
    }

    // Decrypts an obfuscated string constant into out[0].
    private static void decode(String input, int length, Object[] out) {
        // Converts the input to chars and permutes them with a derived key and the requested
        // length; the first four permuted chars act as a repeating mask for every later char, and
        // only the chars after those four make up the result.
        try {
            char[] chars = input != null ? input.toCharArray() : null;
            Permutation state = new Permutation();
            char[] buffer = Permutation.permute(key ^ 0x8e15169b8d5dc8d3L, chars, length);
            // Skips the four mask chars; nothing in the loop body advances state.index except the
            // second reflective call, so that call must move it forward or the loop never ends.
            state.index = 4;
            while (state.index < buffer.length) {
                stateA = (stateB + 15) % 128;
                state.result = state.index - 4;
                int position = state.index;
                // Each char from index 4 on is XORed with the mask char at index % 4, so index 6
                // uses mask char 2.
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.result;
                long currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is looked up once per key and cached in ReflectionCache.methods,
                    // so class loading and buildName run only on the first call for that key.
                    Object method = ReflectionCache.methods.get(-336520069);
                    if (method == null) {
                        // For a thread id below 2^22 the shift yields 0, and TextUtils.indexOf on
                        // an empty string returns -1, so the arguments are 19, the char from the
                        // key repeat timeout shifted right by 16, and 238.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 19,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 239);
                        int base = baseKey;
                        byte from = (byte) (base - 4);
                        Object[] name = new Object[1];
                        // Every call site passes from and to as baseKey - 4, which is 0 after
                        // initTable, so the name is a single char computed from offset.
                        buildName((byte) (base | 0xa), from, from, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-336520069, method);
                    }
                    // The static method receives (masked char, position minus 4, key) as longs and
                    // returns the decoded char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // InvocationTargetException is unwrapped so the target method's own exception
                    // reaches the outer handler, which rethrows it unchanged.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                buffer[position] = decoded;
                try {
                    // The same Permutation object is passed as both arguments; this call is the
                    // only thing that advances state.index.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1308591893);
                    if (method == null) {
                        int nameLength = Color.red(0) + 19;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Color.red(0) is 0 and the ternary over the packed position 0L is 0, so
                        // the arguments are 19, the char 0xFFFF, and 302 minus the edge slop
                        // shifted right by 16.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(nameLength,
                                (char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                302 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int base = baseKey;
                        byte from = (byte) (base - 4);
                        Object[] name = new Object[1];
                        buildName((byte) (base | 9), from, from, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Drops the four mask chars; the buffer must hold at least four chars or this String
            // constructor throws.
            String result = new String(buffer, 4, buffer.length - 4);
            stateA = (stateB + 37) % 128;
            out[0] = result;
        } catch (Throwable undeclared) {
            // Routes any Throwable, checked or not, out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps decode and interns the result, so equal constants share one String instance.
     */
    private static String decodeString(String input, int length) {
        Object[] out = new Object[1];
        decode(input, length, out);
        return ((String) out[0]).intern();
    }

    /**
     * makeMeasureSpec(0, 0) is 0, so the default charset constant is decoded with length 1.
     */
    public TextCodec(String text) {
        this(text, decodeString("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)));
    }

    // Decrypts an obfuscated string constant with a 16-round pair cipher into out[0].
    private static void decodeCounter(String input, int length, Object[] out) {
        try {
            char[] chars = input != null ? input.toCharArray() : null;
            Counter counter = new Counter();
            // The input is processed two chars at a time, so its length must be even; an odd
            // length makes chars[counter.count + 1] go out of bounds.
            char[] result = new char[chars.length];
            counter.count = 0;
            char[] pair = new char[2];
            // counter.count is advanced only by the reflective call after each pair, which must
            // step it by two for the pair indexing to line up.
            while (counter.count < chars.length) {
                pair[0] = chars[counter.count];
                pair[1] = chars[counter.count + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round mixes in a different value.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char right = pair[1];
                    char left = pair[0];
                    // The long constant is truncated to its low 16 bits when cast to char, so only
                    // those bits of the XOR matter.
                    char roundKey = (char) (int) (keyC ^ 0xb7b76d537b8b0fc5L);
                    char tail = keyD;
                    char first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) tail;
                        args[2] = left >>> 5;
                        // Because + binds tighter than ^, this is ((left << 4) + roundKey) ^ (left
                        // + sum).
                        args[1] = (left << 4) + roundKey ^ left + sum;
                        args[0] = (int) right;
                        // Both half-rounds share cache key 1101388117, so whichever lookup runs
                        // first supplies the method for both.
                        Object method = ReflectionCache.methods.get(1101388117);
                        if (method == null) {
                            // getPackedPositionChild(0L) returns -1 for a group position, so the
                            // arguments are 18, 21166 (for a pressed-state duration below 65536
                            // ms) and 284; the lookup in the second half-round yields the same
                            // three values when the scroll bar size is below 256.
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionChild(0L) + 19,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21166),
                                    284 - View.combineMeasuredStates(0, 0));
                            byte from = (byte) (baseKey - 4);
                            byte count = (byte) from;
                            Object[] name = new Object[1];
                            buildName(from, count, count, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1101388117, method);
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The first half-round rewrites pair[1] from pair[0]; the second then rewrites
                    // pair[0] from this new value, so the two calls must stay in this order.
                    pair[1] = first;
                    char leftAgain = pair[0];
                    char roundKey2 = (char) (int) (keyB ^ 0xb7b76d537b8b0fc5L);
                    char tail2 = keyA;
                    char second;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) tail2;
                        args[2] = first >>> 5;
                        args[1] = (first << 4) + roundKey2 ^ first + sum;
                        args[0] = (int) leftAgain;
                        Object method = ReflectionCache.methods.get(1101388117);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(18 - KeyEvent.getDeadChar(0, 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 21167),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 284);
                            byte from = (byte) (baseKey - 4);
                            byte count = (byte) from;
                            Object[] name = new Object[1];
                            buildName(from, count, count, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1101388117, method);
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    pair[0] = second;
                    // Plain int arithmetic; sum goes negative after the second round, and the
                    // cast-free shifts and XORs take it as it is.
                    sum -= 40503;
                    round++;
                }
                // After 16 rounds the pair is written to the same positions it was read from.
                result[counter.count] = pair[0];
                result[counter.count + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-881511257);
                    if (method == null) {
                        // AndroidCharacter.getMirror('0') returns '0' (48) and
                        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the arguments are 19,
                        // 31984 and 377 minus the long-press timeout shifted right by 16.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(67 - AndroidCharacter.getMirror('0'),
                                (char) (31984 - Gravity.getAbsoluteGravity(0, 0)),
                                377 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte from = (byte) (baseKey - 3);
                        byte count = (byte) (from - 1);
                        Object[] name = new Object[1];
                        buildName(from, count, count, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-881511257, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length truncates the output and must not exceed the input length, or the String
            // constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * getPackedPositionGroup(0L) is 0, so the default charset constant is decoded with length 1,
     * the same call the String-only constructor makes.
     */
    public TextCodec(byte[] arr, boolean arg4) {
        this(arr, decodeString("", 1 - ExpandableListView.getPackedPositionGroup(0L)), arg4);
    }

    @Override
    public String toString() {
        // The bytes from getBytes are always handed to the bridge with code pair -1791067136 and
        // 1791067151, after a failed decode as well as after a successful one.
        try {
            byte[] data = null;
            String text;
            try {
                try {
                    // If getBytes throws, data is still null when the failure path dispatches it.
                    data = getBytes();
                    text = new String(data, charsetName);
                } catch (UnsupportedEncodingException e) {
                    Object[] report = new Object[2];
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    Object[] message = new Object[1];
                    decode("", 1 - (jumpTapTimeout >> 16), message);
                    String messageText = ((String) message[0]).intern();
                    Object[] messageArgs = new Object[0];
                    IdpRuntimeException error = new IdpRuntimeException(e, messageText, messageArgs);
                    int jumpTapTimeout2 = ViewConfiguration.getJumpTapTimeout();
                    Object[] tag = new Object[1];
                    decode("", (jumpTapTimeout2 >> 16) + 1, tag);
                    report[0] = ((String) tag[0]).intern();
                    report[1] = error;
                    ErrorReporter.report(report, -263754920, 263754929,
                            (int) System.currentTimeMillis());
                    throw error;
                }
            } catch (Throwable error) {
                // Runs for any failure, including the IdpRuntimeException built just above, and
                // then rethrows the original error.
                Object[] args = new Object[4];
                args[0] = new Object[]{data};
                int time = (int) System.currentTimeMillis();
                args[1] = -1791067136;
                args[2] = 1791067151;
                args[3] = time;
                NativeBridge.dispatch(args, -1501138480, 1501138480, -1791067136);
                throw error;
            }
            Object[] wipeArgs = {data};
            int time = (int) System.currentTimeMillis();
            NativeBridge.dispatch(new Object[]{wipeArgs,
                    Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(time)}, -1501138480,
                    1501138480, -1791067136);
            // The steps reduce to next = stateE + 83; the text is returned only when next is odd,
            // after stateD is set to (stateC + 37) % 128.
            int state = stateE;
            int exclusive = state ^ 0x53;
            int carry = -(-((state & 0x53) << 1));
            int next = (exclusive ^ carry) + ((carry & exclusive) << 1);
            stateF = next % 128;
            int base = stateC;
            if (next % 2 == 0) {
                stateD = (base + 1) % 128;
                ((Object) null).hashCode();
                throw null;
            }
            base += 37;
            stateD = base % 128;
            return text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int length() {
        // stateD is set before the parity test, so it changes even on the path that throws.
        int next = (stateC + 37) % 128;
        stateD = next;
        // The local stateF hides the static field; the static is written only through the
        // qualified name TextCodec.stateF.
        int stateF = TextCodec.stateF;
        // Twice the OR minus the XOR equals stateF + 67; the stored length is returned only when
        // that sum is even.
        int mixed = ((stateF | 0x43) << 1) - (stateF ^ 0x43);
        stateE = mixed % 128;
        if (mixed % 2 != 0) {
            next += 23;
            stateC = next % 128;
            ((Object) null).hashCode();
            throw null;
        }
        int result = this.length;
        // stateE becomes (stateF + 39) % 128, using the value read before this call.
        stateE = ((stateF ^ 0x27) + ((stateF & 0x27) << 1)) % 128;
        return result;
    }

    @Override
    public SecureText append(SecureText mediaSession) {
        try {
            // The steps reduce to next = stateE + 103, and its parity picks one of the two charset
            // checks below.
            int state = stateE;
            int common = state & 0x67;
            int doubled = (state ^ 0x67 | common) << 1;
            int negated = -((state | 0x67) & ~common);
            int next = (doubled & negated) + (negated | doubled);
            TextCodec.stateF = next % 128;
            // Both branches dispatch the argument with the same code pair and cast it to
            // TextCodec, so any other SecureText implementation fails with ClassCastException.
            int parity = next % 2;
            Integer secondCode = 1107976164;
            Integer firstCode = -1107976137;
            appendable: {
                TextCodec source;
                if (parity == 0) {
                    Object[] args = new Object[4];
                    Object[] wrapper = new Object[1];
                    Object[] inner = new Object[1];
                    inner[0] = mediaSession;
                    wrapper[0] = inner;
                    args[0] = wrapper;
                    args[1] = firstCode;
                    args[2] = secondCode;
                    args[3] = (int) System.currentTimeMillis();
                    NativeBridge.dispatch(args, -1501138480, 1501138480, -1107976137);
                    source = (TextCodec) mediaSession;
                    String ownCharset = charsetName;
                    int value;
                    try {
                        int size = View.MeasureSpec.getSize(0);
                        Object[] className = new Object[1];
                        // Builds a class name and a method name at run time and calls that
                        // no-argument static method through reflection; its int result, shifted
                        // right by 22, sets the length of the expected charset constant.
                        decodeCounter("", size + 18, className);
                        Class<?> type = Class.forName((String) className[0]);
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        Object[] methodName = new Object[1];
                        decodeCounter("", packedPositionGroup + 5, methodName);
                        value = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    Object[] expected = new Object[1];
                    decode("", (value >> 22) + 1, expected);
                    // A mismatch breaks out of the labeled block to the final
                    // IllegalArgumentException without touching either operand.
                    if (!ownCharset.equals(((String) expected[0]).intern())) {
                        break appendable;
                    }
                } else {
                    stateC = (stateD + 115) % 128;
                    NativeBridge.dispatch(new Object[]{new Object[]{new Object[]{mediaSession}},
                            firstCode, secondCode, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1107976137);
                    source = (TextCodec) mediaSession;
                    String ownCharset = charsetName;
                    int count = -TextUtils.indexOf("", '0', 0, 0);
                    Object[] expected = new Object[1];
                    decode("", count, expected);
                    if (!ownCharset.equals(((String) expected[0]).intern())) {
                        break appendable;
                    }
                }
                // The argument's charset must match a second constant; Color.rgb(0, 0, 0) is
                // -16777216, so the decode length here is 1.
                String otherCharset = source.charsetName;
                int rgb = Color.rgb(0, 0, 0);
                Object[] expected = new Object[1];
                decode("", rgb + 16777217, expected);
                if (!otherCharset.equals(((String) expected[0]).intern())) {
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] message = new Object[1];
                    decode("", defaultSize + 1, message);
                    // This message differs from the one thrown when this instance's own charset
                    // fails the check.
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
                // Both arrays are taken before the join, so appending an instance to itself
                // doubles its content and its length.
                byte[] ownBytes = getBytes();
                byte[] otherBytes = source.getBytes();
                try {
                    Object[] concatArgs = {new byte[][]{ownBytes, otherBytes}};
                    int time = (int) System.currentTimeMillis();
                    // The joined array comes back from the bridge as byte[] under code pair
                    // 1346290567 and -1346290549.
                    byte[] joined = (byte[]) NativeBridge.dispatch(new Object[]{concatArgs,
                            Integer.valueOf(1346290567), Integer.valueOf(-1346290549), Integer.valueOf(time)},
                            -1501138480, 1501138480, 1346290567);
                    // The old array goes to the bridge before the field is replaced, so bytes is
                    // reassigned only once the join has returned.
                    Object[] wipeArgs = {bytes};
                    int wipeTime = (int) System.currentTimeMillis();
                    NativeBridge.dispatch(new Object[]{wipeArgs,
                            Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(wipeTime)},
                            -1501138480, 1501138480, -1791067136);
                    bytes = joined;
                    // Adds the other operand's length, so length stays a char count only when both
                    // operands were built from Strings.
                    this.length += source.length;
                } catch (Throwable error) {
                    // If the join or the dispatch after it throws, both source arrays are
                    // dispatched with code pair -164746068 and 164746092 and the error is
                    // rethrown; length is unchanged.
                    Object[] args = new Object[4];
                    args[0] = new Object[]{new byte[][]{ownBytes, otherBytes}};
                    int time = (int) System.currentTimeMillis();
                    args[1] = -164746068;
                    args[2] = 164746092;
                    args[3] = time;
                    NativeBridge.dispatch(args, -1501138480, 1501138480, -164746068);
                    throw error;
                }
                // On success the same two arrays go to the bridge with the same code pair as the
                // failure path.
                Object[] wipeArgs = {new byte[][]{ownBytes, otherBytes}};
                int time = (int) System.currentTimeMillis();
                NativeBridge.dispatch(new Object[]{wipeArgs,
                        Integer.valueOf(-164746068), Integer.valueOf(164746092), Integer.valueOf(time)}, -1501138480,
                        1501138480, -164746068);
                // The counter steps reduce to stateF + 25, then plus 117, then plus 85; this is
                // returned only when the middle sum is odd and the last one even.
                int stateF = TextCodec.stateF;
                int low = stateF & 0x19;
                int first = (((stateF | 0x19) & ~low) + (low << 1)) % 128;
                TextCodec.stateE = first;
                int sum = (first & 0x76) + (first | 0x76) - 1;
                int second = sum % 128;
                TextCodec.stateF = second;
                if (sum % 2 == 0) {
                    int crash = 53 / 0;
                }
                // Since -~x equals x + 1, this is (second ^ 0x55) + ((second & 0x55) << 1), which
                // is second + 85.
                int third = (second ^ 0x55) - ~((second & 0x55) << 1) - 1;
                TextCodec.stateE = third % 128;
                if (third % 2 != 0) {
                    stateD = (stateC + 91) % 128;
                    int crash = 49 / 0;
                }
                return this;
            }
            // Reached only when this instance's charset fails its branch's check.
            int count = -(byte) KeyEvent.getModifierMetaStateMask();
            Object[] message = new Object[1];
            decode("", count, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public SecureText copy() {
        // The copy shares no state with this instance beyond what getBytes returns; length and
        // charsetName are copied directly.
        TextCodec v0 = new TextCodec();
        v0.bytes = this.getBytes();
        v0.length = this.length;
        v0.charsetName = this.charsetName;
        // Parity of stateC + 19 picks the branch; each branch returns the copy only if its own
        // test passes, and otherwise control falls through to the throw at the end.
        int sum = stateC + 19;
        int next = sum % 128;
        stateD = next;
        if (sum % 2 == 0) {
            int state = TextCodec.stateE;
            // either is stateE | 0x5b, which always has bits set, so the modulo divisor is never
            // zero.
            int either = state ^ 0x5b | state & 0x5b;
            int negated = -(state & ~0x5b | ~state & 0x5b);
            int mixed = (either & negated) % (negated | either);
            TextCodec.stateF = mixed * 25132;
            if (mixed << 4 != 0) {
                stateC = (next + 23) % 128;
                next += 17;
                stateC = next % 128;
                return v0;
            }
        } else {
            int state = TextCodec.stateE;
            // In this branch mixed reduces to stateE + 107, and the copy is returned when that
            // value is odd; stateC ends as (next + 17) % 128.
            int doubled = (state ^ 0x6b | state & 0x6b) << 1;
            int negated = -(state & ~0x6b | ~state & 0x6b);
            int mixed = (doubled & negated) + (negated | doubled);
            TextCodec.stateF = mixed % 128;
            if (mixed % 2 != 0) {
                stateC = (next + 23) % 128;
                next += 17;
                stateC = next % 128;
                return v0;
            }
        }
        throw null;
    }

    /**
     * Run once from the static initializer; the values feed decodeCounter's round arguments.
     */
    static void initChars() {
        TextCodec.keyB = '\u7978';
        TextCodec.keyA = '\u0cbf';
        TextCodec.keyC = '\ue19e';
        TextCodec.keyD = '\u2c4f';
    }

    /**
     * Run once from the static initializer, before any decode call reads key.
     */
    static void initKey() {
        TextCodec.key = -6606917636839230160L;
    }

    /**
     * baseKey 4 makes every buildName caller pass from and to as 0.
     */
    static void initTable() {
        TextCodec.table = new byte[]{};
        TextCodec.baseKey = 4;
    }

    // Builds a reflective method name from the byte table into dest[0].
    private static void buildName(int offset, byte from, byte to, Object[] dest) {
        // size is to * 2 + 1, so with to at 0 the loop writes offset + 97 as its only byte and
        // returns before reading table; a larger to would index table, which would then need
        // enough entries.
        byte[] table = TextCodec.table;
        int index = 4 - from * 4;
        int value = offset + 97;
        int size = to * 2 + 1;
        byte[] buf = new byte[size];
        int position;
        // When table is null the first byte is shifted by index and index moves on one; otherwise
        // the first byte is offset + 97.
        if (table == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            buf[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff), so with hibyte 0 each byte maps to a char from 0 to 255.
                dest[0] = new String(buf, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so Java's checked-exception rules do not apply;
        // callers write throw rethrow(x) so the code after the call is treated as unreachable.
        throw (T) thrown;
    }
}
