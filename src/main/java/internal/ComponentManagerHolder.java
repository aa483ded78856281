/*
 * The component is returned as Object, so callers cast it to the injector interface they need.
 */
package internal;

/** A class that holds a generated DI component, made on first request. */
public interface ComponentManagerHolder {
    Object getGeneratedComponent();
}
