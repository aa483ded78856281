/*
 * Supplies a set of strings through its single method.
 */
package o;

import java.util.Set;

public interface NavigationEventProvider {
    Set<String> onNavigationEvent();
}
