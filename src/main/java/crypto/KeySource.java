/*
 * A single-method source of KeyMaterial. getKey may fail with network, storage, password-manager,
 * device-fingerprint, provisioning or code exceptions, which callers must handle or declare.
 */
package crypto;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;
import o.KeyMaterial;

import util.error.idp.IdpCodeException;

public interface KeySource
{
    KeyMaterial getKey()
            throws IdpNetworkException, IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpProvisioningException, IdpCodeException;
}
