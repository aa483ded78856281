/*
 * Gives a single shared entry point that checks a global state before handing each request to
 * MediaBrowserCompatConnectionCallback. The state is read through
 * ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().
 * get() and transformBitmapWithSize() need its onActivityResized() flag, which the code reports as
 * "Controller not initialized". The other methods accept either extraCallback() or
 * extraCallbackWithResult(), reported as "Not authorized for Ozone". When the check fails, each
 * method throws IllegalStateException instead of delegating.
 */
package o;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class OzoneAccess {
    /**
     * Only instance, because the constructor is private.
     */
    public static final OzoneAccess INSTANCE = new OzoneAccess();

    private OzoneAccess() {
    }

    public final ITrustedWebActivityCallbackStubProxy get(MediaBrowserCompatConnectionCallbackStubApi21 controller) {
        // Rejects a null controller before any state is read.
        Intrinsics.checkNotNullParameter(controller, "");
        if (ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().onActivityResized()) {
            ITrustedWebActivityCallbackStubProxy asseting = MediaBrowserCompatConnectionCallback.ICustomTabsCallback(controller);
            // Kotlin null check on the delegate's result, so callers never receive null from this
            // method.
            Intrinsics.checkNotNullExpressionValue(asseting, "");
            return asseting;
        }
        throw new IllegalStateException("Controller not initialized".toString());
    }

    public final ITrustedWebActivityCallbackStubProxy getAuthorized(MediaBrowserCompatConnectionCallbackStubApi21 controller) {
        Intrinsics.checkNotNullParameter(controller, "");
        // Either of the two flags allows the call, and the chain is evaluated again on each call,
        // so the result follows the current global state.
        if (ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().extraCallback() || ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().extraCallbackWithResult()) {
            ITrustedWebActivityCallbackStubProxy asseting = MediaBrowserCompatConnectionCallback.onActivityLayout(controller);
            Intrinsics.checkNotNullExpressionValue(asseting, "");
            return asseting;
        }
        throw new IllegalStateException("Not authorized for Ozone".toString());
    }

    public final ITrustedWebActivityCallbackStubProxy getWithProxy(MediaBrowserCompatConnectionCallbackStubApi21 controller, ITrustedWebActivityCallbackStubProxy proxy) {
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNullParameter(proxy, "");
        if (ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().extraCallback() || ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().extraCallbackWithResult()) {
            // Two-argument overload that passes the caller's proxy through with the controller.
            ITrustedWebActivityCallbackStubProxy asseting = MediaBrowserCompatConnectionCallback.ICustomTabsCallback(controller, proxy);
            Intrinsics.checkNotNullExpressionValue(asseting, "");
            return asseting;
        }
        throw new IllegalStateException("Not authorized for Ozone".toString());
    }

    public final Bitmap transformBitmap(Bitmap bitmap) {
        if (ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().extraCallback() || ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().extraCallbackWithResult()) {
            // The bitmap parameter itself is not null-checked here, but the cropped result is.
            Bitmap asseting = MediaBrowserCompatConnectionCallback.cropCardBitmap(bitmap);
            Intrinsics.checkNotNullExpressionValue(asseting, "");
            return asseting;
        }
        throw new IllegalStateException("Not authorized for Ozone".toString());
    }

    public final Bitmap transformBitmapWithSize(Bitmap cropping, int targetWidth) {
        Intrinsics.checkNotNullParameter(cropping, "");
        if (ITrustedWebActivityCallbackDefault.extraCallbackWithResult.onActivityResized().onActivityLayout().onActivityResized()) {
            // Returned directly, with no null check on the result, unlike the other methods.
            return MediaBrowserCompatConnectionCallback.rotateCard(cropping, targetWidth);
        }
        throw new IllegalStateException("Controller not initialized".toString());
    }
}
