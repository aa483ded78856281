/*
 * Wraps two operations of a message cipher: resolving a CipherWrapper for an encrypted message and
 * key record, and encrypting data for a key source. Both pass their inputs to Reflector.invoke
 * with fixed integer selectors. Both then hand the input byte arrays to Releaser.release, whether
 * the call succeeds or fails. encrypt feeds random bytes into that call through an anonymous
 * Invoker, which reaches the SecureRandom fill method by reflection using names built by a local
 * decode routine. The static guard and guardSeed counters are shared by every instance and call;
 * resolveWrapper, createWrapper and encrypt advance them and raise NullPointerException through
 * throw null when the new sum is even.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.error.checked.CheckedWrapperException;
import util.error.idp.IdpCodeException;
import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;

public class KeyCipher extends MessageCipher {
    /**
     * Set once by the constructor and passed to Reflector.invoke in encrypt, both as the first
     * element of the argument array and as the last integer argument.
     */
    private int slot;
    /**
     * Shared counter that starts at 1 and is kept in 0..127 because each update takes a positive
     * sum % 128. It is the base for the next guard computation.
     */
    private static int guardSeed = 1;
    /**
     * Set from guardSeed plus a constant, mod 128. resolveWrapper writes it before calling
     * createWrapper, which reads it.
     */
    private static int guard;

    @Override
    public CipherWrapper resolveWrapper(EncryptedMessage message, KeyRecord keyRecord) throws CheckedWrapperException, IdpProvisioningException, IdpCodeException {
        int seed = guardSeed;
        // The bit expression equals seed + 0x5b: (a^b | a&b) is a|b, and ((a|b)<<1) - ~-(a^b) - 1
        // reduces to 2(a|b) - (a^b), which is a + b. With guardSeed at 1 this gives guard 92.
        guard = (((seed ^ 0x5b | seed & 0x5b) << 1) - ~-(seed & ~0x5b | ~seed & 0x5b) - 1) % 128;
        // createWrapper reads guard, so this call must come after the assignment above.
        CipherWrapper createWrapper = createWrapper(message, keyRecord);
        int i = guard;
        // These lines add 0x35 to guard using carry arithmetic: either is i^0x35 and carry is
        // (i&0x35)<<1, and the final sum combines them as xor plus shifted and. From guard 92:
        // both is 20, either 105, carry 40 and sum 145. That sum is odd, so the wrapper is
        // returned and guardSeed becomes 17.
        int both = i & 0x35;
        int either = (i | 0x35) & ~both;
        int carry = -(-(both << 1));
        int sum = (either ^ carry) + ((either & carry) << 1);
        guardSeed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return createWrapper;
    }

    /**
     * Sends the record id, record bytes and the message's source bytes to Reflector.invoke, which
     * yields a Reflector.Key. It builds a CipherWrapper from the record id and the key's id and
     * bytes. It then releases the key bytes and the source bytes on both the success path and the
     * failure path.
     */
    public CipherWrapper createWrapper(EncryptedMessage encryptedMessage, KeyRecord keyRecord) throws CheckedWrapperException {
        Object[] args = new Object[3];
        byte[] sourceBytes = encryptedMessage.source().bytes();
        int recordId = keyRecord.id();
        byte[] recordBytes = keyRecord.bytes();
        args[0] = recordId;
        args[1] = recordBytes;
        args[2] = sourceBytes;
        // The cast to Reflector.Key happens before the try, so a failure here or in the cast skips
        // both releases.
        Reflector.Key key = (Reflector.Key) Reflector.invoke(args, -753995158, 753995161, recordId);
        CipherWrapper cipherWrapper;
        try {
            int id = keyRecord.id();
            int keyId = key.id();
            cipherWrapper = new CipherWrapper(id, keyId, key.bytes());
        } catch (Throwable e) {
            Object[] keyRelease = new Object[4];
            keyRelease[0] = new Object[]{key.bytes()};
            // The current time in milliseconds, truncated to int, is the fourth element. The
            // wrapped array, the two fixed integers and the three selector arguments are the same
            // in every Releaser.release call in the class.
            int keyTime = (int) System.currentTimeMillis();
            keyRelease[1] = -1791067136;
            keyRelease[2] = 1791067151;
            keyRelease[3] = keyTime;
            Object keyReleased = Releaser.release(keyRelease, -1501138480, 1501138480, -1791067136);
            Object[] sourceRelease = new Object[4];
            sourceRelease[0] = new Object[]{sourceBytes};
            int sourceTime = (int) System.currentTimeMillis();
            sourceRelease[1] = -1791067136;
            sourceRelease[2] = 1791067151;
            sourceRelease[3] = sourceTime;
            Object sourceReleased = Releaser.release(sourceRelease, -1501138480, 1501138480, -1791067136);
            throw e;
        }
        Object[] keyArgs = {key.bytes()};
        int keyTime = (int) System.currentTimeMillis();
        Object keyReleased = Releaser.release(new Object[]{keyArgs,
                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(keyTime)}, -1501138480,
                1501138480, -1791067136);
        Object[] sourceArgs = {sourceBytes};
        int sourceTime = (int) System.currentTimeMillis();
        Object sourceReleased = Releaser.release(new Object[]{sourceArgs,
                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(sourceTime)}, -1501138480,
                1501138480, -1791067136);
        // Adds 37 to guard. When reached from resolveWrapper with guard 92, next is 129: guardSeed
        // becomes 1 and the odd value lets the wrapper return.
        int next = guard + 37;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return cipherWrapper;
    }

    /**
     * Computes guardSeed + 37, since (a&b) + (a|b) equals a + b, and stores it mod 128 in guard.
     * It returns byte 82 for an odd sum and byte 8 for an even one; for example, guardSeed 1 gives
     * 38, which is even, so it returns 8.
     */
    public static Object select(Object[] objArr, int i, int j, int k) {
        int seed = guardSeed;
        int sum = (seed & 37) + (seed | 37);
        guard = sum % 128;
        return sum % 2 != 0 ? (byte) 82 : (byte) 8;
    }

    public KeyCipher(int i) {
        this.slot = i;
    }

    /**
     * Builds a random-byte Invoker and wraps it in a BlockingWrapper whose handle goes into a
     * SyncCallback. It passes slot, key bytes, data, extraData, randomSource and that callback to
     * Reflector.invoke, which returns the EncryptedMessage. The key bytes are released whether
     * that call succeeds or throws.
     */
    @Override
    public EncryptedMessage encrypt(final KeySource keySource, String text, byte[] data, byte[] extraData, final RandomSource randomSource) throws CheckedWrapperException, IdpCodeException {
        // Fills the array it is given from randomSource's SecureRandom. It resolves the class by
        // name and looks up a method that takes a single byte[], with both names produced by
        // decode, then invokes that method on the random instance.
        Invoker invoker = new Invoker() {
            // Set by initMasks. decode XORs each of these with the same 64-bit constant and folds
            // all three into every output char.
            private static long longMask;
            private static int inputKeyOffset;
            // Read only by decodeName, and only when the name it builds is longer than one byte.
            private static byte[] inputKey = null;
            private static char charMask;
            private static int intMask;
            private static int localGuard;
            private static int localGuardSeed;

            static {
                // Runs once when the class loads, before any call to invoke or decode can use
                // inputKey or the masks.
                initInputKey();
                initMasks();
                localGuard = 0;
                localGuardSeed = 1;
            }

            @Override
            public void invoke(byte[] bytes) {
                try {
                    int seed = localGuardSeed;
                    // Same addition pattern: the sum is seed + 0x43. localGuardSeed is written
                    // only in the static block, so sum is 68 and parity is 0 on every call, which
                    // sends each call to the second branch.
                    int sum = (seed ^ 0x43) + ((seed & 0x43) << 1);
                    localGuard = sum % 128;
                    int parity = sum % 2;
                    Class byteArrayClass = byte[].class;
                    Throwable error;
                    failed: {
                        if (parity != 0) {
                            SecureRandom random = randomSource.random();
                            try {
                                Object[] args = {bytes};
                                int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                                char classMask = (char) (7647 - KeyEvent.keyCodeFromString(""));
                                Object[] className = new Object[1];
                                decode(fadingEdgeLength >> 16, classMask, "",
                                        "",
                                        "", className);
                                Class<?> randomClass = Class.forName((String) className[0]);
                                int indexOf = TextUtils.indexOf("", "");
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char methodMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                Object[] methodName = new Object[1];
                                decode(indexOf + 75522826, methodMask, "",
                                        "", "", methodName);
                                randomClass.getMethod((String) methodName[0], byteArrayClass).invoke(random, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            throw null;
                        }
                        // Returns as soon as the reflective fill call completes without throwing.
                        SecureRandom random = randomSource.random();
                        try {
                            Object[] args = {bytes};
                            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                            char classMask = (char) (7647 - ExpandableListView.getPackedPositionGroup(0L));
                            Object[] className = new Object[1];
                            decode(scrollBarFadeDuration >> 16, classMask, "",
                                    "",
                                    "", className);
                            Class<?> randomClass = Class.forName((String) className[0]);
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            char methodMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] methodName = new Object[1];
                            decode(75522826 - normalizeMetaState, methodMask, "",
                                    "", "", methodName);
                            randomClass.getMethod((String) methodName[0], byteArrayClass).invoke(random, args);
                            return;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflective calls wrap the target's exception, so the cause is rethrown when
                    // present to surface the underlying error; otherwise the caught error itself
                    // is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    // rethrow never returns; the throw here only satisfies the compiler. Its
                    // unchecked cast lets a checked Throwable leave invoke without a throws
                    // clause.
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively and cached by id.
            private static void decode(int offset, char mask, String keyText, String dataText, String tableText, Object[] out) throws Throwable {
                // A null text passes through these ternaries as null, and the later .length read
                // then throws NullPointerException, so all three texts must be non-null.
                char[] tableChars = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
                char[] dataChars = (char[]) (dataText != null ? dataText.toCharArray() : dataText);
                char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                CharSlot charSlot = new CharSlot();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                // The mask is XORed into key[0] and the offset is added to table[2], so key needs
                // at least one char and table at least three.
                key[0] ^= mask;
                table[2] += (char) offset;
                int dataLength = dataChars.length;
                char[] result = new char[dataLength];
                charSlot.index = 0;
                // Produces one output char per data char. charSlot carries the loop index and the
                // values field that is written back into key.
                while (charSlot.index < dataLength) {
                    Throwable error;
                    failed: {
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] tableArgs = {charSlot};
                            // Each reflective helper is looked up once per integer id and kept in
                            // ReflectionCache.cache, so later characters and later calls skip the
                            // class and method lookup.
                            Object tableMethod = ReflectionCache.cache.get(-1622664171);
                            if (tableMethod == null) {
                                int classArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                                char classChar = (char) (53850 - (byte) KeyEvent.getModifierMetaStateMask());
                                long uptimeMillis = SystemClock.uptimeMillis();
                                tableMethod = ((Class) ReflectionCache.valueOf(classArg, classChar,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(-1622664171, tableMethod);
                            }
                            // tableIndex and keyIndex come from charSlot and index table and key
                            // directly, so they must fall within those arrays' bounds.
                            tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                            Object[] keyArgs = {charSlot};
                            Object keyMethod = ReflectionCache.cache.get(275200900);
                            if (keyMethod == null) {
                                keyMethod = ((Class) ReflectionCache.valueOf(Color.red(0) + 17,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        19 - View.MeasureSpec.getSize(0))).getMethod("", Object.class);
                                ReflectionCache.cache.put(275200900, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Reads key at index % 4, so key must hold at least four chars once data
                        // has four or more.
                        char keyChar = key[charSlot.index % 4];
                        char tableChar = table[tableIndex];
                        try {
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = (int) tableChar;
                            // The step method receives charSlot, keyChar times 32718, and
                            // tableChar. charSlot.values is read back into key at the end of the
                            // iteration.
                            stepArgs[1] = keyChar * 32718;
                            stepArgs[0] = charSlot;
                            Object stepMethod = ReflectionCache.cache.get(-903523856);
                            if (stepMethod == null) {
                                int classArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.valueOf(classArg,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 91);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // decodeName is called with first 0, so it builds a one-byte name
                                // and never indexes inputKey.
                                decodeName(first, second, (byte) second, name);
                                stepMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                                ReflectionCache.cache.put(-903523856, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        char mixKeyChar = key[keyIndex];
                        char mixTableChar = table[tableIndex];
                        char charValue;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) mixTableChar;
                            // The mix method receives the key char at keyIndex times 32718 and the
                            // table char. It returns a Character that replaces table[keyIndex].
                            mixArgs[0] = mixKeyChar * 32718;
                            Object mixMethod = ReflectionCache.cache.get(2137956263);
                            if (mixMethod == null) {
                                int classArg = 19 - View.getDefaultSize(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cls = (Class) ReflectionCache.valueOf(classArg,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 301);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                mixMethod = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(2137956263, mixMethod);
                            }
                            charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Table and key are updated at keyIndex before the output char is formed,
                        // so the output uses the new key char and later iterations see both
                        // changes.
                        table[keyIndex] = charValue;
                        key[keyIndex] = charSlot.values;
                        // Each output char is the data char XOR the updated key char XOR the three
                        // masks, each first XORed with the same constant. The combined long is
                        // narrowed to char by the final casts.
                        result[charSlot.index] = (char) (int) (dataChars[charSlot.index] ^ key[keyIndex]
                                ^ (longMask ^ 0x32400aa35a2e37e1L)
                                ^ (int) (intMask ^ 0x32400aa35a2e37e1L)
                                ^ (char) (int) (charMask ^ 0x32400aa35a2e37e1L));
                        charSlot.index++;
                        continue;
                    }
                    // Unwraps the reflective failure the same way invoke does: the cause is
                    // rethrown if present, otherwise the error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // out must have at least one slot to receive the decoded string.
                out[0] = new String(result);
            }

            static void initMasks() {
                longMask = 3620905797114804193L;
                intMask = 1512978401;
                charMask = '\uffed';
            }

            static void initInputKey() {
                inputKey = new byte[]{};
                inputKeyOffset = 133;
            }

            // Decodes a reflective method name from inputKey into out[0].
            private static void decodeName(short first, short second, byte third, Object[] out) {
                // value starts at second*7+99, start is first*3, the array holds 1 - start bytes,
                // and last is its final index. Both callers pass first 0, so the array has one
                // byte and the loop returns on its first pass.
                int value = second * 7 + 99;
                int start = first * 3;
                byte[] source = inputKey;
                int position = third * 2 + 4;
                byte[] bytes = new byte[1 - start];
                int last = 0 - start;
                int index;
                // A null inputKey advances position by one and adds last to value before the loop;
                // a non-null array starts directly at index 0.
                if (source == null) {
                    index = 0;
                    position++;
                    value += last;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // This String constructor sets each char's high byte to 0 and its low byte
                        // to the byte's unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    // Each further byte adds the next source byte to value as a running delta,
                    // reading from position third*2+4 onward.
                    byte step = source[position];
                    index++;
                    position++;
                    value += step;
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // InvokerFactory.wrap adapts the Invoker, and the BlockingWrapper's handle is what the
        // SyncCallback below receives.
        BlockingWrapper blocker = new BlockingWrapper(InvokerFactory.wrap(invoker), true);
        byte[] keyBytes = keySource.bytes();
        EncryptedMessage encryptedMessage;
        try {
            int slot = this.slot;
            SyncCallback syncCallback = new SyncCallback(blocker.handle(),
                    true);
            encryptedMessage = (EncryptedMessage) Reflector.invoke(new Object[]{Integer.valueOf(slot),
                    keyBytes, data, extraData, randomSource, syncCallback}, -2128476120, 2128476122, slot);
        } catch (Throwable e) {
            Object[] releaseArgs = new Object[4];
            releaseArgs[0] = new Object[]{keyBytes};
            int time = (int) System.currentTimeMillis();
            releaseArgs[1] = -1791067136;
            releaseArgs[2] = 1791067151;
            releaseArgs[3] = time;
            Object released = Releaser.release(releaseArgs, -1501138480, 1501138480,
                    -1791067136);
            throw e;
        }
        Object[] keyArgs = {keyBytes};
        int time = (int) System.currentTimeMillis();
        Object released = Releaser.release(new Object[]{keyArgs,
                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(time)}, -1501138480, 1501138480,
                -1791067136);
        // Adds 0x51 to guard: mixed is i|0x51, and 2(a|b) - (a^b) equals a + b. With guard still
        // at its default 0, the sum is 81, which is odd, so guardSeed becomes 81 and the message
        // is returned.
        int i = guard;
        int both = i & 0x51;
        int mixed = i ^ 0x51 | both;
        int sum = ((both | mixed) << 1) - (mixed ^ both);
        guardSeed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return encryptedMessage;
    }
}
