/*
 * Loads a platform key store through reflection and holds the static state used by routines that
 * turn fixed inputs into strings. loadKeyStore takes one of two branches, chosen by the parity of
 * a call counter. Both branches decode a type name, class names and method names, create the store
 * through a static reflective call, then load it with a null parameter. A KeyStoreException raised
 * while creating the store ends in a null result. Certificate, I/O or algorithm failures are
 * turned into a TokenHardwareKeyStoreException carrying the failure's message. The init methods
 * assign starting tables and keys, and decodeBytes builds a string from the byte table.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.security.keystore.KeyInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class CameraInfoUnavailableException {
    private static int byteTableKey;
    private static int charCipherMask;
    private static boolean charCipherOption;
    private static char[] charCipherTable;
    private static char[] blockCipherTable;
    private static int charCipherKey;
    private static byte[] charCipherBytes;
    private static long blockCipherSeed;
    private static CameraInfoUnavailableException instance;
    /**
     * Read by decodeBytes as the differences between successive output bytes.
     */
    private static byte[] byteTable;
    private static boolean charCipherFlag;
    private static char blockKey0;
    private static char blockKey1;
    private static char blockKey3;
    private static int charCipherOffset;
    private static int charCipherSeed;
    private static char blockKey2;
    private static int auxCounter;
    private static int auxParity;
    /**
     * callParity and callCounter are the only fields loadKeyStore reads or writes directly;
     * together they decide which branch each call takes.
     */
    private static int callParity;
    private static int callCounter;
    private static final KeyInfo keyInfo;

    /**
     * Creates and loads a key store whose type and method names are decoded at run time.
     * A KeyStoreException while creating it yields null; a failure while loading it is
     * reported as a TokenHardwareKeyStoreException.
     */
    KeyStore loadKeyStore() throws TokenHardwareKeyStoreException {
        try {
            int counter = CameraInfoUnavailableException.callCounter;
            int masked = counter & 0x25;
            int mixed = counter ^ 0x25 | masked;
            // This advances the counter by 37: masked | mixed equals counter | 0x25 and mixed ^
            // masked equals counter ^ 0x25, so the shift-and-subtract gives (c | k) + (c & k) =
            // counter + 37. From a counter of 0 this yields 37.
            int next = ((masked | mixed) << 1) - (mixed ^ masked);
            // callParity keeps the sum reduced mod 128, while parity alone picks the branch. With
            // a counter of 0, next is 37, so parity is 1 and the first branch runs.
            CameraInfoUnavailableException.callParity = next % 128;
            int parity = next % 2;
            // Stays null unless a store was created, so a KeyStoreException thrown while creating
            // the store makes the method return null.
            KeyStore result = null;
            l1: {
                KeyStore keyStore;
                l2: {
                    l3: {
                        Exception loadFailure;
                        l4: {
                            KeyStoreException keyStoreFailure;
                            // The catches below see the store's own checked exceptions because
                            // each reflective call rethrows the unwrapped cause.
                            try {
                                // The two branches perform the same creation and load sequence and
                                // differ only in which platform calls feed the numeric decoder
                                // arguments.
                                if (parity != 0) {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    Object[] out = new Object[1];
                                    decodeString("",
                                            capsMode + 15, out);
                                    // The decoded type name is interned before it becomes the
                                    // single String argument of the static creation call.
                                    String keyStoreType = ((String) out[0]).intern();
                                    try {
                                        Object[] args = {keyStoreType};
                                        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                                        Object[] className = new Object[1];
                                        decodeChars("",
                                                null, null, (jumpTapTimeout >> 16) + 127, className);
                                        Class<?> keyStoreClass = Class.forName((String) className[0]);
                                        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                        Object[] methodName = new Object[1];
                                        decodeChars("",
                                                null, null, bitsPerPixel + 128, methodName);
                                        // Invoked with a null receiver, so the decoded method must
                                        // be static. Its result is cast to KeyStore, and any other
                                        // return type fails with ClassCastException.
                                        keyStore = (KeyStore) keyStoreClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // Method.invoke wraps a target's failure in an exception
                                        // whose cause is the real error. Rethrowing the cause lets
                                        // a KeyStoreException reach the typed catch below instead
                                        // of hiding behind the wrapper. Lookup failures, such as a
                                        // missing class, can have no cause and are rethrown as
                                        // they are.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    try {
                                        // The single argument is a null LoadStoreParameter.
                                        // Wrapping it in an array makes invoke pass one null
                                        // argument instead of treating null as an empty argument
                                        // list.
                                        Object[] args = {null};
                                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                        Object[] className = new Object[1];
                                        decodeChars("",
                                                null, null, keyCodeFromString + 127, className);
                                        Class<?> keyStoreClass = Class.forName((String) className[0]);
                                        short seed = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                                        int axisFromString = MotionEvent.axisFromString("");
                                        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        byte flag = (byte) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        Object[] methodName = new Object[1];
                                        decodeWithKey(seed, -107 - (fadingEdgeLength >> 16),
                                                axisFromString - 1363999863, (pressedStateDuration >> 16) + 2092090293,
                                                flag, methodName);
                                        // Called on the store just created, so the load acts on
                                        // that instance. Success leaves through break l2, which
                                        // stores keyStore in result.
                                        keyStoreClass.getMethod((String) methodName[0], KeyStore.LoadStoreParameter.class)
                                                .invoke(keyStore, args);
                                        break l2;
                                    } catch (Throwable thrown) {
                                        // result is set before rethrowing. If the load throws a
                                        // KeyStoreException, the method then returns the created
                                        // but unloaded store rather than null.
                                        result = keyStore;
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                                // Taken when next is even; for example, a counter of 1 gives next
                                // 38.
                                int red = Color.red(0);
                                Object[] out = new Object[1];
                                decodeString("",
                                        15 - red, out);
                                String keyStoreType = ((String) out[0]).intern();
                                try {
                                    Object[] args = {keyStoreType};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Object[] className = new Object[1];
                                    decodeChars("",
                                            null, null,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, className);
                                    Class<?> keyStoreClass = Class.forName((String) className[0]);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Object[] methodName = new Object[1];
                                    decodeChars("",
                                            null, null,
                                            128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), methodName);
                                    keyStore = (KeyStore) keyStoreClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                try {
                                    Object[] args = {null};
                                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                    Object[] className = new Object[1];
                                    decodeChars("",
                                            null, null, 127 - normalizeMetaState, className);
                                    Class<?> keyStoreClass = Class.forName((String) className[0]);
                                    short seed = (short) View.resolveSize(0, 0);
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    int resolveSize = View.resolveSize(0, 0);
                                    int resolveSize1 = View.resolveSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    byte flag = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] methodName = new Object[1];
                                    decodeWithKey(seed, offsetAfter - 107, -1363999864 - resolveSize,
                                            resolveSize1 + 2092090293, flag, methodName);
                                    keyStoreClass.getMethod((String) methodName[0], KeyStore.LoadStoreParameter.class).invoke(keyStore, args);
                                } catch (Throwable thrown) {
                                    result = keyStore;
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (KeyStoreException caught) {
                                keyStoreFailure = caught;
                                break l3;
                            } catch (CertificateException | IOException | NoSuchAlgorithmException caught) {
                                loadFailure = caught;
                                break l4;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (KeyStoreException) null;
                                    }
                                    if (false) {
                                        throw (CertificateException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    if (false) {
                                        throw (NoSuchAlgorithmException) null;
                                    }
                                    result = keyStore;
                                    int trap = 34 / 0;
                                    break l2;
                                } catch (KeyStoreException caught) {
                                    keyStoreFailure = caught;
                                    break l3;
                                } catch (CertificateException | IOException | NoSuchAlgorithmException caught) {
                                    loadFailure = caught;
                                }
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        String message;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] out = new Object[1];
                            decodeChars("", null, null,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, out);
                            // Looks up a decoded no-argument method of Exception, calls it on the
                            // caught failure, and uses its String result as the message of the
                            // exception thrown next.
                            message = (String) Exception.class.getMethod((String) out[0], null).invoke(loadFailure, null);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The original failure travels along as the cause, together with the fixed
                        // code and the message obtained above.
                        throw new TokenHardwareKeyStoreException(-100, loadFailure, message);
                    }
                    break l1;
                }
                // Reached through break l2 after a successful load; the loaded store becomes the
                // return value.
                result = keyStore;
            }
            int parityValue = CameraInfoUnavailableException.callParity;
            // On the paths that return, callCounter becomes (callParity + 119) mod 128, because (p
            // & 0x77) + (p | 0x77) equals p + 0x77. With callParity 37 that is 156 mod 128 = 28.
            // Paths that throw leave callCounter unchanged.
            CameraInfoUnavailableException.callCounter = ((parityValue & 0x77) + (parityValue | 0x77)) % 128;
            return result;
        } catch (Throwable thrown) {
            // Anything escaping the body leaves unwrapped, including checked exceptions taken from
            // reflective calls, even though the method declares only
            // TokenHardwareKeyStoreException.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns fixed starting values to the character-cipher fields; each call replaces both arrays
     * with new instances.
     */
    static void initCharCipher() {
        charCipherTable = new char[]{};
        charCipherSeed = -33558681;
        charCipherFlag = true;
        charCipherOption = true;
        charCipherKey = 1791405347;
        charCipherOffset = -376729283;
        charCipherMask = -1194889805;
        charCipherBytes = new byte[]{};
    }

    /**
     * Assigns fixed starting values to the four block keys, the block table and the long seed.
     */
    static void initBlockCipher() {
        blockKey0 = '\u55b0';
        blockKey1 = '\ub2d1';
        blockKey2 = '\uab05';
        blockKey3 = '\uaf2b';
        blockCipherTable = new char[]{};
        blockCipherSeed = 4334323287119171081L;
    }

    /**
     * Gives decodeBytes a non-null table, which selects its start-based first byte.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteTableKey = 120;
    }

    /**
     * Decodes a string from the byte table into out[0].
     */
    private static void decodeBytes(int start, byte length, byte offset, Object[] out) {
        // Table reading starts at 4 - 2 * offset, so offset 0 starts at index 4 and offset 1 at
        // index 2. An offset above 2 gives a negative index and an ArrayIndexOutOfBoundsException
        // once the table is read.
        int index = 4 - offset * 2;
        // The result always has length * 4 + 1 bytes; for example, length 2 gives 9. A negative
        // length makes size negative, and the allocation throws NegativeArraySizeException.
        int size = length * 4 + 1;
        byte[] table = CameraInfoUnavailableException.byteTable;
        byte[] decoded = new byte[size];
        int position;
        int value;
        // With no table, the first byte is index - size and index moves on by one; otherwise the
        // first byte comes from start.
        if (table == null) {
            position = 0;
            value = index + -size;
            index++;
        } else {
            position = 0;
            // For example, start 10 gives a first byte of 76.
            value = start + 66;
        }
        while (true) {
            // The cast keeps only the low eight bits, while value itself keeps accumulating as an
            // int.
            decoded[position] = (byte) value;
            // The length check comes before the next table read, so exactly size - 1 table entries
            // are consumed. Length 0 gives a one-byte string taken from the starting value alone.
            if (++position == size) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes one char in the range 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each following byte is the previous value minus the next table entry.
            value += -table[index];
            index++;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable
        // here, checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
