/*
 * Keeps a growable list of TrustedWebActivityServiceStub entries in a backing array with a
 * separate count, and can return the contents as an exact-length array. add replaces the array
 * through ensureCapacity when it is full, or after toArray has handed out the backing array
 * itself, so a returned array is not written by later adds. The static counters flowToggle and
 * flowStep are shared by all instances and rewritten in most methods; the parity of their sums
 * picks between branches, such as the growth formula. Error messages come from decodeString, which
 * rewrites characters through methods found by reflection and cached in ReflectionCache.
 */
package util.a.y.dy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Method;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class INotificationSideChannel {
    /**
     * Backing storage; slots from index count upward are unused, and it is the shared EMPTY array
     * when built with capacity zero.
     */
    private TrustedWebActivityServiceStub[] items;
    /**
     * Number of stored entries, which occupy items[0] through items[count - 1].
     */
    private int count;
    // Set once the backing array has been handed out, so the next add copies it first
    private boolean exposed;

    // Source bytes for the reflected method names built by buildName
    private static byte[] nameData = null;
    private static int nameSeed = 0;
    /**
     * Passed to Permutation.decode after an XOR with a fixed mask, and unmasked as the third
     * argument of the reflected per-character step in decodeString.
     */
    private static long cipherKey;
    private static int cipherToggle;
    private static int cipherStep;
    /**
     * Each update sets one counter to the other plus a constant, modulo 128, so values stay in
     * 0..127. For example, flowStep = 1 gives flowToggle = (1 + 23) % 128 = 24 at the end of the
     * static block.
     */
    private static int flowToggle;
    private static int flowStep;
    /**
     * Zero-length result returned for empty lists, so no allocation is made; having no slots, it
     * can be shared freely.
     */
    static final TrustedWebActivityServiceStub[] EMPTY;

    static {
        // nameData and cipherKey are set here, before any method can call decodeString or
        // buildName, which both read them.
        initNameData();
        cipherToggle = 0;
        cipherStep = 1;
        flowToggle = 0;
        flowStep = 1;
        initCipherKey();
        EMPTY = new TrustedWebActivityServiceStub[0];
        flowToggle = (flowStep + 23) % 128;
    }

    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 53;
    }

    static void initCipherKey() {
        cipherKey = 1464277931566599766L;
    }

    /**
     * Returns EMPTY for a zero-length input and a shallow clone otherwise, so the caller never
     * holds the given array; a null argument fails on the length read.
     */
    static TrustedWebActivityServiceStub[] cloneOrEmpty(final TrustedWebActivityServiceStub[] array) {
        flowStep = (flowToggle + 103) % 128;
        TrustedWebActivityServiceStub[] empty;
        if (array.length < 1) {
            empty = EMPTY;
        }
        else {
            empty = array.clone();
            flowToggle = (flowStep + 85) % 128;
        }
        int next = flowToggle + 29;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 27 / 0;
        }
        return empty;
    }

    /**
     * Replaces items with a new array holding the first count entries. The new length is never
     * below the old one. With n = 11, the odd-sum branch asks for n * n = 121 slots and the even
     * branch for n + (n >> 1) = 16.
     */
    private void ensureCapacity(final int n) {
        int next = flowStep + 95;
        flowToggle = next % 128;
        if (next % 2 != 0) {
            final TrustedWebActivityServiceStub[] items = new TrustedWebActivityServiceStub[Math.max(this.items.length, n * n)];
            System.arraycopy(this.items, 0, items, 0, this.count);
            this.items = items;
        }
        else {
            final TrustedWebActivityServiceStub[] items2 = new TrustedWebActivityServiceStub[Math.max(this.items.length, n + (n >> 1))];
            System.arraycopy(this.items, 0, items2, 0, this.count);
            this.items = items2;
        }
        // The fresh array has not been handed out, so later adds may write into it in place.
        this.exposed = false;
        int after = flowStep + 125;
        flowToggle = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    TrustedWebActivityServiceStub[] toArray() {
        int next = flowStep + 41;
        flowToggle = next % 128;
        if ((next % 2 != 0) ? (1 == this.count) : (this.count == 0)) {
            return EMPTY;
        }
        final TrustedWebActivityServiceStub[] items = this.items;
        int length = items.length;
        int count = this.count;
        // On an exact fit, the backing array is returned without copying and marked exposed so
        // that the next add copies it first. For example, capacity 10 with count 10 returns items
        // itself, while count 7 returns a new 7-element copy.
        if (length == count) {
            this.exposed = true;
            return items;
        }
        final TrustedWebActivityServiceStub[] array = new TrustedWebActivityServiceStub[count];
        System.arraycopy(items, 0, array, 0, count);
        flowToggle = (flowStep + 47) % 128;
        return array;
    }

    /**
     * Unlike toArray, this always gives a non-empty list a fresh exact-length copy and never sets
     * exposed; an empty list gets EMPTY.
     */
    TrustedWebActivityServiceStub[] copyToArray() {
        int count = this.count;
        if (count == 0) {
            final TrustedWebActivityServiceStub[] empty = EMPTY;
            int next = flowToggle + 23;
            flowStep = next % 128;
            if (next % 2 == 0) {
                int trap = 70 / 0;
            }
            return empty;
        }
        final TrustedWebActivityServiceStub[] array = new TrustedWebActivityServiceStub[count];
        System.arraycopy(this.items, 0, array, 0, count);
        int next = flowToggle + 93;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
        }
        return array;
    }

    public int size() {
        int next = flowStep + 75;
        int toggle = next % 128;
        flowToggle = toggle;
        int count;
        if (next % 2 != 0) {
            count = this.count;
            int trap = 9 / 0;
        }
        else {
            count = this.count;
        }
        toggle += 111;
        flowStep = toggle % 128;
        if (toggle % 2 == 0) {
            int trap = 33 / 0;
        }
        return count;
    }

    /**
     * Indices at or above count are rejected with an ArrayIndexOutOfBoundsException whose message
     * joins the index, a decoded text and count. A negative index passes the check and fails on
     * the array read itself.
     */
    public TrustedWebActivityServiceStub get(final int i) {
        int next = flowToggle + 21;
        int step = next % 128;
        flowStep = step;
        TrustedWebActivityServiceStub trustedWebActivityServiceStub;
        if (next % 2 == 0) {
            int count = this.count;
            int trap = 33 / 0;
            if (i < count) {
                trustedWebActivityServiceStub = this.items[i];
                step += 115;
                flowToggle = step % 128;
                return trustedWebActivityServiceStub;
            }
        }
        else if (i < this.count) {
            trustedWebActivityServiceStub = this.items[i];
            step += 115;
            flowToggle = step % 128;
            return trustedWebActivityServiceStub;
        }
        // Color.red(0) is 0, so decodeString receives 1 as its second argument.
        int red = Color.red(0);
        final Object[] array = new Object[1];
        decodeString("", red + 1, array);
        throw new ArrayIndexOutOfBoundsException(i + ((String) array[0]).intern() + this.count);
    }

    public void add(final TrustedWebActivityServiceStub trustedWebActivityServiceStub) {
        int next = flowStep + 71;
        int toggle = next % 128;
        flowToggle = toggle;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean grow = true;
        // A null entry is refused with a NullPointerException carrying a decoded message, so no
        // null is ever stored below count.
        if (trustedWebActivityServiceStub == null) {
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            final Object[] array = new Object[1];
            decodeString("",
                    resolveOpacity + 1, array);
            throw new NullPointerException(((String) array[0]).intern());
        }
        final int length = this.items.length;
        final int n = this.count + 1;
        if (n > length) {
            toggle += 85;
            flowStep = toggle % 128;
        }
        else {
            grow = false;
        }
        // The non-short-circuit OR lets either condition force a new array. For example, capacity
        // 10, count 4 and exposed still copy: n = 5 gives a length of max(10, 25) = 25 on one
        // branch and max(10, 7) = 10 on the other.
        if (grow | this.exposed) {
            flowToggle = (flowStep + 5) % 128;
            this.ensureCapacity(n);
        }
        // The entry is written before count is raised, so count keeps pointing at the first free
        // slot.
        this.items[this.count] = trustedWebActivityServiceStub;
        this.count = n;
    }

    /**
     * A negative capacity raises IllegalArgumentException. Zero uses EMPTY, so the first add must
     * grow, because 1 exceeds length 0.
     */
    public INotificationSideChannel(int n) {
        if (n < 0) {
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            final Object[] array = new Object[1];
            decodeString("",
                    capsMode + 1, array);
            throw new IllegalArgumentException(((String) array[0]).intern());
        }
        this.items = ((n == 0) ? EMPTY : new TrustedWebActivityServiceStub[n]);
        this.count = 0;
        this.exposed = false;
    }

    public INotificationSideChannel() {
        this(10);
    }

    // Decodes an encrypted message string; the per-character step is invoked reflectively
    private static void decodeString(String s, int i, Object[] result) {
        // Permutation.decode turns the input characters and i into a char array. From index 4 on,
        // each character is replaced by a reflected call given that character XORed with one of
        // the first four, its position counted from 4, and cipherKey. A second reflected call then
        // receives state. The loop depends on that call to advance state.index, since nothing else
        // here changes it.
        try {
            int step = INotificationSideChannel.cipherStep;
            int next = step + 43;
            cipherToggle = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Object source;
            if (s != null) {
                step += 39;
                cipherToggle = step % 128;
                if (step % 2 != 0) {
                    source = s.toCharArray();
                    int trap = 70 / 0;
                } else {
                    source = s.toCharArray();
                }
            } else {
                source = s;
            }
            char[] input = (char[]) source;
            Permutation state = new Permutation();
            char[] chars = Permutation.decode(INotificationSideChannel.cipherKey ^ 0x8e15169b8d5dc8d3L, input, i);
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int slot = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = INotificationSideChannel.cipherKey;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // Each reflected Method is looked up once under its fixed key and then
                        // reused from ReflectionCache.methodCache.
                        Object method = ReflectionCache.methodCache.get(-336520069);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 19,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    TextUtils.getOffsetBefore("", 0) + 238);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            // buildName supplies the name of the static method looked up on the
                            // loaded class.
                            buildName(b, b1, b1, nameOut);
                            method = clazz.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-336520069, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    chars[slot] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1308591893);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 19,
                                    (char) (MotionEvent.axisFromString("") + 1), 301 - TextUtils.indexOf("", '0', 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, (byte) (b1 - 1), nameOut);
                            method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause, when present, is rethrown in its place.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The first four characters only feed the XOR above and are left out of the returned
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Lets checked throwables from reflection leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from nameData by running subtraction
    private static void buildName(int i, byte b, int i1, Object[] result) {
        // Produces last + 1 bytes, where last = i1 * 3. The first byte is 111 - b, and each later
        // byte subtracts the next nameData entry, starting at index i * 4 + 4. With i1 = 0, one
        // byte is written and nameData is never read. new String(bs, 0) uses 0 as the high byte of
        // every char.
        int value = 111 - b;
        int pos = i * 4 + 4;
        byte[] data = INotificationSideChannel.nameData;
        int last = i1 * 3;
        byte[] bs = new byte[last + 1];
        done: {
            int delta;
            int out;
            if (data == null) {
                delta = last;
                out = 0;
            } else {
                int k = 0;
                bs[k] = (byte) value;
                out = k + 1;
                if (k == last) {
                    break done;
                }
                delta = data[pos];
            }
            while (true) {
                pos++;
                value += -delta;
                int k = out;
                bs[k] = (byte) value;
                out = k + 1;
                if (k == last) {
                    break;
                }
                delta = data[pos];
            }
        }
        result[0] = new String(bs, 0);
    }

    /**
     * The cast to the type parameter lets any Throwable, checked or not, be thrown without a
     * throws clause for it. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
