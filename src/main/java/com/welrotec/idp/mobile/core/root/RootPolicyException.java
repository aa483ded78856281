package com.welrotec.idp.mobile.core.root;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

/**
 * Thrown to indicate a violation of the root policy
 *
 */
public class RootPolicyException extends IdpRuntimeException {
}
