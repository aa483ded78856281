package util.crypto;

import java.util.concurrent.atomic.AtomicLong;
import util.auth.crypto.CompletionListener;
import util.auth.crypto.CryptoException;
import util.auth.crypto.RandomSource;

/**
 * Manages the cryptographic state for nonce-based encryption/decryption.
 * <p>
 * NonceCipher handles the XOR masking of keys with random values and
 * counter management. Keys are kept masked in memory and cleared in
 * {@link #onComplete()}.
 */
class NonceCipher implements CompletionListener {
    
    // Lengths and constants
    private static final int COUNTER_LENGTH = counterLength();
    private static final int NONCE_LENGTH = nonceLength();
    /**
     * This is 2^32 - 2, the largest value that gets used before the counter wraps. The next value,
     * 4294967295, is never encoded; it triggers a wrap instead.
     */
    private static final long MAX_COUNTER = maxCounter();

    // Configuration and state
    private final int mode;
    private final AtomicLong counter;

    // Counter and nonce storage
    private byte[] counterBytes;
    private final byte[] nonce;

    // Key material (masked for memory protection)
    private byte[] firstMasked;   // First key, masked with random value
    private byte[] thirdCopy;     // Random masking value for first key
    private byte[] secondMasked;  // Second key, masked with random value
    private byte[] fourthCopy;    // Random masking value for second key

    /**
     * Creates a new object for the specified mode.
     *
     * @param mode The operational mode (1 or 2)
     * @throws CryptoException If the mode is invalid
     */
    NonceCipher(int mode) throws CryptoException {
        // The mode is checked before the key lengths are looked up, so the lookups only ever
        // receive mode 1 or 2.
        if (mode != 1 && mode != 2)
            throw new CryptoException(AuthMessages.INVALID_MODE);

        this.mode = mode;
        this.counter = new AtomicLong(0);
        this.counterBytes = new byte[COUNTER_LENGTH];
        this.nonce = new byte[NONCE_LENGTH];
        // These placeholder buffers stay all-zero until setKeys or initialize replaces them. They
        // are sized per mode so that onComplete always has arrays to wipe.
        this.firstMasked = new byte[AuthResultLookup.firstKeyLength(mode)];
        this.thirdCopy = new byte[AuthResultLookup.firstKeyLength(mode)];
        this.secondMasked = new byte[AuthResultLookup.secondKeyLength(mode)];
        this.fourthCopy = new byte[AuthResultLookup.secondKeyLength(mode)];
    }

    /**
     * Clears the masked keys and their masking values.
     */
    @Override
    public void onComplete() {
        XorCipher.wipe(firstMasked);
        XorCipher.wipe(thirdCopy);
        XorCipher.wipe(secondMasked);
        XorCipher.wipe(fourthCopy);
    }

    /**
     * Sets the cryptographic keys and masks them for memory protection.
     *
     * The keys are masked with the given random values using XOR to provide
     * in-memory protection.
     *
     * @param secret1    The first key
     * @param secret2    The second key
     * @param secret3    Random value used to mask the first key
     * @param secret4    Random value used to mask the second key
     * @throws IllegalArgumentException If any required parameter is null or has incorrect length
     */
    void setKeys(byte[] secret1, byte[] secret2, byte[] secret3, byte[] secret4) {
        if (secret1 == null || secret2 == null || secret3 == null || secret4 == null) {
            throw new IllegalArgumentException(AuthMessages.NULL_KEY);
        }
        // Each mask must be exactly as long as the key it covers, so that XOR-ing again recovers
        // every byte of the key.
        if (secret3.length != secret1.length || secret4.length != secret2.length) {
            throw new IllegalArgumentException(AuthMessages.KEY_LENGTH_MISMATCH);
        }

        // Store random masking values and mask the keys with them
        thirdCopy = secret3.clone();
        // The key is stored only in masked form. The plain key exists again only as the array
        // returned by unmaskFirst or unmaskSecond.
        firstMasked = XorCipher.xor(secret1, secret3);
        fourthCopy = secret4.clone();
        secondMasked = XorCipher.xor(secret2, secret4);
    }

    /**
     * Retrieves the unmasked second key.
     *
     * @return The unmasked second key
     */
    byte[] unmaskSecond() {
        // XOR with the same mask undoes the masking: (k ^ m) ^ m = k.
        return XorCipher.xor(secondMasked, fourthCopy);
    }

    /**
     * Retrieves the unmasked first key.
     *
     * @return The unmasked first key
     */
    byte[] unmaskFirst() {
        return XorCipher.xor(firstMasked, thirdCopy);
    }

    /**
     * Advances the counter and generates a new nonce if necessary.
     */
    void advanceCounter() {
        // getAndIncrement hands out each counter value to a single caller. The returned
        // pre-increment value is the one encoded below.
        long currentCounter = counter.getAndIncrement();
        // Check for counter overflow
        if (currentCounter > MAX_COUNTER) {
            // Set to 1 and create new nonce to prevent counter reuse
            counter.set(1L);
            // On wrap, the stored counter restarts at 1 while this call uses 0. A counter of 0 is
            // what forces a fresh nonce below, so a counter value never repeats under the same
            // nonce. For example, an old value of 4294967295 becomes 0, and the next call gets 1.
            currentCounter = 0;
        }
        // Regenerate nonce if counter is 0
        if (currentCounter == 0) {
            // This fills the existing nonce array in place, so a reference obtained earlier from
            // getNonce sees the new bytes.
            RandomProvider.source().nextBytes(nonce);
        }
        // Convert counter to a big-endian byte array
        byte b1 = (byte) ((currentCounter >> 24) & 0xFF);
        byte b2 = (byte) ((currentCounter >> 16) & 0xFF);
        byte b3 = (byte) ((currentCounter >> 8) & 0xFF);
        byte b4 = (byte) (currentCounter & 0xFF);

        // Only the low 32 bits are encoded, which is safe because the wrap above keeps values at
        // or below 4294967294. For example, 258 becomes 00 00 01 02.
        counterBytes = new byte[]{b1, b2, b3, b4};
    }

    /**
     * Initializes the object with fresh random keys.
     *
     * This method generates new random keys and masks, then stores
     * the masked keys.
     *
     * @throws CryptoException On failure
     */
    void initialize() throws CryptoException {
        RandomSource rng = RandomProvider.source();
        byte[] k = new byte[AuthResultLookup.firstKeyLength(mode)];           // First key buffer
        byte[] k1 = new byte[AuthResultLookup.firstKeyLength(mode)];          // First random mask buffer
        byte[] key2 = new byte[AuthResultLookup.secondKeyLength(mode)];       // Second key buffer
        byte[] k2 = new byte[AuthResultLookup.secondKeyLength(mode)];         // Second random mask buffer

        // Generate fresh random values for all key material
        rng.nextBytes(k);
        rng.nextBytes(k1);
        rng.nextBytes(key2);
        rng.nextBytes(k2);

        // Store the masked keys
        setKeys(k, key2, k1, k2);

        // Clear the temporary buffers
        XorCipher.wipe(k);
        // setKeys holds its own clones of the masks, so wiping these temporaries leaves the stored
        // material intact.
        XorCipher.wipe(k1);
        XorCipher.wipe(key2);
        XorCipher.wipe(k2);
    }

    /**
     * Returns the operational mode of this object.
     *
     * @return The mode
     */
    int getMode() {
        return mode;
    }

    /**
     * Returns the current nonce.
     *
     * The nonce is regenerated whenever the counter wraps.
     *
     * @return The current nonce bytes
     */
    byte[] getNonce() {
        return nonce;
    }

    /**
     * Returns the current counter as a byte array.
     *
     * @return The current counter in big-endian format
     */
    byte[] getCounterBytes() {
        return counterBytes;
    }

    /**
     * Returns the counter length.
     *
     * @return The counter length
     */
    int getCounterLength() {
        return COUNTER_LENGTH;
    }

    /**
     * Returns the counter length.
     *
     * @return The counter length in bytes
     */
    private static int counterLength() {
        return 4;
    }

    /**
     * Returns the nonce length.
     * @return The nonce length in bytes
     */
    private static int nonceLength() {
        return 4;
    }

    /**
     * Returns the maximum counter value.
     * @return Maximum counter value before overflow
     */
    private static long maxCounter() {
        return 4294967294L;
    }
}
