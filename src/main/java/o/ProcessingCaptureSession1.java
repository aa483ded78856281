package o;

public interface ProcessingCaptureSession1<T> {

  void onResponse(
      ProcessingCaptureSessionCaptureCallbackAdapter<T> call,
      retrofit2.Response<T> response);

  void onFailure(
      ProcessingCaptureSessionCaptureCallbackAdapter<T> call, Throwable t);
}
