/*
 * Extends CurveParams with one more integer, k, which is set once at construction and read through
 * getK.
 */
package o;

public class CurveParamsWithM extends CurveParams
{
    private int k;

    public int getK()
    {
        return this.k;
    }

    public CurveParamsWithM(byte[] a, byte[] b, int cofactor, int k)
    {
        super(a, b, cofactor);
        this.k = k;
    }
}
