package o;

public interface ProcessingCaptureSession1<T> {

  void onResponse(
      ProcessingCaptureSessionCaptureCallbackAdapter<T> call,
      compareIntersectingRanges<T> response);

  void onFailure(
      ProcessingCaptureSessionCaptureCallbackAdapter<T> call, Throwable t);
}
