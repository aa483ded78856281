/*
 * Holds a sequence's raw encoded content and parses it into elements only when something needs
 * them. Element accessors (size, iterator, getElement, toArray, hashCode, toCanonical, toDefinite)
 * call loadData first. Under the instance lock, loadData parses the held bytes with DecoderStream
 * into the inherited elements field and then clears the bytes. Encoding-side methods (encode,
 * encodedLength, getElements) read the bytes through getEncrypted and use them unparsed while they
 * remain, falling back to the superclass form once they are gone. The byte field is the state both
 * paths share: non-null means not yet parsed. Static helpers build strings for reflective lookups
 * and error messages from static tables, caching resolved Method objects in
 * ReflectionCache.methodCache under integer keys.
 */
package util.core.codec.structure;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Iterator;

import util.auth.cipher2.CharSlot;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

// Sequence that keeps its encoded bytes and parses them into elements on first access.
class LazySequence extends Sequence {
    private static int keyOffset;
    /**
     * Byte table read by buildName, which walks it upward from index 4 - 4 * iface, one entry per
     * output byte after the first; initKeyChar assigns it.
     */
    private static byte[] keyBytes;
    private static int keyInt;
    /**
     * Integer table that decodeName maps element by element through a reflected int-to-int method;
     * the mapped copy supplies one value per round plus two final whitening values.
     */
    private static int[] keySchedule;
    private static long keyLong;
    /**
     * mixA/stepA are used only by decodeText and mixB/stepB only by the instance methods; each
     * write has the form (other + constant) % 128, so the values stay in 0..127.
     */
    private static int mixB;
    private static char keyChar;
    private static int mixA;
    private static int stepA;
    private static int stepB;

    /**
     * Raw content handed to the constructor. It is non-null until loadData parses it successfully
     * and null afterwards. Reads and writes happen under the instance lock, in getEncrypted and
     * loadData.
     */
    private byte[] encrypted;

    static {
        // keyBytes must be set before anything calls buildName, and keySchedule before decodeName,
        // so both init methods run first in the static initializer.
        initKeyChar();
        mixA = 0;
        stepA = 1;
        mixB = 0;
        stepB = 1;
        initKeySchedule();
        // decodeText XORs keyLong, keyInt and keyChar with one shared 64-bit mask before folding
        // them into each output character.
        keyLong = -3311874586132109160L;
        keyInt = 1512978401;
        keyChar = '\u37e1';
    }

    // Rebuilds a member name from the key bytes into result[0].
    private static void buildName(byte iface, byte length, byte offset, Object[] result) {
        // The first output byte is 108 - length, and each later byte subtracts the next table
        // entry from the previous byte. With offset 0 the limit is 0, so the loop stores that
        // single byte and returns without reading keyBytes.
        int cursor = 108 - length;
        int start = 3 - iface * 4;
        // limit is both the last buffer index and the stop condition, so the result always has
        // offset * 4 + 1 bytes.
        int limit = offset * 4;
        byte[] key = keyBytes;
        byte[] buffer = new byte[limit + 1];
        int index;
        if (key == null) {
            index = 0;
            // With no table, the starting byte comes from limit - start instead of the length
            // argument.
            cursor = -start + limit;
        } else {
            index = 0;
        }
        while (true) {
            buffer[index] = (byte) cursor;
            if (index == limit) {
                // This deprecated String constructor takes a high-byte argument; 0 makes each byte
                // the low eight bits of a char whose high byte is zero.
                result[0] = new String(buffer, 0);
                return;
            }
            start++;
            byte tempb = key[start];
            index++;
            cursor = -tempb + cursor;
        }
    }

    // Decodes a block-ciphered name into out[0].
    private static void decodeName(int[] codes, int outputLength, Object[] out) {
        // Exceptions raised inside go through rethrow, so checked exceptions leave this method
        // without a throws clause.
        try {
            KeyState state = new KeyState();
            char[] quad = new char[4];
            char[] result = new char[codes.length * 2];
            // The first mapped copy only supplies size, which is the number of schedule values
            // copied into newSchedule1 below.
            int[] schedule1 = keySchedule;
            Integer lookupKey = 1108217549;
            Throwable e;
            decode: {
                if (schedule1 != null) {
                    int len = schedule1.length;
                    int[] newSchedule = new int[len];
                    for (int i = 0; i < len; i++) {
                        int source = schedule1[i];
                        int value;
                        try {
                            Object[] args = {source};
                            // The int-to-int method is resolved once through loadClass and
                            // buildName, then taken from methodCache under lookupKey. The second
                            // pass below shares the same cache key, so it reuses this Method.
                            Object lastMethod = ReflectionCache.methodCache.get(lookupKey);
                            if (lastMethod == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 19,
                                        (char) View.MeasureSpec.getMode(0),
                                        321 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte zero = (byte) 0;
                                Object[] argName = new Object[1];
                                buildName(zero, (byte) (zero | 6), zero, argName);
                                lastMethod = loaded.getMethod((String) argName[0], int.class);
                                ReflectionCache.methodCache.put(lookupKey, lastMethod);
                            }
                            // invoke wraps failures in InvocationTargetException; the catch sends
                            // them to the unwrapping code after the decode block.
                            value = (Integer) ((Method) lastMethod).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        newSchedule[i] = value;
                    }
                    schedule1 = newSchedule;
                }
                int size = schedule1.length;
                int[] newSchedule1 = new int[size];
                int[] prevSchedule = keySchedule;
                if (prevSchedule != null) {
                    int len = prevSchedule.length;
                    int[] newSchedule2 = new int[len];
                    for (int i = 0; i < len; i++) {
                        int source = prevSchedule[i];
                        int value;
                        try {
                            Object[] args = {source};
                            Object getResult = ReflectionCache.methodCache.get(lookupKey);
                            if (getResult == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)), 320 - TextUtils.indexOf("", '0'));
                                byte zero = (byte) 0;
                                Object[] argResult = new Object[1];
                                buildName(zero, (byte) (zero | 6), zero, argResult);
                                getResult = loaded.getMethod((String) argResult[0], int.class);
                                ReflectionCache.methodCache.put(lookupKey, getResult);
                            }
                            value = (Integer) ((Method) getResult).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        newSchedule2[i] = value;
                    }
                    prevSchedule = newSchedule2;
                }
                // newSchedule1 is the working schedule; permuteKeys changes it before and after
                // each block, so each block sees a different arrangement.
                System.arraycopy(prevSchedule, 0, newSchedule1, 0, size);
                state.blockIndex = 0;
                rounds: while (true) {
                    // Each block reads two ints. Every iteration uses codes[blockIndex] and
                    // codes[blockIndex + 1], so codes is expected to have even length.
                    if (state.blockIndex < codes.length) {
                        // Each int is split into its high and low 16-bit halves and rebuilt into
                        // left and right. For example, 0x00010002 gives quad chars 1 and 2 and
                        // left 0x00010002 again.
                        quad[0] = (char) (codes[state.blockIndex] >> 16);
                        quad[1] = (char) codes[state.blockIndex];
                        quad[2] = (char) (codes[state.blockIndex + 1] >> 16);
                        quad[3] = (char) codes[state.blockIndex + 1];
                        state.left = (quad[0] << 16) + quad[1];
                        state.right = (quad[2] << 16) + quad[3];
                        KeyState.permuteKeys(newSchedule1);
                        // Sixteen rounds: left is XORed with schedule entry i and passed through
                        // KeyState.mix. The reflected call turns that value and the state into a
                        // new right half, and the old right becomes left.
                        for (int i = 0; i < 16; i++) {
                            state.left ^= newSchedule1[i];
                            int calc = KeyState.mix(state.left);
                            int temp;
                            try {
                                Object[] args2 = new Object[4];
                                args2[3] = state;
                                args2[2] = state;
                                args2[1] = calc;
                                args2[0] = state;
                                Object result2 = ReflectionCache.methodCache.get(1258287657);
                                if (result2 == null) {
                                    Class target = (Class) ReflectionCache.loadClass(18 - (android.os.Process.myTid() >> 22),
                                            (char) View.MeasureSpec.getMode(0), 202 - KeyEvent.getDeadChar(0, 0));
                                    byte zero = (byte) 0;
                                    Object[] argResult2 = new Object[1];
                                    buildName(zero, zero, zero, argResult2);
                                    result2 = target.getMethod((String) argResult2[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1258287657, result2);
                                }
                                temp = (Integer) ((Method) result2).invoke(null, args2);
                            } catch (Throwable e1) {
                                e = e1;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = temp;
                        }
                        // The last round's swap is undone, then schedule entries 16 and 17 whiten
                        // the halves. This needs a schedule of at least 18 values.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= newSchedule1[16];
                        state.left ^= newSchedule1[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        quad[0] = (char) (state.left >>> 16);
                        quad[1] = (char) state.left;
                        quad[2] = (char) (state.right >>> 16);
                        quad[3] = (char) state.right;
                        KeyState.permuteKeys(newSchedule1);
                        // Each two-int block yields four chars at index blockIndex * 2, so result,
                        // sized codes.length * 2, holds exactly one char per 16-bit half.
                        result[state.blockIndex * 2] = quad[0];
                        result[state.blockIndex * 2 + 1] = quad[1];
                        result[state.blockIndex * 2 + 2] = quad[2];
                        result[state.blockIndex * 2 + 3] = quad[3];
                        try {
                            Object[] args3 = {state, state};
                            // Nothing in this method changes state.blockIndex, so the loop moves
                            // to the next block only through the state passed to this reflected
                            // call.
                            Object getResult = ReflectionCache.methodCache.get(463004139);
                            if (getResult == null) {
                                int x3 = View.MeasureSpec.getSize(0) + 18;
                                char y3 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                getResult = ((Class) ReflectionCache.loadClass(x3, y3,
                                        73 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(463004139, getResult);
                            }
                            ((Method) getResult).invoke(null, args3);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Only the first outputLength chars are kept, which drops any padding in the
                    // last block.
                    out[0] = new String(result, 0, outputLength);
                    return;
                }
            }
            // Every failure path reaches this point. It rethrows the wrapped cause if there is
            // one, such as an InvocationTargetException's target, or else the exception itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated text into out[0].
    private static void decodeText(String source1, String source2, char seedChar, int seedInt, String name,
            Object[] out) {
        try {
            mixA = (stepA + 57) % 128;
            // name, source1 and source2 are converted and dereferenced without null checks on the
            // lengths. buffer1[0] and buffer2[2] need at least one character in name and three in
            // source1.
            char[] nameChars = name != null ? name.toCharArray() : null;
            char[] source2Chars;
            if (source2 != null) {
                source2Chars = source2.toCharArray();
                mixA = (stepA + 67) % 128;
            } else {
                source2Chars = null;
            }
            char[] source1Chars = source1 != null ? source1.toCharArray() : null;
            CharSlot slot = new CharSlot();
            int nameLength = nameChars.length;
            char[] buffer1 = new char[nameLength];
            int len2 = source1Chars.length;
            char[] buffer2 = new char[len2];
            // Working copies are made so the key stream can be changed in place without touching
            // the caller's strings.
            System.arraycopy(nameChars, 0, buffer1, 0, nameLength);
            System.arraycopy(source1Chars, 0, buffer2, 0, len2);
            // The seeds perturb exactly one position in each working buffer before the loop
            // starts.
            buffer1[0] ^= seedChar;
            buffer2[2] += (char) seedInt;
            int len3 = source2Chars.length;
            char[] buffer3 = new char[len3];
            slot.position = 0;
            // Runs once per character of source2, with slot.position as the output index. Two
            // reflected calls on slot return idx1 and idx2, the positions read and rewritten in
            // this step.
            while (slot.position < len3) {
                stepA = (mixA + 97) % 128;
                Throwable throwable;
                step: {
                    int idx1;
                    int idx2;
                    try {
                        Object[] args = {slot};
                        Object result1 = ReflectionCache.methodCache.get(-1622664171);
                        if (result1 == null) {
                            result1 = ((Class) ReflectionCache.loadClass(19 - View.MeasureSpec.getMode(0),
                                    (char) (53851 - Gravity.getAbsoluteGravity(0, 0)),
                                    54 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1622664171, result1);
                        }
                        idx1 = (Integer) ((Method) result1).invoke(null, args);
                        Object[] args2 = {slot};
                        Object result2 = ReflectionCache.methodCache.get(275200900);
                        if (result2 == null) {
                            int i2 = 17 - KeyEvent.getDeadChar(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            result2 = ((Class) ReflectionCache.loadClass(i2,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(275200900, result2);
                        }
                        idx2 = (Integer) ((Method) result2).invoke(null, args2);
                    } catch (Throwable e) {
                        throwable = e;
                        break step;
                    }
                    // buffer1 is indexed by position % 4 here, so only its first four characters
                    // feed this call, which receives slot and the scaled values of c2 and c3.
                    char c2 = buffer1[slot.position % 4];
                    char c3 = buffer2[idx1];
                    try {
                        Object[] args = {slot, c2 * 32718, (int) c3};
                        Object getResult3 = ReflectionCache.methodCache.get(-903523856);
                        if (getResult3 == null) {
                            int i1 = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char flingChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loaded = (Class) ReflectionCache.loadClass(i1, flingChar,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 91);
                            byte zero = (byte) 0;
                            Object[] argResult = new Object[1];
                            buildName(zero, (byte) (zero | 9), zero, argResult);
                            getResult3 = loaded.getMethod((String) argResult[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-903523856, getResult3);
                        }
                        ((Method) getResult3).invoke(null, args);
                    } catch (Throwable e) {
                        throwable = e;
                        break step;
                    }
                    char c4 = buffer1[idx2];
                    char c5 = buffer2[idx1];
                    char value;
                    try {
                        Object[] args = {c4 * 32718, (int) c5};
                        Object getResult4 = ReflectionCache.methodCache.get(2137956263);
                        if (getResult4 == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) ReflectionCache.loadClass(
                                    19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    301 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            Object[] argResult = new Object[1];
                            buildName(zero, two, (byte) (two - 2), argResult);
                            getResult4 = loaded.getMethod((String) argResult[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2137956263, getResult4);
                        }
                        // The character returned here is written back into buffer2[idx2], and
                        // slot.current into buffer1[idx2]. Later steps read these updated values,
                        // so the order of steps decides the output.
                        value = (Character) ((Method) getResult4).invoke(null, args);
                    } catch (Throwable e) {
                        throwable = e;
                        break step;
                    }
                    buffer2[idx2] = value;
                    buffer1[idx2] = slot.current;
                    // The XOR chain is computed as a long because keyLong is long. The char cast
                    // keeps only its low 16 bits, and that becomes the output character.
                    buffer3[slot.position] = (char) (int) (source2Chars[slot.position] ^ buffer1[idx2]
                            ^ (keyLong ^ 0x32400aa35a2e37e1L) ^ (int) (keyInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (keyChar ^ 0x32400aa35a2e37e1L));
                    slot.position++;
                    continue;
                }
                // This unwraps one level the same way as in decodeName. The outer catch then
                // rethrows without a throws clause.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            out[0] = new String(buffer3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private byte[] getEncrypted() {
        // Reading the field under the same lock that loadData holds means a caller sees the bytes
        // either before a parse or as null after it, never partway through.
        synchronized (this) {
            int i = mixB = (stepB + 111) % 128;
            byte[] result = encrypted;
            int next = i + 57;
            stepB = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Parses the held bytes into elements and drops them.
    private void loadData() {
        try {
            // The lock makes parsing happen at most once. A second thread waits here, then finds
            // the field null and returns.
            synchronized (this) {
                if (this.encrypted != null) {
                    byte[] data = this.encrypted;
                    // The parser reads straight from the held array. No copy is made, so the array
                    // must not change while this runs.
                    DecoderStream dis = new DecoderStream(data, true);
                    try {
                        ElementVector obj = dis.readElements();
                        dis.close();
                        // elements is assigned before the bytes are cleared. If readElements
                        // throws, the field stays set and a later call tries again.
                        elements = obj.takeElements();
                        this.encrypted = null;
                    } catch (IOException e1) {
                        // On a parse failure, the message is built from a reflectively resolved
                        // int value and decodeText, then IOException e1 is appended. The result is
                        // thrown as a DecodingException with e1 as its cause.
                        StringBuilder sb = new StringBuilder();
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        char c2 = (char) (31939 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                        int value;
                        try {
                            Object[] args2 = {0};
                            int[] codes = {};
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            Object[] className = new Object[1];
                            decodeName(codes, offsetBefore + 18, className);
                            Class<?> target = Class.forName((String) className[0]);
                            int[] codes2 = {};
                            int rgb = Color.rgb(0, 0, 0);
                            Object[] methodName = new Object[1];
                            decodeName(codes2, rgb + 16777233, methodName);
                            value = (Integer) target.getMethod((String) methodName[0], int.class).invoke(null, args2);
                        } catch (Throwable e) {
                            Throwable cause2 = e.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw e;
                        }
                        Object[] message = new Object[1];
                        decodeText("",
                                "",
                                c2, -798431323 - (value + 20 >> 6), "", message);
                        String text = sb.append(((String) message[0]).intern()).append(e1).toString();
                        throw new DecodingException(text, e1);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown inside, including the DecodingException, goes through rethrow so
            // that it escapes unchecked.
            throw rethrow(thrown);
        }
    }

    @Override
    Primitive toCanonical() {
        mixB = (stepB + 111) % 128;
        // The superclass reads the inherited elements field, so the parse has to happen before
        // delegating.
        loadData();
        Primitive result = super.toCanonical();
        int i = stepB + 37;
        mixB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    Primitive toDefinite() {
        stepB = (mixB + 17) % 128;
        // As in toCanonical, the elements must be parsed before the superclass builds the definite
        // form.
        loadData();
        Primitive result = super.toDefinite();
        stepB = (mixB + 71) % 128;
        return result;
    }

    @Override
    SetValue toSetValue() {
        int i = stepB + 81;
        mixB = i % 128;
        SetValue setValue;
        if (i % 2 != 0) {
            // The conversion runs on the canonical form, which toCanonical builds only after
            // loadData.
            setValue = ((Sequence) toCanonical()).toSetValue();
            int i1 = 99 / 0;
        } else {
            setValue = ((Sequence) toCanonical()).toSetValue();
        }
        mixB = (stepB + 109) % 128;
        return setValue;
    }

    @Override
    ExternalValue toExternalValue() {
        stepB = (mixB + 121) % 128;
        // Delegates to the canonical form, so the bytes are parsed first through toCanonical.
        ExternalValue result = ((Sequence) toCanonical()).toExternalValue();
        int i = stepB + 121;
        mixB = i % 128;
        if (i % 2 != 0) {
            int i1 = 89 / 0;
        }
        return result;
    }

    @Override
    OctetValue toOctetValue() {
        int i = mixB + 11;
        stepB = i % 128;
        // Conversion goes through toCanonical, which parses the held bytes if that has not
        // happened yet.
        Sequence all = (Sequence) toCanonical();
        if (i % 2 == 0) {
            all.toOctetValue();
            ((Object) null).hashCode();
            throw null;
        }
        return all.toOctetValue();
    }

    @Override
    BitValue toBitValue() {
        int i = stepB + 111;
        mixB = i % 128;
        // Like toOctetValue, this goes through the canonical form, so a parse happens first.
        Sequence all = (Sequence) toCanonical();
        if (i % 2 != 0) {
            all.toBitValue();
            throw null;
        }
        return all.toBitValue();
    }

    @Override
    void encode(EncoderStream out, boolean flush) throws IOException {
        stepB = (mixB + 11) % 128;
        // While the bytes are held, they are written unchanged under tag value 48, with no parse
        // or re-encode.
        byte[] encrypted = getEncrypted();
        if (encrypted != null) {
            mixB = (stepB + 9) % 128;
            out.writeEncoded(flush, 48, encrypted);
            int i = stepB + 35;
            mixB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return;
        }
        // A null field means loadData has already filled elements, so super.toCanonical can encode
        // them without another loadData call.
        super.toCanonical().encode(out, flush);
    }

    @Override
    int encodedLength(boolean includeCommon) throws IOException {
        // This mirrors encode. While bytes are held, the length is computed from their count
        // alone, so asking the size does not force a parse.
        byte[] encrypted = getEncrypted();
        if (encrypted != null) {
            int i = mixB + 1;
            stepB = i % 128;
            int length = encrypted.length;
            if (i % 2 == 0) {
                EncoderStream.getEncodedLength(includeCommon, length);
                ((Object) null).hashCode();
                throw null;
            }
            return EncoderStream.getEncodedLength(includeCommon, length);
        }
        // After a parse, the length comes from the superclass's canonical form, matching what
        // encode writes in that state.
        int length = super.toCanonical().encodedLength(includeCommon);
        int i = stepB + 87;
        mixB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return length;
    }

    @Override
    Element[] toArray() {
        int i = mixB + 99;
        stepB = i % 128;
        // The array is built from elements, so they must be parsed before super.toArray runs.
        loadData();
        Element[] elementArray;
        if (i % 2 == 0) {
            elementArray = super.toArray();
            int i1 = 57 / 0;
        } else {
            elementArray = super.toArray();
        }
        int i1 = stepB + 79;
        mixB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return elementArray;
    }

    @Override
    public int size() {
        stepB = (mixB + 93) % 128;
        // The count is only known after parsing, so the first call to size triggers the parse.
        loadData();
        int result = super.size();
        int i1 = mixB + 103;
        stepB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public Iterator<Element> iterator() {
        mixB = (stepB + 93) % 128;
        // The superclass iterator walks elements, so parsing happens before it is created.
        loadData();
        Iterator<Element> it = super.iterator();
        int i = mixB + 67;
        stepB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return it;
    }

    @Override
    public int hashCode() {
        int i = stepB + 1;
        mixB = i % 128;
        // The hash is computed from the parsed elements, so hashCode forces a parse like the other
        // accessors.
        loadData();
        if (i % 2 != 0) {
            super.hashCode();
            throw null;
        }
        int hashCode = super.hashCode();
        mixB = (stepB + 111) % 128;
        return hashCode;
    }

    @Override
    public Enumeration getElements() {
        int i = stepB + 115;
        mixB = i % 128;
        if (i % 2 != 0) {
            getEncrypted();
            throw null;
        }
        // While bytes are held, this returns an EncodedEnumeration over them instead of parsing.
        // Enumerating this way does not fill elements or clear the bytes.
        byte[] encrypted = getEncrypted();
        if (encrypted != null) {
            return new EncodedEnumeration(encrypted);
        }
        // Once parsed, the superclass enumeration over elements is used.
        Enumeration enumeration = super.getElements();
        int i1 = stepB + 65;
        mixB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 7 / 0;
        }
        return enumeration;
    }

    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    @Override
    public Element getElement(int size) {
        int i1 = stepB + 29;
        mixB = i1 % 128;
        // Indexing needs the parsed elements, so loadData runs before super.getElement.
        loadData();
        Element element = super.getElement(size);
        if (i1 % 2 != 0) {
            int i2 = 58 / 0;
        }
        stepB = (mixB + 119) % 128;
        return element;
    }

    /**
     * The array reference is kept as given, not copied. Changes the caller makes afterwards affect
     * both parsing and the unparsed output of encode.
     */
    LazySequence(byte[] encrypted) throws IOException {
        if (encrypted != null) {
            this.encrypted = encrypted;
            return;
        }
        // A null argument is rejected with a NullPointerException whose message is built by
        // decodeText from a zero char seed and edgeSlop >> 16.
        char c1 = (char) ExpandableListView.getPackedPositionGroup(0L);
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        Object[] message = new Object[1];
        decodeText("",
                "",
                c1, edgeSlop >> 16, "", message);
        throw new NullPointerException(((String) message[0]).intern());
    }

    static void initKeyChar() {
        keyBytes = new byte[]{};
        keyOffset = 62;
    }

    /**
     * Erasure turns the cast to T into no cast at run time, so checked exceptions pass through
     * undeclared. The method never returns, and its return type lets callers write throw
     * rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
