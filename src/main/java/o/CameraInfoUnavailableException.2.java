package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.security.keystore.KeyInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

import util.auth.cipher2.Counter;
import util.auth.cipher.reflect.ReflectionCache;

public class CameraInfoUnavailableException {
    private static final int ICustomTabsCallback;
    private static CameraInfoUnavailableException extraCallback;
    private static final byte[] onActivityLayout;
    private static char onMinimized;
    private static char onNavigationEvent;
    private static char onRelationshipValidationResult;
    private static char writeTypedObject;
    private static int extraCallbackWithResult;
    private static int onActivityResized;
    private static int onUnminimized;
    private static int onWarmupCompleted;
    private static int access000;
    private static int getInterfaceDescriptor;
    private static final KeyInfo onPostMessage;
    private Context isEngagementSignalsApiAvailable = setSessionToken2Bundle.onActivityResized();

    // Builds a string from a value read off the context, encoded and passed through helper routines.
    private static Object ICustomTabsCallback(Object[] args) {
        try {
            CameraInfoUnavailableException instance = (CameraInfoUnavailableException) args[0];
            onUnminimized = (onWarmupCompleted + 1) % 128;
            StringBuilder builder = new StringBuilder();
            Context context = instance.isEngagementSignalsApiAvailable;
            onUnminimized = (onWarmupCompleted + 91) % 128;
            Throwable failure;
            failed: {
                String contextValue;
                try {
                    int argb = Color.argb(0, 0, 0, 0);
                    Object[] classNameOut = new Object[1];
                    extraCallback("",
                            null, null, 127 - argb, classNameOut);
                    Class<?> contextClass = Class.forName((String) classNameOut[0]);
                    int gidForName = android.os.Process.getGidForName("");
                    Object[] methodNameOut = new Object[1];
                    extraCallback("",
                            null, null, 126 - gidForName, methodNameOut);
                    contextValue = (String) contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                StringBuilder appended = builder.append(contextValue);
                char suffixSeed = (char) (KeyEvent.keyCodeFromString("") + 352);
                int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                Object[] suffixOut = new Object[1];
                ICustomTabsCallback(suffixSeed, (maximumFlingVelocity >> 16) + 69, (maximumDrawingCacheSize >> 24) + 40, suffixOut);
                String text = appended.append(((String) suffixOut[0]).intern()).toString();
                byte[] processed;
                done: {
                    UnsupportedEncodingException encodingError;
                    encodingFailed: {
                        char charsetSeed;
                        int indexOf;
                        try {
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            charsetSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 2615);
                            indexOf = TextUtils.indexOf("", "", 0, 0);
                        } catch (UnsupportedEncodingException caught) {
                            encodingError = caught;
                            break encodingFailed;
                        }
                        onUnminimized = (onWarmupCompleted + 111) % 128;
                        int reflectedValue;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            short classSeed = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int scrollBarSize = ViewConfiguration.getScrollBarSize();
                            int edgeSlop = ViewConfiguration.getEdgeSlop();
                            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                            byte classMask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            Object[] classNameOut = new Object[1];
                            onActivityLayout(classSeed, (scrollBarSize >> 8) - 107, -1363999875 - (edgeSlop >> 16),
                                    lastIndexOf + 2092090311, classMask, classNameOut);
                            Class<?> valueClass = Class.forName((String) classNameOut[0]);
                            short methodSeed = (short) TextUtils.getOffsetAfter("", 0);
                            float methodFloat = TypedValue.complexToFloat(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte methodMask = (byte) TextUtils.getOffsetAfter("", 0);
                            Object[] methodNameOut = new Object[1];
                            onActivityLayout(methodSeed, (methodFloat > 0.0F ? 1 : methodFloat == 0.0F ? 0 : -1) - 107,
                                    -1363999863
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2092090327, methodMask, methodNameOut);
                            reflectedValue = (Integer) valueClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                        } catch (Throwable caught) {
                            try {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            } catch (UnsupportedEncodingException unwrapped) {
                                encodingError = unwrapped;
                                break encodingFailed;
                            }
                        }
                        try {
                            Object[] charsetOut = new Object[1];
                            ICustomTabsCallback(charsetSeed, 109 - indexOf, 5 - (reflectedValue >> 22), charsetOut);
                            byte[] bytes = text.getBytes(((String) charsetOut[0]).intern());
                            int green = Color.green(0);
                            Object[] operationOut = new Object[1];
                            extraCallback("", 7 - green, operationOut);
                            String operation = ((String) operationOut[0]).intern();
                            int length = bytes.length;
                            processed = (byte[]) initInternal.onActivityLayout(new Object[]{operation, bytes, Integer.valueOf(0),
                                    Integer.valueOf(length)}, -848470226, 848470227, 0);
                        } catch (UnsupportedEncodingException caught) {
                            encodingError = caught;
                            break encodingFailed;
                        }
                        int state = (onWarmupCompleted + 123) % 128;
                        onUnminimized = state;
                        int current = CameraInfoUnavailableException.access000;
                        int low = current & 0xf;
                        int next = ((current ^ 0xf | low) << 1) - ((current | 0xf) & ~low);
                        getInterfaceDescriptor = next % 128;
                        if (next % 2 == 0) {
                            state += 15;
                            onWarmupCompleted = state % 128;
                        }
                        break done;
                    }
                    int reflectedValue;
                    try {
                        short classSeed = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        byte classMask = (byte) View.combineMeasuredStates(0, 0);
                        Object[] classNameOut = new Object[1];
                        onActivityLayout(classSeed, (fadingEdgeLength >> 16) - 107, -1363999875 - resolveSizeAndState,
                                2092090310 - (tapTimeout >> 16), classMask, classNameOut);
                        Class<?> valueClass = Class.forName((String) classNameOut[0]);
                        short methodSeed = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        int offsetBeforeAgain = TextUtils.getOffsetBefore("", 0);
                        int size = View.MeasureSpec.getSize(0);
                        byte methodMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] methodNameOut = new Object[1];
                        onActivityLayout(methodSeed, -107 - offsetBefore, -1363999863 - offsetBeforeAgain, 2092090328 + size, methodMask,
                                methodNameOut);
                        reflectedValue = (Integer) valueClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    Object[] reportOut = new Object[1];
                    extraCallback("", 6 - (reflectedValue >> 22), reportOut);
                    CameraEffectTransformations.ICustomTabsCallback(new Object[]{((String) reportOut[0]).intern(), encodingError},
                            1628409646, -1628409642, (int) System.currentTimeMillis());
                    onUnminimized = (onWarmupCompleted + 67) % 128;
                    processed = null;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] prefixOut = new Object[1];
                extraCallback("", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, prefixOut);
                String prefix = ((String) prefixOut[0]).intern();
                Object[] encodeArgs = new Object[4];
                encodeArgs[0] = new Object[]{processed};
                int time = (int) System.currentTimeMillis();
                encodeArgs[1] = 1002012088;
                encodeArgs[2] = -1002012086;
                encodeArgs[3] = time;
                Object encoded = traceExecutionState.onActivityLayout(encodeArgs, 1604983341, -1604983341, 1002012088);
                String combined = prefix + (String) encoded;
                int current = CameraInfoUnavailableException.access000;
                int next = (current ^ 0x14) + ((current & 0x14) << 1) - 1;
                getInterfaceDescriptor = next % 128;
                if (next % 2 == 0) {
                    onWarmupCompleted = (onUnminimized + 109) % 128;
                    ((Object) null).hashCode();
                    throw null;
                }
                int state = onUnminimized + 61;
                onWarmupCompleted = state % 128;
                if (state % 2 == 0) {
                    int trap = 67 / 0;
                }
                return combined;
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

    // Decodes a string two characters at a time through sixteen rounds of a reflected mixing routine.
    private static void extraCallback(String encodedText, int length, Object[] out) {
        try {
            Object source;
            if (encodedText != null) {
                onActivityResized = (extraCallbackWithResult + 61) % 128;
                source = encodedText.toCharArray();
            } else {
                source = encodedText;
            }
            char[] chars = (char[]) source;
            Counter counter = new Counter();
            char[] decoded = new char[chars.length];
            counter.valueOf = 0;
            char[] pair = new char[2];
            while (counter.valueOf < chars.length) {
                int step = extraCallbackWithResult + 69;
                onActivityResized = step % 128;
                int parity = step % 2;
                int sum = 58224;
                int round;
                if (parity == 0) {
                    pair[1] = chars[counter.valueOf];
                    pair[0] = chars[counter.valueOf % 0];
                    round = 1;
                } else {
                    pair[0] = chars[counter.valueOf];
                    pair[1] = chars[counter.valueOf + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            char firstKey = (char) (int) (writeTypedObject ^ 0xb7b76d537b8b0fc5L);
                            char firstExtra = CameraInfoUnavailableException.onRelationshipValidationResult;
                            char mixed;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) firstExtra;
                                mixArgs[2] = first >>> 5;
                                mixArgs[1] = (first << 4) + firstKey ^ first + sum;
                                mixArgs[0] = (int) second;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                                    char nameSeed = (char) (21166 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class helperClass = (Class) ReflectionCache.valueOf(nameLength, nameSeed,
                                            284 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    Object[] methodNameOut = new Object[1];
                                    onActivityResized((byte) 31, zero, zero, methodNameOut);
                                    method = helperClass.getMethod((String) methodNameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            pair[1] = mixed;
                            char left = pair[0];
                            char secondKey = (char) (int) (onMinimized ^ 0xb7b76d537b8b0fc5L);
                            char secondExtra = CameraInfoUnavailableException.onNavigationEvent;
                            char mixedAgain;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) secondExtra;
                                mixArgs[2] = mixed >>> 5;
                                mixArgs[1] = (mixed << 4) + secondKey ^ mixed + sum;
                                mixArgs[0] = (int) left;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.valueOf(Gravity.getAbsoluteGravity(0, 0) + 18,
                                            (char) (21166 - Drawable.resolveOpacity(0, 0)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 284);
                                    byte zero = (byte) 0;
                                    Object[] methodNameOut = new Object[1];
                                    onActivityResized((byte) 31, zero, zero, methodNameOut);
                                    method = helperClass.getMethod((String) methodNameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                mixedAgain = (Character) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            pair[0] = mixedAgain;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[counter.valueOf] = pair[0];
                        decoded[counter.valueOf + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {counter, counter};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class helperClass = (Class) ReflectionCache.valueOf(nameLength,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31984),
                                        378 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte nameSeed = (byte) (ICustomTabsCallback & 0xa0);
                                byte zero = (byte) 0;
                                Object[] methodNameOut = new Object[1];
                                onActivityResized(nameSeed, zero, zero, methodNameOut);
                                method = helperClass.getMethod((String) methodNameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        onActivityResized = (extraCallbackWithResult + 59) % 128;
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reports whether the given key is held inside secure hardware.
    boolean extraCallbackWithResult(SecretKey key) throws TokenHardwareKeyStoreException {
        try {
            int current = CameraInfoUnavailableException.getInterfaceDescriptor;
            int masked = current & 0x23;
            int next = (masked + (current ^ 0x23 | masked)) % 128;
            CameraInfoUnavailableException.access000 = next;
            boolean fallback = false;
            if (key == null) {
                next += 3;
                int wrapped = next % 128;
                CameraInfoUnavailableException.getInterfaceDescriptor = wrapped;
                boolean odd = next % 2 != 0 ? true : fallback;
                CameraInfoUnavailableException.access000 = ((wrapped & 1) + (wrapped | 1)) % 128;
                return !odd;
            }
            GeneralSecurityException error;
            failed: {
                KeyInfo keyInfo;
                resolved: {
                    cached: {
                        try {
                            String algorithm = key.getAlgorithm();
                            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                            Object[] providerOut = new Object[1];
                            extraCallback("",
                                    15 - (keyRepeatDelay >> 16), providerOut);
                            SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm,
                                    ((String) providerOut[0]).intern());
                            keyInfo = CameraInfoUnavailableException.onPostMessage;
                            if (keyInfo != null) {
                                break cached;
                            }
                            keyInfo = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
                        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException caught) {
                            error = caught;
                            break failed;
                        }
                        int state = CameraInfoUnavailableException.getInterfaceDescriptor;
                        int doubled = (state ^ 0x35 | state & 0x35) << 1;
                        int negated = -(state & ~0x35 | ~state & 0x35);
                        CameraInfoUnavailableException.access000 = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                        break resolved;
                    }
                    int state = CameraInfoUnavailableException.getInterfaceDescriptor;
                    int updated = (((state | 0x13) << 1)
                            - (state & ~0x13 | ~state & 0x13)) % 128;
                    CameraInfoUnavailableException.access000 = updated;
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((updated ^ 0xf) - ~-(-((updated & 0xf) << 1)) - 1)
                            % 128;
                }
                boolean insideSecureHardware;
                try {
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (NoSuchProviderException) null;
                    }
                    if (false) {
                        throw (InvalidKeySpecException) null;
                    }
                    insideSecureHardware = keyInfo.isInsideSecureHardware();
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException caught) {
                    error = caught;
                    break failed;
                }
                int state = CameraInfoUnavailableException.access000;
                int updated = ((state | 0x39) << 1) - (state ^ 0x39);
                CameraInfoUnavailableException.getInterfaceDescriptor = updated % 128;
                if (updated % 2 == 0) {
                    int trap = 55 / 0;
                }
                return insideSecureHardware;
            }
            String detail;
            try {
                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                Object[] methodNameOut = new Object[1];
                extraCallback("", null, null,
                        127 - (jumpTapTimeout >> 16), methodNameOut);
                detail = (String) GeneralSecurityException.class.getMethod((String) methodNameOut[0], null).invoke(error, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            throw new TokenHardwareKeyStoreException(-202, error, detail);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
