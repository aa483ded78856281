package core;

import android.content.Context;

import util.auth.session.SecureStore;

/**
 * The application context that the SDK was started with: the one that
 * {@link SecureStore#init(Context)} keeps.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return SecureStore.getInstance().getContext();
    }
}
