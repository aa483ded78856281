/*
 * Base for selection list items, each of which reports an integer kind. It also holds a shared
 * Marker instance.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelectionItem {

    /**
     * Item kind.
     */
    public abstract int getKind();

    public static final class Marker {

        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Built through the public constructor, with a null DefaultConstructorMarker.
     */
    public static final Marker MARKER = new Marker(null);
}
