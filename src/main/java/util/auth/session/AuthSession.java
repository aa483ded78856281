/*
 * A contract with no state of its own. Every operation except isLoggedIn and clear declares the
 * checked AuthException, so callers must catch or rethrow it.
 */
package util.auth.session;

import java.util.ArrayList;

import util.app.state.AuthException;

/**
 * A session on the secure store: log in, transform and read/write its items.
 */
public interface AuthSession {

    boolean isLoggedIn();

    void authenticate(byte[] id, byte[] password) throws AuthException;

    byte[] transform(byte[] data) throws AuthException;

    ArrayList<byte[]> collectItems() throws AuthException;

    void verify() throws AuthException;

    void store(byte[] data) throws AuthException;

    void save() throws AuthException;

    /**
     * clear declares no exception, so implementations cannot report failures through AuthException
     * here.
     */
    void clear();

    void decryptInto(byte[] id, byte[] buffer, int offset, int length) throws AuthException;

    boolean checkContext() throws AuthException;
}
