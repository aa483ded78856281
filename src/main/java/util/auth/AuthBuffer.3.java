package util.auth;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class AuthBuffer {
    private static int domainState;
    private static int modeState;
    private static char charA;
    private static char charB;
    private static char charC;
    private final boolean verbose;

    // Builds a key object from the key bytes, creates an engine by name through reflection,
    // initialises it with that key and runs the data through it. Reflection failures are
    // unwrapped to their underlying cause before being rethrown.
    private byte[] decryptKey(byte[] data, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        try {
            Class byteArrayType = byte[].class;
            int counter = domainState + 7;
            modeState = counter % 128;
            if (counter % 2 == 0) {
                decode("").intern();
                ((AuthBuffer) null).superHashCode();
                throw null;
            }
            String algorithm = decode("")
                    .intern();
            int state = domainState;
            int both = state & 0x21;
            int either = (state | 0x21) & ~both;
            int carry = -(-(both << 1));
            modeState = ((either ^ carry) + ((either & carry) << 1)) % 128;
            Throwable failure;
            unwrap: {
                Object keySpec;
                try {
                    Object[] args = {key, algorithm};
                    keySpec = Class.forName(decode("")
                            .intern()).getDeclaredConstructor(byteArrayType, String.class).newInstance(args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        Object[] args = new Object[1];
                        decryptWithReflection("", 46853 - deadChar, args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                String instanceName = decode("")
                        .intern();
                int mode = modeState;
                domainState = ((mode ^ 0x13) + ((mode & 0x13) << 1)) % 128;
                int low = mode & 1;
                int high = -(-(mode ^ 1 | low));
                domainState = ((low ^ high) + ((high & low) << 1)) % 128;
                Object engine;
                try {
                    Object[] args = {instanceName};
                    engine = Class.forName(decode("")
                            .intern())
                            .getMethod(decode("")
                            .intern(), String.class).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int rgb = Color.rgb(0, 0, 0);
                        Object[] args = new Object[1];
                        decryptWithReflection("", -16730363 - rgb, args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int domain = domainState;
                int diff = domain ^ 0x13;
                int nextMode = (((domain & 0x13 | diff) << 1) - diff) % 128;
                modeState = nextMode;
                int common = nextMode & 0x2f;
                int distinct = (nextMode | 0x2f) & ~common;
                int doubled = common << 1;
                domainState = (((distinct | doubled) << 1) - (distinct ^ doubled)) % 128;
                try {
                    Object[] args = {keySpec};
                    Class.forName(decode("")
                            .intern())
                            .getMethod(decodeString(0, "", "",
                            "", '\ucd42').intern(), Key.class).invoke(engine, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                        Object[] args = new Object[1];
                        decryptWithReflection("", 46853 - (windowTouchSlop >> 8), args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int step = (-2 - ~(domainState + 76)) % 128;
                modeState = step;
                domainState = ((step & 0x53) + (step | 0x53)) % 128;
                byte[] result;
                try {
                    Object[] args = {data};
                    result = (byte[]) Class.forName(decode("")
                            .intern())
                            .getMethod(decode("").intern(), byteArrayType)
                            .invoke(engine, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] args = new Object[1];
                        decryptWithReflection("",
                                46852 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int finalMode = modeState;
                domainState = (((finalMode | 0x49) << 1) - (finalMode ^ 0x49)) % 128;
                return result;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }

    // Fletcher-style 16-bit checksum over the data; returns -1 for null or empty input.
    private short checksum(byte[] data) {
        int domain = domainState;
        int diff = domain ^ 0x57;
        int doubled = (domain & 0x57 | diff) << 1;
        int negated = -diff;
        modeState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        if (data != null) {
            int flip = domain ^ 0x51;
            int carry = -(-((domain & 0x51) << 1));
            modeState = ((flip & carry) + (flip | carry)) % 128;
            if (data.length != 0) {
                int remaining = data.length;
                int overlap = domain & 0x2d;
                modeState = (overlap - ~-(-(domain ^ 0x2d | overlap)) - 1) % 128;
                short sum1 = 255;
                int index = 0;
                short sum2 = 255;
                while (remaining > 0) {
                    int current = domainState;
                    int common = current & 0x17;
                    int distinct = ~common & (current | 0x17);
                    int shifted = common << 1;
                    int total = (distinct & shifted) + (shifted | distinct);
                    int mode = total % 128;
                    modeState = mode;
                    int parity = total % 2;
                    int block = 20;
                    if (parity == 0 ? remaining > 67 : remaining > 20) {
                        int xorFive = mode ^ 5;
                        int andFive = mode & 5;
                        int twice = -(-(andFive << 1));
                        domainState = (((xorFive | twice) << 1) - (xorFive ^ twice)) % 128;
                        domainState = (((mode | 5) & ~andFive) - ~twice - 1) % 128;
                    } else {
                        int masked = current & 0x6d;
                        modeState = (((current ^ 0x6d | masked) << 1) - ~-((current | 0x6d) & ~masked) - 1) % 128;
                        block = remaining;
                    }
                    remaining = remaining - ~-block - 1;
                    int afterBlock = domainState;
                    modeState = ((afterBlock & 0x4f) + (afterBlock | 0x4f)) % 128;
                    do {
                        sum1 = (short) (-2 - ~(sum1 - ~data[index]));
                        sum2 = (short) (sum2 - ~-(-sum1) - 1);
                        int bit = index & 1;
                        int ored = -(-(index | 1));
                        index = ((bit | ored) << 1) - (ored ^ bit);
                        block = ((block | 0x76) << 1) - (block ^ 0x76) - 119;
                    } while (block > 0);
                    int afterSum = domainState;
                    int next = (afterSum ^ 0x6b) + ((afterSum & 0x6b) << 1);
                    modeState = next % 128;
                    if (next % 2 == 0) {
                        sum1 = (short) ((sum1 ^ 0x5bf0 | sum1 & 0x5bf0) << sum1 % 10);
                        sum2 = (short) ((sum2 & 0x3a35) >>> (sum2 << 85));
                        continue;
                    }
                    int lowByte = sum1 & 0xff;
                    int highByte = -~-(-(sum1 >> 8));
                    sum1 = (short) ((lowByte & highByte) + (highByte | lowByte) - 1);
                    int secondLow = sum2 & 0xff;
                    int secondHigh = -(-(sum2 >> 8));
                    int shared = secondLow & secondHigh;
                    int doubledShared = (secondLow ^ secondHigh | shared) << 1;
                    int negatedRest = -((secondHigh | secondLow) & ~shared);
                    sum2 = (short) ((doubledShared ^ negatedRest) + ((negatedRest & doubledShared) << 1));
                }
                int byteLow = sum1 & 0xff;
                int byteHigh = -~-(-(sum1 >> 8));
                short folded1 = (short) ((byteLow & byteHigh) + (byteLow | byteHigh) - 1);
                int foldLow = sum2 & 0xff;
                int foldHigh = sum2 >> 8;
                int foldShared = foldLow & foldHigh;
                int folded2 = (short) (((foldLow | foldHigh) & ~foldShared) + (foldShared << 1)) << 8;
                int differing = folded2 ^ folded1;
                int matching = folded1 & folded2;
                short result = (short) (matching ^ differing | matching & differing);
                int before = domainState;
                int andMask = before & 0x27;
                int orMask = before ^ 0x27 | andMask;
                int finalSum = (andMask ^ orMask) + ((orMask & andMask) << 1);
                modeState = finalSum % 128;
                if (finalSum % 2 == 0) {
                    ((AuthBuffer) null).superHashCode();
                    throw null;
                }
                return result;
            }
        }
        int currentMode = modeState;
        int shiftedMode = (currentMode | 0x19) << 1;
        int negatedMode = -(currentMode ^ 0x19);
        domainState = (((shiftedMode | negatedMode) << 1) - (negatedMode ^ shiftedMode)) % 128;
        return -1;
    }

    public byte[] xorBytes(byte[] data, byte[] key) {
        int mode = modeState;
        int common = mode & 0xb;
        int doubled = (mode ^ 0xb | common) << 1;
        int negated = -((mode | 0xb) & ~common);
        domainState = ((doubled & negated) + (negated | doubled)) % 128;
        byte[] out = xorInternal(data, key);
        int domain = domainState;
        int diff = domain ^ 0x71;
        modeState = (((domain & 0x71 | diff) << 1) - diff) % 128;
        return out;
    }

    // XORs each data byte with the key, repeating the key as needed.
    private byte[] xorInternal(byte[] data, byte[] key) {
        String message = null;
        int i = 0;
        if (data == null || key == null) {
            String detail = verbose
                    ? decodeString(0,
                    "",
                    "", "", '\u9b0b').intern() : message;
            throw new IllegalArgumentException(detail);
        }
        if (data.length == 0 || key.length == 0) {
            String detail = verbose
                    ? decodeString(0,
                    "",
                    "", "", '\u9b0b').intern() : message;
            throw new IllegalArgumentException(detail);
        }
        byte[] r = new byte[data.length];
        for (; i < data.length; i -= 33, i = (i & 0x22) + (i | 0x22)) {
            r[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return r;
    }

    // Overwrites the buffer with zeros.
    private void wipe(byte[] data) {
        int domain = domainState;
        modeState = (-2 - ~((domain ^ 0x58) + ((domain & 0x58) << 1))) % 128;
        if (data != null) {
            domain += 27;
            modeState = domain % 128;
            if (domain % 2 == 0) {
                int length = data.length;
                ((AuthBuffer) null).superHashCode();
                throw null;
            }
            if (data.length > 0) {
                Arrays.fill(data, (byte) 0);
                domainState = (modeState + 29) % 128;
            }
        }
        int mode = modeState;
        int ored = mode | 0x21;
        int next = (ored << 1) - (~(mode & 0x21) & ored);
        domainState = next % 128;
        if (next % 2 != 0) {
            ((AuthBuffer) null).superHashCode();
            throw null;
        }
    }
}
