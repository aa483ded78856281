/*
 * An abstract base that declares two receive operations. One maps a SessionMessage and
 * SessionContext to a SessionRequest, and the other returns a SessionMessage from a Payload, a
 * String, two byte arrays and a SessionFilter. Both declare the same three checked exceptions.
 */
package o;

import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import util.error.idp.IdpCodeException;
import util.error.checked.CheckedWrapperException;

public abstract class ApiCompatApi29Impl
{
    public abstract SessionRequest receive(final SessionMessage p0, final SessionContext p1) throws CheckedWrapperException, IdpProvisioningException, IdpCodeException;
    
    public abstract SessionMessage receive(final Payload p0, final String p1, final byte[] p2, final byte[] p3, final SessionFilter p4) throws CheckedWrapperException, IdpProvisioningException, IdpCodeException;
}
