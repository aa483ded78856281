/*
 * Wraps an EncodedInteger so it can be handed out both as an EncodedElement and as a BigInteger.
 * The static factory `of` passes null and existing IntegerValue objects through unchanged and
 * wraps EncodedInteger inputs. For any other input it throws an IllegalArgumentException whose
 * message is assembled at runtime. Two private decoders, buildMessage and decodeMessage, build
 * such strings one character at a time from masked static tables. They resolve helper methods by
 * reflection, keep them in ReflectionCache under integer keys, and get one-character method names
 * from decodeName. The static initializer must fill those tables and keys before any decoder runs.
 * The step and cursor counters are static, so every instance shares them.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.encoding.types.EncodableObject;
import util.auth.encoding.types.EncodedElement;
import util.auth.encoding.types.EncodedInteger;

public class IntegerValue extends EncodableObject {

    static {
        // initMethodName and initTables fill the tables and offsets that decodeName, buildMessage
        // and decodeMessage read. The field declarations at the end of the class carry no
        // initializers, so these assignments survive class initialization. Adding an initializer
        // there would overwrite them, because static initializers run in textual order and those
        // declarations come after this block.
        initMethodName();
        cursor = 0;
        resizeCounter = 1;
        stepA = 0;
        stepB = 1;
        initTables();
        keyB = -1704394915;
        keyC = -376729228;
        keyD = -1483439387;
        // Source table for buildMessage. Its characters are read backwards from a start index that
        // is computed from the message arguments and keyB.
        encodedBytes = new byte[] {
            -2, -39, 12, 2, -16, -30, -27, 18, -11, 61,
            16, 28, 60, -92, -29, -27, 19, -13, 16, 61,
            4, -13, 3, 74, -65, 7, 70, -88, 1, 5,
            4, 9, -6, 71, -3, -86, 86, 87, 87
        };
    }

    /**
     * Returns the wrapped EncodedInteger itself as the element. Because it compiles without a
     * cast, EncodedInteger must be an EncodedElement subtype.
     */
    @Override
    public EncodedElement toElement() {
        stepA = (stepB + 57) % 128;
        EncodedInteger value = callback;
        int i = stepB + 83;
        stepA = i % 128;
        if (i % 2 != 0) {
            int k = 29 / 0;
        }
        return value;
    }

    /**
     * Delegates to the wrapped EncodedInteger. The constructor either stores a non-null value or
     * throws, so callback is set for every instance that exists.
     */
    public BigInteger getValue() {
        stepA = (stepB + 93) % 128;
        BigInteger value = callback.getValue();
        int i = stepB + 99;
        stepA = i % 128;
        if (i % 2 != 0) {
            throw null;
        } else {
            return value;
        }
    }

    /**
     * Stores a non-null EncodedInteger and returns at once. The null path never produces an
     * instance: it decodes and invokes a reflected method, builds a message from the result, and
     * always ends in a throw.
     */
    private IntegerValue(EncodedInteger value)
    {
        try
        {
            if (value != null)
            {
                callback = value;
                return;
            }
            // Each decoder argument below is a fixed constant adjusted by the result of a platform
            // call made with zero or empty arguments.
            int metaState = KeyEvent.normalizeMetaState(0);
            byte mask = (byte)(View.getDefaultSize(0, 0) + 83);
            int measuredStates = View.combineMeasuredStates(0, 0);
            int hash;
            try
            {
                Object[] args = {0};
                short classShift = (short)(-125 - TextUtils.indexOf("", "", 0));
                byte classMask = (byte)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] className = new Object[1];
                // Decodes a class name into className[0]; the next line loads that class with
                // Class.forName.
                decodeMessage(classShift, classMask, lastIndexOf - 1061963427,
                        -42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        -1152597791 - packedPositionGroup, className);
                Class<?> type = Class.forName((String)className[0]);
                short methodShift = (short)(30 - TextUtils.lastIndexOf("", '0', 0));
                byte methodMask = (byte)(97 - Color.alpha(0));
                int indexOf = TextUtils.indexOf("", "", 0, 0);
                int charIndexOf = TextUtils.indexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] methodName = new Object[1];
                // Decodes the name of a static method taking one int, looked up on the class
                // loaded above.
                decodeMessage(methodShift, methodMask, -1061963410 - indexOf, charIndexOf - 40,
                        -1152597784 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), methodName);
                // Invokes the method statically with the argument 0. The returned int is folded
                // into the seed passed to buildMessage below.
                hash = (Integer)type.getMethod((String)methodName[0], int.class).invoke(null, args);
            }
            catch (Throwable throwable)
            {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause surfaces the original error; a failure with no cause is
                // rethrown as it is.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            short shift = (short)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            Object[] message = new Object[1];
            // Addition binds tighter than the shift, so the seed uses (hash + 20) >> 6. For
            // example, a hash of 44 gives 64 >> 6 = 1, which is subtracted from the constant.
            buildMessage(metaState - 17, mask, -1944284662 - measuredStates, -1310659467 - (hash + 20 >> 6), shift, message);
            // The decoded text is interned before it becomes the exception message.
            throw new IllegalArgumentException(((String)message[0]).intern());
        }
        catch (Throwable error)
        {
            // This catch also receives the IllegalArgumentException thrown above and rethrows it
            // unchanged through sneakyThrow. Checked causes therefore leave without a throws
            // clause.
            throw sneakyThrow(error);
        }
    }

    // Decodes a message from the encoded byte table, or the short table when it is absent.
    private static void buildMessage(int check, byte mask, int index, int seed, short shift, Object[] out)
    {
        try
        {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder stringbuilder = new StringBuilder();
            // keyC is paired with check in the first reflected call. That call's int result is
            // either a length or -1, which selects the table path.
            int key = keyC;
            Throwable failure;
            build:
            {
                int length;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = check;
                    // The two-int helper is cached under -1271781976. On a miss it is resolved
                    // through ReflectionCache.valueOf and a one-character name from decodeName,
                    // then stored. Later calls skip the lookup, and both decoders share this cache
                    // entry.
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null)
                    {
                        Class type = (Class)ReflectionCache.valueOf(18 - TextUtils.lastIndexOf("", '0', 0),
                                (char)(ViewConfiguration.getJumpTapTimeout() >> 16),
                                128 - TextUtils.indexOf("", '0', 0, 0));
                        byte zero = (byte)0;
                        byte zeroCopy = (byte)zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte)zeroCopy, name);
                        method = type.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    length = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable thrown)
                {
                    failure = thrown;
                    break build;
                }
                int useTable;
                // Only a result of exactly -1 switches to the encodedBytes path. Any other value
                // is used directly as the character count.
                if (length == -1)
                {
                    useTable = 1;
                } else
                {
                    useTable = 0;
                }
                if (useTable != 0)
                {
                    // Passes each byte of encodedBytes through the reflected one-argument method
                    // D, cached under 734945441, into a fresh array. If any call throws, decoding
                    // stops through the build label.
                    byte table[] = encodedBytes;
                    if (table != null)
                    {
                        int tableLength = table.length;
                        byte decoded[] = new byte[tableLength];
                        for (int n = 0; n < tableLength; n++)
                        {
                            byte entry = table[n];
                            byte decodedEntry;
                            try
                            {
                                Object[] args = {(int)entry};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null)
                                {
                                    int classKey = AndroidCharacter.getMirror('0') - 29;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class)ReflectionCache.valueOf(classKey,
                                            (char)(53851 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            54 - TextUtils.getOffsetBefore("", 0))).getMethod("D", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                decodedEntry = (Byte)((Method)method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break build;
                            }
                            decoded[n] = decodedEntry;
                        }

                        table = decoded;
                    }
                    if (table != null)
                    {
                        // The same two-int helper maps (index, keyB) to a position in
                        // encodedBytes. The masked byte at that position plus the masked keyC
                        // gives the length. The byte cast keeps it within -128..127, so a negative
                        // sum yields an empty message.
                        byte source[] = encodedBytes;
                        int base = keyB;
                        int position;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = index;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null)
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classKey = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char classChar = (char)Color.blue(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class)ReflectionCache.valueOf(classKey, classChar,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 128);
                                byte zero = (byte)0;
                                byte zeroCopy = (byte)zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte)zeroCopy, name);
                                method = type.getMethod((String)name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            position = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                            break build;
                        }
                        length = (byte)((byte)(int)(source[position] ^ 0xd06b02aee98b9157L)
                                + (int)(keyC ^ 0xd06b02aee98b9157L));
                    } else
                    {
                        // When the helper did not return -1, the length is re-read from
                        // validationShorts at index offset by masked keyB, in short range.
                        length = (short)((short)(int)(validationShorts[index
                                + (int)(keyB ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int)(keyC ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or less skips all character work, so out[0] receives an empty
                // string.
                if (length > 0)
                {
                    // The parity of resizeCounter plus 25 picks the formula for the start index.
                    // With resizeCounter at its initial 1, step is 26 and even, so start is
                    // computed by the second branch.
                    int counter = resizeCounter;
                    int step = counter + 25;
                    cursor = step % 128;
                    int start;
                    int extra;
                    if (step % 2 != 0)
                    {
                        start = (index - length) * 4 << (int)(keyB / -3428643741046697641L);
                        if (useTable == 0)
                        {
                            extra = 0;
                        } else
                        {
                            counter += 15;
                            cursor = counter % 128;
                            extra = 1;
                        }
                    } else
                    {
                        start = index + length - 2 + (int)(keyB ^ 0xd06b02aee98b9157L);
                        if (useTable == 0)
                        {
                            extra = 0;
                        } else
                        {
                            counter += 15;
                            cursor = counter % 128;
                            extra = 1;
                        }
                    }
                    // On the table path extra is 1, so reading starts one slot higher than start.
                    // Otherwise the index is start itself.
                    holder.index = start + extra;
                    int offset = keyD;
                    Object result;
                    try
                    {
                        // The four-argument helper, cached under -1508945863, receives the holder,
                        // seed, keyD and the builder. Afterwards holder.current is appended to the
                        // returned builder as the first character and becomes holder.previous.
                        Object[] args = new Object[4];
                        args[3] = stringbuilder;
                        args[2] = offset;
                        args[1] = seed;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null)
                        {
                            Class type = (Class)ReflectionCache.valueOf(Color.argb(0, 0, 0, 0) + 19,
                                    (char)ExpandableListView.getPackedPositionType(0L),
                                    321 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte zero = (byte)0;
                            byte zeroCopy = (byte)zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte)(zeroCopy + 1), name);
                            method = type.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        result = ((Method)method).invoke(null, args);
                    }
                    catch (Throwable thrown)
                    {
                        failure = thrown;
                        break build;
                    }
                    ((StringBuilder)result).append(holder.current);
                    holder.previous = holder.current;
                    // Makes a masked copy of encodedBytes. useBytes is 1 whenever encodedBytes is
                    // non-null, which selects byte reads over short reads in the loop.
                    byte table[] = encodedBytes;
                    if (table != null)
                    {
                        int tableLength = table.length;
                        byte decoded[] = new byte[tableLength];
                        for (int n = 0; n < tableLength; n++)
                        {
                            decoded[n] = (byte)(int)(table[n] ^ 0xd06b02aee98b9157L);
                        }

                        table = decoded;
                    }
                    int useBytes;
                    if (table != null)
                    {
                        cursor = (resizeCounter + 55) % 128;
                        useBytes = 1;
                    } else
                    {
                        useBytes = 0;
                    }
                    holder.count = 1;
                    // Adds length minus 1 more characters. Each read uses holder.index and then
                    // decrements it, so characters come from descending positions. Each character
                    // is the previous one plus (entry + shift) XOR mask. For example, previous
                    // 100, entry + shift of 5 and mask 0 give 105. The sum is cast to byte before
                    // the XOR, so 130 wraps to -126.
                    while (holder.count < length)
                    {
                        if (useBytes != 0)
                        {
                            byte entry = (byte)(int)(encodedBytes[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char)(holder.previous + ((byte)(entry + shift) ^ mask));
                        } else
                        {
                            short entry = (short)(int)(validationShorts[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char)(holder.previous + ((short)(entry + shift) ^ mask));
                        }
                        stringbuilder.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                    }
                }
                // The finished text leaves through out[0] because the method returns void.
                String message = stringbuilder.toString();
                cursor = (resizeCounter + 75) % 128;
                out[0] = message;
                return;
            }
            // All reflected failures jump here through the label. The cause is rethrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    // Decodes a message from the byte table, or the short table when it is absent.
    private static void decodeMessage(short shift, byte mask, int index, int check, int seed, Object[] out)
    {
        try
        {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder stringbuilder = new StringBuilder();
            // Mirrors buildMessage but uses byteTable, readyShorts, keyOffset, indexBase and
            // callbackOffset, and has no parity choice for the start index.
            int key = keyOffset;
            Throwable failure;
            decode:
            {
                int length;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = check;
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null)
                    {
                        Class type = (Class)ReflectionCache.valueOf(Color.red(0) + 19,
                                (char)(android.os.Process.myPid() >> 22),
                                TextUtils.lastIndexOf("", '0', 0) + 130);
                        byte zero = (byte)0;
                        byte zeroCopy = (byte)zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte)zeroCopy, name);
                        method = type.getMethod((String)name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    length = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable thrown)
                {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                // A length of exactly -1 selects byteTable. The mapping loop then runs each byte
                // through the cached D helper, and any throw leaves through the decode label.
                if (length == -1)
                {
                    useTable = 1;
                } else
                {
                    useTable = 0;
                }
                if (useTable != 0)
                {
                    byte table[] = byteTable;
                    if (table != null)
                    {
                        int tableLength = table.length;
                        byte decoded[] = new byte[tableLength];
                        for (int n = 0; n < tableLength; n++)
                        {
                            byte entry = table[n];
                            byte decodedEntry;
                            try
                            {
                                Object[] args = {(int)entry};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null)
                                {
                                    int classKey = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class)ReflectionCache.valueOf(classKey,
                                            (char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 53850), ExpandableListView.getPackedPositionGroup(0L) + 54))
                                            .getMethod("D", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                decodedEntry = (Byte)((Method)method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break decode;
                            }
                            decoded[n] = decodedEntry;
                        }

                        table = decoded;
                    }
                    if (table != null)
                    {
                        byte source[] = byteTable;
                        int base = indexBase;
                        int position;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = index;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null)
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class)ReflectionCache.valueOf((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                        + 18, (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        129 - (android.os.Process.myTid() >> 22));
                                byte zero = (byte)0;
                                byte zeroCopy = (byte)zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte)zeroCopy, name);
                                method = type.getMethod((String)name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            position = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                            break decode;
                        }
                        // The position comes from the helper called with (index, indexBase). The
                        // length is the masked byte there plus masked keyOffset, kept in byte
                        // range.
                        length = (byte)((byte)(int)(source[position] ^ 0xd06b02aee98b9157L)
                                + (int)(keyOffset ^ 0xd06b02aee98b9157L));
                    } else
                    {
                        // On the non-table path the length is taken from readyShorts at index
                        // offset by masked indexBase, in short range.
                        length = (short)((short)(int)(readyShorts[index
                                + (int)(indexBase ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L) + (int)(keyOffset ^ 0xd06b02aee98b9157L));
                    }
                }
                if (length > 0)
                {
                    // For example, with index 10, length 3 and useTable 1, the start is 12 plus
                    // the masked indexBase term T. The two loop characters then come from
                    // positions 12 + T and 11 + T.
                    holder.index = index + length - 2
                            + (int)(indexBase ^ 0xd06b02aee98b9157L) + useTable;
                    int offset = callbackOffset;
                    Object result;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = stringbuilder;
                        args[2] = offset;
                        args[1] = seed;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null)
                        {
                            Class type = (Class)ReflectionCache.valueOf(18 - TextUtils.indexOf("", '0', 0), (char)Color.green(0),
                                    321 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte zero = (byte)0;
                            byte zeroCopy = (byte)zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte)(zeroCopy + 1), name);
                            method = type.getMethod((String)name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        // The first character comes from the cached four-argument helper, given
                        // the holder, seed, callbackOffset and builder. The loop below continues
                        // from holder.current.
                        result = ((Method)method).invoke(null, args);
                    }
                    catch (Throwable thrown)
                    {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder)result).append(holder.current);
                    holder.previous = holder.current;
                    byte table[] = byteTable;
                    if (table != null)
                    {
                        int tableLength = table.length;
                        byte decoded[] = new byte[tableLength];
                        for (int n = 0; n < tableLength; n++)
                        {
                            decoded[n] = (byte)(int)(table[n] ^ 0xd06b02aee98b9157L);
                        }

                        table = decoded;
                    }
                    // Byte reads from byteTable are used whenever that table is non-null;
                    // otherwise characters come from readyShorts.
                    int useBytes = table != null ? 1 : 0;
                    holder.count = 1;
                    // Each step adds the masked table entry, shifted and XORed with mask, to the
                    // previous character, reading downward from holder.index.
                    while (holder.count < length)
                    {
                        if (useBytes != 0)
                        {
                            byte entry = (byte)(int)(byteTable[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char)(holder.previous + ((byte)(entry + shift) ^ mask));
                        } else
                        {
                            short entry = (short)(int)(readyShorts[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char)(holder.previous + ((short)(entry + shift) ^ mask));
                        }
                        stringbuilder.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                    }
                }
                // A non-positive length leaves the builder empty, so out[0] becomes an empty
                // string.
                out[0] = stringbuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    /**
     * Accepts null, an IntegerValue or an EncodedInteger. Because null returns early, the
     * constructor is only reached with a non-null EncodedInteger and so never takes its throwing
     * path from here.
     */
    public static IntegerValue of(Object obj)
    {
        int i = stepB + 79;
        stepA = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
        // Casting null to IntegerValue is legal, so null input returns null rather than a wrapper.
        if (obj == null || (obj instanceof IntegerValue))
        {
            return (IntegerValue)obj;
        }
        if (obj instanceof EncodedInteger)
        {
            // Each call with an EncodedInteger creates a new wrapper. Calling it twice with the
            // same object gives two distinct instances.
            IntegerValue integervalue = new IntegerValue((EncodedInteger)obj);
            stepB = (stepA + 67) % 128;
            return integervalue;
        } else
        {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            byte mask = (byte)(View.MeasureSpec.getMode(0) + 79);
            int argb = Color.argb(0, 0, 0, 0);
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            short shift = (short)View.getDefaultSize(0, 0);
            Object[] message = new Object[1];
            // obj has passed the null test, so getClass works here. The decoded prefix is interned
            // and then followed by the rejected object's class name.
            buildMessage(-14 - offsetAfter, mask, -1944284682 - argb, (scrollDefaultDelay >> 16) - 1310659433, shift, message);
            throw new IllegalArgumentException(((String)message[0]).intern() + obj.getClass().getName());
        }
    }

    /**
     * Stores four delta bytes for decodeName, together with nameSeed.
     */
    static void initMethodName()
    {
        methodNameBytes = new byte[] {
            114, 14, 43, 26
        };
        nameSeed = 216;
    }

    /**
     * Sets the offsets and the byte table read by decodeMessage. It must run before the first call
     * that decodes a class name.
     */
    static void initTables()
    {
        indexBase = -691546125;
        keyOffset = -376729217;
        callbackOffset = -1388794153;
        byteTable = (new byte[] {
            -67, -57, -51, -39, 51, 60, -7, -7, 114, -61, 
            -104, 1, 50, 49, 60, -51, 53, -52, -66, 18, 
            28, 32, 20, 31, 32, 115, 57, 20, 41, 36, 
            27, 1, 53, 24, -41
        });
    }

    // Builds a reflected method name by summing the deltas in methodNameBytes.
    private static void decodeName(short start, int size, byte seed, Object[] out)
    {
        // The first character's value starts at seed * 5 + 66. Every caller passes start 0 and
        // size 0, with a seed of 0 or 1, so two distinct names are possible.
        int value = seed * 5 + 66;
        byte deltas[] = methodNameBytes;
        int position = start * 4 + 4;
        // With size 0 the length is 1. The loop stores the starting value in bytes[0], finds next
        // equal to length, and returns without reading a delta. Larger sizes add one delta per
        // further character.
        int length = 1 - size * 4;
        byte bytes[] = new byte[length];
        int count;
        if (deltas == null)
        {
            int next = position;
            next++;
            count = 0;
            value = position + length;
            position = next;
        } else
        {
            count = 0;
        }
        while (true)
        {
            int next = count + 1;
            bytes[count] = (byte)value;
            if (next == length)
            {
                // The two-argument String constructor sets each char to the high byte zero
                // combined with b & 0xff. A byte of -1 would therefore become char 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Deltas are only read when more than one character is requested, and each one is
            // added to the running value.
            byte delta = deltas[position];
            position++;
            count = next;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    /**
     * The wrapped integer. It is assigned only when the constructor receives a non-null value and
     * is never changed after that.
     */
    private EncodedInteger callback;
    /**
     * Delta bytes for decodeName, indexed from start * 4 + 4.
     */
    private static byte methodNameBytes[];
    /**
     * Masked source table for decodeMessage, read downward from the computed start index.
     */
    private static byte byteTable[];
    private static int indexBase;
    private static int keyOffset;
    private static int callbackOffset;
    private static short validationShorts[];
    private static short readyShorts[];
    private static int nameSeed;
    /**
     * keyB offsets positions in buildMessage, keyC offsets its lengths, and keyD is passed to the
     * four-argument helper.
     */
    private static int keyB;
    private static byte encodedBytes[];
    private static int keyC;
    private static int keyD;
    private static int cursor;
    private static int resizeCounter;
    /**
     * stepA and stepB are static counters advanced modulo 128 by toElement, getValue and of, and
     * every instance shares them.
     */
    private static int stepA;
    private static int stepB;

}
