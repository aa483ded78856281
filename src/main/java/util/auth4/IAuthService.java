/*
 * Sends a byte array across a Binder connection to a service and returns the byte array it
 * produces. AuthStub is the service-side base: onTransact unpacks transaction code 1, calls the
 * subclass's process and writes back the result followed by the input array. pick routes either to
 * asInterface, which hands out a same-process implementation or wraps a remote IBinder in
 * AuthProxy, or to defaultStub, which returns AuthProxy.defaultImpl. AuthProxy.process writes an
 * interface token and the input into a Parcel, transacts code 1, then reads the result and copies
 * the echoed bytes back into the caller's array. Interface descriptors are built at runtime by
 * decodeString and cipherBlocks, whose rounds call helper methods found by reflection and cached
 * in ReflectionCache.methods. Most methods also update static counters kept modulo 128, which
 * every call in a class shares.
 */
package util.auth4;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.Counter;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public interface IAuthService extends IInterface {
    /**
     * Takes the input bytes and returns the output bytes. Through AuthProxy the work runs wherever
     * the binder lives, and the input array may come back overwritten with the bytes the remote
     * side echoes.
     */
    byte[] process(byte[] inData) throws RemoteException;

    /**
     * Subclasses supply process. The constructor registers the instance with attachInterface, so a
     * caller in the same process can get it back from queryLocalInterface without marshalling.
     */
    abstract class AuthStub extends Binder implements IAuthService {
        /**
         * Shared branch counters. Each update reduces a sum with % 128, and each method advances
         * them as it runs, so their values depend on the history of calls across all instances.
         */
        private static int stateC;
        private static int stateB;
        private static int stateA;
        /**
         * Four 16-bit key halves set by initKeys and read by decodeString. keyD and keyB are XORed
         * with a 64-bit constant and then narrowed to char, so only the low 16 bits of that
         * constant affect the key used.
         */
        private static char keyC;
        private static char keyD;
        private static int poolSeed;
        private static char keyA;
        /**
         * Byte table read by decodeLiteral. initPool replaces the null start value with an array
         * before any decoding can run.
         */
        private static byte[] stringPool = null;
        private static int stateD;
        private static char keyB;
        private static int cursorA;
        private static int cursorB;

        public static Object pick(Object[] valuePool, int queryA, int queryB, int queryC) {
            stateB = (stateA + 63) % 128;
            int notA = ~queryA;
            int notB = ~queryB;
            int notC = ~queryC;
            int notAOrC = ~(queryC | queryA);
            // Checking all eight bit combinations of (a, b, c) gives a per-bit weight of a + b.
            // For example, a=1, b=1, c=0 gives -519 + 521 = 2, and a=0, b=1, c=1 gives 521 - 1040
            // + 520 = 1. The whole sum therefore equals queryA + queryB in 32-bit arithmetic.
            Object resolved = queryA * -519 + queryB * 521 + (~(queryB | queryC) | ~(notA | notB | notC)) * 520
                    + (~(notB | notC) | notAOrC) * -1040
                    + (~(queryA | notB) | ~(notA | notC) | notAOrC) * 520 != 1 ? defaultStub(valuePool) : asInterface(valuePool);
            int next = stateB + 21;
            stateA = next % 128;
            if (next % 2 != 0) {
                int trap = 48 / 0;
            }
            return resolved;
        }

        /**
         * Registers this stub under the decoded descriptor. The same string must reach
         * attachInterface, queryLocalInterface in asInterface and enforceInterface in onTransact,
         * or local lookups and token checks will not match.
         */
        public AuthStub() {
            Object[] reference = new Object[1];
            // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1. That makes
            // the length 58, the same length the other descriptor call sites pass.
            int bpp = ImageFormat.getBitsPerPixel(0);
            decodeString("",
                    57 - bpp,
                    reference);
            // Interning gives every call site the same String instance for the descriptor.
            attachInterface(this, ((String) reference[0]).intern());
        }

        /**
         * Converts binderRef[0] into an IAuthService. It returns null for a null binder, may
         * return the local object found through queryLocalInterface, and otherwise returns a new
         * AuthProxy that forwards calls over the binder.
         */
        private static Object asInterface(Object[] binderRef)
        {
            stateB = (stateA + 67) % 128;
            IBinder binder = (IBinder) binderRef[0];
            stateA = (stateB + 97) % 128;
            stateC = (((stateD | 0x13) << 1) - (stateD ^ 0x13)) % 128;
            // A null binder yields null unless the parity check on stateD throws first. Callers
            // must handle a null result.
            if (binder == null) {
                int sum = (stateD & 0x2f) + (stateD | 0x2f);
                stateC = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                stateC = ((stateD ^ 9) + ((stateD & 9) << 1)) % 128;
                return null;
            }
            Object[] reference = new Object[1];
            long uptime = SystemClock.uptimeMillis();
            // sign(uptime) + 57 gives 58 whenever uptimeMillis is positive, the same descriptor
            // length the constructor uses.
            decodeString("",
                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 57,
                    reference);
            // queryLocalInterface returns the object registered by attachInterface only when the
            // binder lives in this process. A remote binder gives null, which leads to the proxy
            // path.
            IInterface localInterface = binder.queryLocalInterface(((String) reference[0]).intern());
            if (localInterface != null) {
                int base = stateA;
                stateB = (base + 79) % 128;
                int shifted = stateC + 118;
                int seed = (~shifted + (shifted << 1)) % 128;
                stateD = seed;
                // A local IAuthService is returned directly only when base + 73 is odd. When it is
                // even, control falls through, and even a local binder is wrapped in an AuthProxy.
                if (localInterface instanceof IAuthService) {
                    int check = base + 73;
                    stateB = check % 128;
                    if (check % 2 != 0) {
                        int doubled = (seed | 1) << 1;
                        int negated = -(seed ^ 1);
                        int sum = (doubled & negated) + (doubled | negated);
                        stateC = sum % 128;
                        IAuthService service;
                        if (sum % 2 != 0) {
                            int guard = base + 89;
                            stateB = guard % 128;
                            if (guard % 2 != 0) {
                                service = (IAuthService) localInterface;
                                int trap = 62 / 0;
                            } else {
                                service = (IAuthService) localInterface;
                            }
                        } else {
                            service = (IAuthService) localInterface;
                        }
                        int total = (seed & 0x5f) + (seed | 0x5f);
                        stateC = total % 128;
                        if (total % 2 != 0) {
                            base += 77;
                            stateB = base % 128;
                            if (base % 2 != 0) {
                                throw null;
                            }
                        }
                        return service;
                    }
                }
            }
            // Remote case, or a local object that did not take the direct return: the proxy
            // marshals each process call through the binder.
            AuthProxy proxy = new AuthProxy(binder);
            int next = (stateA + 7) % 128;
            stateB = next;
            int code = stateC;
            int flipped = code ^ 0x1f;
            int sum = ((code & 0x1f | flipped) << 1) - flipped;
            stateD = sum % 128;
            if (sum % 2 == 0) {
                next += 53;
                stateA = next % 128;
                int trap = 42 / 0;
            }
            return proxy;
        }

        /**
         * Always returns this. The counter arithmetic changes only the static state, never the
         * returned value.
         */
        @Override
        public IBinder asBinder() {
            int next = stateA + 65;
            int mixed = next % 128;
            stateB = mixed;
            int code = stateC;
            stateD = (code + 87) % 128;
            int check = mixed + 79;
            stateA = check % 128;
            if (check % 2 != 0) {
                stateD = 0;
            } else {
                code += 27;
                stateD = code % 128;
                if (code % 2 != 0) {
                    return this;
                }
            }
            mixed += 27;
            stateA = mixed % 128;
            return this;
        }

        /**
         * Dispatches incoming transactions. It builds the descriptor first, because both the
         * INTERFACE_TRANSACTION reply and the token check for code 1 need it.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            stateA = (stateB + 107) % 128;
            stateC = (((stateD | 0x1e) << 1) - (stateD ^ 0x1e) - 1) % 128;
            Object[] ref = new Object[1];
            // getWindowTouchSlop is a small value, so shifting it right by 8 gives 0 for the usual
            // slop values and the length stays at 58, as elsewhere.
            int value = (ViewConfiguration.getWindowTouchSlop() >> 8) + 58;
            decodeString("",
                    value,
                    ref);
            String validator = ((String) ref[0]).intern();
            switch (code) {
                // Answers the framework's descriptor query with the same string the proxy writes
                // as its interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(validator);
                    int mixed = (stateD & 109) - ~(stateD | 109) - 1;
                    stateC = mixed % 128;
                    if (mixed % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    stateB = (stateA + 63) % 128;
                    return true;
                }
                case 1: {
                    // Reads the token written by writeInterfaceToken and checks it against the
                    // descriptor. A mismatch raises SecurityException before process sees any
                    // data.
                    data.enforceInterface(validator);
                    // Reads the length-prefixed array written by AuthProxy.writeByteArray. A null
                    // written by the caller comes back as null.
                    byte[] bytes = data.createByteArray();
                    byte[] result = process(bytes);
                    // The reply layout has to match AuthProxy.process exactly: exception header,
                    // result array, then the input array, which may have been modified.
                    // readException, createByteArray and readByteArray consume it in that order.
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    // Sends the input array back so that changes process makes to it in place
                    // reach the caller's array through readByteArray.
                    reply.writeByteArray(bytes);
                    int configured = stateB;
                    int check = configured + 69;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        int mixed = (stateD & ~0x14 | ~stateD & 0x14) - ~-(-((stateD & 0x14) + 1)) - 1;
                        stateC = mixed * 23589;
                        if (mixed / 3 == 0) {
                            return true;
                        }
                    } else {
                        int mixed = (stateD & ~0x41 | ~stateD & 0x41) - ~-(-((stateD & 0x41) << 1)) - 1;
                        stateC = mixed % 128;
                        if (mixed % 2 == 0) {
                            return true;
                        }
                    }
                    stateA = (configured + 41) % 128;
                    int trap = 28 / 0;
                    configured += 97;
                    stateA = configured % 128;
                    return true;
                }
                default: {
                    // Codes other than 1 go to Binder.onTransact, which handles standard framework
                    // codes and returns false for unknown ones. A false reply makes the proxy try
                    // defaultImpl.
                    boolean result2 = super.onTransact(code, data, reply, flags);
                    stateC = ((stateD & 117) - ~((stateD | 117)) - 1) % 128;
                    int check = stateB + 77;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    return result2;
                }
            }
        }

        // Decodes an encoded string in two-char blocks through reflectively resolved cipher rounds.
        private static void decodeString(String base, int length, Object[] destination) {
            // values must have an even length, because each step reads the pair at counter.index
            // and counter.index + 1. An odd length would index past the end. length must not
            // exceed values.length, or the final String constructor throws.
            try {
                // Advances the cursor counters. This bookkeeping does not change the characters
                // produced.
                int cursor = cursorB;
                cursorA = (cursor + 111) % 128;
                Object source;
                if (base != null) {
                    cursor += 93;
                    cursorA = cursor % 128;
                    source = base.toCharArray();
                } else {
                    source = base;
                }
                char[] values = (char[]) source;
                Counter counter = new Counter();
                char[] resultBuffer = new char[values.length];
                counter.index = 0;
                char[] block = new char[2];
                // The loop body never increments counter.index itself. It ends only because the
                // reflective helper called with (counter, counter) after each block advances the
                // index.
                while (counter.index < values.length) {
                    block[0] = values[counter.index];
                    block[1] = values[counter.index + 1];
                    // Per-block round constant. Each of the 16 rounds subtracts 40503, so it runs
                    // 58224, 17721, -22782, and so on. Only its sum with low or block[1] enters
                    // the XOR.
                    int salt = 58224;
                    for (int i = 0; i < 16; i++) {
                        char high = block[1];
                        char low = block[0];
                        // Narrowing to char keeps only the low 16 bits of the XOR with the 64-bit
                        // constant, so the key half stays a 16-bit value.
                        char key1 = (char) (int) (keyD ^ 0xb7b76d537b8b0fc5L);
                        char key2 = keyC;
                        try {
                            // First half-round: the helper receives the current block[1], a mix of
                            // block[0] shifted left by 4 plus a key and block[0] plus the salt,
                            // block[0] >>> 5, and a second key. Its char result replaces block[1].
                            Object[] args = new Object[]{(int) high, ((low << 4) + key1) ^ (low + salt), low >>> 5, (int) key2};
                            // The Method is looked up once under an integer key and reused. Both
                            // half-rounds share key 1101388117, so the second lookup normally hits
                            // the cache filled by the first.
                            Object cached = ReflectionCache.methods.get(1101388117);
                            if (cached == null) {
                                Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 18,
                                        (char) (21166 - KeyEvent.getDeadChar(0, 0)),
                                        (android.os.Process.myPid() >> 22) + 284);
                                byte offset = (byte) 0;
                                byte count = (byte) (offset + 1);
                                Object[] paramTypes = new Object[1];
                                decodeLiteral(offset, count, (byte) (count - 1), paramTypes);
                                // getMethod finds only public methods, matched by the decoded name
                                // and four int parameters. A name or signature mismatch throws
                                // NoSuchMethodException, which the outer catch passes on through
                                // rethrow.
                                cached = targetClass.getMethod((String) paramTypes[0], new Class[]{int.class, int.class, int.class, int.class});
                                ReflectionCache.methods.put(1101388117, cached);
                            }
                            Object result = ((Method) cached).invoke(null, args);
                            block[1] = ((Character) result).charValue();
                            char lower = block[0];
                            char key3 = (char) (int) (keyB ^ 0xb7b76d537b8b0fc5L);
                            char key4 = keyA;
                            // Second half-round: it mirrors the first, using the updated block[1]
                            // as the mixing input and the other key pair, and its result replaces
                            // block[0].
                            Object[] newArgs = new Object[]{(int) lower, ((block[1] << 4) + key3) ^ (block[1] + salt), block[1] >>> 5, (int) key4};
                            cached = ReflectionCache.methods.get(1101388117);
                            if (cached == null) {
                                Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(66 - AndroidCharacter.getMirror('0'),
                                        (char) (21166 - TextUtils.getOffsetAfter("", 0)),
                                        283 - android.os.Process.getGidForName(""));
                                byte offset = (byte) 0;
                                byte count = (byte) (offset + 1);
                                Object[] paramTypes = new Object[1];
                                decodeLiteral(offset, count, (byte) (count - 1), paramTypes);
                                cached = targetClass.getMethod((String) paramTypes[0], new Class[]{int.class, int.class, int.class, int.class});
                                ReflectionCache.methods.put(1101388117, cached);
                            }
                            result = ((Method) cached).invoke(null, newArgs);
                            block[0] = ((Character) result).charValue();
                            // Changing the salt after both halves makes every one of the 16 rounds
                            // use a different constant.
                            salt -= 40503;
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions thrown by the helper in
                            // InvocationTargetException. Throwing the cause instead shows callers
                            // the helper's own exception.
                            Throwable internal = t.getCause();
                            if (internal != null) {
                                throw internal;
                            }
                            throw t;
                        }
                    }
                    // Each decoded pair goes back to the same positions it came from, so output
                    // index equals input index.
                    resultBuffer[counter.index] = block[0];
                    resultBuffer[counter.index + 1] = block[1];
                    try {
                        // The helper receives the same Counter twice, and its side effect on
                        // counter.index is what moves the loop to the next pair.
                        Object[] args = new Object[]{counter, counter};
                        Object cached = ReflectionCache.methods.get(-881511257);
                        if (cached == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 31984),
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 376);
                            byte offset = (byte) 0;
                            byte count = (byte) offset;
                            Object[] paramTypes = new Object[1];
                            decodeLiteral(offset, count, count, paramTypes);
                            cached = targetClass.getMethod((String) paramTypes[0], new Class[]{Object.class, Object.class});
                            ReflectionCache.methods.put(-881511257, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable internal = t.getCause();
                        if (internal != null) {
                            throw internal;
                        }
                        throw t;
                    }
                }
                // Trims the decoded buffer to the requested length and hands the string back
                // through the one-element array, because the method returns void.
                destination[0] = new String(resultBuffer, 0, length);
            } catch (Throwable t) {
                // Lets checked exceptions from reflection or from the helpers escape without being
                // declared, while still compiling as a throw statement.
                throw rethrow(t);
            }
        }

        /**
         * Ignores its argument and returns the static AuthProxy.defaultImpl, which is null unless
         * someone has assigned it.
         */
        private static Object defaultStub(Object[] arguments) {
            // The chained assignments leave stateA at (stateA + 272) % 128 in effect and stateB at
            // the intermediate value. None of this affects the result.
            stateA = ((stateB = ((stateA = ((stateB = (stateA + 15) % 128) + 115) % 128) + 119) % 128) + 23) % 128;
            stateD = ((stateC ^ 40) + ((stateC & 40) << 1) - 1) % 128;
            Object result = AuthProxy.defaultImpl;
            int mixed = -2 - ~(((stateC | 48) << 1) - (stateC ^ 48));
            stateD = mixed % 128;
            if (mixed % 2 == 0) {
                int trap = 81 / 0;
            }
            return result;
        }

        /**
         * Called first in the static initializer, so stringPool is a non-null array before
         * decodeLiteral can run.
         */
        static void initPool() {
            stringPool = new byte[]{};
            poolSeed = 244;
        }

        /**
         * Sets the four key halves that decodeString reads. The static initializer calls it before
         * any constructor or asInterface call can trigger decoding.
         */
        static void initKeys() {
            keyB = '\uec75';
            keyA = '\u849e';
            keyD = '\u1775';
            keyC = '\u80d5';
        }

        /**
         * Builds a string of length * 4 + 1 bytes. The first byte is 98 - offset, and each later
         * byte subtracts the next stringPool entry, starting at index 4 - count * 3.
         */
        private static void decodeLiteral(int count, byte offset, short length, Object[] target) {
            int initial = 3 - (count * 3);
            int decode = 98 - offset;
            // Every shown call passes length 0, so maxIndex is 1. The loop then stores one byte
            // and returns before reading stringPool at all.
            int maxIndex = length * 4 + 1;
            byte[] tmp = stringPool;
            byte[] buffer = new byte[maxIndex];
            int entry;
            if (tmp == null) {
                decode += -maxIndex;
                entry = 0;
            } else {
                entry = 0;
            }
            while (true) {
                initial++;
                int next = entry + 1;
                buffer[entry] = (byte) decode;
                if (next == maxIndex) {
                    // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) |
                    // (byte & 0xff). With hibyte 0, bytes 0 to 255 map straight to chars.
                    target[0] = new String(buffer, 0);
                    return;
                }
                decode += -tmp[initial];
                entry = next;
            }
        }

        /**
         * Generic sneaky throw: the unchecked cast lets any Throwable leave without a throws
         * clause. The RuntimeException return type exists only so callers can write throw
         * rethrow(t). It never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        static {
            // The order matters: the pool and the keys are set here, before the class can be used,
            // so decoding never sees null tables.
            initPool();

            cursorA = 0;
            cursorB = 1;
            stateA = 0x0;
            stateB = 0x1;
            initKeys();
            stateC = 0x0;
            stateD = 0x1;
            int next = stateA + 117;
            stateB = next % 128;
            if (next % 2 == 0) {
                int trap = 72 / 0;
            }
        }


        /**
         * Client-side implementation returned by asInterface for remote binders. Each process call
         * becomes one synchronous transaction on remote.
         */
        static class AuthProxy implements IAuthService {
            private static byte[] stringPool = null;
            /**
             * Words that cipherBlocks decodes into round keys. initKeyWords replaces the null
             * start value with an array.
             */
            private static int[] keyWords;
            private static int stateB;
            private static int cursorA;
            private static int cursorB;
            private static int stateD;
            private static int stateA;
            /**
             * Fallback implementation, returned by defaultStub and used by process when the remote
             * side reports the transaction as unhandled. It stays null unless assigned.
             */
            public static IAuthService defaultImpl;
            private static int stateC;
            private static int poolSeed;
            /**
             * The binder passed in at construction. process and asBinder both use this one
             * reference.
             */
            private IBinder remote;

            static {
                // Runs initPool and initKeyWords before any proxy method can decode, so stringPool
                // and keyWords are non-null arrays.
                initPool();
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                initKeyWords();
                stateC = 0;
                stateD = 1;
                stateA = (stateB + 75) % 128;
            }

            /**
             * Stores the binder as given, with no check. asInterface has already handled the null
             * case.
             */
            AuthProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                // Always returns remote. The arithmetic only updates static counters.
                int mode = stateD;
                stateC = (((mode | 0xd) << 1) - (mode ^ 0xd)) % 128;
                IBinder result = remote;
                int configured = stateB;
                stateA = (configured + 63) % 128;
                int flipped = mode ^ 1;
                int sum = ((mode & 1 | flipped) << 1) - flipped;
                stateC = sum % 128;
                if (sum % 2 != 0) {
                    return result;
                }
                configured += 27;
                stateA = configured % 128;
                return result;
            }

            @Override
            public byte[] process(byte[] inData) throws RemoteException {
                // Marshals inData to the remote stub and returns its reply. If the stub reports
                // the call unhandled, it uses defaultImpl instead when that is set.
                try {
                    stateD = ((stateC & 0x1) + ((stateC & 0x1) | (stateC ^ 0x1))) % 128;
                    // Parcels come from a shared pool, so every exit path below recycles both,
                    // including paths that throw.
                    Parcel parcelIn = Parcel.obtain();
                    Parcel parcelOut = Parcel.obtain();
                    boolean handled;
                    try {
                        Object[] placeholder = new Object[1];
                        // lastIndexOf on an empty string returns -1, so the length is 58, matching
                        // the descriptor length used by the stub.
                        cipherBlocks(new int[]{}, TextUtils.lastIndexOf("",
                                '0', 0, 0) + 59,
                                placeholder);
                        // Must equal the descriptor the stub enforces, or the remote
                        // enforceInterface rejects the call.
                        parcelIn.writeInterfaceToken(((String) placeholder[0]).intern());
                        parcelIn.writeByteArray(inData);
                        // Flags 0 makes this a blocking call that waits for the reply. The result
                        // is false when the remote onTransact does not recognise code 1.
                        handled = remote.transact(1, parcelIn, parcelOut, 0);
                    } catch (Throwable t) {
                        // Recycles both Parcels before passing on the failure, so a
                        // RemoteException or decoding error does not leave them unreturned to the
                        // pool.
                        parcelOut.recycle();
                        parcelIn.recycle();
                        throw t;
                    }
                    // An unhandled transaction leaves nothing useful in parcelOut, so the fallback
                    // implementation is tried first.
                    if (!handled) {
                        // The remote side did not handle the call; fall back to the default implementation.
                        int next = (stateA + 55) % 128;
                        stateB = next;
                        int code = stateC;
                        int sum = (code & 0x64) + (code | 0x64) - 1;
                        stateD = sum % 128;
                        if (sum % 2 == 0) {
                            next += 99;
                            stateA = next % 128;
                        }
                        IAuthService fallback;
                        try {
                            // The first two ints sum to 0, which is not 1, so pick takes the
                            // defaultStub branch and returns defaultImpl. The time value passed as
                            // the third int has no effect on the choice.
                            fallback = (IAuthService) AuthStub.pick(new Object[0], 858915753, -858915753,
                                    (int) System.currentTimeMillis());
                        } catch (Throwable t) {
                            parcelOut.recycle();
                            parcelIn.recycle();
                            throw t;
                        }
                        // With no defaultImpl, control falls through and still reads parcelOut as
                        // if the call had succeeded.
                        if (fallback != null) {
                            int mode = stateD;
                            stateC = ((mode ^ 0x75) + ((mode & 0x75) << 1)) % 128;
                            byte[] fallbackBytes;
                            try {
                                // Calls pick again, which returns the same defaultImpl checked
                                // above, and runs the call locally with the original input.
                                fallbackBytes = ((IAuthService) AuthStub.pick(new Object[0], 858915753, -858915753,
                                        (int) System.currentTimeMillis())).process(inData);
                            } catch (Throwable t) {
                                parcelOut.recycle();
                                parcelIn.recycle();
                                throw t;
                            }
                            parcelOut.recycle();
                            parcelIn.recycle();
                            int check = stateC + 7;
                            stateD = check % 128;
                            if (check % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return fallbackBytes;
                        }
                        stateA = (stateB + 113) % 128;
                    }
                    byte[] resultBytes;
                    try {
                        // Rethrows an exception the stub recorded with writeException. On success
                        // it consumes the header written by writeNoException.
                        parcelOut.readException();
                        // Reads the result array the stub wrote first.
                        resultBytes = parcelOut.createByteArray();
                        // Copies the echoed input back into the caller's array. Parcel throws a
                        // RuntimeException when the echoed length differs from inData.length.
                        parcelOut.readByteArray(inData);
                    } catch (Throwable t) {
                        parcelOut.recycle();
                        parcelIn.recycle();
                        throw t;
                    }
                    parcelOut.recycle();
                    parcelIn.recycle();
                    int hash = System.identityHashCode(this);
                    int notHash = ~hash;
                    int notHashLow = notHash & 0x9ca4c596;
                    int notHashRest = ~notHashLow & (notHash | 0x9ca4c596);
                    int notHashMerged = notHashLow ^ notHashRest | notHashLow & notHashRest;
                    int invMerged = ~notHashMerged;
                    int maskedInv = (notHashMerged | invMerged) & invMerged;
                    int maskedLow = maskedInv & 0xc284b2db;
                    int maskedRest = (maskedInv | 0xc284b2db) & ~maskedLow;
                    int termA = (maskedRest ^ maskedLow | maskedRest & maskedLow) * 519;
                    int sumA = ((termA | 0x5ce5e868) << 1) - ~-(~termA & 0x5ce5e868 | 0xa31a1797 & termA) - 1;
                    int notHashCopy = notHash & (notHash | hash);
                    int copyLow = notHashCopy & 0x9ca4c596;
                    int copyRest = (notHashCopy | 0x9ca4c596) & ~copyLow;
                    int copyMerged = copyRest ^ copyLow | copyRest & copyLow;
                    int copyInv = ~(~copyMerged & 0xc284b2db | 0x3d7b4d24 & copyMerged | copyMerged & 0xc284b2db);
                    int hashLow = hash & 0xe3dfbafb;
                    int hashRest = (0xe3dfbafb | hash) & ~hashLow;
                    int hashInv = ~(hashRest ^ hashLow | hashRest & hashLow);
                    int invXor = ~hashInv & copyInv | ~copyInv & hashInv;
                    int invAnd = copyInv & hashInv;
                    int termB = (invAnd ^ invXor | invAnd & invXor) * -519;
                    int sumAndB = sumA & termB;
                    int sumOrB = -(-(termB | sumA));
                    int sumB = ((sumAndB | sumOrB) << 1) - (sumOrB ^ sumAndB);
                    int hashLow2 = hash & 0xc284b2db;
                    int hashRest2 = (hash | 0xc284b2db) & ~hashLow2;
                    int hashInv2 = ~(hashRest2 ^ hashLow2 | hashRest2 & hashLow2);
                    int inv2Low = hashInv2 & 0x635b3a69;
                    int inv2Rest = (hashInv2 | 0x635b3a69) & ~inv2Low;
                    int termC = (inv2Rest ^ inv2Low | inv2Rest & inv2Low) * 519;
                    int sumAndC = sumB & termC;
                    int hashAgain = System.identityHashCode(this);
                    int notAgain = ~hashAgain;
                    int notAgainLow = notAgain & 0xc49ec395;
                    int againMix = 0x3b613c6a & hashAgain | notAgainLow;
                    int againLow = hashAgain & 0xc49ec395;
                    int againMerged = againMix ^ againLow | againMix & againLow;
                    int mergedLow = againMerged & 0x8b2ddd8b;
                    int mergedRest = (againMerged | 0x8b2ddd8b) & ~mergedLow;
                    int termD = -(-((mergedRest ^ mergedLow | mergedRest & mergedLow) * -676));
                    int termDLow = termD & 0xf1ca612d;
                    int termDRest = termD ^ 0xf1ca612d | termDLow;
                    int sumD = (termDLow & termDRest) + (termDRest | termDLow);
                    int notAgainXor = 0xc49ec395 ^ notAgain;
                    int notAgainMerged = notAgainXor ^ notAgainLow | notAgainLow & notAgainXor;
                    int notAgainInv = ~notAgainMerged;
                    int notAgainMasked = (notAgainMerged | notAgainInv) & notAgainInv;
                    int termE = (notAgainMasked & 0xcfbfdf9f | 0x30402060 & ~notAgainMasked | notAgainMasked & 0x30402060) * 676;
                    int sumXorE = sumD ^ termE;
                    int sumCarryE = (termE & sumD | sumXorE) << 1;
                    int negXorE = -sumXorE;
                    int sumE = (sumCarryE & negXorE) + (sumCarryE | negXorE);
                    int notAgainLow2 = notAgain & 0x8b2ddd8b;
                    int notAgainRest2 = (notAgain | 0x8b2ddd8b) & ~notAgainLow2;
                    int notAgainMerged2 = notAgainRest2 ^ notAgainLow2 | notAgainRest2 & notAgainLow2;
                    int notAgainInv2 = ~notAgainMerged2;
                    int notAgainMasked2 = (notAgainMerged2 | notAgainInv2) & notAgainInv2;
                    int masked2Xor = notAgainMasked2 ^ 0x44920214;
                    int masked2And = notAgainMasked2 & 0x44920214;
                    int masked2Merged = masked2And ^ masked2Xor | masked2And & masked2Xor;
                    int againXor = hashAgain ^ 0xf4dee3f5;
                    int againAnd = hashAgain & 0xf4dee3f5;
                    int againMerged2 = againAnd ^ againXor | againAnd & againXor;
                    int againInv = ~againMerged2;
                    int againMasked = (againMerged2 | againInv) & againInv;
                    int bothAnd = masked2Merged & againMasked;
                    int termF = ((againMasked | masked2Merged) & ~bothAnd | bothAnd) * 676;
                    int sumAndF = sumE & termF;
                    int sumOrF = -(-(termF | sumE));
                    // Compares two sums built from the identity hash. Either outcome continues to
                    // the same code, and only the counter update differs.
                    if (sumAndC + (termC ^ sumB | sumAndC) <= (sumAndF & sumOrF) + (sumOrF | sumAndF)) {
                        stateA = (stateB + 67) % 128;
                    }
                    int mode = stateD;
                    int modeLow = mode & 0x57;
                    int modeSum = ((mode | 0x57) & ~modeLow) + (modeLow << 1);
                    stateC = modeSum % 128;
                    int dividend;
                    if (modeSum % 2 != 0) {
                        dividend = 34;
                    } else {
                        int check = (stateB = (stateA + 21) % 128) + 19;
                        stateA = check % 128;
                        if (check % 2 == 0) {
                            return resultBytes;
                        }
                        dividend = 17;
                    }
                    int trap = dividend / 0;
                    return resultBytes;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Builds a string of 1 + offset * 2 bytes. When stringPool is set, the first byte is
             * 108 - variant * 6, and each later byte subtracts the next pool entry starting at
             * index 4 + count * 4.
             */
            private static void decodeLiteral(short count, byte variant, short offset, Object[] valueBuffer) {
                int seedVal = 4 + (count * 4);
                // Every shown call passes offset 0, so valueCount is 1. The early break then
                // returns after writing buffer[0] and never reads the pool.
                int valueCount = 1 + (offset * 2);
                byte[] tmp = stringPool;
                byte[] buffer = new byte[valueCount];
                decode:
                {
                    int position;
                    int delta;
                    int idx;
                    if (tmp == null) {
                        position = seedVal;
                        delta = valueCount;
                        idx = 0;
                    } else {
                        position = seedVal;
                        seedVal = 108 - variant * 6;
                        idx = 1;
                        buffer[0] = (byte) seedVal;
                        if (idx == valueCount) {
                            break decode;
                        }
                        delta = tmp[position];
                    }
                    while (true) {
                        seedVal += -delta;
                        position++;
                        buffer[idx] = (byte) seedVal;
                        idx++;
                        if (idx == valueCount) {
                            break;
                        }
                        delta = tmp[position];
                    }
                }
                // With hibyte 0, each byte becomes the char with the same unsigned value.
                valueBuffer[0] = new String(buffer, 0);
            }

            /**
             * Sets keyWords to a non-null array, so the decode loops in cipherBlocks run over it
             * without a null check failing.
             */
            static void initKeyWords() {
                keyWords = new int[]{};
            }

            // Runs the encoded words through 16 Feistel-style rounds with reflectively resolved helpers.
            private static void cipherBlocks(int[] keys, int textLength, Object[] output) {
                // Decodes keyWords into round keys, then enciphers each pair of ints from keys as
                // one 64-bit block and collects the four 16-bit halves of each output block in
                // transformedStr.
                try {
                    KeyState processor = new KeyState();
                    char[] inputChars = new char[4], transformedStr = new char[keys.length * 2];
                    // Decodes keyWords word by word through a reflective int-to-int helper that is
                    // cached under cacheKey.
                    int[] parameters = keyWords;
                    Integer cacheKey = 1108217549;
                    if (parameters != null) {
                        int next = cursorA + 103;
                        cursorB = next % 128;
                        int length;
                        int[] decoded;
                        int paramCount;
                        if (next % 2 == 0) {
                            length = parameters.length;
                            decoded = new int[length];
                            paramCount = 1;
                        } else {
                            length = parameters.length;
                            decoded = new int[length];
                            paramCount = 0;
                        }
                        for (; paramCount < length; paramCount++) {
                            try {
                                Object[] methodArgs = new Object[]{parameters[paramCount]};
                                Object method = ReflectionCache.methods.get(cacheKey);
                                if (method == null) {
                                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                            (char) View.MeasureSpec.getSize(0),
                                            321 - (android.os.Process.myTid() >> 22));
                                    byte zero = 0;
                                    byte count = (byte) (zero + 1);
                                    Object[] typeArgs = new Object[1];
                                    decodeLiteral(zero, count, (byte) (count - 1), typeArgs);
                                    method = targetClass.getMethod((String) typeArgs[0],
                                            new Class[]{int.class});
                                    ReflectionCache.methods.put(cacheKey, method);
                                }
                                Object result = ((Method) method).invoke(null, methodArgs);
                                decoded[paramCount] = ((Integer) result).intValue();
                            } catch (Throwable t) {
                                Throwable internal = t.getCause();
                                if (internal != null) {
                                    throw internal;
                                }
                                throw t;
                            }
                        }
                        parameters = decoded;
                    }
                    // roundKeys has as many entries as keyWords. The block rounds read
                    // roundKeys[0] to roundKeys[17], so a non-empty keys array needs at least 18
                    // key words.
                    int length = parameters.length;
                    int[] roundKeys = new int[length];
                    // keyWords is decoded a second time, starting from index 0, and this second
                    // copy fills roundKeys.
                    int[] source = keyWords;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] decoded = new int[sourceLength];
                        for (int paramCount = 0; paramCount < sourceLength; paramCount++) {
                            try {
                                Object[] methodArgs = new Object[]{source[paramCount]};
                                Object method = ReflectionCache.methods.get(cacheKey);
                                if (method == null) {
                                    int classId = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(classId,
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                            322 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
                                    byte zero = 0;
                                    byte count = (byte) (zero + 1);
                                    Object[] typeArgs = new Object[1];
                                    decodeLiteral(zero, count, (byte) (count - 1), typeArgs);
                                    method = targetClass.getMethod((String) typeArgs[0],
                                            new Class[]{int.class});
                                    ReflectionCache.methods.put(cacheKey, method);
                                }
                                Object result = ((Method) method).invoke(null, methodArgs);
                                decoded[paramCount] = ((Integer) result).intValue();
                            } catch (Throwable t) {
                                Throwable internal = t.getCause();
                                if (internal != null) {
                                    throw internal;
                                }
                                throw t;
                            }
                        }
                        source = decoded;
                    }
                    // Copies exactly length words. The two decoded arrays both come from keyWords,
                    // so their sizes match.
                    System.arraycopy(source, 0, roundKeys, 0, length);
                    processor.index = 0;
                    // keys is read two ints at a time, as processor.index and processor.index + 1,
                    // so its length must be even.
                    while (processor.index < keys.length) {
                        cursorB = (cursorA + 95) % 128;
                        // Splits the two ints into four 16-bit chars and joins them back into left
                        // and right, so each block is two 32-bit halves.
                        inputChars[0] = (char) (keys[processor.index] >> 16);
                        inputChars[1] = (char) keys[processor.index];
                        inputChars[2] = (char) (keys[processor.index + 1] >> 16);
                        inputChars[3] = (char) keys[processor.index + 1];
                        processor.left = (inputChars[0] << 16) + inputChars[1];
                        processor.right = (inputChars[2] << 16) + inputChars[3];
                        // permuteKeys changes roundKeys in place before the rounds and again after
                        // each block, so the keys one block sees depend on the blocks before it.
                        KeyState.permuteKeys(roundKeys);
                        int idxRound = 0;
                        while (idxRound < 16) {
                            int next = cursorB + 19;
                            cursorA = next % 128;
                            if (next % 2 != 0) {
                                // One round: left is XORed with that round's key, and
                                // roundFunction maps it to a value. The reflective helper combines
                                // that value with the processor state, and its result becomes the
                                // new right while the old right moves to left.
                                processor.left ^= roundKeys[idxRound];
                                int result = KeyState.roundFunction(processor.left);
                                try {
                                    Object[] methodArgs = new Object[]{processor,
                                            Integer.valueOf(result), processor, processor};
                                    Object method = ReflectionCache.methods.get(1258287657);
                                    if (method == null) {
                                        Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 18,
                                                (char) TextUtils.indexOf("", "", 0),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 202);
                                        byte zero = 0;
                                        byte count = zero;
                                        Object[] typeArgs = new Object[1];
                                        decodeLiteral(zero, count, count, typeArgs);
                                        method = targetClass.getMethod((String) typeArgs[0],
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                        ReflectionCache.methods.put(1258287657, method);
                                    }
                                    Object result1 = ((Method) method).invoke(null, methodArgs);
                                    int rotation = ((Integer) result1).intValue();
                                    processor.left = processor.right;
                                    processor.right = rotation;
                                } catch (Throwable t) {
                                    Throwable internal = t.getCause();
                                    if (internal != null) {
                                        throw internal;
                                    }
                                    throw t;
                                }
                                idxRound += 89;
                                continue;
                            }
                            // Same round as above, with the cache lookup and the helper resolved
                            // through a different set of arguments. The loop counter moves by one
                            // here, so this path visits keys 0 to 15 in order.
                            processor.left ^= roundKeys[idxRound];
                            int result = KeyState.roundFunction(processor.left);
                            try {
                                Object[] methodArgs = new Object[]{processor,
                                        Integer.valueOf(result), processor, processor};
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18,
                                            (char) (android.os.Process.getGidForName("") + 1),
                                            (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 202);
                                    byte zero = 0;
                                    byte count = zero;
                                    Object[] typeArgs = new Object[1];
                                    decodeLiteral(zero, count, count, typeArgs);
                                    method = targetClass.getMethod((String) typeArgs[0],
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                Object result1 = ((Method) method).invoke(null, methodArgs);
                                int rotation = ((Integer) result1).intValue();
                                processor.left = processor.right;
                                processor.right = rotation;
                            } catch (Throwable t) {
                                Throwable internal = t.getCause();
                                if (internal != null) {
                                    throw internal;
                                }
                                throw t;
                            }
                            idxRound++;
                        }
                        {
                            // After the rounds the halves are swapped back, and the last two keys
                            // are applied: roundKeys[16] goes to right and roundKeys[17] to left.
                            int temp = processor.left;
                            processor.left = processor.right;
                            processor.right = temp;
                            processor.right ^= roundKeys[16];
                            processor.left ^= roundKeys[17];
                            inputChars[0] = (char) (processor.left >>> 16);
                            inputChars[1] = (char) processor.left;
                            inputChars[2] = (char) (processor.right >>> 16);
                            inputChars[3] = (char) processor.right;
                            KeyState.permuteKeys(roundKeys);
                            // Output positions are processor.index * 2 to processor.index * 2 + 3.
                            // transformedStr has keys.length * 2 chars, so these stay in bounds
                            // while index advances through keys.
                            transformedStr[processor.index * 2] = inputChars[0];
                            transformedStr[processor.index * 2 + 1] = inputChars[1];
                            transformedStr[processor.index * 2 + 2] = inputChars[2];
                            transformedStr[processor.index * 2 + 3] = inputChars[3];
                        }
                        try {
                            // The helper called with (processor, processor) advances
                            // processor.index. The while loop has no other increment, so it stops
                            // only through this call.
                            Object[] cycleArgs = new Object[]{processor, processor};
                            Object cycleMethod = ReflectionCache.methods.get(463004139);
                            if (cycleMethod == null) {
                                Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(18 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        73 - TextUtils.getCapsMode("", 0, 0));
                                cycleMethod = targetClass.getMethod("",
                                        new Class[]{Object.class, Object.class});
                                ReflectionCache.methods.put(463004139, cycleMethod);
                            }
                            ((Method) cycleMethod).invoke(null, cycleArgs);
                        } catch (Throwable t) {
                            Throwable internal = t.getCause();
                            if (internal != null) {
                                throw internal;
                            }
                            throw t;
                        }
                    }
                    // Cuts the ciphered chars to textLength. textLength must not exceed
                    // keys.length * 2, or the String constructor throws.
                    output[0] = new String(transformedStr, 0, textLength);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Called first in the proxy's static initializer, so the proxy's decodeLiteral finds a
             * non-null pool.
             */
            static void initPool() {
                stringPool = new byte[]{};
                poolSeed = 118;
            }

            /**
             * Same sneaky-throw helper as in AuthStub: it lets checked exceptions from reflection
             * or transact leave process without being wrapped.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }
        }
    }
}
