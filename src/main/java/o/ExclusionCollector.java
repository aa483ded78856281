/*
 * Collects the values of an auth settings result into a caller-supplied set and then reports that
 * set to a handler. valueOf reads the AuthMode list of the AuthSettings it receives. When the list
 * has entries, each entry's valueOf string is added to the set and the set is passed to a handler
 * obtained from rejectedExecution; a false answer triggers a relationship-validation call. When
 * the list is null or empty, the constructor flag alone decides whether the handler's no-argument
 * callback runs. The set is the creator's own, and the collector only adds to it.
 */
package o;

import java.util.Set;

import util.app.state.AuthSettings;
import util.app.state.StringPair;
import util.app.state.AuthException;
import util.app.model.state.ResultCallback;
import util.app.state.ObjectList;

/**
 * Receives the target set and the fallback flag once, at construction, and keeps both in final
 * fields.
 */
class ExclusionCollector implements ResultCallback {
    private static int extraCallback = 1;
    private static int onActivityResized;
    final Set onActivityLayout;
    final boolean ICustomTabsCallback;

    ExclusionCollector(Set set, boolean z) {
        this.onActivityLayout = set;
        this.ICustomTabsCallback = z;
    }

    @Override // util.app.model.state.ResultCallback
    public void valueOf(Object obj) {
        // The arithmetic on the static counters only updates internal state.
        int i = onActivityResized;
        int i2 = i ^ 35;
        int i3 = -(-((i & 35) << 1));
        extraCallback = ((i2 & i3) + (i3 | i2)) % 128;
        // The argument is cast without a check, so a result that is not an AuthSettings makes this
        // line throw ClassCastException.
        ObjectList<StringPair> entries = ((AuthSettings) obj).AuthMode;
        done: {
            empty: {
                // A null list and an empty one both leave the labelled block and reach the flag
                // check below, so only a non-empty list is collected.
                if (entries != null) {
                    int i4 = onActivityResized;
                    int i5 = i4 & 45;
                    int i6 = i5 - ~(-(-((i4 ^ 45) | i5))) - 1;
                    extraCallback = i6 % 128;
                    if (i6 % 2 == 0) {
                        int size = entries.AuthInput();
                        int trap = 93 / 0;
                        if (size <= 0) {
                            break empty;
                        }
                    } else if (entries.AuthInput() <= 0) {
                        break empty;
                    }
                    int i7 = (extraCallback + 121) % 128;
                    onActivityResized = i7;
                    extraCallback = (((i7 & ~81) | (~i7 & 81)) + ((i7 & 81) << 1)) % 128;
                    int i8 = 0;
                    while (i8 < entries.AuthInput()) {
                        int i9 = onActivityResized;
                        extraCallback = ((i9 & 75) + (i9 | 75)) % 128;
                        this.onActivityLayout.add(entries.AuthMode(i8).valueOf);
                        // Together with the next line this moves the index forward by one. From 0,
                        // subtracting 49 gives -49; the next step then adds 50, because doubling
                        // (a | b) and subtracting (a ^ b) equals a + b, giving 1.
                        i8 -= 49;
                        i8 = ((i8 | 50) << 1) - (i8 ^ 50);
                        int i10 = onActivityResized;
                        extraCallback = ((i10 & 81) + (i10 | 81)) % 128;
                    }
                    // The handler is fetched again here rather than stored. Only a false result
                    // from its set check leads to the validation call below.
                    if (!((MediaSessionCompatApi21Callback) rejectedExecution.onActivityLayout(new Object[0], 252306164, -252306162, (int) System.currentTimeMillis())).extraCallbackWithResult(this.onActivityLayout)) {
                        int i11 = extraCallback;
                        int i12 = (i11 & 22) + (i11 | 22) - 1;
                        onActivityResized = i12 % 128;
                        if (i12 % 2 != 0) {
                            CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.onRelationshipValidationResult();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.onRelationshipValidationResult();
                    }
                    int i13 = extraCallback;
                    int i14 = i13 & 117;
                    int i15 = (i13 ^ 117) | i14;
                    onActivityResized = ((i14 & i15) + (i15 | i14)) % 128;
                    // Skips the flag branch, so a non-empty list never triggers the no-argument
                    // handler call.
                    break done;
                }
            }
            // Reached only for a null or empty list. With the flag false, the method ends without
            // calling any handler.
            if (this.ICustomTabsCallback) {
                int i16 = onActivityResized;
                int i17 = i16 & 63;
                extraCallback = ((((i16 ^ 63) | i17) << 1) - ((i16 | 63) & ~i17)) % 128;
                ((MediaSessionCompatApi21Callback) rejectedExecution.onActivityLayout(new Object[0], 252306164, -252306162, (int) System.currentTimeMillis())).extraCallbackWithResult();
                int i18 = extraCallback;
                onActivityResized = ((i18 ^ 95) + ((i18 & 95) << 1)) % 128;
            }
        }
        int i19 = onActivityResized;
        int i20 = (i19 | 33) << 1;
        int i21 = -(i19 ^ 33);
        extraCallback = ((i20 ^ i21) + ((i21 & i20) << 1)) % 128;
    }

    /**
     * An AuthException leaves the set and the handler untouched; only a static integer is updated.
     */
    @Override // util.app.model.state.ResultCallback
    public void values(AuthException exception) {
        int i = extraCallback;
        int i2 = i ^ 47;
        onActivityResized = ((((i & 47) | i2) << 1) - i2) % 128;
    }
}
