/*
 * One HTTP call: execute runs it and blocks, enqueue reports to a RetrofitCallback, and clone
 * gives a fresh copy.
 */
package o;

import java.io.IOException;

public interface RetrofitCall<T> extends Cloneable {

  retrofit2.Response<T> execute() throws IOException;

  void enqueue(RetrofitCallback<T> callback);

  void cancel();

  boolean isCanceled();

  RetrofitCall<T> clone();

  okhttp3.Request request();

}
