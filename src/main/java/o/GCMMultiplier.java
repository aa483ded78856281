/*
 * Declares a key setter and one operation on a byte array that returns nothing.
 */
package o;

public interface GCMMultiplier {

  void setKey(byte[] key);

  public void encryptBlock(byte[] block);

}
