/*
 * Keeps one token's authentication modes as booleans in a private preferences file shared by all
 * tokens, each key prefixed by the token name: for a token main the keys are main.setup and
 * main.fingerprint. setup must come first: enable throws until it has run, and canUse answers
 * false without it even when a mode key is set. disable removes the mode's key whatever the setup
 * state. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package sdk.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrotec.idp.mobile.core.IdpException;

import o.ActivationCallback;

/**
 * Stand-in for the token SDK's view of one user's token (the SDK itself is not held): whether the
 * token is set up for more than one authentication mode, and which modes it can be unlocked with.
 * The state is kept per token name in the app's private preferences.
 */
public class Session {
    private static final String PREFS_NAME = "StoreAuthModes";

    private final SharedPreferences prefs;
    private final String tokenName;

    public Session(Context context, String tokenName) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.tokenName = tokenName;
    }

    /** Whether the token is set up for modes beside its PIN. */
    public boolean isActivated() {
        return prefs.getBoolean(tokenName + ".setup", false);
    }

    public void setup(ActivationCallback callback) throws IdpException {
        prefs.edit().putBoolean(tokenName + ".setup", true).apply();
    }

    public boolean canUse(AuthToken mode) throws IdpException {
        return isActivated() && prefs.getBoolean(key(mode), false);
    }

    /** Adds the mode; the token must be set up first. */
    public void enable(AuthToken mode, ActivationCallback callback) throws IdpException {
        if (!isActivated()) {
            throw new IllegalStateException("The token " + tokenName + " is not set up for " + mode);
        }
        prefs.edit().putBoolean(key(mode), true).apply();
    }

    public void disable(AuthToken mode) throws IdpException {
        prefs.edit().remove(key(mode)).apply();
    }

    private String key(AuthToken mode) {
        return tokenName + "." + mode.getName();
    }
}
