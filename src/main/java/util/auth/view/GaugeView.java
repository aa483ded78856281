/*
 * Shows up to three wrapped lines of configured text above a bordered, filled gauge box, and
 * reports a tap inside that box to an Authenticator. The host calls updateValue with the available
 * width to wrap the text and get the needed height, then enableDraw. onDraw then runs drawLines,
 * which moves the vertical position currentX down, and after it drawGauge, which draws the box
 * below that position and records gaugeRect for onTouchEvent. Most Paint setters, Canvas calls and
 * the resource lookup go through reflection; their class and method names are built at run time by
 * unpkStr, unpkBytes and unpkName, and some are cached in MethodCache. Two static counters,
 * modState and curState, are shared by every instance and advanced on nearly every call, and
 * several methods choose a branch by their parity; expressions such as ((a | b) << 1) - (a ^ b),
 * (a ^ b) + ((a & b) << 1) and (a & b) + (a | b) each equal a + b.
 */
package util.auth.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.security.cipher.BitPermutation;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntPair;
import util.auth.config.AuthDialogConfig;
import util.auth.listener.Authenticator;
import util.auth.policy.AuthErrorMessages;
import util.auth.policy.AuthGravity;
import util.auth.policy.ObjectArrayList;
import util.core.runtime.reflect.MethodCache;

/**
 * Per-instance layout values are written by updateValue and drawLines and read by drawGauge and
 * onTouchEvent, while the static decoding tables and counters are shared by all instances.
 */
public class GaugeView extends View {
    /**
     * Byte deltas read by unpkName; at some unpkName call sites its length also supplies the end
     * and offset arguments. initCipher sets it.
     */
    private static byte[] cipherBytes = null;
    private static int cipherSeed = 0;
    /**
     * Combined with a fixed constant into the XOR mask that unpkBytes applies to every value; set
     * in initState.
     */
    private static long cipherKey;
    /**
     * Together with forwardFlag this picks the unpkStr branch: forwardFlag is checked first and
     * uses the bytes of shift, reverseFlag uses the chars of text, and with both false the codes
     * array is used.
     */
    private static boolean reverseFlag;
    private static boolean forwardFlag;
    /**
     * Key passed to BitPermutation.permute and multiplier in the unmasking step of decryptStr;
     * initSeed sets it, and the static block calls initSeed before it calls decryptStr.
     */
    private static long seedKey;
    /**
     * Translation table for unpkStr; each entry is first mapped through a reflected int-to-char
     * method into a new array, so this array itself is never changed.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int-to-int method whose result unpkStr subtracts from every char it
     * produces.
     */
    private static int charShift;
    /**
     * This counter and curState are shared by every instance, and nearly every update reduces them
     * with % 128, so from their non-negative starts they stay in 0..127. Many methods pick one of
     * two paths by the parity of an updated value, so the path taken depends on the whole call
     * history of all instances.
     */
    private static int modState;
    private static int curState;
    private static final String EMPTY;
    /**
     * Appended once per tick when drawGauge builds the label shown inside the gauge.
     */
    private static String fillerText;
    /**
     * Appended to the shortened third line when drawLines has more than three lines.
     */
    private static String suffixText;
    /**
     * drawGauge reads its ascent to center the label vertically; initPaints passes it to a metrics
     * method of textPaint.
     */
    private Paint.FontMetrics textMetrics;
    /**
     * Outline paint for the gauge border, given a float of density * 2 and the config's border
     * value; setSelectedState switches it between the selected and unselected border values.
     */
    private Paint labelPaint;
    /**
     * Paint for the tick label inside the gauge, configured with the gauge text size and centered
     * alignment.
     */
    private TextPaint textPaint;
    /**
     * While false, onDraw draws only what super.onDraw does; enableDraw and toggleDraw() change
     * it.
     */
    private boolean drawEnabled;
    /**
     * Text height in pixels from measureHeight; drawLines and computeStep use it as the height of
     * one line.
     */
    private int itemCount;
    /**
     * Vertical position, whatever the name suggests: drawLines starts it at itemCount and moves it
     * down line by line, and drawGauge starts the box at currentX + 2 * barWidth.
     */
    private int currentX;
    /**
     * Number of times fillerText is repeated in the gauge label; changed by toggleDraw(int) and
     * resetTicks.
     */
    private int tickCount;
    /**
     * Spacing unit in pixels set in updateValue; used as the gap between lines, the wrap padding
     * (four times) and the left inset in computeStartX.
     */
    private int barWidth;
    /**
     * Hit area for onTouchEvent, written only in drawGauge; until the first draw it is an empty
     * Rect, so no tap matches.
     */
    private Rect gaugeRect;
    /**
     * Accumulated height: computeStep stores the text block height here, and updateValue adds the
     * gauge height and 3 * barWidth and returns the sum.
     */
    private int valueOffset;
    /**
     * Wrapped lines built by wrapLines and drawn, at most three, by drawLines.
     */
    private ObjectArrayList<String> lines;
    /**
     * Available width in pixels given to updateValue; it sets the wrap limit, the gauge width and
     * the right and center anchors.
     */
    private int maxValue;
    /**
     * Horizontal placement from the config; applyGravity turns it into strokePaint's alignment and
     * computeStartX into the anchor x, and the two must agree.
     */
    private AuthGravity gravity;
    /**
     * Returned by isSelected and set by setSelectedState.
     */
    private boolean selected;
    /**
     * Scratch bounds filled by measureWidth and measureHeight; computeStartX also reads its left
     * edge, so that value comes from whichever string was measured last.
     */
    private Rect textBounds;
    /**
     * Display density read in loadDensity; every pixel size in this view is scaled by it.
     */
    private float density;
    /**
     * Paint that draws the text lines; applyGravity sets its alignment.
     */
    private Paint strokePaint;
    /**
     * Paint used for measuring text bounds, with the line text size so measured widths match drawn
     * lines.
     */
    private Paint measurePaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Height of the gauge box, set to round(density * 60) in updateValue.
     */
    private int gaugeValue;
    /**
     * Gauge text size in pixels: the config's gauge text size times density.
     */
    private float textSize;
    /**
     * Fill paint for the gauge box; setSelectedState changes its value with the selection.
     */
    private Paint valuePaint;
    /**
     * Set by drawLines when there are more than three lines, so that the third is shortened; a
     * completed wrapLines clears it.
     */
    private boolean truncated;
    /**
     * Read by loadDensity to reach the Resources.
     */
    private Context context;
    /**
     * Receives onSelected(mode, true) when a touch goes down inside the gauge.
     */
    private Authenticator listener;
    /**
     * 0 shows the config's primary text, 1 the secondary text, any other value no text; it is also
     * passed back through onSelected.
     */
    private int mode;
    /**
     * Source of the texts, sizes, gravity and paint values; read at construction and again on each
     * updateValue and setSelectedState.
     */
    private final AuthDialogConfig config;
    private final int layoutId;

    static {
        // The tables and flags are set first; initSeed must come before the decryptStr calls below
        // because decryptStr reads seedKey.
        initCipher();
        initState();
        modState = 0;
        curState = 1;
        initSeed();
        EMPTY = "";
        fillerText = decryptStr("").intern();
        suffixText = decryptStr("").intern();
        int state = modState;
        // With modState 0 this is 0 + 45, so curState leaves static initialization at 45.
        curState = (((state | 0x2d) << 1) - (state ^ 0x2d)) % 128;
    }

    /**
     * Builds a String from key one char at a time, using two static methods looked up by
     * reflection and cached in MethodCache under fixed ids. Each char goes through a method taking
     * (int, Object, Object) that returns a long, and that long is XORed with cipherKey ^
     * 0x40f474881a8b556dL. After every step a second method receives the IndexPair twice; nothing
     * here increments pair.index, so both loops rely on that call to move it. bitLength is placed
     * in pair.key before the first call.
     */
    private static void unpkBytes(String key, int bitLength, Object[] output) {
        try {
            // A null key leaves input null, so input.length below throws a NullPointerException,
            // which the outer catch rethrows unchanged.
            char[] input = key != null ? key.toCharArray() : null;
            IndexPair pair = new IndexPair();
            pair.key = bitLength;
            int length = input.length;
            // One slot per input char, and the resulting string has the same length; values stay
            // longs until the second pass.
            long[] buffer = new long[length];
            pair.index = 0;
            Throwable e;
            while (true) {
                if (pair.index >= input.length) {
                    // Second pass, reached once every input char has been processed: each stored
                    // value is narrowed to a char, so only its low 16 bits survive.
                    char[] bytes = new char[length];
                    pair.index = 0;
                    while (true) {
                        if (pair.index >= input.length) {
                            output[0] = new String(bytes);
                            return;
                        }
                        bytes[pair.index] = (char) (int) buffer[pair.index];
                        try {
                            Object[] args = {pair, pair};
                            // The Method is looked up only while the cache has no entry for this
                            // id; after that every call reuses the cached one.
                            Object method = MethodCache.methods.get(1874772395);
                            if (method == null) {
                                int classKey = KeyEvent.keyCodeFromString("") + 18;
                                char classChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                // elapsedRealtime is positive once the device is running, so the
                                // sign term is 1 and the third loadClass argument is 220.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> cls = (Class<?>) MethodCache.loadClass(classKey, classChar,
                                        221 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                // unpkName builds the method name, with its end and offset derived
                                // from the length of cipherBytes.
                                byte nameLength = (byte) cipherBytes.length;
                                Object[] name = new Object[1];
                                unpkName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.methods.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure leaves both loops; the code after the outer loop rethrows
                            // its cause if there is one.
                            e = e1;
                            break;
                        }
                    }
                    // Reached only after the inner loop stopped on a failure, because a finished
                    // inner loop returns directly.
                    break;
                }
                // The slot index is taken before the reflected calls, since the later call that
                // receives the pair is what changes pair.index.
                int index = pair.index;
                char ch = input[pair.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = pair;
                    args[1] = pair;
                    // The char goes in as an int, with the same pair object in both object slots.
                    args[0] = (int) ch;
                    Object method = MethodCache.methods.get(-2079016300);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> cls = (Class<?>) MethodCache.loadClass(classKey,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                110 - View.getDefaultSize(0, 0));
                        byte start = (byte) 0;
                        byte end = (byte) (start + 5);
                        Object[] name = new Object[1];
                        unpkName(start, end, (byte) (end - 5), name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        MethodCache.methods.put(-2079016300, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Only the low 16 bits of this value matter, because the second pass narrows it to
                // a char.
                buffer[index] = mixed ^ (cipherKey ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {pair, pair};
                    Object method = MethodCache.methods.get(1874772395);
                    if (method == null) {
                        Class<?> cls = (Class<?>) MethodCache.loadClass(View.resolveSize(0, 0) + 18,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), KeyEvent.normalizeMetaState(0) + 220);
                        byte nameLength = (byte) cipherBytes.length;
                        Object[] name = new Object[1];
                        unpkName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the outer loop goes on to the next char; only a caught failure
                    // reaches the break below.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps an exception thrown inside the target, so the wrapped cause is
            // rethrown when present to surface the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // decodes through the character table, from bytes, chars or codes depending on the flags
    private static void unpkStr(String shift, String text, int[] codes, int mode, Object[] output) {
        try {
            // text and shift may be null; only the branch selected by the flags dereferences them,
            // and codes is read only when both flags are false.
            char[] input = text != null ? text.toCharArray() : null;
            byte[] encoded = shift != null ? shift.getBytes("") : null;
            IntPair pair = new IntPair();
            // translation starts as the static table and is replaced by a mapped copy, so
            // charTable keeps its entries.
            char[] translation = charTable;
            Throwable e;
            l1: {
                if (translation != null) {
                    int length = translation.length;
                    char[] out = new char[length];
                    // Each table entry goes through a cached reflected method taking an int and
                    // returning a Character.
                    for (int i = 0; i < length; i++) {
                        char ch = translation[i];
                        char mapped;
                        try {
                            Object[] args = {(int) ch};
                            Object method = MethodCache.methods.get(416185107);
                            if (method == null) {
                                Class<?> cls = (Class<?>) MethodCache.loadClass(19 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (TextUtils.indexOf("", "", 0) + 31984),
                                        TextUtils.getOffsetAfter("", 0) + 377);
                                byte start = (byte) 0;
                                byte end = (byte) start;
                                Object[] name = new Object[1];
                                unpkName(start, end, (byte) end, name);
                                method = cls.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(416185107, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        out[i] = mapped;
                    }
                    translation = out;
                }
                // charShift is turned into offset by another cached reflected method; offset is
                // subtracted from every output char in all three branches.
                int shiftValue = charShift;
                int offset;
                try {
                    Object[] args = {shiftValue};
                    Object method = MethodCache.methods.get(599796050);
                    if (method == null) {
                        int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 18;
                        char classChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> cls = (Class<?>) MethodCache.loadClass(classKey, classChar,
                                203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        Object[] name = new Object[1];
                        unpkName(start, (byte) (start | 6), start, name);
                        method = cls.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(599796050, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Exactly one branch runs and each returns its own string: forwardFlag first, then
                // reverseFlag, otherwise the codes array.
                if (forwardFlag) {
                    pair.length = encoded.length;
                    char[] result = new char[pair.length];
                    pair.index = 0;
                    // The source is read from its end, so the output is reversed: for three bytes,
                    // result[0] comes from encoded[2]. mode is added to each byte before it
                    // indexes the table, and the loop relies on the reflected call that receives
                    // the pair to change pair.index.
                    while (pair.index < pair.length) {
                        result[pair.index] = (char) (translation[encoded[pair.length - 1 - pair.index]
                                + mode] - offset);
                        try {
                            Object[] args = {pair, pair};
                            Object method = MethodCache.methods.get(-1508650778);
                            if (method == null) {
                                Class<?> cls = (Class<?>) MethodCache.loadClass(18 - TextUtils.lastIndexOf("", '0'),
                                        (char) (34843 - Color.blue(0)), 183 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte start = (byte) 0;
                                Object[] name = new Object[1];
                                unpkName(start, (byte) (start | 7), start, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                if (reverseFlag) {
                    pair.length = input.length;
                    char[] result = new char[pair.length];
                    pair.index = 0;
                    while (pair.index < pair.length) {
                        // Same reversed walk over the chars of text, but here mode is subtracted
                        // before indexing.
                        result[pair.index] = (char) (translation[input[pair.length - 1 - pair.index]
                                - mode] - offset);
                        try {
                            Object[] args = {pair, pair};
                            Object method = MethodCache.methods.get(-1508650778);
                            if (method == null) {
                                Class<?> cls = (Class<?>) MethodCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 20,
                                        (char) (View.getDefaultSize(0, 0) + 34843),
                                        183 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte start = (byte) 0;
                                Object[] name = new Object[1];
                                unpkName(start, (byte) (start | 7), start, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                // In the codes branch the loop moves the index itself, one step per code, reading
                // codes from the end and subtracting mode.
                int position = 0;
                pair.length = codes.length;
                char[] result = new char[pair.length];
                while (true) {
                    pair.index = position;
                    if (pair.index >= pair.length) {
                        break;
                    }
                    result[pair.index] = (char) (translation[codes[pair.length - 1 - pair.index]
                            - mode] - offset);
                    position = pair.index + 1;
                }
                output[0] = new String(result);
                return;
            }
            // Same unwrapping as in unpkBytes: the cause of a reflected failure is rethrown when
            // there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the collaborators and builds every paint at once, so the config must already hold its
     * sizes, gravity and paint values.
     */
    public GaugeView(Context context, Authenticator listener, int mode,
                     AuthDialogConfig config, int layoutId) {
        super(context);
        // listener and config are required; context is not checked here, although loadDensity
        // later calls a method on it.
        if (listener == null || config == null) {
            throw new NullPointerException(AuthErrorMessages.getNullArgumentMessage());
        }
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        this.config = config;
        this.layoutId = layoutId;
        // Runs last because it reads context and config, which are assigned just above.
        initPaints();
    }

    /**
     * Creates the four Paint objects and both metrics holders, sizes and styles them from the
     * config and density, and applies gravity. Each Paint is made from a class name produced by
     * unpkStr and cast to Paint, and most setters are called by reflection under names from
     * unpkBytes or unpkStr. Any failure stops setup and is rethrown.
     */
    private void initPaints() {
        try {
            // getTrimmedLength("") is 0, so the mode argument to unpkStr is 127, the value most
            // call sites here arrive at.
            int trimmedLength = TextUtils.getTrimmedLength("");
            Integer one = 1;
            Object[] os = new Object[1];
            unpkStr("", null, null, trimmedLength + 127, os);
            String paintClass = (String) os[0];
            // Makes sure onDraw is called for this view.
            setWillNotDraw(false);
            // When the config asks for it, touches that arrive while another window covers the
            // view are dropped.
            setFilterTouchesWhenObscured(config.isFilterTouchesWhenObscured());
            this.lines = new ObjectArrayList<>();
            this.textBounds = new Rect();
            Throwable e;
            l1: {
                Paint paint;
                try {
                    paint = (Paint) Class.forName(paintClass).getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                this.measurePaint = paint;
                this.gaugeRect = new Rect();
                this.fontMetrics = new Paint.FontMetrics();
                this.textMetrics = new Paint.FontMetrics();
                // Must run before the next two lines, which multiply config sizes by density: a
                // line text size of 14 at density 2 gives 28 px.
                loadDensity();
                float textSizePx = config.getLineTextSize() * this.density;
                this.textSize = config.getGaugeTextSize() * this.density;
                Paint measurePaint = this.measurePaint;
                try {
                    Object[] args = {textSizePx};
                    Class<?> c = Class.forName(paintClass);
                    int threadPriority = android.os.Process.getThreadPriority(0);
                    Object[] name = new Object[1];
                    // Thread priorities lie in -20..19, so (priority + 20) >> 6 is 0 and the key
                    // is 56779; the text-size setters below reach the same key.
                    unpkBytes("", 56779 - (threadPriority + 20 >> 6), name);
                    c.getMethod((String) name[0], float.class).invoke(measurePaint, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint measurePaint1 = this.measurePaint;
                Paint.Align align = Paint.Align.CENTER;
                try {
                    Object[] args = {align};
                    Class<?> c = Class.forName(paintClass);
                    int threadPriority = android.os.Process.getThreadPriority(0);
                    Object[] name = new Object[1];
                    // Same alignment key, 32203, as the other centered paints below.
                    unpkBytes("", 32203 - (threadPriority + 20 >> 6), name);
                    c.getMethod((String) name[0], Paint.Align.class).invoke(measurePaint1, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                this.gravity = config.getGravity();
                Paint paint1;
                try {
                    paint1 = (Paint) Class.forName(paintClass).getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                this.strokePaint = paint1;
                this.gravity = config.getGravity();
                // applyGravity reads both gravity and strokePaint, which are assigned just above.
                applyGravity();
                Paint strokePaint = this.strokePaint;
                Paint.FontMetrics fontMetrics = this.fontMetrics;
                // fontMetrics is passed to a metrics method of strokePaint; the float it returns
                // is discarded.
                try {
                    Object[] args = {fontMetrics};
                    Class<?> c = Class.forName(paintClass);
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    Object[] name = new Object[1];
                    unpkBytes("", 9371 - (doubleTapTimeout >> 16), name);
                    ((Float) c.getMethod((String) name[0], Paint.FontMetrics.class).invoke(strokePaint, args))
                            .floatValue();
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint strokePaint1 = this.strokePaint;
                try {
                    // The shared Integer 1 goes to an int setter here, and the same value goes to
                    // labelPaint and textPaint below.
                    Object[] args = {one};
                    Class<?> c = Class.forName(paintClass);
                    int indexOf = TextUtils.indexOf("", "", 0);
                    Object[] name = new Object[1];
                    unpkBytes("", indexOf + 45427, name);
                    c.getMethod((String) name[0], int.class).invoke(strokePaint1, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint strokePaint2 = this.strokePaint;
                // strokePaint receives the config's text paint value through an int setter, as
                // textPaint does later.
                int textValue = config.getTextPaintValue();
                try {
                    Object[] args = {textValue};
                    Class<?> c = Class.forName(paintClass);
                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                    Object[] name = new Object[1];
                    unpkStr("", null, null, indexOf + 128, name);
                    c.getMethod((String) name[0], int.class).invoke(strokePaint2, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint strokePaint3 = this.strokePaint;
                Paint paint2;
                try {
                    // strokePaint gets the same line text size as measurePaint, so the widths
                    // measured during wrapping match the drawn lines.
                    Object[] args = {textSizePx};
                    Class<?> c = Class.forName(paintClass);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    Object[] name = new Object[1];
                    // getAbsoluteGravity(0, 0) is 0, which gives the same key 56779 that the
                    // measurePaint text-size call used.
                    unpkBytes("", 56779 - absoluteGravity, name);
                    c.getMethod((String) name[0], float.class).invoke(strokePaint3, args);
                    paint2 = (Paint) Class.forName(paintClass).getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                this.labelPaint = paint2;
                // labelPaint starts with the unselected border value, the same value
                // setSelectedState applies when selection is cleared.
                int borderValue = config.getBorderPaintValue();
                try {
                    Object[] args = {borderValue};
                    Class<?> c = Class.forName(paintClass);
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                    Object[] name = new Object[1];
                    unpkStr("", null, null, 127 - (minimumFlingVelocity >> 16), name);
                    c.getMethod((String) name[0], int.class).invoke(paint2, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint paint3 = this.labelPaint;
                float density = this.density;
                try {
                    // A float of density * 2 goes to labelPaint; drawGauge insets the box by
                    // round(density), half of this value, e.g. 4 and 2 at density 2.
                    Object[] args = {density * 2.0F};
                    Class<?> c = Class.forName(paintClass);
                    int size = View.MeasureSpec.getSize(0);
                    Object[] name = new Object[1];
                    unpkStr("", null, null, 127 - size, name);
                    c.getMethod((String) name[0], float.class).invoke(paint3, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint paint4 = this.labelPaint;
                // Stroke style makes labelPaint draw an outline over the filled box.
                Paint.Style style = Paint.Style.STROKE;
                try {
                    Object[] args = {style};
                    Class<?> c = Class.forName(paintClass);
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    Object[] name = new Object[1];
                    unpkStr("", null, null, (pressedStateDuration >> 16) + 127, name);
                    c.getMethod((String) name[0], Paint.Style.class).invoke(paint4, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint paint5 = this.labelPaint;
                Paint.Align align1 = Paint.Align.CENTER;
                try {
                    Object[] args = {align1};
                    Class<?> c = Class.forName(paintClass);
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                    Object[] name = new Object[1];
                    unpkBytes("", (minimumFlingVelocity >> 16) + 32203, name);
                    c.getMethod((String) name[0], Paint.Align.class).invoke(paint5, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint paint6 = this.labelPaint;
                try {
                    Object[] args = {one};
                    Class<?> c = Class.forName(paintClass);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] name = new Object[1];
                    unpkBytes("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 45426, name);
                    c.getMethod((String) name[0], int.class).invoke(paint6, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint paint7 = this.labelPaint;
                float textSize = this.textSize;
                try {
                    Object[] args = {textSize};
                    Class<?> c = Class.forName(paintClass);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] name = new Object[1];
                    unpkBytes("",
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 56778, name);
                    c.getMethod((String) name[0], float.class).invoke(paint7, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // textPaint is a TextPaint created directly and configured through TextPaint's own
                // methods, not through a class name.
                TextPaint paint8 = this.textPaint = new TextPaint();
                int textValue1 = config.getTextPaintValue();
                try {
                    Object[] args = {textValue1};
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] name = new Object[1];
                    unpkStr("", null, null, offsetAfter + 127, name);
                    TextPaint.class.getMethod((String) name[0], int.class).invoke(paint8, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextPaint paint9 = this.textPaint;
                // textPaint uses the gauge text size, unlike strokePaint, which uses the line text
                // size.
                float textSize1 = this.textSize;
                try {
                    Object[] args = {textSize1};
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    Object[] name = new Object[1];
                    unpkBytes("", packedPositionChild + 56780, name);
                    TextPaint.class.getMethod((String) name[0], float.class).invoke(paint9, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextPaint paint10 = this.textPaint;
                float density1 = this.density;
                try {
                    Object[] args = {density1 * 2.0F};
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    Object[] name = new Object[1];
                    unpkStr("", null, null, 126 - lastIndexOf, name);
                    TextPaint.class.getMethod((String) name[0], float.class).invoke(paint10, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextPaint paint11 = this.textPaint;
                Paint.Align align2 = Paint.Align.CENTER;
                try {
                    Object[] args = {align2};
                    int maxKeyCode = KeyEvent.getMaxKeyCode();
                    Object[] name = new Object[1];
                    unpkBytes("", (maxKeyCode >> 16) + 32203, name);
                    TextPaint.class.getMethod((String) name[0], Paint.Align.class).invoke(paint11, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextPaint paint12 = this.textPaint;
                try {
                    Object[] args = {one};
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    Object[] name = new Object[1];
                    unpkBytes("", 45427 - (doubleTapTimeout >> 16), name);
                    TextPaint.class.getMethod((String) name[0], int.class).invoke(paint12, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // textMetrics gets its values here; drawGauge later reads its ascent.
                TextPaint paint13 = this.textPaint;
                Paint.FontMetrics metrics = this.textMetrics;
                Paint paint14;
                try {
                    Object[] args = {metrics};
                    int indexOf = TextUtils.indexOf("", "");
                    Object[] name = new Object[1];
                    unpkBytes("", 9371 - indexOf, name);
                    ((Float) TextPaint.class.getMethod((String) name[0], Paint.FontMetrics.class).invoke(paint13, args))
                            .floatValue();
                    paint14 = (Paint) Class.forName(paintClass).getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                this.valuePaint = paint14;
                // valuePaint fills the box and starts with the config's fill value, the one
                // setSelectedState uses for the selected state.
                Paint.Style style1 = Paint.Style.FILL;
                try {
                    Object[] args = {style1};
                    Class<?> c = Class.forName(paintClass);
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] name = new Object[1];
                    unpkStr("", null, null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, name);
                    c.getMethod((String) name[0], Paint.Style.class).invoke(paint14, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Paint valuePaint = this.valuePaint;
                int fillValue = config.getFillPaintValue();
                try {
                    Object[] args = {fillValue};
                    Class<?> c = Class.forName(paintClass);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] name = new Object[1];
                    unpkStr("", null, null,
                            127 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            name);
                    c.getMethod((String) name[0], int.class).invoke(valuePaint, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int next = curState + 89;
                modState = next % 128;
                if (next % 2 != 0) {
                    ((GaugeView) null).superHashCode();
                    throw null;
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets strokePaint's alignment to match gravity, so the anchor from computeStartX becomes the
     * right edge, the middle or the left edge of each line. A gravity value outside the three
     * cases keeps the alignment strokePaint already has. A null gravity makes the switch throw a
     * NullPointerException.
     */
    private void applyGravity() {
        try {
            int next = modState + 59;
            curState = next % 128;
            if (next % 2 == 0) {
                gravity.ordinal();
                ((GaugeView) null).superHashCode();
                throw null;
            }
            l1: {
                Throwable e;
                switch (gravity) {
                    case RIGHT:
                        {
                            Paint strokePaint = this.strokePaint;
                            Paint.Align align = Paint.Align.RIGHT;
                            try {
                                Object[] args = {align};
                                int green = Color.green(0);
                                Object[] className = new Object[1];
                                unpkStr("", null, null, green + 127, className);
                                Class<?> c = Class.forName((String) className[0]);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Object[] name = new Object[1];
                                unpkBytes("",
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32202,
                                        name);
                                c.getMethod((String) name[0], Paint.Align.class).invoke(strokePaint, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int state = curState;
                            modState = ((state ^ 0x59) + ((state & 0x59) << 1)) % 128;
                            break l1;
                        }
                    case CENTER:
                        {
                            Paint strokePaint = this.strokePaint;
                            Paint.Align align = Paint.Align.CENTER;
                            try {
                                Object[] args = {align};
                                int touchSlop = ViewConfiguration.getTouchSlop();
                                Object[] className = new Object[1];
                                unpkStr("", null, null, 127 - (touchSlop >> 8), className);
                                Class<?> c = Class.forName((String) className[0]);
                                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                Object[] name = new Object[1];
                                unpkBytes("", 32203 - (scrollBarFadeDuration >> 16), name);
                                c.getMethod((String) name[0], Paint.Align.class).invoke(strokePaint, args);
                            } catch (Throwable e1) {
                                e = e1;
                                // A failed reflected call leaves the switch with e set and goes to
                                // the rethrow below.
                                break;
                            }
                            int state = modState;
                            curState = (((state | 0x77) << 1) - (state ^ 0x77)) % 128;
                            break l1;
                        }
                    case LEFT:
                        {
                            Paint strokePaint = this.strokePaint;
                            Paint.Align align = Paint.Align.LEFT;
                            try {
                                Object[] args = {align};
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Object[] className = new Object[1];
                                unpkStr("", null, null,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                                        className);
                                Class<?> c = Class.forName((String) className[0]);
                                int touchSlop = ViewConfiguration.getTouchSlop();
                                Object[] name = new Object[1];
                                unpkBytes("", 32203 - (touchSlop >> 8), name);
                                c.getMethod((String) name[0], Paint.Align.class).invoke(strokePaint, args);
                                // A LEFT alignment that succeeds leaves the switch directly.
                                break l1;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    default:
                        break l1;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int state = curState;
            int after = (state ^ 0xd) + ((state & 0xd) << 1);
            modState = after % 128;
            if (after % 2 != 0) {
                int unused = 91 / 0;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // measure text width
    private int measureWidth(String s) {
        try {
            int state = modState;
            int next = (state ^ 0x13) + ((state & 0x13) << 1);
            curState = next % 128;
            if (next % 2 == 0) {
                TextUtils.isEmpty(s);
                ((GaugeView) null).superHashCode();
                throw null;
            }
            // Null or empty text measures 0 without touching the paint.
            if (!TextUtils.isEmpty(s)) {
                Paint measurePaint = this.measurePaint;
                int length = s.length();
                Rect textBounds = this.textBounds;
                try {
                    // The arguments (s, 0, s.length(), textBounds) go to a reflected measurePaint
                    // method with a (String, int, int, Rect) signature, and the width of
                    // textBounds is then returned.
                    Object[] args = new Object[4];
                    args[3] = textBounds;
                    args[2] = length;
                    args[1] = 0;
                    args[0] = s;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] className = new Object[1];
                    unpkStr("", null, null,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, className);
                    Class<?> c = Class.forName((String) className[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] name = new Object[1];
                    unpkStr("", null, null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, name);
                    c.getMethod((String) name[0], String.class, int.class, int.class, Rect.class)
                            .invoke(measurePaint, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The width of the bounds covering the whole string from index 0.
                return this.textBounds.width();
            }
            int after = curState + 55;
            modState = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return 0;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // measure text height
    private int measureHeight(String s) {
        try {
            int state = curState;
            modState = (((state | 0x31) << 1) - (state ^ 0x31)) % 128;
            // Null or empty text returns 0 without measuring.
            if (!TextUtils.isEmpty(s)) {
                int state1 = curState;
                int next = ((state1 | 0x6d) << 1) - (state1 ^ 0x6d);
                modState = next % 128;
                l1: {
                    Throwable e;
                    // Depending on counter parity, measuring starts at index 1 or at index 0 of s;
                    // either way the height of textBounds is returned.
                    if (next % 2 != 0) {
                        Paint measurePaint = this.measurePaint;
                        int length = s.length();
                        Rect textBounds = this.textBounds;
                        try {
                            Object[] args = new Object[4];
                            args[3] = textBounds;
                            args[2] = length;
                            args[1] = 1;
                            args[0] = s;
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            Object[] className = new Object[1];
                            unpkStr("", null, null, packedPositionGroup + 127, className);
                            Class<?> c = Class.forName((String) className[0]);
                            int indexOf = TextUtils.indexOf("", "");
                            Object[] name = new Object[1];
                            unpkStr("", null, null, indexOf + 127, name);
                            c.getMethod((String) name[0], String.class, int.class, int.class, Rect.class)
                                    .invoke(measurePaint, args);
                            break l1;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    } else {
                        Paint measurePaint = this.measurePaint;
                        int length = s.length();
                        Rect textBounds = this.textBounds;
                        try {
                            Object[] args = new Object[4];
                            args[3] = textBounds;
                            args[2] = length;
                            args[1] = 0;
                            args[0] = s;
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] className = new Object[1];
                            unpkStr("", null, null, 127 - makeMeasureSpec, className);
                            Class<?> c = Class.forName((String) className[0]);
                            int edgeSlop = ViewConfiguration.getEdgeSlop();
                            Object[] name = new Object[1];
                            unpkStr("", null, null, 127 - (edgeSlop >> 16), name);
                            c.getMethod((String) name[0], String.class, int.class, int.class, Rect.class)
                                    .invoke(measurePaint, args);
                            break l1;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return this.textBounds.height();
            }
            return 0;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // lays the view out for the given width and returns its height
    public int updateValue(int value) {
        int state = curState;
        int next = ((state | 0x3b) << 1) - (state ^ 0x3b);
        modState = next % 128;
        String mixed;
        l1: {
            if (next % 2 != 0) {
                barWidth = Math.round(density - 5.0F);
                // value is the width the text wraps within and the width of the gauge.
                this.maxValue = value;
                // Cleared first, so a layout without text adds nothing left over from an earlier
                // call.
                this.valueOffset = 0;
                // mode 0 goes on to read the primary text below; any other mode starts from an
                // empty string, and mode 1 then switches to the secondary text.
                if (mode != 0) {
                    mixed = "";
                    break l1;
                }
            } else {
                // barWidth is density * 5 rounded, e.g. 10 px at density 2.
                barWidth = Math.round(density * 5.0F);
                this.maxValue = value;
                this.valueOffset = 0;
                if (mode != 0) {
                    mixed = "";
                    break l1;
                }
            }
            int state1 = modState;
            int next1 = (state1 ^ 0x53) + ((state1 & 0x53) << 1);
            curState = next1 % 128;
            if (next1 % 2 == 0) {
                mixed = config.getPrimaryText();
                int unused = 71 / 0;
            } else {
                mixed = config.getPrimaryText();
            }
        }
        if (mode == 1) {
            mixed = config.getSecondaryText();
            modState = (curState + 89) % 128;
        }
        // itemCount becomes the measured height of the text. For empty text it is 0, computeStep
        // is skipped, valueOffset stays 0 and lines keeps its contents.
        if ((itemCount = measureHeight(mixed)) > 0) {
            computeStep();
            int state1 = modState;
            curState = ((state1 ^ 0x6f) + ((state1 & 0x6f) << 1)) % 128;
        }
        // Gauge height of 60 dp, e.g. 120 px at density 2.
        int round = Math.round(density * 60.0F);
        gaugeValue = round;
        int offset = this.valueOffset;
        // ((offset | round) << 1) - (round ^ offset) is offset + round, so the result is text
        // height + gauge height + 3 * barWidth; with density 2, itemCount 20 and two lines that is
        // 60 + 120 + 30 = 210.
        int result = this.valueOffset = ((offset | round) << 1) - (round ^ offset) + barWidth * 3;
        modState = (curState + 111) % 128;
        return result;
    }

    /**
     * Wraps the text and stores the height of the lines drawLines will show, count * (itemCount +
     * barWidth), with count capped at three on both paths. itemCount - ~barWidth - 1 equals
     * itemCount + barWidth, so with itemCount 20, barWidth 10 and five lines the result is 3 * 30
     * = 90.
     */
    private void computeStep() {
        int state = curState;
        int next = ((state | 0x37) << 1) - (state ^ 0x37);
        modState = next % 128;
        int count;
        if (next % 2 != 0) {
            wrapLines();
            count = lines.size();
            if (count >= 4) {
                valueOffset = (itemCount - ~barWidth - 1) * 3;
                curState = (modState + 41) % 128;
                return;
            }
        } else {
            wrapLines();
            count = lines.size();
            if (count >= 3) {
                valueOffset = (itemCount - ~barWidth - 1) * 3;
                curState = (modState + 41) % 128;
                return;
            }
        }
        // -~-(-barWidth) - 1 again adds barWidth, so two lines give 2 * 30 = 60 and no lines give
        // 0.
        valueOffset = count * (itemCount - ~-(-barWidth) - 1);
    }

    // splits the text into lines at line breaks or when the width is exceeded
    private void wrapLines() {
        modState = (curState + 105) % 128;
        // Lines are rebuilt from nothing on every call.
        lines.clear();
        int mode = this.mode;
        String mixed;
        if (mode == 0) {
            int state = modState;
            curState = ((state ^ 0x49) + ((state & 0x49) << 1)) % 128;
            mixed = config.getPrimaryText();
        } else if (mode == 1) {
            int state = modState;
            curState = ((state & 0x73) + (state | 0x73)) % 128;
            mixed = config.getSecondaryText();
            curState = (modState + 53) % 128;
        } else {
            mixed = "";
        }
        // Empty text returns early with lines empty and truncated left unchanged.
        if (TextUtils.isEmpty(mixed)) {
            return;
        }
        int length = mixed.length();
        modState = (curState + 97) % 128;
        String building = "";
        // The net step is one char: i += 77, and (i ^ ~0x4b) + ((i & ~0x4b) << 1) then equals i -
        // 76.
        for (int i = 0; i < length; i += 77, i = (i ^ 0xffffffb4) + ((i & ~0x4b) << 1)) {
            curState = (modState + 15) % 128;
            // A newline ends the current line even when that line is empty, so two newlines in a
            // row give an empty line; the newline itself is not kept.
            if (mixed.charAt(i) == '\n') {
                modState = (curState + 113) % 128;
                lines.add(building);
                int state = curState;
                int next = (state ^ 0x3b) + ((state & 0x3b) << 1);
                modState = next % 128;
                int unused = next % 2;
            } else {
                building = building + mixed.charAt(i);
                // Each char triggers a new measurement of the whole line so far.
                int width = measureWidth(building);
                int maxValue = this.maxValue;
                int padding = -(barWidth * 4);
                // (maxValue & padding) + (maxValue | padding) equals maxValue - 4 * barWidth, so
                // with a width of 300 and barWidth 10 a line may measure up to 260 px.
                if (width <= (maxValue & padding) + (maxValue | padding)) {
                    // While the line still fits, the reset below is skipped and the line keeps
                    // growing.
                    continue;
                }
                modState = (curState + 1) % 128;
                // The char that crossed the limit stays at the end of this line, so a line can
                // measure slightly more than the limit.
                lines.add(building);
            }
            building = "";
        }
        // Text left over after the last break or overflow becomes the final line.
        if (building.length() > 0) {
            lines.add(building);
            int state = curState;
            modState = (((state | 0x75) << 1) - (state ^ 0x75)) % 128;
        }
        // Only a completed wrap clears truncated; drawLines sets it again if there are more than
        // three lines.
        truncated = false;
    }

    /**
     * Gets the Resources from context through a reflected no-argument method whose class and name
     * come from unpkBytes, then stores the DisplayMetrics density.
     */
    private void loadDensity() {
        try {
            int state = curState;
            int next = ((state | 0xf) << 1) - (state ^ 0xf);
            modState = next % 128;
            Throwable e;
            l1: {
                if (next % 2 == 0) {
                    Context context = this.context;
                    Resources resources;
                    try {
                        int green = Color.green(0);
                        Object[] className = new Object[1];
                        unpkBytes("", 58889 - green, className);
                        Class<?> c = Class.forName((String) className[0]);
                        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                        Object[] name = new Object[1];
                        unpkBytes("", 62119 - (longPressTimeout >> 16), name);
                        resources = (Resources) c.getMethod((String) name[0], (Class<?>[]) null)
                                .invoke(context, (Object[]) null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Every later pixel size in this view is multiplied by this value.
                    density = resources.getDisplayMetrics().density;
                    return;
                }
                Context context = this.context;
                Resources resources;
                try {
                    byte metaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] className = new Object[1];
                    unpkBytes("", 58888 - metaStateMask, className);
                    Class<?> c = Class.forName((String) className[0]);
                    int rgb = Color.rgb(0, 0, 0);
                    Object[] name = new Object[1];
                    unpkBytes("", -16715097 - rgb, name);
                    resources = (Resources) c.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                density = resources.getDisplayMetrics().density;
                ((GaugeView) null).superHashCode();
                throw null;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Turns on drawing of the text and gauge and requests a redraw; updateValue should run first
     * so that lines and sizes are ready.
     */
    public void enableDraw() {
        curState = (modState + 23) % 128;
        drawEnabled = true;
        invalidate();
        int next = curState + 59;
        modState = next % 128;
        if (next % 2 != 0) {
            int unused = 35 / 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int state = modState;
        int next = (state ^ 0x41) + ((state & 0x41) << 1);
        curState = next % 128;
        if (next % 2 == 0) {
            super.onDraw(canvas);
            ((GaugeView) null).superHashCode();
            throw null;
        }
        super.onDraw(canvas);
        // drawLines must run first: it leaves currentX below the last line, which is where
        // drawGauge starts the box.
        if (drawEnabled) {
            drawLines(canvas);
            drawGauge(canvas);
            modState = (curState + 35) % 128;
        }
        int after = modState + 53;
        curState = after % 128;
        if (after % 2 == 0) {
            ((GaugeView) null).superHashCode();
            throw null;
        }
    }

    // draws up to three lines, the third one shortened with the suffix when there are more
    private void drawLines(Canvas canvas) {
        try {
            int state = modState;
            curState = (state + 51) % 128;
            // The vertical position starts one text height down and moves on line by line from
            // there.
            currentX = itemCount;
            ObjectArrayList<String> lines = this.lines;
            if (lines != null) {
                state += 25;
                curState = state % 128;
                if (state % 2 == 0) {
                    lines.size();
                    throw null;
                }
                if (lines.size() > 0) {
                    modState = (curState + 99) % 128;
                    int count = this.lines.size();
                    // With more than three lines, three are drawn and the third is marked for
                    // shortening.
                    if (count > 3) {
                        truncated = true;
                        count = 3;
                    } else if (count == 3) {
                        count = 3;
                    }
                    int next;
                    // The net step is one: (i ^ 0x74) + ((i & 0x74) << 1) adds 116, and (next &
                    // ~0x72) + (next | ~0x72) then subtracts 115.
                    for (int i = 0; i < count; i = (next & ~0x72) + (next | 0xffffff8d)) {
                        int step = curState + 93;
                        int stepState = step % 128;
                        modState = stepState;
                        if (step % 2 != 0) {
                            ((GaugeView) null).superHashCode();
                            throw null;
                        }
                        l1: {
                            Throwable e;
                            // Every line except a shortened third one is drawn unchanged.
                            if (!truncated || i != 2) {
                                String line = this.lines.get(i);
                                // x comes from gravity through computeStartX, and y is the current
                                // vertical position.
                                float startX = computeStartX(this.lines.get(i));
                                float y = currentX;
                                Paint strokePaint = this.strokePaint;
                                try {
                                    // Arguments (line, x, y, strokePaint) for a reflected Canvas
                                    // method with a (String, float, float, Paint) signature; the
                                    // Paint parameter type is itself looked up by name.
                                    Object[] args = new Object[4];
                                    args[3] = strokePaint;
                                    args[2] = y;
                                    args[1] = startX;
                                    args[0] = line;
                                    char mirror = AndroidCharacter.getMirror('0');
                                    Object[] className = new Object[1];
                                    // getMirror('0') returns '0', which is 48, so the mode
                                    // argument is 127 here too.
                                    unpkStr("", null, null, mirror + 79, className);
                                    Class<?> c = Class.forName((String) className[0]);
                                    int defaultSize = View.getDefaultSize(0, 0);
                                    Object[] name = new Object[1];
                                    unpkStr("", null, null, defaultSize + 127, name);
                                    String methodName = (String) name[0];
                                    Class<?>[] types = new Class<?>[4];
                                    types[0] = String.class;
                                    types[1] = float.class;
                                    types[2] = float.class;
                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] paintClass = new Object[1];
                                    unpkStr("", null, null, 127 - makeMeasureSpec, paintClass);
                                    types[3] = Class.forName((String) paintClass[0]);
                                    c.getMethod(methodName, types).invoke(canvas, args);
                                    break l1;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            } else {
                                stepState += 49;
                                curState = stepState % 128;
                                if (stepState % 2 == 0) {
                                    this.lines.get(i);
                                    ((GaugeView) null).superHashCode();
                                    throw null;
                                }
                                String line = this.lines.get(i);
                                // An empty third line draws nothing, but the position below still
                                // moves.
                                if (line == null || line.length() <= 0) {
                                    break l1;
                                }
                                modState = (curState + 1) % 128;
                                String displayed;
                                // A line shorter than the suffix keeps every char and gets the
                                // suffix appended. Otherwise its last suffix.length() chars are
                                // replaced, so a 10-char line with a 3-char suffix keeps 7 chars.
                                if (line.length() < suffixText.length()) {
                                    displayed = line.substring(0, line.length()) + suffixText;
                                    int state1 = curState;
                                    modState = (((state1 | 0x3b) << 1) - (state1 ^ 0x3b)) % 128;
                                } else {
                                    displayed = line.substring(0, line.length() - suffixText.length()) + suffixText;
                                }
                                float startX = computeStartX(displayed);
                                float y = currentX;
                                Paint strokePaint = this.strokePaint;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = strokePaint;
                                    args[2] = y;
                                    args[1] = startX;
                                    args[0] = displayed;
                                    int axisFromString = MotionEvent.axisFromString("");
                                    Object[] className = new Object[1];
                                    unpkStr("", null, null, 126 - axisFromString, className);
                                    Class<?> c = Class.forName((String) className[0]);
                                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                                    Object[] name = new Object[1];
                                    unpkStr("", null, null, 127 - (scrollDefaultDelay >> 16), name);
                                    String methodName = (String) name[0];
                                    Class<?>[] types = new Class<?>[4];
                                    types[0] = String.class;
                                    types[1] = float.class;
                                    types[2] = float.class;
                                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                    Object[] paintClass = new Object[1];
                                    unpkStr("", null, null, 126 - lastIndexOf, paintClass);
                                    types[3] = Class.forName((String) paintClass[0]);
                                    c.getMethod(methodName, types).invoke(canvas, args);
                                    break l1;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // ~count + (count << 1) is count - 1, so this branch handles the last line
                        // drawn.
                        if (i == ~count + (count << 1)) {
                            int step1 = modState + 113;
                            curState = step1 % 128;
                            int advanced;
                            if (step1 % 2 == 0) {
                                // After the last line the position moves by barWidth only,
                                // subtracted when step1 is even and added otherwise, since both
                                // expressions are a plain sum.
                                int current = currentX;
                                int width = -barWidth;
                                advanced = ((current | width) << 1) - (current ^ width);
                            } else {
                                int current = currentX;
                                int width = -(-barWidth);
                                advanced = (current & width) + (current | width);
                            }
                            currentX = advanced;
                        } else {
                            // currentX - ~itemCount - 1 is currentX + itemCount, and barWidth is
                            // added next, so each line takes itemCount + barWidth (30 px for 20
                            // and 10), the same step computeStep uses.
                            int current = currentX - ~-(-itemCount) - 1;
                            int width = barWidth;
                            currentX = (current & width) + (current | width);
                        }
                        next = (i ^ 0x74) + ((i & 0x74) << 1);
                    }
                }
            }
            int last = curState;
            modState = (((last | 0x73) << 1) - (last ^ 0x73)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the anchor x for a line: maxValue for RIGHT, maxValue / 2 for CENTER,
     * textBounds.left for LEFT and 0 otherwise. Any anchor left of textBounds.left is then moved
     * to textBounds.left + barWidth. textBounds holds the last measured bounds, so its left edge
     * depends on the measuring done before.
     */
    private int computeStartX(String text) {
        modState = (curState + 81) % 128;
        int startX;
        switch (gravity) {
            case RIGHT:
                {
                    startX = this.maxValue;
                    int state = modState;
                    int next = (state & 0x57) + (state | 0x57);
                    curState = next % 128;
                    break;
                }
            case CENTER:
                {
                    // Integer division: a width of 301 gives 150.
                    startX = this.maxValue / 2;
                    int state = modState;
                    int next = ((state | 0x57) << 1) - (state ^ 0x57);
                    curState = next % 128;
                    break;
                }
            case LEFT:
                {
                    startX = textBounds.left;
                    int state = modState;
                    int next = ((state | 0x75) << 1) - (state ^ 0x75);
                    curState = next % 128;
                    break;
                }
            default:
                startX = 0;
                break;
        }
        if (startX < textBounds.left) {
            curState = (modState + 99) % 128;
            // - ~barWidth - 1 adds barWidth, so a left edge of 2 with barWidth 10 gives 12.
            startX = textBounds.left - ~barWidth - 1;
            int state = modState;
            curState = ((state & 0x45) + (state | 0x45)) % 128;
        }
        return startX;
    }

    /**
     * Draws the gauge below the text with reflected Canvas calls: a filled box, the tick label
     * centered in it and an outline on top, and records gaugeRect for touches. The box runs from
     * currentX + 2 * barWidth down by gaugeValue and is inset horizontally by radius =
     * round(density). With density 2, maxValue 300, currentX 80 and barWidth 10 the box is left 2,
     * top 100, right 298, bottom 220.
     */
    private void drawGauge(Canvas canvas) {
        try {
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            Object[] os = new Object[1];
            unpkStr("", null, null, 127 - (pressedStateDuration >> 16), os);
            String canvasClass = (String) os[0];
            int startX = currentX + barWidth * 2;
            int radius = Math.round(density * 2.0F / 2.0F);
            int negRadius = -radius;
            int posRadius = -negRadius;
            // (r << 1) - r is r, so left equals radius.
            float left = (posRadius << 1) - posRadius;
            float top = startX;
            int width = -(-this.maxValue);
            // (w ^ -r) + ((w & -r) << 1) is w - r, which is maxValue - radius.
            float right = (width ^ negRadius) + ((width & negRadius) << 1);
            // startX - ~gaugeValue - 1 is startX + gaugeValue.
            float bottom = startX - ~gaugeValue - 1;
            Paint valuePaint = this.valuePaint;
            Throwable e;
            l1: {
                try {
                    // Arguments (left, top, right, bottom, valuePaint) for a reflected Canvas
                    // method with four float parameters and a Paint.
                    Object[] args = new Object[5];
                    args[4] = valuePaint;
                    args[3] = bottom;
                    args[2] = right;
                    args[1] = top;
                    args[0] = left;
                    Class<?> c = Class.forName(canvasClass);
                    int red = Color.red(0);
                    Object[] name = new Object[1];
                    unpkStr("", null, null, 127 - red, name);
                    String methodName = (String) name[0];
                    Class<?>[] types = new Class<?>[5];
                    types[0] = float.class;
                    types[1] = float.class;
                    types[2] = float.class;
                    types[3] = float.class;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] paintClass = new Object[1];
                    unpkStr("", null, null,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, paintClass);
                    types[4] = Class.forName((String) paintClass[0]);
                    c.getMethod(methodName, types).invoke(canvas, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The touch area covers the full width without the inset, from the top to the
                // bottom of the box; onTouchEvent reads it.
                gaugeRect.set(0, startX, this.maxValue, gaugeValue + startX);
                StringBuilder stringBuilder = new StringBuilder();
                int state = modState;
                curState = ((state & 0x41) + (state | 0x41)) % 128;
                int tick = 0;
                // Each pass appends fillerText once. tick grows by one, or by 118 when the counter
                // step is odd, so that step ends the loop for any tickCount up to 118.
                while (tick < tickCount) {
                    int state1 = curState;
                    int next = (state1 ^ 0x45) + ((state1 & 0x45) << 1);
                    modState = next % 128;
                    if (next % 2 != 0) {
                        stringBuilder.append(fillerText);
                        tick = (tick & 0x76) + (tick | 0x76);
                        continue;
                    }
                    stringBuilder.append(fillerText);
                    tick = ((tick | 1) << 1) - (tick ^ 1);
                }
                int state2 = modState;
                curState = (((state2 | 0x3b) << 1) - (state2 ^ 0x3b)) % 128;
                String text = stringBuilder.toString();
                // Integer division happens before the conversion to float, as in computeStartX.
                float centerX = this.maxValue / 2;
                float centerY = gaugeRect.centerY();
                // ascent is negative, so subtracting half of it moves the baseline down and
                // roughly centers the label on the middle of the box.
                float halfAscent = textMetrics.ascent / 2.0F;
                TextPaint textPaint = this.textPaint;
                l3: {
                    try {
                        Object[] args = new Object[4];
                        args[3] = textPaint;
                        args[2] = centerY - halfAscent;
                        args[1] = centerX;
                        args[0] = text;
                        Class<?> c = Class.forName(canvasClass);
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                        Object[] name = new Object[1];
                        unpkStr("", null, null, packedPositionChild + 128, name);
                        String methodName = (String) name[0];
                        Class<?>[] types = new Class<?>[4];
                        types[0] = String.class;
                        types[1] = float.class;
                        types[2] = float.class;
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        Object[] paintClass = new Object[1];
                        unpkStr("", null, null, deadChar + 127, paintClass);
                        types[3] = Class.forName((String) paintClass[0]);
                        c.getMethod(methodName, types).invoke(canvas, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l3;
                    }
                    // The outline uses the same inset and vertical span as the fill and is drawn
                    // after it with labelPaint.
                    float borderLeft = radius;
                    int maxValue = this.maxValue;
                    float borderRight = (maxValue & negRadius) + (maxValue | negRadius);
                    int height = -(-gaugeValue);
                    // ((startX | h) << 1) - (startX ^ h) is startX + gaugeValue, the box bottom.
                    float borderBottom = ((startX | height) << 1) - (startX ^ height);
                    Paint labelPaint = this.labelPaint;
                    try {
                        Object[] args = new Object[5];
                        args[4] = labelPaint;
                        args[3] = borderBottom;
                        args[2] = borderRight;
                        args[1] = top;
                        args[0] = borderLeft;
                        Class<?> c = Class.forName(canvasClass);
                        int indexOf = TextUtils.indexOf("", '0');
                        Object[] name = new Object[1];
                        unpkStr("", null, null, indexOf + 128, name);
                        String methodName = (String) name[0];
                        Class<?>[] types = new Class<?>[5];
                        types[0] = float.class;
                        types[1] = float.class;
                        types[2] = float.class;
                        types[3] = float.class;
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] paintClass = new Object[1];
                        unpkStr("", null, null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, paintClass);
                        types[4] = Class.forName((String) paintClass[0]);
                        c.getMethod(methodName, types).invoke(canvas, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l3;
                    }
                    int state3 = modState;
                    curState = ((state3 & 0x11) + (state3 | 0x11)) % 128;
                    return;
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets drawEnabled to true when modState + 79 is even and to false otherwise, so the outcome
     * depends on the shared counters; no redraw is requested, so the change shows on the next
     * draw.
     */
    public void toggleDraw() {
        int next = modState + 79;
        int state = next % 128;
        curState = state;
        if (next % 2 == 0) {
            drawEnabled = true;
        } else {
            drawEnabled = false;
        }
        int after = (state & 0x71) + (state | 0x71);
        modState = after % 128;
        if (after % 2 != 0) {
            int unused = 15 / 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        curState = (modState + 1) % 128;
        // Only ACTION_DOWN inside gaugeRect is consumed: it reports onSelected(mode, true) and
        // redraws, without changing selected here. Any other event returns false, and because a
        // false ACTION_DOWN does not get the rest of its gesture, later moves are not delivered.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int state = modState;
            curState = (((state | 0x33) << 1) - (state ^ 0x33)) % 128;
            // Coordinates are truncated to ints for Rect.contains, which excludes the right and
            // bottom edges.
            int posX = (int) motionEvent.getX();
            int posY = (int) motionEvent.getY();
            if (gaugeRect.contains(posX, posY)) {
                modState = (curState + 79) % 128;
                listener.onSelected(mode, true);
                invalidate();
                return true;
            }
        }
        int state = modState;
        curState = ((state ^ 0x61) + ((state & 0x61) << 1)) % 128;
        return false;
    }

    /**
     * Stores selected and recolors both gauge paints. The selected state uses the config's
     * selected border value and fill value; the unselected state uses the border value and the
     * unselected fill value. A redraw follows, and a failed reflected setter is rethrown before
     * it.
     */
    public void setSelectedState(boolean selected) {
        try {
            int next = modState + 65;
            curState = next % 128;
            l1: {
                Throwable e;
                l2: {
                    l3: {
                        if (next % 2 == 0) {
                            this.selected = selected;
                            int unused = 40 / 0;
                            if (selected) {
                                break l3;
                            }
                        } else {
                            this.selected = selected;
                            if (selected) {
                                break l3;
                            }
                        }
                        Paint labelPaint = this.labelPaint;
                        int borderValue = config.getBorderPaintValue();
                        try {
                            Object[] args = {borderValue};
                            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                            Object[] className = new Object[1];
                            unpkStr("", null, null, (jumpTapTimeout >> 16) + 127, className);
                            Class<?> c = Class.forName((String) className[0]);
                            float minVolume = AudioTrack.getMinVolume();
                            Object[] name = new Object[1];
                            unpkStr("", null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), name);
                            c.getMethod((String) name[0], int.class).invoke(labelPaint, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        Paint valuePaint = this.valuePaint;
                        int fillValue = config.getUnselectedFillPaintValue();
                        try {
                            Object[] args = {fillValue};
                            int gidForName = android.os.Process.getGidForName("");
                            Object[] className = new Object[1];
                            unpkStr("", null, null, gidForName + 128, className);
                            Class<?> c = Class.forName((String) className[0]);
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            Object[] name = new Object[1];
                            unpkStr("", null, null, 127 - absoluteGravity, name);
                            c.getMethod((String) name[0], int.class).invoke(valuePaint, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int state = modState;
                        int after = (state & 0x1f) + (state | 0x1f);
                        curState = after % 128;
                        int parity = after % 2;
                        break l1;
                    }
                    Paint labelPaint = this.labelPaint;
                    int selectedBorderValue = config.getSelectedBorderPaintValue();
                    try {
                        Object[] args = {selectedBorderValue};
                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                        Object[] className = new Object[1];
                        unpkStr("", null, null, (fadingEdgeLength >> 16) + 127, className);
                        Class<?> c = Class.forName((String) className[0]);
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        Object[] name = new Object[1];
                        unpkStr("", null, null, capsMode + 127, name);
                        c.getMethod((String) name[0], int.class).invoke(labelPaint, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    Paint valuePaint = this.valuePaint;
                    int fillValue = config.getFillPaintValue();
                    try {
                        Object[] args = {fillValue};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] className = new Object[1];
                        unpkStr("", null, null,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                                className);
                        Class<?> c = Class.forName((String) className[0]);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Object[] name = new Object[1];
                        unpkStr("", null, null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, name);
                        c.getMethod((String) name[0], int.class).invoke(valuePaint, args);
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached after either color branch completes.
            invalidate();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean isSelected() {
        // Returns this view's own flag from setSelectedState, not the framework's selection state.
        int state = modState;
        curState = (state + 47) % 128;
        boolean out = this.selected;
        int next = ((state | 7) << 1) - (state ^ 7);
        curState = next % 128;
        if (next % 2 == 0) {
            int unused = 27 / 0;
        }
        return out;
    }

    public int getTickCount() {
        // Returns tickCount as changed by toggleDraw(int) and resetTicks.
        int next = modState + 101;
        int state = next % 128;
        curState = state;
        int out;
        if (next % 2 == 0) {
            out = tickCount;
            int unused = 37 / 0;
        } else {
            out = tickCount;
        }
        int after = (state & 0x2d) + (state | 0x2d);
        modState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return out;
    }

    // -20 removes a tick, -10 keeps the count, anything else adds one
    public void toggleDraw(int value) {
        int state = modState;
        int next = ((state & 0x4f) + (state | 0x4f)) % 128;
        curState = next;
        if (value != -20) {
            if (value != -10) {
                // There is no upper bound: every other value adds one.
                tickCount++;
            } else {
                next += 63;
                modState = next % 128;
            }
        } else {
            int count = tickCount;
            // At zero nothing changes, so this path never takes the count below zero.
            if (count > 0) {
                int step = (state ^ 0x77) + ((state & 0x77) << 1);
                curState = step % 128;
                // -2 - ~count is count - 1, so 5 becomes 4; on an even step the count is doubled
                // instead.
                tickCount = step % 2 == 0 ? count << 1 : -2 - ~count;
            }
        }
        // Redraws so that the gauge label shows the new count.
        invalidate();
        int after = curState + 49;
        modState = after % 128;
        if (after % 2 != 0) {
            ((GaugeView) null).superHashCode();
            throw null;
        }
    }

    /**
     * Drops all paints, metrics and rectangles and empties lines. Measuring, updateValue, drawing
     * and touch handling all use the fields set to null here, so the view must not be measured,
     * drawn or touched after this.
     */
    public void reset() {
        int state = modState;
        int next = ((state | 0x11) << 1) - (state ^ 0x11);
        curState = next % 128;
        l1: {
            if (next % 2 == 0) {
                this.fontMetrics = null;
                this.textMetrics = null;
                this.strokePaint = null;
                this.labelPaint = null;
                this.gaugeRect = null;
                this.textBounds = null;
                this.measurePaint = null;
                this.valuePaint = null;
                ObjectArrayList<String> lines = this.lines;
                int unused = 3 / 0;
                if (lines == null) {
                    break l1;
                }
            } else {
                this.fontMetrics = null;
                this.textMetrics = null;
                this.strokePaint = null;
                this.labelPaint = null;
                this.gaugeRect = null;
                this.textBounds = null;
                this.measurePaint = null;
                this.valuePaint = null;
                if (this.lines == null) {
                    break l1;
                }
            }
            // The list object itself is kept; only its entries are cleared.
            if (this.lines.size() > 0) {
                int state1 = curState;
                int next1 = (state1 & 0x79) + (state1 | 0x79);
                modState = next1 % 128;
                this.lines.clear();
                if (next1 % 2 != 0) {
                    int unused = 77 / 0;
                }
            }
        }
        int state2 = curState;
        int after = ((state2 | 9) << 1) - (state2 ^ 9);
        modState = after % 128;
        if (after % 2 != 0) {
            int unused = 52 / 0;
        }
    }

    public void resetTicks() {
        // Sets tickCount to 1 or to 0 depending on counter parity, then requests a redraw.
        int state = curState;
        int next = (state ^ 0x39) + ((state & 0x39) << 1);
        modState = next % 128;
        if (next % 2 != 0) {
            tickCount = 1;
        } else {
            tickCount = 0;
        }
        invalidate();
    }

    /**
     * BitPermutation.permute with seedKey transforms the chars. Each char from index 4 on is then
     * XORed with one of the first four (index i % 4) and with (i - 4) * seedKey narrowed to 16
     * bits. The first four chars are left out of the result, so a 10-char array gives 6 chars.
     */
    private static String decryptStr(String encrypted) {
        char[] chars = null;
        int state = (curState + 9) % 128;
        modState = state;
        if (encrypted != null) {
            state += 15;
            curState = state % 128;
            chars = encrypted.toCharArray();
        }
        char[] unmasked = BitPermutation.permute(seedKey, chars);
        curState = (modState + 55) % 128;
        // Starting at 4 leaves the four leading chars untouched, so they can unmask the chars
        // after them.
        for (int i = 4; i < unmasked.length; i++) {
            modState = (curState + 99) % 128;
            unmasked[i] = (char) (int) (unmasked[i] ^ unmasked[i % 4] ^ (i - 4) * seedKey);
        }
        return new String(unmasked, 4, unmasked.length - 4);
    }

    /**
     * Sets the table, shift and flags used by unpkStr and the mask used by unpkBytes; the static
     * block calls it before any decoding.
     */
    static void initState() {
        charTable = new char[]{};
        charShift = -33558779;
        reverseFlag = true;
        forwardFlag = true;
        cipherKey = -1318974300965517000L;
    }

    static void initSeed() {
        // Must be set before decryptStr runs, because decryptStr reads seedKey.
        seedKey = -1528750360560785517L;
    }

    static void initCipher() {
        // Sets the byte table and seed; unpkName reads the table.
        cipherBytes = new byte[]{};
        cipherSeed = 37;
    }

    // builds a method name from the cipher bytes
    private static void unpkName(short start, short end, byte offset, Object[] output) {
        // The name has 1 - 3 * start bytes: the first is end + 109 and each later one adds the
        // next delta from cipherBytes, starting at index 4 * offset + 4. Every call in this class
        // passes start 0, which gives a single byte, so the loop returns before cipherBytes is
        // read.
        int value = end + 109;
        int length = 1 - start * 3;
        int index = offset * 4 + 4;
        byte[] bytes = cipherBytes;
        byte[] out = new byte[length];
        int position;
        // A null table moves the start index by one and the first value by length.
        if (bytes == null) {
            index++;
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            if (nextPosition == length) {
                // new String(byte[], int) uses its int as the high byte, so with 0 each byte
                // becomes the char with the same unsigned value.
                output[0] = new String(out, 0);
                return;
            }
            byte delta = bytes[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged
        // without a checked-exception declaration. The RuntimeException return type only lets
        // callers write throw sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns View's own hashCode.
        return super.hashCode();
    }
}
