package o;

import java.io.IOException;

public interface ProcessingCaptureSessionCaptureCallbackAdapter<T> extends Cloneable {

  retrofit2.Response<T> execute() throws IOException;

  void enqueue(ProcessingCaptureSession1<T> callback);

  void cancel();

  boolean isCanceled();

  ProcessingCaptureSessionCaptureCallbackAdapter<T> clone();

  okhttp3.Request request();

}
