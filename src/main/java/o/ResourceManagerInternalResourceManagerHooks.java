package o;

public final class ResourceManagerInternalResourceManagerHooks {
    private static ResourceManagerHooks instance;

    /**
     * Returns the shared static instance; nothing in this class assigns it.
     */
    public static final ResourceManagerHooks onActivityLayout() {
        return instance;
    }
}
