/*
 * Picks the DelayProvider once, at class load, and returns it every time after. It uses the main
 * dispatcher only when the system flag is on and that dispatcher supports delays. Otherwise it
 * uses the default executor.
 */
package o;

public final class MainDispatcherHolder {
    /**
     * Read one time. The flag is off unless the system property turns it on.
     */
    private static final boolean useMainDelay = SystemProps.readFlag("kotlinx.coroutines.main.delay", false);
    private static final DelayProvider dispatcher = createDispatcher();

    public static final DelayProvider getDispatcher() {
        return dispatcher;
    }

    private static final DelayProvider createDispatcher() {
        if (!useMainDelay) {
            return (DelayProvider) DefaultExecutorHolder.INSTANCE;
        }
        MainDispatcher mainDispatcher = DispatcherRegistry.getMain();
        // A main dispatcher that is missing, or one that does not implement DelayProvider, falls
        // back to the default executor.
        if (MainDispatcherChecks.isMissing(mainDispatcher) || !(mainDispatcher instanceof DelayProvider)) {
            return (DelayProvider) DefaultExecutorHolder.INSTANCE;
        }
        return (DelayProvider) mainDispatcher;
    }
}
