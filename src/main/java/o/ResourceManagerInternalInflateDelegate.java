package o;

/**
 * Base of the resource manager's inflate delegates (ResourceManagerInternalAsldcInflateDelegate).
 */
public class ResourceManagerInternalInflateDelegate {
}
