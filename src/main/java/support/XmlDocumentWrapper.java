/*
 * Wraps a DOM Document produced by an XmlDocumentLoader and answers XmlDocumentReader queries
 * against it: the root tag, attribute lookups, child tag names, child text values, single text
 * values, name/value tables and serialization of a matching element. A caller must construct it
 * with a loader and call load before any query, because every query reads the document field that
 * load fills. Message texts, transformer settings and reflective member names are built at run
 * time by the private decode methods, which find helper methods by reflection and cache them in
 * ReflectionCache.methods. All instances share the static key fields and six static counters,
 * which most methods update modulo 128 as they run.
 */
package support;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import util.auth.cipher2.Counter;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import util.secure.CipherException;

/**
 * Holds one loaded document per instance plus the loader used to fetch it. The static dispatch
 * method chooses between the one-time loader check and serialization, so both private operations
 * are reached through one entry point.
 */
public class XmlDocumentWrapper implements XmlDocumentReader {
    /**
     * Seeds the XOR applied to each value decodeWide gets back from its reflected helper;
     * initKeyLong1 sets it once from the static initializer.
     */
    private static long keyLong1;
    /**
     * Passed as the fourth argument of the second round call in decodeBlock.
     */
    private static char keyCharC;
    /**
     * decodeBlock masks this with 0x5c to get the base for a decodeName call: 178 & 0x5c is 16, so
     * that name starts from 114 - 16 = 98.
     */
    private static int keyInt;
    /**
     * decodeName subtracts these entries one by one from a running value, and decodeString uses
     * the array length as a decodeName base.
     */
    private static byte[] keyBytes;
    /**
     * Passed as the fourth argument of the first round call in decodeBlock.
     */
    private static char keyCharA;
    /**
     * XORed with a 64-bit constant in decodeBlock; the char cast keeps the low 16 bits, and that
     * value is added in the second round call.
     */
    private static char keyCharB;
    /**
     * decodeString uses this twice: XORed with a constant as the key for Permutation.transform,
     * and passed unchanged to the per-character helper.
     */
    private static long keyLong2;
    /**
     * Treated like keyCharB but feeds the first round call in decodeBlock.
     */
    private static char keyCharD;
    /**
     * stateA through stateF are plain static ints shared by all instances and threads, with no
     * synchronization. Most methods add a constant to one of them and store the result modulo 128
     * in another, and several branches depend on the parity of those sums.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Set by load to whatever the loader returns. It stays null until load succeeds, and each
     * query method dereferences it without a check, so a query made before load raises
     * NullPointerException.
     */
    private Document document;
    /**
     * Becomes true only inside ensureLoaded, after the loader has been found non-null, so load
     * performs that check only until it first passes.
     */
    private boolean initialized;
    /**
     * Supplied at construction and never reassigned. A null loader is rejected by ensureLoaded
     * with a CipherException on the first load.
     */
    private XmlDocumentLoader loader;

    static {
        // Sets the key bytes and keyInt first, then the counters, then keyLong1 and the char keys,
        // so every static the decode methods read is set once class initialization finishes.
        keyInt = 0;
        keyBytes = null;
        initKeyBytesAndInt();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeyLong1();
        initKeyChars();
        stateE = 0;
        stateF = 1;
        // stateC has just been set to 0, so i is 125 and stateD starts at 125.
        int i = stateC + 125;
        stateD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to ensureLoaded or writeXml depending on the key arguments.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // Updates stateC before the choice is made; the choice itself depends only on x and y.
        stateC = (stateD + 83) % 128;
        int notZ = ~z;
        int notX = ~x;
        int notY = ~y;
        int orXY = notX | notY;
        int orYZ = notY | notZ;
        // The weighted bitwise terms reduce to x + y. Checking all eight bit combinations of x, y
        // and z, each bit position contributes exactly the x bit plus the y bit, so z has no
        // effect. load passes 302405085 and -302405085, which sum to 0 and reach ensureLoaded.
        // findElementXml passes -131434505 and 131434506, which sum to 1 and reach writeXml.
        if (x * 193 + y * 193 + (notZ | ~(notX | y)) * -192 + (~orYZ | ~orXY) * -384
                + (~(x | orYZ) | ~(z | orXY) | ~(y | x | z)) * 192 != 1) {
            // Any sum other than 1 lands here, and args[0] must be the XmlDocumentWrapper to
            // check.
            return ensureLoaded(args);
        }
        // The sum 1 case: args must hold the wrapper at index 0 and the Node to serialize at index
        // 1, and the XML string comes back typed as Object.
        Object result = writeXml(args);
        stateC = (stateD + 23) % 128;
        return result;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(String str, int seed, Object[] out) {
        // Works in three stages. It turns str into chars, scrambles them with
        // Permutation.transform under a key derived from keyLong2, then rewrites each char from
        // position 4 onward through a reflected helper. The first four chars are XORed into the
        // later ones and are dropped from the result.
        try {
            Object chars = str;
            int n = (stateB + 77) % 128;
            stateA = n;
            if (str != null) {
                n += 121;
                stateB = n % 128;
                if (n % 2 == 0) {
                    str.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                // Permutation.transform takes the char array rather than the String; a null str is
                // passed on as the null reference.
                chars = str.toCharArray();
            }
            char[] input = (char[]) chars;
            Permutation permutation = new Permutation();
            // transform receives keyLong2 ^ 0x8e15169b8d5dc8d3L together with the caller's seed,
            // and the buffer it returns is then edited in place.
            char[] buffer = Permutation.transform(keyLong2 ^ 0x8e15169b8d5dc8d3L, input, seed);
            // Positions 0 to 3 stay as transform left them. Decoding starts at index 4, and offset
            // holds the position counted from that start.
            permutation.index = 4;
            while (permutation.index < buffer.length) {
                stateB = (stateA + 77) % 128;
                permutation.offset = permutation.index - 4;
                int position = permutation.index;
                // Each char is XORed with one of the four leading chars, chosen by index % 4; at
                // index 9 that is buffer[1].
                long mixed = buffer[permutation.index] ^ buffer[permutation.index % 4];
                long offset = permutation.offset;
                long key = keyLong2;
                Throwable error;
                fail: {
                    char charValue;
                    try {
                        // Slot 0 holds mixed, slot 1 the offset and slot 2 keyLong2, matching the
                        // (long, long, long) signature; Method.invoke unboxes the Long values.
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The Method is looked up once and stored in ReflectionCache.methods under
                        // a fixed int key, so later calls skip loading the class and decoding the
                        // name.
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            // On a cache miss, the three loadClass arguments are computed from
                            // platform calls and constants.
                            Class owner = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 238);
                            byte b1 = (byte) 3;
                            byte b2 = (byte) (b1 - 3);
                            Object[] name = new Object[1];
                            // With count 0, decodeName yields a single byte, 114 - 3 = 111.
                            decodeName(b1, b2, b2, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        // The helper returns a boxed Character, and unboxing it requires a
                        // non-null result.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break fail;
                    }
                    // The buffer is written only after the helper succeeds, so a failing call
                    // leaves that position unchanged before the exception propagates.
                    buffer[position] = charValue;
                    try {
                        // The same Permutation goes in both slots. The while loop ends only if
                        // this helper changes permutation.index, because nothing else in the loop
                        // body does.
                        Object[] args = {permutation, permutation};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            int classIndex = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    301 - android.os.Process.getGidForName(""));
                            byte b1 = (byte) keyBytes.length;
                            byte b2 = (byte) (b1 - 4);
                            Object[] name = new Object[1];
                            decodeName(b1, b2, b2, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below, which is reached only through
                        // break fail or a throw from this helper.
                        continue;
                    } catch (Throwable ex) {
                        error = ex;
                    }
                }
                // Method.invoke wraps the helper's exception in InvocationTargetException, so the
                // cause is thrown when present and the wrapper itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four leading chars: a buffer of length 10 gives a 6-char string, and a
            // buffer of exactly 4 gives an empty string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through rethrow unchanged. The method declares
            // no exceptions, but callers can still receive checked ones.
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeWide(String str, int mode, Object[] out) {
        // Maps each input char to a long through a reflected helper and XORs it with keyLong1 ^
        // 0x40f474881a8b556dL. A second pass then narrows each long to a char, so the output has
        // the same length as the input.
        try {
            // A null str stays null here, and chars.length then throws NullPointerException, which
            // leaves through rethrow.
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            IndexPair indexPair = new IndexPair();
            // mode carries the caller's number to the helpers, which receive the IndexPair itself
            // as their arguments.
            indexPair.mode = mode;
            int length = chars.length;
            // Holds the intermediate 64-bit values between the two passes.
            long[] values = new long[length];
            indexPair.index = 0;
            Throwable error;
            while (true) {
                // Once the first pass has covered every char, the second pass starts again at
                // index 0.
                if (indexPair.index >= chars.length) {
                    char[] result = new char[length];
                    indexPair.index = 0;
                    while (true) {
                        if (indexPair.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The (char)(int) cast keeps only the low 16 bits of each long.
                        result[indexPair.index] = (char) (int) values[indexPair.index];
                        try {
                            // This is the same advance helper as in the first pass, under cache
                            // key 1874772395, and the loop relies on it to move indexPair.index
                            // forward.
                            Object[] args = {indexPair, indexPair};
                            Object method = ReflectionCache.methods.get(1874772395);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 18,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 220);
                                byte b1 = (byte) 1;
                                byte b2 = (byte) (b1 - 1);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, b2, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break;
                        }
                    }
                    break;
                }
                int position = indexPair.index;
                char current = chars[indexPair.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = indexPair;
                    args[1] = indexPair;
                    // The char is widened to int to match the (int, Object, Object) signature.
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-2079016300);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The loadClass arguments come from platform calls and are computed only
                        // when cache key -2079016300 has no entry yet.
                        Class owner = (Class) ReflectionCache.loadClass(20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                110 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, b2, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-2079016300, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break;
                }
                // values[position] is stored before the advance call, so the second pass finds a
                // value at every index the first pass visited.
                values[position] = longValue ^ (keyLong1 ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {indexPair, indexPair};
                    Object method = ReflectionCache.methods.get(1874772395);
                    if (method == null) {
                        // The arguments are computed differently from the second pass's lookup but
                        // stored under the same cache key, so whichever pass misses first fills
                        // the entry for both.
                        int classIndex = TextUtils.indexOf("", "") + 18;
                        char classKey = (char) TextUtils.indexOf("", "");
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey, 220 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeName(b1, b2, b2, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }
                // Reached only after the advance helper threw; control falls into the
                // unwrap-and-rethrow step.
                break;
            }
            // Rethrows the helper's own exception when reflection wrapped it, otherwise the
            // exception as caught.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only records the loader, with no loading or validation. initialized starts false, so the
     * first load runs ensureLoaded.
     */
    public XmlDocumentWrapper(XmlDocumentLoader loader) {
        this.loader = loader;
        this.initialized = false;
    }

    /**
     * Receives its wrapper in args[0] from dispatch. It returns null when it completes, and its
     * only effects are the initialized flag, the counters and a possible CipherException.
     */
    private static Object ensureLoaded(Object[] args) {
        try {
            int d = stateD;
            int i = d + 55;
            stateC = i % 128;
            XmlDocumentWrapper xmlDocumentWrapper;
            if (i % 2 != 0) {
                xmlDocumentWrapper = (XmlDocumentWrapper) args[0];
            } else {
                xmlDocumentWrapper = (XmlDocumentWrapper) args[0];
            }
            int f = stateF;
            int j = ((f | 0x18) << 1) - (f ^ 0x18) - 1;
            stateE = j % 128;
            if (j % 2 != 0) {
                int k = d + 69;
                stateC = k % 128;
                if (k % 2 == 0) {
                    boolean initialized = xmlDocumentWrapper.initialized;
                    throw null;
                }
            }
            // After a successful check initialized stays true, and later loads go straight to the
            // loader.
            if (!xmlDocumentWrapper.initialized) {
                // A missing loader is reported before any loading is tried, with code 1 and a
                // message from decodeString.
                if (xmlDocumentWrapper.loader == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] message = new Object[1];
                    decodeString("",
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1, message);
                    throw new CipherException(1, ((String) message[0]).intern());
                }
                // Set only after the null check passes, so initialized being true implies loader
                // is non-null, which load relies on when it calls loadDocument.
                xmlDocumentWrapper.initialized = true;
                int k = f & 0x2d;
                // k + (f ^ 0x2d | k) equals f + 0x2d, because f ^ c | (f & c) is f | c and (f & c)
                // + (f | c) is f + c; f = 1 gives 1 + 45 = 46.
                int m = k + (f ^ 0x2d | k);
                stateE = m % 128;
                if (m % 2 == 0) {
                    d += 99;
                    stateC = d % 128;
                }
            }
            int k = stateE + 43;
            stateF = k % 128;
            if (k % 2 == 0) {
                throw null;
            }
            int m = stateC + 43;
            stateD = m % 128;
            int parity = m % 2;
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeBlock(String str, int length, Object[] out) {
        // Decodes two chars at a time. Each pair goes through 16 rounds that alternately rewrite
        // the second and then the first char through a reflected four-int helper, using a running
        // sum that starts at 58224 and drops by 40503 each round. The output keeps only the first
        // length chars.
        try {
            Object chars;
            if (str != null) {
                chars = str.toCharArray();
                stateA = (stateB + 49) % 128;
            } else {
                chars = str;
            }
            char[] input = (char[]) chars;
            Counter counter = new Counter();
            // result has the same size as input, and each pass of the outer loop writes positions
            // index and index + 1.
            char[] result = new char[input.length];
            counter.index = 0;
            // A working pair reused across passes; both slots are loaded before each set of
            // rounds.
            char[] pair = new char[2];
            while (counter.index < input.length) {
                int i = stateA + 19;
                stateB = i % 128;
                if (i % 2 == 0) {
                    pair[1] = input[counter.index];
                    pair[1] = input[counter.index >>> 1];
                } else {
                    pair[0] = input[counter.index];
                    pair[1] = input[counter.index + 1];
                }
                // sum uses plain int arithmetic and goes negative: 58224, then 17721 after one
                // round, then -22782 after two.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    fail: {
                        // Sixteen rounds per pair; after the last one the pair is written out and
                        // the counter helper runs.
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // The char cast keeps the low 16 bits of keyCharD XORed with the
                            // 64-bit constant.
                            char key1 = (char) (int) (keyCharD ^ 0xb7b76d537b8b0fc5L);
                            char key2 = keyCharA;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                // first >>> 5 is the char shifted as an int, so it lies between 0
                                // and 2047.
                                args[2] = first >>> 5;
                                // + binds tighter than ^, so this is ((first << 4) + key1) ^
                                // (first + sum).
                                args[1] = (first << 4) + key1 ^ first + sum;
                                args[0] = (int) second;
                                // Both round calls share cache key 1101388117 and the same (int,
                                // int, int, int) helper.
                                Object method = ReflectionCache.methods.get(1101388117);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 18,
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21166),
                                            284 - Color.argb(0, 0, 0, 0));
                                    byte b1 = (byte) 0;
                                    Object[] name = new Object[1];
                                    // Base 17 with count 0 gives a one-byte name, 114 - 17 = 97.
                                    decodeName((byte) 17, b1, b1, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break fail;
                            }
                            // The new second char drives the first-char update right away, so the
                            // two updates must stay in this order.
                            pair[1] = charValue;
                            char current = pair[0];
                            char key3 = (char) (int) (keyCharB ^ 0xb7b76d537b8b0fc5L);
                            char key4 = keyCharC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key4;
                                args[2] = charValue >>> 5;
                                // Same shape as the first update, but keyed by keyCharB and
                                // keyCharC and driven by the new second char.
                                args[1] = (charValue << 4) + key3 ^ charValue + sum;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1101388117);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18,
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 21166),
                                            284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte b1 = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName((byte) 17, b1, b1, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break fail;
                            }
                            pair[0] = charValue1;
                            // sum drops after both updates, so round r, counting from 0, uses
                            // 58224 - 40503 * r.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves are stored at the counter position used during the rounds,
                        // before the counter helper runs.
                        result[counter.index] = pair[0];
                        result[counter.index + 1] = pair[1];
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.methods.get(-881511257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(18 - MotionEvent.axisFromString(""),
                                        (char) (KeyEvent.keyCodeFromString("") + 31984),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 377);
                                // With keyInt at 178, keyInt & 0x5c is 16, so decodeName starts
                                // from 98.
                                byte b1 = (byte) (keyInt & 0x5c);
                                byte b2 = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(b1, b2, b2, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break fail;
                        }
                        // break leaves the round loop, and the outer while then tests
                        // counter.index again.
                        stateA = (stateB + 55) % 128;
                        break;
                    }
                    // Unwraps the reflection wrapper so the helper's own exception propagates.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The caller's length trims the result, and a length larger than the input raises
            // StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void load(String str) throws CipherException {
        int i = (stateC + 3) % 128;
        stateD = i;
        stateC = (i + 1) % 128;
        int e = stateE;
        // j works out to e + 99: the two masked terms form e ^ 0x63, ~-x equals x - 1, and 2(e |
        // c) - (e ^ c) equals e + c.
        int j = ((e | 0x63) << 1) - ~-(e & ~0x63 | ~e & 0x63) - 1;
        stateF = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        i += 53;
        stateC = i % 128;
        if (!this.initialized) {
            // The first load on an instance calls dispatch with keys summing to 0, which runs
            // ensureLoaded and rejects a null loader before loadDocument is reached.
            dispatch(new Object[]{this}, 302405085, -302405085, System.identityHashCode(this));
            int e1 = stateE;
            int k = ((e1 ^ 0xb | e1 & 0xb) << 1) - (e1 & ~0xb | ~e1 & 0xb);
            stateF = k % 128;
            if (k % 2 == 0) {
                stateD = (stateC + 43) % 128;
            }
        }
        // Each call replaces the document. A null result still overwrites the previous document
        // before the exception, so after a failed load the queries see null.
        Document loaded = this.loader.loadDocument(str);
        this.document = loaded;
        if (loaded == null) {
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            Object[] message = new Object[1];
            decodeString("", keyCodeFromString, message);
            throw new CipherException(1, ((String) message[0]).intern());
        }
        int f = stateF;
        // -2 - ~x equals x - 1, and (f ^ 0x48) + ((f & 0x48) << 1) equals f + 0x48, so stateE
        // becomes (f + 71) % 128.
        stateE = (-2 - ~((f ^ 0x48) + ((f & 0x48) << 1))) % 128;
    }

    @Override
    public String getRootTagName() {
        stateD = (stateC + 65) % 128;
        int e = stateE;
        int i = e & 0x67;
        int j = (e ^ 0x67 | i) << 1;
        int k = -((e | 0x67) & ~i);
        stateF = (((j | k) << 1) - (k ^ j)) % 128;
        // getDocumentElement is null for a document without a root element; that case returns an
        // empty string, not null.
        Element documentElement = this.document.getDocumentElement();
        if (documentElement == null) {
            int f = stateF;
            int m = ((f & 0x25) + (f | 0x25)) % 128;
            stateE = m;
            int n = stateC + 45;
            stateD = n % 128;
            if (n % 2 == 0) {
                stateF = m >> 28423;
                return "";
            }
            m += 17;
            stateF = m % 128;
            return "";
        }
        String tagName = documentElement.getTagName();
        int e1 = stateE;
        stateF = ((e1 & 0x17) + (e1 | 0x17)) % 128;
        return tagName;
    }

    @Override
    public String getAttribute(String str, String str2) {
        int i = stateC + 27;
        int j = i % 128;
        stateD = j;
        if (i % 2 == 0) {
            stateE = 0;
        } else {
            int k = stateF + 65;
            stateE = k % 128;
            if (k % 2 != 0) {
                this.document.getElementsByTagName(str).getLength();
                ((Object) null).hashCode();
                throw null;
            }
        }
        j += 33;
        stateC = j % 128;
        int parity = j % 2;
        // Only the first element with the tag, in document order, is consulted, and later elements
        // with the same tag are ignored.
        NodeList elementsByTagName = this.document.getElementsByTagName(str);
        // No element with the tag gives null. Callers can tell this apart from a missing
        // attribute, because DOM getAttribute returns an empty string when the attribute is
        // absent.
        if (elementsByTagName.getLength() == 0) {
            int c = stateC;
            int k = c + 81;
            int m = k % 128;
            stateD = m;
            int kParity = k % 2;
            int e = stateE;
            int n = e & 0x2b;
            int p = n + (e ^ 0x2b | n);
            stateF = p % 128;
            if (p % 2 == 0) {
                c += 111;
                stateC = ((stateD = c % 128) + 35) % 128;
                ((Object) null).hashCode();
                throw null;
            }
            m += 41;
            stateC = m % 128;
            return null;
        }
        // The cast to Element holds for getElementsByTagName results.
        String attribute = ((Element) elementsByTagName.item(0)).getAttribute(str2);
        stateE = (stateF + 15) % 128;
        return attribute;
    }

    // Serializes the node given in args[1] to an XML string.
    private static Object writeXml(Object[] args) {
        // args[0] must be the wrapper and args[1] the node. The wrapper is used for its class in
        // the error log and for its identity hash.
        XmlDocumentWrapper xmlDocumentWrapper = (XmlDocumentWrapper) args[0];
        Node node = (Node) args[1];
        stateC = (stateD + 47) % 128;
        // The writer collects the output. After a TransformerException it may hold little or
        // nothing, and its contents are still what the method returns.
        StringWriter stringWriter = new StringWriter();
        transform: {
            try {
                // A new factory and transformer are created on each call, and nothing is kept
                // between serializations.
                TransformerFactory newInstance = TransformerFactory.newInstance();
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                Object[] feature = new Object[1];
                // The feature name comes from decodeBlock and is enabled on the factory before
                // newTransformer, so the transformer built next is subject to it.
                decodeBlock("", absoluteGravity + 55, feature);
                newInstance.setFeature(((String) feature[0]).intern(), true);
                Transformer newTransformer = newInstance.newTransformer();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] name1 = new Object[1];
                decodeString("", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, name1);
                String intern = ((String) name1[0]).intern();
                int lastIndexOf = TextUtils.lastIndexOf("", '0');
                Object[] value1 = new Object[1];
                decodeString("", lastIndexOf + 1, value1);
                // Two output properties, with names and values from decodeString, are set before
                // transform runs.
                newTransformer.setOutputProperty(intern, ((String) value1[0]).intern());
                int indexOf = TextUtils.indexOf("", '0');
                Object[] name2 = new Object[1];
                decodeString("", -1 - indexOf, name2);
                String intern2 = ((String) name2[0]).intern();
                int maxKeyCode = KeyEvent.getMaxKeyCode();
                Object[] value2 = new Object[1];
                decodeString("", maxKeyCode >> 16, value2);
                newTransformer.setOutputProperty(intern2, ((String) value2[0]).intern());
                // DOMSource wraps the given node, so only that node and its descendants are
                // written out.
                newTransformer.transform(new DOMSource(node), new StreamResult(stringWriter));
            } catch (TransformerException unused) {
                Object[] logArgs = new Object[3];
                Class<?> cls = xmlDocumentWrapper.getClass();
                int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                Object[] message = new Object[1];
                decodeBlock("", 34 - (keyRepeatDelay >> 16), message);
                String intern3 = ((String) message[0]).intern();
                logArgs[0] = true;
                logArgs[1] = cls;
                logArgs[2] = intern3;
                // Logs the failure through ErrorLog.dispatch with the flag true, the wrapper's
                // class and a decoded message, then leaves the block and returns the writer's
                // contents.
                ErrorLog.dispatch(logArgs, -714885027, 714885027, (int) System.currentTimeMillis());
                break transform;
            }
            int c = stateC;
            stateD = (c + 17) % 128;
            int e = stateE;
            int i = e & 0x31;
            int j = e ^ 0x31 | i;
            int k = ((i | j) << 1) - (j ^ i);
            stateF = k % 128;
            if (k % 2 == 0) {
                c += 81;
                stateD = c % 128;
            }
        }
        // The string is taken after the transform block, whether serialization succeeded or not.
        String stringWriter2 = stringWriter.toString();
        int hash = System.identityHashCode(xmlDocumentWrapper);
        int t1 = ~hash;
        int t2 = t1 & (t1 | hash);
        int t3 = t2 ^ 0x3f5c39f8;
        int t4 = 0x3f5c39f8 & t2;
        int t5 = ~(t4 ^ t3 | t4 & t3);
        int t6 = t5 & 0x80004405;
        int t7 = (t5 | 0x80004405) & ~t6;
        int t8 = 76329578 - ~-(-((t7 ^ t6 | t7 & t6) * -108));
        int t9 = hash & 0x7fff8bfa;
        int t10 = (0x7fff8bfa | hash) & ~t9;
        int t11 = ~(t10 ^ t9 | t10 & t9);
        int t12 = t11 ^ 0x3f5c09f8;
        int t13 = t11 & 0x3f5c09f8;
        int t14 = t13 ^ t12 | t13 & t12;
        int t15 = t2 ^ 0x80007405 | t2 & 0x80007405;
        int t16 = ~t15;
        int t17 = (t15 | t16) & t16;
        int t18 = t14 & t17;
        int t19 = ((t17 | t14) & ~t18 | t18) * 54;
        int t20 = (t8 ^ t19) + ((t19 & t8) << 1);
        int t21 = (hash ^ 0x3f5c09f8 | hash & 0x3f5c09f8) * 54;
        int t22 = ~t21 & t20 | ~t20 & t21;
        int t23 = (t21 & t20) << 1;
        int hash1 = System.identityHashCode(xmlDocumentWrapper);
        int t24 = 0xd5b90319 | ~hash1;
        int t25 = ~t24;
        int t26 = (t24 | t25) & t25;
        int t27 = -(-((t26 ^ 0xa44e0e0 | t26 & 0xa44e0e0) * 446));
        int t28 = (t27 | 0x13a77d15) << 1;
        int t29 = -(~t27 & 0x13a77d15 | 0xec5882ea & t27);
        int t30 = (t28 ^ t29) + ((t29 & t28) << 1);
        int t31 = hash1 & 0xdffde3f9;
        int t32 = ~((hash1 | 0xdffde3f9) & ~t31 | t31);
        int t33 = t32 ^ 0x11980001;
        int t34 = t32 & 0x11980001;
        int t35 = -(-((t34 ^ t33 | t34 & t33) * 446));
        if ((t22 ^ t23) + ((t23 & t22) << 1) <= (~t35 & t30 | ~t30 & t35) - ~-(-((t35 & t30) << 1)) - 469776833) {
            int i = stateC + 89;
            stateD = i % 128;
            if (i % 2 != 0) {
                return stringWriter2;
            }
        }
        int trap = 40 / 0;
        return stringWriter2;
    }

    @Override
    public String findElementXml(String str, String str2, XmlNodeValue value) {
        int e = stateE;
        int i = (e | 0x47) << 1;
        int j = -(e ^ 0x47);
        stateF = ((i & j) + (j | i)) % 128;
        // Scans elements with tag str in document order and stops at the first one whose attribute
        // str2 matches value.toString(), ignoring case.
        NodeList elementsByTagName = this.document.getElementsByTagName(str);
        stateC = (stateD + 35) % 128;
        int index = 0;
        while (index < elementsByTagName.getLength()) {
            int k = stateF + 80;
            stateE = (~k + (k << 1)) % 128;
            Node item = elementsByTagName.item(index);
            skip: {
                // An element without attributes cannot match on either branch, because
                // getNamedItem on its empty attribute map returns null.
                if (!item.hasAttributes()) {
                    int m = stateC + 115;
                    stateD = m % 128;
                    if (m % 2 != 0) {
                        break skip;
                    }
                }
                stateF = (stateE + 69) % 128;
                // The cast to Attr holds because the map holds an element's attributes.
                Attr attr = (Attr) item.getAttributes().getNamedItem(str2);
                if (attr != null) {
                    stateC = (stateD + 79) % 128;
                    int f = stateF;
                    int m = (f | 0x1f) << 1;
                    int n = -(f & ~0x1f | ~f & 0x1f);
                    int p = (m & n) + (n | m);
                    stateE = p % 128;
                    if (p % 2 != 0) {
                        attr.getValue().compareToIgnoreCase(value.toString());
                        throw null;
                    }
                    // compareToIgnoreCase returning 0 is a case-insensitive match, so "ID" and
                    // "id" both select the element.
                    if (attr.getValue().compareToIgnoreCase(value.toString()) == 0) {
                        stateD = (stateC + 75) % 128;
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        // Keys -131434505 and 131434506 sum to 1, so dispatch runs writeXml on
                        // this wrapper and the matching node, and that XML text is returned.
                        String str3 = (String) dispatch(new Object[]{this, item}, -131434505, 131434506,
                                System.identityHashCode(this));
                        int e1 = stateE;
                        int q = e1 & 0x6b;
                        int r = q - ~(e1 ^ 0x6b | q) - 1;
                        stateF = r % 128;
                        if (r % 2 == 0) {
                            stateD = (stateC + 63) % 128;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return str3;
                    }
                } else {
                    stateD = (stateC + 123) % 128;
                }
            }
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is a + b;
            // index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
            int f = stateF;
            int m = f & 0x4f;
            int n = f ^ 0x4f | m;
            stateE = ((m & n) + (n | m)) % 128;
        }
        int f = stateF;
        int k = f | 0x4d;
        int m = k << 1;
        int n = -(~(f & 0x4d) & k);
        stateE = ((m ^ n) + ((n & m) << 1)) % 128;
        // Returns null when no element matched, including when no element has tag str.
        return null;
    }

    @Override
    public Hashtable<String, String> getNamedValues(String str) throws CipherException {
        int i = stateE + 1;
        stateF = i % 128;
        missing: {
            NodeList elementsByTagName;
            if (i % 2 == 0) {
                stateD = (stateC + 121) % 128;
                elementsByTagName = this.document.getElementsByTagName(str);
                int trap = 88 / 0;
                if (elementsByTagName == null) {
                    stateD = (stateC + 35) % 128;
                    break missing;
                }
            } else {
                elementsByTagName = this.document.getElementsByTagName(str);
                if (elementsByTagName == null) {
                    break missing;
                }
            }
            if (elementsByTagName.getLength() != 0) {
                // Each key is the decoded-name attribute of an element, and its value is that
                // element's first child value. Hashtable.put replaces an earlier value, so with
                // duplicate keys the last element in document order wins.
                Hashtable<String, String> hashtable = new Hashtable<>();
                int j = stateE + 61;
                stateF = j % 128;
                if (j % 2 == 0) {
                    int d = stateD;
                    stateC = (d + 53) % 128;
                    stateC = (d + 27) % 128;
                }
                int index = 0;
                while (true) {
                    if (index < elementsByTagName.getLength()) {
                        int k = stateD + 61;
                        stateC = k % 128;
                        if (k % 2 == 0) {
                            int e = stateE;
                            stateF = (((e | 0x43) << 1) - (e ^ 0x43)) % 128;
                            Node item = elementsByTagName.item(index);
                            failed: {
                                String attribute;
                                try {
                                    Element element = (Element) item;
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    Object[] attributeName = new Object[1];
                                    // The attribute name comes from decodeBlock, and any exception
                                    // here becomes the CipherException below.
                                    decodeBlock("", 4 - packedPositionGroup, attributeName);
                                    attribute = element.getAttribute(((String) attributeName[0]).intern());
                                } catch (Exception ex) {
                                    break failed;
                                }
                                stored: {
                                    empty: {
                                        // Elements whose attribute is empty are left out of the
                                        // table, which includes elements without the attribute,
                                        // since DOM getAttribute then returns an empty string.
                                        if (attribute != null) {
                                            int f = stateF;
                                            int m = f & 0x21;
                                            int n = -(-(f | 0x21));
                                            int p = (m ^ n) + ((n & m) << 1);
                                            stateE = p % 128;
                                            if (p % 2 != 0) {
                                                int length;
                                                try {
                                                    length = attribute.length();
                                                } catch (Exception ex) {
                                                    break failed;
                                                }
                                                try {
                                                    int trap = 63 / 0;
                                                } catch (Exception ex) {
                                                    break failed;
                                                }
                                                if (length == 0) {
                                                    break empty;
                                                }
                                            } else {
                                                try {
                                                    if (attribute.length() == 0) {
                                                        break empty;
                                                    }
                                                } catch (Exception ex) {
                                                    break failed;
                                                }
                                            }
                                            boolean hasChildNodes;
                                            try {
                                                hasChildNodes = item.hasChildNodes();
                                            } catch (Exception ex) {
                                                break failed;
                                            }
                                            String nodeValue;
                                            if (hasChildNodes) {
                                                int q = stateC + 95;
                                                int r = q % 128;
                                                stateD = r;
                                                if (q % 2 != 0) {
                                                    int f1 = stateF;
                                                    int s = f1 & 5;
                                                    int t = s + (f1 ^ 5 | s);
                                                    stateE = t % 128;
                                                    if (t % 2 != 0) {
                                                        try {
                                                            item.getFirstChild().getNodeValue();
                                                        } catch (Exception ex) {
                                                            break failed;
                                                        }
                                                        try {
                                                            ((Object) null).hashCode();
                                                            throw null;
                                                        } catch (Exception ex) {
                                                            break failed;
                                                        }
                                                    }
                                                    r += 97;
                                                    stateC = r % 128;
                                                    try {
                                                        // For a text child this is its text. An element
                                                        // child gives null, and Hashtable.put rejects a null
                                                        // value with NullPointerException, which the catch
                                                        // turns into the CipherException.
                                                        nodeValue = item.getFirstChild().getNodeValue();
                                                    } catch (Exception ex) {
                                                        break failed;
                                                    }
                                                    int w = stateE;
                                                    int u = ((w | 0x48) << 1) - (w ^ 0x48);
                                                    stateF = (~u + (u << 1)) % 128;
                                                } else {
                                                    int w = stateE;
                                                    stateF = (((w | 0x6f) << 1) - (w & ~0x6f | ~w & 0x6f)) % 128;
                                                    nodeValue = "";
                                                }
                                            } else {
                                                int w = stateE;
                                                stateF = (((w | 0x6f) << 1) - (w & ~0x6f | ~w & 0x6f)) % 128;
                                                // An element without children maps its key to an
                                                // empty string.
                                                nodeValue = "";
                                            }
                                            try {
                                                hashtable.put(attribute, nodeValue);
                                            } catch (Exception ex) {
                                                break failed;
                                            }
                                            int w = stateE;
                                            stateF = ((w & 0x4e) + (w | 0x4e) - 1) % 128;
                                            break stored;
                                        }
                                        stateC = (stateD + 77) % 128;
                                    }
                                    int f = stateF;
                                    stateE = ((f ^ 0x3d) + ((f & 0x3d) << 1)) % 128;
                                }
                                int m = index & 1;
                                int n = -(-(index ^ 1 | m));
                                // index + 1 from bitwise parts: m is index & 1, n is index | 1,
                                // and the xor-plus-carry form adds them; index 3 gives (3 ^ 1) +
                                // ((3 & 1) << 1) = 4.
                                index = (n ^ m) + ((n & m) << 1);
                                int f = stateF;
                                int p = f & 0x65;
                                int q = -(-(f ^ 0x65 | p));
                                stateE = ((p & q) + (q | p)) % 128;
                                continue;
                            }
                            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                            Object[] message = new Object[1];
                            decodeString("", minimumFlingVelocity >> 16, message);
                            // Any exception while handling one element ends the whole call with
                            // code 1 and a decoded prefix followed by the tag name.
                            throw new CipherException(1, ((String) message[0]).intern() + str);
                        }
                    }
                    stateF = (stateE + 87) % 128;
                    // Returns the table built from every element with tag str.
                    return hashtable;
                }
            }
        }
        int e = stateE;
        int j = ((e | 0x58) << 1) - (e ^ 0x58);
        int k = ~j + (j << 1);
        stateF = k % 128;
        if (k % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns null, not an empty table, when no element has tag str.
        return null;
    }

    @Override
    public XmlNodeValue[] getChildTagNames(String str) throws CipherException {
        int f = stateF;
        int i = -2 - ~((f ^ 0x36) + ((f & 0x36) << 1));
        stateE = i % 128;
        if (i % 2 != 0) {
            stateD = (stateC + 69) % 128;
            this.document.getElementsByTagName(str);
            ((Object) null).hashCode();
            throw null;
        }
        NodeList elementsByTagName = this.document.getElementsByTagName(str);
        int index = 0;
        if (elementsByTagName != null) {
            int f1 = stateF;
            int j = f1 & 7;
            int k = (f1 ^ 7 | j) << 1;
            int m = -((f1 | 7) & ~j);
            int n = (k ^ m) + ((m & k) << 1);
            stateE = n % 128;
            if (n % 2 != 0) {
                stateC = (stateD + 31) % 128;
                elementsByTagName.getLength();
                ((Object) null).hashCode();
                throw null;
            }
            // Only the first element with tag str is examined.
            if (elementsByTagName.getLength() != 0) {
                NodeList childNodes = elementsByTagName.item(0).getChildNodes();
                if (childNodes != null) {
                    int e = stateE;
                    int p = e & 0x77;
                    int q = e ^ 0x77 | p;
                    stateF = ((p ^ q) + ((q & p) << 1)) % 128;
                    if (childNodes.getLength() != 0) {
                        Vector vector = new Vector();
                        int e1 = stateE;
                        int r = e1 & 0x41;
                        int s = e1 ^ 0x41 | r;
                        stateF = ((r & s) + (s | r)) % 128;
                        // Only direct children that are Elements are collected, and text, comments
                        // and other nodes are skipped, so an element holding only text yields an
                        // empty array.
                        while (index < childNodes.getLength()) {
                            Node child = childNodes.item(index);
                            if (child instanceof Element) {
                                vector.addElement(new XmlTextValue(((Element) child).getTagName()));
                            }
                            int flipped = index ^ 1;
                            // Another form of index + 1: index & 1 | index ^ 1 is index | 1, ~-x
                            // is x - 1, and 2(a | b) - (a ^ b) is a + b; index 2 gives 2 * 3 - 3 =
                            // 3.
                            index = ((index & 1 | flipped) << 1) - ~-flipped - 1;
                            stateC = (stateD + 39) % 128;
                            int e2 = stateE;
                            int u = e2 & 0x51;
                            stateF = (u + (e2 ^ 0x51 | u)) % 128;
                        }
                        XmlNodeValue[] values = new XmlNodeValue[vector.size()];
                        // copyInto fills the exact-size array in Vector order, so the names keep
                        // document order.
                        vector.copyInto(values);
                        int hash = System.identityHashCode(this);
                        int t1 = ~hash;
                        int t2 = (t1 | hash) & t1;
                        int t3 = t2 & 0x61a4fe49;
                        int t4 = (t2 | 0x61a4fe49) & ~t3;
                        int t5 = ~(t4 ^ t3 | t4 & t3);
                        int t6 = t5 & 0x9e090116;
                        int t7 = (t5 | 0x9e090116) & ~t6;
                        int t8 = t7 ^ t6 | t7 & t6;
                        int t9 = t1 & 0x9edf65bf | 0x61209a40 & hash;
                        int t10 = hash & 0x9edf65bf;
                        int t11 = ~(t9 ^ t10 | t9 & t10);
                        int t12 = ~t11 & t8 | ~t8 & t11;
                        int t13 = t8 & t11;
                        int t14 = -2 - ~(579897336 - ~-~((t13 ^ t12 | t13 & t12) * -502));
                        int t15 = ~t1 & 0x61a4fe49 | 0x9e5b01b6 & t1;
                        int t16 = t1 & 0x61a4fe49;
                        int t17 = t16 ^ t15 | t16 & t15;
                        int t18 = t17 & 0x9e8d651f;
                        int t19 = (t17 | 0x9e8d651f) & ~t18;
                        int t20 = t19 ^ t18 | t19 & t18;
                        int t21 = ~t20;
                        int t22 = (t20 | t21) & t21;
                        int t23 = (hash | 0x9edf65bf) & ~t10;
                        int t24 = ~(t23 ^ t10 | t23 & t10);
                        int t25 = t22 ^ t24;
                        int t26 = t24 & t22;
                        int t27 = (t26 ^ t25 | t26 & t25) * 502;
                        int t28 = t14 & t27;
                        int t29 = -(-(t27 ^ t14 | t28));
                        int hash1 = System.identityHashCode(this);
                        int t30 = hash1 & 0x7979fab7;
                        int t31 = ~t30 & (hash1 | 0x7979fab7);
                        int t32 = ~(t30 ^ t31 | t30 & t31);
                        int t33 = -2 - ~(-1985459490 - ~-~-(-((t32 ^ 0x79401022 | t32 & 0x79401022) * -502)));
                        int t34 = ~hash1;
                        int t35 = t34 ^ 0x7979fab7;
                        int t36 = t34 & 0x7979fab7;
                        int t37 = t36 ^ t35 | t36 & t35;
                        int t38 = t37 ^ 0x84bdea95;
                        int t39 = t37 & 0x84bdea95;
                        int t40 = t39 ^ t38 | t39 & t38;
                        int t41 = ~t40;
                        int t42 = -(-(((t40 | t41) & t41) * -502));
                        int t43 = ((t33 | t42) << 1) - (t33 ^ t42);
                        int t44 = ~(hash1 ^ 0x7b42156a | hash1 & 0x7b42156a);
                        int t45 = t44 & 0x7979fab7;
                        int t46 = (t44 | 0x7979fab7) & ~t45;
                        int t47 = (t46 ^ t45 | t46 & t45) * 502;
                        int t48 = t43 & t47;
                        int t49 = -(-(t47 ^ t43 | t48));
                        if (t28 - ~t29 - 1 <= (t48 ^ t49) + ((t49 & t48) << 1)) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        stateC = (stateD + 79) % 128;
                        return values;
                    }
                }
                // Reached when the first element has a null or empty child list; the message is a
                // decoded prefix plus the tag name.
                int mode = View.MeasureSpec.getMode(0);
                Object[] message = new Object[1];
                decodeString("", mode, message);
                throw new CipherException(1, ((String) message[0]).intern() + str);
            }
        }
        // Reached when no element has tag str or the list is null; this message prefix comes from
        // decodeBlock instead.
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Object[] message = new Object[1];
        decodeBlock("", (longPressTimeout >> 16) + 50, message);
        throw new CipherException(1, ((String) message[0]).intern() + str);
    }

    @Override
    public XmlNodeValue[] getChildValues(String str, String str2) throws CipherException {
        try {
            int e = stateE;
            stateF = (((e | 0x6c) << 1) - (e ^ 0x6c) - 1) % 128;
            NodeList elementsByTagName = this.document.getElementsByTagName(str);
            if (elementsByTagName != null) {
                int e1 = stateE;
                stateF = ((e1 & 0x6f) + (e1 | 0x6f)) % 128;
                if (elementsByTagName.getLength() != 0) {
                    // getElementsByTagName on an Element searches all descendants, not only direct
                    // children, so matches at any depth are included in document order.
                    NodeList children = ((Element) elementsByTagName.item(0)).getElementsByTagName(str2);
                    Throwable error;
                    failed: {
                        if (children != null) {
                            int f = stateF;
                            int i = (f & 0x1e) + (f | 0x1e) - 1;
                            stateE = i % 128;
                            if (i % 2 != 0) {
                                children.getLength();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (children.getLength() != 0) {
                                Vector vector = new Vector();
                                int e2 = stateE;
                                int j = e2 & 0x1b;
                                int k = -(-(e2 ^ 0x1b | j));
                                stateF = (((j | k) << 1) - (k ^ j)) % 128;
                                int index = 0;
                                while (index < children.getLength()) {
                                    int e3 = stateE;
                                    int m = e3 & 0x7d;
                                    stateF = (m + (e3 ^ 0x7d | m)) % 128;
                                    Node item = children.item(index);
                                    // A match with children contributes its first child's value. A
                                    // match without children contributes its own getNodeValue,
                                    // which DOM defines as null for elements.
                                    if (item.hasChildNodes()) {
                                        int f1 = stateF;
                                        int n = f1 & 0x33;
                                        int p = n + (f1 ^ 0x33 | n);
                                        stateE = p % 128;
                                        if (p % 2 != 0) {
                                            item.getFirstChild().hasChildNodes();
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        Node firstChild = item.getFirstChild();
                                        // If the first child has children of its own, the value is
                                        // not plain text, and the call fails with a message built
                                        // from a decoded prefix, str, a decoded separator and
                                        // str2.
                                        if (firstChild.hasChildNodes()) {
                                            StringBuilder sb = new StringBuilder();
                                            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                            Object[] prefix = new Object[1];
                                            decodeString("", pressedStateDuration >> 16, prefix);
                                            StringBuilder sb2 = sb.append(((String) prefix[0]).intern()).append(str);
                                            int intValue;
                                            try {
                                                int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                                                Object[] className = new Object[1];
                                                // The separator's decodeString argument is intValue
                                                // >> 22, where intValue comes from a no-argument
                                                // static method found by reflection on a class whose
                                                // name decodeWide builds.
                                                decodeWide("", (fadingEdgeLength >> 16) + 55373, className);
                                                Class<?> cls = Class.forName((String) className[0]);
                                                float minVolume = AudioTrack.getMinVolume();
                                                Object[] methodName = new Object[1];
                                                decodeWide("", 2203 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), methodName);
                                                intValue = (Integer) cls.getMethod((String) methodName[0], null)
                                                        .invoke(null, null);
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break failed;
                                            }
                                            Object[] separator = new Object[1];
                                            decodeString("", intValue >> 22, separator);
                                            throw new CipherException(1,
                                                    sb2.append(((String) separator[0]).intern()).append(str2).toString());
                                        }
                                        // A text first child contributes its text.
                                        vector.addElement(new XmlTextValue(firstChild.getNodeValue()));
                                        int f2 = stateF;
                                        int q = f2 ^ 0x2f;
                                        int r = -(-((f2 & 0x2f) << 1));
                                        stateE = ((q ^ r) + ((r & q) << 1)) % 128;
                                    } else {
                                        vector.addElement(new XmlTextValue(item.getNodeValue()));
                                        int e4 = stateE;
                                        int n = e4 & 0x71;
                                        stateF = (n - ~-(-(e4 ^ 0x71 | n)) - 1) % 128;
                                    }
                                    int n = index & 1;
                                    int p = -(-(index ^ 1 | n));
                                    // index + 1 again: (p & n) + (p | n) is p + n, with p = index
                                    // | 1 and n = index & 1.
                                    index = (p & n) + (p | n);
                                    int e4 = stateE;
                                    int q = e4 & 0x29;
                                    stateF = (((e4 ^ 0x29 | q) << 1) - ((e4 | 0x29) & ~q)) % 128;
                                }
                                XmlNodeValue[] values = new XmlNodeValue[vector.size()];
                                vector.copyInto(values);
                                int e3 = stateE;
                                int m = e3 & 0x73;
                                int n = -(-(e3 ^ 0x73 | m));
                                int p = (m ^ n) + ((n & m) << 1);
                                stateF = p % 128;
                                if (p % 2 == 0) {
                                    throw null;
                                }
                                return values;
                            }
                        }
                        // Reached when the first element has no descendant named str2; the message
                        // is a decoded prefix plus str.
                        StringBuilder sb = new StringBuilder();
                        long longValue;
                        try {
                            int edgeSlop = ViewConfiguration.getEdgeSlop();
                            Object[] className = new Object[1];
                            decodeWide("", 55373 - (edgeSlop >> 16), className);
                            Class<?> cls = Class.forName((String) className[0]);
                            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                            Object[] methodName = new Object[1];
                            decodeWide("", (maximumDrawingCacheSize >> 24) + 34673, methodName);
                            longValue = (Long) cls.getMethod((String) methodName[0], null).invoke(null, null);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        Object[] message = new Object[1];
                        decodeString("", (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1, message);
                        throw new CipherException(1, sb.append(((String) message[0]).intern()).append(str).toString());
                    }
                    // Rethrows the reflected call's own exception when Method.invoke wrapped it.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Reached when no element has tag str or the list is null.
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            Object[] message = new Object[1];
            decodeString("", keyCodeFromString, message);
            throw new CipherException(1, ((String) message[0]).intern() + str);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getText(String str) throws CipherException {
        int i = stateD + 39;
        int j = i % 128;
        stateC = j;
        int parity = i % 2;
        int f = stateF;
        int k = ((f | 0x4b) << 1) - (f ^ 0x4b);
        stateE = k % 128;
        if (k % 2 != 0) {
            j += 123;
            stateD = j % 128;
            this.document.getElementsByTagName(str);
            throw null;
        }
        NodeList elementsByTagName = this.document.getElementsByTagName(str);
        missing: {
            if (elementsByTagName == null) {
                int m = stateC + 75;
                stateD = m % 128;
                if (m % 2 != 0) {
                    break missing;
                }
            }
            if (elementsByTagName.getLength() != 0) {
                int m = stateD + 117;
                stateC = m % 128;
                if (m % 2 == 0) {
                    // Only the first element with tag str, and only its first child node, are
                    // read.
                    NodeList childNodes = elementsByTagName.item(0).getChildNodes();
                    if (childNodes != null) {
                        int e = stateE;
                        stateF = ((e & 0x48) + (e | 0x48) - 1) % 128;
                        if (childNodes.getLength() == 0) {
                            int n = stateC + 17;
                            stateD = n % 128;
                            if (n % 2 != 0) {
                                stateF = (stateE + 11) % 128;
                                return null;
                            }
                        }
                        Node item = childNodes.item(0);
                        // A first child with children of its own is not plain text, so the call
                        // fails with a decoded message plus the tag name.
                        if (item.hasChildNodes()) {
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] message = new Object[1];
                            decodeString("", makeMeasureSpec, message);
                            throw new CipherException(1, ((String) message[0]).intern() + str);
                        }
                        stateC = (stateD + 59) % 128;
                        // For a text child this is its text. An empty element as first child gives
                        // null, because DOM defines no node value for elements.
                        String nodeValue = item.getNodeValue();
                        int e1 = stateE;
                        int n = e1 & 3;
                        int p = (e1 | 3) & ~n;
                        int q = n << 1;
                        stateF = ((p & q) + (p | q)) % 128;
                        return nodeValue;
                    }
                    stateC = (stateD + 45) % 128;
                    stateF = (stateE + 11) % 128;
                    return null;
                }
            }
        }
        int d = stateD;
        int m = d + 77;
        stateC = m % 128;
        if (m % 2 != 0) {
            int e = stateE;
            int n = (e | 0x44) % 1 + (e ^ 0x44) + 1 >>> 1;
            stateF = n / 481;
            if (n + 5 != 0) {
                return null;
            }
        } else {
            int e = stateE;
            int n = ((e | 0x78) << 1) - (e ^ 0x78) - 1;
            stateF = n % 128;
            if (n % 2 != 0) {
                return null;
            }
        }
        d += 107;
        stateC = d % 128;
        // Returns null when no element has tag str.
        return null;
    }

    /**
     * Called from the static initializer after the first counters are set.
     */
    static void initKeyLong1() {
        keyLong1 = 6470632366987945291L;
    }

    /**
     * Runs first in the static initializer. keyBytes becomes an empty array, so its length is 0
     * wherever the decode methods read it.
     */
    static void initKeyBytesAndInt() {
        keyBytes = new byte[]{};
        keyInt = 178;
    }

    /**
     * Sets the long key and the four char keys that decodeString and decodeBlock read.
     */
    static void initKeyChars() {
        keyLong2 = -9021434277035577659L;
        keyCharB = '\ub25a';
        keyCharC = '\ue2ec';
        keyCharD = '\u6d57';
        keyCharA = '\ue4c8';
    }

    // Builds a reflective member name from keyBytes into out[0].
    private static void decodeName(int base, byte shift, byte count, Object[] out) {
        // Builds count * 4 + 1 bytes. The first byte is 114 - base, and each later byte is the
        // previous value minus the next keyBytes entry, read from index 4 - shift * 2 onward.
        byte[] data = keyBytes;
        int value = 114 - base;
        // With count 0, last is 0 and the array holds one byte, so the loop stores it and returns
        // before reading keyBytes; base 0 gives 114.
        int last = count * 4;
        int position = 4 - shift * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        // In the null case the start position moves by one and the first value is negated. Once
        // the static initializer has set keyBytes, this branch is not taken.
        if (data == null) {
            int start = position;
            position++;
            value = -value + start;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes a char whose
                // high 8 bits are 0, so negative bytes map to 128 through 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = data[position];
            index++;
            position++;
            // The byte cast on the next store keeps only the low 8 bits, so the running value may
            // leave the byte range without error.
            value = -next + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown from a method that declares
        // none. The RuntimeException return type exists only so callers can write throw
        // rethrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
