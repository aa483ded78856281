/*
 * Abstract base keeping three protected values, oid, ea and ia, which setParameters replaces
 * together.
 */
package o;

public abstract class ParameterHolder {
    protected byte[] oid;
    protected byte[] ea;
    protected int ia;

    public void setParameters(byte[] oid, byte[] ea,int ia) {
        this.oid = oid;
        this.ea = ea;
        this.ia = ia;
    }
}
