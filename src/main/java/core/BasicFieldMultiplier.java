/*
 * Raises the stored field element to the power `factor` by square-and-multiply and writes the
 * result as bytes. `setValue` must be called before `multiply`, because `value` is only set there.
 */
package core;

public class BasicFieldMultiplier  implements FieldMultiplier
{
  private long[] value;

  @Override
  public void multiply(long factor, byte[] result)
  {
    // A `factor` of zero or less skips the loop, so `res` is written out unchanged from
    // `LongFieldMath.one()`.
    long[] res = LongFieldMath.one();
    long f = factor;
    // square-and-multiply over the bits of factor
    if (f > 0)
    {
      long[] aux = new long[2];
      LongFieldMath.copy(value, aux);
      do
      {
        if ((f & 1L) != 0)
        {
          LongFieldMath.multiply(res, aux);
        }
        LongFieldMath.square(aux, aux);
        f >>>= 1;
      } while (f > 0);
    }
    
    LongFieldMath.toBytes(res, result);
  }

  @Override
  public void setValue(byte[] v)
  {
    value = LongFieldMath.fromBytes(v);
  }
}
