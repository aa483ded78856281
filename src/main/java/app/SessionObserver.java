/*
 * Keeps one process-wide session handle holding key bytes, opened either from a key held in the
 * KeyStore or from a key proxy requested through the ServiceApi, and torn down on request or when
 * the observed CameraSource publishes a matching string event. Calls enter through dispatch, which
 * turns three ints into a selector and routes to fetchSessionKey, closeSession, openSession, or to
 * resetSession via dispatchAlt. The static ints stateA to stateD are rewritten modulo 128 along
 * every path, and their parity chooses between branches, so earlier calls affect which branch
 * later calls take. Log tags and the expected event string are built at run time by decryptString
 * from the static key and keyBytes set up in the static initializer.
 */
package app;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.lang.reflect.Method;
import java.util.Observable;
import java.util.Observer;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Permutation;

public final class SessionObserver implements Observer {
    protected SessionObserver() {
        // Looks up the camera source through the ServiceLocator and registers this observer with
        // it; camera is static so resetSession can later deregister the same instance.
        camera = (CameraSource) ServiceLocator.getInstance().getService();
        camera.addObserver(this);
    }


    /**
     * Calls dispatch with fixed selector values and the caller's id, then reads the key bytes of
     * the static session; the id must be the first element of args.
     */
    private static Object fetchSessionKey(Object[] args) {
        String id = (String) args[0];
        int b = stateB;
        stateA = (b + 1) % 128;
        int c = stateC;
        int low = c & 0x61;
        // Negating twice leaves c | 0x61 unchanged, so the next line adds c & 0x61 to c | 0x61,
        // which equals c + 97; with stateC = 26 this gives 123, odd.
        int high = -(-(c ^ 0x61 | low));
        int mixed = (low & high) + (high | low);
        stateD = mixed % 128;
        if (mixed % 2 != 0) {
            b += 113;
            stateA = b % 128;
            if (b % 2 == 0) {
                dispatch(new Object[]{id}, -800177347, 800177347, (int) System.currentTimeMillis());
                byte[] newKey = session.getKeyBytes();
                int d = stateD;
                // The sum of d ^ 0x37 and twice d & 0x37 equals d + 55, so stateD = 10 makes
                // stateC 65.
                stateC = ((d ^ 0x37) + ((d & 0x37) << 1)) % 128;
                return newKey;
            }
        }
        dispatch(new Object[]{id}, -800177347, 800177347, (int) System.currentTimeMillis());
        session.getKeyBytes();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Removes the stored key when the KeyStore has one, and otherwise asks the ServiceApi to clear
     * the user with the given id; key-store errors are logged and password-manager errors are
     * swallowed.
     */
    private static Object closeSession(Object[] args) {
        int b = stateB;
        int pick = b + 45;
        stateA = pick % 128;
        // When stateB + 45 is odd the id is taken from the second element, so args then needs at
        // least two entries.
        String id = pick % 2 != 0 ? (String) args[1] : (String) args[0];
        b += 75;
        stateA = b % 128;
        // When set, the key check below is followed by a division by zero.
        boolean trapped;
        if (b % 2 != 0) {
            int c = stateC;
            int high = c | 0x4b;
            int low = -(~(c & 0x4b) & high);
            int mixed = (high ^ low) + ((low & high) >> 1);
            // Java masks an int shift distance to its low five bits, so this is an unsigned shift
            // by 31 and leaves 0 or 1.
            stateD = mixed >>> 27263;
            trapped = mixed + 5 == 0;
        } else {
            int c = stateC;
            int high = c | 0x2b;
            int doubled = high << 1;
            int low = -(~(c & 0x2b) & high);
            int mixed = (doubled ^ low) + ((low & doubled) << 1);
            stateD = mixed % 128;
            trapped = mixed % 2 == 0;
        }
        // This call runs before the KeyStore is queried, so whatever it changes is already in
        // place when hasKey is read.
        dispatch(new Object[0], -991050223, 991050225, (int) System.currentTimeMillis());
        KeyStore keyStore = KeyStore.getInstance();
        try {
            boolean hasKey = keyStore.hasKey();
            if (trapped) {
                int trap = 85 / 0;
            }
            if (hasKey) {
                int d = stateD;
                int flipped = d & ~0x4b | ~d & 0x4b;
                int carry = (d & 0x4b) << 1;
                // Doubling flipped | carry and subtracting flipped ^ carry yields flipped + carry,
                // which is d + 75.
                int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
                stateC = mixed % 128;
                if (mixed % 2 != 0) {
                    stateB = (stateA + 89) % 128;
                    keyStore.deleteKey();
                    ((Object) null).hashCode();
                    throw null;
                }
                keyStore.deleteKey();
            } else {
                ((ServiceApi) ServiceLocator.getInstance().getService())
                        .clearUser(id);
                int d = stateD;
                // This is d + 48, and the next line computes ~sum + 2 * sum = sum - 1, so stateC
                // ends as (d + 47) % 128.
                int sum = ((d | 0x30) << 1) - (d ^ 0x30);
                int mixed = ~sum + (sum << 1);
                stateC = mixed % 128;
                if (mixed % 2 != 0) {
                    stateB = (stateA + 65) % 128;
                }
            }
            stateB = (stateA + 93) % 128;
            int d = stateD;
            stateC = ((d ^ 0x2b) + ((d & 0x2b) << 1)) % 128;
        } catch (TokenHardwareKeyStoreException e) {
            Object[] tag = new Object[1];
            // The decrypted tag is interned and passed with the exception to Logger.dispatch; the
            // seed argument comes from the long-press timeout shifted right by 16.
            decryptString("", ViewConfiguration.getLongPressTimeout() >> 16, tag);
            Logger.dispatch(new Object[]{((String) tag[0]).intern(), e}, 1628409646, -1628409642, (int) System.currentTimeMillis());
        } catch (PasswordManagerException ignored) {
            // Password manager errors are ignored here.
        }
        // Runs after both the success and the caught-exception paths, so stateA and stateD are
        // rewritten however the key store call ended.
        int b1 = stateB;
        stateA = (b1 + 45) % 128;
        int c = stateC;
        int low = c & 0x45;
        int high = -(-(c | 0x45));
        // (c & 0x45) + (c | 0x45) equals c + 69; stateC = 43 gives 112.
        stateD = ((low & high) + (high | low)) % 128;
        stateA = (b1 + 93) % 128;
        return null;
    }



    /**
     * Opens the session only when none exists, first creating the observer instance, then getting
     * a key proxy from the stored key or from the ServiceApi, and building the SessionHandle from
     * the proxy's key.
     */
    private static Object openSession(Object[] args) {
        try {
            String id = (String) args[0];
            int pick = stateC + 91;
            stateD = pick % 128;
            ProxyImpl proxy = null;

            try {
                boolean hasSession;
                if (pick % 2 == 0) {
                    SessionHandle current = session;
                    int trap = 12 / 0;
                    hasSession = current != null;
                } else {
                    stateA = (stateB + 81) % 128;
                    hasSession = session != null;
                }
                if (!hasSession) {
                    // Creating the instance also registers it with the camera source, so a
                    // matching camera event can reach update once a session is being opened.
                    if (instance == null) {
                        instance = new SessionObserver();
                        int next = stateC + 60;
                        // ~next + 2 * next is next - 1, so stateD becomes (stateC + 59) % 128.
                        stateD = (~next + (next << 1)) % 128;
                    }

                    KeyStore ks = KeyStore.getInstance();
                    try {
                        if (ks.hasKey()) {
                            byte[] storedKey = ks.readKey();
                            // A stored key is wrapped directly instead of requesting a new proxy
                            // from the service.
                            proxy = new StoredKeyProxy(storedKey, true);
                            int c = stateC;
                            stateD = (((c | 0x53) << 1) - (c ^ 0x53)) % 128;
                        } else {
                            int next = stateB + 47;
                            stateA = next % 128;
                            proxy = ((ServiceApi) ServiceLocator.getInstance().getService())
                                    .requestKeyProxy(id);
                            if (next % 2 != 0) {
                                throw null;
                            }
                            int d = stateD;
                            int high = d | 0x13;
                            int doubled = high << 1;
                            int low = -(~(d & 0x13) & high);
                            // This expression reduces to d + 19; stateD = 0 gives stateC = 19.
                            stateC = ((doubled ^ low) + ((low & doubled) << 1)) % 128;
                        }

                        // The handle is built from the proxy's key before the proxy is released
                        // below, so the key must be obtained while the proxy is still live.
                        session = new SessionHandle(proxy.getKey(), true);
                        stateC = (stateD + 73) % 128;
                    } catch (TokenHardwareKeyStoreException e) {
                        Object[] tag = new Object[1];
                        decryptString("", TextUtils.indexOf("", ""), tag);
                        Logger.dispatch(new Object[]{((String) tag[0]).intern(), e}, 1628409646, -1628409642, (int) System.currentTimeMillis());
                    }
                }
            } catch (Throwable failure) {
                // On any failure after a proxy was obtained, it is released before the throwable
                // is rethrown, so the failure path also frees the proxy.
                if (proxy != null) {
                    proxy.release();
                    int c = stateC;
                    stateD = ((c & 9) + (c | 9)) % 128;
                }
                throw failure;
            }

            // The success path releases the proxy too; proxy is null here only when a session
            // already existed or when the key-store exception was caught before a proxy was
            // assigned.
            if (proxy != null) {
                int d = stateD;
                int flipped = d & ~0x65 | ~d & 0x65;
                int carry = -(-((d & 0x65) << 1));
                int mixed = (flipped ^ carry) + ((carry & flipped) << 1);
                stateC = mixed % 128;
                if (mixed % 2 == 0) {
                    int next = stateA + 87;
                    stateB = next % 128;
                    int parity = next % 2;
                }
                proxy.release();
                int a = stateA;
                stateB = (a + 87) % 128;
                int d1 = stateD;
                int low = d1 & 5;
                int rest = (d1 | 5) & ~low;
                int shifted = low << 1;
                // rest is d1 ^ 5 and shifted is twice d1 & 5, and the expression sums them, giving
                // d1 + 5.
                stateC = (((rest | shifted) << 1) - (rest ^ shifted)) % 128;
                stateB = (a + 57) % 128;
            }
            int d = stateD;
            stateC = ((d & 0x19) + (d | 0x19)) % 128;
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables, including those from reflection or the key
            // store, pass out without a throws clause.
            throw sneakyThrow(thrown);
        }
    }



    /**
     * Closes and clears the current session, then deregisters and drops the observer instance;
     * args[0] arrives as the array that dispatch wrapped.
     */
    private static Object resetSession(Object[] args) {
        Object[] inner = (Object[]) args[0];
        int c = stateC;
        int mixed = (c ^ 0x29) + ((c & 0x29) << 1);
        stateD = mixed % 128;
        if (mixed % 2 == 0) {
            stateA = (stateB + 31) % 128;
        }

        SessionHandle current = session;
        if (current != null) {
            int next = (stateA + 117) % 128;
            stateB = next;
            int low = c & 0xd;
            // low + (c ^ 0xd | low) equals c | 0xd plus c & 0xd, that is c + 13.
            int sum = low + (c ^ 0xd | low);
            stateD = sum % 128;
            if (sum % 2 != 0) {
                next += 25;
                stateA = next % 128;
            }

                current.close();
                session = null;

            // Deregistration must happen before instance is cleared, since deleteObserver needs
            // the same reference that was added.
            camera.deleteObserver(instance);
            instance = null;
            stateC = (stateD + 31) % 128;
        }

        int c1 = stateC;
        int low = c1 & 0x2b;
        int doubled = (c1 ^ 0x2b | low) << 1;
        int negated = -((c1 | 0x2b) & ~low);
        // The sum reduces to c1 + 43, so stateC = 84 yields 127, odd.
        int result = (doubled & negated) + (negated | doubled);
        stateD = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return null;
    }


    // Picks the operation from the three selector values.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        stateA = (stateB + 85) % 128;
        int notX = ~x;
        int notXOrY = notX | y;
        int notZ = ~z;
        // The selector mixes all three arguments with bitwise terms; only results 1, 2 and 3 have
        // their own cases, and any other value falls through to openSession.
        int selector = x * 755 + y * -753 + (~notXOrY | ~(notX | z) | ~(y | z)) * -754
                + (~(x | notZ | y) | ~(notXOrY | z)) * -754 + (notX | notZ) * 754;
        switch (selector) {
            case 1:
                return fetchSessionKey(args);
            case 2:
                // The arguments are wrapped in another array because resetSession reads its input
                // as args[0].
                return dispatchAlt(new Object[]{args}, 493714187, -493714187, (int) System.currentTimeMillis());
            case 3:
                return closeSession(args);
            default:
                Object result = openSession(args);
                stateB = (stateA + 65) % 128;
                return result;
        }
    }

    /**
     * Ignores its three int arguments and always resets the session.
     */
    public static Object dispatchAlt(Object[] args, int x, int y, int z) {
        return resetSession(args);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Holds the observer's monitor while reacting; only String arguments are compared against
        // the decrypted event name.
        synchronized (this) {
            stateA = (stateB + 87) % 128;
            if (arg instanceof String) {
                String event = (String) arg;
                long timeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] expected = new Object[1];
                decryptString("", (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1, expected);
                if (event.equals(((String) expected[0]).intern())) {
                    // Uses the same selector values that closeSession passes before touching the
                    // key store.
                    dispatch(new Object[0], -991050223, 991050225, (int) System.currentTimeMillis());
                    stateA = (stateB + 27) % 128;
                }
            }
        }
    }

    /**
     * Runs first in the static initializer so keyBytes is non-null before any decoding; the table
     * starts empty.
     */
    static void initTable() {
        keyBytes = new byte[]{};
        keyOffset = 116;

    }

    /**
     * Sets the long key that decryptString XORs with a constant and passes to each mixing call.
     */
    static void initKey() {
        key = -7363474129536401379L;
    }

    // Decrypts the string into out[0]; the character mixing is done by methods looked up through reflection.
    private static void decryptString(String encrypted, int seed, Object[] out) {
        try {
            char[] input = encrypted != null ? encrypted.toCharArray() : null;
            Permutation state = new Permutation();
            // The permuted array carries a four-character prefix, which is why the loop starts at
            // position 4 and the result skips it.
            char[] chars = Permutation.permute(key ^ 0x8e15169b8d5dc8d3L, input, seed);
            state.position = 4;

            while (state.position < chars.length) {
                counterA = (counterB + 43) % 128;
                state.offset = state.position - 4;
                int index = state.position;
                // Each character is XORed with one of the first four characters, chosen by
                // position % 4, before mixing.
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long currentKey = key;

                try {
                    // Reflected methods are cached in ReflectionCache.methods under fixed ids, so
                    // the class load and name decoding happen only on the first lookup.
                    Object mixer = ReflectionCache.methods.get(-336520069);
                    if (mixer == null) {
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        float length = PointF.length(0.0F, 0.0F);
                        Class mixerClass = (Class) ReflectionCache.loadClass(
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 18,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 238);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // With len 0, decodeText builds a one-byte array, so only the initial
                        // value is written and the table is never read.
                        decodeText(zero, zero, zero, name);
                        mixer = mixerClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-336520069, mixer);
                    }
                    chars[index] = (Character) ((Method) mixer).invoke(null, value, offset, currentKey);

                    Object advance = ReflectionCache.methods.get(-1308591893);
                    if (advance == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 19;
                        char marker = (char) KeyEvent.keyCodeFromString("");
                        float friction = ViewConfiguration.getScrollFriction();
                        Class advanceClass = (Class) ReflectionCache.loadClass(classId, marker,
                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 301);
                        byte head = (byte) 1;
                        byte rest = (byte) (head - 1);
                        Object[] name = new Object[1];
                        decodeText(head, rest, rest, name);
                        advance = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1308591893, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable failure) {
                    // Method.invoke wraps exceptions in an InvocationTargetException; unwrapping
                    // rethrows the exception the invoked method raised.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            String result = new String(chars, 4, chars.length - 4);
            int next = counterA + 7;
            counterB = next % 128;
            if (next % 2 != 0) {
                int trap = 93 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds bytes of length 1 - len * 4, starting from 111 - head and adding table entries from
     * index 3 - offset * 2 onward; a null table resets the start value.
     */
    private static void decodeText(short head, short offset, short len, Object[] fin) {
        byte[] table = keyBytes;
        int index = 3 - offset * 2;
        int length = 1 - len * 4;
        int value = 111 - head;
        byte[] text = new byte[length];
        int pos;
        if (table == null) {
            value = length + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            text[pos] = (byte) value;
            if (++pos == length) {
                fin[0] = new String(text, 0);
                return;
            }
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked; the declared
        // return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    // Counters that steer the opaque branches in this class.
    private static int counterA;
    private static int counterB;
    /**
     * Read and written by nearly every method, normally kept in 0 to 127 by % 128; their parity
     * selects branches.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    private static long key;

    /**
     * Set only by openSession and cleared only by resetSession, together with deregistration from
     * camera.
     */
    private static SessionObserver instance;
    protected static CameraSource camera;
    protected static SessionHandle session;

    static {
        // The order matters: keyBytes and key are set before any decoding can run.
        initTable();
        counterA = 1;
        counterB = 0;
        stateA = 0;
        stateB = 1;
        initKey();
        stateC = 0;
        stateD = 1;
        session = null;
        camera = null;
        int var0 = stateB + 81;
        stateA = var0 % 128;
        var0 = stateB + 113;
        stateA = var0 % 128;
        stateC = 26;
        // stateB is still 1 here, so var0 is 114 and stateB becomes 203 % 128 = 75, leaving stateA
        // at 114.
        stateB = (var0 + 89) % 128;

    }
}
