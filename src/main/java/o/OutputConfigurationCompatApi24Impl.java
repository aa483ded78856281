/*
 * Holds a record of two or three parts: an identifier, a value converted through
 * AeFpsRangeLegacyQuirk, and an optional third part. wrap turns any non-null source into a
 * sequence and hands it to the private constructor, while the public constructor takes the parts
 * directly. ICustomTabsCallback rebuilds a sequence in the same order the private constructor
 * reads it: element 0, element 1, then the optional element 2. The static counters stateC through
 * stateF are shared by all methods and advanced modulo 128 by the accessors, by wrap and by
 * decode.
 */
package o;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * An instance is filled either from a parsed sequence or from three explicit parts. In both cases
 * minimized may stay null, and that marks the third part as absent.
 */
public class OutputConfigurationCompatApi24Impl extends util.a.y.dy.requestPostMessageChannel {
    private static int stateD;
    /**
     * decodeChars walks this byte table as a running sum, so initEncoded must set it before any
     * name lookup runs.
     */
    private static byte[] encoded = null;
    /**
     * Optional third part. When it is null, ICustomTabsCallback emits only two elements.
     */
    private util.a.y.dy.postMessage minimized;
    /**
     * Each long that decode produces is XORed with stateB ^ 0x40f474881a8b556dL before it is
     * narrowed to a char.
     */
    private static long stateB;
    /**
     * Element 1 of the sequence, after conversion by
     * AeFpsRangeLegacyQuirk.extraCallbackWithResult.
     */
    private AeFpsRangeLegacyQuirk validationResult;
    private static int stateA;
    /**
     * Element 0 of the sequence, read by a direct cast.
     */
    private util.a.y.dy.AsnObjectIdentifier navigationEvent;
    private static int stateC;
    private static int stateE;
    private static int stateF;

    static {
        // stateA is zeroed first and then overwritten with 105 by initEncoded, so the name lookups
        // in decode see stateA & 7 = 1.
        stateA = 0;
        initEncoded();
        stateF = 0;
        stateC = 1;
        stateD = 0;
        stateE = 1;
        stateB = -5961405584167506853L;
    }

    // Decodes an encoded string through reflectively resolved helpers; the result is stored in out[0].
    private static void decode(String encodedText, int key, Object[] out) {
        // Every failure, including an exception thrown inside a reflective helper, reaches the
        // outer catch and is rethrown unchecked by sneakyThrow, so callers get the original
        // exception type.
        try {
            int counter = OutputConfigurationCompatApi24Impl.stateF + 115;
            int next = counter % 128;
            OutputConfigurationCompatApi24Impl.stateC = next;
            Object chars;
            pick: {
                if(counter % 2 == 0) {
                    int unused = 55 / 0;
                    if(encodedText == null) {
                        chars = encodedText;
                        break pick;
                    }
                }
                else if(encodedText == null) {
                    chars = encodedText;
                    break pick;
                }

                next += 67;
                OutputConfigurationCompatApi24Impl.stateF = next % 128;
                if(next % 2 != 0) {
                    chars = encodedText.toCharArray();
                    int unused = 59 / 0;
                }
                else {
                    chars = encodedText.toCharArray();
                }
            }

            char[] input = (char[]) chars;
            // AuthMode carries the key and AuthInput the current position. Neither loop increments
            // AuthInput itself, so the helper called with (state, state) is what moves the
            // position forward.
            IndexPair state = new IndexPair();
            state.AuthMode = key;
            int length = input.length;
            // Holds one long per input character. The first pass fills it and the second narrows
            // each entry to a char.
            long[] decoded = new long[length];
            state.AuthInput = 0;
            OutputConfigurationCompatApi24Impl.stateC = (OutputConfigurationCompatApi24Impl.stateF + 109) % 128;
            Throwable failure;
            // First pass: for each position, the helper keyed -2079016300 maps (character, state,
            // state) to a long. That long is XORed with the mixed stateB constant, and then the
            // helper keyed 1874772395 steps the position.
            while(true) {
                if(state.AuthInput >= input.length) {
                    char[] result = new char[length];
                    state.AuthInput = 0;
                    while(true) {
                        if(state.AuthInput >= input.length) {
                            out[0] = new String(result);
                            return;
                        }

                        // The cast to char keeps only the low 16 bits of the decoded long.
                        result[state.AuthInput] = (char) (int) decoded[state.AuthInput];
                        try {
                            Object[] args = {state, state};
                            // Resolved Method objects are cached in
                            // ReflectionCache.BioFingerprintAuthInput under fixed integer keys.
                            // Class lookup, name decoding and getMethod therefore run only on the
                            // first miss.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                            if(method == null) {
                                Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getPressedStateDuration() >> 16) + 18,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        220 - KeyEvent.normalizeMetaState(0));
                                // With stateA at 105, base is 105 & 7 = 1, count is 0 and start is
                                // -1 when decodeChars is called.
                                byte base = (byte) (OutputConfigurationCompatApi24Impl.stateA & 7);
                                byte count = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeChars(base, count, (byte) (count - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                            }

                            ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e) {
                            // A failure ends both loops; the code after them unwraps it and throws
                            // it.
                            failure = e;
                            break;
                        }
                    }

                    break;
                }

                int index = state.AuthInput;
                char current = input[state.AuthInput];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                    if(method == null) {
                        Class owner = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) KeyEvent.normalizeMetaState(0), 110 - (android.os.Process.myPid() >> 22));
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        Object[] name = new Object[1];
                        decodeChars(base, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                    }

                    value = (Long) ((Method) method).invoke(null, args);
                }
                catch(Throwable e) {
                    failure = e;
                    break;
                }

                decoded[index] = value ^ (OutputConfigurationCompatApi24Impl.stateB ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                    if(method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.valueOf((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 220);
                        byte base = (byte) (OutputConfigurationCompatApi24Impl.stateA & 7);
                        byte count = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeChars(base, count, (byte) (count - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                    }

                    ((Method) method).invoke(null, args);
                    continue;
                }
                catch(Throwable e) {
                    failure = e;
                }

                break;
            }

            // Method.invoke wraps an exception from a helper in InvocationTargetException. The
            // cause is thrown when one exists; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }

            throw failure;
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the catch block end in a
            // throw statement under Java's reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds navigationEvent, then validationResult, then minimized wrapped as connect(false, 0,
     * minimized), but only when minimized is present. This matches the element order the private
     * constructor reads.
     */
    @Override
    public util.a.y.dy.notify ICustomTabsCallback() {
        util.a.y.dy.INotificationSideChannel elements = new util.a.y.dy.INotificationSideChannel(3);
        elements.onActivityLayout(this.navigationEvent);
        elements.onActivityLayout(this.validationResult);
        if(this.minimized != null) {
            elements.onActivityLayout(new util.a.y.dy.connect(false, 0, this.minimized));
            // The shared counter moves only when the third element is added.
            OutputConfigurationCompatApi24Impl.stateE = (OutputConfigurationCompatApi24Impl.stateD + 21) % 128;
        }

        return new util.a.y.dy.onExtraCallback(elements);
    }

    /**
     * Returns null when the record was built without a third part.
     */
    public util.a.y.dy.postMessage getMinimized() {
        int counter = OutputConfigurationCompatApi24Impl.stateE + 67;
        OutputConfigurationCompatApi24Impl.stateD = counter % 128;
        util.a.y.dy.postMessage result;
        if(counter % 2 != 0) {
            result = this.minimized;
            int unused = 2 / 0;
        }
        else {
            result = this.minimized;
        }

        OutputConfigurationCompatApi24Impl.stateE = (OutputConfigurationCompatApi24Impl.stateD + 9) % 128;
        return result;
    }

    /**
     * Returns element 1 as converted from the sequence, or as it was passed to the public
     * constructor.
     */
    public AeFpsRangeLegacyQuirk getValidationResult() {
        int ready = OutputConfigurationCompatApi24Impl.stateE;
        int counter = ready + 11;
        OutputConfigurationCompatApi24Impl.stateD = counter % 128;
        AeFpsRangeLegacyQuirk result;
        if(counter % 2 != 0) {
            result = this.validationResult;
            int unused = 85 / 0;
        }
        else {
            result = this.validationResult;
        }

        ready += 49;
        OutputConfigurationCompatApi24Impl.stateD = ready % 128;
        if(ready % 2 != 0) {
            int unused = 2 / 0;
        }

        return result;
    }

    /**
     * Returns element 0 as it was read from the sequence or passed in.
     */
    public util.a.y.dy.AsnObjectIdentifier getNavigationEvent() {
        int ready = OutputConfigurationCompatApi24Impl.stateE;
        OutputConfigurationCompatApi24Impl.stateD = (ready + 35) % 128;
        util.a.y.dy.AsnObjectIdentifier result = this.navigationEvent;
        int counter = ready + 97;
        OutputConfigurationCompatApi24Impl.stateD = counter % 128;
        if(counter % 2 != 0) {
            int unused = 82 / 0;
        }

        return result;
    }

    /**
     * An existing instance is returned as it is and null gives null. Any other object is turned
     * into a sequence by cancelAll.onActivityResized and then parsed by the private constructor,
     * which throws IllegalArgumentException when there are fewer than two elements.
     */
    public static OutputConfigurationCompatApi24Impl wrap(Object source) {
        if((source instanceof OutputConfigurationCompatApi24Impl)) {
            int ready = OutputConfigurationCompatApi24Impl.stateE;
            int counter = ready + 83;
            OutputConfigurationCompatApi24Impl.stateD = counter % 128;
            OutputConfigurationCompatApi24Impl impl = ((OutputConfigurationCompatApi24Impl)source);
            if(counter % 2 != 0) {
                throw null;
            }

            ready += 63;
            OutputConfigurationCompatApi24Impl.stateD = ready % 128;
            return impl;
        }

        if(source != null) {
            return new OutputConfigurationCompatApi24Impl(util.a.y.dy.cancelAll.onActivityResized(source));
        }

        return null;
    }

    /**
     * Reads at least two and at most three elements; elements past index 2 are ignored.
     */
    private OutputConfigurationCompatApi24Impl(util.a.y.dy.cancelAll sequence) {
        super();
        // A sequence with fewer than two elements is rejected before any field is set.
        if(sequence.ICustomTabsCallbackStub() < 2) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            // AudioTrack.getMinVolume returns 0.0, so the sign term adds 0 and decode receives key
            // 64871. The decoded text becomes the exception message.
            OutputConfigurationCompatApi24Impl.decode("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64871, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        this.navigationEvent = ((util.a.y.dy.AsnObjectIdentifier)sequence.ICustomTabsCallback(0));
        this.validationResult = AeFpsRangeLegacyQuirk.extraCallbackWithResult(sequence.ICustomTabsCallback(1));
        // The third element is optional, so a sequence of exactly two elements leaves minimized
        // null.
        if(sequence.ICustomTabsCallbackStub() > 2) {
            this.minimized = util.a.y.dy.postMessage.extraCallbackWithResult(((util.a.y.dy.INotificationSideChannelDefault)sequence.ICustomTabsCallback(2)), false);
        }
    }

    /**
     * Stores the three parts without checks. Passing null for minimized leaves the third element
     * out of ICustomTabsCallback's output.
     */
    public OutputConfigurationCompatApi24Impl(util.a.y.dy.AsnObjectIdentifier navigationEvent, AeFpsRangeLegacyQuirk validationResult, util.a.y.dy.postMessage minimized) {
        super();
        this.navigationEvent = navigationEvent;
        this.validationResult = validationResult;
        this.minimized = minimized;
    }

    /**
     * Called first in the static initializer, so encoded and stateA are ready before decode or
     * decodeChars runs.
     */
    static void initEncoded() {
        OutputConfigurationCompatApi24Impl.encoded = new byte[]{};
        OutputConfigurationCompatApi24Impl.stateA = 105;
    }

    // Builds a string from running sums over the encoded table; the result is stored in out[0].
    private static void decodeChars(short base, int length, short start, Object[] out) {
        // The output has 1 - 2 * length bytes, and the loop writes indices 0 through -2 * length,
        // so length must be zero or negative. With length 0, one byte holding 114 - base is
        // written and the table is never read.
        int doubled = length * 2;
        int value = 114 - base;
        byte[] table = OutputConfigurationCompatApi24Impl.encoded;
        // position is incremented before each read, so the first table entry added is at index
        // start + 5.
        int position = start + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if(table == null) {
            value = last + value;
        }

        while(true) {
            ++index;
            ++position;
            bytes[index] = (byte) value;
            if(index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits, so negative bytes become 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }

            value += table[position];
        }
    }

    /**
     * T is erased, so the cast does no check and any Throwable, checked ones included, leaves
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
