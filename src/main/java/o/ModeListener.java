/*
 * Immutable holder for a token view of any type and an AppCompanion. The constructor sets both
 * once without null checks, and plain getters read them back.
 */
package o;

/** Registered on AppMode by AppModule: ties the token view and the app companion to the app's mode. */
public final class ModeListener {
    private final Object tokenView;
    private final AppCompanion appCompanion;

    public ModeListener(Object tokenView, AppCompanion appCompanion) {
        this.tokenView = tokenView;
        this.appCompanion = appCompanion;
    }

    public Object getTokenView() {
        return tokenView;
    }

    public AppCompanion getAppCompanion() {
        return appCompanion;
    }
}
