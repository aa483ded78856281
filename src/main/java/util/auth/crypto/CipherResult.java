/*
 * Pairs a byte array with a CompletionListener; KeyWrapper.wrap returns one.
 */
package util.auth.crypto;

public interface CipherResult
{
	CompletionListener getListener ();

	byte [] getBytes ();
}
