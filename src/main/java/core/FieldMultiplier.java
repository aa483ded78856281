package core;

public interface FieldMultiplier {
  public void multiply(long factor, byte[] result);

  /**
   * Sets the element the multiplier works with.
   */
  public void setValue(byte[] value);
}
