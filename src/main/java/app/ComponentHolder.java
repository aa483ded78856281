/*
 * Lets code fetch a screen's dependency-injection component without knowing its type.
 */
package app;

/** A screen that holds its DI component. */
public interface ComponentHolder {
    Object component();
}
