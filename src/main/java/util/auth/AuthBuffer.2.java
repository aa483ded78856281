package util.auth;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AuthBuffer {
    private static long stringSeed;
    // Control-flow counters, kept modulo 128
    private static int flowCounter;
    private static int flowState;
    private static char stringKey;
    private static char stringMask;
    private static char stringOffset;
    private static int stringShift;
    private static long stringStep;
    private static char stringBase;
    // Whether failures carry a decoded message
    private final boolean debug;

    private String decodeVerified(byte[] data, byte[] encryptedPassword) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException, UnsupportedEncodingException, IllegalArgumentException {
        byte[] seed = mixBytes(getSeed(), getSeedSalt());
        byte[] key = mixBytes(getServiceData(), getSupportData());
        byte[] config = mixBytes(getModeData(), getConfigData());
        byte[] decryptedData = transform(data, key, config);
        byte[] decryptedPassword = null;
        String password = null;

        if (decryptedData != null) {
            decryptedPassword = decrypt(decryptedData, seed);
            if (!java.util.Arrays.equals(encryptedPassword, decryptedPassword)) {
                throw new IllegalStateException(debug ? decryptString("").intern() : null);
            }
            password = new String(decryptedData, decryptString("").intern());
        }
        wipe(seed);
        wipe(key);
        wipe(decryptedData);
        wipe(decryptedPassword);

        return password;
    }

    private String readFromStream(InputStream stream) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException, IOException {
        byte[] id = new byte[getDomainLength()];
        byte[] key = new byte[32];
        byte[] contentLength = new byte[2];
        byte[] length = new byte[4];
        try {
            stream.read(id);

            if (!java.util.Arrays.equals(getChecksum(), id)) {
                throw new IllegalStateException(debug ? decryptKeyed(1881413436, "", "", "", '\0').intern() : null);
            }
            if (stream.read(key) != 32) {
                throw new IllegalStateException(debug ? decryptKeyed(0, "", "", "", '\0').intern() : null);
            }
            if (stream.read(length) != 4) {
                throw new IllegalStateException(debug ? decryptString("").intern() : null);
            }

            int contentSize = ByteBuffer.wrap(length).getInt();
            if (contentSize < 0 || contentSize > Integer.MAX_VALUE - getDomainLength() - 32 - 4) {
                throw new IllegalStateException(debug ? decryptKeyed(-1216880451, "", "", "", '\uedc1').intern() : null);
            }
            byte[] content = new byte[contentSize];

            if (stream.read(content) != contentSize) {
                throw new IllegalStateException(debug ? decryptKeyed(-1216880451, "", "", "", '\uedc1').intern() : null);
            }
            if (stream.read(contentLength) != 2) {
                throw new IllegalStateException(debug ? decryptKeyed(-1547311826, "", "", "", '\udeee').intern() : null);
            }
            // The stored checksum covers header, key, length and content
            ByteBuffer buffer = ByteBuffer.allocate(getDomainLength() + 32 + 4 + contentSize);
            buffer.put(id).put(key).put(length).put(content);

            if (ByteBuffer.wrap(contentLength).getShort() != computeChecksum(buffer.array())) {
                throw new IllegalStateException(debug ? decryptKeyed(1582596690, "", "", "", '\ueb86').intern() : null);
            }
            return decodeVerified(content, key);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    private byte[] transform(byte[] data, byte[] key, byte[] ivBytes) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalArgumentException {
        try {
            Class<?> byteArrayClass = byte[].class;
            flowCounter = (flowState + 0x75) % 128;
            Key secureKey = createKey(key);
            flowCounter = (flowState + 0x39) % 128;
            flowCounter = (flowState + 0x19) % 128;

            Object ivSpec;
            try {
                ivSpec = Class.forName(decryptString("").intern()).getDeclaredConstructor(byteArrayClass).newInstance(new Object[]{ivBytes});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    Object[] methodName = new Object[1];
                    decodeInto("", 46853 - (pressedStateDuration >> 16), methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }

            String transformation = decryptKeyed(0, "", "", "", '\0').intern();
            flowState = (flowCounter + 0x3d) % 128;
            Object cipher;
            try {
                cipher = Class.forName(decryptString("").intern()).getMethod(decryptString("").intern(), String.class).invoke(null, new Object[]{transformation});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeInto("", defaultSize + 46853, methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            flowCounter = (flowState + 0x29) % 128;
            flowCounter = (flowState + 0x0b) % 128;

            try {
                Class.forName(decryptString("").intern()).getMethod(decryptKeyed(0, "", "", "", '\ucd42').intern(), int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, new Object[]{2, secureKey, ivSpec});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] methodName = new Object[1];
                    decodeInto("", mode + 46853, methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            flowState = (flowCounter + 0x3d) % 128;
            flowState = (flowCounter + 0x21) % 128;

            byte[] result;
            try {
                result = (byte[]) Class.forName(decryptString("").intern()).getMethod(decryptString("").intern(), byteArrayClass).invoke(cipher, new Object[]{data});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    Object[] methodName = new Object[1];
                    decodeInto("", 46853 - (keyRepeatDelay >> 16), methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            flowState = (flowCounter + 0x6b) % 128;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Key createKey(byte[] secret) throws IllegalArgumentException {
        try {
            int next = flowCounter + 7;
            flowState = next % 128;
            if (next % 2 == 0) {
                decryptString("").intern();
                ((AuthBuffer) null).superHashCode();
                throw null;
            }
            String algorithm = decryptString("").intern();
            flowState = (flowCounter + 5) % 128;
            flowCounter = (flowState + 1) % 128;

            Key secretKey;
            try {
                secretKey = (Key) Class.forName(decryptString("").intern()).getDeclaredConstructor(byte[].class, String.class).newInstance(new Object[]{secret, algorithm});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int blue = Color.blue(0);
                    Object[] methodName = new Object[1];
                    decodeInto("", blue + 46853, methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            flowCounter = (flowState + 0x51) % 128;
            return secretKey;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
