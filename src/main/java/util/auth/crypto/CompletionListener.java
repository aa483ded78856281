/*
 * A single-method callback; KeyWrapper obtains instances from SecureSessionHandler.createListener.
 */
package util.auth.crypto;

public interface CompletionListener
{
	void onComplete ();
}
