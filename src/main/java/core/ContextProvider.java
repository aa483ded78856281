/*
 * Reads the application's static instance on every call instead of caching it, so a caller sees
 * whatever that field holds at the moment of the call.
 */
package core;

import android.content.Context;

import com.cydalia.mobiletoken.view.BaseBankApplication;

/**
 * The application context, for the SDK code that cannot get one: the application's static hook
 * (BaseBankApplication.instance), set in its onCreate. The SDK hands it to
 * {@link util.auth.session.SecureStore#init(Context)}.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return BaseBankApplication.instance;
    }
}
