package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import javax.crypto.SecretKey;

public class CameraInfoUnavailableException {
    private static CameraInfoUnavailableException extraCallback;
    private static final byte[] onActivityLayout;
    private static boolean onMessageChannelReady;
    private static int onUnminimized;
    private static int onWarmupCompleted;
    private static int access000;
    private static int getInterfaceDescriptor;
    private static final KeyInfo onPostMessage;
    private final File mayLaunchUrl = onMinimized();

    private static Object extraCallback(Object[] args) {
        try {
            CameraInfoUnavailableException owner = (CameraInfoUnavailableException) ((Object[]) args[0])[0];
            int state = getInterfaceDescriptor;
            int common = state & 0x69;
            int doubled = (state ^ 0x69 | common) << 1;
            int negated = -((state | 0x69) & ~common);
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            access000 = next % 128;
            int parity = next % 2;
            boolean result;
            done: {
                KeyStoreException failure;
                keyStoreFailed: {
                    try {
                        if (parity == 0) {
                            KeyStore keyStore = owner.onPostMessage();
                            int deadChar = KeyEvent.getDeadChar(0, 0);
                            Object[] aliasOut = new Object[1];
                            extraCallback("",
                                    40 - deadChar, aliasOut);
                            String alias = ((String) aliasOut[0]).intern();
                            try {
                                Object[] callArgs = {alias};
                                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                                Object[] classNameOut = new Object[1];
                                extraCallback("",
                                        null, null, 127 - (scrollBarSize >> 8), classNameOut);
                                Class<?> keyStoreClass = Class.forName((String) classNameOut[0]);
                                short offsetBefore = (short) TextUtils.getOffsetBefore("", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                byte pixelBits = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
                                Object[] methodNameOut = new Object[1];
                                onActivityLayout(offsetBefore,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 108,
                                        -1363999874
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        2092090298 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        pixelBits, methodNameOut);
                                result = (Boolean) keyStoreClass.getMethod((String) methodNameOut[0], String.class)
                                        .invoke(keyStore, callArgs);
                                break done;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        KeyStore keyStore = owner.onPostMessage();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] aliasOut = new Object[1];
                        extraCallback("",
                                39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                aliasOut);
                        String alias = ((String) aliasOut[0]).intern();
                        try {
                            Object[] callArgs = {alias};
                            int myTid = android.os.Process.myTid();
                            Object[] classNameOut = new Object[1];
                            extraCallback("",
                                    null, null, 127 - (myTid >> 22), classNameOut);
                            Class<?> keyStoreClass = Class.forName((String) classNameOut[0]);
                            short offsetAfter = (short) TextUtils.getOffsetAfter("", 0);
                            int maxKeyCode = KeyEvent.getMaxKeyCode();
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte signByte = (byte) (-1
                                    - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                            Object[] methodNameOut = new Object[1];
                            onActivityLayout(offsetAfter, -107 - (maxKeyCode >> 16), -1363999873 - packedPositionGroup,
                                    resolveSizeAndState + 2092090297, signByte, methodNameOut);
                            result = (Boolean) keyStoreClass.getMethod((String) methodNameOut[0], String.class)
                                    .invoke(keyStore, callArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (KeyStoreException caught) {
                        failure = caught;
                        break keyStoreFailed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (KeyStoreException) null;
                            }
                            // always throws ArithmeticException
                            int trap = 19 / 0;
                            break done;
                        } catch (KeyStoreException caught) {
                            failure = caught;
                        }
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                String message;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] methodNameOut = new Object[1];
                    extraCallback("", null, null,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, methodNameOut);
                    message = (String) KeyStoreException.class.getMethod((String) methodNameOut[0], null)
                            .invoke(failure, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                throw new TokenHardwareKeyStoreException(-204, failure, message);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void onMessageChannelReady() throws TokenHardwareKeyStoreException {
        try {
            onUnminimized = (onWarmupCompleted + 95) % 128;
            int state = getInterfaceDescriptor;
            int common = state & 0x5b;
            int differing = (state | 0x5b) & ~common;
            int carry = common << 1;
            access000 = ((differing & carry) + (differing | carry)) % 128;
            File directory = this.mayLaunchUrl;
            Throwable failure;
            failed: {
                boolean passed;
                try {
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    Object[] classNameOut = new Object[1];
                    extraCallback("", null,
                            null, (windowTouchSlop >> 8) + 127, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    short flingShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte keyCodeByte = (byte) KeyEvent.keyCodeFromString("");
                    Object[] methodNameOut = new Object[1];
                    onActivityLayout(flingShift, keyCodeFromString - 107, -1363999871 + (jumpTapTimeout >> 16),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2092090286, keyCodeByte,
                            methodNameOut);
                    passed = (Boolean) targetClass.getMethod((String) methodNameOut[0], null).invoke(directory, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                if (passed) {
                    int unminimized = onUnminimized = (onWarmupCompleted + 39) % 128;
                    int state1 = getInterfaceDescriptor;
                    int common1 = state1 & 0x57;
                    int differing1 = (state1 | 0x57) & ~common1;
                    int carry1 = common1 << 1;
                    access000 = ((differing1 & carry1) + (differing1 | carry1)) % 128;
                    File sameDirectory = this.mayLaunchUrl;
                    onWarmupCompleted = (unminimized + 47) % 128;
                    boolean confirmed;
                    try {
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        Object[] classNameOut = new Object[1];
                        extraCallback("", null,
                                null, 127 - absoluteGravity, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                        Object[] methodNameOut = new Object[1];
                        extraCallback("", null, null, 126 - lastIndexOf, methodNameOut);
                        confirmed = (Boolean) targetClass.getMethod((String) methodNameOut[0], null)
                                .invoke(sameDirectory, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    if (!confirmed) {
                        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                        Object[] messageOut = new Object[1];
                        extraCallback("",
                                31 - bitsPerPixel, messageOut);
                        throw new TokenHardwareKeyStoreException(-205, ((String) messageOut[0]).intern());
                    }
                    int counter = access000;
                    int doubled = (counter ^ 0x1d | counter & 0x1d) << 1;
                    int negated = -(counter & ~0x1d | ~counter & 0x1d);
                    getInterfaceDescriptor = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                    SecretKey key = (SecretKey) extraCallback(new Object[]{this}, -868381941, 868381944,
                            System.identityHashCode(this));
                    afterKey: {
                        keyCleared: {
                            if (key != null) {
                                int state2 = getInterfaceDescriptor;
                                int next2 = ((state2 | 0x5d) << 1) - (state2 ^ 0x5d);
                                access000 = next2 % 128;
                                if (next2 % 2 == 0) {
                                    onWarmupCompleted = (onUnminimized + 107) % 128;
                                }
                                keyError: {
                                    try {
                                        if (key.isDestroyed()) {
                                            break keyCleared;
                                        }
                                    } catch (Throwable ignored) {
                                        break keyError;
                                    }
                                    int counter1 = access000;
                                    int next3 = ((counter1 ^ 0x4d | counter1 & 0x4d) << 1)
                                            - ~-(counter1 & ~0x4d | ~counter1 & 0x4d) - 1;
                                    getInterfaceDescriptor = next3 % 128;
                                    if (next3 % 2 != 0) {
                                        try {
                                            key.destroy();
                                            break keyCleared;
                                        } catch (Throwable ignored) {
                                            // a failed destroy is ignored
                                        }
                                    } else {
                                        onUnminimized = (onWarmupCompleted + 121) % 128;
                                        try {
                                            key.destroy();
                                            // always fails; the failure is ignored below
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Throwable ignored) {
                                            // a failed destroy is ignored
                                        }
                                    }
                                }
                                break afterKey;
                            }
                        }
                        int counter2 = access000;
                        int common2 = counter2 & 0x63;
                        getInterfaceDescriptor = (((counter2 ^ 0x63 | common2) << 1)
                                - ((counter2 | 0x63) & ~common2)) % 128;
                    }
                    onUnminimized = (onWarmupCompleted + 29) % 128;
                    int counter3 = access000;
                    getInterfaceDescriptor = (-2
                            - ~((counter3 ^ 0x30) + ((counter3 & 0x30) << 1))) % 128;
                }
                int next4 = access000 + 15;
                getInterfaceDescriptor = next4 % 128;
                if (next4 % 2 == 0) {
                    throw null;
                }
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
