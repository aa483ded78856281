// Stand-in for the Tealium SDK (not served here): the type only; the stand-in keeps no consent state.
package com.tealium.internal.data;

public class UserConsentPreferences {
}
