package o;

public final class ResourceManagerInternalResourceManagerHooks {
    private static put instance;

    public static final put onActivityLayout() {
        return instance;
    }
}
