/*
 * Answers one query chosen by code + offset: a sum of 1, for example code 0 and offset 1, returns
 * false; any other sum throws IllegalArgumentException.
 */
package sdk;

/**
 * Stand-in for the SDK's key store check; selector 1 asks whether the key store is unavailable.
 * The in-memory KeyStoreManager is always available.
 */
public final class KeyStoreSupport {

    private KeyStoreSupport() {
    }

    public static Object dispatch(Object[] args, int code, int offset, int time) {
        if (code + offset == 1) {
            return false;
        }
        throw new IllegalArgumentException("unknown key store call " + (code + offset));
    }
}
