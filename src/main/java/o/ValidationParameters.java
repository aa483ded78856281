/*
 * Value holder that pairs bytes with an int code and an extra code, which defaults to -1. The
 * bytes go through ArrayHelper.copy on construction and in getBytes.
 */
package o;

public class ValidationParameters
{
    private byte[] bytes;
    private int code;
    private int extraCode;
    
    public ValidationParameters(final byte[] array, final int n) {
        this(array, n, -1);
    }
    
    public ValidationParameters(final byte[] array, final int n, final int extraCode) {
        this.bytes = ArrayHelper.copy(array);
        this.code = n;
        this.extraCode = extraCode;
    }
    
    /**
     * Equality and hashing use only bytes and code. extraCode is ignored, so instances that differ
     * only there compare equal.
     */
    @Override
    public int hashCode() {
        return this.code ^ ArrayHelper.hash(this.bytes);
    }
    
    public byte[] getBytes() {
        return ArrayHelper.copy(this.bytes);
    }
    
    public int getCode() {
        return this.code;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof ValidationParameters && ((ValidationParameters)o).code == this.code && ArrayHelper.areEqual(this.bytes, ((ValidationParameters)o).bytes);
    }
}
