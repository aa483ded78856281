/*
 * The presenter calls navigateToCreatePin with the values it was given in init.
 */
package common;

import o.BaseView;
import o.Country;

/** The instructions shown before the user chooses a PIN; OK leads on to the PIN screen. */
public interface InappInstructionsView extends BaseView {
    void navigateToCreatePin(Country country, boolean inapp);
}
