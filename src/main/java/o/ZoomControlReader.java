/*
 * Declares a reader with eight operations that return an int, a byte, an int array or a byte
 * array. Seven of them declare the same four checked exceptions, and readRawBytes declares only
 * IdpException, so callers must catch what each method lists.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import util.error.idp.IdpCodeException;

public interface ZoomControlReader {
    int computeNext() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;

    byte describeContents() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;

    int[] getNextValue() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;

    byte[] readBytes() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;

    byte[] readRawBytes() throws IdpException;

    byte init() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;

    int interpret() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;

    int readResolve() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException;
}
