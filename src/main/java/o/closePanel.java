/*
 * Holds one public static, non-final String set to a class name in package o.
 */
package o;

public final class closePanel
{
  public static String extraCallbackWithResult = "o.checkCloseActionMenu";
}
