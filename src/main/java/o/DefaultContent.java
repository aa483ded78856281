/*
 * Has no state or methods of its own; the Inject constructor lets the injector create it with no
 * arguments.
 */
package o;

import javax.inject.Inject;

/** Handed to AppMode by DataModule; the project holds no member of it that the app calls. */
public class DefaultContent {
    @Inject
    public DefaultContent() {
    }
}
