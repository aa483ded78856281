package app;

/**
 * The base of the comparison helpers; it declares nothing of its own.
 */
public class ComparisonsBase {
}
