/*
 * Thin static forwards to BouncyCastle's GCMUtil on two-long elements: copy and square write into
 * z, multiply writes the product back into x, and toBytes fills z from x.
 */
package core;

import org.bouncycastle.crypto.modes.gcm.GCMUtil;

/**
 * GF(2^128) arithmetic on two-long elements for BasicFieldMultiplier, handed on to
 * BouncyCastle's GCMUtil.
 */
final class LongFieldMath {
    private LongFieldMath() {
    }

    static long[] one() {
        return GCMUtil.oneAsLongs();
    }

    static void copy(long[] x, long[] z) {
        GCMUtil.copy(x, z);
    }

    static void multiply(long[] x, long[] y) {
        GCMUtil.multiply(x, y);
    }

    static void square(long[] x, long[] z) {
        GCMUtil.square(x, z);
    }

    static void toBytes(long[] x, byte[] z) {
        GCMUtil.asBytes(x, z);
    }

    static long[] fromBytes(byte[] x) {
        return GCMUtil.asLongs(x);
    }
}
