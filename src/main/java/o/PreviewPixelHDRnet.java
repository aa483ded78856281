package o;

public interface PreviewPixelHDRnet {

  onAePrecaptureStarted transform(onAePrecaptureStarted hdrnetPreviewOutput);

}
