package common;

import com.cydalia.mobiletoken.settings.view.UserSettingsFragment;

/**
 * Receives a {@link UserSettingsFragment}.
 */
public interface UserSettingsCallback {
    /**
     * @param view The user settings fragment.
     */
    void onResult(UserSettingsFragment view);
}
