/*
 * Final subclass of ResourceManagerInternalInflateDelegate that adds no members of its own.
 */
package o;

public final class ResourceManagerInternalAsldcInflateDelegate extends ResourceManagerInternalInflateDelegate {
}
