/*
 * Pairs a KeyEntry with a byte array; KeyWrapper.unwrap returns one.
 */
package util.auth.crypto;

public interface KeyHolder
{
	KeyEntry getEntry ();

	byte [] getData ();
}
