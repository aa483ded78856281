/*
 * Holds a settings object and a session. Both are checked for null through the runtime checks
 * before being stored.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewPair {
    private static final DefaultConstructorMarker companion = new DefaultConstructorMarker(null);
    private final RuntimeSettings primary;
    private final SuspendingSession secondary;

    static final class DefaultConstructorMarker {
        private DefaultConstructorMarker() {
        }

        /**
         * Delegates to the private constructor, which lets the static field build an instance by
         * passing a null argument.
         */
        public DefaultConstructorMarker(DefaultArgsMarker marker) {
            this();
        }
    }

    public ViewPair(RuntimeSettings settings, SuspendingSession session) {
        RuntimeChecks.checkNotNullParameter(settings, "");
        RuntimeChecks.checkNotNullParameter(session, "");
        this.primary = settings;
        this.secondary = session;
    }
}
