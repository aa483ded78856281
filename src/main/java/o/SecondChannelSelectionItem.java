/*
 * Serves as the common base for rows in a second-channel selection list; each subclass reports a
 * fixed int item type.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SecondChannelSelectionItem {
    public static final Companion Companion = new Companion(null);

    public abstract int getItemType();

    /**
     * Has no members beyond its constructors, so it only serves as a holder object.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
