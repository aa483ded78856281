/*
 * Holds the app's current ActiveUser as a singleton, starting from a demo user, and tracks the
 * chosen language code and whether one was set. setLanguageCode updates both the stored code and
 * the current user. reset clears the flag and rebuilds the demo user.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class ActiveUserStore {
    private ActiveUser activeUser;
    private String languageCode;
    private boolean languageSet;

    @Inject
    public ActiveUserStore() {
        // Must run before createDefaultUser, which reads languageCode when building the demo user.
        this.languageCode = "en";
        this.activeUser = createDefaultUser();
    }

    public final boolean isLanguageSet() {
        return this.languageSet;
    }

    public final void setLanguageCode(String code) {
        String resolved = code;
        if (code == null) {
            resolved = "en";
        }
        this.languageCode = resolved;
        this.languageSet = true;
        this.activeUser.setLanguageCode(code);
    }

    public final void reset() {
        this.languageSet = false;
        // languageCode is not reset, so the new demo user gets the last chosen code rather than
        // "en".
        this.activeUser = createDefaultUser();
    }

    public final ActiveUser getActiveUser() {
        return this.activeUser;
    }

    public final void setActiveUser(ActiveUser activeUser) {
        Intrinsics.checkNotNullParameter(activeUser, "");
        this.activeUser = activeUser;
    }

    private final ActiveUser createDefaultUser() {
        return new ActiveUser("demoName", "demoKey", "demo", "Demo User", this.languageCode, "DEMO", "private", false, false, false);
    }
}
