/*
 * Holds the three authentication settings that are fixed when the object is built: the context
 * mode, the alphabet and the layout mode. Each getter returns its value as it was given, and the
 * constructor does no null checks.
 */
package o;

import util.auth.config.Alphabet;
import util.auth.config.AuthLayoutMode;
import util.auth.config.ContextMode;

/** The authentication settings that the app starts with: context mode, alphabet and layout mode. */
public final class Settings {
    private final ContextMode contextMode;
    private final Alphabet alphabet;
    private final AuthLayoutMode authLayoutMode;

    public Settings(ContextMode contextMode, Alphabet alphabet, AuthLayoutMode authLayoutMode) {
        this.contextMode = contextMode;
        this.alphabet = alphabet;
        this.authLayoutMode = authLayoutMode;
    }

    public ContextMode getContextMode() {
        return contextMode;
    }

    public Alphabet getAlphabet() {
        return alphabet;
    }

    public AuthLayoutMode getAuthLayoutMode() {
        return authLayoutMode;
    }
}
