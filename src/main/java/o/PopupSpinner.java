/*
 * Spinner popup that only adds a no-argument constructor to its base class.
 */
package o;

class PopupSpinner extends SpinnerPopupBase {
   public PopupSpinner() {
   }
}
