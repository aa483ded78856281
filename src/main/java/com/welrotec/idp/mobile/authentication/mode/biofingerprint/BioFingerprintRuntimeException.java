package com.welrotec.idp.mobile.authentication.mode.biofingerprint;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

/**
 * An unchecked exception type for the bio fingerprint authentication.
 */
@Deprecated
public class BioFingerprintRuntimeException extends IdpRuntimeException {

}
