/*
 * Runs on the main thread after the prompt's negative button cancels the signal, reporting error 5
 * with a decoded message to the BiometricCallback reached through CancelSignalListener and
 * CancelDialogListener. The message comes from decodeText, which decodes a slice of the static
 * character table, optionally chains it through a mask, then rotates, reverses and shifts it.
 * Reflective helpers are resolved once and cached by integer key, their names rebuilt by
 * decodeName from the byte table.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

class CancelReportRunnable implements Runnable {
    private static int nameOffset;
    /**
     * Step table for decodeName: each byte after the first is the previous one plus the next
     * entry.
     */
    private static byte[] nameBytes = null;
    /**
     * Source table for decodeText; every entry is passed through a reflective int-to-char call
     * before the slice is taken.
     */
    private static char[] encodedChars;
    // control-flow counters
    private static int decodeState;
    private static int decodeStep;
    private static int runState;
    private static int runStep;
    private static int mixState;
    private static int mixStep;
    /**
     * Link back to the cancel chain; run reads signalListener.dialogListener.item to find the
     * callback.
     */
    final CancelSignalListener signalListener;

    static {
        // The tables are assigned first, so decodeText and decodeName find them set once the class
        // is initialised.
        initNameBytes();
        decodeState = 0;
        decodeStep = 1;
        runState = 0;
        runStep = 1;
        initEncodedChars();
        mixState = 0;
        mixStep = 1;
        int i = runStep + 77;
        runState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Decodes a slice of the encoded table into out[0]; params hold offset, length, shift and rotation.
    private static void decodeText(String mask, boolean reverse, int[] params, Object[] out) {
        // params hold offset, length, shift, rotation and, on one path, params[4]. The steps run
        // in a fixed order: decode the whole table, copy length chars from offset, apply the mask
        // chain when mask is non-null, rotate left by rotation, reverse when asked, then apply the
        // shift. A reflective failure at any step is unwrapped and rethrown.
        try {
            decodeStep = (decodeState + 7) % 128;
            // ISO-8859-1 encodes each char 0 to 255 as one byte, so maskBytes[i] lines up with
            // text[i]; the mask must be at least length bytes long. A null mask skips the chain.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            ValueHolder holder = new ValueHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = CancelReportRunnable.encodedChars;
            Throwable error;
            failed: {
                // Both branches call the same cached int-to-char method under key 92015434; they
                // differ only in the arguments used to find its class on a cache miss.
                if (chars != null) {
                    int count = chars.length;
                    char[] decoded = new char[count];
                    decodeStep = (decodeState + 119) % 128;
                    for (int k = 0; k < count; k++) {
                        int next = decodeState + 97;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            char c = chars[k];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(92015434);
                                if (method == null) {
                                    int classIndex = 19 - Color.alpha(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            129 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(92015434, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            decoded[k] = charValue;
                        } else {
                            char c = chars[k];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(92015434);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                            (char) TextUtils.getOffsetAfter("", 0), 128 - TextUtils.indexOf("", '0', 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(92015434, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            decoded[k] = charValue;
                        }
                    }
                    chars = decoded;
                }
                char[] text = new char[length];
                // offset + length must lie within the decoded table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, offset, text, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        // A mask byte of 1 selects the method cached under 296280223, any other
                        // byte the one under 950960082; both take the current char and the
                        // previous output char.
                        if (maskBytes[holder.index] == 1) {
                            int index = holder.index;
                            char current = text[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 19,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            TextUtils.getOffsetAfter("", 0) + 129);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName(b, (byte) b, b1, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            masked[index] = charValue;
                        } else {
                            int index = holder.index;
                            char current = text[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) View.resolveSize(0, 0),
                                            237 - ExpandableListView.getPackedPositionChild(0L));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 3), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            masked[index] = charValue;
                        }
                        // previous holds the last output char, not the input, so each masked char
                        // depends on all earlier ones; the first uses '\0'.
                        previous = masked[holder.index];
                        try {
                            // holder is advanced by the reflective call that receives it twice;
                            // the loop ends only when that call moves index forward.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 17, (char) Color.red(0),
                                        147 - TextUtils.indexOf("", '0'));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 5), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    text = masked;
                }
                // Left rotation by rotation places: with length 5 and rotation 2, split is 3, so
                // "abcde" becomes "cdeab" (chars 2 to 4 move to the front, 0 and 1 to the end).
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(text, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, text, split, rotation);
                    System.arraycopy(copy, rotation, text, 0, split);
                }
                // Writes text back to front, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        if (holder.index >= length) {
                            break;
                        }
                        reversed[holder.index] = text[length - holder.index - 1];
                        position = holder.index + 1;
                    }
                    text = reversed;
                }
                // Applied after rotation and reversal; on the path that advances holder.index,
                // each char is lowered by params[2], so 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    holder.index = 0;
                    int next = decodeStep + 23;
                    decodeState = next % 128;
                    if (next % 2 != 0) {
                        int unused = 5 / 3;
                    }
                    while (holder.index < length) {
                        int step = decodeStep + 31;
                        decodeState = step % 128;
                        int nextIndex;
                        if (step % 2 != 0) {
                            text[holder.index] = (char) (text[holder.index] << params[4]);
                            nextIndex = holder.index % 0;
                        } else {
                            text[holder.index] = (char) (text[holder.index] - params[2]);
                            nextIndex = holder.index + 1;
                        }
                        holder.index = nextIndex;
                    }
                }
                out[0] = new String(text);
                return;
            }
            // Reached only by a labelled break after a reflective failure; the underlying cause
            // replaces the wrapper when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    CancelReportRunnable(CancelSignalListener listener) {
        this.signalListener = listener;
    }

    /**
     * Reports the cancellation as callback.onError(5, message); 5 is
     * BiometricPrompt.BIOMETRIC_ERROR_CANCELED, so callers see the same code as for a framework
     * cancel. The message is interned before delivery.
     */
    @Override
    public void run() {
        runState = (runStep + 25) % 128;
        int step = mixStep;
        int x = step & 3;
        mixState = (((step | 3) & ~x) - ~(x << 1) - 1) % 128;
        BiometricCallback callback = this.signalListener.dialogListener.item;
        int[] params = {};
        Object[] out = new Object[1];
        // A null mask skips the chained step and true reverses the slice; params supply offset,
        // length, shift and rotation.
        decodeText(null, true, params, out);
        callback.onError(5, ((String) out[0]).intern());
        int nav = runStep;
        int next = nav + 79;
        runState = next % 128;
        if (next % 2 != 0) {
            int state = mixState;
            mixStep = state + 6846;
            if (state - 29 != 0) {
                nav += 67;
                runState = nav % 128;
                return;
            }
        } else {
            int sum = mixState + 9;
            mixStep = sum % 128;
            if (sum % 2 != 0) {
                nav += 67;
                runState = nav % 128;
                return;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Assigns the table read by decodeName.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameOffset = 243;
    }

    /**
     * Assigns the table read by decodeText.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeName(int length, int offset, byte seed, Object[] out) {
        // The result has length * 2 + 1 bytes: the first is seed + 117, and each later one is the
        // previous plus nameBytes[index], with index starting at 4 - offset * 3. With length 0, as
        // callers pass, the loop stores one byte and returns without reading the table; one caller
        // passes nameBytes.length as the seed, so that table's size feeds the first byte.
        int last = length * 2;
        byte[] bytes = CancelReportRunnable.nameBytes;
        int value = seed + 117;
        int index = 4 - offset * 3;
        byte[] result = new byte[last + 1];
        int pos;
        if (bytes == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + last;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[index];
            index++;
            pos = next;
            value = delta + value;
        }
    }

    /**
     * Same unchecked rethrow as in BiometricAuthenticator: the erased cast lets any Throwable
     * leave a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
