/*
 * Two session flags that the user list reads; implementations decide their values.
 */
package o;

/** What the user list needs to know about the app's session: multi-user support and a new enrolment. */
public interface UserSelectionConfig {
    boolean isMultiUser();

    boolean isNewEnrolment();
}
