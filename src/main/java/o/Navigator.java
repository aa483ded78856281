/*
 * A single query; implementations decide what counts as busy.
 */
package o;

/** The screen's navigation, asked whether it is already moving to another screen. */
public interface Navigator {
    boolean isBusy();
}
