/*
 * Holds no state; its empty @Inject constructor lets the injector create it without dependencies.
 */
package o;

import javax.inject.Inject;

/**
 * Handed to the hidden registry class that AppModule.provideRegistry builds; the project holds no
 * member of it that the app calls.
 */
public class ActiveRegistry {
    @Inject
    public ActiveRegistry() {
    }
}
