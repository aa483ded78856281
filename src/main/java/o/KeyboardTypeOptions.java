/*
 * Pairs a Compose keyboard type with a KeyboardOptions built once for it and reused. Two shared
 * instances are created when the class loads, one for number-password and one for password
 * keyboards. The static getNumberPassword and its Companion mirror both return the same
 * number-password instance.
 */
package o;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardTypeOptions {
    private final KeyboardOptions options;
    private final int keyboardType;
    public static final Companion Companion = new Companion(null);
    private static final KeyboardTypeOptions NUMBER_PASSWORD
            = new KeyboardTypeOptions(KeyboardType.Companion.getNumberPassword_PjHm6EE());
    private static final KeyboardTypeOptions PASSWORD = new KeyboardTypeOptions(KeyboardType.Companion.getPassword_PjHm6EE());

    public static final KeyboardTypeOptions getNumberPassword() {
        return NUMBER_PASSWORD;
    }

    /**
     * Private, so instances come only from the static constants. The raw int is kept for toString,
     * and the options get the given type plus the Done IME action.
     */
    private KeyboardTypeOptions(int i) {
        keyboardType = i;
        int done_eUduSuo = ImeAction.Companion.getDone_eUduSuo();
        this.options = new KeyboardOptions(0, Boolean.valueOf(false), i, done_eUduSuo, null, null, null, 113, null);
    }

    public final KeyboardOptions getOptions() {
        return options;
    }

    /**
     * Delegates to KeyboardType's helper, so the text is that type's own name for the stored int.
     */
    public String toString() {
        return KeyboardType.toString_impl(keyboardType);
    }

    /**
     * Lets Kotlin-style callers reach the shared instance through Companion. The marker
     * constructor just forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KeyboardTypeOptions getNumberPassword() {
            return KeyboardTypeOptions.getNumberPassword();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

}
