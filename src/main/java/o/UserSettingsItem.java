/*
 * Immutable settings row: the user and both biometric flags are set once in the constructor and
 * only read back through getters. UserSettingsView.showUsers receives it among its ListItem
 * values.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/**
 * The user settings card: the user and whether biometrics can be used on this device and are on
 * for the user.
 */
public class UserSettingsItem extends ListItem {
    private final ActiveUser user;
    private final boolean biometricSupported;
    private final boolean biometricEnabled;

    public UserSettingsItem(ActiveUser user, boolean biometricSupported, boolean biometricEnabled) {
        this.user = user;
        this.biometricSupported = biometricSupported;
        this.biometricEnabled = biometricEnabled;
    }

    public ActiveUser getUser() {
        return user;
    }

    public boolean isBiometricSupported() {
        return biometricSupported;
    }

    public boolean isBiometricEnabled() {
        return biometricEnabled;
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 2, whatever its user or flags.
        return 2;
    }
}
