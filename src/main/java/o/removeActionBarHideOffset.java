/*
 * Single-method callback that is handed a Locale.
 */
package o;

import java.util.Locale;

public interface removeActionBarHideOffset {
    void ICustomTabsCallback(Locale locale);
}
