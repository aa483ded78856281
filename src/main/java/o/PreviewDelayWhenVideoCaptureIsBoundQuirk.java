package o;

import java.math.BigInteger;

public class PreviewDelayWhenVideoCaptureIsBoundQuirk extends ElGamalKeyParameters {

  private BigInteger value;

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof PreviewDelayWhenVideoCaptureIsBoundQuirk)) {
      return false;
    }

    PreviewDelayWhenVideoCaptureIsBoundQuirk otherIdentifier
        = (PreviewDelayWhenVideoCaptureIsBoundQuirk) other;
    return otherIdentifier.getValue().equals(value)
        && super.equals(other);
  }

  @Override
  public int hashCode() {
    return value.hashCode() ^ super.hashCode();
  }

  public BigInteger getValue() {
    return value;
  }

  public PreviewDelayWhenVideoCaptureIsBoundQuirk(BigInteger value,
      ElGamalParameters identifierWriter) {
    super(false, identifierWriter);
    this.value = value;
  }
}
