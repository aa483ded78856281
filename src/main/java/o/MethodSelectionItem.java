/*
 * Abstract root for method-selection list items, whose subclasses report their kind only through
 * extraCallback(); one instance of the nested class extraCallbackWithResult is held in the static
 * field of the same name.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for the method-selection items. Each subclass returns a fixed type code from extraCallback:
 * 1 for a method item, 2 for a title item.
 */
public abstract class MethodSelectionItem {
    public static final extraCallbackWithResult extraCallbackWithResult = new extraCallbackWithResult(null);

    public abstract int extraCallback();

    public static final class extraCallbackWithResult {
        private extraCallbackWithResult() {
        }

        /**
         * Public entry that just delegates to the private constructor. The argument is ignored.
         */
        public extraCallbackWithResult(DefaultConstructorMarker emojiCompatConfigurationView) {
            this();
        }
    }
}
