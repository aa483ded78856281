/*
 * Shares a single UTF-8 Charset, looked up once by name.
 */
package o;

import java.nio.charset.Charset;

public interface Constants {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
}
