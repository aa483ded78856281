/*
 * Resolves a key by asking the given dispatcher to look up the StoreKey fixed at construction.
 */
package o;

public class StoreKeyResolver implements KeyResolver {

    private final StoreKey storeKey;

    public StoreKeyResolver(final StoreKey storeKey) {
        this.storeKey = storeKey;
    }

    @Override
    public String resolve(final KeyDispatcher dispatcher) {
        return dispatcher.lookup(storeKey);
    }
}
