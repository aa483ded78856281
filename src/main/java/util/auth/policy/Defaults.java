package util.auth.policy;

import util.auth.config.Alphabet;
import util.auth.config.AuthLayoutMode;
import util.auth.config.ContextMode;

public final class Defaults {

    public static final ContextMode CONTEXT_MODE = ContextMode.DEFAULT;
    public static final Alphabet ALPHABET = Alphabet.DEFAULT;
    public static final AuthLayoutMode AUTH_LAYOUT_MODE = AuthLayoutMode.DEFAULT;

}
