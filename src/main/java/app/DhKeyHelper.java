/*
 * Produces Diffie-Hellman style key values from group parameters. It draws a random private
 * exponent and computes the matching public value, generator^private mod prime. Each private
 * candidate is redrawn until its non-adjacent-form weight reaches a quarter of the target bit
 * length.
 */
package app;

import java.math.BigInteger;
import java.security.SecureRandom;

class DhKeyHelper {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    static final DhKeyHelper INSTANCE = new DhKeyHelper();
    private static final BigInteger TWO = BigInteger.valueOf(2);

    BigInteger computePublic(DhParameters params, BigInteger privateValue) {
        return params.getGenerator().modPow(privateValue, params.getPrime());
    }

    private DhKeyHelper() {
    }

    BigInteger generatePrivate(DhParameters params, SecureRandom secureRandom) {
        int length = params.getPrivateValueLength();
        if (length != 0) {
            // Retry until the candidate has a large enough NAF weight
            while (true) {
                // Setting the top bit makes the value exactly length bits long. For example,
                // length 256 then needs a NAF weight of at least 64.
                BigInteger candidate = RandomNumbers.randomBits(length, secureRandom).setBit(length - 1);
                if (NafUtil.getNafWeight(candidate) >= length >>> 2) {
                    return candidate;
                }
            }
        } else {
            BigInteger min = TWO;
            int minLength = params.getMinimumLength();
            if (minLength != 0) {
                // A minimum length of n raises the lower bound to 2^(n-1); for example, 160 gives
                // 2^159. With no minimum length the bound stays 2.
                min = ONE.shiftLeft(minLength - 1);
            }
            BigInteger order = params.getOrder();
            if (order == null) {
                // Without an order the prime bounds the range instead, and max is that bound minus
                // 2.
                order = params.getPrime();
            }
            BigInteger max = order.subtract(TWO);
            int bitLength = max.bitLength();
            // Retry until the candidate has a large enough NAF weight
            while (true) {
                BigInteger candidate = RandomNumbers.randomInRange(min, max, secureRandom);
                if (NafUtil.getNafWeight(candidate) >= bitLength >>> 2) {
                    return candidate;
                }
            }
        }
    }
}
