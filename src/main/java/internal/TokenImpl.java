/*
 * A token object that passes each argument of its constructor and checked methods to
 * RuntimeGuard.check, then hands secret updates to SecretUpdater, secret checks to SecretVerifier
 * and all mode calls to ModeManager. An IdpCodeException from those delegates becomes an
 * IdpException with first argument 1010, keeping the original code and cause. Class names, method
 * names and messages are rebuilt at run time by decodeChars, decryptString, decodeMethodName and
 * decodeAccessorName. The methods these need are looked up once and kept in
 * ReflectionCache.methods under integer keys. Every public method also moves a set of static
 * counters modulo 128, which all instances share. Checked exceptions from reflection and delegates
 * reach callers with their own types through sneakyThrow.
 */
package internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.lang.reflect.Method;

import util.error.idp.IdpCodeException;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;
import util.auth.cipher2.IntHolder;

public class TokenImpl extends AbstractToken implements ModeCapable {
    /**
     * Third argument of the per-character mixing call in decodeChars. It is set by initNameChars
     * together with the table it applies to.
     */
    private static long charKey;
    /**
     * stringKeyChar, stringKeyInt and stringKey are set by initStringKeys. decryptString xors each
     * of them with the same 64-bit mask before folding it into every output character.
     */
    private static char stringKeyChar;
    private static int stringKeyInt;
    private static long stringKey;
    /**
     * Delta table read by decodeAccessorName, one byte for each output character after the first.
     * It is set in the static block.
     */
    private static byte[] accessorNameBytes = null;
    private static int accessorNameSeed;
    /**
     * Delta table read by decodeMethodName. decodeChars also passes its length as the base of one
     * method name, so that name depends on the table's size.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed;
    /**
     * Encoded source characters read by decodeChars, starting at the caller's offset.
     */
    private static char[] nameChars;
    /**
     * Counter pair used only by decryptString, which reads decryptSeed and writes only
     * decryptState.
     */
    private static int decryptState;
    private static int decryptSeed;
    /**
     * Counter pair kept modulo 128. In the code shown, only getDescriptor writes flowSeed after
     * the static block.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * Counter pair that every public method moves. Each step adds a positive constant to one of
     * them and stores the result modulo 128 in the other. Because they start at 0 and 1, both stay
     * within 0 to 127.
     */
    private static int mixState;
    private static int mixSeed;
    /**
     * Low 8 bits of the descriptor's kind, because the int from getKind is narrowed to byte.
     */
    private byte kind;
    private int flags;
    /**
     * Built once per token from the cast descriptor and storage and reused by every updateSecret
     * call. verifySecret, by contrast, creates a new SecretVerifier on each call.
     */
    private SecretUpdater secretUpdater;
    /**
     * Built from the descriptor and storage as interface types. It receives every mode call on
     * this token.
     */
    private ModeManager modeManager;

    static {
        // The four init methods set the tables and keys before any counters are seeded. All
        // decoding is static, so class initialization completes this setup before any decode can
        // run. With flowSeed at 0, the last line leaves flowState at 83.
        initMethodNameBytes();
        decryptState = 0;
        decryptSeed = 1;
        initAccessorNameBytes();
        flowSeed = 0;
        flowState = 1;
        initNameChars();
        initStringKeys();
        mixState = 0;
        mixSeed = 1;
        flowState = (flowSeed + 83) % 128;
    }

    public TokenImpl(String name, TokenDescriptor tokenDescriptor, TokenStorage tokenStorage)
            throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        try {
            // Each argument goes to RuntimeGuard.check wrapped in two nested Object arrays,
            // followed by two Integer constants and the current time truncated to int. The three
            // checks run in parameter order before any field is assigned, so if one throws, the
            // object keeps no name, descriptor or storage.
            Object[] args = new Object[4];
            args[0] = new Object[]{new Object[]{name}};
            int time = (int) System.currentTimeMillis();
            Integer guardKey = -1107976137;
            args[1] = guardKey;
            Integer guardCheck = 1107976164;
            args[2] = guardCheck;
            args[3] = time;
            RuntimeGuard.check(args, -1501138480, 1501138480, -1107976137);
            RuntimeGuard.check(new Object[]{new Object[]{new Object[]{tokenDescriptor}},
                    guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            RuntimeGuard.check(new Object[]{new Object[]{new Object[]{tokenStorage}},
                    guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            this.name = name;
            // These casts need the concrete TokenDescriptorImpl and TokenStorageImpl classes. Any
            // other implementation ends construction with a ClassCastException, which sneakyThrow
            // passes on unchanged.
            descriptor = (TokenDescriptorImpl) tokenDescriptor;
            storage = (TokenStorageImpl) tokenStorage;
            kind = (byte) tokenDescriptor.getKind();
            flags = tokenDescriptor.getFlags();
            // Both helpers are created from the same descriptor and storage just assigned, so they
            // work on the state this token was built with.
            secretUpdater = new SecretUpdater(descriptor, storage);
            modeManager = new ModeManager(tokenDescriptor, tokenStorage);
            // Only a descriptor in state 1 is accepted
            if (tokenDescriptor.getState() == 1) {
                // This is the only normal exit from the constructor. Every path after it ends in a
                // throw, either from the reflective call or from the exception built below.
                return;
            }
            long reflectedValue;
            try {
                // The class name is rebuilt by decodeChars, with its offset, key and length taken
                // from Android API results read at this point. A second decoded name picks a
                // public no-argument method, which is invoked statically and must return a Long.
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                char nameKey = (char) (-1 - android.os.Process.getGidForName(""));
                int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                Object[] className = new Object[1];
                decodeChars(absoluteGravity, nameKey, (windowTouchSlop >> 8) + 18, className);
                Class<?> clazz = Class.forName((String) className[0]);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char methodKey = (char) KeyEvent.normalizeMetaState(0);
                int threadPriority = android.os.Process.getThreadPriority(0);
                Object[] methodName = new Object[1];
                decodeChars(19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), methodKey,
                        17 - (threadPriority + 20 >> 6), methodName);
                reflectedValue = (Long) clazz.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The sign of the reflected value, as -1, 0 or 1, shifts the value passed to
            // decryptString, so the decoded message depends on it. The message is interned and
            // carried by an IllegalStateException.
            char messageKey = (char) Color.alpha(0);
            Object[] message = new Object[1];
            decryptString("",
                    "\0\0\0\0", "",
                    -249279619 - (reflectedValue < 0L ? -1 : reflectedValue == 0L ? 0 : 1), messageKey, message);
            throw new IllegalStateException(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean isAvailable() {
        // flowState is written twice from the same flowSeed, so only seed + 79 remains. From
        // flowSeed 0 it ends at 79.
        int seed = flowSeed;
        flowState = (seed + 115) % 128;
        int mix = mixSeed;
        // The masked forms reduce to plain sums: (mix & 0x43) + (mix | 0x43) equals mix + 67, and
        // the expression for sum equals next + 71. With mixSeed at its initial 1, mixState becomes
        // 68 and mixSeed becomes (68 + 71) % 128 = 11.
        int next = ((mix & 0x43) + (mix | 0x43)) % 128;
        mixState = next;
        flowState = (seed + 79) % 128;
        int masked = next & 0x47;
        int sum = masked - ~-(-(next ^ 0x47 | masked)) - 1;
        mixSeed = sum % 128;
        if (sum % 2 == 0) {
            int trap = 64 / 0;
        }
        return true;
    }

    /**
     * Builds a string of length characters from nameChars, starting at offset, in two passes. The
     * first pass turns each source char into a long through two cached reflective calls. The
     * second pass narrows each long to a char. counter.value is changed here only by the cached
     * two-argument call that receives counter twice, so both loops advance only through that call.
     * Any throwable raised in a loop stops it and is rethrown after its cause is unwrapped.
     */
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            // The index sits in a mutable holder so that a reflective call receiving the holder
            // can move it.
            IntHolder counter = new IntHolder();
            long[] values = new long[length];
            counter.value = 0;
            Throwable e;
            while (true) {
                if (counter.value >= length) {
                    char[] chars = new char[length];
                    counter.value = 0;
                    while (true) {
                        if (counter.value >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Narrowing to char keeps only the low 16 bits of each mixed long.
                        chars[counter.value] = (char) (int) values[counter.value];
                        try {
                            Object[] args = {counter, counter};
                            // This advance method is cached under the same key as the one used in
                            // the first pass, so whichever pass misses first resolves it and the
                            // other reuses it. On a miss, the class comes from
                            // ReflectionCache.loadClass and the name from decodeMethodName.
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holderClass = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 18, (char) TextUtils.getCapsMode("", 0, 0),
                                        Color.red(0) + 148);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 5), name);
                                method = holderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                    }
                    break;
                }
                int index = counter.value;
                // Reading at offset + index requires nameChars to hold at least offset + length
                // entries. A shorter array ends the call with ArrayIndexOutOfBoundsException
                // through sneakyThrow.
                char encoded = nameChars[offset + counter.value];
                long decoded;
                try {
                    // The source char is widened to int and turned into a long by a static method
                    // taking one int. That method is resolved once and stored under its own cache
                    // key.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        int classId = TextUtils.getOffsetAfter("", 0) + 19;
                        char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 31984);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 376);
                        byte first = (byte) 0;
                        // The table's length is passed as the base argument of decodeMethodName,
                        // the only input the resulting one-character name depends on.
                        byte last = (byte) methodNameBytes.length;
                        Object[] name = new Object[1];
                        decodeMethodName(first, (byte) first, last, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break;
                }
                // The mixing call receives the decoded long, the index as a long, charKey and the
                // caller's key widened to int, in that order. Each output character therefore
                // depends on its position as well as its source character.
                long position = counter.value;
                long tableKey = charKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = tableKey;
                    args[1] = position;
                    args[0] = decoded;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        // This method is looked up with parameter types long, long, long and int,
                        // matching the four boxed arguments built above.
                        method = ((Class) ReflectionCache.loadClass(19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (42793 - Drawable.resolveOpacity(0, 0)), View.getDefaultSize(0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break;
                }
                // The result is stored at the index read before the calls, so the slot written is
                // the one just decoded even though the counter moves afterwards.
                values[index] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18,
                                (char) View.MeasureSpec.getMode(0), 148 - View.resolveSizeAndState(0, 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 5), name);
                        method = holderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Control returns to the bounds test only after the advance call succeeds. Any
                    // failure falls through to the break below with e set.
                    continue;
                } catch (Throwable caught) {
                    e = caught;
                }
                break;
            }
            // An InvocationTargetException from a reflective call is replaced by its cause. Other
            // throwables are thrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void updateSecret(Secret oldSecret, Secret newSecret) throws IdpException {
        try {
            // mixState becomes (mixSeed + 11) % 128, because seed ^ 11 plus twice seed & 11 equals
            // seed + 11; a seed of 11 gives 22. Its parity only chooses between two branches that
            // make the same two RuntimeGuard.check calls, oldSecret then newSecret, with equal
            // arguments.
            int seed = mixSeed;
            int xored = seed ^ 0xb;
            int carry = -(-((seed & 0xb) << 1));
            int sum = (xored ^ carry) + ((carry & xored) << 1);
            mixState = sum % 128;
            int parity = sum % 2;
            Integer guardCheck = 1107976164;
            Integer guardKey = -1107976137;
            if (parity != 0) {
                Object[] args = new Object[4];
                Object[] wrapped = new Object[1];
                Object[] inner = new Object[1];
                inner[0] = oldSecret;
                wrapped[0] = inner;
                args[0] = wrapped;
                args[1] = guardKey;
                args[2] = guardCheck;
                args[3] = (int) System.currentTimeMillis();
                RuntimeGuard.check(args, -1501138480,
                        1501138480, -1107976137);
                RuntimeGuard.check(new Object[]{new Object[]{new Object[]{newSecret}},
                        guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                        1501138480, -1107976137);
            } else {
                RuntimeGuard.check(new Object[]{new Object[]{new Object[]{oldSecret}},
                        guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                        1501138480, -1107976137);
                RuntimeGuard.check(new Object[]{new Object[]{new Object[]{newSecret}},
                        guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                        1501138480, -1107976137);
            }
            // Both secrets must be SecretImpl instances for these casts. The update runs on the
            // token's single SecretUpdater.
            SecretUpdater updater = secretUpdater;
            SecretImpl oldValue = (SecretImpl) oldSecret;
            try {
                updater.update(oldValue, (SecretImpl) newSecret);
            } catch (IdpCodeException failure) {
                // The failure's code is kept, and its message is read through a no-argument
                // IdpCodeException method whose name decodeAccessorName rebuilds. Both go into a
                // new IdpException that keeps the failure as its cause.
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            // The two masked sums reduce to seedAfter + 11 and seedAfter + 43, and the second
            // overwrites mixState. From mixSeed 11, mixState ends at 54.
            int seedAfter = mixSeed;
            int xoredAfter = seedAfter ^ 0xb;
            int carryAfter = -(-((seedAfter & 0xb) << 1));
            mixState = ((xoredAfter & carryAfter) + (xoredAfter | carryAfter)) % 128;
            int masked = seedAfter & 0x2b;
            mixState = (masked + (seedAfter ^ 0x2b | masked)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces a string as long as input, working on copies of key and table in which keyCopy[0]
     * is xored with key and tableCopy[2] is raised by shift. For each position, two cached calls
     * on slot give a table index and a swap index. A third call receives slot with a key char and
     * a table char. A fourth call mixes the swap position's key char with a table char into a new
     * table char. The output char is the input char xored with the updated key char and the three
     * masked stringKey constants.
     */
    private static void decryptString(String input, String table, String keyText, int shift, char key, Object[] out) {
        try {
            // decryptState is set to (decryptSeed + 1) % 128. In both parity branches, a null
            // keyText stays null and a non-null one becomes a char array, which resets
            // decryptState to (decryptSeed + 39) % 128.
            int next = decryptSeed + 1;
            decryptState = next % 128;
            Object keySource;
            if (next % 2 != 0) {
                int trap = 9 / 0;
                if (keyText == null) {
                    keySource = keyText;
                } else {
                    keySource = keyText.toCharArray();
                    decryptState = (decryptSeed + 39) % 128;
                }
            } else if (keyText == null) {
                keySource = keyText;
            } else {
                keySource = keyText.toCharArray();
                decryptState = (decryptSeed + 39) % 128;
            }
            char[] keyChars = (char[]) keySource;
            Object tableSource;
            // A non-null table moves decryptState to (decryptSeed + 29) % 128 before it is split
            // into chars. A null table stays null.
            if (table != null) {
                int step = decryptSeed + 29;
                decryptState = step % 128;
                if (step % 2 != 0) {
                    table.toCharArray();
                    throw null;
                }
                tableSource = table.toCharArray();
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            // A null input, key or table reaches a .length read and ends in a
            // NullPointerException, which sneakyThrow rethrows.
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            CharSlot slot = new CharSlot();
            // The key needs at least one char for the xor on keyCopy[0], and the table at least
            // three for tableCopy[2]. The key must also cover index % 4 for every position, which
            // means up to four chars for inputs of four or more.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= key;
            tableCopy[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] result = new char[inputLength];
            // slot carries the running index and a value char shared with the reflective calls,
            // which read and may update it.
            slot.index = 0;
            while (slot.index < inputLength) {
                Throwable e;
                fail: {
                    int tableIndex;
                    int swapIndex;
                    try {
                        Object[] firstArgs = {slot};
                        Object firstMethod = ReflectionCache.methods.get(-1622664171);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 19, (char) (-16723365 - Color.rgb(0, 0, 0)),
                                    Drawable.resolveOpacity(0, 0) + 54)).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, firstMethod);
                        }
                        // Each of the two index methods takes slot as an Object and returns an
                        // Integer. Each is resolved once under its own cache key.
                        tableIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {slot};
                        Object secondMethod = ReflectionCache.methods.get(275200900);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 17,
                                    (char) KeyEvent.normalizeMetaState(0), 18 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, secondMethod);
                        }
                        swapIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        e = caught;
                        break fail;
                    }
                    // The key char at index % 4 is multiplied by 32718 as an int and passed with
                    // the table char at tableIndex and slot to the third call, which returns
                    // nothing.
                    char keyChar = keyCopy[slot.index % 4];
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyChar * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            Class mixerClass = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    91 - View.getDefaultSize(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = mixerClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break fail;
                    }
                    // The fourth call combines the key char at swapIndex, multiplied by 32718,
                    // with the table char at tableIndex. Its result replaces tableCopy[swapIndex],
                    // and slot.value as left by the earlier calls replaces keyCopy[swapIndex], so
                    // later positions see the updated arrays.
                    char swapKeyChar = keyCopy[swapIndex];
                    char swapTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapTableChar;
                        args[0] = swapKeyChar * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            Class mixerClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 20,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    302 - View.combineMeasuredStates(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second | 7), name);
                            method = mixerClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break fail;
                    }
                    tableCopy[swapIndex] = mixedChar;
                    keyCopy[swapIndex] = slot.value;
                    int position = slot.index;
                    // The input char is xored with the key char just stored. Each stored constant
                    // is xored with one 64-bit mask; the int result is narrowed to int and the
                    // char result to char, and the final cast keeps the low 16 bits.
                    long mixed = inputChars[slot.index] ^ keyCopy[swapIndex];
                    long tableKey = TokenImpl.stringKey;
                    result[position] = (char) (int) ((int) (stringKeyInt ^ 0x32400aa35a2e37e1L)
                            ^ (mixed ^ (tableKey ^ 0x32400aa35a2e37e1L))
                            ^ (char) (int) (stringKeyChar ^ 0x32400aa35a2e37e1L));
                    // The index moves on only after a char is written. A failing call leaves
                    // through break fail with e set, and its cause is thrown when present.
                    slot.index++;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public TokenDescriptor getDescriptor() {
        // Returns the descriptor field, and the counter arithmetic reduces to sums: mixState =
        // (mixSeed + 79) % 128 and mixSeed = (mixState + 105) % 128. From the initial state
        // (flowSeed 0, mixSeed 1), next is 80, the even branch sets flowSeed to (115 + 107) % 128
        // = 94, and mixSeed ends at (80 + 105) % 128 = 57.
        int seed = flowSeed;
        flowState = (seed + 21) % 128;
        int step = (seed + 115) % 128;
        flowState = step;
        int mix = mixSeed;
        int next = (mix & 0x4f) - ~(mix | 0x4f) - 1;
        mixState = next % 128;
        TokenDescriptor result;
        if (next % 2 != 0) {
            seed++;
            flowState = seed % 128;
            result = descriptor;
            int trap = 60 / 0;
        } else {
            step += 107;
            flowSeed = step % 128;
            result = descriptor;
        }
        int state = mixState;
        int ored = state | 0x69;
        int doubled = ored << 1;
        int negated = -(~(state & 0x69) & ored);
        mixSeed = ((doubled & negated) + (negated | doubled)) % 128;
        return result;
    }

    public TokenStorage getStorage() {
        // Returns the storage field. Meanwhile mixSeed becomes (mixState + 61) % 128, then
        // mixState becomes (mixSeed + 121) % 128, since rest is seed ^ 121 and carried is twice
        // seed & 121. Starting from mixState 0, mixSeed is 61, which is odd, and mixState becomes
        // 54, which is even, so flowState stays unchanged.
        int state = mixState;
        int xored = state ^ 0x3d;
        int carry = (state & 0x3d) << 1;
        int sum = (xored ^ carry) + ((carry & xored) << 1);
        mixSeed = sum % 128;
        TokenStorage result;
        if (sum % 2 == 0) {
            flowState = (flowSeed + 55) % 128;
            result = this.storage;
            int trap = 71 / 0;
        } else {
            result = this.storage;
        }
        int seed = mixSeed;
        int masked = seed & 0x79;
        int rest = (seed | 0x79) & ~masked;
        int carried = masked << 1;
        int next = ((rest | carried) << 1) - (rest ^ carried);
        mixState = next % 128;
        if (next % 2 != 0) {
            flowState = (flowSeed + 97) % 128;
        }
        return result;
    }

    @Override
    public void verifySecret(Secret secret) throws IdpException {
        try {
            // The single argument gets one RuntimeGuard check. After that, a new SecretVerifier is
            // built from the token's descriptor and storage, so this token keeps no verifier
            // between calls.
            Object[] args = new Object[4];
            args[0] = new Object[]{new Object[]{secret}};
            int time = (int) System.currentTimeMillis();
            args[1] = -1107976137;
            args[2] = 1107976164;
            args[3] = time;
            RuntimeGuard.check(args, -1501138480, 1501138480,
                    -1107976137);
            SecretVerifier verifier = new SecretVerifier(descriptor, storage);
            try {
                // The secret must be a SecretImpl for this cast. An IdpCodeException is converted
                // exactly as in updateSecret.
                verifier.verify((SecretImpl) secret);
            } catch (IdpCodeException failure) {
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            // These lines reduce to mixSeed = (mixState + 33) % 128 and mixState = (mixSeed + 7) %
            // 128, because ((s | 34) << 1) - (s ^ 34) equals s + 34. For example, mixState 10
            // gives mixSeed 43 and then mixState 50.
            int state = mixState;
            int next = (((state | 0x22) << 1) - (state ^ 0x22) - 1)
                    % 128;
            mixSeed = next;
            mixState = ((next ^ 7)
                    - ~-(-((next & 7) << 1)) - 1) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void activateMode(Mode mode, ModeInput input)
            throws IdpException {
        try {
            // mixState becomes (mixSeed + 15) % 128. Both parity branches check mode and then
            // input with the same constants.
            int seed = mixSeed;
            int next = (seed & ~0xf | ~seed & 0xf) + ((seed & 0xf) << 1);
            mixState = next % 128;
            int parity = next % 2;
            Integer guardCheck = 1107976164;
            Integer guardKey = -1107976137;
            if (parity != 0) {
                RuntimeGuard.check(new Object[]{new Object[]{new Object[]{mode}},
                        guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
                Object[] args = new Object[4];
                Object[] wrapped = new Object[1];
                Object[] inner = new Object[1];
                inner[0] = input;
                wrapped[0] = inner;
                args[0] = wrapped;
                args[1] = guardKey;
                args[2] = guardCheck;
                args[3] = (int) System.currentTimeMillis();
                RuntimeGuard.check(args, -1501138480, 1501138480,
                        -1107976137);
            } else {
                RuntimeGuard.check(new Object[]{new Object[]{new Object[]{mode}},
                        guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
                RuntimeGuard.check(new Object[]{new Object[]{new Object[]{input}},
                        guardKey, guardCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
            }
            try {
                // The mode and its input go to the token's single ModeManager. Its
                // IdpCodeException is converted as in the other delegating methods.
                modeManager.activate(mode, input);
            } catch (IdpCodeException failure) {
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            // mixState is first set to seedAfter + 39 and then to seedAfter + 107 (both modulo
            // 128), and the second value remains. From mixSeed 57, mixState ends at (57 + 107) %
            // 128 = 36.
            int seedAfter = mixSeed;
            int inverted = ~seedAfter;
            int toggled = seedAfter & ~0x27 | inverted & 0x27;
            int carried = -(-((seedAfter & 0x27) << 1));
            int sum = (toggled ^ carried) + ((toggled & carried) << 1);
            mixState = sum % 128;
            if (sum % 2 != 0) {
                int unused = 4 / 5;
            }
            int toggledAgain = seedAfter & ~0x6b | inverted & 0x6b;
            int carriedAgain = -(-((seedAfter & 0x6b) << 1));
            mixState = (((toggledAgain | carriedAgain) << 1) - (carriedAgain ^ toggledAgain)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean isModeEnabled() throws IdpException {
        try {
            // mixSeed becomes (mixState + 25) % 128 before the delegate call and (mixState + 105)
            // % 128 after it. No guard check runs because the method takes no arguments.
            int state = mixState;
            int masked = state & 0x19;
            int doubled = (state ^ 0x19 | masked) << 1;
            int negated = -((state | 0x19) & ~masked);
            mixSeed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            boolean enabled;
            try {
                // The result comes straight from the ModeManager. A failure is converted to
                // IdpException with code 1010 and the original as its cause.
                enabled = modeManager.isEnabled();
            } catch (IdpCodeException failure) {
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            mixSeed = (mixState + 105)
                    % 128;
            return enabled;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void deactivateMode(Mode mode)
            throws IdpException {
        try {
            // mixState becomes (mixSeed + 7) % 128, since doubled plus negated equals 2(seed | 7)
            // - (seed ^ 7), which is seed + 7.
            int seed = mixSeed;
            int masked = seed & 7;
            int doubled = (seed ^ 7 | masked) << 1;
            int negated = -((seed | 7) & ~masked);
            mixState = ((doubled & negated) + (negated | doubled)) % 128;
            Object[] args = new Object[4];
            args[0] = new Object[]{new Object[]{mode}};
            int time = (int) System.currentTimeMillis();
            args[1] = -1107976137;
            args[2] = 1107976164;
            args[3] = time;
            RuntimeGuard.check(args, -1501138480, 1501138480,
                    -1107976137);
            try {
                modeManager.deactivate(mode);
            } catch (IdpCodeException failure) {
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            // The first assignment (seedAfter + 29) is replaced, so mixState ends at (mixSeed +
            // 53) % 128.
            int seedAfter = mixSeed;
            int toggled = seedAfter & ~0x1d | ~seedAfter & 0x1d;
            int carried = (seedAfter & 0x1d) << 1;
            mixState = (((toggled | carried) << 1) - (toggled ^ carried)) % 128;
            mixState = (((seedAfter | 0x35) << 1) - (seedAfter ^ 0x35)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean isModeActive(Mode mode) throws IdpException {
        try {
            // mixSeed becomes (mixState + 53) % 128 before the mode is checked, and (mixState +
            // 37) % 128 after the ModeManager answers.
            int state = mixState;
            int xored = state ^ 0x35;
            int carry = -(-((state & 0x35) << 1));
            mixSeed = ((xored & carry) + (carry | xored)) % 128;
            Object[] args = new Object[4];
            args[0] = new Object[]{new Object[]{mode}};
            int time = (int) System.currentTimeMillis();
            args[1] = -1107976137;
            args[2] = 1107976164;
            args[3] = time;
            RuntimeGuard.check(args, -1501138480, 1501138480,
                    -1107976137);
            boolean active;
            try {
                active = modeManager.isActive(mode);
            } catch (IdpCodeException failure) {
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            int stateAfter = mixState;
            int next = ((stateAfter | 0x25) << 1) - (stateAfter ^ 0x25);
            mixSeed = next % 128;
            if (next % 2 == 0) {
                int trap = 9 / 0;
            }
            return active;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String describeModes() throws IdpException {
        try {
            // -2 - ~x equals x - 1, so mixSeed becomes (mixState + 113) % 128; a mixState of 20
            // gives 5. After the description is read, mixState becomes (mixSeed + 47) % 128.
            mixSeed = (-2
                    - ~(mixState + 114)) % 128;
            String description;
            try {
                description = modeManager.describe();
            } catch (IdpCodeException failure) {
                int code = failure.getCode();
                byte first = (byte) 0;
                byte second = (byte) first;
                String message;
                try {
                    Object[] accessor = new Object[1];
                    decodeAccessorName(first, second, second, accessor);
                    message = (String) IdpCodeException.class.getMethod((String) accessor[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, failure, message);
            }
            int seed = mixSeed;
            int next = (seed ^ 0x2f) + ((seed & 0x2f) << 1);
            mixState = next % 128;
            if (next % 2 != 0) {
                int trap = 23 / 0;
            }
            return description;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the source characters and key read by decodeChars. The static block calls it before any
     * decode can run.
     */
    static void initNameChars() {
        nameChars = new char[]{};
        charKey = 2752730155635795670L;
    }

    /**
     * Sets the delta table read by decodeMethodName.
     */
    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 144;
    }

    /**
     * Sets the three constants that decryptString folds into each output character.
     */
    static void initStringKeys() {
        stringKey = 3620905797114804193L;
        stringKeyInt = 1387437304;
        stringKeyChar = '\u37e1';
    }

    /**
     * Sets the delta table read by decodeAccessorName.
     */
    static void initAccessorNameBytes() {
        accessorNameBytes = new byte[]{};
        accessorNameSeed = 202;
    }

    /**
     * Builds a byte string 10 - 4 * lengthStep bytes long. The first byte comes from valueStep,
     * and each later byte is the previous one plus a delta from accessorNameBytes, minus 7, with
     * reading starting at table position 4 - 2 * start. With the zero arguments every caller
     * passes, the buffer holds 10 bytes, table positions 4 through 12 are read, and the loop stops
     * when index reaches 9. new String(bytes, 0) maps each byte to a char with a zero high byte,
     * so every char is in 0 to 255.
     */
    private static void decodeAccessorName(int start, byte lengthStep, byte valueStep, Object[] out) {
        int shrink = lengthStep * 4;
        int position = 3 - start * 2;
        byte[] table = TokenImpl.accessorNameBytes;
        int value = 103 - valueStep * 3;
        byte[] bytes = new byte[10 - shrink];
        int index;
        if (table == null) {
            index = 0;
            value = value + position - 7;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == 9 - shrink) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            value = value + delta - 7;
        }
    }

    /**
     * Builds a string of length * 4 + 1 bytes. The first byte is base + 99, and each later byte
     * subtracts the next delta from methodNameBytes, with reading starting at position 4 + 4 *
     * start. Every call shown passes length 0, so the buffer holds one byte, the loop returns
     * before reading the table, and the name is a single char fixed by base alone. The byte
     * arguments widen to short.
     */
    private static void decodeMethodName(int start, short length, short base, Object[] out) {
        int position = start * 4 + 4;
        int value = base + 99;
        int last = length * 4;
        byte[] table = TokenImpl.methodNameBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            int advanced = position;
            advanced++;
            index = 0;
            value = -position + last;
            position = advanced;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable leaves with its
        // own type. The method never returns; the RuntimeException return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
