package o;

/**
 * The preview output that a PreviewPixelHDRnet transform takes and gives back.
 */
public interface HdrnetPreviewOutput {
}
