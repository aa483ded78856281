/*
 * Manager for OTP tokens. It fetches a stored token by name using fingerprint data, or provisions
 * a new one from a config and fingerprint policy; provisioning can also fail with a network error.
 */
package o;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

/**
 * The caller's generic type argument chooses the result type, so a mismatch appears as a
 * ClassCastException where the token is used.
 */
public interface OtpTokenManager extends BaseTokenManager {
    <T extends OtpToken> T getToken(String name, byte[] fingerprintData) throws IdpStorageException, PasswordManagerException, DeviceFingerprintException;

    <T extends OtpToken> T createToken(String name, ProvisioningConfig config, FingerprintPolicy policy) throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpNetworkException;
}
