/*
 * Hands out a new DsFormattingBuilder on each get call and offers a static helper that finds a
 * static three-long method by reflection, caches it in ReflectionCache under a fixed key and calls
 * it to produce a char. The lookup runs only on a cache miss; later calls reuse the stored Method.
 */
package com.welrotec.idp.mobile.otp.dsformatting;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.FormattingSource;

import util.auth.cipher.reflect.ReflectionCache;

/**
 * Creates {@link DsFormattingBuilder} instances for a formatting source.
 */
public class DsFormattingService {

    /* Encoded data of the reflectively looked-up method name */
    private static final byte[] NAME_DATA = {55, 6, 115, -18};
    private static final int RESERVED;

    static {
        RESERVED = 34;
    }

    public static DsFormattingService create(final FormattingSource source) {
        return new DsFormattingService(source);
    }

    private DsFormattingService(final FormattingSource source) {
    }

    private DsFormattingService() {
    }

    /**
     * Gets a new formatting builder.
     *
     * @return the builder
     */
    public DsFormattingBuilder get() {
        return build();
    }

    private DsFormattingBuilder build() {
        return new DsFormattingBuilder();
    }

    // Looks up the target method once, caches it and invokes it with the three values
    public static char resolveChar(long first, long second, long third) {
        try {
            try {
                Object[] args = new Object[3];
                args[2] = third;
                args[1] = second;
                args[0] = first;
                // A cache hit skips the class and name resolution below.
                Object method = ReflectionCache.cache.get(-336520069);
                if (method == null) {
                    // The platform calls give fixed inputs: getMirror leaves '0' unchanged (48 -
                    // 29 = 19), packed position 0L is a group so getPackedPositionChild gives -1
                    // and the key is 0, and zero quarter-seconds convert to 0.0 degrees, giving
                    // 238.
                    int classIndex = AndroidCharacter.getMirror('0') - 29;
                    char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class target = (Class) ReflectionCache.valueOf(classIndex, classKey,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 238);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                    method = target.getMethod((String) name[0], long.class, long.class, long.class);
                    ReflectionCache.cache.put(-336520069, method);
                }
                // A null receiver means the target must be static; the returned Character is
                // unboxed to char.
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is rethrown to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from NAME_DATA into out[0]
    private static void decodeName(short length, int start, int base, Object[] out) {
        int value = 111 - base * 3;
        int lastIndex = length * 3;
        int dataIndex = 3 - start * 2;
        byte[] data = DsFormattingService.NAME_DATA;
        // Builds length*3+1 bytes: the first is derived from base, and each later one subtracts
        // the next NAME_DATA entry, starting at index 4 - start*2.
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (data == null) {
            index = 0;
            value = dataIndex + -lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == lastIndex) {
                // This String constructor uses the given high byte for every char, so each byte
                // becomes one Latin-1 char.
                out[0] = new String(bytes, 0);
                return;
            }
            dataIndex++;
            byte step = data[dataIndex];
            index = next;
            value += -step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and checked exceptions escape without a
        // throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
