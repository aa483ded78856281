/*
 * Draws one bitmap onto a canvas under a given matrix and alpha, and reports its bounds. The
 * bitmap comes, in order, from a provider set through extraCallbackWithResult, from
 * onActivityResized_3.ck_ keyed by extraCallbackWithResult.asBinder(), or from the resource taken
 * from the host in the constructor. When a listener exists it may replace the effect passed to
 * eh_. With an effect, drawing goes to the canvas returned by getSessionActivity.eD_, and its
 * extraCallbackWithResult is called after the draw. Property callbacks either install the
 * color-filter and bitmap providers or are forwarded to the listener.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class IMediaControllerCallback extends isRated {
    private onChildrenLoaded<Bitmap, Bitmap> bitmapProvider;
    private onChildrenLoaded<ColorFilter, ColorFilter> colorFilterProvider;
    private getSessionActivity effectRenderer;
    private getSessionActivity.onActivityLayout effectState;
    private MediaBrowserCompatSubscriptionCallbackStubApi26 listener;
    /**
     * Shared by every draw; eh_ sets its alpha on each call.
     */
    private final Paint paint = new toString(3);
    /**
     * Can be null, in which case eh_ draws nothing and ei_ keeps the bounds set by the parent.
     */
    private final MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection resource;
    /**
     * These three rectangles are scratch space reused by every eh_ call.
     */
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final RectF dstRectF = new RectF();

    IMediaControllerCallback(MediaBrowserCompatMediaBrowserImplApi212 host, RatingCompatStarStyle model) {
        super(host, model);
        this.resource = host.extraCallback(model.asBinder());
        // The listener exists only when extraCallback() returns non-null at construction, so
        // property forwarding and effect replacement depend on that.
        if (extraCallback() != null) {
            this.listener = new MediaBrowserCompatSubscriptionCallbackStubApi26(this, this, extraCallback());
        }
    }

    @Override // o.isRated
    public void eh_(Canvas canvas, Matrix matrix, int i, setShuffleModeEnabledRemoved effect) {
        Bitmap bitmap = loadBitmap();
        // A recycled bitmap cannot be drawn on Android, so the draw is skipped; a null resource
        // also skips it even if a provider gave a bitmap.
        if (bitmap == null || bitmap.isRecycled() || this.resource == null) {
            return;
        }
        // The scale factor multiplies the destination size, not the source.
        float scale = dispatchMediaButtonEvent.extraCallbackWithResult();
        this.paint.setAlpha(i);
        onChildrenLoaded<ColorFilter, ColorFilter> provider = this.colorFilterProvider;
        if (provider != null) {
            this.paint.setColorFilter(provider.onPostMessage());
        }
        MediaBrowserCompatSubscriptionCallbackStubApi26 listener = this.listener;
        if (listener != null) {
            // The listener's result replaces the caller's effect, possibly with null, which turns
            // effect rendering off for this draw.
            effect = listener.cT_(matrix, i);
        }
        // The source is always the whole bitmap.
        this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // When this flag is set, the destination takes the resource's size rather than the
        // bitmap's, so the bitmap is stretched to it. For example, resource 100x50 at scale 2
        // gives 200x100. The int cast truncates, so 33 at scale 1.5 gives 49.
        if (onActivityResized_3.ICustomTabsCallbackStub()) {
            this.dstRect.set(0, 0, (int) (this.resource.onActivityLayout() * scale), (int) (this.resource.onActivityResized() * scale));
        } else {
            this.dstRect.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
        }
        boolean hasEffect = effect != null;
        if (hasEffect) {
            // The renderer and state are created lazily on the first effect draw and reused
            // afterwards.
            if (this.effectRenderer == null) {
                this.effectRenderer = new getSessionActivity();
            }
            if (this.effectState == null) {
                this.effectState = new getSessionActivity.onActivityLayout();
            }
            // The state gets onPostMessage before the effect fills it for this alpha.
            this.effectState.onPostMessage();
            effect.onActivityLayout(i, this.effectState);
            // dstRect is mapped through the matrix here because the effect canvas is set up before
            // the matrix is concatenated, so it needs bounds in canvas coordinates.
            this.dstRectF.set(this.dstRect.left, this.dstRect.top, this.dstRect.right, this.dstRect.bottom);
            matrix.mapRect(this.dstRectF);
            canvas = this.effectRenderer.eD_(canvas, this.dstRectF, this.effectState);
        }
        // save and restore stop the concatenated matrix from affecting later draws on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
        if (hasEffect) {
            // Called after drawing and before restore, so the renderer can complete the effect
            // pass on the drawn content.
            this.effectRenderer.extraCallbackWithResult();
        }
        canvas.restore();
    }

    @Override // o.isRated
    public void ei_(RectF rectF, Matrix matrix, boolean z) {
        // The parent sets the bounds first; they are only overwritten when a resource exists.
        super.ei_(rectF, matrix, z);
        if (this.resource != null) {
            float scale = dispatchMediaButtonEvent.extraCallbackWithResult();
            // Uses the same size rule as eh_, so the reported bounds match what is drawn.
            if (onActivityResized_3.ICustomTabsCallbackStub()) {
                rectF.set(0.0f, 0.0f, this.resource.onActivityLayout() * scale, this.resource.onActivityResized() * scale);
            } else {
                Bitmap bitmap = loadBitmap();
                if (bitmap != null) {
                    rectF.set(0.0f, 0.0f, bitmap.getWidth() * scale, bitmap.getHeight() * scale);
                } else {
                    // With no bitmap available, the resource's size is used as the fallback.
                    rectF.set(0.0f, 0.0f, this.resource.onActivityLayout() * scale, this.resource.onActivityResized() * scale);
                }
            }
            // The local rectangle is passed through onActivityLayout_3.mapRect before it is
            // returned.
            onActivityLayout_3.mapRect(rectF);
        }
    }

    /**
     * Tries three sources in order and returns null only when all fail; a provider that returns
     * null falls through to the next source.
     */
    private Bitmap loadBitmap() {
        Bitmap bitmap;
        onChildrenLoaded<Bitmap, Bitmap> provider = this.bitmapProvider;
        if (provider != null && (bitmap = provider.onPostMessage()) != null) {
            return bitmap;
        }
        Bitmap cached = onActivityResized_3.ck_(extraCallbackWithResult.asBinder());
        if (cached != null) {
            return cached;
        }
        MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection resource = this.resource;
        if (resource != null) {
            return resource.cn_();
        }
        return null;
    }

    @Override // o.isRated
    public <T> void extraCallbackWithResult(T property, registerCallback<T> callback) {
        // The parent receives every property before this class handles it.
        super.extraCallbackWithResult(property, callback);
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.extraCallback) {
            // A null callback clears the provider, so eh_ then keeps whatever color filter the
            // paint already has, and loadBitmap falls back to its other sources.
            if (callback == null) {
                this.colorFilterProvider = null;
                return;
            } else {
                this.colorFilterProvider = new MediaDescriptionCompat(callback);
                return;
            }
        }
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.asBinder) {
            if (callback == null) {
                this.bitmapProvider = null;
                return;
            } else {
                this.bitmapProvider = new MediaDescriptionCompat(callback);
                return;
            }
        }
        // These five properties are forwarded to the listener only; without a listener they have
        // no effect here.
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.onActivityLayout) {
            MediaBrowserCompatSubscriptionCallbackStubApi26 listener = this.listener;
            if (listener != null) {
                listener.onActivityLayout((registerCallback) callback);
                return;
            }
        }
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.onMinimized) {
            MediaBrowserCompatSubscriptionCallbackStubApi26 listener = this.listener;
            if (listener != null) {
                listener.extraCallbackWithResult((registerCallback) callback);
                return;
            }
        }
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.onMessageChannelReady) {
            MediaBrowserCompatSubscriptionCallbackStubApi26 listener = this.listener;
            if (listener != null) {
                listener.extraCallback((registerCallback) callback);
                return;
            }
        }
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.onRelationshipValidationResult) {
            MediaBrowserCompatSubscriptionCallbackStubApi26 listener = this.listener;
            if (listener != null) {
                listener.onActivityResized((registerCallback) callback);
                return;
            }
        }
        if (property == MediaBrowserCompatMediaBrowserServiceCallbackImpl.onPostMessage) {
            MediaBrowserCompatSubscriptionCallbackStubApi26 listener = this.listener;
            if (listener != null) {
                listener.ICustomTabsCallback((registerCallback) callback);
            }
        }
    }
}
