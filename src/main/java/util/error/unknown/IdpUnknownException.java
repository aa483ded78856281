/*
 * Runtime exception adding nothing to IdpRuntimeException, built through its no-argument
 * constructor.
 */
package util.error.unknown;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

public class IdpUnknownException extends IdpRuntimeException
{
}
