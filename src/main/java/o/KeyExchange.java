package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.MixedHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class KeyExchange
{
    /*
     * Checks the signature (x0, x1) over the message x with the current key.
     */
    public boolean verify(final byte[] x, final BigInteger x0, final BigInteger x1)
    {
        final int state = KeyExchange.flowToggle + 61;
        KeyExchange.flowState = state % 128;
        final SigningParameters a0;
        final BigInteger t0;
        final BigInteger digest;
        final BigInteger lowerBound;
        if (state % 2 != 0)
        {
            a0 = this.processor.getParameters();
            t0 = a0.getOrder();
            digest = this.toFixedBigInteger(t0, x);
            lowerBound = BigInteger.valueOf(1L);
            if (lowerBound.compareTo(x0) >= 0)
            {
                return false;
            }
        }
        else
        {
            a0 = this.processor.getParameters();
            t0 = a0.getOrder();
            digest = this.toFixedBigInteger(t0, x);
            lowerBound = BigInteger.valueOf(0L);
            if (lowerBound.compareTo(x0) >= 0)
            {
                return false;
            }
        }
        KeyExchange.flowToggle = (KeyExchange.flowState + 61) % 128;
        if (t0.compareTo(x0) <= 0 || lowerBound.compareTo(x1) >= 0 || t0.compareTo(x1) <= 0)
        {
            return false;
        }
        final BigInteger inverse = ModularArithmetic.inverse(t0, x1);
        final BigInteger mod = digest.multiply(inverse).mod(t0);
        final BigInteger mod2 = x0.multiply(inverse).mod(t0);
        final BigInteger modulus = a0.getModulus();
        return a0.getGenerator().modPow(mod, modulus).multiply(((PublicSigningKey)this.processor).getPublicValue().modPow(mod2, modulus)).mod(modulus).mod(t0).equals(x0);
    }

    public void setup(final boolean b, final KeyParameters parameters)
    {
        SecureRandom secureRandom;
        if (b)
        {
            final int state = KeyExchange.flowToggle + 71;
            KeyExchange.flowState = state % 128;
            if (state % 2 != 0)
            {
                final int unreachable = 27 / 0;
            }
            if (parameters instanceof KeyParametersWithRandom)
            {
                final KeyParametersWithRandom withRandom = (KeyParametersWithRandom)parameters;
                this.processor = (PrivateSigningKey)withRandom.getKey();
                secureRandom = withRandom.getRandom();
                final int next = KeyExchange.flowState + 27;
                KeyExchange.flowToggle = next % 128;
            }
            else
            {
                this.processor = (PrivateSigningKey)parameters;
                secureRandom = null;
            }
        }
        else
        {
            this.processor = (PublicSigningKey)parameters;
            secureRandom = null;
        }
        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final byte shift = (byte)((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 51);
        final Object[] decoded = new Object[1];
        decode(3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), shift, "\u0001\u0003\u360f", decoded);
        CryptoServices.checkProperties(ServiceProperties.forKey(((String)decoded[0]).intern(), this.processor, b));
        this.random = this.createRandom(b && !this.capability.providesOwnRandom(), secureRandom);
        KeyExchange.flowToggle = (KeyExchange.flowState + 9) % 128;
    }

    /*
     * Returns the random source to use, or null when none is needed.
     */
    protected SecureRandom createRandom(final boolean b, final SecureRandom secureRandom)
    {
        final int state = KeyExchange.flowState + 113;
        int next = state % 128;
        KeyExchange.flowToggle = next;
        if (state % 2 == 0)
        {
            throw null;
        }
        if (b)
        {
            next += 23;
            KeyExchange.flowState = next % 128;
            final Object[] args = { secureRandom };
            if (next % 2 != 0)
            {
                final SecureRandom discarded = (SecureRandom)CryptoServices.dispatch(args, 1694232521, -1694232521, (int)System.currentTimeMillis());
                throw null;
            }
            return (SecureRandom)CryptoServices.dispatch(args, 1694232521, -1694232521, (int)System.currentTimeMillis());
        }
        next += 65;
        KeyExchange.flowState = next % 128;
        return null;
    }

    private BigInteger toFixedBigInteger(BigInteger value, byte[] input) {
        KeyExchange.flowState = (KeyExchange.flowToggle + 9) % 128;
        if (value.bitLength() >= input.length * 8) {
            return new BigInteger(1, input);
        } else {
            byte[] trunc = new byte[value.bitLength() / 8];
            System.arraycopy(input, 0, trunc, 0, trunc.length);
            BigInteger result = new BigInteger(1, trunc);
            int temp = KeyExchange.flowState + 13;
            KeyExchange.flowToggle = temp % 128;
            if (temp % 2 == 0) {
                throw null;
            }
            return result;
        }
    }

    /*
     * Decodes an obfuscated string of the given length into out[0].
     */
    private static void decode(int length, byte shift, String str, Object[] out) {
        try {
            int state = (decodeState + 101) % 128;
            decodeToggle = state;
            char[] data;
            if (str != null) {
                state += 97;
                decodeState = state % 128;
                if (state % 2 != 0) {
                    data = str.toCharArray();
                    int unreachable = 98 / 0;
                } else {
                    data = str.toCharArray();
                }
            } else {
                data = null;
            }
            MixedHolder holder = new MixedHolder();
            char[] table = KeyExchange.alphabet;
            if (table != null) {
                decodeToggle = (decodeState + 53) % 128;
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char value;
                    try {
                        Object[] args = {(int) entry};
                        Object method = ReflectionCache.cache.get(-722118885);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(17 - android.os.Process.getGidForName(""),
                                    (char) KeyEvent.keyCodeFromString(""), Drawable.resolveOpacity(0, 0) + 220);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildKey(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-722118885, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                table = converted;
            }
            char width;
            try {
                Object[] args = {(int) KeyExchange.ch};
                Object method = ReflectionCache.cache.get(-722118885);
                if (method == null) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int classId = 19 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                    char classKey = (char) KeyEvent.keyCodeFromString("");
                    float complex = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                            (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 220);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    buildKey(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-722118885, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int count;
            if (length % 2 != 0) {
                int next = decodeToggle + 111;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    count = length + 28;
                    output[count] = (char) (data[count] >> shift);
                } else {
                    count = length - 1;
                    output[count] = (char) (data[count] - shift);
                }
            } else {
                count = length;
            }
            if (count > 1) {
                holder.index = 0;
                while (holder.index < count) {
                    holder.first = data[holder.index];
                    holder.second = data[holder.index + 1];
                    if (holder.first == holder.second) {
                        output[holder.index] = (char) (holder.first - shift);
                        output[holder.index + 1] = (char) (holder.second - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = {holder, holder, (int) width, holder, holder, (int) width,
                                    holder, holder, (int) width, holder, holder, (int) width, holder};
                            Object method = ReflectionCache.cache.get(-684481978);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 19,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        73 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("v", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-684481978, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (column == holder.secondColumn) {
                            int position;
                            try {
                                Object[] args = {holder, holder, (int) width, (int) width, holder, holder,
                                        (int) width, (int) width, holder, (int) width, holder};
                                Object method = ReflectionCache.cache.get(-386043874);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17,
                                            (char) KeyEvent.getDeadChar(0, 0), 19 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("w", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.cache.put(-386043874, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondRow = holder.secondRow;
                            int secondColumn = holder.secondColumn;
                            output[holder.index] = table[position];
                            output[holder.index + 1] = table[secondRow * width + secondColumn];
                        } else if (holder.firstRow == holder.secondRow) {
                            holder.firstColumn = (holder.firstColumn + width - 1) % width;
                            holder.secondColumn = (holder.secondColumn + width - 1) % width;
                            int firstRow = holder.firstRow;
                            int firstColumn = holder.firstColumn;
                            int secondRow = holder.secondRow;
                            int secondColumn = holder.secondColumn;
                            output[holder.index] = table[firstRow * width + firstColumn];
                            output[holder.index + 1] = table[secondRow * width + secondColumn];
                        } else {
                            int firstRow = holder.firstRow;
                            int secondColumn = holder.secondColumn;
                            int secondRow = holder.secondRow;
                            int firstColumn = holder.firstColumn;
                            output[holder.index] = table[firstRow * width + secondColumn];
                            output[holder.index + 1] = table[secondRow * width + firstColumn];
                        }
                    }
                    holder.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initTables()
    {
        keyBytes = new byte[] { 0x3A, 0x70, (byte) 0xB9, 0x0B };
        initialCounter = 157;
    }

    /*
     * Builds a name from the byte table into returnStr[0].
     */
    private static void buildKey(int sequenceNum, int offset, int length, Object[] returnStr) {
        byte[] keyBytes = KeyExchange.keyBytes;
        int value = offset * 3 + 112;
        int position = 3 - sequenceNum * 3;
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        if (keyBytes == null) {
            value = position + last;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                returnStr[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = keyBytes[position] + value;
            index++;
        }
    }

    private SigningKey processor;
    private final SignerCapability capability = new DefaultSignerCapability();
    private SecureRandom random;

    private static int initialCounter;
    private static byte[] keyBytes;

    private static int decodeState;
    private static int decodeToggle;
    private static int flowState;
    private static int flowToggle;
    private static char[] alphabet;
    private static char ch;

    static {
        initTables();
        KeyExchange.decodeState = 0;
        KeyExchange.decodeToggle = 1;
        KeyExchange.flowState = 0;
        KeyExchange.flowToggle = 1;

        KeyExchange.alphabet = new char[] { '\ue4bc', '\ud174', '\ud166', '\ud163' };

        KeyExchange.ch = '\ue4bf';
    }
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
            throws T
    {
        throw (T) thrown;
    }
}
