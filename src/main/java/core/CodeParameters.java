package core;

public class CodeParameters implements ParameterSet {
  public CodeParameters(int m, int t) {
    this(m, t, null);
 }

  public CodeParameters() {
    this(11, 50);
 }

  /**
   * @param m the exponent of n = 2^m, between 1 and 32
   * @param t at most n
   * @param source optional source, may be null
   */
  public CodeParameters(int m, int t, ParameterSource source) {
    super();
    if (m < 1) {
      throw new IllegalArgumentException("m must be positive");
    }
    if (m > 32) {
      throw new IllegalArgumentException("m is too large");
    }
    this.m = m;
    this.n = 1L << m;
    
    if (t < 0) {
      throw new IllegalArgumentException("t must be positive");
    }
    if (t > n) {
      throw new IllegalArgumentException("t must be less than n = 2^m");
    }
    this.t = t;
    degree = FieldPolynomials.forDegree(m);
    purpose = source;
 }

  private int m;
  private long n;
  private int t;

  private int degree;
  private ParameterSource purpose;
}
