/*
 * Job handle that also answers whether it handles a given error and whether it is enabled.
 */
package o;

public interface ResourceTypeFilter extends JobHandle {
    boolean handles(Throwable error);

    boolean isEnabled();
}
