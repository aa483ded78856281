package o;

/**
 * The parameters that a ResolutionValue keeps beside its two numbers.
 */
public interface RotationParameters {
}
