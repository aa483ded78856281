/*
 * AppComponentManager calls create inside its lock on the first request.
 */
package internal;

/** Makes the DI component that an AppComponentManager holds. */
public interface ComponentCreator {
    Object create();
}
