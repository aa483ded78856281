/*
 * Builds an Android Path for an animated rectangle with optionally rounded corners, centred on an
 * animated position. The constructor reads the name, a hidden flag and three animated values
 * (position, size, corner radius) from the rating argument. It registers all three with the rated
 * layer and passes itself to each of them. buildPath rebuilds only after extraCallbackWithResult()
 * clears the cache flag and invalidates the drawable. extraCallback(contents, ...) gathers
 * simultaneous trim-style contents into asBinder, which is applied to each rebuilt path, and picks
 * up a fallback rounded-corner value from getCallbacks contents.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class unregisterCallbackMessenger implements onChildrenLoaded.onActivityLayout, addSubscription, getCallback {
    /**
     * Reused for every rebuild and returned directly, so callers receive the same Path object each
     * time.
     */
    private final Path onMinimized = new Path();
    /**
     * Scratch bounds for each corner arc, reused to avoid allocating per corner.
     */
    private final RectF onNavigationEvent = new RectF();
    private final MediaBrowserCompatMediaBrowserImplApi212 drawable;
    private final String onActivityLayout;
    private final onChildrenLoaded<?, PointF> onMessageChannelReady;
    private final writeToParcel asBinder = new writeToParcel();
    private final boolean ICustomTabsCallback;
    private final onChildrenLoaded<?, PointF> onRelationshipValidationResult;
    private final onChildrenLoaded<?, Float> extraCallback;
    /**
     * Cache flag: while true, buildPath returns the existing path without recomputing it.
     */
    private boolean onActivityResized;
    /**
     * Fallback corner radius taken from a getCallbacks content; used only when the own radius is
     * zero.
     */
    private onChildrenLoaded<Float, Float> onPostMessage = null;

    public unregisterCallbackMessenger(MediaBrowserCompatMediaBrowserImplApi212 drawable, isRated rated, newHeartRating rating) {
        this.onActivityLayout = rating.extraCallback();
        this.ICustomTabsCallback = rating.extraCallbackWithResult();
        this.drawable = drawable;
        this.onMessageChannelReady = rating.onActivityResized().onActivityResized();
        this.onRelationshipValidationResult = rating.onActivityLayout().onActivityResized();
        this.extraCallback = rating.ICustomTabsCallback().onActivityLayout();
        // The three animations are registered with the layer before this object attaches itself to
        // them.
        rated.extraCallbackWithResult(this.onMessageChannelReady);
        rated.extraCallbackWithResult(this.onRelationshipValidationResult);
        rated.extraCallbackWithResult(this.extraCallback);
        this.onMessageChannelReady.onActivityResized(this);
        this.onRelationshipValidationResult.onActivityResized(this);
        this.extraCallback.onActivityResized(this);
    }

    public String ICustomTabsCallback() {
        return onActivityLayout;
    }

    /**
     * Drops the cached path and asks the drawable to redraw, so the next buildPath call recomputes
     * geometry.
     */
    public void extraCallbackWithResult() {
        extraCallback();
    }

    private void extraCallback() {
        onActivityResized = false;
        drawable.invalidateSelf();
    }

    /**
     * Only contents whose onPostMessage() is SIMULTANEOUSLY join asBinder, and this object is then
     * attached to them. If several getCallbacks appear, the last one wins.
     */
    public void extraCallback(List<MediaBrowserCompatServiceBinderWrapper> contents, List<MediaBrowserCompatServiceBinderWrapper> otherContents) {
        for (int i = 0; i < contents.size(); i++) {
            MediaBrowserCompatServiceBinderWrapper content = contents.get(i);
            if (content instanceof isEmpty
                    && ((isEmpty) content).onPostMessage() == isThumbUp.extraCallbackWithResult.SIMULTANEOUSLY) {
                isEmpty empty = (isEmpty) content;
                asBinder.onActivityResized(empty);
                empty.onActivityLayout(this);
            } else if (content instanceof getCallbacks) {
                this.onPostMessage = ((getCallbacks) content).onActivityLayout();
            }
        }
    }

    @Override
    public Path buildPath() {
        if (onActivityResized) {
            return onMinimized;
        }
        onMinimized.reset();
        // A hidden shape caches and returns the empty path left by reset().
        if (ICustomTabsCallback) {
            onActivityResized = true;
            return onMinimized;
        }
        PointF size = onRelationshipValidationResult.onPostMessage();
        float halfWidth = size.x / 2.0F;
        float halfHeight = size.y / 2.0F;
        // The radius animation is cast to a concrete type to read its value. A null radius
        // animation counts as zero.
        float radius = extraCallback == null ? 0.0F : ((MediaBrowserCompatSubscriptionCallbackStubApi21) extraCallback).ICustomTabsCallbackStub();
        if (radius == 0.0F && onPostMessage != null) {
            // Example: fallback 30, size 100x40 gives halfWidth 50 and halfHeight 20, so the
            // radius is min(30, 20) = 20.
            radius = Math.min(onPostMessage.onPostMessage().floatValue(), Math.min(halfWidth, halfHeight));
        }
        // Clamp so that opposite arcs never overlap. With a 100x40 size, a radius of 35 becomes
        // 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        // Rectangle centred on the position, traced from the right edge with an arc at each rounded corner.
        PointF position = onMessageChannelReady.onPostMessage();
        onMinimized.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        onMinimized.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0.0F) {
            onNavigationEvent.set(position.x + halfWidth - radius * 2.0F, position.y + halfHeight - radius * 2.0F, position.x + halfWidth, position.y + halfHeight);
            // Each corner's bounding box is 2·radius square, and each arc sweeps 90 degrees.
            // Starting at 0 (bottom-right), the corners continue at 90, 180 and 270 degrees,
            // walking clockwise in screen coordinates.
            onMinimized.arcTo(onNavigationEvent, 0.0F, 90.0F, false);
        }
        onMinimized.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0.0F) {
            onNavigationEvent.set(position.x - halfWidth, position.y + halfHeight - radius * 2.0F, position.x - halfWidth + radius * 2.0F, position.y + halfHeight);
            onMinimized.arcTo(onNavigationEvent, 90.0F, 90.0F, false);
        }
        onMinimized.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0.0F) {
            onNavigationEvent.set(position.x - halfWidth, position.y - halfHeight, position.x - halfWidth + radius * 2.0F, position.y - halfHeight + radius * 2.0F);
            onMinimized.arcTo(onNavigationEvent, 180.0F, 90.0F, false);
        }
        onMinimized.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0.0F) {
            onNavigationEvent.set(position.x + halfWidth - radius * 2.0F, position.y - halfHeight, position.x + halfWidth, position.y - halfHeight + radius * 2.0F);
            onMinimized.arcTo(onNavigationEvent, 270.0F, 90.0F, false);
        }
        onMinimized.close();
        // Trims are applied after closing, so they operate on the complete outline.
        asBinder.applyToPath(onMinimized);
        onActivityResized = true;
        return onMinimized;
    }

    public void extraCallbackWithResult(newInstance instance, int i, List<newInstance> list, newInstance otherInstance) {
        // Delegates key-path resolution to validateCustomAction, passing this object as the
        // element to match.
        validateCustomAction.onActivityLayout(instance, i, list, otherInstance, this);
    }

    /**
     * Matches property by reference against three constants and hands the callback to the
     * corresponding animation. Any other property is ignored, and the raw casts skip generic type
     * checks.
     */
    public <T> void extraCallbackWithResult(T property, registerCallback<T> callback) {
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.access100) {
            onRelationshipValidationResult.extraCallback((registerCallback<PointF>) (registerCallback) callback);
        } else if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.writeTypedObject) {
            onMessageChannelReady.extraCallback((registerCallback<PointF>) (registerCallback) callback);
        } else if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.extraCallbackWithResult) {
            extraCallback.extraCallback((registerCallback<Float>) (registerCallback) callback);
        }
    }
}
