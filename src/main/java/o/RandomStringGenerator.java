/*
 * Produces random strings of a fixed length from a SecureRandom, choosing either digits and
 * letters or letters only.
 */
package o;

import java.security.SecureRandom;

public class RandomStringGenerator {

    private static final char[] ALPHABET_MIXED =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

    private static final char[] ALPHABET_LETTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

    private final SecureRandom random = new SecureRandom();

    /**
     * One buffer is shared by both methods; each call overwrites every slot before copying it into
     * a new String, so earlier results are not changed by later calls.
     */
    private final char[] buffer;

    /**
     * Create a generator for strings of the given length.
     */
    public RandomStringGenerator(int length)
    {
        // Zero is allowed and makes both methods return the empty string.
        if (length < 0)
            throw new IllegalArgumentException("negative length");
        this.buffer = new char[length];
    }

    /**
     * Generate a random alphanumeric string.
     */
    public String nextAlphanumeric()
    {
        for (int idx = 0; idx < buffer.length; ++idx)
            buffer[idx] = ALPHABET_MIXED[random.nextInt(ALPHABET_MIXED.length)];
        return new String(buffer);
    }

    /**
     * Generate a random alpha (letter) string.
     */
    public String nextAlphabetic()
    {
        for (int idx = 0; idx < buffer.length; ++idx)
            buffer[idx] = ALPHABET_LETTERS[random.nextInt(ALPHABET_LETTERS.length)];
        return new String(buffer);
    }
}
