/*
 * A subclass of setLiveDataValue that implements PlaybackStateCompatBuilder and passes a fixed 12
 * as the third constructor argument. onActivityLayout and onMessageChannelReady return fixed
 * constants from other types, while onMinimized puts a decoded string in front of the superclass's
 * onMinimized result. The private decoder combines the chars through Permutation.AuthInput using
 * onNavigationEvent, masks each char from index 4 onward with one of the first four chars, and
 * runs it through a reflective method. Method names come from nameTable. The static initializer
 * must set nameTable, extraCallbackWithResult and onNavigationEvent before any decoding.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class TemplateTypeUtil extends setLiveDataValue implements PlaybackStateCompatBuilder {
    private static int extraCallbackWithResult;
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Byte table that ICustomTabsCallback reads for name bytes after the first; set to an empty
     * array during static initialization.
     */
    private static byte[] nameTable;
    private static int onMessageChannelReady;
    private static int onMinimized;
    /**
     * Key for decoding: XORed with a constant before it goes to Permutation.AuthInput, and passed
     * unchanged as the third argument of the per-char mixing method.
     */
    private static long onNavigationEvent;
    private static int onPostMessage;
    private static int onRelationshipValidationResult;

    public TemplateTypeUtil(int id, String name, int offset, int count, TorchControlExternalSyntheticLambda0.extraCallback c) {
        super(id, name, 12, offset, count, c);
    }

    static void extraCallback() {
        onNavigationEvent = -2370212224569885231L;
    }

    @Override
    public com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout onActivityLayout() {
        int minimized = onMinimized;
        // Because (m|b)*2 - (m^b) equals m + b, this comes to (onMinimized + 13) % 128; with
        // onMinimized 0 it gives 28 - 14 - 1 = 13.
        onRelationshipValidationResult = (((minimized | 0xe) << 1) - (minimized ^ 0xe) - 1) % 128;
        // The return value is a fixed constant and does not depend on the counter updates around
        // it.
        com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout result = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onPostMessage;
        int postMessage = onPostMessage;
        onMessageChannelReady = (postMessage + 3) % 128;
        onMessageChannelReady = (postMessage + 111) % 128;
        onRelationshipValidationResult = (onMinimized + 111) % 128;
        return result;

    }

    @Override
    public String onMinimized() {
        onMessageChannelReady = (onPostMessage + 23) % 128;
        // The resulting key code becomes the decoder's keyOffset argument.
        int keyCode = KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        onActivityLayout("", keyCode, decoded);
        // intern() returns the canonical pooled copy of the decoded text before the superclass's
        // onMinimized string is appended.
        String str = ((String) decoded[0]).intern() + super.onMinimized();
        int counter = (onMessageChannelReady = (onPostMessage + 125) % 128) + 93;
        onPostMessage = counter % 128;
        int next;
        if (counter % 2 != 0) {
            int minimized = onMinimized;
            int common = minimized & 0x34;
            next = ((minimized ^ 0x34 | common) % ~-((minimized | 0x34) & ~common) + 1) % 9323;
        } else {
            int minimized = onMinimized;
            int common = minimized & 0x35;
            // Equal to (onMinimized + 53) % 128, since (m|b)*2 - ((m^b) - 1) - 1 is m + b; with
            // onMinimized 0 it gives 106 - 52 - 1 = 53.
            next = (((minimized ^ 0x35 | common) << 1) - ~-((minimized | 0x35) & ~common) - 1) % 128;
        }
        onRelationshipValidationResult = next;
        return str;
    }

    static void onRelationshipValidationResult() {
        nameTable = new byte[]{};
        extraCallbackWithResult = 85;
    }

    // Builds a reflective method name from the name table.
    private static void ICustomTabsCallback(int seed, short start, byte count, Object[] out) {
        byte[] table = nameTable;
        // The read position starts at start*3 + 4 and the output holds count*2 + 1 bytes; a count
        // of 0 writes one byte and stops before any table read.
        int position = start * 3 + 4;
        // The first byte is 111 - seed: the mixing lookup passes seed 0 and gets 111, while the
        // advance lookup passes 85 & 3 = 1 and gets 110.
        int value = 111 - seed;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int written;
        // On a null table, the start value is raised by last and the read position moves one place
        // forward.
        if (table == null) {
            value += last;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next table entry, which wraps to a
            // byte when stored.
            value += table[position];
            position++;
            written = next;
        }
    }

    static {
        extraCallbackWithResult = 0;
        nameTable = null;
        // Replaces the null nameTable with an empty one and sets extraCallbackWithResult to 85
        // before any name is built.
        onRelationshipValidationResult();
        decodeCounter = 0;
        decodeSeed = 1;
        onPostMessage = 0;
        onMessageChannelReady = 1;
        // Sets the onNavigationEvent key; this must happen before onMinimized first runs the
        // decoder.
        extraCallback();
        onMinimized = 0;
        onRelationshipValidationResult = 1;
        int counter = onPostMessage + 1;
        onMessageChannelReady = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Unscrambles the chars after the first four, mixing each with the key through a reflective call.
    private static void onActivityLayout(String str, int keyOffset, Object[] out) {
        try {
            int seed = decodeSeed;
            decodeCounter = (seed + 57) % 128;
            char[] chars;
            if (str != null) {
                seed += 29;
                decodeCounter = seed % 128;
                if (seed % 2 != 0) {
                    str.toCharArray();
                    throw null;
                }
                chars = str.toCharArray();
            } else {
                chars = null;
            }
            Permutation permutation = new Permutation();
            // Precondition: the combined array must hold at least four chars, because the first
            // four act only as a mask and the final String skips them.
            char[] decoded = Permutation.AuthInput(onNavigationEvent ^ 0x8e15169b8d5dc8d3L, chars, keyOffset);
            permutation.AuthInput = 4;
            while (permutation.AuthInput < decoded.length) {
                permutation.AuthResultCode = permutation.AuthInput - 4;
                int index = permutation.AuthInput;
                // Each char from index 4 onward is XORed with the char at index % 4; for example,
                // index 6 is masked with index 2 and passed with position 2.
                long mixed = decoded[permutation.AuthInput] ^ decoded[permutation.AuthInput % 4];
                long position = permutation.AuthResultCode;
                long key = onNavigationEvent;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The mixing method is fetched by key -336520069 and looked up as a static
                    // (long, long, long) method; it returns a Character that replaces the char at
                    // index.
                    Object cachedMethod = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                    if (cachedMethod == null) {
                        Class owner = (Class) ReflectionCache.valueOf(Color.red(0) + 19, (char) TextUtils.indexOf("", "", 0, 0),
                                237 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] name = new Object[1];
                        ICustomTabsCallback((byte) 0, (byte) 0, (byte) 0, name);
                        cachedMethod = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-336520069, cachedMethod);
                    }
                    charValue = (Character) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable ex) {
                    // Rethrows the cause of an InvocationTargetException so that the callee's own
                    // exception reaches the outer handler.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                decoded[index] = charValue;

                // Advances the permutation position.
                try {
                    Object[] args = {permutation, permutation};
                    // The loop counts on this reflective call to change permutation.AuthInput; no
                    // statement in the loop body increments it.
                    Object cachedMethod = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                    if (cachedMethod == null) {
                        Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getTapTimeout() >> 16) + 19,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                AndroidCharacter.getMirror('0') + 254);
                        // With extraCallbackWithResult at 85, first is 1 and second is 0, so the
                        // name is built with seed 1, start 0 and count 0.
                        byte first = (byte) (3 & extraCallbackWithResult);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        ICustomTabsCallback(first, second, (byte) second, name);
                        cachedMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1308591893, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
            // The first four chars served only as the mask, so the result holds decoded.length - 4
            // chars.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public com.welrotec.idp.mobile.otp.dsformatting.onActivityResized.ICustomTabsCallback onMessageChannelReady() {
        // Both return paths give the same constant; the counter arithmetic only updates static
        // state.
        int counter = (onPostMessage + 11) % 128;
        onMessageChannelReady = counter;
        int next = onMinimized + 57;
        onRelationshipValidationResult = next % 128;
        if (next % 2 == 0) {
            counter += 61;
            int after = (onPostMessage = counter % 128) + 113;
            onMessageChannelReady = after % 128;
            if (after % 2 != 0) {
                com.welrotec.idp.mobile.otp.dsformatting.onActivityResized.ICustomTabsCallback callback = com.welrotec.idp.mobile.otp.dsformatting.onActivityResized.ICustomTabsCallback.ICustomTabsCallback;
                int unused = 92 / 0;
                return callback;
            }
        }
        return com.welrotec.idp.mobile.otp.dsformatting.onActivityResized.ICustomTabsCallback.ICustomTabsCallback;
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged, and callers can
        // write throw rethrow(...) for checked exceptions too.
        throw (T) t;
    }
}
