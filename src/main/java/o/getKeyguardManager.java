/*
 * Writer over an OutputStream that has each element write itself back into this writer. Elements
 * of either array kind are written with flag true, while a single element keeps the caller's flag.
 * setCryptoObject elements first go through onMessageChannelReady(), and onActivityResized()
 * returns this writer unchanged.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

class getKeyguardManager extends BrowserActionsFallbackMenuAdapterViewHolderItem {
    @Override // o.BrowserActionsFallbackMenuAdapterViewHolderItem
    getKeyguardManager onActivityResized() {
        return this;
    }

    getKeyguardManager(OutputStream outputStream) {
        super(outputStream);
    }

    @Override // o.BrowserActionsFallbackMenuAdapterViewHolderItem
    void extraCallback(getFingerprintCancellationSignal[] signals) throws IOException {
        // An empty array writes nothing.
        for (getFingerprintCancellationSignal signal : signals) {
            signal.onActivityLayout().ICustomTabsCallback(this, true);
        }
    }

    @Override // o.BrowserActionsFallbackMenuAdapterViewHolderItem
    void ICustomTabsCallback(getFingerprintCancellationSignal signal, boolean flag) throws IOException {
        signal.onActivityLayout().ICustomTabsCallback(this, flag);
    }

    @Override // o.BrowserActionsFallbackMenuAdapterViewHolderItem
    void onActivityResized(setCryptoObject[] objects) throws IOException {
        for (setCryptoObject object : objects) {
            object.onMessageChannelReady().onActivityLayout().ICustomTabsCallback(this, true);
        }
    }
}
