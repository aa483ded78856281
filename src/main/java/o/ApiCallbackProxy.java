/*
 * Declares a proxy with state queries, a reset, and installation of two ApiTargetCallback
 * instances; each of these may throw PasswordManagerException.
 */
package o;

import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

public interface ApiCallbackProxy {
    boolean isActive() throws PasswordManagerException;

    boolean isReady() throws PasswordManagerException;

    void reset() throws PasswordManagerException;

    void setCallbacks(ApiTargetCallback first, ApiTargetCallback second) throws PasswordManagerException;
}
