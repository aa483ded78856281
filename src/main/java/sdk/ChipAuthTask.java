/*
 * Keeps only the listener from its arguments; execute calls its onError with error -3001 and no
 * further detail on the calling thread, so the report arrives before execute returns.
 */
package sdk;

/**
 * Stand-in for the document-reading SDK's chip authentication, which the project does not hold.
 * PassportReader only starts it once the SDK's licence allows it, which SdkInitializer never
 * does; if it runs, it reports that the authentication is not available.
 */
final class ChipAuthTask implements AuthSession {
    private final AuthListener listener;

    ChipAuthTask(AuthRequest request, AuthListener listener) {
        this.listener = listener;
    }

    void execute() {
        listener.onError(new ReaderError(-3001, "Chip authentication is not available", null));
    }
}
