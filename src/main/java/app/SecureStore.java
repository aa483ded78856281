/*
 * Declares lookup of stored secure items by a string, either through an ItemLoader with
 * ItemOptions or together with a byte array. Both return the SecureItem subtype the caller asks
 * for, and only the loader form can also fail with IdpNetworkException.
 */
package app;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

public abstract interface SecureStore
  extends SecureComponent
{
  public abstract <T extends SecureItem> T retrieve(String paramString, ItemLoader paramItemLoader, ItemOptions paramItemOptions)
    throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpNetworkException;
  
  public abstract <T extends SecureItem> T retrieve(String paramString, byte[] paramArrayOfByte)
    throws IdpStorageException, PasswordManagerException, DeviceFingerprintException;
}
