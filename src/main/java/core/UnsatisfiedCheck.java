/*
 * Implements `Check` with `isSatisfied` fixed to return `false`, regardless of any state.
 */
package core;

import java.math.BigInteger;

public class UnsatisfiedCheck  implements Check {
  public UnsatisfiedCheck() {
  }

	@Override
	public boolean isSatisfied() {
		return false;
	}
	

  private static final BigInteger ZERO = BigInteger.valueOf(0L);
}
