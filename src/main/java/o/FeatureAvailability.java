/*
 * Reduces a feature check to one boolean answer from its implementer.
 */
package o;

/** Whether the feature a screen offers can be used right now. */
public interface FeatureAvailability {
    boolean isAvailable();
}
