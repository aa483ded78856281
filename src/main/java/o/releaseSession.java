/*
 * Extends ECParameterSpec to carry a getZslControl value and a byte array. Equality and hash both
 * rest only on the getZslControl field, so they agree with each other. The byte array is returned
 * only after passing through calculatePreviewSize.ICustomTabsCallback.
 */
package o;

import java.security.spec.ECParameterSpec;

public class releaseSession extends ECParameterSpec {
    private getZslControl extraCallbackWithResult;
    private byte[] onActivityLayout;

    @Override
    public int hashCode() {
        return this.extraCallbackWithResult.hashCode();
    }

    public byte[] ICustomTabsCallback() {
        return calculatePreviewSize.ICustomTabsCallback(this.onActivityLayout);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof releaseSession)) {
            return false;
        }
        return this.extraCallbackWithResult.equals(((releaseSession) obj).extraCallbackWithResult);
    }

    protected releaseSession() {
        super(null, null, null, 0);
    }
}
