/*
 * Hands out one process-wide RandomSource and checks it with a self-test. source() takes the class
 * lock and returns the static source field when it is set, and otherwise the default instance
 * built when the class loads. selfTest draws sampleLength bytes and rejects a sample whose bytes
 * are all equal. verify then draws rounds more samples from the same source into one buffer and
 * compares each with the first through bytesEqual. RandomSourceException is thrown when the sample
 * is uniform or when every later draw matched it.
 */
package util.crypto;

import util.auth.crypto.RandomSource;
import util.core.auth.api.RandomSourceException;

public final class RandomProvider {
    private static RandomSource source;
    /**
     * Starts at 1 and is read by computeRounds during class initialization, so it must stay
     * declared above rounds and sampleLength, because static initializers run in textual order.
     */
    private static int flowCounter = 1;
    private static final int rounds = computeRounds();
    private static final int sampleLength = computeSampleLength();
    private static final RandomSource defaultSource = new SafeSecureRandom();
    /**
     * Has no initializer, so the values that computeRounds and computeSampleLength write during
     * class initialization survive. An initializer here would reset flowState after those writes.
     */
    private static int flowState;

    static {
        int counter = flowCounter;
        // (a & b) + (a | b) equals a + b, so mixed is flowCounter + 61. If flowCounter still holds
        // the 103 left by computeSampleLength, mixed is 164, which is even, so there is no throw
        // and flowState becomes 36.
        int mixed = (counter & 0x3d) + (counter | 0x3d);
        flowState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }

    // Returns the configured source, or the default one when none is set.
    public static RandomSource source() {
        RandomSource result;
        // The same monitor is taken by selfTest, and Java monitors are reentrant, so the calls to
        // source() made inside selfTest do not block.
        synchronized (RandomProvider.class) {
            int state = flowState;
            int low = state & 0x33;
            // ~x is -x - 1, so next reduces to (state & 0x33) + (state | 0x33), which is flowState
            // + 51.
            int next = low - ~(state ^ 0x33 | low) - 1;
            int counter = next % 128;
            flowCounter = counter;
            resolve: {
                if (next % 2 == 0) {
                    RandomSource current = source;
                    try {
                        int trap = 25 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (current != null) {
                        result = source;
                        counter += 119;
                        flowState = counter % 128;
                        break resolve;
                    }
                } else if (source != null) {
                    result = source;
                    counter += 119;
                    flowState = counter % 128;
                    break resolve;
                }
                // Reached only when source is null. The default instance created during class
                // initialization is returned instead, so the result is not null.
                result = defaultSource;
                int lowBits = state & 0x1f;
                int merged = state ^ 0x1f | lowBits;
                // merged is state | 0x1f, and (a ^ b) + ((a & b) << 1) is a + b, so flowCounter
                // becomes (state + 31) % 128.
                flowCounter = ((lowBits ^ merged) + ((merged & lowBits) << 1)) % 128;
            }
            flowState = (flowCounter + 23) % 128;
        }
        return result;
    }

    /**
     * Compares the two arrays first by length and then byte by byte, stopping at the first
     * differing index. Both lengths are read, so a null argument throws NullPointerException.
     */
    private static boolean bytesEqual(byte[] first, byte[] second) {
        int counter = flowCounter;
        int next = counter + 117;
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            int length = first.length;
            int otherLength = second.length;
            ((RandomProvider) null).hashCode();
            throw null;
        }
        int length = first.length;
        int otherLength = second.length;
        boolean fallback = false;
        // A length mismatch ends the comparison before the loop, so the loop never indexes second
        // past its end.
        if (length != otherLength) {
            state += 17;
            flowCounter = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return false;
        }
        counter += 43;
        flowState = counter % 128;
        int index = 0;
        // The bound comes from first only. second was found to have the same length, so each index
        // is in range for it too, and two empty arrays skip the loop.
        while (index < first.length) {
            int current = flowCounter;
            int low = current & 0x5b;
            int mixed = (low + (current ^ 0x5b | low)) % 128;
            flowState = mixed;
            if (first[index] != second[index]) {
                int lowMasked = mixed & 0x75;
                int highMasked = mixed | 0x75;
                int sum = (lowMasked & highMasked) + (lowMasked | highMasked);
                flowCounter = sum % 128;
                return !(sum % 2 != 0 ? true : fallback);
            }
            index++;
            flowState = (((current ^ 0x43 | current & 0x43) << 1) - (current & ~0x43 | ~current & 0x43)) % 128;
        }
        int last = flowCounter;
        int sum = ((last | 0x6f) << 1) - (last ^ 0x6f);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            ((RandomProvider) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Reports whether every byte equals bytes[0]. An empty array skips the loop, so bytes[0] is
     * never read for it.
     */
    private static boolean allBytesEqual(byte[] bytes) {
        int state = flowState;
        int doubled = (state ^ 7 | state & 7) << 1;
        int negated = -(state & ~7 | ~state & 7);
        int counter = flowCounter = ((doubled & negated) + (negated | doubled)) % 128;
        int length = bytes.length;
        flowState = (counter + 43) % 128;
        int index = 0;
        while (index < length) {
            int current = flowState;
            int next = current + 11;
            int nextCounter = next % 128;
            flowCounter = nextCounter;
            // Both arms of the conditional make the same comparison, so the parity of next does
            // not change the outcome.
            if (next % 2 == 0 ? bytes[index] != bytes[0] : bytes[index] != bytes[0]) {
                int low = nextCounter & 0x45;
                flowState = (((nextCounter ^ 0x45 | low) << 1) - (~low & (nextCounter | 0x45))) % 128;
                return false;
            }
            // 2 * (a | b) - (a ^ b) is a + b, so this is index + 2 - 1, a step of one. From 0 it
            // gives (2 << 1) - 2 - 1 = 1.
            index = ((index | 2) << 1) - (index ^ 2) - 1;
            current += 107;
            flowCounter = current % 128;
        }
        int tail = flowState;
        int doubledTail = (tail ^ 0x31 | tail & 0x31) << 1;
        int negatedTail = -(tail & ~0x31 | ~tail & 0x31);
        int sum = (doubledTail ^ negatedTail) + ((negatedTail & doubledTail) << 1);
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            ((RandomProvider) null).hashCode();
            throw null;
        }
        return true;
    }

    // Returns true when every new sample from the source repeats the given bytes.
    private static boolean verify(byte[] sample) {
        int state = flowState;
        flowCounter = ((state & 0x61) + (state | 0x61)) % 128;
        // The buffer has the same length as the sample drawn by selfTest, so bytesEqual reaches
        // the byte comparison instead of stopping at the length check.
        byte[] buffer = new byte[sampleLength];
        // Fetched once, so every round draws from the same RandomSource object.
        RandomSource random = source();
        int state2 = flowState;
        int low = state2 & 0x17;
        int merged = -(-(state2 ^ 0x17 | low));
        flowCounter = ((low ^ merged) + ((merged & low) << 1)) % 128;
        int round = 0;
        while (round < rounds) {
            int counter = flowCounter;
            int lowBits = counter & 0x69;
            flowState = (lowBits - ~-(-(counter ^ 0x69 | lowBits)) - 1) % 128;
            // Overwrites the same buffer each round. sample is only read, so it stays the
            // reference that every draw is checked against.
            random.nextBytes(buffer);
            if (!bytesEqual(buffer, sample)) {
                int current = flowState;
                flowState = ((flowCounter = ((current & 3) + (current | 3)) % 128) + 59) % 128;
                return false;
            }
            int odd = round & 1;
            int doubled = (round ^ 1 | odd) << 1;
            int negated = -((round | 1) & ~odd);
            // With odd = round & 1, this reduces to 2 * (round | 1) - (round ^ 1), which is round
            // + 1. Round 0 gives 2 - 1 = 1 and round 1 gives 2 - 0 = 2, which ends the loop when
            // rounds is 2.
            round = ((doubled | negated) << 1) - (negated ^ doubled);
            int current = flowState;
            int toggled = current & ~0x1d | ~current & 0x1d;
            int shifted = (current & 0x1d) << 1;
            flowCounter = ((toggled ^ shifted) + ((shifted & toggled) << 1)) % 128;
        }
        int end = flowState;
        int high = end & 0x49;
        int sum = ((end ^ 0x49 | high) << 1) - ((end | 0x49) & ~high);
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return true;
    }

    // Fails when the source yields a uniform sample or keeps repeating the same sample.
    public static void selfTest() throws RandomSourceException {
        // The outer catch passes every throwable, RandomSourceException included, through
        // sneakyThrow unchanged, so callers see the original exception type.
        try {
            // Holds the class lock across every draw and comparison. The nested source() calls
            // re-enter the same monitor.
            synchronized (RandomProvider.class) {
                int counter = flowCounter;
                int low = counter & 0x71;
                int merged = -(-(counter ^ 0x71 | low));
                int next = (low & merged) + (merged | low);
                flowState = next % 128;
                check: {
                    byte[] sample;
                    if (next % 2 != 0) {
                        sample = new byte[sampleLength];
                        source().nextBytes(sample);
                        boolean uniform = allBytesEqual(sample);
                        try {
                            int trap = 34 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (uniform) {
                            break check;
                        }
                    } else {
                        // Each branch draws sampleLength bytes into a fresh array and tests it
                        // with allBytesEqual.
                        sample = new byte[sampleLength];
                        source().nextBytes(sample);
                        // A sample of identical bytes jumps straight to the RandomSourceException
                        // below, and verify never runs.
                        if (allBytesEqual(sample)) {
                            break check;
                        }
                    }
                    // verify returns true when each later draw equaled this sample, and that also
                    // falls through to the exception. A false result leads into the block below.
                    if (!verify(sample)) {
                        int state = flowState;
                        int toggled = state ^ 0xf;
                        int doubled = (state & 0xf | toggled) << 1;
                        int negated = -toggled;
                        int sum = (doubled & negated) + (doubled | negated);
                        flowCounter = sum % 128;
                        Throwable error;
                        try {
                            if (sum % 2 != 0) {
                                return;
                            }
                            try {
                                ((RandomProvider) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        throw error;
                    }
                }
                throw new RandomSourceException(RandomMessages.SELF_TEST_FAILED);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fixes rounds at 2 whatever the counters hold. Its only other effect is writing flowState.
     */
    private static int computeRounds() {
        int counter = flowCounter;
        flowState = ((counter ^ 0x71) - ~-(-((counter & 0x71) << 1)) - 1) % 128;
        return 2;
    }

    /**
     * Fixes sampleLength at 5. Of the two writes to flowCounter, only the second, (flowState +
     * 117) % 128, is kept.
     */
    private static int computeSampleLength() {
        int state = flowState;
        flowCounter = ((state & 0x30) + (state | 0x30) - 1) % 128;
        flowCounter = (state + 117) % 128;
        return 5;
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged, and callers with T
     * inferred as unchecked need not declare it. Call sites write throw sneakyThrow(...) so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
