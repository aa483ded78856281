/*
 * Interface for a boolean PIN check and a PIN change, both declared to throw IdpAuthException.
 */
package o;

import com.welrotec.idp.mobile.authentication.IdpAuthException;

public interface PinValidator {
    boolean checkPin(String session) throws IdpAuthException;

    void changePin(String mtan) throws IdpAuthException;
}
