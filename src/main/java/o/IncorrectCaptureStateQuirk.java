package o;

import java.math.BigInteger;

public class IncorrectCaptureStateQuirk implements CipherInitParameters
{
    private int kind;
    private BigInteger xValue;
    private BigInteger yValue;
    
    @Override
    public int hashCode() {
        return (this.xValue().hashCode() ^ this.yValue().hashCode()) + this.kind;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof IncorrectCaptureStateQuirk)) {
            return false;
        }
        final IncorrectCaptureStateQuirk k = (IncorrectCaptureStateQuirk)o;
        return k.xValue().equals(this.xValue) && k.yValue().equals(this.yValue) && k.kind() == this.kind;
    }
    
    public int kind() {
        return this.kind;
    }
    
    public BigInteger yValue() {
        return this.yValue;
    }
    
    public BigInteger xValue() {
        return this.xValue;
    }
    
    public IncorrectCaptureStateQuirk(final BigInteger xValue, final BigInteger yValue) {
        this(xValue, yValue, 0);
    }
    
    public IncorrectCaptureStateQuirk(final BigInteger xValue, final BigInteger yValue, final int kind) {
        this.yValue = yValue;
        this.xValue = xValue;
        this.kind = kind;
    }
}
