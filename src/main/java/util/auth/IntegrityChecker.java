package util.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.SectionField;
import util.auth.cipher.IntHelper;
import util.auth.cipher2.IntTriple;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;

public final class IntegrityChecker {
    private static byte[] encodedBytes = null;
    private static int encodedKey = 0;
    private static int seed;
    private static int phase;
    private static int state;
    private static char[] table;
    private static char tableKey;
    private static char[] alphabet;

    static {
        initEncoded();
        initSeed();
        phase = 0;
        state = 1;
        table = new char[]{};
        tableKey = '\u0006';
        alphabet = new char[]{};
    }

    public static boolean hasMatchingLine(final String input)
            throws AuthException {
        try {
            int entry = state + 0x6b;
            phase = entry % 128;
            BufferedReader reader = null;

            if (entry % 2 != 0) {
                boolean empty = TextUtils.isEmpty(input);
                int crash = 42 / 0;
                if (empty) {
                    throw new AuthException(118, (String) null);
                }
            } else if (TextUtils.isEmpty(input)) {
                throw new AuthException(118, (String) null);
            }

            phase = (state + 49) % 128;
            int check = phase + 0x27;
            state = check % 128;

            int result;
            try {
                if (check % 2 == 0) {
                    result = (Integer) Class.forName(decodeTable("", new int[]{}, true)
                            .intern())
                            .getMethod(decodeTable("", new int[]{}, true)
                                    .intern(), (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } else {
                    result = (Integer) Class.forName(decodeTable("", new int[]{}, true)
                            .intern())
                            .getMethod(decodeTable("", new int[]{}, true)
                                    .intern(), (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                }
            } catch (Throwable e) {
                Throwable f;
                try {
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] name = new Object[1];
                    decodeShifted(lastIndexOf + 4, (longPressTimeout >> 16) + 8,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 242, "", true, name);
                    f = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable t) {
                    Throwable inner = t.getCause();
                    if (null != inner) {
                        throw inner;
                    }
                    throw t;
                }
                if (null != f) {
                    throw f;
                }
                throw e;
            }

            if (result == 0) {
                int exit = phase + 0x4d;
                state = exit % 128;
                if (exit % 2 == 0) {
                    throw null;
                }
                return false;
            }

            String format = decodeChars(0x0D, (byte) 118, "").intern();
            phase = (state + 0x67) % 128;
            phase = (state + 0x5b) % 128;

            int id;
            try {
                id = (Integer) Class.forName(decodeTable("", new int[]{}, true)
                        .intern())
                        .getMethod(decodeTable("", new int[]{}, true)
                                .intern(), (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable f;
                try {
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] name = new Object[1];
                    decodeShifted(3 - (maximumFlingVelocity >> 16), 8 - (fadingEdgeLength >> 16),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 243, "", true, name);
                    f = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable t) {
                    Throwable inner = t.getCause();
                    if (null != inner) {
                        throw inner;
                    }
                    throw t;
                }
                if (null != f) {
                    throw f;
                }
                throw e;
            }

            final String path = String.format(format, Integer.valueOf(id));
            state = (phase + 9) % 128;

            File file;
            try {
                Object[] args = {path};
                file = (File) Class.forName(decodeChars(0x0C, (byte) 61, "")
                        .intern())
                        .getDeclaredConstructor(String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable f;
                try {
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    int blue = Color.blue(0);
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] name = new Object[1];
                    decodeShifted(2 - packedPositionChild, blue + 8, 243 - defaultSize, "", true, name);
                    f = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable t) {
                    Throwable inner = t.getCause();
                    if (null != inner) {
                        throw inner;
                    }
                    throw t;
                }
                if (null != f) {
                    throw f;
                }
                throw e;
            }

            boolean matched = false;
            Throwable failure = null;

            try {
                reader = new BufferedReader(new FileReader(file));
                String search = input.toLowerCase();
                state = (phase + 0x2b) % 128;

                String line;
                while (null != (line = reader.readLine())) {
                    phase = (state + 0x57) % 128;
                    if (line.toLowerCase().contains(search)) {
                        matched = true;
                        break;
                    }
                }
            } catch (FileNotFoundException e) {
                failure = new AuthException(111, (String) null);
            } catch (IOException e) {
                failure = new AuthException(112, (String) null);
            } catch (Throwable e) {
                failure = e;
            }

            if (failure != null) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        throw failure;
                    }
                    state = (phase + 0x5f) % 128;
                }
                phase = (state + 79) % 128;
                throw failure;
            }

            if (matched) {
                phase = (state + 87) % 128;
                int closeStep = phase + 0x1d;
                state = closeStep % 128;
                try {
                    reader.close();
                    if (closeStep % 2 == 0) {
                        int crash = 3 / 0;
                    }
                    state = (phase + 0x17) % 128;
                } catch (IOException e) {
                    // a failed close does not change the result
                }
                phase = (state + 0x49) % 128;
                return true;
            }

            int closeStep = state + 0x5d;
            phase = closeStep % 128;
            try {
                reader.close();
                if (closeStep % 2 != 0) {
                    int crash = 5 / 0;
                }
                phase = (state + 5) % 128;
                phase = (state + 0x25) % 128;
            } catch (IOException e) {
                // a failed close does not change the result
            }
            int exit = state + 71;
            phase = exit % 128;
            if (exit % 2 != 0) {
                int crash = 73 / 0;
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeShifted(int shift, int length, int base, String input, boolean reverse, Object[] out) {
        try {
            char[] source = input != null ? input.toCharArray() : null;
            IntTriple cursor = new IntTriple();
            char[] chars = new char[length];
            cursor.index = 0;

            while (cursor.index < length) {
                cursor.value = source[cursor.index];
                chars[cursor.index] = (char) (base + cursor.value);
                int position = cursor.index;
                char current = chars[position];
                int key = seed;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(2135681639);
                    if (method == null) {
                        int classLength = Drawable.resolveOpacity(0, 0) + 19;
                        char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength, classKey,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 129);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2135681639, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = mapped;

                // the looked-up method advances the cursor
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(82972972);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(19
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) View.getDefaultSize(0, 0), 148 - Color.blue(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (shift > 0) {
                cursor.offset = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.offset, cursor.offset);
                System.arraycopy(copy, cursor.offset, chars, 0, length - cursor.offset);
            }

            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(82972972);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(18
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 149);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(82972972, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }

            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static boolean isPackageInstalled(Context context, final String packageName)
            throws AuthException {
        try {
            int entry = phase + 0x75;
            state = entry % 128;
            if (entry % 2 == 0) {
                ((IntegrityChecker) null).superHashCode();
                throw null;
            }
            if (context == null) {
                throw new AuthException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new AuthException(104, (String) null);
            }
            state = (phase + 0x27) % 128;

            Object packageManager;
            try {
                packageManager = Class.forName(decodeChars(23, (byte) 56, "")
                        .intern())
                        .getMethod(decodeChars(17, (byte) 24, "")
                                .intern(), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable f;
                try {
                    int myPid = android.os.Process.myPid();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] name = new Object[1];
                    decodeShifted(3 - (myPid >> 22), 9 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            243 - mode, "", true, name);
                    f = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable t) {
                    Throwable inner = t.getCause();
                    if (null != inner) {
                        throw inner;
                    }
                    throw t;
                }
                if (null != f) {
                    throw f;
                }
                throw e;
            }

            if (null == packageManager) {
                throw new AuthException(101, (String) null);
            }
            state = (phase + 0x4f) % 128;
            phase = (state + 0x55) % 128;

            Object packageInfo;
            try {
                Object[] args = new Object[2];
                args[1] = 0;
                args[0] = packageName;
                packageInfo = Class.forName(decodeChars(33, (byte) 6, "")
                        .intern())
                        .getMethod(decodeChars(14, (byte) 28, "")
                                .intern(), String.class, int.class)
                        .invoke(packageManager, args);
            } catch (Throwable e) {
                Throwable f;
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] name = new Object[1];
                    decodeShifted(3 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 7 - lastIndexOf,
                            (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 243, "", true, name);
                    f = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable t) {
                    try {
                        Throwable inner = t.getCause();
                        if (null != inner) {
                            throw inner;
                        }
                        throw t;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        return false;
                    }
                }
                try {
                    if (null != f) {
                        throw f;
                    }
                    throw e;
                } catch (PackageManager.NameNotFoundException notFound) {
                    return false;
                }
            }

            if (null != packageInfo) {
                state = (phase + 0x37) % 128;
                int check = state + 0x61;
                phase = check % 128;
                state = (phase + 0x2b) % 128;
                return true;
            }
            throw new AuthException(105, (String) null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeTable(final String input, final int[] layout, final boolean reverse) {
        try {
            byte[] bytes = null;

            if (null != input) {
                int step = phase + 69;
                state = step % 128;
                if (step % 2 == 0) {
                    input.getBytes("");
                    throw null;
                }
                bytes = input.getBytes("");
            }

            int offset = layout[0], count = layout[1], loops = layout[2], maxWidth = layout[3];
            char[] copy = new char[count];
            System.arraycopy(table, offset, copy, 0, count);

            if (null != bytes) {
                char[] tmp = new char[count];
                char prev = '\0';

                for (int i = 0; i < count; i++) {
                    if (bytes[i] == 1) {
                        phase = (state + 71) % 128;
                        tmp[i] = (char) ((copy[i] << 1) + 1 - prev);
                    } else {
                        tmp[i] = (char) ((copy[i] << 1) - prev);
                    }

                    prev = tmp[i];
                }

                copy = tmp;
            }

            if (maxWidth > 0) {
                int step = phase + 79;
                state = step % 128;
                char[] tmp = new char[count];
                if (step % 2 == 0) {
                    System.arraycopy(copy, 0, tmp, 1, count);
                    System.arraycopy(tmp, 0, copy, count << maxWidth, maxWidth);
                    System.arraycopy(tmp, maxWidth, copy, 0, count - maxWidth);
                } else {
                    System.arraycopy(copy, 0, tmp, 0, count);
                    int split = count - maxWidth;
                    System.arraycopy(tmp, 0, copy, split, maxWidth);
                    System.arraycopy(tmp, maxWidth, copy, 0, split);
                }
            }

            if (reverse) {
                int step = state + 31;
                phase = step % 128;
                char[] tmp = new char[count];
                for (int i = (step % 2 != 0) ? 1 : 0; i < count; i++) {
                    phase = (state + 79) % 128;
                    tmp[i] = copy[count - i - 1];
                }
                copy = tmp;
            }

            if (loops > 0) {
                state = (phase + 7) % 128;
                for (int i = 0; i < count; i++) {
                    copy[i] = (char) (copy[i] - layout[2]);
                }
            }

            String result = new String(copy);

            state = (phase + 103) % 128;

            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // The label that the package manager shows for an installed package; null when it is not installed.
    public static String getAppName(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        try {
            return manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return null;
        }
    }

    public static String getInstallerPackage(final Context context, final String packageName)
            throws AuthException {
        try {
            phase = (state + 0x43) % 128;

            if (null == context) {
                throw new AuthException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new AuthException(104, (String) null);
            }

            int step = state + 0x51;
            int next = step % 128;
            phase = next;
            if (step % 2 != 0) {
                int unused = 5 / 2;
            }
            state = (next + 0x71) % 128;

            Object packageManager;
            try {
                packageManager = Class.forName(decodeChars(23, (byte) 56, "")
                        .intern())
                        .getMethod(decodeChars(17, (byte) 24, "")
                                .intern(), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable t;
                try {
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                    Object[] name = new Object[1];
                    decodeShifted((keyRepeatDelay >> 16) + 3, (windowTouchSlop >> 8) + 8,
                            (longPressTimeout >> 16) + 243, "", true, name);
                    t = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable f) {
                    Throwable inner = f.getCause();
                    if (null != inner) {
                        throw inner;
                    }
                    throw f;
                }
                if (null != t) {
                    throw t;
                }
                throw e;
            }

            if (null == packageManager) {
                throw new AuthException(101, (String) null);
            }

            int base = phase;
            state = (base + 0x3d) % 128;
            state = (base + 0x65) % 128;

            lookup:
            {
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = 4096;
                    args[0] = packageName;
                    packageInfo = Class.forName(decodeChars(33, (byte) 6, "")
                            .intern())
                            .getMethod(decodeChars(14, (byte) 28, "")
                                    .intern(), String.class, int.class)
                            .invoke(packageManager, args);
                } catch (Throwable e) {
                    Throwable t;
                    try {
                        int gidForName = android.os.Process.getGidForName("");
                        int rgb = Color.rgb(0, 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] name = new Object[1];
                        decodeShifted(gidForName + 4, -16777208 - rgb,
                                244 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                "", true, name);
                        t = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                                .invoke(e, (Object[]) null);
                    } catch (Throwable f) {
                        try {
                            Throwable inner = f.getCause();
                            if (null != inner) {
                                throw inner;
                            }
                            throw f;
                        } catch (PackageManager.NameNotFoundException notFound) {
                            break lookup;
                        }
                    }
                    try {
                        if (null != t) {
                            throw t;
                        }
                        throw e;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        break lookup;
                    }
                }

                if (null == packageInfo) {
                    throw new AuthException(105, (String) null);
                }

                Object field = Class.forName(decodeTable("", new int[]{}, true)
                        .intern())
                        .getField(decodeChars(0x0F, (byte) 75, "")
                                .intern())
                        .get(packageInfo);

                if (field != null) {
                    phase = (state + 107) % 128;

                    Object installerField = Class.forName(decodeTable("", new int[]{}, true)
                            .intern())
                            .getField(decodeChars(0x0F, (byte) 75, "")
                                    .intern())
                            .get(packageInfo);

                    phase = (state + 0x37) % 128;
                    state = (phase + 0x17) % 128;

                    CharSequence chars;
                    try {
                        Object[] args = {installerField};
                        chars = (CharSequence) Class.forName(decodeChars(33, (byte) 6, "")
                                .intern())
                                .getMethod(decodeTable("", new int[]{}, true)
                                        .intern(), Class.forName(decodeTable("", new int[]{}, false).intern()))
                                .invoke(packageManager, args);
                    } catch (Throwable e) {
                        Throwable t;
                        try {
                            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            Object[] name = new Object[1];
                            decodeShifted(3 - (scrollBarFadeDuration >> 16),
                                    8 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    resolveOpacity + 243, "", true, name);
                            t = (Throwable) Throwable.class.getMethod((String) name[0], (Class<?>[]) null)
                                    .invoke(e, (Object[]) null);
                        } catch (Throwable f) {
                            try {
                                Throwable inner = f.getCause();
                                if (null != inner) {
                                    throw inner;
                                }
                                throw f;
                            } catch (PackageManager.NameNotFoundException notFound) {
                                break lookup;
                            }
                        }
                        try {
                            if (null != t) {
                                throw t;
                            }
                            throw e;
                        } catch (PackageManager.NameNotFoundException notFound) {
                            break lookup;
                        }
                    }
                    String installer = chars.toString();

                    int exit = phase + 0x33;
                    state = exit % 128;
                    if (exit % 2 == 0) {
                        ((IntegrityChecker) null).superHashCode();
                        throw null;
                    }
                    return installer;
                }

                phase = (state + 0x11) % 128;
            }

            state = (phase + 0x3d) % 128;
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeChars(int size, final byte num, final String input) {
        int base = phase;
        int step = base + 97;
        state = step % 128;
        if (step % 2 == 0) {
            ((IntegrityChecker) null).superHashCode();
            throw null;
        }

        char[] indexes = null;
        if (input != null) {
            base += 79;
            state = base % 128;
            indexes = input.toCharArray();
        }
        char[] codes = alphabet;
        char key = tableKey;
        char[] result = new char[size];

        if (size % 2 != 0) {
            size--;
            result[size] = (char) (indexes[size] - num);
        }

        if (size > 1) {
            for (int i = 0; i < size; i += 2) {
                char first = indexes[i];
                int next = i + 1;
                char second = indexes[next];

                if (first == second) {
                    int mark = phase = (state + 123) % 128;
                    result[i] = (char) (first - num);
                    result[next] = (char) (second - num);
                    state = (mark + 49) % 128;
                } else {
                    int firstRow = IntHelper.divide(first, key);
                    int firstColumn = IntHelper.remainder(first, key);
                    int secondRow = IntHelper.divide(second, key);
                    int secondColumn = IntHelper.remainder(second, key);

                    if (firstColumn == secondColumn) {
                        state = (phase + 9) % 128;
                        int shiftedFirst = IntHelper.wrapIndex(firstRow, key);
                        int shiftedSecond = IntHelper.wrapIndex(secondRow, key);
                        int firstIndex = IntHelper.multiplyAdd(shiftedFirst, firstColumn, key);
                        int secondIndex = IntHelper.multiplyAdd(shiftedSecond, secondColumn, key);
                        result[i] = codes[firstIndex];
                        result[next] = codes[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = IntHelper.wrapIndex(firstColumn, key);
                        int shiftedSecond = IntHelper.wrapIndex(secondColumn, key);
                        int firstIndex = IntHelper.multiplyAdd(firstRow, shiftedFirst, key);
                        int secondIndex = IntHelper.multiplyAdd(secondRow, shiftedSecond, key);
                        result[i] = codes[firstIndex];
                        result[next] = codes[secondIndex];
                    } else {
                        int firstIndex = IntHelper.multiplyAdd(firstRow, secondColumn, key);
                        int secondIndex = IntHelper.multiplyAdd(secondRow, firstColumn, key);
                        result[i] = codes[firstIndex];
                        result[next] = codes[secondIndex];
                    }
                }
            }
        }

        return new String(result);
    }

    public static void checkRange(int flags) throws AuthException {
        phase = (state + 5) % 128;
        if (flags > 0) {
            int step = phase + 0x71;
            state = step % 128;
            boolean outside;
            if (step % 2 == 0) {
                int masked = flags & ~0x7f0180;
                int spread = (0xff80fe7f | flags) & ~masked;
                outside = (spread | masked) != 0;
            } else {
                outside = (~0x7f0180 & flags) != 0;
            }
            if (!outside) {
                int layout = flags & 0x180;
                if (layout != 128) {
                    int layoutStep = state + 0xf;
                    phase = layoutStep % 128;
                    if (layoutStep % 2 != 0 ? layout != 15509 : layout != 256) {
                        throw new AuthException(117, (String) null);
                    }
                }
                state = (phase + 0x17) % 128;
                return;
            }
        }
        throw new AuthException(124, (String) null);
    }

    public static void checkMask(int flags) throws AuthException {
        state = (phase + 0x31) % 128;
        if (flags > 0) {
            int next = (state + 0x13) % 128;
            phase = next;
            if ((flags & ~0x7f0000) == 0) {
                next += 19;
                state = next % 128;
                if (next % 2 == 0) {
                    ((IntegrityChecker) null).superHashCode();
                    throw null;
                }
                return;
            }
        }
        throw new AuthException(119, (String) null);
    }

    public static void checkFlags(int flags) throws AuthException {
        int base = state;
        phase = (base + 0x39) % 128;
        int layout = flags & 0x180;
        if (layout != 128) {
            base += 77;
            phase = base % 128;
            if (base % 2 != 0 ? layout != 10581 : layout != 256) {
                throw new AuthException(117, (String) null);
            }
        }
        state = (phase + 3) % 128;
    }

    public static Signature[] getSignatures(final Context context, final String packageName)
            throws AuthException {
        try {
            int rgb = Color.rgb(0, 0, 0);
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] name = new Object[1];
            decodeShifted(-16777213 - rgb, (edgeSlop >> 16) + 8,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 242, "", true, name);
            String causeMethod = (String) name[0];

            int entry = phase + 0x5b;
            state = entry % 128;
            Signature[] signatures = null;
            if (entry % 2 == 0) {
                ((IntegrityChecker) null).superHashCode();
                throw null;
            }

            if (null == context) {
                throw new AuthException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new AuthException(104, (String) null);
            }
            state = (phase + 0x65) % 128;

            Object packageManager;
            try {
                packageManager = Class.forName(decodeChars(23, (byte) 56, "")
                        .intern())
                        .getMethod(decodeChars(17, (byte) 24, "")
                                .intern(), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable t;
                try {
                    t = (Throwable) Throwable.class.getMethod(causeMethod, (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                } catch (Throwable f) {
                    Throwable inner = f.getCause();
                    if (null != inner) {
                        throw inner;
                    }
                    throw f;
                }
                if (null != t) {
                    throw t;
                }
                throw e;
            }

            if (null == packageManager) {
                throw new AuthException(101, (String) null);
            }

            int flagStep = state + 37;
            int base = flagStep % 128;
            phase = base;
            int flags = flagStep % 2 != 0 ? 0 : 134217792;
            state = (base + 19) % 128;
            state = (base + 0x73) % 128;
            state = (base + 0x5d) % 128;

            lookup:
            {
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = flags;
                    args[0] = packageName;
                    packageInfo = Class.forName(decodeChars(33, (byte) 6, "")
                            .intern())
                            .getMethod(decodeChars(14, (byte) 28, "")
                                    .intern(), String.class, int.class)
                            .invoke(packageManager, args);
                } catch (Throwable e) {
                    Throwable f;
                    try {
                        f = (Throwable) Throwable.class.getMethod(causeMethod, (Class<?>[]) null)
                                .invoke(e, (Object[]) null);
                    } catch (Throwable t) {
                        try {
                            Throwable inner = t.getCause();
                            if (null != inner) {
                                throw inner;
                            }
                            throw t;
                        } catch (PackageManager.NameNotFoundException notFound) {
                            break lookup;
                        }
                    }
                    try {
                        if (null != f) {
                            throw f;
                        }
                        throw e;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        break lookup;
                    }
                }

                if (null != packageInfo) {
                    phase = (state + 0x1f) % 128;
                    int fieldStep = phase + 0x59;
                    state = fieldStep % 128;

                    Object field;
                    if (fieldStep % 2 == 0) {
                        field = Class.forName(decodeTable("", new int[]{}, true)
                                .intern())
                                .getField(decodeTable("", new int[]{}, false)
                                        .intern())
                                .get(packageInfo);
                    } else {
                        field = Class.forName(decodeTable("", new int[]{}, true)
                                .intern())
                                .getField(decodeTable("", new int[]{}, false)
                                        .intern())
                                .get(packageInfo);
                    }

                    if (field != null) {
                        int readStep = phase + 0x67;
                        int read = readStep % 128;
                        state = read;
                        if (readStep % 2 == 0) {
                            int crash = 14 / 0;
                        }
                        phase = (read + 0x19) % 128;

                        boolean hasSignatures;
                        try {
                            hasSignatures = (Boolean) Class.forName(decodeChars(0x1E, (byte) 113, "")
                                    .intern())
                                    .getMethod(decodeTable("", new int[]{}, true)
                                            .intern(), (Class<?>[]) null)
                                    .invoke(field, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable f;
                            try {
                                f = (Throwable) Throwable.class.getMethod(causeMethod, (Class<?>[]) null)
                                        .invoke(e, (Object[]) null);
                            } catch (Throwable t) {
                                try {
                                    Throwable inner = t.getCause();
                                    if (null != inner) {
                                        throw inner;
                                    }
                                    throw t;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    break lookup;
                                }
                            }
                            try {
                                if (null != f) {
                                    throw f;
                                }
                                throw e;
                            } catch (PackageManager.NameNotFoundException notFound) {
                                break lookup;
                            }
                        }

                        if (hasSignatures) {
                            int signerStep = phase + 0x3d;
                            state = signerStep % 128;
                            if (signerStep % 2 == 0) {
                                throw null;
                            }
                            state = (phase + 0x69) % 128;

                            try {
                                signatures = (Signature[]) Class
                                        .forName(decodeChars(0x1E, (byte) 113, "")
                                                .intern())
                                        .getMethod(decodeTable("", new int[]{}, true)
                                                .intern(), (Class<?>[]) null)
                                        .invoke(field, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable f;
                                try {
                                    f = (Throwable) Throwable.class.getMethod(causeMethod, (Class<?>[]) null)
                                            .invoke(e, (Object[]) null);
                                } catch (Throwable t) {
                                    try {
                                        Throwable inner = t.getCause();
                                        if (null != inner) {
                                            throw inner;
                                        }
                                        throw t;
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        break lookup;
                                    }
                                }
                                try {
                                    if (null != f) {
                                        throw f;
                                    }
                                    throw e;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    break lookup;
                                }
                            }

                            state = (phase + 0x47) % 128;
                        } else {
                            int current = state;
                            phase = (current + 0x15) % 128;
                            phase = (current + 0x51) % 128;

                            try {
                                signatures = (Signature[]) Class
                                        .forName(decodeChars(0x1E, (byte) 113, "")
                                                .intern())
                                        .getMethod(decodeTable("", new int[]{}, true)
                                                .intern(), (Class<?>[]) null)
                                        .invoke(field, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable f;
                                try {
                                    f = (Throwable) Throwable.class.getMethod(causeMethod, (Class<?>[]) null)
                                            .invoke(e, (Object[]) null);
                                } catch (Throwable t) {
                                    try {
                                        Throwable inner = t.getCause();
                                        if (null != inner) {
                                            throw inner;
                                        }
                                        throw t;
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        break lookup;
                                    }
                                }
                                try {
                                    if (null != f) {
                                        throw f;
                                    }
                                    throw e;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    break lookup;
                                }
                            }

                            state = (phase + 5) % 128;
                        }
                    }
                    phase = (state + 0x27) % 128;
                }
                phase = (state + 0x67) % 128;
            }

            phase = (state + 47) % 128;
            return signatures;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static byte[] hexToBytes(final String input)
            throws AuthException {

        state = (phase + 0x43) % 128;

        if (!TextUtils.isEmpty(input)) {
            int step = state + 97;
            phase = step % 128;

            if (step % 2 != 0 ? input.length() * 3 == 0 : input.length() % 2 == 0) {
                int len = input.length() / 2;
                byte[] bytes = new byte[len];

                state = (phase + 0x3b) % 128;

                for (int i = 0; i < len; i++) {
                    state = (phase + 7) % 128;
                    int start = i * 2;

                    try {
                        bytes[i] = (byte) Integer.parseInt(input.substring(start, start + 2), 16);
                    } catch (NumberFormatException e) {
                        throw new AuthException(124, (String) null);
                    }

                    phase = (state + 87) % 128;
                }

                int current = state;
                phase = (current + 0x19) % 128;
                phase = (current + 0x23) % 128;
                phase = (current + 0x23) % 128;

                return bytes;
            }
        }

        throw new AuthException(124, (String) null);
    }

    public static boolean matchesSection(final SectionField section, String version)
            throws AuthException {
        String mode;

        phase = (state + 0xd) % 128;

        if (TextUtils.isEmpty(version)) {
            throw new AuthException(124, (String) null);
        }

        decodeTable("", new int[]{}, false).intern();
        decodeChars(0x05, (byte) 69, "").intern();
        decodeChars(0x05, (byte) 98, "").intern();
        decodeChars(0x05, (byte) 89, "").intern();
        decodeChars(0x02, (byte) 9, "").intern();

        if (section == SectionField.HEADER) {
            int step = phase + 33;
            state = step % 128;
            mode = (step % 2 == 0 ? decodeChars(0x02, (byte) 78, "") : decodeChars(0x05, (byte) 89, "")).intern();
            int after = phase + 0x2b;
            state = after % 128;
            if (after % 2 == 0) {
                int unused = 4 / 3;
            }
        } else if (section == SectionField.BODY) {
            int step = phase + 0x65;
            state = step % 128;
            mode = (step % 2 == 0 ? decodeChars(0x05, (byte) 59, "") : decodeChars(0x05, (byte) 98, "")).intern();
        } else if (section == SectionField.FOOTER) {
            int step = state + 0x19;
            phase = step % 128;
            mode = (step % 2 != 0 ? decodeChars(0x05, (byte) 23, "") : decodeChars(0x05, (byte) 69, "")).intern();
            state = (phase + 65) % 128;
        } else {
            if (section != SectionField.TRAILER) {
                throw new AuthException(124, (String) null);
            }
            phase = (state + 0x31) % 128;
            mode = decodeTable("", new int[]{}, false).intern();
            state = (phase + 0x13) % 128;
        }

        String[] localized = version.split(decodeChars(0x02, (byte) 9, "").intern());
        String[] modified = mode.split(decodeChars(0x02, (byte) 9, "").intern());

        if (localized.length == 3) {
            int step = state + 0x69;
            phase = step % 128;

            if (step % 2 != 0 ? modified.length == 5 : modified.length == 3) {
                int major1 = 0, minor1 = 0, revision1 = 0;
                int major2 = 0, minor2 = 0, revision2 = 0;

                try {
                    major1 = Integer.parseInt(localized[0]);
                    minor1 = Integer.parseInt(localized[1]);
                    revision1 = Integer.parseInt(localized[2]);
                    major2 = Integer.parseInt(modified[0]);
                    minor2 = Integer.parseInt(modified[1]);
                    revision2 = Integer.parseInt(modified[2]);
                } catch (NumberFormatException e) {
                    throw new AuthException(124, (String) null);
                }

                if (major1 > major2) {
                    state = (phase + 0x35) % 128;
                    return true;
                }
                if (major1 < major2) {
                    int current = state;
                    phase = (current + 113) % 128;
                    phase = (current + 0x47) % 128;
                    return false;
                }
                if (minor1 > minor2) {
                    int current = state;
                    phase = (current + 0x3b) % 128;
                    phase = (current + 9) % 128;
                    return true;
                }
                if (minor1 < minor2) {
                    int next = (phase + 0x19) % 128;
                    state = next;
                    int exit = next + 0x29;
                    phase = exit % 128;
                    if (exit % 2 != 0) {
                        ((IntegrityChecker) null).superHashCode();
                        throw null;
                    }
                    return false;
                }

                boolean matches;
                if (revision1 >= revision2) {
                    int next = (phase + 0x23) % 128;
                    state = next;
                    phase = (next + 0x3d) % 128;
                    matches = true;
                } else {
                    phase = (state + 0x63) % 128;
                    matches = false;
                }

                phase = (state + 0x55) % 128;
                return matches;
            }
        }

        throw new AuthException(124, (String) null);
    }

    private static String decodeName() {
        int step = state + 0x37;
        phase = step % 128;
        int length;
        int offset;
        if (step % 2 != 0) {
            length = 109;
            offset = 77;
        } else {
            length = 24;
            offset = 72;
        }
        String name = decodeChars(length, (byte) offset, "").intern();
        phase = (state + 0x7d) % 128;
        return name;
    }

    static void initSeed() {
        seed = -612889520;
    }

    static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedKey = 161;
    }

    private static void decodeBytes(int length, short pos, short curs, Object[] out) {
        int index = 4 - pos * 2;
        byte[] b = encodedBytes;
        int doubled = length * 2;
        int chr = curs * 2 + 65;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int i;

        if (null == b) {
            int nextIndex = index;
            nextIndex++;
            i = 0;
            chr = -index + last;
            index = nextIndex;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) chr;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte value = b[index];
            i++;
            index++;
            chr = -value + chr;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
