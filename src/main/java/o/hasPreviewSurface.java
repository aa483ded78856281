package o;

/**
 * Adds nothing to updateParameters.
 */
public class hasPreviewSurface extends updateParameters {
}
