package core;

public interface DigestFunction {
  /**
   * Returns the algorithm name.
   */
  public String getAlgorithmName();

  /**
   * Returns the digest size.
   */
  public int getDigestSize();

  public void update(byte[] in, int inOff, int len);

  public int doFinal(byte[] out, int outOff);

  public void reset();
}
