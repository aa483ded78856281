package o;

public interface PreviewPixelHDRnetQuirk {

  void setKey(byte[] key);

  public void encryptBlock(byte[] block);

}
