/*
 * Adds the two back targets that CreateAliasPresenter chooses between to the alias view.
 */
package app;

/**
 * The alias screen of the enrolment: after the name it goes on to the country, and back leaves the
 * enrolment for the main screen or the user manager.
 */
public interface CreateAliasView extends AliasView {
    void navigateToMain();

    void navigateToUserManager();
}
