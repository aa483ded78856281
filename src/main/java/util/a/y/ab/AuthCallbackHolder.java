/*
 * Lazily builds and then reuses a single AuthCallback instance.
 */
package util.a.y.ab;

import app.AuthCallbackImpl;

public final class AuthCallbackHolder {
    private static AuthCallback callback = null;

    public static AuthCallback getCallback() {
        // The class lock keeps concurrent first calls from creating two instances.
        synchronized (AuthCallbackHolder.class) {
            if (callback == null) {
                callback = new AuthCallbackImpl();
            }
            return callback;
        }
    }
}
