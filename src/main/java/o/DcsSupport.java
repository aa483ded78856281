/*
 * Validity checks, either for a client and request pair or standalone.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

public interface DcsSupport {
    boolean isValid(DcsClient client, DcsRequest request) throws IdpException;

    boolean isValid() throws IdpException;
}
