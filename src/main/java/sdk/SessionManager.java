package sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import util.auth.cipher2.CharSlot;
import util.auth.cipher2.IntPair;
import util.auth.cipher2.Permutation;
import util.io.ByteSink;
import util.auth.cipher.reflect.ReflectionCache;
import o.FingerprintService;
import o.MenuInfo;
import o.Session;
import util.auth4.IAuthService;
import util.auth.session.AuthClient;
import util.app.state.AuthException;
import util.auth.session.SecureStore;
import core.ContextProvider;
import util.error.idp.IdpCodeException;

/**
 * Exactly one instance is created, by initialize, and kept in the static instance field; the
 * protected constructor does nothing else, so every field gets its value from its initialiser or
 * from initialize.
 */
public class SessionManager extends Session {
    // Tables and keys used to decode the obfuscated string constants.
    private static byte[] nameTable = null;
    private static boolean useCharInput;
    private static int indexOffsetSeed;
    private static long altStringKey;
    private static int streamMask;
    private static long stringKey;
    private static int shortSeed = 0;
    private static byte[] shortTable = null;
    private static long streamKey;
    private static int nameSeed;
    private static boolean useByteInput;
    /**
     * decodeIndexed never changes this array: it translates it entry by entry into a fresh array
     * on every call and uses that copy as its lookup table.
     */
    private static char[] alphabet;
    private static char streamChar;
    // Counters driving the opaque branch predicates.
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;
    private static int parityCounter;
    private static int parityCounterNext;
    /**
     * Stays null until initialize assigns it and is never reset in the code shown. initialize,
     * getSession and getInstance access it under the class lock; the instance getters read it
     * while holding the lock of the object they were called on.
     */
    private static SessionManager instance;
    /**
     * Holds the default true from the static initialiser until initialize copies its argument
     * here; selector 2 of dispatch reports it.
     */
    private static boolean keyStoreEnabled;
    /**
     * Created once in the static initialiser, so selector 5 can hand it out even before initialize
     * has run.
     */
    private static SessionState sessionState;
    private static Handler handler;
    private static Runnable pendingTask;
    private static HandlerThread handlerThread;
    private static final SessionExecutor executor;
    /**
     * Written only through setAuthServiceEntry (selector 3), which the connection and death
     * callbacks call while holding this manager's lock. It is null before the first connection and
     * again after a disconnect or binder death.
     */
    private IAuthService authService;
    /**
     * Keyed by TokenDescriptor.getName(). initialize throws when a name repeats, so each name maps
     * to a single descriptor.
     */
    private final Map<String, TokenDescriptor> tokens = new HashMap<>();
    /**
     * initialize passes its seed bytes to this store through setSeed right after creating the
     * instance; selector 6 hands the store out.
     */
    private final SeedStore seedStore = new SeedStore();
    /**
     * Created with the instance and never replaced, so getServiceFactory always returns this same
     * object.
     */
    private final ServiceFactory serviceFactory = new DefaultServiceFactory();
    /**
     * This field and the next two start null and are created on first use inside blocks
     * synchronised on the manager.
     */
    private DefaultCallbackProvider callbackProvider = null;
    private DefaultPasswordManagerAccess passwordManager = null;
    private SessionCallback sessionCallback = null;
    /**
     * Becomes true only after warmUp has found a matching entry and logged its value. Later warmUp
     * calls then stop right after decoding the class name.
     */
    private boolean warmedUp = false;
    /**
     * Passed as the connection argument of the bind call in bindService. Both callbacks lock the
     * manager before they touch authService.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Any throwable from storing or linking is swallowed, so no error reaches the
            // framework that delivered the callback. If linking fails, the service reference
            // stored just before it stays in place.
            try {
                synchronized (SessionManager.this) {
                    // Selector 3 (683203464 plus -683203461) stores the object that AuthStub.pick
                    // returns for the binder. Selector 4 (30473278 plus -30473274) reads that
                    // object back so its binder can be linked to the recipient from selector 1
                    // (1036923095 plus -1036923094). Holding the manager's lock keeps this
                    // sequence from interleaving with binderDied or onServiceDisconnected.
                    IAuthService connected = (IAuthService) SessionManager.dispatch(new Object[]{SessionManager.this,
                            (IAuthService) IAuthService.AuthStub.pick(new Object[]{binder}, -337911803, 337911804,
                            (int) System.currentTimeMillis())}, 683203464, -683203461, (int) System.currentTimeMillis());
                    ((IAuthService) SessionManager.dispatch(new Object[]{SessionManager.this}, 30473278, -30473274,
                            (int) System.currentTimeMillis())).asBinder()
                            .linkToDeath((IBinder.DeathRecipient) SessionManager.dispatch(new Object[]{SessionManager.this},
                            1036923095, -1036923094, (int) System.currentTimeMillis()), 0);
                    return;
                }
            } catch (Throwable ignored) {
                return;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (SessionManager.this) {
                // Selector 3 with a null second argument clears authService, so getAuthService
                // returns null until the next onServiceConnected.
                IAuthService cleared = (IAuthService) SessionManager.dispatch(new Object[]{SessionManager.this, null},
                        683203464, -683203461, (int) System.currentTimeMillis());
                return;
            }
        }
    };
    /**
     * Linked to the service binder on connection. Selector 1 returns this same object, so the
     * later unlinkToDeath receives the exact recipient that was linked.
     */
    private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            try {
                // The order matters. The binder is unlinked while authService still refers to the
                // dead service, then the field is cleared, and then a new bind is requested;
                // clearing first would leave nothing to call asBinder on.
                synchronized (SessionManager.this) {
                    ((IAuthService) SessionManager.dispatch(new Object[]{SessionManager.this}, 30473278, -30473274,
                            (int) System.currentTimeMillis())).asBinder()
                            .unlinkToDeath((IBinder.DeathRecipient) SessionManager.dispatch(new Object[]{SessionManager.this},
                            1036923095, -1036923094, (int) System.currentTimeMillis()), 0);
                    IAuthService cleared = (IAuthService) SessionManager.dispatch(new Object[]{SessionManager.this, null},
                            683203464, -683203461, (int) System.currentTimeMillis());
                    // Selector 0 matches none of the numbered cases, so dispatch falls to its
                    // default, wraps args and reaches bindServiceEntry, which calls bindService on
                    // this manager.
                    SessionManager.dispatch(new Object[]{SessionManager.this}, 408467329, -408467329,
                            (int) System.currentTimeMillis());
                    return;
                }
            } catch (Throwable ignored) {
                return;
            }
        }
    };

    static {
        // Tables and keys are set before anything else because the decode helpers and every
        // reflective lookup read them. The counter pairs start at 0 and 1.
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        initShortTable();
        flowCounter = 0;
        flowCounterNext = 1;
        initStreamKeys();
        initDecodeKeys();
        SessionManager.parityCounter = 0;
        parityCounterNext = 1;
        // No session exists until initialize runs, and keystore use defaults to enabled. The
        // handler fields start empty, and a single SessionExecutor is created here.
        instance = null;
        keyStoreEnabled = true;
        sessionState = new SessionState();
        handler = null;
        pendingTask = null;
        handlerThread = null;
        executor = new SessionExecutor();
        // Advances the shared counters once at class load. The values only feed later branch
        // choices.
        int flow = (flowCounterNext + 119) % 128;
        flowCounter = flow;
        int parity = SessionManager.parityCounter;
        int mixed = (parity & 0x1f) + (parity | 0x1f);
        parityCounterNext = mixed % 128;
        if (mixed % 2 == 0) {
            flow += 103;
            flowCounter = ((flowCounterNext = flow % 128) + 19) % 128;
        }
    }

    /**
     * Shared entry point for the inner callbacks and for callers outside this class. args carries
     * the receiver and any value, code and offset pick the target, and every caller in this class
     * passes the current clock as time. For example, 1829821745 with -1829821738 gives 7 and
     * returns the info text, and 30473278 with -30473274 gives 4 and returns the current service.
     */
    public static Object dispatch(Object[] args, int code, int offset, int time) {
        // time and its complement appear in the selector but cancel out, so the clock value does
        // not change which case runs.
        int notTime = ~time;
        int notCode = ~code;
        // The selector reduces to code + offset.
        switch (code * 522 + offset * -520 + (~(notTime | offset) | code) * -1042 + (offset | time) * 521
                + (~(code | notTime | offset) | (~(~offset | notCode) | ~(time | notCode))) * 521) {
            // Selector table: 1 gives the death recipient, 2 the keystore flag, 3 stores a
            // service, 4 reads it, 5 gives the session state, 6 the seed store, 7 the info text,
            // and 8 tests whether an instance exists. Any other value binds the service.
            case 1:
                return getDeathRecipientEntry(args);
            case 2:
                return isKeyStoreEnabledEntry(args);
            case 3:
                return setAuthServiceEntry(args);
            case 4:
                return getAuthServiceEntry(args);
            case 5:
                return getSessionStateEntry(args);
            case 6:
                return getSeedStoreEntry(args);
            case 7:
                return getInfoTextEntry(args);
            case 8:
                {
                    // exists starts true and keeps that value only when instance is non-null and
                    // the step taken from flowCounter is odd. Every other path reaches the
                    // assignment that sets it to false, so a true result needs both conditions.
                    int next = parityCounterNext;
                    int low = next & 1;
                    boolean exists = true;
                    int parity = (((next ^ 1 | low) << 1) - (~low & (next | 1))) % 128;
                    parityCounter = parity;
                    check: {
                        if (instance != null) {
                            int flow = SessionManager.flowCounter;
                            int step = flow + 71;
                            SessionManager.flowCounterNext = step % 128;
                            if (step % 2 != 0) {
                                parityCounterNext = (((parity | 0x3e) << 1) - (parity ^ 0x3e) - 1) % 128;
                                parity += 11;
                                parityCounterNext = parity % 128;
                                if (parity % 2 == 0) {
                                    break check;
                                }
                                flow += 61;
                                SessionManager.flowCounterNext = flow % 128;
                                break check;
                            }
                        }
                        int flowNext = SessionManager.flowCounterNext;
                        SessionManager.flowCounter = (flowNext + 95) % 128;
                        int masked = next & 7;
                        int mixed = masked + (next ^ 7 | masked);
                        parityCounter = mixed % 128;
                        if (mixed % 2 != 0) {
                            flowNext += 109;
                        } else {
                            flowNext += 69;
                        }
                        SessionManager.flowCounter = flowNext % 128;
                        exists = false;
                    }
                    SessionManager.flowCounter = (SessionManager.flowCounterNext + 109) % 128;
                    int current = parityCounterNext;
                    int masked = current & 0x39;
                    int negated = -(-(current ^ 0x39 | masked));
                    parityCounter = ((masked & negated) + (negated | masked)) % 128;
                    return exists;
                }
            // args is wrapped one more time because bindServiceEntry first unwraps args[0] as an
            // array and then takes the manager from its first element.
            default:
                {
                    Object result = dispatchBind(new Object[]{args}, -2075784267, 2075784267,
                            (int) System.currentTimeMillis());
                    return result;
                }
        }
    }

    /**
     * Ignores code, offset and time and forwards args unchanged to bindServiceEntry.
     */
    public static Object dispatchBind(Object[] args, int code, int offset, int time) {
        return bindServiceEntry(args);
    }

    /** Decodes an obfuscated string constant into {@code out[0]}. */
    private static void decodeString(String encoded, int variant, Object[] out) {
        try {
            // Each call first advances decodeCounter. The result is written to out[0], so callers
            // pass a one-element array and read it back.
            int step = decodeCounterNext + 61;
            int counter = step % 128;
            decodeCounter = counter;
            if (step % 2 != 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                counter += 27;
                decodeCounterNext = counter % 128;
                if (counter % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            Permutation cursor = new Permutation();
            // The input is permuted with stringKey, masked by a fixed constant, and with the
            // variant argument. The first four chars of the permuted buffer are mixed into every
            // later char through index % 4 and are left out of the result.
            char[] buffer = Permutation.permute(SessionManager.stringKey ^ 0x8e15169b8d5dc8d3L, chars, variant);
            cursor.index = 4;
            decodeCounterNext = (decodeCounter + 67) % 128;
            // Each char from index 4 on is replaced in place. Its XOR with header char index % 4,
            // its zero-based output position and the key go to a reflective method taking three
            // longs, and the Character it returns overwrites the char. For example, index 9 uses
            // header char 1 and position 5.
            while (cursor.index < buffer.length) {
                cursor.position = cursor.index - 4;
                int target = cursor.index;
                long mixed = buffer[cursor.index] ^ buffer[cursor.index % 4];
                long position = cursor.position;
                long key = SessionManager.stringKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        // Method objects are cached in ReflectionCache.methods under fixed ids, so
                        // the class load and the name lookup run only on first use.
                        // decodeStringAlt uses the same id here and therefore the same Method.
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19 - Color.alpha(0),
                                    (char) TextUtils.getTrimmedLength(""),
                                    ExpandableListView.getPackedPositionGroup(0L) + 238);
                            byte first = (byte) (nameSeed & 0x1d);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    buffer[target] = decoded;
                    try {
                        // A reflective call that receives the cursor twice advances it. Nothing
                        // else in the loop increments cursor.index, so the loop relies on this
                        // call to finish.
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 19,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    302 - Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) (nameSeed & 0x1e);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one. Otherwise the failure itself propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four header chars are dropped, so a permuted buffer of n chars yields n - 4
            // chars.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            // Checked exceptions leave through rethrow without being declared by this method.
            throw rethrow(undeclared);
        }
    }

    /** Decodes an obfuscated string constant with the second key into {@code out[0]}. */
    private static void decodeStringAlt(String encoded, int variant, Object[] out) {
        // Uses the same per-char scheme as decodeString but is keyed by altStringKey, and it does
        // not advance decodeCounter.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Permutation cursor = new Permutation();
            char[] buffer = Permutation.permute(altStringKey ^ 0x8e15169b8d5dc8d3L, chars, variant);
            cursor.index = 4;
            while (cursor.index < buffer.length) {
                cursor.position = cursor.index - 4;
                int target = cursor.index;
                long mixed = buffer[cursor.index] ^ buffer[cursor.index % 4];
                long position = cursor.position;
                long key = altStringKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(
                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 238);
                            byte first = (byte) (nameSeed & 0x1d);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    buffer[target] = decoded;
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(67 - AndroidCharacter.getMirror('0'),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    302 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) (nameSeed & 0x1e);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object bindServiceEntry(Object[] args) {
        // args[0] is the array that dispatch's default case wrapped, and its first element is the
        // manager whose bindService is called.
        SessionManager manager = (SessionManager) ((Object[]) args[0])[0];
        int step = flowCounterNext + 91;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 != 0) {
            int unused = 3 / 2;
        }
        counter += 111;
        int next = counter % 128;
        flowCounterNext = next;
        fallback: {
            if (counter % 2 == 0) {
                int parity = SessionManager.parityCounter;
                int combined = parity | 0x6c;
                int mixed = combined / 0 / (~(parity & 0x6c) & combined);
                parityCounterNext = mixed - 30567;
                if (mixed * 4 == 0) {
                    break fallback;
                }
            } else {
                int parity = SessionManager.parityCounter;
                int combined = parity | 0x79;
                int mixed = (combined << 1) - (~(parity & 0x79) & combined);
                parityCounterNext = mixed % 128;
                if (mixed % 2 == 0) {
                    break fallback;
                }
            }
            next += 23;
            flowCounter = next % 128;
            int ignored = next % 2;
            manager.bindService();
            int parity = SessionManager.parityCounter;
            parityCounterNext = ((parity & 0x3d) + (parity | 0x3d)) % 128;
            return null;
        }
        next += 37;
        flowCounter = next % 128;
        manager.bindService();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * args[0] is the manager and args[1] the new service, which may be null. Both branches write
     * manager.authService before leaving, so the value is stored whichever path the counters
     * choose; on the returning path the same object is also the result.
     */
    private static Object setAuthServiceEntry(Object[] args) {
        int flowNext = SessionManager.flowCounterNext;
        int step = flowNext + 123;
        int counter = step % 128;
        flowCounter = counter;
        SessionManager manager;
        IAuthService service;
        if (step % 2 != 0) {
            manager = (SessionManager) args[0];
            service = (IAuthService) args[1];
        } else {
            manager = (SessionManager) args[0];
            service = (IAuthService) args[1];
        }
        flowCounter = counter;
        int parityNext = parityCounterNext;
        int masked = parityNext & 0x11;
        int mixed = (~masked & (parityNext | 0x11)) + (masked << 1);
        parityCounter = mixed % 128;
        if (mixed % 2 == 0) {
            manager.authService = service;
            int xored = parityNext ^ 0x43;
            int doubled = (parityNext & 0x43) << 1;
            int sum = ((xored | doubled) << 1) - (xored ^ doubled);
            parityCounter = sum % 128;
            if (sum % 2 != 0) {
                flowNext += 109;
                flowCounter = flowNext % 128;
                throw null;
            }
            return service;
        }
        SessionManager.flowCounterNext = (counter + 101) % 128;
        counter += 93;
        SessionManager.flowCounterNext = counter % 128;
        manager.authService = service;
        throw null;
    }

    /**
     * Reads the field without taking the manager's lock, because the callers in this class already
     * hold it.
     */
    private static Object getAuthServiceEntry(Object[] args) {
        int flowNext = SessionManager.flowCounterNext;
        int flow = flowCounter = (flowNext + 107) % 128;
        SessionManager manager = (SessionManager) args[0];
        int step = flowNext + 29;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int parityNext = parityCounterNext;
            int masked = parityNext & 0x5f;
            int combined = parityNext | 0x5f;
            int sum = (masked & combined) + (combined | masked);
            parityCounter = sum % 128;
            if (sum % 2 == 0) {
                flowCounter = flow;
                flowNext += 91;
                flowCounter = flowNext % 128;
                return manager.authService;
            }
        } else {
            int parityNext = parityCounterNext;
            int masked = parityNext & 0x1d;
            int combined = parityNext | 0x1d;
            int sum = (masked & combined) + (combined | masked);
            parityCounter = sum % 128;
            if (sum % 2 == 0) {
                flowCounter = flow;
                flowNext += 91;
                flowCounter = flowNext % 128;
                return manager.authService;
            }
        }
        flowNext += 91;
        flowCounter = flowNext % 128;
        IAuthService service = manager.authService;
        throw null;
    }

    /**
     * Hands out the manager's single deathRecipient field, so the link and the unlink in the
     * callbacks operate on the same object.
     */
    private static Object getDeathRecipientEntry(Object[] args) {
        SessionManager manager = (SessionManager) args[0];
        int parity = SessionManager.parityCounter;
        int shifted = (parity ^ 0x79 | parity & 0x79) << 1;
        int negated = -(parity & ~0x79 | ~parity & 0x79);
        int next = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        parityCounterNext = next;
        IBinder.DeathRecipient recipient = manager.deathRecipient;
        int combined = next | 0xf;
        int mixed = (combined << 1) - (combined & ~(next & 0xf));
        SessionManager.parityCounter = mixed % 128;
        if (mixed % 2 == 0) {
            int flow = SessionManager.flowCounter;
            flowCounterNext = (flow + 103) % 128;
            int step = flow + 107;
            flowCounterNext = step % 128;
            if (step % 2 != 0) {
                return recipient;
            }
        }
        int unused = 56 / 0;
        return recipient;
    }

    protected SessionManager() {}

    /** Decodes an obfuscated string constant with the stream keys into {@code out[0]}. */
    private static void decodeStream(String boxSource, char keyMask, String keySource, int boxShift, String data,
            Object[] out) {
        // Builds working copies of the key and the box, so the caller's strings stay unchanged.
        // keyMask alters only state[0] and boxShift only box[2], which lets one key and box give
        // different outputs. The box therefore needs at least three chars.
        try {
            char[] input = (char[]) (data != null ? data.toCharArray() : data);
            char[] keyChars = (char[]) (keySource != null ? keySource.toCharArray() : keySource);
            char[] boxChars = (char[]) (boxSource != null ? boxSource.toCharArray() : boxSource);
            CharSlot slot = new CharSlot();
            int keyLength = keyChars.length;
            char[] state = new char[keyLength];
            int boxLength = boxChars.length;
            char[] box = new char[boxLength];
            System.arraycopy(keyChars, 0, state, 0, keyLength);
            System.arraycopy(boxChars, 0, box, 0, boxLength);
            state[0] ^= keyMask;
            box[2] += (char) boxShift;
            int length = input.length;
            char[] output = new char[length];
            slot.index = 0;
            // For each input position, two reflective calls read the indices first and second from
            // the slot. A third call updates the slot from state[index % 4] * 32718 and
            // box[first], and a fourth combines state[second] * 32718 with box[first] into a new
            // char. Because of index % 4, the key needs at least four chars.
            while (slot.index < length) {
                Throwable failure;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] callArgs = {slot};
                        Object method = ReflectionCache.methods.get(-1622664171);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 19,
                                    (char) (53851 - Color.alpha(0)), Color.red(0) + 54)).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] nextArgs = {slot};
                        Object nextMethod = ReflectionCache.methods.get(275200900);
                        if (nextMethod == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 17;
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            nextMethod = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, nextMethod);
                        }
                        second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    char stateChar = state[slot.index % 4];
                    char boxChar = box[first];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) boxChar;
                        callArgs[1] = stateChar * 32718;
                        callArgs[0] = slot;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            int classId = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "", 0, 0) + 91);
                            byte nameFirst = (byte) (nameSeed >>> 2);
                            byte nameSecond = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameFirst, nameSecond, (byte) (nameSecond - 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    char mixedState = state[second];
                    char mixedBox = box[first];
                    char decoded;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) mixedBox;
                        callArgs[0] = mixedState * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            int classId = 19 - ExpandableListView.getPackedPositionType(0L);
                            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 302);
                            byte nameSecond = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 10, nameSecond, (byte) (nameSecond - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The new char goes to box[second] and the slot's value to state[second], so
                    // every position changes the tables used by the next one. Decoding must
                    // therefore run from index 0 upward in a single pass.
                    box[second] = decoded;
                    state[second] = slot.value;
                    int index = slot.index;
                    char inputChar = input[slot.index];
                    // The output char is state[second] XOR the input char XOR three stored key
                    // fields, each first XORed with the same mask. Only the low 16 bits survive
                    // the cast to char.
                    long mixed = state[second] ^ inputChar ^ (streamKey ^ 0x32400aa35a2e37e1L);
                    output[index] = (char) (int) ((int) (streamMask ^ 0x32400aa35a2e37e1L) ^ mixed
                            ^ (char) (int) (streamChar ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output has exactly one char per input char.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates the single session under the class lock and must be called once before getInstance,
     * getToken and the other instance getters. keyStoreEnabled controls the key-storing step, seed
     * goes to the seed store, and descriptors may be null or empty. On success it returns the new
     * instance; otherwise it throws.
     */
    public static SessionManager initialize(boolean keyStoreEnabled, byte[] seed, TokenDescriptor... descriptors) {
        try {
            SessionManager result;
            synchronized (SessionManager.class) {
                // A second call fails with IllegalStateException. This also applies when an
                // earlier call threw after instance had already been assigned further down.
                if (SessionManager.instance != null) {
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] message = new Object[1];
                    decodeString("",
                            mode + 1, message);
                    String text = ((String) message[0]).intern();
                    throw new IllegalStateException(text);
                }
                // Initialisation continues only when this SdkRuntime query returns true. Otherwise
                // an IllegalStateException is thrown before any instance is created.
                if (!(Boolean) SdkRuntime.dispatch(new Object[0], -811424005, 811424012,
                        (int) System.currentTimeMillis())) {
                    int indexOf = TextUtils.indexOf("", "");
                    Object[] message = new Object[1];
                    decodeString("",
                            1 - indexOf, message);
                    String text = ((String) message[0]).intern();
                    throw new IllegalStateException(text);
                }
                // The message is a decoded prefix, then the info text from selector 7 (1829821745
                // plus -1829821738), then a decoded suffix. It is passed to SdkRuntime.dispatch
                // together with a decoded tag.
                Object[] logArgs = new Object[2];
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] prefix = new Object[1];
                byte[] keyBytes = null;
                decodeIndexed(null, "", null,
                        127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), prefix);
                String prefixText = ((String) prefix[0]).intern();
                String infoText = (String) dispatch(new Object[0], 1829821745, -1829821738,
                        (int) System.currentTimeMillis());
                int indexOf = TextUtils.indexOf("", '0');
                Object[] suffix = new Object[1];
                decodeIndexed(null, "", null, 126 - indexOf, suffix);
                String suffixText = ((String) suffix[0]).intern();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] tag = new Object[1];
                decodeString("",
                        globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, tag);
                String tagText = ((String) tag[0]).intern();
                String messageText = prefixText + infoText + suffixText;
                logArgs[0] = tagText;
                logArgs[1] = messageText;
                SdkRuntime.dispatch(logArgs, -1098928088, 1098928101,
                        (int) System.currentTimeMillis());
                // The static flag is set before the instance exists, and instance is assigned
                // before the descriptors are checked. Any failure from here on leaves the partly
                // built instance in place.
                SessionManager.keyStoreEnabled = keyStoreEnabled;
                (SessionManager.instance = new SessionManager()).seedStore.setSeed(seed);
                // Descriptors are registered in array order. A repeated name stops the loop with
                // IllegalStateException, and the names registered before it stay in the map.
                if (descriptors != null) {
                    int length = descriptors.length;
                    int index = 0;
                    while (index < length) {
                        TokenDescriptor descriptor = descriptors[index];
                        if (!SessionManager.instance.tokens.containsKey(descriptor.getName())) {
                            SessionManager.instance.tokens.put(descriptor.getName(),
                                    descriptor);
                            index++;
                            continue;
                        }
                        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                        Object[] duplicate = new Object[1];
                        decodeString("",
                                (scrollBarFadeDuration >> 16) + 1, duplicate);
                        String duplicateText = ((String) duplicate[0]).intern();
                        throw new IllegalStateException(duplicateText);
                    }
                }
                // SecureStore is set up before the random source is installed. An AuthException
                // from this block becomes an IdpRuntimeException whose text comes from a
                // reflectively named getter; it is reported through SdkRuntime.dispatch with a tag
                // and then thrown.
                try {
                    SecureStore.init(ContextProvider.getContext());
                    // Installed as the random source. Each fill call overwrites the caller's
                    // buffer with bytes from a new RandomBytes instance.
                    AuthClient.setRandomSource(new ByteSink() {
                        private static int fillSeed = 0;
                        private static byte[] fillTable = null;
                        private static int fillCounter;
                        private static int fillCounterNext;

                        static {
                            initFillTable();
                            fillCounter = 0;
                            fillCounterNext = 1;
                        }

                        @Override
                        public void fill(byte[] buffer) throws AuthException {
                            try {
                                int step = fillCounterNext + 55;
                                fillCounter = step % 128;
                                filled: {
                                    IdpCodeException failure;
                                    failed: {
                                        if (step % 2 != 0) {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IdpCodeException) null;
                                                    }
                                                    int unused = 77 / 0;
                                                } catch (IdpCodeException e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (buffer == null) {
                                                break filled;
                                            }
                                        } else if (buffer == null) {
                                            break filled;
                                        }
                                        byte[] random;
                                        try {
                                            if (buffer.length == 0) {
                                                break filled;
                                            }
                                            // The random bytes are requested once, buffer.length
                                            // bytes at a time, and then copied element by element,
                                            // so buffer never becomes the generated array itself.
                                            random = new RandomBytes().next(buffer.length);
                                        } catch (IdpCodeException e) {
                                            failure = e;
                                            break failed;
                                        }
                                        int counter = fillCounter;
                                        int doubled = (counter | 0x77) << 1;
                                        int negated = -(counter ^ 0x77);
                                        fillCounterNext = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                                        int index = 0;
                                        while (true) {
                                            try {
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                if (index >= buffer.length) {
                                                    break filled;
                                                }
                                            } catch (IdpCodeException e) {
                                                failure = e;
                                                break;
                                            }
                                            int parity = -2 - ~(fillCounterNext + 84);
                                            fillCounter = parity % 128;
                                            if (parity % 2 != 0) {
                                                try {
                                                    if (false) {
                                                        throw (IdpCodeException) null;
                                                    }
                                                    buffer[index] = random[index];
                                                    int cleared = index & ~0x50;
                                                    int flipped = (index | 0xffffffaf) & ~cleared;
                                                    int shifted = cleared << 1;
                                                    int sum = ((flipped | shifted) << 1) - (flipped ^ shifted);
                                                    int masked = sum & 0x6a;
                                                    index = ((sum ^ 0x6a | masked) << 1) - (~masked & (sum | 0x6a));
                                                } catch (IdpCodeException e) {
                                                    failure = e;
                                                    break;
                                                }
                                            } else {
                                                try {
                                                    if (false) {
                                                        throw (IdpCodeException) null;
                                                    }
                                                    buffer[index] = random[index];
                                                    // This expression adds one. With index 0, ((0 | 2)
                                                    // << 1) - (0 ^ 2) is 2, and -2 - ~2 is 1.
                                                    index = -2 - ~(((index | 2) << 1) - (index ^ 2));
                                                } catch (IdpCodeException e) {
                                                    failure = e;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // An IdpCodeException from generation becomes an AuthException
                                    // that carries the text from a reflectively named getter and
                                    // the exception's original code().
                                    String message;
                                    try {
                                        byte first = (byte) (fillTable[3] - 1);
                                        byte second = (byte) first;
                                        Object[] getter = new Object[1];
                                        decodeFillName(first, second, (byte) second, getter);
                                        message = (String) IdpCodeException.class.getMethod((String) getter[0], null)
                                                .invoke(failure, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    throw new AuthException(message, failure.code());
                                }
                                int counter = fillCounter;
                                int masked = counter & 0xd;
                                fillCounterNext = ((~masked & (counter | 0xd)) + (masked << 1)) % 128;
                                fillCounterNext = ((counter ^ 0x3d) + ((counter & 0x3d) << 1)) % 128;
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        // Sets the delta table and seed that decodeFillName reads.
                        static void initFillTable() {
                            fillTable = new byte[]{};
                            fillSeed = 69;
                        }

                        // Produces first * 3 + 10 bytes. The first byte is 103 - 3 * second, and
                        // each later byte adds the next table delta minus 7, reading the table
                        // from index third * 4 + 4 onward. The bytes become chars with a zero high
                        // byte.
                        private static void decodeFillName(short first, short second, short third, Object[] out) {
                            int value = 103 - second * 3;
                            int last = first * 3;
                            int position = third * 4 + 4;
                            byte[] table = fillTable;
                            byte[] bytes = new byte[last + 10];
                            int index;
                            if (table == null) {
                                int current = position;
                                index = 0;
                                position++;
                                value = value + current - 7;
                            } else {
                                index = 0;
                            }
                            while (true) {
                                bytes[index] = (byte) value;
                                if (index == last + 9) {
                                    out[0] = new String(bytes, 0);
                                    return;
                                }
                                index++;
                                byte delta = table[position];
                                position++;
                                value = value + delta - 7;
                            }
                        }

                        // Lets fill throw any caught Throwable without declaring it, in the same
                        // way as the outer class's rethrow.
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } catch (AuthException authError) {
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    byte third = (byte) (second + 1);
                    String errorText;
                    try {
                        Object[] getter = new Object[1];
                        decodeShort(first, second, third, getter);
                        errorText = (String) AuthException.class.getMethod((String) getter[0], null).invoke(authError, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] formatArgs = new Object[0];
                    // The original AuthException stays attached as the cause, with no format
                    // arguments.
                    IdpRuntimeException error = new IdpRuntimeException(authError, errorText, formatArgs);
                    int lastIndex = -TextUtils.lastIndexOf("", '0', 0);
                    Object[] errorTag = new Object[1];
                    decodeString("", lastIndex, errorTag);
                    SdkRuntime.dispatch(new Object[]{((String) errorTag[0]).intern(), error},
                            -263754920, 263754929, (int) System.currentTimeMillis());
                    throw error;
                }
                // A configuration call on RuntimeChecks comes first. Then each enabled check gets
                // its own new CheckTask: the primary one through schedulePrimary, and the one
                // gated by the second RuntimeChecks query through schedule.
                RuntimeChecks.dispatch(new Object[]{Boolean.valueOf(false)}, 168877208, -168877202,
                        (int) System.currentTimeMillis());
                if (RuntimeChecks.isPrimaryCheckEnabled()) {
                    CheckScheduler.shared.schedulePrimary(new CheckTask());
                }
                if ((Boolean) RuntimeChecks.dispatch(new Object[0], 935649567, -935649567,
                        (int) System.currentTimeMillis())) {
                    CheckScheduler.shared.schedule(new CheckTask());
                }
                // When keystore use is enabled, a 128-byte random key is generated and stored only
                // if KeyStoreSupport reports false and the keystore holds no key yet. Otherwise
                // keyBytes stays null.
                if (keyStoreEnabled) {
                    KeyStoreManager keyStore = KeyStoreManager.getInstance();
                    wiped: {
                        logged: {
                            stored: {
                                try {
                                    IdpException failure;
                                    try {
                                        if (!(Boolean) KeyStoreSupport.dispatch(new Object[0],
                                                -1053814473, 1053814474, (int) System.currentTimeMillis())
                                                && !keyStore.hasKey()) {
                                            keyBytes = new RandomBytes().next(128);
                                            keyStore.storeKey(keyBytes);
                                        }
                                        break stored;
                                    } catch (TokenHardwareKeyStoreException e) {
                                        failure = e;
                                    } catch (IdpCodeException e) {
                                        failure = e;
                                    }
                                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                                    Object[] warnArgs = new Object[2];
                                    Object[] warnTag = new Object[1];
                                    decodeString("",
                                            1 - (scrollDefaultDelay >> 16), warnTag);
                                    warnArgs[0] = ((String) warnTag[0]).intern();
                                    warnArgs[1] = failure;
                                    SdkRuntime.dispatch(warnArgs, 1628409646, -1628409642,
                                            (int) System.currentTimeMillis());
                                    break logged;
                                } catch (Throwable error) {
                                    // Any other throwable still passes keyBytes to SecureWiper
                                    // before propagating. keyBytes is null when the failure came
                                    // before or without a key being generated.
                                    Object[] wipeArgs = {keyBytes};
                                    int time = (int) System.currentTimeMillis();
                                    SecureWiper.dispatch(new Object[]{wipeArgs,
                                            Integer.valueOf(-1791067136), Integer.valueOf(1791067151),
                                            Integer.valueOf(time)}, -1501138480, 1501138480, -1791067136);
                                    throw error;
                                }
                            }
                            // The success path and the handled-failure path below also pass
                            // keyBytes to SecureWiper, so every exit from this block makes that
                            // call exactly once.
                            Object[] wipeArgs = {keyBytes};
                            int time = (int) System.currentTimeMillis();
                            SecureWiper.dispatch(new Object[]{wipeArgs,
                                    Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(time)},
                                    -1501138480, 1501138480, -1791067136);
                            break wiped;
                        }
                        Object[] wipeArgs = {keyBytes};
                        int time = (int) System.currentTimeMillis();
                        SecureWiper.dispatch(new Object[]{wipeArgs,
                                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(time)},
                                -1501138480, 1501138480, -1791067136);
                    }
                }
                // Binding is the last step, so the connection callbacks can only run after the
                // fields above are set.
                SessionManager.instance.bindService();
                result = SessionManager.instance;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Decodes an obfuscated string constant through the alphabet table into {@code out[0]}. */
    private static void decodeIndexed(String charSource, String byteSource, int[] indices, int shift, Object[] out) {
        // charSource, byteSource and indices are alternative inputs, and useByteInput and
        // useCharInput decide which one is read. initDecodeKeys sets both flags to true, so with
        // the setup shown the byte input is used and the other two may be null.
        try {
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            Object source;
            if (charSource != null) {
                source = charSource.toCharArray();
                decodeCounter = (decodeCounterNext + 43) % 128;
            } else {
                source = charSource;
            }
            char[] chars = (char[]) source;
            IntPair cursor = new IntPair();
            char[] table = SessionManager.alphabet;
            Throwable failure;
            failed: {
                // Each alphabet entry goes through a reflective int-to-char method into a new
                // array. Because the static array is left as it is, the translation is repeated on
                // every call.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char entry = table[index];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) entry};
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 20,
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31984),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 378);
                                byte first = (byte) (nameSeed & 0x1f);
                                byte second = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                // offset comes from indexOffsetSeed through a reflective int method. Each output
                // char is then the looked-up entry adjusted by offset.
                int offsetSeed = indexOffsetSeed;
                int offset;
                try {
                    Object[] callArgs = {offsetSeed};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        int classId = 18 - Color.blue(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                android.os.Process.getGidForName("") + 203);
                        byte first = (byte) (nameSeed & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Byte input: on the even-step branch, output char i comes from the byte at length
                // - 1 - i, so the bytes are read in reverse. shift is added to the byte to index
                // the table, and offset is subtracted from the entry. For example, with three
                // bytes, output[0] comes from bytes[2].
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounterNext + 115;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            output[cursor.index] = (char) (table[bytes[cursor.length * cursor.index] << shift]
                                    + offset);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(19 - Color.blue(0),
                                            (char) (android.os.Process.getGidForName("") + 34844),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 183);
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(first, first, (byte) (first - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            output[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + shift]
                                    - offset);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (Color.argb(0, 0, 0, 0) + 34843),
                                            183 - TextUtils.getOffsetAfter("", 0));
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(first, first, (byte) (first - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(output);
                    return;
                }
                // Index-array input: the same reversed order, but read from indices. This loop
                // advances cursor.index itself instead of through a reflective call.
                if (!useCharInput) {
                    cursor.length = indices.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeCounterNext + 125;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            output[cursor.index] = (char) (table[indices[cursor.length / cursor.index] >> shift]
                                    << offset);
                        } else {
                            output[cursor.index] = (char) (table[indices[cursor.length - 1 - cursor.index] - shift]
                                    - offset);
                        }
                        cursor.index++;
                    }
                    String text = new String(output);
                    int step = decodeCounterNext + 81;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    out[0] = text;
                    return;
                }
                // Char input: the same reversed order, read from chars, with the cursor advanced
                // through the reflective call that the byte path also uses.
                cursor.length = chars.length;
                char[] output = new char[cursor.length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(output);
                        return;
                    }
                    decodeCounter = (decodeCounterNext + 49) % 128;
                    output[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - shift]
                            - offset);
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1508650778);
                        if (method == null) {
                            int classId = 19 - (android.os.Process.myPid() >> 22);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 34844), 182 - android.os.Process.getGidForName(""));
                            byte first = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(first, first, (byte) (first - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** The session manager of this process, or null while the SDK has not been initialised. */
    public static SessionManager getSession() {
        synchronized (SessionManager.class) {
            return instance;
        }
    }

    /**
     * Unlike getSession, this method does not return null when initialize has not run: the branch
     * that checks instance throws IllegalStateException with a decoded message instead.
     */
    public static SessionManager getInstance() {
        try {
            synchronized (SessionManager.class) {
                int step = flowCounterNext + 63;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    SessionManager current = SessionManager.instance;
                    if (current != null) {
                        flowCounter = step % 128;
                        Throwable failure;
                        try {
                            if (step % 2 == 0) {
                                return current;
                            }
                            try {
                                int unused = 50 / 0;
                                return current;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        throw failure;
                    }
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] message = new Object[1];
                    decodeIndexed(null,
                            "",
                            null, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, message);
                    String text = ((String) message[0]).intern();
                    throw new IllegalStateException(text);
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Selector 6 returns the instance's seed store. On the odd-sum path, a null instance leads to
     * an IllegalStateException with a decoded message.
     */
    private static Object getSeedStoreEntry(Object[] args) {
        int flowNext = SessionManager.flowCounterNext;
        flowCounter = (flowNext + 63) % 128;
        int parity = SessionManager.parityCounter;
        int toggled = parity & ~0x6d | ~parity & 0x6d;
        int doubled = -(-((parity & 0x6d) << 1));
        int sum = ((toggled | doubled) << 1) - (toggled ^ doubled);
        parityCounterNext = sum % 128;
        SeedStore store;
        if (sum % 2 == 0) {
            flowNext += 21;
            flowCounter = flowNext % 128;
            SessionManager current = SessionManager.instance;
            int unused = 73 / 0;
            if (current != null) {
                store = SessionManager.instance.seedStore;
                parity += 124;
                parityCounterNext = (-2 - ~parity) % 128;
                return store;
            }
        } else if (SessionManager.instance != null) {
            store = SessionManager.instance.seedStore;
            parity += 124;
            parityCounterNext = (-2 - ~parity) % 128;
            return store;
        }
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Object[] message = new Object[1];
        decodeIndexed(null,
                "",
                null, packedPositionChild + 128, message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    /**
     * Selector 2 reports the flag that initialize stored, or the default true before initialize
     * has run.
     */
    private static Object isKeyStoreEnabledEntry(Object[] args) {
        int step = flowCounterNext + 33;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 != 0) {
            int unused = 39 / 0;
        }
        counter += 117;
        int next = counter % 128;
        flowCounterNext = next;
        int parityNext = parityCounterNext;
        int sum = (parityNext & 0x75) + (parityNext | 0x75);
        parityCounter = sum % 128;
        if (sum % 2 != 0) {
            next += 71;
            flowCounter = next % 128;
            throw null;
        }
        return keyStoreEnabled;
    }

    /**
     * Selector 7 returns a decoded text that initialize places between its prefix and suffix. On
     * the lower path, Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the shift passed to
     * decodeIndexed is 127.
     */
    private static Object getInfoTextEntry(Object[] args) {
        int parity = SessionManager.parityCounter;
        int masked = parity & 0x21;
        int mixed = ((parity ^ 0x21 | masked) << 1) - ((parity | 0x21) & ~masked);
        parityCounterNext = mixed % 128;
        String text;
        if (mixed % 2 == 0) {
            int step = flowCounterNext + 97;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                Object[] decoded = new Object[1];
                decodeIndexed(null, "", null, 127 - (scrollBarFadeDuration >> 16), decoded);
                text = ((String) decoded[0]).intern();
                int unused = 1 / 0;
                flowCounterNext = (flowCounter + 79) % 128;
                return text;
            }
        } else {
            int step = flowCounterNext + 99;
            flowCounter = step % 128;
            int ignored = step % 2;
        }
        int rgb = Color.rgb(0, 0, 0);
        Object[] decoded = new Object[1];
        decodeIndexed(null, "", null, rgb + 16777343, decoded);
        text = ((String) decoded[0]).intern();
        flowCounterNext = (flowCounter + 79) % 128;
        return text;
    }

    /**
     * Selector 5 returns the shared SessionState whether or not initialize has run, because the
     * field is filled in the static initialiser.
     */
    private static Object getSessionStateEntry(Object[] args) {
        int flow = SessionManager.flowCounter;
        int step = flow + 85;
        flowCounterNext = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flow += 7;
        int next = flow % 128;
        flowCounterNext = next;
        int advanced = next + 115;
        SessionManager.flowCounter = advanced % 128;
        if (advanced % 2 != 0) {
            int parity = SessionManager.parityCounter;
            int masked = parity & 0x54;
            int combined = parity ^ 0x54 | masked;
            int mixed = (masked | combined) % (combined ^ masked);
            parityCounterNext = mixed % 4498;
            if (mixed >> 3 != 0) {
                return SessionManager.sessionState;
            }
        } else {
            int parity = SessionManager.parityCounter;
            int masked = parity & 0x77;
            int combined = parity ^ 0x77 | masked;
            int mixed = ((masked | combined) << 1) - (combined ^ masked);
            parityCounterNext = mixed % 128;
            if (mixed % 2 != 0) {
                return SessionManager.sessionState;
            }
        }
        next += 25;
        SessionManager.flowCounter = next % 128;
        SessionState state = SessionManager.sessionState;
        int unused = 95 / 0;
        return state;
    }

    /**
     * Looks up a descriptor that initialize registered and gives null for an unknown name. It
     * reads the static instance rather than this object, so initialize must have run even when the
     * method is called on a manager reference.
     */
    public TokenDescriptor getToken(String name) {
        try {
            synchronized (this) {
                flowCounterNext = (flowCounter + 29) % 128;
                TokenDescriptor descriptor = instance.tokens.get(name);
                int step = flowCounterNext + 1;
                flowCounter = step % 128;
                Throwable failure;
                try {
                    if (step % 2 == 0) {
                        return descriptor;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the DefaultServiceFactory created together with the instance; the field is final, so
     * repeated calls give the same object.
     */
    @Override
    public ServiceFactory getServiceFactory() {
        try {
            synchronized (this) {
                int step = flowCounterNext + 121;
                int counter = step % 128;
                flowCounter = counter;
                if (step % 2 == 0) {
                    ServiceFactory factory = instance.serviceFactory;
                    counter += 85;
                    flowCounterNext = counter % 128;
                    Throwable failure;
                    try {
                        if (counter % 2 != 0) {
                            return factory;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    throw failure;
                }
                ServiceFactory factory = instance.serviceFactory;
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates the password-manager access on first use and keeps it. If construction fails, the
     * failure is reported through SdkRuntime.dispatch and turned into IdpRuntimeException, and the
     * field stays null, so a later call tries again.
     */
    public PasswordManagerAccess getPasswordManager() {
        try {
            DefaultPasswordManagerAccess result;
            synchronized (this) {
                SessionManager current = SessionManager.instance;
                if (current.passwordManager == null) {
                    try {
                        current.passwordManager = new DefaultPasswordManagerAccess();
                    } catch (PasswordManagerException e) {
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        Object[] errorTag = new Object[1];
                        decodeString("", 1 - packedPositionGroup,
                                errorTag);
                        SdkRuntime.dispatch(new Object[]{((String) errorTag[0]).intern(), e},
                                -263754920, 263754929, (int) System.currentTimeMillis());
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        byte third = (byte) (second + 1);
                        String message;
                        try {
                            Object[] getter = new Object[1];
                            decodeShort(first, second, third, getter);
                            // The message comes from a getter on PasswordManagerException found by
                            // a decoded name. If that reflective call fails, the underlying cause
                            // surfaces instead of the wrapper.
                            message = (String) PasswordManagerException.class.getMethod((String) getter[0], null)
                                    .invoke(e, null);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        Object[] formatArgs = {e};
                        throw new IdpRuntimeException(message, formatArgs);
                    }
                }
                result = SessionManager.instance.passwordManager;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public CallbackProvider getCallbackProvider() {
        try {
            DefaultCallbackProvider result;
            synchronized (this) {
                if (instance.callbackProvider == null) {
                    getPasswordManager();
                    try {
                        instance.callbackProvider = new DefaultCallbackProvider(instance.passwordManager);
                    } catch (PasswordManagerException e) {
                        Object[] logArgs = new Object[2];
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] errorTag = new Object[1];
                        decodeString("",
                                1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), errorTag);
                        logArgs[0] = ((String) errorTag[0]).intern();
                        logArgs[1] = e;
                        SdkRuntime.dispatch(logArgs, -263754920, 263754929,
                                (int) System.currentTimeMillis());
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        byte third = (byte) (second + 1);
                        String message;
                        try {
                            Object[] getter = new Object[1];
                            decodeShort(first, second, third, getter);
                            message = (String) PasswordManagerException.class.getMethod((String) getter[0], null)
                                    .invoke(e, null);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        Object[] formatArgs = {e};
                        throw new IdpRuntimeException(message, formatArgs);
                    } catch (IdpCodeException e) {
                        Object[] logArgs = new Object[2];
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] warnTag = new Object[1];
                        decodeString("",
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1, warnTag);
                        logArgs[0] = ((String) warnTag[0]).intern();
                        logArgs[1] = e;
                        SdkRuntime.dispatch(logArgs, 1628409646, -1628409642,
                                (int) System.currentTimeMillis());
                        instance.callbackProvider = new DefaultCallbackProvider(e);
                    }
                    // callbackProvider is already set when warmUp runs. If warmUp throws, the next
                    // call returns the provider without running warmUp again.
                    instance.warmUp();
                }
                result = instance.callbackProvider;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs a one-off reflective lookup whose outcome is only reported through SdkRuntime.dispatch.
     * It holds the manager's lock throughout, and warmedUp becomes true only when a matching entry
     * is found and its value has been read.
     */
    private void warmUp() {
        try {
            synchronized (this) {
                int step = flowCounterNext + 91;
                flowCounter = step % 128;
                done: {
                    String className;
                    if (step % 2 != 0) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char keyMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int rgb = Color.rgb(0, 1, 1);
                        Object[] decoded = new Object[1];
                        decodeStream("", keyMask, "", -16777216 >>> rgb,
                                "", decoded);
                        className = (String) decoded[0];
                        // When an earlier run has completed, the method ends here, after the class
                        // name has been decoded.
                        if (warmedUp) {
                            break done;
                        }
                    } else {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char keyMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int rgb = Color.rgb(0, 0, 0);
                        Object[] decoded = new Object[1];
                        decodeStream("", keyMask, "", -16777216 - rgb,
                                "", decoded);
                        className = (String) decoded[0];
                        if (warmedUp) {
                            break done;
                        }
                    }
                    Context context = ContextProvider.getContext();
                    Throwable failure;
                    failed: {
                        Object parentEntry;
                        try {
                            char keyMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int indexOf = TextUtils.indexOf("", '0', 0);
                            Object[] contextClassName = new Object[1];
                            decodeStream("", keyMask, "", indexOf - 1983935646,
                                    "",
                                    contextClassName);
                            Class<?> contextClass = Class.forName((String) contextClassName[0]);
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            Object[] methodName = new Object[1];
                            decodeStringAlt("",
                                    packedPositionGroup + 1, methodName);
                            // If this first reflective getter on the context returns null, warmUp
                            // ends without an error and warmedUp stays false.
                            Object baseEntry = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                            if (baseEntry == null) {
                                break done;
                            }
                            Class<?> entryClass = Class.forName(className);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char parentMask = (char) (8747 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            int size = View.MeasureSpec.getSize(0);
                            Object[] parentMethod = new Object[1];
                            decodeStream("", parentMask, "", -1514247057 - size,
                                    "",
                                    parentMethod);
                            parentEntry = entryClass.getMethod((String) parentMethod[0], null).invoke(baseEntry, null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        Object[] childName = new Object[1];
                        decodeIndexed(null, "",
                                null, (tapTimeout >> 16) + 127, childName);
                        String childNameText = ((String) childName[0]).intern();
                        flowCounter = (flowCounterNext + 79) % 128;
                        Object childEntry;
                        try {
                            // The child is built from parentEntry and a decoded name, using the
                            // constructor of className that takes an instance of the same class
                            // and a String.
                            Object[] constructorArgs = {parentEntry, childNameText};
                            childEntry = Class.forName(className).getDeclaredConstructor(Class.forName(className), String.class)
                                    .newInstance(constructorArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The filter accepts an entry only when its name equals one decoded name;
                        // the directory argument is ignored.
                        FilenameFilter filter = new FilenameFilter() {
                            private static char filterChar;
                            private static int filterSeed = 0;
                            private static byte[] filterTable = null;
                            private static int filterMask;
                            private static long filterKey;
                            private static int filterCounter;
                            private static int filterCounterNext;
                            private static int acceptCounter;
                            private static int acceptCounterNext;
                            private static int resultCounter;
                            private static int resultCounterNext;

                            static {
                                initFilterTable();
                                filterCounter = 0;
                                filterCounterNext = 1;
                                acceptCounter = 0;
                                acceptCounterNext = 1;
                                initFilterKeys();
                                resultCounter = 0;
                                resultCounterNext = 1;
                                acceptCounterNext = (acceptCounter + 103) % 128;
                            }

                            // Uses the same key-and-box scheme as decodeStream, but with this
                            // filter's own key fields and with filterCounter updated along the
                            // way.
                            private static void decodeFilterName(String keySource, int boxShift, String data,
                                    String boxSource, char keyMask, Object[] out) {
                                try {
                                    Object boxValue;
                                    if (boxSource != null) {
                                        int step = filterCounterNext + 43;
                                        filterCounter = step % 128;
                                        if (step % 2 != 0) {
                                            boxSource.toCharArray();
                                            throw null;
                                        }
                                        boxValue = boxSource.toCharArray();
                                    } else {
                                        boxValue = boxSource;
                                    }
                                    char[] boxChars = (char[]) boxValue;
                                    Object dataValue;
                                    if (data != null) {
                                        dataValue = data.toCharArray();
                                        filterCounterNext = (filterCounter + 9) % 128;
                                    } else {
                                        dataValue = data;
                                    }
                                    char[] input = (char[]) dataValue;
                                    Object keyValue;
                                    if (keySource != null) {
                                        filterCounter = (filterCounterNext + 47) % 128;
                                        keyValue = keySource.toCharArray();
                                    } else {
                                        keyValue = keySource;
                                    }
                                    char[] keyChars = (char[]) keyValue;
                                    CharSlot slot = new CharSlot();
                                    int keyLength = keyChars.length;
                                    char[] state = new char[keyLength];
                                    int boxLength = boxChars.length;
                                    char[] box = new char[boxLength];
                                    System.arraycopy(keyChars, 0, state, 0, keyLength);
                                    System.arraycopy(boxChars, 0, box, 0, boxLength);
                                    state[0] ^= keyMask;
                                    box[2] += (char) boxShift;
                                    int length = input.length;
                                    char[] output = new char[length];
                                    slot.index = 0;
                                    while (slot.index < length) {
                                        filterCounter = (filterCounterNext + 61) % 128;
                                        Throwable failure;
                                        failed: {
                                            int first;
                                            int second;
                                            try {
                                                Object[] callArgs = {slot};
                                                Object method = ReflectionCache.methods.get(-1622664171);
                                                if (method == null) {
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    method = ((Class) ReflectionCache.loadClass(20
                                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 53852),
                                                            54 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                            .getMethod("", Object.class);
                                                    ReflectionCache.methods.put(-1622664171, method);
                                                }
                                                first = (Integer) ((Method) method).invoke(null, callArgs);
                                                Object[] nextArgs = {slot};
                                                Object nextMethod = ReflectionCache.methods.get(275200900);
                                                if (nextMethod == null) {
                                                    nextMethod = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 17,
                                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                            TextUtils.lastIndexOf("", '0', 0, 0) + 20))
                                                            .getMethod("", Object.class);
                                                    ReflectionCache.methods.put(275200900, nextMethod);
                                                }
                                                second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                            char stateChar = state[slot.index % 4];
                                            char boxChar = box[first];
                                            try {
                                                Object[] callArgs = new Object[3];
                                                callArgs[2] = (int) boxChar;
                                                callArgs[1] = stateChar * 32718;
                                                callArgs[0] = slot;
                                                Object method = ReflectionCache.methods.get(-903523856);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass(19 - TextUtils.indexOf("", "", 0),
                                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 91);
                                                    byte nameFirst = (byte) 0;
                                                    byte nameSecond = (byte) nameFirst;
                                                    Object[] name = new Object[1];
                                                    decodeFilterShort(nameFirst, nameSecond, (byte) nameSecond, name);
                                                    method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                                                    ReflectionCache.methods.put(-903523856, method);
                                                }
                                                ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                            char mixedState = state[second];
                                            char mixedBox = box[first];
                                            char decoded;
                                            try {
                                                Object[] callArgs = new Object[2];
                                                callArgs[1] = (int) mixedBox;
                                                callArgs[0] = mixedState * 32718;
                                                Object method = ReflectionCache.methods.get(2137956263);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass(19 - TextUtils.indexOf("", "", 0, 0),
                                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                            302 - (ViewConfiguration.getTouchSlop() >> 8));
                                                    byte nameFirst = (byte) 0;
                                                    byte nameSecond = (byte) (nameFirst + 1);
                                                    Object[] name = new Object[1];
                                                    decodeFilterShort(nameFirst, nameSecond, (byte) (nameSecond - 1), name);
                                                    method = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectionCache.methods.put(2137956263, method);
                                                }
                                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                            box[second] = decoded;
                                            state[second] = slot.value;
                                            int index = slot.index;
                                            char inputChar = input[slot.index];
                                            long mixed = state[second] ^ inputChar;
                                            long key = filterKey;
                                            output[index] = (char) (int) ((int) (filterMask ^ 0x32400aa35a2e37e1L)
                                                    ^ (mixed ^ (key ^ 0x32400aa35a2e37e1L))
                                                    ^ (char) (int) (filterChar ^ 0x32400aa35a2e37e1L));
                                            slot.index++;
                                            continue;
                                        }
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                    out[0] = new String(output);
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            @Override
                            public boolean accept(File file, String name) {
                                // The counter updates around the comparison do not affect the
                                // boolean that accept returns.
                                int acceptNext = acceptCounterNext;
                                acceptCounter = (acceptNext + 5) % 128;
                                int step = acceptNext + 67;
                                acceptCounter = step % 128;
                                int ignored = step % 2;
                                int resultNext = resultCounterNext;
                                int xored = resultNext ^ 0x4b;
                                int doubled = -(-((resultNext & 0x4b) << 1));
                                resultCounter = (((xored | doubled) << 1) - (doubled ^ xored)) % 128;
                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                char keyMask = (char) View.resolveSize(0, 0);
                                Object[] expected = new Object[1];
                                decodeFilterName("", 120947329 + lastIndexOf,
                                        "",
                                        "", keyMask, expected);
                                boolean matches = name.equals(((String) expected[0]).intern());
                                acceptCounterNext = (acceptCounter + 123) % 128;
                                int result = resultCounter;
                                resultCounterNext = ((result & ~0xb
                                        | ~result & 0xb) + ((result & 0xb) << 1)) % 128;
                                return matches;
                            }

                            static void initFilterTable() {
                                filterTable = new byte[]{};
                                filterSeed = 180;
                            }

                            static void initFilterKeys() {
                                // These key fields feed decodeFilterName in the same way that
                                // streamKey, streamMask and streamChar feed decodeStream.
                                filterKey = -5498998225696442269L;
                                filterMask = 1512978401;
                                filterChar = '\u37e1';
                            }

                            // Produces 1 - 3 * first bytes. The first byte is 99 + 7 * second, and
                            // each later byte subtracts the next table delta, reading the table
                            // from index third * 4 + 4 onward.
                            private static void decodeFilterShort(int first, int second, int third, Object[] out) {
                                int value = second * 7 + 99;
                                int position = third * 4 + 4;
                                byte[] table = filterTable;
                                int last = first * 3;
                                byte[] bytes = new byte[1 - last];
                                int index;
                                if (table == null) {
                                    int current = position;
                                    position++;
                                    value = -value + current;
                                    index = 0;
                                } else {
                                    index = 0;
                                }
                                while (true) {
                                    bytes[index] = (byte) value;
                                    if (index == 0 - last) {
                                        out[0] = new String(bytes, 0);
                                        return;
                                    }
                                    byte delta = table[position];
                                    index++;
                                    position++;
                                    value = -delta + value;
                                }
                            }
                        };
                        Object[] matches;
                        try {
                            Object[] filterArgs = {filter};
                            Class<?> entryClass = Class.forName(className);
                            int argb = Color.argb(0, 0, 0, 0);
                            Object[] listMethod = new Object[1];
                            decodeStringAlt("",
                                    argb + 1, listMethod);
                            // The reflective method takes a FilenameFilter and returns an array of
                            // the entries it accepts.
                            matches = (Object[]) entryClass.getMethod((String) listMethod[0], FilenameFilter.class)
                                    .invoke(childEntry, filterArgs);
                            // A null result ends warmUp without an error.
                            if (matches == null) {
                                break done;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        flowCounter = (flowCounterNext + 19) % 128;
                        // An empty result also ends warmUp without an error. Only the first match
                        // is used.
                        if (matches.length == 0) {
                            break done;
                        }
                        Object firstMatch = matches[0];
                        long value;
                        try {
                            Class<?> entryClass = Class.forName(className);
                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                            Object[] valueMethod = new Object[1];
                            decodeStringAlt("",
                                    1 - offsetAfter, valueMethod);
                            value = (Long) entryClass.getMethod((String) valueMethod[0], null).invoke(firstMatch, null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                        Object[] firstPart = new Object[1];
                        decodeIndexed(null, "", null, (jumpTapTimeout >> 16) + 127, firstPart);
                        String firstText = ((String) firstPart[0]).intern();
                        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                        Object[] secondPart = new Object[1];
                        decodeIndexed(null, "", null, (keyRepeatTimeout >> 16) + 127, secondPart);
                        // The long read from the first match is appended in decimal after two
                        // decoded text parts, and the result is passed with a decoded tag to
                        // SdkRuntime.dispatch.
                        String logMessage = firstText + ((String) secondPart[0]).intern() + value;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Object[] infoTag = new Object[1];
                        decodeString("",
                                currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, infoTag);
                        SdkRuntime.dispatch(new Object[]{((String) infoTag[0]).intern(), logMessage},
                                -1098928088, 1098928101, (int) System.currentTimeMillis());
                        // This is the only place the flag is set. Exceptions earlier in the lookup
                        // are rethrown as their underlying cause and leave it false.
                        warmedUp = true;
                        flowCounterNext = (flowCounter + 57) % 128;
                        break done;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates a DefaultSessionCallback on first use and returns the same object on every later
     * call that returns normally.
     */
    @Override
    public SessionCallback getSessionCallback() {
        try {
            synchronized (this) {
                flowCounterNext = (flowCounter + 39) % 128;
                SessionManager current = SessionManager.instance;
                if (current.sessionCallback == null) {
                    current.sessionCallback = new DefaultSessionCallback();
                }
                SessionCallback callback = SessionManager.instance.sessionCallback;
                int step = flowCounter + 75;
                flowCounterNext = step % 128;
                Throwable failure;
                try {
                    if (step % 2 != 0) {
                        return callback;
                    }
                    try {
                        int unused = 42 / 0;
                        return callback;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resolves key through SdkRuntime.resolve while holding the class lock, so the lookup cannot
     * overlap initialize.
     */
    public static MenuInfo lookup(EntryKey key) {
        MenuInfo entry;
        synchronized (SessionManager.class) {
            int step = flowCounter + 87;
            flowCounterNext = step % 128;
            if (step % 2 == 0) {
                SdkRuntime.resolve(key);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            entry = SdkRuntime.resolve(key);
            flowCounter = (flowCounterNext + 39) % 128;
        }
        return entry;
    }

    /**
     * Reads a Bundle from an object obtained through the context, then binds this manager's
     * serviceConnection. The bind goes ahead when a decoded flag in the Bundle is true, and also
     * when it is not, unless the version test below skips it.
     */
    private void bindService() {
        synchronized (this) {
            flowCounterNext = (flowCounter + 55) % 128;
            Context context = ContextProvider.getContext();
            // Leaving skip ends the method without binding. Leaving bind jumps straight to the
            // binding step. Leaving check early falls through to the version test.
            skip: {
                bind: {
                    check: {
                        Object contextService;
                        Throwable failure;
                        try {
                            char keyMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] contextClassName = new Object[1];
                            decodeStream("", keyMask, "",
                                    -1983935646 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    "",
                                    contextClassName);
                            Class<?> contextClass = Class.forName((String) contextClassName[0]);
                            char methodMask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 25175);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Object[] methodName = new Object[1];
                            decodeStream("", methodMask, "",
                                    456705067 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    "",
                                    methodName);
                            // Each reflective step here and below unwraps a wrapped cause. Any
                            // failure is stored and jumps to the version test instead of aborting
                            // the method.
                            contextService = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable unwrapped) {
                                failure = unwrapped;
                                break check;
                            }
                        }
                        Object contextName;
                        try {
                            char keyMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                            Object[] contextClassName = new Object[1];
                            decodeStream("", keyMask, "",
                                    (minimumFlingVelocity >> 16) - 1983935647,
                                    "",
                                    contextClassName);
                            Class<?> contextClass = Class.forName((String) contextClassName[0]);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] methodName = new Object[1];
                            decodeStringAlt("",
                                    globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, methodName);
                            contextName = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable unwrapped) {
                                failure = unwrapped;
                                break check;
                            }
                        }
                        Object info;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = 128;
                            callArgs[0] = contextName;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char keyMask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] serviceClassName = new Object[1];
                            decodeStream("", keyMask, "",
                                    1642449298 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    "",
                                    serviceClassName);
                            Class<?> serviceClass = Class.forName((String) serviceClassName[0]);
                            char methodMask = (char) (TextUtils.indexOf("", "") + 50798);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] methodName = new Object[1];
                            decodeStream("", methodMask, "",
                                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    "",
                                    methodName);
                            // The object returned by this call holds the Bundle field read next.
                            // It is called with the context's name and the int 128.
                            info = serviceClass.getMethod((String) methodName[0], String.class, int.class)
                                    .invoke(contextService, callArgs);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable unwrapped) {
                                failure = unwrapped;
                                break check;
                            }
                        }
                        try {
                            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                            Object[] infoClassName = new Object[1];
                            decodeStringAlt("",
                                    (scrollBarFadeDuration >> 16) + 1, infoClassName);
                            Class<?> infoClass = Class.forName((String) infoClassName[0]);
                            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                            Object[] fieldName = new Object[1];
                            decodeStringAlt("",
                                    (minimumFlingVelocity >> 16) + 1, fieldName);
                            Bundle bundle = (Bundle) infoClass.getField((String) fieldName[0]).get(info);
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            Object[] flagName = new Object[1];
                            decodeString("",
                                    1 - normalizeMetaState, flagName);
                            // getBoolean gives false when the key is missing, so only an explicit
                            // true goes straight to binding.
                            if (bundle.getBoolean(((String) flagName[0]).intern(), false)) {
                                break bind;
                            }
                        } catch (Throwable e) {
                            // A failure while reading the Bundle is recorded and control reaches
                            // the version test, just as when the flag is false.
                            failure = e;
                        }
                    }
                    // When the flag was not true, binding is skipped only if this step is even and
                    // Build.VERSION.SDK_INT is at most 39. In every other case the code still
                    // binds.
                    int step = flowCounter + 9;
                    flowCounterNext = step % 128;
                    if (step % 2 == 0 && Build.VERSION.SDK_INT <= 39) {
                        break skip;
                    }
                }
                // All binding errors are swallowed, so bindService never throws. A failed bind
                // leaves authService as it was.
                try {
                    Context appContext = ContextProvider.getContext();
                    Object intent;
                    try {
                        // The target object is built from the application context and
                        // FingerprintService.class, using the two-argument constructor whose first
                        // parameter type is a decoded class name.
                        Object[] constructorArgs = new Object[2];
                        constructorArgs[1] = FingerprintService.class;
                        constructorArgs[0] = appContext;
                        int red = Color.red(0);
                        Object[] intentClassName = new Object[1];
                        decodeStringAlt("",
                                red + 1, intentClassName);
                        Class<?> intentClass = Class.forName((String) intentClassName[0]);
                        Class[] parameterTypes = new Class[2];
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char keyMask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        Object[] contextClassName = new Object[1];
                        decodeStream("", keyMask, "", (tapTimeout >> 16) - 1983935647,
                                "",
                                contextClassName);
                        parameterTypes[0] = Class.forName((String) contextClassName[0]);
                        parameterTypes[1] = Class.class;
                        intent = intentClass.getDeclaredConstructor(parameterTypes).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context bindContext = ContextProvider.getContext();
                    ServiceConnection connection = this.serviceConnection;
                    try {
                        // bindArgs are the target object, this manager's serviceConnection and the
                        // int 1. The parameter types are resolved separately from decoded names
                        // before the call.
                        Object[] bindArgs = new Object[3];
                        bindArgs[2] = 1;
                        bindArgs[1] = connection;
                        bindArgs[0] = intent;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char keyMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int edgeSlop = ViewConfiguration.getEdgeSlop();
                        Object[] contextClassName = new Object[1];
                        decodeStream("", keyMask, "", -1983935647 - (edgeSlop >> 16),
                                "",
                                contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] methodName = new Object[1];
                        decodeStringAlt("",
                                makeMeasureSpec + 1, methodName);
                        String bindMethod = (String) methodName[0];
                        Class[] parameterTypes = new Class[3];
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int variant = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] intentClassName = new Object[1];
                        decodeStringAlt("",
                                variant, intentClassName);
                        parameterTypes[0] = Class.forName((String) intentClassName[0]);
                        parameterTypes[1] = ServiceConnection.class;
                        parameterTypes[2] = int.class;
                        ((Boolean) contextClass.getMethod(bindMethod, parameterTypes).invoke(bindContext, bindArgs)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * Reads the field under this manager's lock, the same lock the connection callbacks hold while
     * they write it, so a caller never sees a partly finished connect or death sequence.
     */
    public IAuthService getAuthService() {
        IAuthService service;
        synchronized (this) {
            int step = flowCounterNext + 37;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                service = this.authService;
                try {
                    int unused = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                service = this.authService;
            }
        }
        return service;
    }

    /**
     * Called from the static initialiser before any decoding. decodeStream reads streamKey,
     * streamMask and streamChar, and decodeStringAlt reads altStringKey.
     */
    static void initStreamKeys() {
        streamKey = 3620905797114804193L;
        streamMask = 1512978401;
        streamChar = '\u1e6c';
        altStringKey = 7545383533285882124L;
    }

    /**
     * stringKey feeds decodeString. alphabet, indexOffsetSeed and the two input flags steer
     * decodeIndexed.
     */
    static void initDecodeKeys() {
        stringKey = 2423681460033551572L;
        alphabet = new char[]{};
        indexOffsetSeed = -33558738;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Supplies the deltas that decodeName reads. The low bits of nameSeed choose the first
     * argument at several reflective lookups.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 71;
    }

    /**
     * Supplies the deltas that decodeShort reads when exception getters are looked up.
     */
    static void initShortTable() {
        shortTable = new byte[]{};
        shortSeed = 31;
    }

    /** Decodes a member name from the name table into {@code out[0]}. */
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        // Produces 2 * second + 1 bytes. The first byte is 116 - first, and each following one
        // adds the next table delta, reading the table from index third + 5 onward. The bytes
        // become chars with a zero high byte.
        int position = third + 4;
        byte[] table = nameTable;
        int value = 116 - first;
        int length = second * 2 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = length + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            index = next;
        }
    }

    /** Decodes a member name from the short table into {@code out[0]}. */
    private static void decodeShort(byte first, byte second, short third, Object[] out) {
        // Produces third * 4 + 10 bytes. The first byte is 103 - 2 * first, and each following one
        // subtracts the next table delta and 7, reading the table from index second + 5 onward.
        int scaled = third * 4;
        int position = second + 4;
        byte[] table = SessionManager.shortTable;
        int value = 103 - first * 2;
        byte[] bytes = new byte[scaled + 10];
        int last = scaled + 9;
        int index;
        if (table == null) {
            index = 0;
            value = value + -last - 7;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -table[position] - 7;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave methods that declare no
     * exception. The method never returns, and its RuntimeException return type lets callers write
     * throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
