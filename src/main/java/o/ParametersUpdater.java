package o;

/**
 * Common base of the parameter updaters (ParametersUpdaterOne/Two/Three, StillCaptureTemplate,
 * hasPreviewSurface).
 */
public class ParametersUpdater {
}
