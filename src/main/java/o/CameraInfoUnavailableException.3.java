package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import java.io.File;
import java.lang.reflect.Method;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class CameraInfoUnavailableException {
    private static int ICustomTabsCallbackDefault;
    private static short[] ICustomTabsCallbackStub;
    private static boolean ICustomTabsCallbackStubProxy;
    private static char[] ICustomTabsCallback_Parcel;
    private static int access100;
    private static byte[] asBinder;
    private static CameraInfoUnavailableException extraCallback;
    private static final byte[] onActivityLayout;
    private static boolean onMessageChannelReady;
    private static char onRelationshipValidationResult;
    private static int onTransact;
    private static int readTypedObject;
    private static int onActivityResized;
    private static int onUnminimized;
    private static int onWarmupCompleted;
    private static int access000;
    private static int getInterfaceDescriptor;
    private final File mayLaunchUrl = onMinimized();

    // Decodes a string through the static char table; the result is written to out[0].
    private static void extraCallback(String packed, int[] codes, String packedChars, int offset, Object[] out) {
        try {
            char[] chars = (char[]) (packedChars != null ? packedChars.toCharArray() : packedChars);
            byte[] bytes = (byte[]) (packed != null ? packed.getBytes("ISO-8859-1") : packed);
            IntPair pair = new IntPair();
            char[] table = ICustomTabsCallback_Parcel;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(416185107);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf((android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31984),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 377);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 43, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(416185107, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int readTypedObject = CameraInfoUnavailableException.readTypedObject;
                int shift;
                try {
                    Object[] args = {readTypedObject};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(599796050);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(Color.alpha(0) + 18, (char) TextUtils.indexOf("", "", 0),
                                TextUtils.getCapsMode("", 0, 0) + 202);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        onActivityResized((byte) 49, zero, zero, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (ICustomTabsCallbackStubProxy) {
                    pair.AuthResultCode = bytes.length;
                    char[] result = new char[pair.AuthResultCode];
                    pair.AuthInput = 0;
                    // The reflective call advances pair.AuthInput.
                    while (pair.AuthInput < pair.AuthResultCode) {
                        result[pair.AuthInput] = (char) (table[bytes[pair.AuthResultCode - 1 - pair.AuthInput] + offset] - shift);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 34844);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.valueOf(first, seed,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 183);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 50, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (onMessageChannelReady) {
                    pair.AuthResultCode = chars.length;
                    char[] result = new char[pair.AuthResultCode];
                    pair.AuthInput = 0;
                    // The reflective call advances pair.AuthInput.
                    while (pair.AuthInput < pair.AuthResultCode) {
                        result[pair.AuthInput] = (char) (table[chars[pair.AuthResultCode - 1 - pair.AuthInput] - offset] - shift);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                        (char) (View.MeasureSpec.getSize(0) + 34843),
                                        AndroidCharacter.getMirror('0') + 135);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 50, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                pair.AuthResultCode = codes.length;
                char[] result = new char[pair.AuthResultCode];
                pair.AuthInput = 0;
                while (pair.AuthInput < pair.AuthResultCode) {
                    result[pair.AuthInput] = (char) (table[codes[pair.AuthResultCode - 1 - pair.AuthInput] - offset] - shift);
                    pair.AuthInput++;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a string from the static byte or short table; the result is written to out[0].
    private static void onActivityLayout(short adjust, int lengthKey, int appendArg, int position, byte xor, Object[] out) {
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int onTransact = CameraInfoUnavailableException.onTransact;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = onTransact;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0') + 20,
                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 129);
                        byte code = (byte) 0;
                        byte zero = (byte) code;
                        Object[] nameOut = new Object[1];
                        onActivityResized(code, zero, zero, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int lengthFromTable;
                if (count == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    byte[] asBinder = CameraInfoUnavailableException.asBinder;
                    if (asBinder != null) {
                        int length = asBinder.length;
                        byte[] mapped = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = asBinder[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                                if (method == null) {
                                    int first = (android.os.Process.myTid() >> 22) + 19;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.valueOf(first,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 53850),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 55)).getMethod("", int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = byteValue;
                        }
                        asBinder = mapped;
                    }
                    if (asBinder != null) {
                        byte[] table = CameraInfoUnavailableException.asBinder;
                        int access100 = CameraInfoUnavailableException.access100;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = access100;
                            args[0] = position;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf(19 - (android.os.Process.myPid() >> 22),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 130);
                                byte code = (byte) 0;
                                byte zero = (byte) code;
                                Object[] nameOut = new Object[1];
                                onActivityResized(code, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (CameraInfoUnavailableException.onTransact ^ 0xd06b02aee98b9157L));
                    } else {
                        count = (short) ((short) (int) (ICustomTabsCallbackStub[position
                                + (int) (CameraInfoUnavailableException.access100 ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L)
                                + (int) (CameraInfoUnavailableException.onTransact ^ 0xd06b02aee98b9157L));
                    }
                }
                if (count > 0) {
                    holder.AuthResultCode = position + count - 2
                            + (int) (CameraInfoUnavailableException.access100 ^ 0xd06b02aee98b9157L) + lengthFromTable;
                    int defaultValue = ICustomTabsCallbackDefault;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = defaultValue;
                        args[1] = appendArg;
                        args[0] = holder;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 322);
                            byte code = (byte) 5;
                            byte zero = (byte) (code - 5);
                            Object[] nameOut = new Object[1];
                            onActivityResized(code, zero, zero, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(holder.AuthInput);
                    holder.values = holder.AuthInput;
                    byte[] asBinder = CameraInfoUnavailableException.asBinder;
                    if (asBinder != null) {
                        int length = asBinder.length;
                        byte[] mapped = new byte[length];
                        for (int k = 0; k < length; k++) {
                            mapped[k] = (byte) (int) (asBinder[k] ^ 0xd06b02aee98b9157L);
                        }
                        asBinder = mapped;
                    }
                    int hasTable = asBinder != null ? 1 : 0;
                    holder.AuthMode = 1;
                    while (holder.AuthMode < count) {
                        if (hasTable != 0) {
                            byte value = (byte) (int) (CameraInfoUnavailableException.asBinder[holder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            holder.AuthInput = (char) (holder.values + ((byte) (value + adjust) ^ xor));
                        } else {
                            short value = (short) (int) (ICustomTabsCallbackStub[holder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            holder.AuthInput = (char) (holder.values + ((short) (value + adjust) ^ xor));
                        }
                        builder.append(holder.AuthInput);
                        holder.values = holder.AuthInput;
                        holder.AuthMode++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean onRelationshipValidationResult() throws TokenHardwareKeyStoreException {
        try {
            int step = (onWarmupCompleted = (onUnminimized + 105) % 128) + 21;
            int counter = step % 128;
            onUnminimized = counter;
            if (step % 2 != 0) {
                int getInterfaceDescriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
                int masked = getInterfaceDescriptor & 0x55;
                int mixed = (masked >>> ~(getInterfaceDescriptor ^ 0x55 | masked)) % 1;
                CameraInfoUnavailableException.access000 = mixed / 20655;
                if (mixed - 3 == 0) {
                    counter += 107;
                    onWarmupCompleted = counter % 128;
                }
            } else {
                int getInterfaceDescriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
                int masked = getInterfaceDescriptor & 0x11;
                int mixed = masked - ~(getInterfaceDescriptor ^ 0x11 | masked) - 1;
                CameraInfoUnavailableException.access000 = mixed % 128;
                if (mixed % 2 == 0) {
                    counter += 107;
                    onWarmupCompleted = counter % 128;
                }
            }
            File mayLaunchUrl = this.mayLaunchUrl;
            onUnminimized = (onWarmupCompleted + 31) % 128;
            boolean booleanValue;
            try {
                // Resolves the class and the method name, then invokes it on the file.
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                Object[] classNameOut = new Object[1];
                extraCallback("", null, null,
                        127 - (maximumDrawingCacheSize >> 24), classNameOut);
                Class<?> cls = Class.forName((String) classNameOut[0]);
                short adjust = (short) (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int red = Color.red(0);
                int myTid = android.os.Process.myTid();
                byte xor = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] methodNameOut = new Object[1];
                onActivityLayout(adjust, -107 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        -1363999871 - red, (myTid >> 22) + 2092090287, xor, methodNameOut);
                booleanValue = (Boolean) cls.getMethod((String) methodNameOut[0], null).invoke(mayLaunchUrl, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (booleanValue) {
                int branch = onUnminimized + 69;
                onWarmupCompleted = branch % 128;
                if (branch % 2 != 0) {
                    int access000 = CameraInfoUnavailableException.access000;
                    int masked = access000 & 0x4f;
                    CameraInfoUnavailableException.getInterfaceDescriptor = (((access000 | 0x4f) & ~masked) + (masked << 1))
                            % 128;
                    boolean callbackResult = (Boolean) extraCallback(new Object[]{this}, -1356415457, 1356415457,
                            System.identityHashCode(this));
                    int identityHashCode = System.identityHashCode(this);
                    int both = identityHashCode & 0x9cba6d1f;
                    int onlyOne = ~both & (identityHashCode | 0x9cba6d1f);
                    int neither = ~(both ^ onlyOne | both & onlyOne);
                    int scaled = -(-((neither ^ 0x41400040 | neither & 0x41400040) * 576));
                    int left = ((scaled | 0xbb017e28) << 1) - (scaled ^ 0xbb017e28);
                    int inverted = ~identityHashCode;
                    int cleared = (identityHashCode | inverted) & inverted;
                    int xored = cleared ^ 0x9cba6d1f;
                    int anded = cleared & 0x9cba6d1f;
                    int merged = anded ^ xored | anded & xored;
                    int common = merged & 0xd1624548;
                    int diff = (merged | 0xd1624548) & ~common;
                    int none = ~(diff ^ common | diff & common);
                    int commonBits = none & 0x90224508;
                    int diffBits = (none | 0x90224508) & ~commonBits;
                    int scaledBits = -(-((diffBits ^ commonBits | diffBits & commonBits) * 576));
                    int shared = left & scaledBits;
                    int union = scaledBits ^ left | shared;
                    int lhs = (shared & union) + (union | shared);
                    int identityHashCode1 = System.identityHashCode(this);
                    int invertedHash = ~identityHashCode1;
                    int clearedHash = (invertedHash | identityHashCode1) & invertedHash;
                    int xoredHash = clearedHash ^ 0xea7fec19;
                    int andedHash = clearedHash & 0xea7fec19;
                    int mergedHash = andedHash ^ xoredHash | andedHash & xoredHash;
                    int notMerged = ~mergedHash;
                    int clearedMerged = (mergedHash | notMerged) & notMerged;
                    int blended = clearedMerged & 0x67073ad3 | ~clearedMerged & 0x98f8c52c | clearedMerged & 0x98f8c52c;
                    int maskBits = identityHashCode1 & 0x158013e6;
                    int maskDiff = (0x158013e6 | identityHashCode1) & ~maskBits;
                    int maskNone = ~(maskDiff ^ maskBits | maskDiff & maskBits);
                    int product = -(-((blended ^ maskNone | blended & maskNone) * -564));
                    int doubled = (product | 0xdec58c95) << 1;
                    int negated = -(product ^ 0xdec58c95);
                    int highBits = identityHashCode1 & 0x9df8d7ee;
                    int sum = (doubled ^ negated) + ((negated & doubled) << 1) + ~((identityHashCode1 | 0x9df8d7ee) & ~highBits | highBits) * 1128;
                    int outside = ~(invertedHash & 0x98f8c52c | invertedHash ^ 0x98f8c52c);
                    int weighted = (~outside & 0x8878c408 | 0x77873bf7 & outside | outside & 0x8878c408) * 564;
                    int overlap = sum & weighted;
                    int total = weighted ^ sum | overlap;
                    if ((0xd0009000 & lhs) + (lhs | 0xd0009000) > (overlap & total) + (total | overlap)) {
                        int next = onUnminimized + 49;
                        onWarmupCompleted = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return callbackResult;
                    }
                    return callbackResult;
                }
            }
            int access000 = CameraInfoUnavailableException.access000;
            int masked = access000 & 0x27;
            int mixed = access000 ^ 0x27 | masked;
            CameraInfoUnavailableException.getInterfaceDescriptor = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
