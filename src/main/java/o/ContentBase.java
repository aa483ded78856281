/*
 * An abstract content state whose only shown subtype is the EmptyContent singleton; the private
 * constructor admits other subclasses only through the marker constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentBase extends ContentState {
    private ContentBase() {
        super(null);
    }

    public static final class EmptyContent extends ContentBase {
        public static final EmptyContent INSTANCE = new EmptyContent();

        private EmptyContent() {
            super(null);
        }
    }

    public ContentBase(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
