package o;

public final class ViewPair {
    private static final ConstructorMarker companion = new ConstructorMarker(null);
    private final RuntimeSettings primary;
    private final SuspendingSession secondary;

    static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultArgsMarker marker) {
            this();
        }
    }

    /**
     * Both arguments are required, and a null one fails the checks before any field is set.
     */
    public ViewPair(RuntimeSettings settings, SuspendingSession session) {
        RuntimeChecks.checkNotNullParameter(settings, "");
        RuntimeChecks.checkNotNullParameter(session, "");
        this.primary = settings;
        this.secondary = session;
    }
}
