/*
 * Start, stop, error and failure callbacks; the last two also carry a Throwable.
 */
package o;

public interface MediaItemListener {
	void onStart(String str);

	void onError(String str, Throwable throwable);

	void onStop(String str);

	void onFailure(String str, Throwable throwable);
}
