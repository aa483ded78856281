/*
 * Maps a debuggable flag to one of two isSamsungJ7PrimeApi27Above constants, taking the first when
 * the flag is true.
 */
package app;

class ModeSelector {
    static isSamsungJ7PrimeApi27Above select(boolean isDebuggable) {
        if (isDebuggable) {
            return isSamsungJ7PrimeApi27Above.ICustomTabsCallback;
        }
        return isSamsungJ7PrimeApi27Above.onRelationshipValidationResult;
    }
}
