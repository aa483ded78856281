/*
 * Declares a single-method contract that maps one HdrnetPreviewOutput to another.
 */
package o;

public interface PreviewPixelHDRnet {

  HdrnetPreviewOutput transform(HdrnetPreviewOutput hdrnetPreviewOutput);

}
