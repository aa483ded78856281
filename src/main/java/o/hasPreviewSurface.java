package o;

/**
 * Adds nothing to ParametersUpdater.
 */
public class hasPreviewSurface extends ParametersUpdater {
}
