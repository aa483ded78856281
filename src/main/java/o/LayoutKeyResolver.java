/*
 * Resolves a holder's key by returning the holder's own key unchanged.
 */
package o;

public class LayoutKeyResolver implements KeyResolver {
    @Override // o.KeyResolver
    public String resolveKey(KeyHolder registryowner) {
        return registryowner.getKey();
    }
}
