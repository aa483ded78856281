/*
 * Bundles a session, an int and two byte arrays behind getters, with no setters. Both arrays pass
 * through ArrayUtil.copy when stored and again when returned.
 */
package o;

public class InteropConfig implements ConfigParameters {

    private SessionParameters session;
    private byte[] bytesA;
    private int number;
    private byte[] bytesB;

    public byte[] getBytesA() {
        return ArrayUtil.copy(this.bytesA);
    }

    public int getNumber() {
        return this.number;
    }

    public SessionParameters getSession() {
        return this.session;
    }

    public byte[] getBytesB() {
        return ArrayUtil.copy(this.bytesB);
    }

    public InteropConfig(SessionParameters session, int number, byte[] bytesA, byte[] bytesB) {
        this.session = session;
        this.bytesA = ArrayUtil.copy(bytesA);
        this.number = number;
        this.bytesB = ArrayUtil.copy(bytesB);
    }

    public InteropConfig(SessionParameters session, int number, byte[] bytesA) {
        // Leaves bytesB as whatever ArrayUtil.copy returns for null.
        this(session, number, bytesA, (byte[]) null);
    }

}
