package o;

import com.cydalia.mobiletoken.language.view.LanguageSelectionActivity;

public interface LanguageSelectionListener {
   /**
    * Receives the activity that reports the chosen language.
    */
   void onLanguageSelected(LanguageSelectionActivity activity);
}
