package o;

/**
 * The resource manager hooks that ResourceManagerInternalResourceManagerHooks hands out.
 */
public interface ResourceManagerHooks {
}
