/*
 * Package-private constant text; as a compile-time constant, it is inlined where it is used.
 */
package util.crypto;

/**
 * Error messages of the random source.
 */
final class RandomMessages {
    static final String SELF_TEST_FAILED = "Random source failed its self test";

    private RandomMessages() {
    }
}
