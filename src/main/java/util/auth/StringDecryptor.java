package util.auth;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.BlockCipher;
import util.auth.cipher.MixHelper;
import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;
import util.app.state.AuthSettings;
import util.app.state.ObjectList;
import util.app.state.StringPair;

/**
 * 通过反射读取静态字段并生成认证设置
 */
public final class StringDecryptor {

    private static byte[] stringTable;
    private static int tableOffset;
    private static long key;
    private static int stateA;
    private static int stateB;
    private static int[] keyTable;
    private static int salt;
    private static long seed;
    private static char mask;

    static {
        initTable();
        initKey();
        stateA = 0;
        stateB = 1;
        keyTable = new int[]{};
        salt = 0;
        seed = 0L;
        mask = '\uca6d';
    }

    /**
     * 借助反射解析出的方法逐字符解码，结果写入 out[0]
     */
    private static void decryptString(String enc, int offset, Object[] out) {
        try {
            char[] buf = enc != null ? enc.toCharArray() : null;
            IndexPair ctx = new IndexPair();
            ctx.base = offset;
            int length = buf.length;
            long[] temp = new long[length];
            ctx.pos = 0;
            Throwable error;
            while (true) {
                if (ctx.pos >= buf.length) {
                    char[] result = new char[length];
                    ctx.pos = 0;
                    while (true) {
                        if (ctx.pos >= buf.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[ctx.pos] = (char) (int) temp[ctx.pos];
                        try {
                            Object[] args = {ctx, ctx};
                            Object method = ReflectionCache.methodCache.get(1874772395);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                        + 18, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        219 - TextUtils.indexOf("", '0', 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = ctx.pos;
                char current = buf[ctx.pos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = ctx;
                    args[1] = ctx;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-2079016300);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(19 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                110 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                temp[index] = value ^ (key ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {ctx, ctx};
                    Object method = ReflectionCache.methodCache.get(1874772395);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(18 - (android.os.Process.myTid() >> 22),
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 220);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AuthSettings buildSettings(int clientType) throws AuthException {
        int current = stateB;
        int xor = current ^ 0x1b;
        int carry = (current & 0x1b) << 1;
        int next = (((xor | carry) << 1) - (xor ^ carry)) % 128;
        stateA = next;
        if ((0x7f0000 & clientType) == 0) {
            stateA = ((current & ~0x7b | ~current & 0x7b) + ((current & 0x7b) << 1)) % 128;
        } else {
            stateB = (-2 - ~(((next | 0x40) << 1) - (next ^ 0x40))) % 128;
            int sum = ((next ^ 0x2b | next & 0x2b) << 1) - ~-(~next & 0x2b | next & ~0x2b) - 1;
            int reduced = sum % 128;
            stateB = reduced;
            if (sum % 2 == 0 ? (clientType & ~0x100000 | ~clientType & 0x100000) == 0 : (clientType & 0x100000) == 0) {
                int shifted = (reduced ^ 3 | reduced & 3) << 1;
                int negated = -(~reduced & 3 | reduced & ~3);
                stateA = (((shifted | negated) << 1) - (shifted ^ negated)) % 128;
                throw new AuthException(119, (String) null);
            }
        }
        int checkedState = stateB;
        stateA = (((checkedState ^ 0x17 | checkedState & 0x17) << 1)
                - ~-(checkedState & ~0x17 | ~checkedState & 0x17) - 1) % 128;
        StringPair adapter = collectPair();
        ObjectList<StringPair> list;
        int flags;
        if (adapter != null) {
            list = new ObjectList<>();
            list.add(adapter);
            int state = stateB;
            int masked = state & 0x49;
            int merged = -(-(state ^ 0x49 | masked));
            stateA = ((masked & merged) + (merged | masked)) % 128;
            flags = 64;
        } else {
            flags = 0;
            list = null;
        }
        AuthSettings settings = new AuthSettings.Builder().valueOf(flags).values(1048576, list).valueOf();
        if (list != null) {
            stateB = (stateA + 87) % 128;
            if (list.size() > 0) {
                int state = stateB;
                int flipped = state & ~0x13 | ~state & 0x13;
                int doubled = (state & 0x13) << 1;
                stateA = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
                list.clear();
                int other = stateA;
                int masked = other & 0x77;
                stateB = (((other ^ 0x77 | masked) << 1) - ~-((other | 0x77) & ~masked) - 1) % 128;
            }
        }
        int finalState = stateB;
        int low = finalState & 0x2b;
        int high = (finalState | 0x2b) & ~low;
        int doubledLow = -(-(low << 1));
        int total = (high ^ doubledLow) + ((high & doubledLow) << 1);
        stateA = total % 128;
        if (total % 2 != 0) {
            ((StringDecryptor) null).superHashCode();
            throw null;
        }
        return settings;
    }

    /**
     * 读取若干静态字段，匹配数不少于 3 时返回结果，否则返回 null
     */
    private static StringPair collectPair() {
        try {
            String cls = decryptPart(0, "", '\u327c', "", "").intern();
            String firstField = decodeString(new int[]{}, 7).intern();
            String secondField = decryptPart(0, "", '\0', "", "").intern();
            String firstLabel = decodeString(new int[]{}, 10).intern();
            String secondLabel = decodeString(new int[]{}, 4).intern();
            String thirdLabel = decodeString(new int[]{}, 3).intern();
            String thirdField = decryptPart(-1880258087, "", '\u7f34', "", "").intern();
            String fourthField = decodeString(new int[]{}, 6).intern();
            String fourthLabel = decryptPart(1552719349, "", '\0', "", "").intern();
            String fifthLabel = decodeString(new int[]{}, 7).intern();
            String fifthField = decryptPart(837403993, "", '\u6247', "", "").intern();
            String sixthLabel = decodeString(new int[]{}, 10).intern();
            String sixthField = decodeString(new int[]{}, 8).intern();
            String seventhField = decryptPart(-1533442879, "", '\0', "", "").intern();
            String seventhLabel = decodeString(new int[]{}, 5).intern();
            String eighthLabel = decodeString(new int[]{}, 6).intern();
            decodeString(new int[]{}, 10).intern();
            decryptPart(1107871469, "", '\0', "", "").intern();
            decryptPart(-413975406, "", '\0', "", "").intern();
            decryptPart(-1633270715, "", '\0', "", "").intern();
            decodeString(new int[]{}, 12).intern();
            decryptPart(0, "", '\uc57a', "", "").intern();
            decodeString(new int[]{}, 3).intern();
            decryptPart(0, "", '\0', "", "").intern();
            decodeString(new int[]{}, 28).intern();
            decodeString(new int[]{}, 25).intern();
            decodeString(new int[]{}, 14).intern();
            decodeString(new int[]{}, 7).intern();
            decryptPart(20361837, "", '\u144f', "", "").intern();
            decodeString(new int[]{}, 8).intern();
            decodeString(new int[]{}, 8).intern();
            decryptPart(0, "", '\ud603', "", "").intern();
            decodeString(new int[]{}, 12).intern();
            StringBuilder sb = new StringBuilder();
            Object firstValue = Class.forName(cls).getField(firstField).get(null);
            String provider = "";
            int count;
            firstDone: {
                firstFound: {
                    if (firstValue != null) {
                        int step = stateA + 75;
                        stateB = step % 128;
                        if ((step % 2 == 0
                                ? ((String) Class.forName(cls).getField(firstField).get(null))
                                .contains(decodeString(new int[]{}, 5).intern())
                                : ((String) Class.forName(cls).getField(firstField).get(null))
                                .contains(decodeString(new int[]{}, 3).intern()))
                                || ((String) Class.forName(cls).getField(firstField).get(null)).contains(secondLabel)
                                || ((String) Class.forName(cls).getField(firstField).get(null))
                                .contains(decodeString(new int[]{}, 12).intern())
                                || ((String) Class.forName(cls).getField(firstField).get(null)).contains(fourthLabel)
                                || ((String) Class.forName(cls).getField(firstField).get(null)).contains(thirdLabel)) {
                            break firstFound;
                        }
                        int nextStep = stateB + 125;
                        stateA = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            boolean found = ((String) Class.forName(cls).getField(firstField).get(null)).contains(fifthLabel);
                            int trap = 88 / 0;
                            if (found) {
                                break firstFound;
                            }
                        } else if (((String) Class.forName(cls).getField(firstField).get(null)).contains(fifthLabel)) {
                            break firstFound;
                        }
                    }
                    if (!decodeString(new int[]{}, 12)
                            .intern().equals(Class.forName(cls).getField(firstField).get(null))) {
                        count = 0;
                        break firstDone;
                    }
                }
                if (((String) Class.forName(cls).getField(firstField).get(null)).contains(fourthLabel)) {
                    provider = fourthLabel;
                }
                if (((String) Class.forName(cls).getField(firstField).get(null)).contains(fifthLabel)) {
                    int state = stateB;
                    int flipped = state & ~0x17 | ~state & 0x17;
                    int doubled = -(-((state & 0x17) << 1));
                    stateA = ((flipped & doubled) + (doubled | flipped)) % 128;
                    provider = fifthLabel;
                }
                sb.append(decryptPart(1428217344, "", '\u77f8', "", "").intern());
                sb.append((String) Class.forName(cls).getField(firstField).get(null));
                int state = stateB;
                int flipped = state ^ 0x2d;
                int doubled = (state & 0x2d | flipped) << 1;
                int negated = -flipped;
                stateA = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                count = 1;
            }
            secondDone: {
                if (Class.forName(cls).getField(secondField).get(null) != null) {
                    int state = stateA;
                    int step = ((state | 0x59) << 1) - (state ^ 0x59);
                    stateB = step % 128;
                    secondFound: {
                        if (step % 2 == 0) {
                            if (((String) Class.forName(cls).getField(secondField).get(null))
                                    .equals(decodeString(new int[]{}, 103).intern())) {
                                break secondFound;
                            }
                        } else if (((String) Class.forName(cls).getField(secondField).get(null))
                                .equals(decodeString(new int[]{}, 7).intern())) {
                            break secondFound;
                        }
                        if (!((String) Class.forName(cls).getField(secondField).get(null)).equals(firstLabel)
                                && !((String) Class.forName(cls).getField(secondField).get(null)).contains(secondLabel)
                                && !((String) Class.forName(cls).getField(secondField).get(null))
                                .contains(decryptPart(20361837, "", '\u144f', "", "").intern())) {
                            int current = stateA;
                            int masked = current & 0x4b;
                            stateB = (((current ^ 0x4b | masked) << 1) - ~-((current | 0x4b) & ~masked) - 1) % 128;
                            if (!((String) Class.forName(cls).getField(secondField).get(null)).contains(thirdLabel)) {
                                int other = stateB;
                                stateA = (((other | 0x36) << 1) - (other ^ 0x36) - 1) % 128;
                                if (!((String) Class.forName(cls).getField(secondField).get(null)).contains(sixthLabel)) {
                                    break secondDone;
                                }
                            }
                        }
                    }
                    count++;
                    if (!((String) Class.forName(cls).getField(secondField).get(null)).equals(firstLabel)) {
                        if (((String) Class.forName(cls).getField(secondField).get(null)).contains(secondLabel)) {
                            provider = secondLabel;
                        } else if (((String) Class.forName(cls).getField(secondField).get(null)).contains(thirdLabel)) {
                            int current = stateA;
                            int flipped = current & ~0x4f | ~current & 0x4f;
                            int doubled = -(-((current & 0x4f) << 1));
                            int sum = (flipped & doubled) + (doubled | flipped);
                            stateB = sum % 128;
                            if (sum % 2 == 0) {
                                ((StringDecryptor) null).superHashCode();
                                throw null;
                            }
                            provider = thirdLabel;
                        } else if (((String) Class.forName(cls).getField(secondField).get(null)).contains(sixthLabel)) {
                            int current = stateB;
                            int masked = current & 0x27;
                            stateA = (((current ^ 0x27 | masked) << 1) - ~-(~masked & (current | 0x27)) - 1) % 128;
                            int shifted = (current ^ 0x4f | current & 0x4f) << 1;
                            int negated = -(current & ~0x4f | ~current & 0x4f);
                            stateA = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                            provider = sixthLabel;
                        }
                    } else {
                        provider = firstLabel;
                    }
                    sb.append(decodeString(new int[]{}, 21).intern());
                    sb.append((String) Class.forName(cls).getField(secondField).get(null));
                    int current = stateA;
                    stateB = (-2 - ~((current & 0x3c) + (current | 0x3c))) % 128;
                }
            }
            thirdDone: {
                if (Class.forName(cls).getField(thirdField).get(null) != null) {
                    int state = stateB;
                    int step = (state & 0x20) + (state | 0x20) - 1;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        ((String) Class.forName(cls).getField(thirdField).get(null))
                                .equals(decryptPart(-413975406, "", '\0', "", "").intern());
                        throw null;
                    }
                    if (!((String) Class.forName(cls).getField(thirdField).get(null))
                            .equals(decryptPart(-413975406, "", '\0', "", "").intern())
                            && !((String) Class.forName(cls).getField(thirdField).get(null))
                            .equals(decryptPart(-1633270715, "", '\0', "", "").intern())) {
                        stateB = (stateA + 31) % 128;
                        if (!((String) Class.forName(cls).getField(thirdField).get(null))
                                .equals(decryptPart(0, "", '\ud603', "", "").intern())
                                && !((String) Class.forName(cls).getField(thirdField).get(null)).contains(secondLabel)) {
                            break thirdDone;
                        }
                    }
                    int low = count & ~0x3d;
                    int high = count ^ 0xffffffc2 | low;
                    int sum = ((low | high) << 1) - (low ^ high);
                    int masked = sum & 0x3f;
                    count = (sum ^ 0x3f | masked) + masked;
                    sb.append(decodeString(new int[]{}, 14).intern());
                    sb.append((String) Class.forName(cls).getField(thirdField).get(null));
                    int current = stateA;
                    int shifted = (current | 1) << 1;
                    int negated = -(current & ~1 | ~current & 1);
                    stateB = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                }
            }
            Class<?> fourthOwner = Class.forName(cls);
            if (fourthOwner.getField(fourthField).get(null) != null) {
                int current = stateA;
                int masked = current & 0x59;
                int rest = (current | 0x59) & ~masked;
                int doubled = masked << 1;
                stateB = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
                if (!((String) Class.forName(cls).getField(fourthField).get(null))
                        .contains(decryptPart(-413975406, "", '\0', "", "").intern())
                        && !((String) Class.forName(cls).getField(fourthField).get(null)).contains(secondLabel)) {
                    int state = stateB;
                    int step = (state ^ 0x15) + ((state & 0x15) << 1);
                    stateA = step % 128;
                    if (step % 2 != 0
                            ? !((String) Class.forName(cls).getField(fourthField).get(null))
                            .contains(decodeString(new int[]{}, 106).intern())
                            : !((String) Class.forName(cls).getField(fourthField).get(null))
                            .contains(decodeString(new int[]{}, 12).intern())) {
                        int other = stateA;
                        int otherMasked = other & 0x1f;
                        int otherRest = (other | 0x1f) & ~otherMasked;
                        int otherDoubled = -(-(otherMasked << 1));
                        stateB = (((otherRest | otherDoubled) << 1) - (otherRest ^ otherDoubled)) % 128;
                        if (!((String) Class.forName(cls).getField(fourthField).get(null)).contains(fourthLabel)
                                && !((String) Class.forName(cls).getField(fourthField).get(null)).contains(thirdLabel)) {
                            int last = stateB;
                            int lastMasked = last & 0x19;
                            int lastMerged = -(-(last ^ 0x19 | lastMasked));
                            stateA = (((lastMasked | lastMerged) << 1) - (lastMerged ^ lastMasked)) % 128;
                            if (((String) Class.forName(cls).getField(fourthField).get(null)).contains(fifthLabel)) {
                                count = (count & 1) + (count | 1);
                                sb.append(decryptPart(-1058701404, "", '\ue4c9', "", "").intern());
                                sb.append((String) Class.forName(cls).getField(fourthField).get(null));
                            }
                        } else {
                            count = (count & 1) + (count | 1);
                            sb.append(decryptPart(-1058701404, "", '\ue4c9', "", "").intern());
                            sb.append((String) Class.forName(cls).getField(fourthField).get(null));
                        }
                    } else {
                        count = (count & 1) + (count | 1);
                        sb.append(decryptPart(-1058701404, "", '\ue4c9', "", "").intern());
                        sb.append((String) Class.forName(cls).getField(fourthField).get(null));
                    }
                } else {
                    count = (count & 1) + (count | 1);
                    sb.append(decryptPart(-1058701404, "", '\ue4c9', "", "").intern());
                    sb.append((String) Class.forName(cls).getField(fourthField).get(null));
                }
            }
            Class<?> fifthOwner = Class.forName(cls);
            fifthDone: {
                fifthFound: {
                    if (fifthOwner.getField(fifthField).get(null) != null) {
                        if (((String) Class.forName(cls).getField(fifthField).get(null))
                                .equals(decodeString(new int[]{}, 3).intern())
                                || ((String) Class.forName(cls).getField(fifthField).get(null))
                                .contains(decryptPart(0, "", '\0', "", "").intern())) {
                            break fifthFound;
                        }
                        int state = stateB;
                        int masked = state & 0x71;
                        int step = ((state ^ 0x71 | masked) << 1) - ~-((state | 0x71) & ~masked) - 1;
                        stateA = step % 128;
                        if ((step % 2 != 0
                                ? ((String) Class.forName(cls).getField(fifthField).get(null))
                                .contains(decodeString(new int[]{}, 26).intern())
                                : ((String) Class.forName(cls).getField(fifthField).get(null))
                                .contains(decodeString(new int[]{}, 14).intern()))
                                || ((String) Class.forName(cls).getField(fifthField).get(null)).contains(fourthLabel)
                                || ((String) Class.forName(cls).getField(fifthField).get(null)).contains(sixthLabel)) {
                            break fifthFound;
                        }
                        int nextStep = -2 - ~(stateA + 78);
                        stateB = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ((String) Class.forName(cls).getField(fifthField).get(null)).contains(secondLabel);
                            throw null;
                        }
                        if (((String) Class.forName(cls).getField(fifthField).get(null)).contains(secondLabel)
                                || ((String) Class.forName(cls).getField(fifthField).get(null))
                                .equals(decodeString(new int[]{}, 28).intern())) {
                            break fifthFound;
                        }
                        int current = stateA;
                        int lastStep = ((current | 5) << 1) - (current ^ 5);
                        stateB = lastStep % 128;
                        if (lastStep % 2 == 0
                                ? ((String) Class.forName(cls).getField(fifthField).get(null))
                                .equals(decodeString(new int[]{}, 62).intern())
                                : ((String) Class.forName(cls).getField(fifthField).get(null))
                                .equals(decodeString(new int[]{}, 25).intern())) {
                            break fifthFound;
                        }
                    }
                    if (!seventhLabel.equals(Class.forName(cls).getField(fifthField).get(null))) {
                        break fifthDone;
                    }
                }
                int low = count & 1;
                int merged = -(-(count ^ 1 | low));
                count = ((merged & low) << 1) + (low ^ merged);
                if (((String) Class.forName(cls).getField(fifthField).get(null)).equals(seventhLabel)) {
                    int state = stateB;
                    stateA = (((state | 0x2f) << 1) - (state & ~0x2f | ~state & 0x2f)) % 128;
                    provider = seventhLabel;
                }
                sb.append(decodeString(new int[]{}, 14).intern());
                sb.append((String) Class.forName(cls).getField(fifthField).get(null));
                stateB = (stateA + 109) % 128;
            }
            Class<?> sixthOwner = Class.forName(cls);
            sixthDone: {
                if (sixthOwner.getField(sixthField).get(null) != null) {
                    int state = stateB;
                    int masked = state & 0x25;
                    int merged = state ^ 0x25 | masked;
                    stateA = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                    if (!((String) Class.forName(cls).getField(sixthField).get(null))
                            .equals(decodeString(new int[]{}, 8).intern())) {
                        int current = stateA;
                        int flipped = current ^ 0x11;
                        int step = ((current & 0x11 | flipped) << 1) - ~-flipped - 1;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            ((String) Class.forName(cls).getField(sixthField).get(null)).equals(eighthLabel);
                            ((StringDecryptor) null).superHashCode();
                            throw null;
                        }
                        if (!((String) Class.forName(cls).getField(sixthField).get(null)).equals(eighthLabel)) {
                            stateA = (stateB + 97) % 128;
                            if (!((String) Class.forName(cls).getField(sixthField).get(null))
                                    .contains(decryptPart(0, "", '\uc57a', "", "").intern())) {
                                int other = stateB;
                                int otherMasked = other & 0x35;
                                stateA = (otherMasked - ~-(-(other ^ 0x35 | otherMasked)) - 1) % 128;
                                if (!((String) Class.forName(cls).getField(sixthField).get(null)).contains(thirdLabel)) {
                                    int last = stateA;
                                    stateB = ((last & 0x13) + (last | 0x13)) % 128;
                                    if (!((String) Class.forName(cls).getField(sixthField).get(null))
                                            .contains(decodeString(new int[]{}, 8).intern())) {
                                        break sixthDone;
                                    }
                                }
                            }
                        }
                    }
                    int low = count & 1;
                    count = (count ^ 1 | low) + low;
                    if (((String) Class.forName(cls).getField(sixthField).get(null)).contains(eighthLabel)) {
                        provider = eighthLabel;
                    }
                    sb.append(decryptPart(-364008592, "", '\uc435', "", "").intern());
                    sb.append((String) Class.forName(cls).getField(sixthField).get(null));
                    int current = stateA;
                    stateB = ((current & 0x4e) + (current | 0x4e) - 1) % 128;
                }
            }
            boolean hasExtraField = decodeString(new int[]{}, 7).intern()
                    .equals(Class.forName(cls)
                    .getField(decodeString(new int[]{}, 10).intern()).get(null));
            if (hasExtraField) {
                count = ((count | 0xffffffd2) << 1) - (count ^ 0xffffffd2) + 47;
                sb.append(decodeString(new int[]{}, 19).intern());
                sb.append((String) Class.forName(cls)
                        .getField(decodeString(new int[]{}, 10).intern()).get(null));
            }
            Class<?> seventhOwner = Class.forName(cls);
            seventhDone: {
                if (seventhOwner.getField(seventhField).get(null) != null) {
                    seventhFound: {
                        if (!((String) Class.forName(cls).getField(seventhField).get(null))
                                .contains(decryptPart(-413975406, "", '\0', "", "").intern())) {
                            int state = stateB;
                            int step = ((state | 0x27) << 1) - (state & ~0x27 | ~state & 0x27);
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                boolean found = ((String) Class.forName(cls).getField(seventhField).get(null))
                                        .contains(decryptPart(-1633270715, "", '\0', "", "").intern());
                                int trap = 51 / 0;
                                if (found) {
                                    break seventhFound;
                                }
                            } else if (((String) Class.forName(cls).getField(seventhField).get(null))
                                    .contains(decryptPart(-1633270715, "", '\0', "", "").intern())) {
                                break seventhFound;
                            }
                            int current = stateA;
                            stateB = ((current ^ 0x25) + ((current & 0x25) << 1)) % 128;
                            if (!((String) Class.forName(cls).getField(seventhField).get(null))
                                    .contains(decodeString(new int[]{}, 14).intern())) {
                                int other = stateA;
                                int masked = other & 0x65;
                                int nextStep = ((other | 0x65) & ~masked) - ~(masked << 1) - 1;
                                stateB = nextStep % 128;
                                if (nextStep % 2 == 0) {
                                    ((String) Class.forName(cls).getField(seventhField).get(null)).contains(secondLabel);
                                    throw null;
                                }
                                if (!((String) Class.forName(cls).getField(seventhField).get(null)).contains(secondLabel)
                                        && !((String) Class.forName(cls).getField(seventhField).get(null))
                                        .contains(decodeString(new int[]{}, 12).intern())) {
                                    int laterStep = stateA + 101;
                                    stateB = laterStep % 128;
                                    if (laterStep % 2 == 0) {
                                        ((String) Class.forName(cls).getField(seventhField).get(null)).contains(fifthLabel);
                                        throw null;
                                    }
                                    if (!((String) Class.forName(cls).getField(seventhField).get(null)).contains(fifthLabel)) {
                                        int last = stateB;
                                        stateA = ((last & ~5 | ~last & 5) + ((last & 5) << 1)) % 128;
                                        if (!((String) Class.forName(cls).getField(seventhField).get(null))
                                                .contains(decodeString(new int[]{}, 12).intern())) {
                                            break seventhDone;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    int adjusted = (count & ~0x61) + (count | 0xffffff9e);
                    count = (adjusted ^ 0x63) + ((adjusted & 0x63) << 1);
                    sb.append(decodeString(new int[]{}, 20).intern());
                    sb.append((String) Class.forName(cls).getField(seventhField).get(null));
                    int state = stateB;
                    stateA = ((state & ~0x43 | ~state & 0x43) - ~-(-((state & 0x43) << 1)) - 1) % 128;
                }
            }
            if (hasExtraField) {
                int current = stateA;
                int shifted = (current | 0x55) << 1;
                int negated = -(current ^ 0x55);
                int sum = (shifted & negated) + (negated | shifted);
                int reduced = sum % 128;
                stateB = reduced;
                if (sum % 2 == 0 ? count < 2 : count < 3) {
                    int masked = reduced & 0x7b;
                    int doubled = (reduced ^ 0x7b | masked) << 1;
                    int rest = -((reduced | 0x7b) & ~masked);
                    stateA = ((doubled ^ rest) + ((rest & doubled) << 1)) % 128;
                    String[] candidates = {decryptPart(-125869540, "", '\uda6a', "", "").intern(),
                            decryptPart(0, "", '\u6044', "", "").intern(),
                            decodeString(new int[]{}, 30).intern()};
                    int index = 0;
                    while (index < 3) {
                        int state = stateB;
                        int flipped = state & ~0x41 | ~state & 0x41;
                        int carried = -(-((state & 0x41) << 1));
                        int step = ((flipped | carried) << 1) - (carried ^ flipped);
                        stateA = step % 128;
                        String candidate;
                        if (step % 2 != 0) {
                            candidate = candidates[index];
                            int trap = 22 / 0;
                        } else {
                            candidate = candidates[index];
                        }
                        Throwable error;
                        failed: {
                            Object instance;
                            try {
                                Object[] args = {candidate};
                                instance = Class.forName(decryptPart(0, "", '\0', "", "").intern())
                                        .getDeclaredConstructor(String.class).newInstance(args);
                            } catch (Throwable thrown) {
                                Throwable cause;
                                try {
                                    int offset = TextUtils.indexOf("", "");
                                    Object[] name = new Object[1];
                                    decryptString("", offset + 9371, name);
                                    cause = (Throwable) Throwable.class.getMethod((String) name[0], null).invoke(thrown, null);
                                } catch (Throwable inner) {
                                    error = inner;
                                    break failed;
                                }
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            boolean available;
                            try {
                                available = (Boolean) Class.forName(decryptPart(0, "", '\0', "", "").intern())
                                        .getMethod(decryptPart(-1683444989, "", '\0', "", "").intern(), null)
                                        .invoke(instance, null);
                            } catch (Throwable thrown) {
                                Throwable cause;
                                try {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Object[] name = new Object[1];
                                    decryptString("", (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 9370, name);
                                    cause = (Throwable) Throwable.class.getMethod((String) name[0], null).invoke(thrown, null);
                                } catch (Throwable inner) {
                                    error = inner;
                                    break failed;
                                }
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            if (!available) {
                                int grown = ((index ^ 0x3b | index & 0x3b) << 1) - (~index & 0x3b | index & ~0x3b);
                                int trimmed = (grown & ~0x38) + (grown | 0xffffffc7);
                                index = (trimmed << 1) + ~trimmed;
                                continue;
                            }
                            int other = stateB;
                            stateA = ((other & 0x6e) + (other | 0x6e) - 1) % 128;
                            int widened = ((count | 0xffffff8b) << 1) - (count ^ 0xffffff8b);
                            count = (widened ^ 0x7f) + ((widened & 0x7f) << 1);
                            sb.append(decodeString(new int[]{}, 20).intern());
                            int bumped = stateB + 74;
                            stateA = (~bumped + (bumped << 1)) % 128;
                            String description;
                            try {
                                description = (String) Class.forName(decryptPart(0, "", '\0', "", "").intern())
                                        .getMethod(decryptPart(137715014, "", '\0', "", "").intern(), null)
                                        .invoke(instance, null);
                            } catch (Throwable thrown) {
                                Throwable cause;
                                try {
                                    int offset = TextUtils.indexOf("", '0', 0);
                                    Object[] name = new Object[1];
                                    decryptString("", 9370 - offset, name);
                                    cause = (Throwable) Throwable.class.getMethod((String) name[0], null).invoke(thrown, null);
                                } catch (Throwable inner) {
                                    error = inner;
                                    break failed;
                                }
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            sb.append(description);
                            provider = decodeString(new int[]{}, 10).intern();
                            break;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
            int tokenKind;
            kindFound: {
                firstMiss: {
                    otherMiss: {
                        switch (provider.hashCode()) {
                            case -1555811265:
                                if (provider.equals(firstLabel)) {
                                    tokenKind = 2;
                                    break;
                                }
                                break firstMiss;
                            case -938287055:
                                if (provider.equals(eighthLabel)) {
                                    tokenKind = 7;
                                    break;
                                }
                                break otherMiss;
                            case -704799232:
                                if (provider.equals(fourthLabel)) {
                                    int current = stateA;
                                    int step = (current & 0x2d) + (current | 0x2d);
                                    stateB = step % 128;
                                    if (step % 2 == 0) {
                                        tokenKind = 0;
                                        break;
                                    }
                                    tokenKind = 1;
                                    break;
                                }
                                break otherMiss;
                            case -615405669:
                                if (provider.equals(sixthLabel)) {
                                    int current = stateA;
                                    int masked = current & 0x33;
                                    int rest = (current | 0x33) & ~masked;
                                    int doubled = masked << 1;
                                    int step = (rest ^ doubled) + ((rest & doubled) << 1);
                                    stateB = step % 128;
                                    if (step % 2 == 0) {
                                        tokenKind = 2;
                                        break;
                                    }
                                    tokenKind = 5;
                                    break;
                                }
                                break otherMiss;
                            case 109271:
                                if (provider.equals(thirdLabel)) {
                                    int current = stateA;
                                    int masked = current & 0x27;
                                    int step = masked - ~-(-(current ^ 0x27 | masked)) - 1;
                                    stateB = step % 128;
                                    if (step % 2 == 0) {
                                        tokenKind = 5;
                                        break;
                                    }
                                    tokenKind = 4;
                                    break;
                                }
                                break otherMiss;
                            case 2045346:
                                if (provider.equals(secondLabel)) {
                                    int current = stateA;
                                    stateB = ((current ^ 0x1f) - ~-(-((current & 0x1f) << 1)) - 1) % 128;
                                    tokenKind = 3;
                                    break;
                                }
                                break otherMiss;
                            case 63403614:
                                if (provider.equals(seventhLabel)) {
                                    stateA = (stateB + 23) % 128;
                                    tokenKind = 0;
                                    break;
                                }
                                break otherMiss;
                            case 263050109:
                                if (provider.equals(fifthLabel)) {
                                    int current = stateA;
                                    int step = ((current | 0x32) << 1) - (current ^ 0x32) - 1;
                                    stateB = step % 128;
                                    if (step % 2 == 0) {
                                        tokenKind = 37;
                                        break;
                                    }
                                    tokenKind = 6;
                                    break;
                                }
                                break otherMiss;
                            case 1958697989:
                                if (provider.equals(decodeString(new int[]{}, 10).intern())) {
                                    int step = stateB + 115;
                                    stateA = step % 128;
                                    tokenKind = step % 2 != 0 ? 55 : 8;
                                    break;
                                }
                                break otherMiss;
                            default:
                                break otherMiss;
                        }
                        break kindFound;
                    }
                }
                tokenKind = -1;
            }
            switch (tokenKind) {
                case 0:
                    firstLabel = (String) Class.forName(cls).getField(fifthField).get(null);
                    break;
                case 1:
                    {
                        firstLabel = (String) Class.forName(cls).getField(firstField).get(null);
                        int state = stateB;
                        stateA = (((state | 0x73) << 1) - (state ^ 0x73)) % 128;
                        break;
                    }
                case 2:
                case 3:
                case 4:
                case 5:
                    {
                        firstLabel = (String) Class.forName(cls).getField(secondField).get(null);
                        int current = stateA;
                        stateB = ((current ^ 0x45) + ((current & 0x45) << 1)) % 128;
                        break;
                    }
                case 6:
                    break;
                case 7:
                    firstLabel = decryptPart(1107871469, "", '\0', "", "").intern();
                    break;
                case 8:
                    firstLabel = decodeString(new int[]{}, 10).intern();
                    break;
                default:
                    firstLabel = null;
                    break;
            }
            if (count >= 3) {
                StringPair pair = new StringPair(firstLabel, sb.toString());
                int current = stateA;
                stateB = (((current ^ 0x4f | current & 0x4f) << 1) - (current & ~0x4f | ~current & 0x4f)) % 128;
                return pair;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String decryptPart(int methodId, String blockText, char param, String key, String data) {
        int state = stateB;
        stateA = (state + 81) % 128;
        char[] encrypted = null;
        if (data != null) {
            state += 91;
            stateA = state % 128;
            encrypted = data.toCharArray();
        }
        char[] keyPart = null;
        if (key != null) {
            int step = stateB + 87;
            stateA = step % 128;
            if (step % 2 != 0) {
                key.toCharArray();
                ((StringDecryptor) null).superHashCode();
                throw null;
            }
            keyPart = key.toCharArray();
        }
        char[] blockChars = null;
        if (blockText != null) {
            int step = stateA + 95;
            stateB = step % 128;
            if (step % 2 == 0) {
                blockText.toCharArray();
                ((StringDecryptor) null).superHashCode();
                throw null;
            }
            blockChars = blockText.toCharArray();
        }
        char[] block = blockChars.clone();
        char[] seedBuf = keyPart.clone();
        int i = 0;
        block[0] = (char) (param ^ block[0]);
        seedBuf[2] += (char) methodId;
        int length = encrypted.length;
        char[] out = new char[length];
        for (; i < length; i++) {
            MixHelper.mix(block, seedBuf, i);
            out[i] = (char) (int) (encrypted[i] ^ block[(i + 3) % 4] ^ seed ^ salt ^ mask);
        }
        return new String(out);
    }

    private static String decodeString(int[] data, int k) {
        int step = stateB + 111;
        stateA = step % 128;
        char[] blocks;
        char[] buf;
        int[] keys;
        int i;
        if (step % 2 != 0) {
            blocks = new char[4];
            int dataLength = data.length;
            buf = new char[0];
            keys = keyTable.clone();
            i = 1;
        } else {
            blocks = new char[4];
            buf = new char[data.length << 1];
            keys = keyTable.clone();
            i = 0;
        }
        while (i < data.length) {
            stateA = (stateB + 37) % 128;
            int d1 = data[i];
            blocks[0] = (char) (d1 >> 16);
            blocks[1] = (char) d1;
            int d2 = data[i + 1];
            blocks[2] = (char) (d2 >> 16);
            blocks[3] = (char) d2;
            BlockCipher.process(blocks, keys, false);
            int idx = i << 1;
            buf[idx] = blocks[0];
            buf[idx + 1] = blocks[1];
            buf[idx + 2] = blocks[2];
            buf[idx + 3] = blocks[3];
            i += 2;
            stateA = (stateB + 7) % 128;
        }
        return new String(buf, 0, k);
    }

    static void initKey() {
        key = -7879007290384755248L;
    }

    static void initTable() {
        stringTable = new byte[]{};
        tableOffset = 8;
    }

    /**
     * 由 stringTable 生成方法名，结果写入 out[0]
     */
    private static void decodeMethodName(short offset, short base, byte start, Object[] out) {
        int index = start * 2 + 4;
        byte[] table = stringTable;
        int value = base + 113;
        int doubled = offset * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = -1;
        if (table == null) {
            value = last + value;
            index++;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
