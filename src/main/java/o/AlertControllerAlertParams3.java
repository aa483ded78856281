/*
 * A single-method callback that receives a LanguageFragment.
 */
package o;

import com.cydalia.mobiletoken.language.view.LanguageFragment;

public interface AlertControllerAlertParams3 {
    void ICustomTabsCallback(LanguageFragment languageFragment);
}
