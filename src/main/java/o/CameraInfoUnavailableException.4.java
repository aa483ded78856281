package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class CameraInfoUnavailableException {
    private static final int ICustomTabsCallback;
    private static CameraInfoUnavailableException extraCallback;
    private static final byte[] onActivityLayout;
    private static int extraCallbackWithResult;
    private static int access000;
    private static int getInterfaceDescriptor;
    private static final KeyInfo onPostMessage;
    private Context isEngagementSignalsApiAvailable = setSessionToken2Bundle.onActivityResized();

    // Reads the stored secret key, or null when the key store reports no entry.
    private static Object extraCallbackWithResult(Object[] args) {
        try {
            CameraInfoUnavailableException self = (CameraInfoUnavailableException) args[0];
            int counter = CameraInfoUnavailableException.access000;
            int xored = counter ^ 0x2d;
            int doubled = (counter & 0x2d | xored) << 1;
            int negated = -xored;
            CameraInfoUnavailableException.getInterfaceDescriptor = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            GeneralSecurityException failure;
            body: {
                KeyStore store;
                boolean invokeResult;
                try {
                    store = self.onPostMessage();
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] argumentOut = new Object[1];
                    extraCallback("",
                            88 - mirror, argumentOut);
                    String argument = ((String) argumentOut[0]).intern();
                    try {
                        Object[] invokeArgs = {argument};
                        int gidForName = android.os.Process.getGidForName("");
                        Object[] classNameOut = new Object[1];
                        extraCallback("",
                                null, null, 126 - gidForName, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        short decodeKey = (short) (-16777216 - Color.rgb(0, 0, 0));
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        int mode = View.MeasureSpec.getMode(0);
                        int scrollBarSize = ViewConfiguration.getScrollBarSize();
                        byte offset = (byte) TextUtils.getOffsetAfter("", 0);
                        Object[] methodNameOut = new Object[1];
                        onActivityLayout(decodeKey, -107 - packedPositionType, mode - 1363999873,
                                (scrollBarSize >> 8) + 2092090297, offset, methodNameOut);
                        invokeResult = (Boolean) targetClass.getMethod((String) methodNameOut[0], String.class).invoke(store, invokeArgs);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                } catch (UnrecoverableEntryException | KeyStoreException | NoSuchAlgorithmException securityError) {
                    failure = securityError;
                    break body;
                }
                SecretKey secretKey;
                if (invokeResult) {
                    int counter1 = CameraInfoUnavailableException.access000;
                    int masked = counter1 & 0x5f;
                    int combined = -(-(counter1 ^ 0x5f | masked));
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((masked & combined) + (combined | masked)) % 128;
                    try {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        Object[] argumentOut = new Object[1];
                        extraCallback("",
                                packedPositionType + 40, argumentOut);
                        String argument = ((String) argumentOut[0]).intern();
                        Object entry;
                        try {
                            Object[] invokeArgs = {argument, null};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] classNameOut = new Object[1];
                            extraCallback("",
                                    null, null,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, classNameOut);
                            Class<?> targetClass = Class.forName((String) classNameOut[0]);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Object[] methodNameOut = new Object[1];
                            extraCallback("", null, null,
                                    128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), methodNameOut);
                            entry = targetClass.getMethod((String) methodNameOut[0], String.class, KeyStore.ProtectionParameter.class)
                                    .invoke(store, invokeArgs);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                    } catch (UnrecoverableEntryException | KeyStoreException | NoSuchAlgorithmException securityError) {
                        failure = securityError;
                        break body;
                    }
                    int counter2 = CameraInfoUnavailableException.access000;
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((counter2 & ~0x77 | ~counter2 & 0x77)
                            + ((counter2 & 0x77) << 1)) % 128;
                } else {
                    secretKey = null;
                }
                int descriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
                CameraInfoUnavailableException.access000 = (((descriptor ^ 0xd
                        | descriptor & 0xd) << 1)
                        - (descriptor & ~0xd | ~descriptor & 0xd)) % 128;
                CameraInfoUnavailableException.access000 = ((descriptor & 0x66)
                        + (descriptor | 0x66) - 1) % 128;
                int masked = descriptor & 0x79;
                int shifted = (descriptor ^ 0x79 | masked) << 1;
                int negatedPart = -((descriptor | 0x79) & ~masked);
                int sum = (shifted & negatedPart) + (negatedPart | shifted);
                CameraInfoUnavailableException.access000 = sum % 128;
                if (sum % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return secretKey;
            }
            String message;
            try {
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                Object[] methodNameOut = new Object[1];
                extraCallback("", null, null,
                        127 - (edgeSlop >> 16), methodNameOut);
                message = (String) GeneralSecurityException.class.getMethod((String) methodNameOut[0], null).invoke(failure, null);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            throw new TokenHardwareKeyStoreException(-202, failure, message);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Generates a new 128-bit secret key, optionally backed by StrongBox.
    private static Object onActivityLayout(Object[] args) {
        try {
            CameraInfoUnavailableException self = (CameraInfoUnavailableException) args[0];
            boolean strongBoxBacked = (Boolean) args[1];
            self.onPostMessage();
            int rgb = Color.rgb(0, 0, 0);
            Object[] aliasOut = new Object[1];
            extraCallback("",
                    rgb + 16777256, aliasOut);
            // purposes: encrypt | decrypt
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(((String) aliasOut[0]).intern(), 3);
            int touchSlop = ViewConfiguration.getTouchSlop();
            String[] blockModes = new String[1];
            Object[] blockModeOut = new Object[1];
            extraCallback("", 3 - (touchSlop >> 8), blockModeOut);
            blockModes[0] = ((String) blockModeOut[0]).intern();
            KeyGenParameterSpec.Builder builderWithModes = builder.setBlockModes(blockModes);
            int size = View.MeasureSpec.getSize(0);
            String[] paddings = new String[1];
            Object[] paddingOut = new Object[1];
            extraCallback("", 9 - size, paddingOut);
            paddings[0] = ((String) paddingOut[0]).intern();
            KeyGenParameterSpec.Builder specBuilder = builderWithModes.setEncryptionPaddings(paddings).setKeySize(128);
            int descriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
            int mixed = ((descriptor | 0x30) << 1) - (descriptor ^ 0x30) - 1;
            CameraInfoUnavailableException.access000 = mixed % 128;
            Throwable failure;
            body: {
                if (mixed % 2 == 0) {
                    Context context = self.isEngagementSignalsApiAvailable;
                    Object contextResult;
                    try {
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        Object[] classNameOut = new Object[1];
                        extraCallback("",
                                null, null, 127 - absoluteGravity, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        int touchSlopForMethod = ViewConfiguration.getTouchSlop();
                        Object[] methodNameOut = new Object[1];
                        extraCallback("",
                                null, null, 127 - (touchSlopForMethod >> 8), methodNameOut);
                        contextResult = targetClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break body;
                    }
                    char decodeKey = (char) TextUtils.indexOf("", "", 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int maxKeyCode = KeyEvent.getMaxKeyCode();
                    Object[] argumentOut = new Object[1];
                    ICustomTabsCallback(decodeKey,
                            35 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            35 - (maxKeyCode >> 16), argumentOut);
                    String argument = ((String) argumentOut[0]).intern();
                    boolean invokeResult;
                    try {
                        Object[] invokeArgs = {argument};
                        int blue = Color.blue(0);
                        Object[] classNameOut = new Object[1];
                        extraCallback("",
                                null, null, 127 - blue, classNameOut);
                        Class<?> resultClass = Class.forName((String) classNameOut[0]);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                        Object[] methodNameOut = new Object[1];
                        extraCallback("",
                                null, null, 126 - lastIndexOf, methodNameOut);
                        invokeResult = (Boolean) resultClass.getMethod((String) methodNameOut[0], String.class).invoke(contextResult, invokeArgs);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break body;
                    }
                    if (invokeResult) {
                        specBuilder.setIsStrongBoxBacked(strongBoxBacked);
                        int counter = CameraInfoUnavailableException.access000;
                        int sum = (counter & 0x1a) + (counter | 0x1a);
                        CameraInfoUnavailableException.getInterfaceDescriptor = (~sum + (sum << 1)) % 128;
                    }
                    SecretKey key;
                    try {
                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                        Object[] algorithmOut = new Object[1];
                        extraCallback("", 2 - lastIndexOf, algorithmOut);
                        String algorithm = ((String) algorithmOut[0]).intern();
                        int touchSlopForProvider = ViewConfiguration.getTouchSlop();
                        Object[] providerOut = new Object[1];
                        extraCallback("",
                                (touchSlopForProvider >> 8) + 15, providerOut);
                        KeyGenerator generator = KeyGenerator.getInstance(algorithm, ((String) providerOut[0]).intern());
                        generator.init(specBuilder.build());
                        key = generator.generateKey();
                    } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException securityError) {
                        GeneralSecurityException generationError = securityError;
                        String message;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] methodNameOut = new Object[1];
                            extraCallback("", null, null,
                                    128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    methodNameOut);
                            message = (String) GeneralSecurityException.class.getMethod((String) methodNameOut[0], null)
                                    .invoke(generationError, null);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break body;
                        }
                        throw new TokenHardwareKeyStoreException(-201, generationError, message);
                    }
                    int counter = CameraInfoUnavailableException.access000;
                    CameraInfoUnavailableException.getInterfaceDescriptor = (counter + 85) % 128;
                    int masked = counter & 0x5d;
                    int combined = counter ^ 0x5d | masked;
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
                    return key;
                }
                Context context = self.isEngagementSignalsApiAvailable;
                Object contextResult;
                try {
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    Object[] classNameOut = new Object[1];
                    extraCallback("",
                            null, null, (doubleTapTimeout >> 16) + 127, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    Object[] methodNameOut = new Object[1];
                    extraCallback("",
                            null, null, trimmedLength + 127, methodNameOut);
                    contextResult = targetClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break body;
                }
                char decodeKey = (char) View.combineMeasuredStates(0, 0);
                int argb = Color.argb(0, 0, 0, 0);
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                Object[] argumentOut = new Object[1];
                ICustomTabsCallback(decodeKey, argb + 34, keyCodeFromString + 35, argumentOut);
                String argument = ((String) argumentOut[0]).intern();
                try {
                    Object[] invokeArgs = {argument};
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] classNameOut = new Object[1];
                    extraCallback("",
                            null, null, packedPositionType + 127, classNameOut);
                    Class<?> resultClass = Class.forName((String) classNameOut[0]);
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] methodNameOut = new Object[1];
                    extraCallback("",
                            null, null, 127 - mode, methodNameOut);
                    ((Boolean) resultClass.getMethod((String) methodNameOut[0], String.class).invoke(contextResult, invokeArgs)).booleanValue();
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break body;
                }
                throw null;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
