/*
 * Wraps a parcel's elements in an ElementSequence: getNotify does this through wrapParcel, and
 * toPrimitive calls getNotify while turning an IOException into an unchecked
 * WrappedStateException. The exception's message comes from a no-argument method whose name
 * decodeString derives from a key, a table and an input. decodeString keeps running state in a
 * CharSlot and in copies of the key and table, and it reaches its helpers reflectively. Each
 * helper method is cached in ReflectionCache.cache under a fixed integer key after its first
 * lookup. The static initializer sets the masks and the decode table before any decoding runs.
 */
package util.core.encoding.primitives;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;

public class ElementSequenceParser implements PrimitiveSource {

    private static int decodeKey = 0;
    private static byte[] decodeTable = null;
    /**
     * The three mask fields are each XORed with the same constant in decodeString and folded into
     * every output character.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    /**
     * Parcel read by getNotify through wrapParcel; only the constructor assigns it.
     */
    private INotificationSideChannel_Parcel notify_Parcel;

    static {
        // Runs before the masks are set, so decodeTable is ready for decodeMethodName.
        initStrings();
        maskLong = 3620905797114804193L;
        maskInt = 1512978401;
        maskChar = '\uf945';
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char keyMask, int tableShift, String input, String key, String table, Object[] out) {
        // Works on copies of key and table, so the per-character updates leave the caller's
        // strings untouched. For each input char it gets two indices from slot and updates slot
        // with a key char and a table char. It then mixes a key char and a table char into a new
        // table entry and XORs the updated key char and the masks into the input char.
        try {
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            CharSlot slot = new CharSlot();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Only the first key char and the third table char are changed here, so the key needs
            // at least one char and the table at least three.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int inputLength = inputChars.length;
            char[] result = new char[inputLength];
            slot.index = 0;
            while (slot.index < inputLength) {
                Throwable failure;
                // Labelled block: a failed reflective call breaks out with failure set, which
                // skips the output write and the index increment and goes to the rethrow after the
                // block.
                step: {
                    int tableIndex;
                    int slotIndex;
                    try {
                        Object[] args = {slot};
                        Object method = ReflectionCache.cache.get(-1622664171);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (53851 - Color.argb(0, 0, 0, 0)), 53 - MotionEvent.axisFromString("")))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1622664171, method);
                        }
                        // tableIndex and slotIndex come from reflective calls on slot and later
                        // index tableCopy and keyCopy, so they must fall inside those arrays.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {slot};
                        Object secondMethod = ReflectionCache.cache.get(275200900);
                        if (secondMethod == null) {
                            int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            secondMethod = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(275200900, secondMethod);
                        }
                        slotIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // Key chars cycle through the first four entries by position, so a longer
                    // input needs a key of at least four chars.
                    char keyChar = keyCopy[slot.index % 4];
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        // The key char is multiplied by 32718 and passed as an int; its product,
                        // not the char, is the second argument.
                        args[1] = keyChar * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.cache.get(-903523856);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    KeyEvent.keyCodeFromString("") + 91);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] names = new Object[1];
                            decodeMethodName(zero, one, (byte) (one - 1), names);
                            method = type.getMethod((String) names[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    char mixKeyChar = keyCopy[slotIndex];
                    char mixTableChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixTableChar;
                        args[0] = mixKeyChar * 32718;
                        Object method = ReflectionCache.cache.get(2137956263);
                        if (method == null) {
                            int classId = Color.blue(0) + 19;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 303);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] names = new Object[1];
                            decodeMethodName(zero, same, same, names);
                            method = type.getMethod((String) names[0], int.class, int.class);
                            ReflectionCache.cache.put(2137956263, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The mixed char replaces the table entry, and the slot's value replaces the
                    // key entry at slotIndex, so later characters see the updated state.
                    tableCopy[slotIndex] = mixed;
                    keyCopy[slotIndex] = slot.value;
                    int position = slot.index;
                    char inputChar = inputChars[slot.index];
                    // The updated key char, the input char and the three masks, each first XORed
                    // with the same constant, are XORed together, and the result is narrowed to
                    // its low 16 bits.
                    result[position] = (char) (int) (keyCopy[slotIndex] ^ inputChar ^ (maskLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (maskInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (maskChar ^ 0x32400aa35a2e37e1L));
                    // slot.index advances only after a full successful step; it is also the loop's
                    // bound check.
                    slot.index++;
                    continue;
                }
                // Reflective failures arrive wrapped, so the cause is rethrown in place of the
                // wrapper when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after every input char has been processed.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static ElementSequence wrapParcel(INotificationSideChannel_Parcel parser) throws IOException {
        // Any IOException from readElements goes to the caller; toPrimitive is the method that
        // converts it.
        return new ElementSequence(parser.readElements());
    }

    @Override
    public Primitive toPrimitive() {
        // Returns getNotify's result. An IOException instead becomes a WrappedStateException
        // carrying the exception and a message read from it.
        try {
            try {
                return getNotify();
            } catch (IOException e) {
                String message;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char keyMask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int rgb = Color.rgb(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeString(keyMask, -16777216 - rgb,
                            "", "",
                            "\0\0\0\0", out);
                    // The decoded name is looked up on IOException with no parameters and invoked
                    // on e; errors are unwrapped to their cause below.
                    message = (String) IOException.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // Unchecked, so toPrimitive need not declare IOException.
                throw new WrappedStateException(message, e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Primitive getNotify() throws IOException {
        // Delegates to the static wrapParcel, which builds a new ElementSequence on each call.
        return wrapParcel(notify_Parcel);
    }


    // --------------- Constructor --------------- //

    ElementSequenceParser(INotificationSideChannel_Parcel notify_parcel) {
        // The parcel is kept as given and read again by every getNotify call.
        this.notify_Parcel = notify_parcel;
    }


    // --------------- Scrambler Methods --------------- //

    static void initStrings() {
        // Called from the static initializer, before any decodeString call.
        decodeTable = new byte[]{};
        decodeKey = 105;
    }

    // Builds a reflective method name from the decode table and stores it in out[0].
    private static void decodeMethodName(int lengthSeed, byte valueSeed, short offsetSeed, Object[] out) {
        // Length is 1 - lengthSeed*3, the first byte is 106 - valueSeed*7 and the table index
        // starts at 4 - offsetSeed*3; each later byte adds the next table delta. For example, the
        // call in decodeString passes lengthSeed 0 and valueSeed 1, which gives length 1 and the
        // single byte 99, so the table is never read.
        int tableIndex = 4 - offsetSeed * 3;
        int current = 106 - valueSeed * 7;
        int length = 1 - lengthSeed * 3;
        byte[] table = ElementSequenceParser.decodeTable;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            current = tableIndex + current;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (++position == length) {
                // The hibyte constructor fills each char from a byte's low 8 bits with a zero high
                // byte.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * The erased cast to T throws any Throwable unchanged; callers write throw rethrow(...) so
     * their branches end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
