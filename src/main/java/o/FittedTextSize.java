/*
 * Subclass of TextSizeHelper that adds only an empty public constructor.
 */
package o;

class FittedTextSize extends TextSizeHelper {
  public FittedTextSize() {
  }
}
