/*
 * Holds no state; the empty constructor still declares PasswordManagerException, which callers
 * must handle.
 */
package sdk;

import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

/**
 * The password manager access a session opens on first use.
 */
public class DefaultPasswordManagerAccess implements PasswordManagerAccess {

    public DefaultPasswordManagerAccess() throws PasswordManagerException {
    }
}
