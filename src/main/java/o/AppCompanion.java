/*
 * An empty class whose @Inject constructor lets the DI graph build it with no dependencies.
 */
package o;

import javax.inject.Inject;

/**
 * Handed to the hidden registry class and to ModeListener; the project holds no member of it that
 * the app calls.
 */
public class AppCompanion {
    @Inject
    public AppCompanion() {
    }
}
