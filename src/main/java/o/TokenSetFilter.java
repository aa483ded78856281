/*
 * Implements the handler interface that is used after set collection: its set check answers false,
 * and its no-argument callback only updates static integers.
 */
package o;

import java.util.Set;

class TokenSetFilter implements MediaSessionCompatApi21Callback {
    private static int ICustomTabsCallback = 1;
    private static int onActivityResized;

    @Override // o.MediaSessionCompatApi21Callback
    public boolean extraCallbackWithResult(Set<String> set) {
        // Only the static counters change; the set is never inspected.
        int i = onActivityResized;
        ICustomTabsCallback = (-2 - ~(i + 88)) % 128;
        int i2 = i & 83;
        int i3 = -(-((i ^ 83) | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        ICustomTabsCallback = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 24 / 0;
        }
        // A false result here is what leads ExclusionCollector to call
        // onRelationshipValidationResult, when this is the handler it receives.
        return false;
    }

    @Override // o.MediaSessionCompatApi21Callback
    public void extraCallbackWithResult() {
        int i = ICustomTabsCallback;
        int i2 = i & 59;
        int i3 = (i ^ 59) | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        onActivityResized = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
