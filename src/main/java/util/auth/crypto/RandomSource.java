/*
 * A callback that fills the caller's byte array in place.
 */
package util.auth.crypto;

public interface RandomSource
{
	void nextBytes (final byte [] bytes);
}
