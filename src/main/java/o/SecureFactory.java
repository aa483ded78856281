package o;

import javax.inject.Inject;

/**
 * Stand-in: the app-wide factory injected into the PIN screens, which wraps entered PINs in
 * secure objects. Its wrap(...) and createSecurePin(...) members are still to be added, once the
 * SecureWrapper / SecurePin / PinCallback types they use exist in the tree.
 */
public class SecureFactory {
    @Inject
    public SecureFactory() {
    }
}
