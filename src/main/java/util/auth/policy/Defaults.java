/*
 * Holds the fixed default context mode, alphabet and layout mode, plus one shared Settings object
 * built from them when the class loads.
 */
package util.auth.policy;

import util.auth.config.Alphabet;
import util.auth.config.AuthLayoutMode;
import util.auth.config.ContextMode;
import o.Settings;

public final class Defaults {

    public static final ContextMode CONTEXT_MODE = ContextMode.DEFAULT;
    public static final Alphabet ALPHABET = Alphabet.DEFAULT;
    public static final AuthLayoutMode AUTH_LAYOUT_MODE = AuthLayoutMode.DEFAULT;
    /** The settings made of the three defaults above. */
    public static final Settings DEFAULT = new Settings(CONTEXT_MODE, ALPHABET, AUTH_LAYOUT_MODE);

}
