/*
 * Seven outcomes: NO_ERROR for success and one constant for each failure kind listed.
 */
package util.auth.crypto;

/**
 * Outcome of a key-exchange response, one per status the server answers with.
 */
public enum KeyEntry {
    NO_ERROR,
    INVALID_PUBLIC_KEY,
    INVALID_REQUEST,
    INVALID_SESSION_IDENTIFIER,
    INVALID_TIMESTAMP,
    UNSUPPORTED_VERSION,
    SERVER_ERROR
}
