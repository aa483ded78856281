package util.secure;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.ZoomControlZoomImpl;

import util.auth.cipher2.CharSlot;
import util.auth.cipher2.IntHolder;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class CipherException extends Exception {
    private static int seedWidth;
    private static char[] charTable;
    private static long longKey;
    private static byte[] byteTable;
    private static int intKey;
    private static char charKey;
    private static long cipherKey;
    private static long wideKey;
    private static int decodeStep;
    private static int decodeSeed;
    private static int flowStep;
    private static int flowSeed;
    private static int messageStep;
    private static int messageSeed;

    private String suffix = "";

    private int code;

    public CipherException(int code) {
        super();

        this.code = code;
        refresh();
    }

    public CipherException(int code, String info) {
        super();
        this.code = code;
        int length = KeyEvent.keyCodeFromString("");
        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 53792);
        String[] strings = {""};
        transform(
                "",
                length,
                "",
                "\u0000\u0000\u0000\u0000",
                key,
                strings);
        this.suffix = strings[0].intern() + info;
        this.refresh();
    }

    public CipherException(String message) {
        super(message);
        this.suffix = message;
    }

    public void refresh() {
        int step = messageStep;
        int low = step & 0x73;
        int high = -(-(step | 0x73));
        int sum = ((low | high) << 1) - (high ^ low);
        messageSeed = sum % 128;
        if (sum % 2 == 0) {
            flowSeed = (flowStep + 9) % 128;
        }
        Object[] ads = new Object[3];
        Class<?> type = getClass();
        String message = toString();
        ads[0] = true;
        ads[1] = type;
        ads[2] = message;
        ZoomControlZoomImpl.dispatch(ads,
                -714885027,
                714885027,
                (int) System.currentTimeMillis());
        int next = flowSeed + 61;
        int flow = next % 128;
        flowStep = flow;
        if (next % 2 != 0) {
            int seed = messageSeed;
            int masked = seed & 0x7a;
            int shifted = (masked >>> ~-(-(seed ^ 0x7a | masked))) / 0;
            messageStep = shifted >> 31327;
            if (shifted >> 3 == 0) {
                return;
            }
        } else {
            int seed = messageSeed;
            int masked = seed & 0x25;
            int total = masked - ~-(-(seed ^ 0x25 | masked)) - 1;
            messageStep = total % 128;
            if (total % 2 == 0) {
                return;
            }
        }
        flow += 115;
        int seed = flowSeed = flow % 128;
        int unused = 11 / 0;
        int check = seed + 81;
        flowStep = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public int getCode() {
        int seed = flowSeed;
        flowStep = (seed + 117) % 128;
        int step = messageStep;
        int masked = step & 0x45;
        int sum = masked + (step ^ 0x45 | masked);
        messageSeed = sum % 128;
        if (sum % 2 == 0) {
            seed += 3;
            flowStep = seed % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return code;
    }

    @Override
    public String getMessage() {
        try {
            int entry = messageStep;
            int doubled = (entry ^ 0x27 | entry & 0x27) << 1;
            int negated = -(entry & ~0x27 | ~entry & 0x27);
            int entrySum = (doubled ^ negated) + ((negated & doubled) << 1);
            messageSeed = entrySum % 128;
            if (entrySum % 2 == 0) {
                throw null;
            }
            switch (code) {
                case 0: {
                    float length = PointF.length(0.0F, 0.0F);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (32321 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                    String[] strings = {""};
                    transform(
                            "",
                            length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                            "",
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    flowSeed = (flowStep + 23) % 128;
                    int seed = messageSeed;
                    messageStep = (-2 - ~((seed ^ 0x60) + ((seed & 0x60) << 1))) % 128;
                    return string;
                }
                case 1: {
                    int metaState = KeyEvent.normalizeMetaState(0);
                    char key = (char) (Drawable.resolveOpacity(0, 0) + 35574);
                    String[] strings = {""};
                    transform(
                            "",
                            metaState,
                            "",
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int step = messageStep;
                    int sum = (step ^ 0x73) + ((step & 0x73) << 1);
                    messageSeed = sum % 128;
                    if (sum % 2 == 0) {
                        int unused = 70 / 0;
                    }
                    return string;
                }
                case 2: {
                    int sizeAndState = View.resolveSizeAndState(0, 0, 0);
                    String[] strings = {""};
                    decodeString(
                            "",
                            sizeAndState,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int seed = messageSeed;
                    int flipped = seed & ~0x31 | ~seed & 0x31;
                    int carry = -(-((seed & 0x31) << 1));
                    messageStep = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
                    return string;
                }
                case 3: {
                    int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                    String[] strings = {""};
                    decodeString(
                            "",
                            fadeDuration >> 16,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int seed = messageSeed;
                    messageStep = ((seed ^ 0x33) - ~-(-((seed & 0x33) << 1)) - 1) % 128;
                    return string;
                }
                case 5: {
                    int measuredState = View.combineMeasuredStates(0, 0);
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    char key = (char) (3983 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                    String[] strings = {""};
                    transform(
                            "",
                            measuredState,
                            "",
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int flow = flowStep;
                    flowSeed = (flow + 107) % 128;
                    int sum = messageSeed + 83;
                    messageStep = sum % 128;
                    if (sum % 2 != 0) {
                        flow += 119;
                        flowSeed = flow % 128;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return string;
                }
                case 6: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (MotionEvent.axisFromString("") + 54039);
                    String[] strings = {""};
                    transform(
                            "",
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                            "",
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int seed = messageSeed;
                    int sum = ((seed ^ 0xf | seed & 0xf) << 1)
                            - ~-(seed & ~0xf | ~seed & 0xf) - 1;
                    messageStep = sum % 128;
                    if (sum % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return string;
                }
                case 7: {
                    String str = "";
                    int length = TextUtils.getTrimmedLength(str);
                    char key = (char) (-1 - TextUtils.indexOf(str, '0', 0));
                    String[] strings = {str};
                    transform(
                            str,
                            length,
                            str,
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int step = messageStep;
                    int sum = (step ^ 3) + ((step & 3) << 1);
                    messageSeed = sum % 128;
                    if (sum % 2 == 0) {
                        flowSeed = (flowStep + 63) % 128;
                        throw null;
                    }
                    flowStep = (flowSeed + 15) % 128;
                    return string;
                }
                case 8: {
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) (ExpandableListView.getPackedPositionType(0L) + 56678);
                    String[] strings = {""};
                    transform(
                            "",
                            groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1,
                            "",
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int sum = flowSeed + 37;
                    flowStep = sum % 128;
                    if (sum % 2 != 0) {
                        int seed = messageSeed;
                        messageStep = ~((seed | 0x4b) / (seed ^ 0x4b)) / 0 * 1361;
                        return string;
                    }
                    int seed = messageSeed;
                    int combined = ((seed | 0xa) << 1) - (seed ^ 0xa);
                    messageStep = (~combined + (combined << 1)) % 128;
                    return string;
                }
                case 9: {
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    String[] strings = {""};
                    decodeString(
                            "",
                            packedPositionType,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int seed = messageSeed;
                    int flipped = seed ^ 0x55;
                    int sum = ((seed & 0x55 | flipped) << 1) - ~-flipped - 1;
                    messageStep = sum % 128;
                    if (sum % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return string;
                }
                case 10: {
                    StringBuilder builder = new StringBuilder();
                    float maxVolume = AudioTrack.getMaxVolume();
                    flowStep = (flowSeed + 123) % 128;
                    long invokedValue;
                    try {
                        int pid = android.os.Process.myPid();
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int keyCode = KeyEvent.keyCodeFromString("");
                        Object[] classNameOut = new Object[1];
                        unscramble(pid >> 22, classKey, 18 - keyCode, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        int alpha = Color.alpha(0);
                        char methodKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Object[] methodNameOut = new Object[1];
                        unscramble(18 - alpha, methodKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16,
                                methodNameOut);
                        invokedValue = (Long) targetClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    String[] strings = {""};
                    transform(
                            "",
                            1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            "",
                            "\u0000\u0000\u0000\u0000",
                            (char) (63496 - (invokedValue < 0L ? -1 : invokedValue == 0L ? 0 : 1)),
                            strings);
                    String string = builder.append(strings[0].intern()).append(code).append(suffix).toString();
                    int seed = messageSeed;
                    int sum = (seed ^ 0x4d) - ~((seed & 0x4d) << 1) - 1;
                    messageStep = sum % 128;
                    if (sum % 2 != 0) {
                        flowSeed = (flowStep + 1) % 128;
                        int unused = 55 / 0;
                        return string;
                    }
                    flowSeed = (flowStep + 73) % 128;
                    return string;
                }
                case 11: {
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    String[] strings = {""};
                    decodeString(
                            "",
                            indexOf,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int seed = messageSeed;
                    int masked = seed & 0x1d;
                    int rest = (seed | 0x1d) & ~masked;
                    int carry = masked << 1;
                    messageStep = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
                    return string;
                }
                case 12: {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    String[] strings = {""};
                    decodeString(
                            "",
                            (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1,
                            strings);
                    String string = strings[0].intern() + code + suffix;
                    int step = messageStep;
                    int masked = step & 0x55;
                    int rest = (step | 0x55) & ~masked;
                    int carry = -(-(masked << 1));
                    int sum = (rest & carry) + (carry | rest);
                    messageSeed = sum % 128;
                    if (sum % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return string;
                }
                default: {
                    int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    String[] strings = {""};
                    transform(
                            "",
                            fadeDuration >> 16,
                            "",
                            "\u0000\u0000\u0000\u0000",
                            key,
                            strings);
                    String string = strings[0].intern() + code;
                    int step = messageStep;
                    messageSeed = (-2 - ~(((step | 0xe) << 1) - (step ^ 0xe))) % 128;
                    return string;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes string__var with the key string_var and the table result_var; the result goes to actual_var[0].
    private static void transform(String string_var, int var_length, String string__var, String result_var, char particles, Object[] actual_var) {
        try {
            int step = decodeSeed + 3;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Object resultSource;
            if (result_var != null) {
                resultSource = result_var.toCharArray();
                decodeSeed = (decodeStep + 85) % 128;
            } else {
                resultSource = result_var;
            }
            char[] result = (char[]) resultSource;
            Object entSource;
            if (string__var != null) {
                int check = decodeSeed + 7;
                decodeStep = check % 128;
                if (check % 2 != 0) {
                    string__var.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                entSource = string__var.toCharArray();
            } else {
                entSource = string__var;
            }
            char[] ent = (char[]) entSource;
            char[] charArray_var = (char[]) (string_var != null ? string_var.toCharArray() : string_var);
            CharSlot slot = new CharSlot();
            int keyLength = charArray_var.length;
            char[] str_length = new char[keyLength];
            int tableLength = result.length;
            char[] bundle_var = new char[tableLength];
            System.arraycopy(charArray_var, 0, str_length, 0, keyLength);
            System.arraycopy(result, 0, bundle_var, 0, tableLength);
            str_length[0] ^= particles;
            bundle_var[2] += (char) var_length;
            int entLength = ent.length;
            char[] result_var_Length = new char[entLength];
            slot.index = 0;
            while (slot.index < entLength) {
                decodeStep = (decodeSeed + 115) % 128;
                Throwable failure;
                invoke: {
                    int i;
                    int j;
                    try {
                        Object[] args = {slot};
                        Object method = ReflectionCache.methods.get(-1622664171);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(20
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 53851),
                                    54 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, method);
                        }
                        i = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {slot};
                        Object secondMethod = ReflectionCache.methods.get(275200900);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(17 - TextUtils.getOffsetAfter("", 0),
                                    (char) (android.os.Process.myTid() >> 22),
                                    19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, secondMethod);
                        }
                        j = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    char _slot = str_length[slot.index % 4];
                    char _i = bundle_var[i];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) _i;
                        args[1] = _slot * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(18
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 91);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, (byte) (zero | 0xc), zero, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    char _var = str_length[j];
                    char _j = bundle_var[i];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) _j;
                        args[0] = _var * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19 - View.getDefaultSize(0, 0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    android.os.Process.getGidForName("") + 303);
                            byte zero = (byte) 0;
                            byte width = (byte) (zero + 5);
                            Object[] name = new Object[1];
                            decodeBytes(zero, width, (byte) (width - 5), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    bundle_var[j] = mixed;
                    str_length[j] = slot.value;
                    int target = slot.index;
                    char encoded = ent[slot.index];
                    long combined = str_length[j] ^ encoded ^ (wideKey ^ 0x32400aa35a2e37e1L);
                    result_var_Length[target] = (char) (int) ((int) (intKey ^ 0x32400aa35a2e37e1L) ^ combined
                            ^ (char) (int) (charKey ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            actual_var[0] = new String(result_var_Length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    // Builds a string of indicates_length chars from charTable, starting at var; the result goes to printing_var[0].
    private static void unscramble(int var, final char item, int indicates_length, Object[] printing_var) {
        try {
            IntHolder inter_holder = new IntHolder();

            final long[] i_var = new long[indicates_length];

            inter_holder.value = 0;

            Throwable failure;
            while (true) {
                if (inter_holder.value >= indicates_length) {
                    final char[] riot = new char[indicates_length];

                    inter_holder.value = 0;

                    while (true) {
                        if (inter_holder.value >= indicates_length) {
                            printing_var[0] = new String(riot);
                            return;
                        }
                        riot[inter_holder.value] = (char)
                                ((int) i_var[inter_holder.value]);
                        try {
                            Object[] args = {inter_holder, inter_holder};
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(18 - Color.green(0),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        View.combineMeasuredStates(0, 0) + 148);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, (byte) (zero | 7), zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int noteCount = inter_holder.value;

                char nano = charTable[var + inter_holder.value];

                long raging_var;
                try {
                    Object[] args = {(int) nano};
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31984),
                                376 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 8), zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    raging_var = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long index = inter_holder.value;
                long key = longKey;
                long scrambled;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) item;
                    args[2] = key;
                    args[1] = index;
                    args[0] = raging_var;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(20
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (42793 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                ViewConfiguration.getTouchSlop() >> 8))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    scrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                i_var[noteCount] = scrambled;
                try {
                    Object[] args = {inter_holder, inter_holder};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 18,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                148 - TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 7), zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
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


    static void initKeys() {
        wideKey = 3620905797114804193L;
        intKey = 1512978401;
        charKey = '\u2a6c';
        cipherKey = -4937832097447190657L;
    }

    static void initByteTable() {
        byteTable = new byte[]{};
        seedWidth = 32;
    }


    static void initCharTable() {
        charTable = new char[]{};
        longKey = -5203036896281949592L;
    }

    // Builds a string from byteTable; the result goes to puzzle_var[0].
    private static void decodeBytes(int encrypted_var, short var_offset, int full_offset, Object[] puzzle_var) {
        int piece = 111 - var_offset;
        int last = encrypted_var * 3;
        int _let = 4 - full_offset * 3;
        byte[] result_var = byteTable;
        byte[] value_var = new byte[last + 1];
        int key;
        if (result_var == null) {
            piece = -piece + _let;
            _let++;
            key = 0;
        } else {
            key = 0;
        }
        while (true) {
            value_var[key] = (byte) piece;
            if (key == last) {
                puzzle_var[0] = new String(value_var, 0);
                return;
            }
            byte byte_vars = result_var[_let];
            key++;
            piece = -byte_vars + piece;
            _let++;
        }
    }

    // Decodes encrypted_var with cipherKey; the result goes to encounter[0].
    private static void decodeString(String encrypted_var, int offset, Object[] encounter) {
        try {
            int step = decodeSeed + 75;
            decodeStep = step % 128;
            Object source;
            if (step % 2 != 0) {
                int unused = 68 / 0;
                if (encrypted_var == null) {
                    source = encrypted_var;
                } else {
                    source = encrypted_var.toCharArray();
                }
            } else if (encrypted_var == null) {
                source = encrypted_var;
            } else {
                source = encrypted_var.toCharArray();
            }
            char[] chars = (char[]) source;
            Permutation permutation = new Permutation();
            char[] encrypted = Permutation.derive(cipherKey ^ 0x8e15169b8d5dc8d3L, chars, offset);
            permutation.index = 4;
            while (permutation.index < encrypted.length) {
                decodeSeed = (decodeStep + 9) % 128;
                permutation.position = permutation.index - 4;
                int target = permutation.index;
                long mixed = encrypted[permutation.index] ^ encrypted[permutation.index % 4];
                long position = permutation.position;
                long key = cipherKey;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    TextUtils.getOffsetAfter("", 0) + 238);
                            byte zero = (byte) 0;
                            byte width = zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, width, width, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    encrypted[target] = decoded;
                    try {
                        Object[] args = {permutation, permutation};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                    (char) KeyEvent.keyCodeFromString(""), 301 - TextUtils.lastIndexOf("", '0', 0));
                            byte zero = (byte) 0;
                            byte width = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, width, (byte) (width - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            encounter[0] = new String(encrypted, 4, encrypted.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    static {
        initByteTable();
        decodeStep = 0;
        decodeSeed = 1;
        flowStep = 0;
        flowSeed = 1;
        initCharTable();
        initKeys();
        messageStep = 0;
        messageSeed = 1;
        flowStep = (flowSeed + 119) % 128;
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
