package com.cydalia.mobiletoken.accessibility.blockaccessibility;

/**
 * Recorded as a non-fatal crash report each time a blocked accessibility service is found.
 */
public class AccessibilityBlockNonFatalException extends Exception {
}
