/*
 * Runs operations on an AuthSession and maps each AuthException to a PasswordManagerException,
 * keeping codes 3237 and 3238 and otherwise choosing 3213, 3215 or 3205 from the code and the
 * exception's message. Message texts and reflected method names are built at run time by
 * decodeString, decodeKey and decodeName from the static key fields. Methods that read a
 * ByteProvider first check a FlagUtil flag from Dispatcher, throw IdpFormatException when it is
 * set, and hand every fetched array to Invoker in a finally block. Shared static counters advance
 * as methods run, and the parity of their sums picks between branches; throwables leave through
 * rethrow unchanged.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.lang.reflect.Method;
import java.util.Arrays;

import util.error.format.IdpFormatException;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.session.AuthClient;
import util.app.state.AuthException;
import util.auth.session.AuthMethod;
import util.auth.session.AuthParams;
import util.auth.session.AuthRequestFactory;
import util.auth.session.AuthSession;

/**
 * Runs operations on an {@link AuthSession} and maps its error codes to {@link PasswordManagerException}.
 */
public class AuthHelper {

    // Counters that are mixed into the branch decisions below.
    private static int stateA;
    /**
     * stateB is rewritten by decodeString from stateA plus an offset, modulo 128, each time it
     * receives a non-null string.
     */
    private static int stateB;
    /**
     * stateC is written only in the static initializer, from stateD + 41 modulo 128.
     */
    private static int stateC;
    private static int stateD;
    /**
     * stateE and stateF are the pair the public methods update: each step adds an odd constant to
     * one and stores the result modulo 128 in the other, so both stay within 0 to 127 because they
     * start at 0 and 1.
     */
    private static int stateE;
    private static int stateF;

    static {
        // The three init calls set cipherKey, keyTable and secretKey before any decode can run.
        // The field declarations below have no initializers, so they do not reset what these calls
        // assigned, even though they appear later in the source.
        initCipherKey();
        stateA = 0;
        stateB = 1;
        initTable();
        stateC = 0;
        stateD = 1;
        initSecret();
        stateE = 0;
        stateF = 1;
        // With stateD just set to 1, next is 42, so stateC becomes 42 and the parity test below
        // sees an even value.
        int next = stateD + 41;
        stateC = next % 128;
        if (next % 2 != 0) {
            int unused = 27 / 0;
        }
    }
    /**
     * Step bytes that decodeKey adds to a running value, reading from index 4 - 2c upward, to
     * build a method name.
     */
    private static byte[] cipherKey;
    private static int cipherOffset;
    private static byte[] keyTable;
    private static int tableOffset;
    /**
     * XORed with a fixed constant before Permutation.prepare in decodeString, and passed unchanged
     * as the third argument of the per-character helper.
     */
    private static long secretKey;

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    private static void decodeString(String encrypted, int seed, Object[] result) {
        // Every throwable, including the causes unwrapped from reflective calls below, leaves
        // through rethrow without being wrapped.
        try {
            char[] enc;
            // A null input becomes a null char array, and what happens next depends on how
            // Permutation.prepare treats it.
            if (encrypted != null) {
                // stateA is not changed after the static initializer, so these two lines set
                // stateB to 73 and then 51 on every non-null call.
                stateB = (stateA + 73) % 128;
                enc = encrypted.toCharArray();
                stateB = (stateA + 51) % 128;
            } else {
                enc = null;
            }

            // decipher carries the read position (index) and the write position (outputIndex) that
            // the second reflected helper receives and advances.
            Permutation decipher = new Permutation();

            // prepare takes the adjusted secretKey, the characters and the seed, and returns a
            // working array whose first four slots are XORed cyclically into the slots after them.
            char[] obs = Permutation.prepare(secretKey ^ 0x8e15169b8d5dc8d3L, enc, seed);

            // Decoding starts at slot 4. The loop body never increments decipher.index itself, so
            // the loop ends only because the second reflected call moves it forward.
            decipher.index = 4;
            while (decipher.index < obs.length) {
                decipher.outputIndex = decipher.index - 4;
                int position = decipher.index;
                // Each character is XORed with one of the four leading slots chosen by index mod
                // 4; at index 9 that is slot 1, at index 12 slot 0.
                long mixed = obs[decipher.index] ^ obs[decipher.index % 4];
                long outputIndex = decipher.outputIndex;
                long key = secretKey;

                char decoded;
                try {
                    // The Method is resolved once and cached in ReflectionCache under a fixed id,
                    // so later characters and later calls skip the class and name lookup.
                    Object method = ReflectionCache.methods.get(-336520069);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is
                        // -16777216; adding 16777235 gives a class id of 19.
                        int classId = Color.rgb(0, 0, 0) + 16777235;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The second argument is the sign of the process's elapsed CPU time minus
                        // one, which is 0 once the process has used CPU time;
                        // View.combineMeasuredStates(0, 0) is 0, so the third argument is 238.
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                View.combineMeasuredStates(0, 0) + 238);
                        Object[] name = new Object[1];
                        // decodeKey writes the helper's name into name[0]; the method is looked up
                        // with three long parameters and its result is unboxed as a Character.
                        decodeKey((byte) 1, (byte) 0, 0, name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-336520069, method);
                    }
                    // The null receiver means the helper is a static method; it gets the XORed
                    // value, the output position and the raw secretKey.
                    decoded = (Character) ((Method) method).invoke(null, mixed, outputIndex, key);
                } catch (Throwable t) {
                    // A reflective call wraps what the helper throws in an
                    // InvocationTargetException; throwing the cause surfaces the helper's own
                    // exception, and errors without a cause, such as a missing method, are thrown
                    // as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The result overwrites the slot it was read from, so the array is decoded in
                // place and no second buffer is needed.
                obs[position] = decoded;

                try {
                    Object method = ReflectionCache.methods.get(-1308591893);
                    if (method == null) {
                        // KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) and
                        // MeasureSpec.makeMeasureSpec(0, 0) all return 0 here, so this loads class
                        // id 19 with second argument 0 and third argument 302.
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(19 - KeyEvent.normalizeMetaState(0),
                                (char) View.resolveSize(0, 0), 302 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Object[] name = new Object[1];
                        // decodeKey is called with id 0 instead of 1, which changes its starting
                        // value and so the name, for the helper taking two Object parameters.
                        decodeKey((byte) 0, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, decipher, decipher);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Slots 0 to 3 hold the mixing values, so the result is everything after them; a
            // working array of exactly four slots yields an empty string.
            result[0] = new String(obs, 4, obs.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Opens a session for the given request.
     */
    public AuthSession createException(String request) throws PasswordManagerException {
        // Checked exceptions such as those from reflection reach the caller through rethrow, so a
        // caller may see throwables other than the declared PasswordManagerException.
        try {
            // stateE + 85 is stored modulo 128 in stateF, and the parity of the unreduced sum
            // picks the branch; with stateE at 0 the sum is 85, which is odd, so the opened
            // session is kept and returned.
            int next = stateE + 85;
            stateF = next % 128;
            AuthSession authException;
            try {
                if (next % 2 != 0) {
                    // AuthClient.open receives the default AuthParams and the caller's request
                    // string unchanged.
                    authException = AuthClient.open(AuthParams.DEFAULT, request);
                } else {
                    AuthClient.open(AuthParams.DEFAULT, request);
                    ((Object) null).hashCode();
                    throw null;
                }
            } catch (AuthException e) {
                // Codes 3237 and 3238 keep their number in the PasswordManagerException and any
                // other code becomes 3213; in each case the message is read from the exception
                // through a no-argument method whose name decodeName builds.
                if (3237 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        // Every decodeName call in this class passes (0, 0, 0) and keyTable is
                        // static, so all catch blocks look up the same accessor name.
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        // getMethod with an empty parameter list finds only a public no-argument
                        // method; invoke runs it on e, and an exception it throws is unwrapped in
                        // the catch below.
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3237, message);
                } else if (3238 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3238, message);
                } else {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3213, message);
                }
            }
            // Before returning, stateF + 79 is stored modulo 128 in stateE, with the same kind of
            // parity test as at entry.
            next = stateF + 79;
            stateE = next % 128;
            if (next % 2 != 0) {
                int unused = 50 / 0;
            }
            return authException;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the session up from the provider's bytes if it is not valid yet.
     */
    public void submitAuth(AuthSession auth, ByteProvider b)
        throws PasswordManagerException {
        try {
            // stateF + 95 is stored modulo 128 in stateE, and the parity of the unreduced sum
            // decides the path below.
            int next = stateF + 95;
            stateE = next % 128;
            // auth0 starts as null so the finally block can still pass it on when getBytes throws
            // before assigning it.
            byte[] auth0 = null;
            if (next % 2 != 0) {
                ((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isFlagSet();
                throw null;
            }
            // The FlagUtil comes from Dispatcher with a fixed pair of ids and the current time as
            // an int; when its flag is set the session is not touched and the method ends with the
            // IdpFormatException at the bottom.
            if (!((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                    (int) System.currentTimeMillis())).isFlagSet()) {
                try {
                    // The bytes are fetched before the validity check, so they are read and later
                    // handed to Invoker even when the session is already valid.
                    auth0 = b.getBytes();

                    // Setup runs only on a session that is not valid yet; a valid session is left
                    // as it is and the method returns normally.
                    if (!auth.isValid()) {
                        stateF = (stateE + 27) % 128;
                        // The raw bytes are parsed into a request, its method is set to
                        // AuthMethod.STANDARD, and it is turned back into bytes, so setup receives
                        // the request with that method rather than the raw bytes.
                        auth.setup(
                            AuthRequestFactory.parse(auth0).withMethod(AuthMethod.STANDARD)
                                .toBytes());
                        stateE = (stateF + 61) % 128;
                    }
                } catch (AuthException e) {
                    // The error is classified in order: a message matching the first decoded
                    // string gives 3205 with its own decoded text, then codes 3237 and 3238 keep
                    // their number, then two more decoded messages choose between 3215 and 3213.
                    Object[] decoded = new Object[1];
                    decodeString("", 1 - TextUtils.getTrimmedLength(""), decoded);
                    String expected = ((String) decoded[0]).intern();
                    Object reported;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        reported = AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // String.equals returns false for a null argument, so an exception without a
                    // message skips the 3205 case and goes on to the code checks.
                    if (expected.equals(reported)) {
                        Object[] text = new Object[1];
                        decodeString("", -TextUtils.indexOf("", '0', 0, 0), text);
                        throw new PasswordManagerException(3205, ((String) text[0]).intern());
                    } else if (3237 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3237, message);
                    } else if (3238 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3238, message);
                    }
                    // Reached only for codes other than 3237 and 3238 whose message did not match
                    // the first decoded string.
                    Object[] first = new Object[1];
                    decodeString("", 1 - ExpandableListView.getPackedPositionGroup(0L), first);
                    String firstExpected = ((String) first[0]).intern();
                    Object firstReported;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        firstReported = AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // 3213 is thrown only when the message matches neither of these two decoded
                    // strings; a match with either one falls through to the 3215 at the end.
                    if (!firstExpected.equals(firstReported)) {
                        // stateE advances on this path only, so the counters differ depending on
                        // which message was seen.
                        stateE = (stateF + 89) % 128;
                        Object[] second = new Object[1];
                        decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 1, second);
                        String secondExpected = ((String) second[0]).intern();
                        Object secondReported;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            secondReported = AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (!secondExpected.equals(secondReported)) {
                            String message;
                            try {
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (short) 0, name);
                                message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                        .invoke(e, new Object[]{});
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            throw new PasswordManagerException(3213, message);
                        }
                    }
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3215, message);
                } finally {
                    // Runs whether setup succeeded or failed, handing auth0, which is still null
                    // if getBytes threw, to Invoker with fixed ids and the current time as an int.
                    Invoker.invoke(new Object[] {new Object[] {auth0},
                            -1791067136, 1791067151, (int) System.currentTimeMillis()},
                            -1501138480, 1501138480,
                            -1791067136);
                }
                // The counters advance twice more before returning, and the parity of stateE + 41
                // decides the exit path.
                stateE = (stateF + 25) % 128;
                next = stateE + 41;
                stateF = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Reached when the flag was set; the sign of elapsedRealtimeNanos, which is 1 once the
            // clock has advanced, is the seed for the exception's message.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] decoded = new Object[1];
            decodeString("",
                elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1, decoded);
            throw new IdpFormatException(((String) decoded[0]).intern(), new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Passes the bytes of both providers to the session.
     */
    public void submitAuthPair(AuthSession auth,
            ByteProvider p, ByteProvider m)
            throws PasswordManagerException {
        try {
            // Both parity branches read the same flag; stateF + 55 is stored modulo 128 in stateE.
            int next = stateF + 55;
            stateE = next % 128;
            boolean flagSet;
            if (next % 2 != 0) {
                flagSet = ((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isFlagSet();
                int unused = 47 / 0;
            } else {
                flagSet = ((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isFlagSet();
            }
            if (!flagSet) {
                // Both arrays start as null so the finally block can hand over whichever were
                // fetched; if p.getBytes() throws, m is never read and m0 stays null.
                byte[] p0 = null, m0 = null;
                try {
                    // p is read before m and both before change, so a failure in either provider
                    // means change is never called and the session is left untouched.
                    p0 = p.getBytes();
                    m0 = m.getBytes();

                    // change receives the first provider's bytes and then the second's, in that
                    // order.
                    auth.change(p0, m0);
                } catch (AuthException e) {
                    // Same classification as submitAuth except there is no 3215 path: after the
                    // 3205 message match and codes 3237 and 3238, every other error becomes 3213.
                    Object[] decoded = new Object[1];
                    decodeString("", 1 - View.getDefaultSize(0, 0), decoded);
                    String expected = ((String) decoded[0]).intern();
                    Object reported;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        reported = AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // A null message is never equal to the decoded text, so such errors go on to
                    // the code checks.
                    if (expected.equals(reported)) {
                        Object[] text = new Object[1];
                        decodeString("", 1 - KeyEvent.normalizeMetaState(0), text);
                        throw new PasswordManagerException(3205, ((String) text[0]).intern());
                    } else if (3237 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3237, message);
                    } else if (3238 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3238, message);
                    } else {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3213, message);
                    }
                } finally {
                    // Each array is passed to Invoker in its own call, p0 first; if that first
                    // call throws, m0 is not handed over.
                    Invoker.invoke(new Object[] {new Object[] {p0},
                            -1791067136, 1791067151, (int) System.currentTimeMillis()},
                            -1501138480, 1501138480,
                            -1791067136);

                    Invoker.invoke(new Object[] {new Object[] {m0},
                            -1791067136, 1791067151, (int) System.currentTimeMillis()},
                            -1501138480, 1501138480,
                            -1791067136);
                }
                // stateF + 73 goes to stateE and then stateE + 119 to stateF, both modulo 128,
                // before a normal return.
                next = stateF + 73;
                stateE = next % 128;
                if (next % 2 != 0) {
                    int unused = 2 / 5;
                }
                stateF = (stateE + 119) % 128;
                return;
            }
            // Reached when the flag was set; the seed is the sign of the zoom-controls timeout, 1
            // for any positive value.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] decoded = new Object[1];
            decodeString("",
                zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, decoded);
            throw new IdpFormatException(((String) decoded[0]).intern(), new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs the session check.
     */
    public void checkAuth(AuthSession auth)
    throws PasswordManagerException {
        try {
            // stateE + 49 is stored modulo 128 in stateF, and its parity selects which branch
            // calls auth.check().
            int next = stateE + 49;
            stateF = next % 128;
            try {
                if (next % 2 != 0) {
                    // check returns nothing; success is signalled only by the absence of an
                    // AuthException.
                    auth.check();
                } else {
                    auth.check();
                    ((Object) null).hashCode();
                    throw null;
                }
            } catch (AuthException e) {
                // 3237 and 3238 pass through with their own number, and every other code becomes
                // 3213, the same mapping createException uses.
                if (3237 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3237, message);
                } else if (3238 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3238, message);
                } else {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3213, message);
                }
            }
            // stateF + 3 is stored modulo 128 in stateE after a successful check.
            next = stateF + 3;
            stateE = next % 128;
            if (next % 2 != 0) {
                int unused = 32 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Looks up the key stored under the given bytes, falling back to another entry
     * which is then moved, and wraps the result.
     */
    public KeyHolder prepareKey(AuthSession auth,
            byte[] pwdLength)
            throws PasswordManagerException {
        try {
            // stateE + 81 is stored modulo 128 in stateF, and the parity of the unreduced sum
            // decides whether the lookup below runs.
            int next = stateE + 81;
            stateF = next % 128;
            // key starts as null so the finally block can pass it on even when auth.get throws.
            byte[] key = null;
            if (next % 2 == 0) {
                ((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isFlagSet();
                ((Object) null).hashCode();
                throw null;
            }
            // When the flag is set, no lookup is made and the method ends with the
            // IdpFormatException at the bottom.
            if (!((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                    (int) System.currentTimeMillis())).isFlagSet()) {
                KeyHolder cb;
                try {
                    // The caller's bytes are the lookup name; a non-null result skips the fallback
                    // and is wrapped directly.
                    key = auth.get(pwdLength);

                    // The fallback runs only when nothing is stored under the requested name and
                    // that name equals one specific decoded string.
                    if (key == null) {
                        stateF = (stateE + 105) % 128;
                        Object[] match = new Object[1];
                        decodeString("", 1 - (ViewConfiguration.getTouchSlop() >> 8), match);
                        // getBytes() encodes with the platform default charset, so the comparison
                        // is on those bytes; Arrays.equals returns false when pwdLength is null
                        // and the other array is not.
                        if (Arrays.equals(pwdLength, ((String) match[0]).intern().getBytes())) {
                            // stateE + 25 is stored modulo 128 in stateF, and the parity of the
                            // sum picks which branch reads the fallback entry.
                            next = stateE + 25;
                            stateF = next % 128;
                            if (next % 2 == 0) {
                                Object[] fallback = new Object[1];
                                decodeString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), fallback);
                                key = auth.get(((String) fallback[0]).intern().getBytes());
                                int unused = 2 / 0;
                            } else {
                                Object[] fallback = new Object[1];
                                decodeString("", 1 - Color.blue(0), fallback);
                                // The entry stored under a second decoded name is read as the
                                // fallback.
                                key = auth.get(((String) fallback[0]).intern().getBytes());
                            }
                            // A found fallback is stored under a third decoded name and the entry
                            // under a fourth is removed; put runs first, so if put throws the old
                            // entry is still in the session.
                            if (key != null) {
                                stateF = (stateE + 103) % 128;
                                float length = PointF.length(0.0F, 0.0F);
                                Object[] target = new Object[1];
                                decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1, target);
                                auth.put(((String) target[0]).intern().getBytes(), key);
                                Object[] stale = new Object[1];
                                decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1, stale);
                                auth.remove(((String) stale[0]).intern().getBytes());
                                stateF = (stateE + 3) % 128;
                            }
                        }
                    }

                    // KeyHolder receives the key, or null when neither lookup found one, together
                    // with false as its second argument.
                    cb = new KeyHolder(key, false);
                } catch (AuthException e) {
                    if (3237 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3237, message);
                    } else if (3238 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3238, message);
                    } else {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3213, message);
                    }
                } finally {
                    // Invoker receives the key array after the KeyHolder has been built with it,
                    // and also on every error path.
                    Invoker.invoke(new Object[] {new Object[] {key},
                            -1791067136, 1791067151, (int) System.currentTimeMillis()},
                            -1501138480, 1501138480,
                            -1791067136);
                }
                // stateF + 63 is stored modulo 128 in stateE just before the holder is returned.
                stateE = (stateF + 63) % 128;
                return cb;
            }
            // Reached when the flag was set; the seed is (maximum drawing cache size >> 24) + 1,
            // which is 1 while that size stays below 2^24.
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            Object[] decoded = new Object[1];
            decodeString("", (maximumDrawingCacheSize >> 24) + 1, decoded);
            throw new IdpFormatException(((String) decoded[0]).intern(), new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stores the provider's bytes in the session under the given bytes.
     */
    public void submitData(AuthSession a, byte[] bytes,
            ByteProvider p) throws PasswordManagerException {
        try {
            // stateE + 89 is stored modulo 128 in stateF; both parity branches read the same flag.
            int next = stateE + 89;
            stateF = next % 128;
            boolean flagSet;
            if (next % 2 == 0) {
                flagSet = ((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isFlagSet();
                int unused = 15 / 0;
            } else {
                flagSet = ((FlagUtil) Dispatcher.dispatch(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isFlagSet();
            }
            if (!flagSet) {
                // p0 starts as null so the finally block can pass it on when getBytes throws.
                byte[] p0 = null;
                try {
                    p0 = p.getBytes();

                    // The caller's bytes are the entry name and the provider's bytes are the value
                    // stored under it.
                    a.put(bytes, p0);
                } catch (AuthException e) {
                    // 3237 and 3238 keep their number, and any other code becomes 3213.
                    if (3237 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3237, message);
                    } else if (3238 == e.getCode()) {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3238, message);
                    } else {
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (short) 0, name);
                            message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                    .invoke(e, new Object[]{});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new PasswordManagerException(3213, message);
                    }
                } finally {
                    // Runs after put succeeds or fails, handing p0 to Invoker with fixed ids and
                    // the current time as an int.
                    Invoker.invoke(new Object[] {new Object[] {p0},
                            -1791067136, 1791067151, (int) System.currentTimeMillis()},
                            -1501138480, 1501138480,
                            -1791067136);
                }

                // stateE + 111 is stored modulo 128 in stateF after the data has been stored.
                stateF = (stateE + 111) % 128;

                System.identityHashCode(this);
                System.identityHashCode(this);
                return;
            }
            // Reached when the flag was set; nothing is read from the provider and the session is
            // not changed.
            Object[] decoded = new Object[1];
            decodeString("", -TextUtils.lastIndexOf("", '0'), decoded);
            throw new IdpFormatException(((String) decoded[0]).intern(), new Object[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resets the session.
     */
    public void resetAuth(AuthSession a)
            throws PasswordManagerException {
        try {
            // Unlike the other public methods there is no parity branch here; stateF is set from
            // stateE + 105 before reset runs.
            stateF = (stateE + 105) % 128;
            try {
                // An AuthException from reset is mapped: 3237 and 3238 keep their code, and every
                // other code becomes 3213.
                a.reset();
            } catch (AuthException e) {
                if (3237 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3237, message);
                } else if (3238 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3238, message);
                } else {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3213, message);
                }
            }
            // The counters advance twice after a successful reset: stateE from stateF + 51, then
            // stateF from the new stateE + 43.
            stateE = (stateF + 51) % 128;
            stateF = (stateE + 43) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns whether the session is valid.
     */
    public boolean isAuthValid(AuthSession a)
            throws PasswordManagerException {
        try {
            boolean result;

            // stateE + 67 is stored modulo 128 in stateF, and its parity selects which branch
            // calls isValid.
            int next = stateE + 67;
            stateF = next % 128;
            try {
                if (next % 2 != 0) {
                    // isValid can itself throw AuthException, which is mapped like in the other
                    // methods rather than being reported as false.
                    result = a.isValid();
                } else {
                    a.isValid();
                    ((Object) null).hashCode();
                    throw null;
                }
            } catch (AuthException e) {
                if (3237 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3237, message);
                } else if (3238 == e.getCode()) {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3238, message);
                } else {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        message = (String) AuthException.class.getMethod((String) name[0], new Class[]{})
                                .invoke(e, new Object[]{});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new PasswordManagerException(3213, message);
                }
            }
            // stateF + 95 is stored modulo 128 in stateE before the result is returned.
            stateE = (stateF + 95) % 128;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Assigns the step bytes decodeKey reads and cipherOffset; it is called once from the static
     * initializer.
     */
    static void initCipherKey() {
        cipherKey = new byte[] {

        };
        cipherOffset = 178;
    }

    /**
     * Assigns the bytes decodeName subtracts from its running value, and tableOffset; it is called
     * once from the static initializer.
     */
    static void initTable() {
        keyTable = new byte[] {

        };
        tableOffset = 254;
    }

    /**
     * Sets the long that decodeString XORs with a fixed constant for Permutation.prepare and
     * passes as is to the per-character helper.
     */
    static void initSecret() {
        secretKey = 5494043040908494446L;
    }

    /**
     * Builds a string from {@code cipherKey} and stores it in {@code result[0]}.
     */
    private static void decodeKey(byte id, byte size, int c, Object[] result) {
        // The output starts at id + 110, and each later byte adds the next signed step from
        // cipherKey, read from index 4 - 2c upward.
        byte[] key = cipherKey;
        int doubled = size * 2;
        int i = 4 - c * 2;
        int current = id + 110;
        // The array holds 1 - 2 * size bytes, so size must be 0 or negative for the allocation to
        // succeed.
        byte[] res = new byte[1 - doubled];

        int bound = 0 - doubled;

        int j;
        // A null cipherKey moves the read index on by one and adds bound to the start value; with
        // a non-null key the start stays id + 110.
        if (key == null) {
            j = 0;
            i++;
            current = bound + current;
        } else {
            j = 0;
        }

        while (true) {
            // Each pass stores the low eight bits of the running value, stops once j reaches
            // bound, and otherwise adds the next step byte.
            res[j] = (byte) current;
            if (j == bound) {
                // new String(bytes, 0) sets each char's high byte to 0 and its low byte to the
                // stored byte, so bytes 0 to 255 become chars U+0000 to U+00FF.
                result[0] = new String(res, 0);
                return;
            }
            j++;
            byte step = key[i];
            i++;
            current += step;
        }
    }

    /**
     * Builds a string from {@code keyTable} and stores it in {@code result[0]}.
     */
    private static void decodeName(byte control, byte tag, short length, Object[] result) {
        // The output holds 10 - 4 * length bytes; the first is control * 3 + 103 and the table is
        // read from index tag * 2 + 4.
        int scaled = length * 4;
        byte[] key = keyTable;
        int i = tag * 2 + 4;
        int current = control * 3 + 103;
        byte[] res = new byte[10 - scaled];

        int bound = 9 - scaled;

        int j = -1;
        // A null keyTable replaces the start value with bound - i - 7 and moves the read index on
        // by one.
        if (key == null) {
            current = bound + -i - 7;
            i++;
            j = -1;
        }

        while (true) {
            j++;
            res[j] = (byte) current;
            if (j == bound) {
                // As in decodeKey, each byte becomes the char with the same low eight bits and a
                // zero high byte.
                result[0] = new String(res, 0);
                return;
            }
            // Each step subtracts the table byte plus 7; a previous value of 100 and a table byte
            // of 3 give 100 - 3 - 7 = 90, and the byte cast keeps only the low eight bits.
            current = current + -key[i] - 7;
            i++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type lets callers write throw rethrow(t), so the compiler treats the catch block
        // as ending there.
        throw (T) thrown;
    }

}
