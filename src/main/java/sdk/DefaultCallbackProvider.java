/*
 * Holds exactly one of two inputs: a provider built from the password manager access has error
 * null, and one built from the IdpCodeException has the access null, so testing error tells the
 * two cases apart.
 */
package sdk;

import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import util.error.idp.IdpCodeException;

/**
 * The callback provider of a session: built on the password manager access, or, when that
 * failed, on the error that stopped it.
 */
public class DefaultCallbackProvider implements CallbackProvider {
    private final PasswordManagerAccess passwordManager;
    private final IdpCodeException error;

    public DefaultCallbackProvider(PasswordManagerAccess passwordManager) throws PasswordManagerException, IdpCodeException {
        this.passwordManager = passwordManager;
        this.error = null;
    }

    public DefaultCallbackProvider(IdpCodeException error) {
        this.passwordManager = null;
        this.error = error;
    }
}
