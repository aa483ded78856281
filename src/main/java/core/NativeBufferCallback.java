/*
 * Native code calls callback to receive a byte array from BufferSource.call. The method writes the
 * array's length into the int at offset 0 of sizePointer and, depending on an int read from
 * sizePointer beforehand, also copies the bytes to dataPointer. JNA Pointer methods are reached
 * through reflection, with InvocationTargetException wrappers peeled off so the real exception can
 * be sorted by type. Labeled blocks route each outcome to a code: 0 after a copy, 13 or −102 when
 * no copy is made, −3000 for IdpCodeException, −605 or −600 for PasswordManagerException, and a
 * rethrow for anything else. Before leaving, the paths hand data, when non-null, to
 * BufferCleaner.call, and they rewrite the static counter and state fields.
 */
package core;

import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.sun.jna.Pointer;

import util.error.idp.IdpCodeException;

public class NativeBufferCallback implements NativeApi.Callbacks.BufferCallback {
    /**
     * Both fields are static, so every instance and every call reads and overwrites the same two
     * values. Each update adds a positive constant to a non-negative value and takes % 128, so
     * both stay within 0..127.
     */
    private static int counter;
    private static int state = 1;

    // Reports the buffer length through sizePointer and, when the value read there
    // is non-zero, copies the buffer into dataPointer.
    @Override
    public int callback(Pointer dataPointer, Pointer sizePointer) {
        try {
            // next = counter + 111. Its remainder mod 128 becomes the new state, and its parity
            // chooses the route: even reads the size int at byte offset 1, odd reads it at offset
            // 0. For example, counter 0 gives next 111, state 111 and route 1.
            int next = counter + 111;
            NativeBufferCallback.state = next % 128;
            int route = next % 2;
            // offset is byte offset 0, used for the size write and the data copy. firstArg and
            // secondArg are passed unchanged to every BufferCleaner.call.
            Long offset = 0L;
            Integer secondArg = 1791067151;
            byte[] data = null;
            Integer firstArg = -1791067136;
            Throwable e;
            // The nested labels are exits. Leaving l9 reaches the route-0 read, l8 the no-copy
            // return, and l7 the copy. l6 reaches the −3000 return, l4 or l3 the
            // PasswordManagerException handling, and l2 or l1 the cleanup-and-rethrow at the end.
            l1: {
                l2: {
                    PasswordManagerException e1;
                    l3: {
                        l4: {
                            l6: {
                                IdpCodeException idpError;
                                l7: {
                                    l8: {
                                        l9: {
                                            try {
                                                if (false) {
                                                    throw (PasswordManagerException) null;
                                                }
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                // Both branches make the same BufferSource.call;
                                                // only route 0 jumps to the alternate read. A result
                                                // that is not a byte[] raises ClassCastException,
                                                // which is caught as Throwable and rethrown.
                                                if (route == 0) {
                                                    data = (byte[]) BufferSource.call(new Object[0],
                                                            -1489230967, 1489230968,
                                                            (int) System.currentTimeMillis());
                                                    break l9;
                                                }
                                                data = (byte[]) BufferSource.call(new Object[0],
                                                        -1489230967, 1489230968, (int) System.currentTimeMillis());
                                            } catch (PasswordManagerException e2) {
                                                e1 = e2;
                                                break l3;
                                            } catch (IdpCodeException idpError2) {
                                                break l6;
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l1;
                                            }
                                            int intValue;
                                            try {
                                                Object[] args = {offset};
                                                // A reflective Pointer.getInt(0) on sizePointer
                                                // reads the int that later decides whether the bytes
                                                // are copied.
                                                intValue = (Integer) Class.forName("com.sun.jna.Pointer")
                                                        .getMethod("getInt", long.class).invoke(sizePointer, args);
                                            } catch (Throwable e2) {
                                                // Method.invoke wraps exceptions from the target in
                                                // InvocationTargetException. Rethrowing getCause()
                                                // lets the catches below see the original type,
                                                // while reflection errors with no cause are rethrown
                                                // as they are.
                                                try {
                                                    try {
                                                        Throwable cause = e2.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e2;
                                                    } catch (PasswordManagerException e3) {
                                                        e1 = e3;
                                                        break l4;
                                                    } catch (IdpCodeException idpError2) {
                                                        idpError = idpError2;
                                                        break l6;
                                                    }
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break l2;
                                                }
                                            }
                                            try {
                                                try {
                                                    // If BufferSource returned null, data.length throws
                                                    // NullPointerException, which falls into the
                                                    // Throwable catch and leaves through the rethrow
                                                    // path.
                                                    int length = data.length;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = length;
                                                        args[0] = offset;
                                                        // Pointer.setInt(0, length) reports the array length
                                                        // through the same int that was just read.
                                                        Class.forName("com.sun.jna.Pointer")
                                                                .getMethod("setInt", long.class, int.class)
                                                                .invoke(sizePointer, args);
                                                    } catch (Throwable e2) {
                                                        Throwable cause = e2.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e2;
                                                    }
                                                    // A zero read value skips the copy and goes to the
                                                    // no-copy exit; any other value goes to the copy.
                                                    if (intValue == 0) {
                                                        break l8;
                                                    }
                                                    break l7;
                                                } catch (PasswordManagerException e2) {
                                                    e1 = e2;
                                                    break l4;
                                                } catch (IdpCodeException idpError2) {
                                                    idpError = idpError2;
                                                    break l6;
                                                }
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l2;
                                            }
                                        }
                                        // The route-0 path takes the same steps, except that
                                        // getInt reads at byte offset 1 of sizePointer, while
                                        // setInt still writes at offset 0.
                                        int intValue;
                                        try {
                                            Object[] args = {1L};
                                            intValue = (Integer) Class.forName("com.sun.jna.Pointer")
                                                    .getMethod("getInt", long.class).invoke(sizePointer, args);
                                        } catch (Throwable e2) {
                                            try {
                                                try {
                                                    Throwable cause = e2.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e2;
                                                } catch (PasswordManagerException e3) {
                                                    e1 = e3;
                                                    break l4;
                                                } catch (IdpCodeException idpError2) {
                                                    idpError = idpError2;
                                                    break l6;
                                                }
                                            } catch (Throwable e3) {
                                                e = e3;
                                                break l2;
                                            }
                                        }
                                        try {
                                            try {
                                                int length = data.length;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = length;
                                                    args[0] = offset;
                                                    Class.forName("com.sun.jna.Pointer")
                                                            .getMethod("setInt", long.class, int.class)
                                                            .invoke(sizePointer, args);
                                                } catch (Throwable e2) {
                                                    Throwable cause = e2.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e2;
                                                }
                                                // Here a non-zero value jumps to the copy, and zero
                                                // falls through to the no-copy exit.
                                                if (intValue != 0) {
                                                    break l7;
                                                }
                                            } catch (PasswordManagerException e2) {
                                                e1 = e2;
                                                break l4;
                                            } catch (IdpCodeException idpError2) {
                                                idpError = idpError2;
                                                break l6;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l2;
                                        }
                                    }
                                    // No-copy exit. sum works out to current + 0x76, and mixed to
                                    // sum − 1 because ~s = −s − 1, so mixed = current + 117. An
                                    // odd mixed gives status 13 and an even one gives −102. For
                                    // example, state 111 gives mixed 228, which is even, so −102.
                                    int current = NativeBufferCallback.state;
                                    int sum = ((current | 0x76) << 1) - (current ^ 0x76);
                                    int mixed = ~sum + (sum << 1);
                                    counter = mixed % 128;
                                    int status;
                                    if (mixed % 2 != 0) {
                                        status = 13;
                                        // status is returned unchanged; the identityHashCode
                                        // results are discarded.
                                        if (data == null) {
                                            System.identityHashCode(this);
                                            System.identityHashCode(this);
                                            return status;
                                        }
                                    } else {
                                        status = -102;
                                        if (data == null) {
                                            System.identityHashCode(this);
                                            System.identityHashCode(this);
                                            return status;
                                        }
                                    }
                                    // (a & b) + (a | b) equals a + b, so counter becomes (current
                                    // + 0x65) % 128 before the buffer goes to BufferCleaner.
                                    counter = ((current & 0x65) + (current | 0x65)) % 128;
                                    BufferCleaner.call(new Object[]{new Object[]{data},
                                            firstArg, secondArg, Integer.valueOf((int) System.currentTimeMillis())},
                                            -1501138480, 1501138480, -1791067136);
                                    // left is 2·(latest | 0x67) and right is −(latest ^ 0x67).
                                    // Their sum, formed as (l ^ r) + 2(l & r), is latest + 0x67,
                                    // which becomes the new state.
                                    int latest = counter;
                                    int left = (latest ^ 0x67 | latest & 0x67) << 1;
                                    int right = -(latest & ~0x67 | ~latest & 0x67);
                                    NativeBufferCallback.state = ((left ^ right) + ((right & left) << 1)) % 128;
                                    System.identityHashCode(this);
                                    System.identityHashCode(this);
                                    return status;
                                }
                                // Copy path: Pointer.write(0, data, 0, length) copies the whole
                                // array into dataPointer starting at its first byte.
                                try {
                                    try {
                                        int length = data.length;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = length;
                                            args[2] = 0;
                                            args[1] = data;
                                            args[0] = offset;
                                            Class.forName("com.sun.jna.Pointer")
                                                    .getMethod("write", long.class, byte[].class, int.class,
                                                    int.class).invoke(dataPointer, args);
                                        } catch (Throwable e2) {
                                            Throwable cause = e2.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e2;
                                        }
                                    } catch (PasswordManagerException e2) {
                                        e1 = e2;
                                        break l4;
                                    } catch (IdpCodeException idpError2) {
                                        idpError = idpError2;
                                        break l6;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l2;
                                }
                                // sum is (current & 0x2f) + (current | 0x2f), which equals current
                                // + 0x2f. When it is odd, the buffer is cleaned and throw null
                                // raises a NullPointerException that sneakyThrow passes out. For
                                // example, state 111 gives 158, which is even, so the buffer is
                                // cleaned without a throw.
                                if (data != null) {
                                    int current = NativeBufferCallback.state;
                                    int low = current & 0x2f;
                                    int high = current | 0x2f;
                                    int sum = (low & high) + (high | low);
                                    counter = sum % 128;
                                    if (sum % 2 != 0) {
                                        BufferCleaner.call(new Object[]{new Object[]{data},
                                                firstArg, secondArg,
                                                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                                1501138480, -1791067136);
                                        throw null;
                                    }
                                    BufferCleaner.call(new Object[]{new Object[]{data},
                                            firstArg, secondArg, Integer.valueOf((int) System.currentTimeMillis())},
                                            -1501138480, 1501138480, -1791067136);
                                }
                                // The same test repeats with 0x4f: low + high is current + 0x4f,
                                // and an odd result throws NullPointerException instead of
                                // returning 0. For example, state 111 gives 190, which is even, so
                                // 0 is returned.
                                int current = NativeBufferCallback.state;
                                int low = current ^ 0x4f;
                                int high = -(-((current & 0x4f) << 1));
                                int sum = (low & high) + (high | low);
                                counter = sum % 128;
                                if (sum % 2 != 0) {
                                    throw null;
                                }
                                return 0;
                            }
                            // IdpCodeException exit: the buffer is cleaned if one was fetched.
                            // counter becomes current + 7, via (c ^ 7) + 2(c & 7). state then
                            // becomes counter + 105, because −2 − ~x equals x − 1. The method
                            // returns −3000.
                            if (data != null) {
                                BufferCleaner.call(new Object[]{new Object[]{data},
                                        firstArg, secondArg, Integer.valueOf((int) System.currentTimeMillis())},
                                        -1501138480, 1501138480, -1791067136);
                                int current = NativeBufferCallback.state;
                                counter = ((current ^ 7) + ((current & 7) << 1)) % 128;
                            }
                            NativeBufferCallback.state = (-2 - ~(counter + 106)) % 128;
                            return -3000;
                        }
                    }
                    // PasswordManagerException exit: extraCallback() supplies a code. 3228 maps to
                    // −605 and any other code to −600, and a failure inside extraCallback goes to
                    // the rethrow path.
                    int errorCode;
                    try {
                        errorCode = e1.extraCallback();
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    if (errorCode == 3228) {
                        if (data != null) {
                            // state becomes current + 0x43: sum is current + 0x44, and ~s + 2s is
                            // s − 1. After cleanup, state is recomputed from counter as counter +
                            // 0x33.
                            int current = counter;
                            int sum = ((current | 0x44) << 1) - (current ^ 0x44);
                            NativeBufferCallback.state = (~sum + (sum << 1)) % 128;
                            BufferCleaner.call(new Object[]{new Object[]{data},
                                    firstArg, secondArg, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                    1501138480, -1791067136);
                            int updated = counter;
                            int both = updated & 0x33;
                            int left = (updated ^ 0x33 | both) << 1;
                            int right = -((updated | 0x33) & ~both);
                            NativeBufferCallback.state = ((left ^ right) + ((right & left) << 1)) % 128;
                        }
                        // both + either equals current + 0x63, which is stored as state before
                        // returning −605.
                        int current = counter;
                        int both = current & 0x63;
                        int either = current ^ 0x63 | both;
                        NativeBufferCallback.state = ((both & either) + (either | both)) % 128;
                        return -605;
                    }
                    if (data != null) {
                        // state becomes current + 0xf before cleanup and counter + 0x59 after it.
                        int current = counter;
                        int both = current & 0xf;
                        int left = (current ^ 0xf | both) << 1;
                        int right = -((current | 0xf) & ~both);
                        NativeBufferCallback.state = ((left & right) + (right | left)) % 128;
                        BufferCleaner.call(new Object[]{new Object[]{data},
                                firstArg, secondArg, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                1501138480, -1791067136);
                        int updated = counter;
                        NativeBufferCallback.state = ((updated ^ 0x5a)
                                + ((updated & 0x5a) << 1) - 1) % 128;
                    }
                    // state becomes current + 0x3d. If that sum is even, a NullPointerException is
                    // raised instead of returning −600. For example, counter 0 gives 61, which is
                    // odd, so −600 is returned.
                    int current = counter;
                    int sum = (current & 0x3d) + (current | 0x3d);
                    NativeBufferCallback.state = sum % 128;
                    if (sum % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return -600;
                }
            }
            // Rethrow path for any other failure: the buffer is cleaned if it was fetched, counter
            // is set from state, and e is rethrown for the outer catch to hand to sneakyThrow.
            if (data != null) {
                BufferCleaner.call(new Object[]{new Object[]{data},
                        firstArg, secondArg, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1791067136);
                counter = (NativeBufferCallback.state + 109) % 128;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword satisfies the compiler, and the
            // original Throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable can leave a method that
     * declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
