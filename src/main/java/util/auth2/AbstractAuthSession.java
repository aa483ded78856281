/*
 * Guards an authenticated session over a shared store transaction. Each public operation first
 * checks the login flag under a static lock, then validates sizes and passes the input through
 * subclass hooks (encode, decode, wrap, unwrapItem). After that it runs exactly one open/begin …
 * end bracket on the AuthTransaction while holding the same lock, so that operations from all
 * instances are serialized. Exception messages and reflective class and method names are rebuilt
 * at runtime from static tables filled during class loading. Two static counters, updated modulo
 * 128 by most helpers, choose between branches by parity.
 */
package util.auth2;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.app.state.AuthException;
import util.auth.session.AuthSession;
import util.auth.session.SecureStore;
import util.auth.state.ByteArrays;
import util.auth.core.cipher.CipherState;
import util.auth.core.codec.BitPermuter1;
import util.security.crypto.cipher.TeaCipher;
import util.auth.cipher.reflect.ReflectionCache;
import util.secure.store.AuthTransaction;

/**
 * Abstract session handling session lifecycle and data access, protecting it by lock.
 */
abstract class AbstractAuthSession implements AuthSession {

    /**
     * Seed used by unmask, both for the BitPermuter1 permutation and as the per-position XOR
     * multiplier. It is assigned in initKeyChars.
     */
    private static long seedValue;

    /**
     * The four key characters are passed to TeaCipher.mix in decodeSessionKey in the order keyD,
     * keyB, keyA, keyC.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Shared, unsynchronized static counters. Almost every helper rewrites one of them from the
     * other plus a constant, modulo 128, and the parity of the intermediate sum selects a branch.
     */
    private static int callCounter = 0;
    private static int stateCounter = 1;
    /**
     * Raw round keys for decodeChars. Each entry is passed through a reflectively resolved
     * int-to-int helper before use, and at least 18 mapped entries are needed because rounds read
     * indexes 0 to 17.
     */
    private static int[] permutationKeys;

    /**
     * Byte deltas that decodeMethodName sums into name bytes. The low two bits of stringKey pick
     * its key index.
     */
    private static byte[] stringData;
    private static int stringKey;

    /**
     * Forms the prefix of the key built by buildStoreKey and is also handed to the
     * AuthTransaction.
     */
    private final String serviceName;

    /**
     * The lock is static, so every instance of every subclass contends for the same monitor.
     * Intrinsic locks are reentrant, which lets save call clear while already holding it.
     */
    protected static final Object lock = new Object();

    /**
     * Read only under lock through isLoggedIn and reset to false by clear.
     */
    protected boolean authenticated;
    /**
     * Created in the constructor from the subclass suffix and the service name, and used only
     * inside synchronized blocks.
     */
    protected final AuthTransaction transaction;

    /**
     * Set by initTable to one of two values, depending on the parity of the counter at load time.
     */
    public static int marker = 0;
    /**
     * Delta table walked by buildName and read at fixed indexes (4, 6, 8, 11, 26, 45) by
     * collectItems and decryptInto.
     */
    public static byte[] tableBytes;

    static {
        // Order matters. initTable reads stateCounter, which is still 1 at this point, so
        // callCounter becomes (1 + 37) % 128 = 38, the even branch runs and marker is set to 138.
        initStringData();
        initPermutationKeys();
        initKeyChars();
        initTable();
        // Advances the call counters; an even result aborts class initialisation.
        int next = callCounter + 109;
        // With callCounter at 38 from initTable, next is 147, so stateCounter becomes 19. Because
        // 147 is odd, loading continues.
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * getSuffix is abstract and called here, so a subclass override runs before the subclass's own
     * field initializers and must not depend on them.
     */
    AbstractAuthSession(String service) {
        serviceName = service;
        transaction = new AuthTransaction(getSuffix(), service);
    }

    /**
     * The flag is read under the lock so that a concurrent clear or save on another thread is
     * seen.
     */
    @Override
    public final boolean isLoggedIn() {
        synchronized (lock) {
            return authenticated;
        }
    }

    /**
     * Concatenates the service name, a decoded middle segment and the subclass suffix. intern()
     * returns the canonical pooled instance of the decoded segment.
     */
    protected final String buildStoreKey() {
        String storeKey = serviceName + decodeSessionKey("", View.resolveSize(0, 0) + 1).intern() + getSuffix();
        stateCounter = (callCounter + 1) % 128;
        return storeKey;
    }

    /**
     * Stores a credential pair. The id goes through encode and the password through decode. Both
     * must be non-empty (code 10301), the id may be at most 64 bytes and the password at most
     * getMaxLength bytes.
     */
    @Override
    public final void authenticate(byte[] id, byte[] password) throws AuthException {
        // The login check comes first, so a logged-out session reports that error even when the
        // arguments are empty.
        if (isLoggedIn()) {
            if (ByteArrays.isNullOrEmpty(id) || ByteArrays.isNullOrEmpty(password)) {
                throw new AuthException(decodeSessionKey("", Color.blue(0) + 46).intern(), 10301);
            }

            checkSize(id);
            checkLength(password);

            // Subclass encoding runs outside the lock, so the shared monitor is held only for the
            // transaction itself.
            byte[] encodedId = encode(id);
            byte[] encodedPassword = decode(password);

            synchronized (lock) {
                // end runs in finally, so the transaction is closed even when write throws; the
                // exception then propagates unchanged.
                transaction.open();
                try {
                    transaction.write(encodedId, encodedPassword);
                } finally {
                    transaction.end();
                }
            }
        } else {
            throw new AuthException(unmask("", Color.green(0) + 1).intern());
        }
    }

    /**
     * Same guard and size rules as authenticate, except that empty input uses code 10307. The read
     * is bracketed by begin rather than open, and its output passes through the subclass wrap
     * hook.
     */
    @Override
    public final byte[] transform(byte[] data) throws AuthException {
        if (isLoggedIn()) {
            if (ByteArrays.isNullOrEmpty(data)) {
                throw new AuthException(decodeSessionKey("", Color.green(0) + 46).intern(), 10307);
            }

            checkSize(data);

            byte[] encoded = encode(data);

            synchronized (lock) {
                transaction.begin();
                try {
                    // The finally block calls end after read and wrap have produced the value but
                    // before it reaches the caller. If wrap throws, end still runs.
                    return wrap(transaction.read(encoded));
                } finally {
                    transaction.end();
                }
            }
        } else {
            throw new AuthException(unmask("", Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1).intern());
        }
    }

    /**
     * Decodes a string packed into int pairs, running 16 Feistel rounds per block
     * with the permutation keys mapped through reflectively resolved helpers.
     */
    private static void decodeChars(int[] encoded, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            // The mapper method is looked up once and cached in ReflectionCache.methods under a
            // fixed integer key; later calls reuse the cached Method.
            int[] keys = permutationKeys;
            Integer mapperKey = 1108217549;
            if (keys != null) {
                int keyCount = keys.length;
                int[] mapped = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    try {
                        Object method = ReflectionCache.methods.get(mapperKey);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionChild(0L) + 20;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass(classId,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 321);
                            byte keyIndex = (byte) (stringKey & 3);
                            byte offset = (byte) (keyIndex - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(keyIndex, offset, offset, name);
                            method = mapperClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(mapperKey, method);
                        }
                        mapped[i] = (Integer) ((Method) method).invoke(null, keys[i]);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                keys = mapped;
            }
            // roundKeys is sized from the first mapped array but filled from the second. Both come
            // from the same permutationKeys, so their lengths match.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = permutationKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] mapped = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    try {
                        Object method = ReflectionCache.methods.get(mapperKey);
                        if (method == null) {
                            Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 19,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1), View.getDefaultSize(0, 0) + 321);
                            byte keyIndex = (byte) (stringKey & 3);
                            byte offset = (byte) (keyIndex - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(keyIndex, offset, offset, name);
                            method = mapperClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(mapperKey, method);
                        }
                        mapped[i] = (Integer) ((Method) method).invoke(null, sourceKeys[i]);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                sourceKeys = mapped;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // The index is advanced by the reflectively resolved step at the end of each block.
            while (state.index < encoded.length) {
                // Each step reads encoded[index] and encoded[index + 1] and splits each int into
                // high and low 16-bit chars. The array therefore needs an even length for the last
                // block to be complete.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // Recombines the chars. For example, encoded[index] = 0x00010002 gives block[0] =
                // 1 and block[1] = 2, so left = 0x00010002.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // permuteKeys is applied once before the rounds and once after the output words
                // are formed, so each block sees a freshly rearranged key array.
                CipherState.permuteKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with its round key and feeds it through roundFunction.
                    // A reflectively resolved combiner then yields the new right half, while the
                    // old right half becomes left.
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(1258287657);
                        if (method == null) {
                            Class<?> roundClass = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 18,
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    201 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = roundClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(1258287657, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Swapping back cancels the exchange from the sixteenth round. Keys 16 and 17 are
                // then XORed into the halves as a final whitening step.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKeys(roundKeys);
                // Output chars are written at index * 2 onward, mirroring the two input ints read
                // per block.
                decoded[state.index * 2] = block[0];
                decoded[state.index * 2 + 1] = block[1];
                decoded[state.index * 2 + 2] = block[2];
                decoded[state.index * 2 + 3] = block[3];
                try {
                    Object method = ReflectionCache.methods.get(463004139);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 18,
                                (char) View.resolveSizeAndState(0, 0, 0),
                                android.os.Process.getGidForName("") + 74))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(463004139, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars of the decoded buffer. A length larger than
            // encoded.length * 2 makes the String constructor throw.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown as-is through sneakyThrow without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ArrayList<byte[]> collectItems() throws AuthException {
        try {
            if (!isLoggedIn()) {
                throw new AuthException(unmask("", TextUtils.indexOf("", "") + 1).intern());
            }
            ArrayList<byte[]> collection;
            try {
                byte[] table = tableBytes;
                // Indexes 4 and 11 of tableBytes supply the key and length bytes that buildName
                // turns into the collection's class name.
                byte key = table[4];
                byte last = table[11];
                collection = (ArrayList<byte[]>) Class.forName(buildName((byte) (key - 1), key, (byte) (last + 1)))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable failure) {
                // Resolves a no-argument Throwable accessor by a decoded name and calls it on the
                // failure. A non-null result is rethrown in place of the failure, and a null
                // result rethrows the failure itself.
                Throwable cause;
                try {
                    Object[] name = new Object[1];
                    decodeChars(new int[]{}, 9 - Long.signum(SystemClock.elapsedRealtimeNanos()), name);
                    cause = (Throwable) Throwable.class.getMethod((String) name[0]).invoke(failure);
                } catch (Throwable lookupFailure) {
                    Throwable lookupCause = lookupFailure.getCause();
                    if (lookupCause != null) {
                        throw lookupCause;
                    }
                    throw lookupFailure;
                }
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            synchronized (lock) {
                transaction.begin();
                try {
                    List<byte[]> items = transaction.getItems();
                    // A null item list is treated the same as an empty one, so the caller receives
                    // an empty collection.
                    if (items != null) {
                        for (byte[] item : items) {
                            // Each item passes through the subclass unwrapItem hook while the lock
                            // and the transaction are still held.
                            byte[] decodedItem = unwrapItem(item);
                            try {
                                byte[] table = tableBytes;
                                byte key = table[4];
                                Class<?> listClass = Class.forName(buildName((byte) (key - 1), key, (byte) (table[11] + 1)));
                                // The add-style method is resolved by name on the same class and
                                // called with one Object argument. Its boolean result is read but
                                // not used.
                                byte nameKey = (byte) (table[4] - 1);
                                ((Boolean) listClass.getMethod(buildName(table[8], nameKey, nameKey), Object.class)
                                        .invoke(collection, new Object[]{decodedItem})).booleanValue();
                            } catch (Throwable failure) {
                                Throwable cause;
                                try {
                                    Object[] name = new Object[1];
                                    decodeChars(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 8, name);
                                    cause = (Throwable) Throwable.class.getMethod((String) name[0]).invoke(failure);
                                } catch (Throwable lookupFailure) {
                                    Throwable lookupCause = lookupFailure.getCause();
                                    if (lookupCause != null) {
                                        throw lookupCause;
                                    }
                                    throw lookupFailure;
                                }
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        }
                    }
                } finally {
                    transaction.end();
                }
            }
            return collection;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void verify() throws AuthException {
        try {
            if (isLoggedIn()) {
                synchronized (lock) {
                    transaction.open();
                    try {
                        transaction.commit();
                    } finally {
                        transaction.end();
                    }
                }
            } else {
                int value;
                try {
                    Object[] className = new Object[1];
                    decodeChars(new int[]{}, 18 - View.resolveSize(0, 0), className);
                    Class<?> source = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeChars(new int[]{}, 53 - AndroidCharacter.getMirror('0'), methodName);
                    // Calls a static no-argument method on a class named by a decoded string and
                    // reads its int result.
                    value = (Integer) source.getMethod((String) methodName[0]).invoke(null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Shifting the obtained value right by 22 and adding 1 gives the length argument
                // passed to unmask for the message.
                throw new AuthException(unmask("", (value >> 22) + 1).intern());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void store(byte[] data) throws AuthException {
        if (isLoggedIn()) {
            if (ByteArrays.isNullOrEmpty(data))
                throw new AuthException(decodeSessionKey("", View.MeasureSpec.makeMeasureSpec(0, 0) + 46).intern(), 10307);

            checkSize(data);

            byte[] encoded = encode(data);
            synchronized (lock) {
                transaction.open();
                try {
                    transaction.writeData(encoded);
                } finally {
                    transaction.end();
                }
            }
        } else {
            throw new AuthException(unmask("", -(byte) KeyEvent.getModifierMetaStateMask()).intern());
        }
    }

    @Override
    public final void save() throws AuthException {
        synchronized (lock) {
            initialize(buildStoreKey());
            transaction.open();
            try {
                transaction.flush();
            } finally {
                transaction.end();
            }
            clear();
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            authenticated = false;
            reset();
        }
    }

    @Override
    public final void decryptInto(byte[] id, byte[] buffer, int offset, int length) throws AuthException {
        try {
            int counter = stateCounter + 89;
            callCounter = counter % 128;
            // The parity of the counter sum chooses between two range tests. Only the even branch
            // checks that offset plus length fits in the buffer.
            boolean inRange = counter % 2 != 0
                    ? (offset >>> length) <= buffer.length
                    : offset + length <= buffer.length;
            // A negative offset or length falls through to the uncoded AuthException at the end.
            // An empty id or buffer gets the 10301 exception instead.
            if (inRange && offset >= 0) {
                callCounter = (stateCounter + 45) % 128;
                if (length >= 0) {
                    if (!ByteArrays.isNullOrEmpty(id)) {
                        int next = callCounter + 11;
                        stateCounter = next % 128;
                        if (next % 2 == 0) {
                            ByteArrays.isNullOrEmpty(buffer);
                            throw null;
                        }
                        if (!ByteArrays.isNullOrEmpty(buffer)) {
                            // A length of 0 yields an empty slice, which authenticate then rejects
                            // with code 10301 if the session is logged in.
                            byte[] sessionKey = new byte[length];
                            stateCounter = (callCounter + 119) % 128;

                            try {
                                byte[] table = tableBytes;
                                Class<?> copyClass = Class.forName(buildName(23, table[4], table[6]));
                                byte nameStart = (byte) -table[26];
                                byte nameKey = (byte) (table[4] - 1);
                                // A five-argument static copy (source, source position,
                                // destination, destination position, count) is resolved by name
                                // and invoked reflectively.
                                copyClass.getMethod(
                                                buildName(nameStart, nameKey, (byte) -table[45]),
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                int.class,
                                                int.class
                                        )
                                        .invoke(null, buffer, offset, sessionKey, 0, length);
                            } catch (Throwable failure) {
                                Throwable cause;
                                try {
                                    Object[] name = new Object[1];
                                    decodeChars(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 9, name);
                                    cause = (Throwable) Throwable.class.getMethod((String) name[0]).invoke(failure);
                                } catch (Throwable lookupFailure) {
                                    Throwable lookupCause = lookupFailure.getCause();
                                    if (lookupCause != null) {
                                        throw lookupCause;
                                    }
                                    throw lookupFailure;
                                }
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }

                            // Delegating to authenticate means the copied slice is also subject to
                            // the login check, the password length limit and the same encoding
                            // path.
                            authenticate(id, sessionKey);
                            int after = stateCounter + 1;
                            callCounter = after % 128;
                            if (after % 2 != 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    throw new AuthException(decodeSessionKey("", 46 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), 10301);
                }
            }
            throw new AuthException(decodeSessionKey("", (ViewConfiguration.getEdgeSlop() >> 16) + 34).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean checkContext() throws AuthException {
        Context context = SecureStore.getInput().getContext();
        synchronized (lock) {
            return transaction.isAvailable(context);
        }
    }

    /**
     * Rejects buffers longer than 64 bytes; exactly 64 bytes is accepted.
     */
    private void checkSize(byte[] buffer) throws AuthException {
        int counter = callCounter;
        stateCounter = (counter + 19) % 128;
        if (buffer.length > 64) {
            throw new AuthException(unmask("", 1 - KeyEvent.normalizeMetaState(0)).intern());
        }

        int next = counter + 89;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            AbstractAuthSession session = (AbstractAuthSession) null;
            session.hashCode();
            throw null;
        }
    }

    /**
     * The limit is inclusive and supplied by the subclass, so a password of exactly getMaxLength
     * bytes passes.
     */
    private void checkLength(byte[] password) throws AuthException {
        stateCounter = (callCounter + 41) % 128;
        if (password.length <= getMaxLength()) {
            callCounter = (stateCounter + 37) % 128;
            return;
        }
        throw new AuthException(decodeSessionKey("", 55 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
    }

    /**
     * Decodes chars two at a time through TeaCipher.mix with the four key chars and returns the
     * first length chars of the result. The loop writes decoded[i + 1], so it expects an even
     * number of chars.
     */
    private static String decodeSessionKey(String encoded, int length) {
        char[] chars = null;
        if (encoded != null) {
            int next = callCounter + 115;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                encoded.toCharArray();
                ((AbstractAuthSession) null).hashCode();
                throw null;
            }
            chars = encoded.toCharArray();
        }
        char[] decoded = new char[chars.length];

        for (int i = 0; i < chars.length; i += 2) {
            char[] pair = {};
            TeaCipher.mix(pair, keyD, keyB, keyA, keyC);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }

        String result = new String(decoded, 0, length);
        callCounter = (stateCounter + 57) % 128;
        return result;
    }

    /**
     * Permutes the chars using seedValue. Each char from index 4 on is then XORed with one of the
     * first four chars and with (i - 4) * seedValue truncated to 16 bits; for i = 5 that is
     * chars[1] and 1 * seedValue. The first four chars serve only as a key and are dropped from
     * the result.
     */
    private static String unmask(String masked, int length) {
        int next = callCounter + 87;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        char[] chars = (masked != null) ? masked.toCharArray() : null;
        chars = BitPermuter1.permute(seedValue, chars, length);
        for (int i = 4; i < chars.length; i++) {
            callCounter = (stateCounter + 107) % 128;
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * seedValue);
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Must run before any call to decodeSessionKey or unmask, since both read these fields.
     */
    static void initKeyChars() {
        keyA = '\uf6cb';
        keyB = '\u323d';
        keyC = '\u8bee';
        keyD = '\u6d7f';
        seedValue = 6942859620552411555L;
    }

    /**
     * Builds a name of length + 3 bytes. The first byte is key * 9 + 97 (97 when key is 0), and
     * each following byte is the previous value minus tableBytes[index] plus 4, with index
     * starting at 29 - start and rising by one per byte.
     */
    private static String buildName(int start, byte key, byte length) {
        int counter = (stateCounter + 25) % 128;
        callCounter = counter;
        byte[] table = tableBytes;
        int index = 29 - start;
        int current = key * 9 + 97;
        byte[] buf = new byte[length + 3];
        int last = length + 2;
        int delta = 0;
        int count;
        boolean finished = false;

        // Without a table the loop starts writing at position 0, and the first delta is set so
        // that the first byte comes out as last + 4 - delta.
        if (table == null) {
            counter += 71;
            stateCounter = counter % 128;
            delta = current;
            current = last;
            count = 0;
        } else {
            buf[0] = (byte) current;
            count = 1;
            if (last == 0) {
                finished = true;
            } else {
                delta = table[index];
            }
        }

        while (!finished) {
            index++;
            current = current - delta + 4;
            buf[count] = (byte) current;
            finished = count == last;
            count++;
            if (!finished) {
                delta = table[index];
            }
        }

        // This deprecated String constructor uses a high byte of 0, so each char equals its byte
        // as an unsigned value from 0 to 255.
        String name = new String(buf, 0);
        int next = stateCounter + 115;
        callCounter = next % 128;
        // An odd counter sum here raises ArithmeticException from the division instead of
        // returning the name.
        if (next % 2 != 0) {
            // deliberately fails with an ArithmeticException
            int divideByZero = 10 / 0;
        }
        return name;
    }

    /**
     * Both branches install the same empty table and differ only in the marker value.
     */
    static void initTable() {
        callCounter = (stateCounter + 37) % 128;
        if (callCounter % 2 != 0) {
            tableBytes = new byte[]{};
            marker = 28332;
        } else {
            tableBytes = new byte[]{};
            marker = 138;
        }

    }

    /**
     * stringKey & 3 is the key index that decodeChars passes to decodeMethodName.
     */
    static void initStringData() {
        stringData = new byte[]{};
        stringKey = 245;
    }

    static void initPermutationKeys() {
        permutationKeys = new int[]{};
    }

    /**
     * Produces 1 - length * 4 bytes, so length must be 0 or negative. Each byte is a running sum
     * that starts at 108 - keyIndex * 6 and adds stringData entries from position 4 - offset * 2.
     * With length 0 the buffer holds one byte, the starting sum, and the loop exits before reading
     * stringData.
     */
    private static void decodeMethodName(byte keyIndex, short offset, byte length, Object[] result) {
        int modifiedLength = length * 4;
        int modifiedOffset = 4 - (offset * 2);
        byte[] stringData = AbstractAuthSession.stringData;
        int dataKey = 108 - (keyIndex * 6);
        byte[] buffer = new byte[1 - modifiedLength];
        int i = -1;
        // With no data array, the start value and the read position are both shifted before the
        // loop begins.
        if (stringData == null) {
            dataKey += modifiedOffset;
            modifiedOffset++;
        }
        while (true) {
            i++;
            buffer[i] = (byte) dataKey;
            if (i == -modifiedLength) {
                result[0] = new String(buffer, 0);
                return;
            }
            dataKey += stringData[modifiedOffset];
            modifiedOffset++;
        }
    }

    /**
     * Applied to the id in authenticate and to the data in transform and store before any
     * transaction call.
     */
    protected abstract byte[] encode(byte[] data) throws AuthException;

    /**
     * Applied only to the password in authenticate.
     */
    protected abstract byte[] decode(byte[] data) throws AuthException;

    /**
     * Receives the key from buildStoreKey inside save, while the lock is held.
     */
    protected abstract void initialize(String storeKey) throws AuthException;

    /**
     * Inclusive upper bound on the password length, enforced by checkLength.
     */
    protected abstract int getMaxLength();

    /**
     * Post-processes the bytes returned by the transaction read in transform.
     */
    protected abstract byte[] wrap(byte[] data) throws AuthException;

    /**
     * Called from the constructor, before subclass fields are set, and from buildStoreKey.
     */
    protected abstract String getSuffix();

    /**
     * Called by clear under the lock, after authenticated has been set to false.
     */
    protected abstract void reset();

    /**
     * Applied to each stored item in collectItems while the transaction is still open.
     */
    protected abstract byte[] unwrapItem(byte[] item) throws AuthException;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
