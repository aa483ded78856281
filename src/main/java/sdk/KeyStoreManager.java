/*
 * One eagerly built instance holds at most one key, replaced by each store; both methods lock the
 * instance, so threads see each other's writes.
 */
package sdk;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;

import util.error.idp.IdpCodeException;

/**
 * Stand-in for the device's token key store: it keeps the session key in memory for the life of
 * the process.
 */
public final class KeyStoreManager {
    private static final KeyStoreManager INSTANCE = new KeyStoreManager();

    private byte[] key;

    private KeyStoreManager() {
    }

    public static KeyStoreManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean hasKey() {
        return key != null;
    }

    public synchronized void storeKey(byte[] key) throws TokenHardwareKeyStoreException, IdpCodeException {
        // Keeps a copy, so the caller may wipe its own array; a null key throws.
        this.key = key.clone();
    }
}
