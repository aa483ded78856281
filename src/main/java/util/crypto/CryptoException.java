/*
 * Checked exception that AesGcmCipher throws when the cipher fails, carrying the cause.
 */
package util.crypto;

public class CryptoException extends Exception {
  public CryptoException() {
  }

  public CryptoException(String msg, Throwable e) {
    super(msg, e);
  }
}
