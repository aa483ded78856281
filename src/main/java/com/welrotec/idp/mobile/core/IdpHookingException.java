package com.welrotec.idp.mobile.core;

/**
 * An unchecked exception type, thrown when an unexpected behavior is detected in the
 * SDK.
 */
public class IdpHookingException extends IdpRuntimeException {

}
