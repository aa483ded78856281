package core;

import java.security.SecureRandom;

public interface RandomSourceFactory {
  /**
   * Returns a {@link SecureRandom} to use.
   */
  public SecureRandom getRandom();
}
