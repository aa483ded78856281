/*
 * The implementing component fills the activity's injected members; the call must come before the
 * activity uses them.
 */
package o;

import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;

public interface LanguageSelectionActivity_GeneratedInjector {
   /**
    * The activity component's entry point that injects LanguageSelectionActivity's fields.
    */
   void injectLanguageSelectionActivity(LanguageSelectionActivity activity);
}
