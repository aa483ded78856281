/*
 * Stores a copy of the seed; setting null clears it.
 */
package sdk;

/**
 * Holds the seed that the session was initialised with.
 */
public final class SeedStore {
    private byte[] seed;

    public synchronized void setSeed(byte[] seed) {
        this.seed = seed == null ? null : seed.clone();
    }
}
