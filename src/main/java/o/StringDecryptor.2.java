/*
 * Supplies a label type whose label is a decoded string followed by the base label, and whose type
 * is a fixed constant. Decoding takes a slice of a static char table and passes it through steps
 * chosen by an int array: optional per-char mapping, per-char mixing with the previous output,
 * left rotation, reversal and subtraction. The mapping and mixing functions are loaded by
 * reflection from classes named by ReflectionCache.valueOf, with method names rebuilt from the key
 * bytes, and each Method is cached under a fixed integer key. Six static counters are stepped
 * modulo 128 along the way. The static initializer must run initKeys and initCharTable first,
 * because decode and decodeMethodName read what they set.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;

public class StringDecryptor extends LabelBase implements TypedLabel {

    /**
     * Source of the deltas that decodeMethodName adds up to spell method names.
     */
    private static byte[] keyBytes;

    /**
     * Base for the start argument of decodeMethodName; every call passes keyOffset - 5.
     */
    private static int keyOffset;

    /**
     * Source text for decode, which copies a slice of it and never writes back to it.
     */
    private static char[] charTable;

    /**
     * Counters updated modulo 128 by the methods below; only the parity of some results selects a
     * branch.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    static {
        StringDecryptor.keyOffset = 0;
        // initKeys runs after the zero assignment, so keyOffset ends at 5 and every
        // decodeMethodName start argument is 0.
        StringDecryptor.initKeys();
        StringDecryptor.stateA = 0;
        StringDecryptor.stateB = 1;
        StringDecryptor.stateC = 0;
        StringDecryptor.stateD = 1;
        StringDecryptor.initCharTable();
        StringDecryptor.stateE = 0;
        StringDecryptor.stateF = 1;
        // With stateC at 0, next is 87, so stateD becomes 87 and the even-only branch is skipped.
        int next = StringDecryptor.stateC + 87;
        StringDecryptor.stateD = next % 128;
        if (next % 2 == 0) {
            int unused = 24 / 0;
        }
    }

    public StringDecryptor(int code, String text) {
        super(code, text);
    }

    @Override
    public com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout getType() {
        int counter = (StringDecryptor.stateC + 59) % 128;
        StringDecryptor.stateD = counter;
        int seed = StringDecryptor.stateF;
        int common = seed & 0x1b;
        int differing = (seed | 0x1b) & ~common;
        int carry = common << 1;
        // Uses a + b = 2(a | b) - (a ^ b) with a = seed ^ 0x1b and b = (seed & 0x1b) << 1, which
        // gives seed + 27; stateF is 1, so sum is 28.
        int sum = ((differing | carry) << 1) - (differing ^ carry);
        StringDecryptor.stateE = sum % 128;
        // stateF is set only in the static initializer, so sum stays 28 and this odd-only branch
        // is not taken.
        if (sum % 2 != 0) {
            com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout type = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onNavigationEvent;
            throw null;
        }
        StringDecryptor.stateC = (counter + 93) % 128;
        counter += 115;
        StringDecryptor.stateC = counter % 128;
        com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout type = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onNavigationEvent;
        int nextSeed = StringDecryptor.stateF;
        // Since -2 - ~x equals x - 1 and the inner sum is nextSeed + 76, stateE becomes (stateF +
        // 75) % 128, which is 76 when stateF is 1.
        StringDecryptor.stateE = (-2 - ~((nextSeed ^ 0x4c) + ((nextSeed & 0x4c) << 1))) % 128;
        return type;
    }

    @Override
    public String getLabel() {
        StringDecryptor.stateD = (StringDecryptor.stateC + 91) % 128;
        int[] params = {};
        Object[] decoded = new Object[1];
        StringDecryptor.decode("", true, params, decoded);
        // The decoded text goes before the base label; intern returns the canonical instance of
        // the decoded string.
        String label = ((String) decoded[0]).intern() + super.getLabel();
        int seed = StringDecryptor.stateF;
        int common = seed & 0x6d;
        // The two terms are 2(seed | 0x6d) and seed ^ 0x6d, so sum is seed + 109; with stateF at 1
        // that is 110, which is even.
        int sum = ((seed ^ 0x6d | common) << 1) - ((seed | 0x6d) & ~common);
        StringDecryptor.stateE = sum % 128;
        if (sum % 2 != 0) {
            return label;
        }
        int next = StringDecryptor.stateC + 37;
        StringDecryptor.stateD = next % 128;
        int parity = next % 2;
        return label;
    }

    // Builds a string from a slice of the char table; params hold offset, length, subtrahend and rotation
    // (and a shift at index 4), the encrypted string marks per char which mixing call is used.
    private static void decode(String encrypted, boolean reverse, int[] params, Object[] result) {
        try {
            StringDecryptor.stateA = (StringDecryptor.stateB + 27) % 128;
            // Latin-1 gives exactly one byte per char, so modes[i] lines up with output char i.
            byte[] modes = (byte[]) (encrypted != null ? encrypted.getBytes("ISO-8859-1") : encrypted);
            ValueHolder index = new ValueHolder();
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = StringDecryptor.charTable;
            Throwable failure;
            decoding: {
                // Each table char is first passed through a one-argument static method; the mapped
                // copy replaces only the local table.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char value = table[position];
                        char mappedValue;
                        try {
                            Object[] callArgs = {(int) value};
                            // A Method is resolved once per cache key and then reused; the same
                            // lookup pattern recurs for each reflective call below.
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        128 - android.os.Process.getGidForName(""));
                                int base = StringDecryptor.keyOffset;
                                byte start = (byte) (base - 5);
                                Object[] name = new Object[1];
                                StringDecryptor.decodeMethodName(start, (byte) start, (byte) base, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            mappedValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[position] = mappedValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Requires offset + length to be at most the table length, or arraycopy throws.
                System.arraycopy(table, offset, chars, 0, length);
                if (modes != null) {
                    char[] mixed = new char[length];
                    index.values = 0;
                    // Feeds the previously produced char into each mixing call, starting from '\0'
                    // for the first char.
                    char previous = '\0';
                    while (index.values < length) {
                        // A mode byte of 1 selects the method cached under 296280223; any other
                        // byte selects the one under 950960082.
                        if (modes[index.values] == 1) {
                            int position = index.values;
                            char current = chars[index.values];
                            char mixedValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    int nameLength = TextUtils.indexOf("", "", 0, 0) + 19;
                                    char nameKey = (char) Color.blue(0);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                            128
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    byte start = (byte) (StringDecryptor.keyOffset - 5);
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    StringDecryptor.decodeMethodName(start, count, (byte) (count + 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                mixedValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = mixedValue;
                        } else {
                            int position = index.values;
                            char current = chars[index.values];
                            char mixedValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectionCache.valueOf((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 238);
                                    byte start = (byte) (StringDecryptor.keyOffset - 5);
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    StringDecryptor.decodeMethodName(start, count, (byte) (count + 2), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                mixedValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = mixedValue;
                        }
                        // Records this char's output so that the next iteration mixes against it.
                        previous = mixed[index.values];
                        try {
                            // Nothing else in this loop changes index.values, so this call, given
                            // the shared holder twice, is what moves to the next char.
                            Object[] callArgs = {index, index};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int nameLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 17;
                                char nameKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                float complexValue = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 148);
                                byte start = (byte) (StringDecryptor.keyOffset - 5);
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                StringDecryptor.decodeMethodName(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        int next = StringDecryptor.stateB + 65;
                        StringDecryptor.stateA = next % 128;
                        if (next % 2 != 0) {
                            int unused = 5 / 5;
                        }
                    }
                    // From here on, the rotation, reversal and subtraction steps work on the mixed
                    // chars.
                    chars = mixed;
                }
                int position;
                // Rotates left by rotation, which must not exceed length: for length 5 and
                // rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    StringDecryptor.stateB = (StringDecryptor.stateA + 21) % 128;
                } else {
                    position = 0;
                }
                // Copies chars back to front using index.values as the counter; position is 0
                // after either rotation branch.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        index.values = position;
                        if (index.values >= length) {
                            break;
                        }
                        reversed[index.values] = chars[length - index.values - 1];
                        position = index.values + 1;
                    }
                    chars = reversed;
                }
                // Applies only when the subtrahend param is positive.
                if (subtrahend > 0) {
                    StringDecryptor.stateA = (StringDecryptor.stateB + 11) % 128;
                    int cursor = 0;
                    while (true) {
                        index.values = cursor;
                        if (index.values >= length) {
                            break;
                        }
                        // stateB is not changed inside this loop, so next has the same parity at
                        // every step and one branch runs for every char.
                        int next = StringDecryptor.stateB + 81;
                        StringDecryptor.stateA = next % 128;
                        if (next % 2 != 0) {
                            chars[index.values] = (char) (chars[index.values] >> params[4]);
                            cursor = index.values - 1;
                            continue;
                        }
                        // Subtracts params[2] from each char: for example, 'e' (101) minus 4 gives
                        // 'a' (97).
                        chars[index.values] = (char) (chars[index.values] - params[2]);
                        cursor = index.values + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflective calls wrap a thrown exception in an InvocationTargetException, so its
            // cause is rethrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Both checked and unchecked throwables leave this method unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        // Empty table; decode reads it through the charTable field on every call.
        StringDecryptor.charTable = new char[]{};
    }

    static void initKeys() {
        StringDecryptor.keyBytes = new byte[]{};
        // Fixes keyOffset at 5, which is why start works out to 0 in every decodeMethodName call.
        StringDecryptor.keyOffset = 5;
    }

    // Rebuilds a reflective method name by summing successive entries of the key bytes.
    private static void decodeMethodName(int start, int count, short base, Object[] result) {
        byte[] keyBytes = StringDecryptor.keyBytes;
        // Reads key bytes starting at index 4 - 3 * start, because position is incremented before
        // each read.
        int position = 3 - start * 3;
        int value = 122 - base;
        // The name has count * 3 + 1 bytes: for example, count 2 gives 7 bytes and six key-byte
        // reads.
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (keyBytes == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The first byte is 122 - base, and each later byte is the previous value plus the
            // next key byte, truncated to a byte.
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to char b & 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += keyBytes[position];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
