/*
 * Subclass of MenuPopupWindowApi29Impl that adds only a public no-argument constructor.
 */
package o;

class clearSelection
  extends MenuPopupWindowApi29Impl
{
  public clearSelection() {}
}
