/*
 * Receives the outcome of an enqueued RetrofitCall: either a response or a throwable.
 */
package o;

public interface RetrofitCallback<T> {

  void onResponse(
      RetrofitCall<T> call,
      retrofit2.Response<T> response);

  void onFailure(
      RetrofitCall<T> call, Throwable t);
}
