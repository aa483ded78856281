/*
 * Draws a face guide on a facial overlay, either as an oval or as four corner brackets, mirrored
 * horizontally around a configurable x offset. animateTo stores a target rect and capture state
 * and starts a 250 ms linear animator. Each animator update writes progress and calls
 * onActivityLayout. bE_ reads the rect, state and progress to pick a stroke color and draw the
 * shape. Colors and the oval-or-brackets choice come from the handler given to setHandler, and
 * until one is set bE_ draws no shape.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.norrilin.acuantfacecapture.overlays.FacialGraphicOverlay;

public final class FaceOutlineGraphic extends FacialGraphicOverlay.onActivityLayout {
    private int offsetX;
    /**
     * Length of each bracket's horizontal arm; cornerHeight is the length of its vertical arm.
     */
    private int cornerWidth = 155;
    private int cornerHeight = 255;
    /**
     * inset / insetDivisor is float division, 7 / 8.4 ≈ 0.83, and this small offset is applied to
     * one end of every bracket arm.
     */
    private int inset = 7;
    private float insetDivisor = 8.4f;
    /**
     * Written by animateTo and read while drawing; volatile makes a newly written rect visible to
     * another thread that draws.
     */
    private volatile Rect targetRect;
    /**
     * Start rect for interpolation; it keeps its last non-null value when animateTo receives a
     * null target.
     */
    private Rect previousRect;
    /**
     * Animation fraction from 0 to 1 that interpolates each edge between previousRect and
     * targetRect.
     */
    private float progress;
    private ValueAnimator animator;
    private FaceCaptureState state = FaceCaptureState.Align;
    private final Paint paint;
    private MediaBrowserCompatCallbackHandler handler;

    public FaceOutlineGraphic(FacialGraphicOverlay facialGraphicOverlay) {
        super(facialGraphicOverlay);
        NullChecks.checkNotNullParameter(facialGraphicOverlay, "");
        this.paint = new Paint();
        // The fallback color is used while no handler is set; bE_ recolors the paint on every
        // draw, so this is only an initial value.
        int color = -16711936;
        Paint paint = this.paint;
        MediaBrowserCompatCallbackHandler handler = this.handler;
        if (handler != null) {
            color = handler.getDefaultColor();
        }
        paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setOffsetX(int n) {
        this.offsetX = n;
    }

    /**
     * Replaces target and state, cancels any running animator so only one animator writes
     * progress, and starts a new 0-to-1 run. A null target leaves previousRect unchanged, and
     * drawFaceRect then draws nothing.
     */
    public final void animateTo(Rect targetRect, FaceCaptureState state) {
        NullChecks.checkNotNullParameter(state, "");
        this.targetRect = targetRect;
        this.state = state;
        if (this.targetRect != null) {
            this.previousRect = this.targetRect;
        }
        ValueAnimator previousAnimator = this.animator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        FaceOutlineGraphic graphic = this;
        valueAnimator.addUpdateListener(animation -> onAnimationUpdate(graphic, animation));
        valueAnimator.setDuration(250L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
        this.animator = valueAnimator;
        this.onActivityLayout();
    }

    /**
     * Update callback: copies the animator's current Float value into progress, then calls
     * onActivityLayout so the next draw sees it.
     */
    private static final void onAnimationUpdate(FaceOutlineGraphic graphic, ValueAnimator valueAnimator) {
        NullChecks.checkNotNullParameter(graphic, "");
        NullChecks.checkNotNullParameter(valueAnimator, "");
        Object animatedValue = valueAnimator.getAnimatedValue();
        NullChecks.checkNotNull(animatedValue, "");
        graphic.progress = ((Float) animatedValue).floatValue();
        graphic.onActivityLayout();
    }

    /**
     * Chooses the stroke color from the state, then draws the shape in mirrored coordinates; with
     * no handler set it only sets the color.
     */
    @Override
    public void bE_(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "");
        canvas.save();
        // Translate followed by scale(-1, 1) maps x to offsetX - x, so a rect spanning 100..300
        // with offsetX 1000 appears at 700..900.
        canvas.translate(this.offsetX, 0.0f);
        canvas.scale(-1.0f, 1.0f);
        switch (this.state) {
            case Align: {
                MediaBrowserCompatCallbackHandler handler = this.handler;
                this.paint.setColor(handler != null ? handler.getAlignColor() : -16777216);
                break;
            }
            case MoveCloser:
            case MoveBack:
            case FixRotation:
            case KeepSteady: {
                MediaBrowserCompatCallbackHandler handler = this.handler;
                this.paint.setColor(handler != null ? handler.getWarningColor() : -65536);
                break;
            }
            // Every state not listed above uses the default color, or the fixed fallback when no
            // handler is set.
            default: {
                MediaBrowserCompatCallbackHandler handler = this.handler;
                this.paint.setColor(handler != null ? handler.getDefaultColor() : -16711936);
                break;
            }
        }
        MediaBrowserCompatCallbackHandler handler = this.handler;
        if (handler != null) {
            this.drawFaceRect(canvas, handler.isOval());
        }
        canvas.restore();
    }

    // Draws the face outline, interpolating from the previous rect to the target rect by the animation progress.
    private final void drawFaceRect(Canvas canvas, boolean oval) {
        Rect target = this.targetRect;
        Rect previous = this.previousRect;
        if (target == null) {
            return;
        }
        // Without a start rect, the target is drawn as it is, with no interpolation.
        if (previous == null) {
            if (oval) {
                this.drawEllipse(canvas, target.left, target.top, target.right, target.bottom);
            } else {
                this.drawCorners(canvas, target.bottom, target.left, target.bottom, target.right, target.top, target.right, target.top, target.left);
            }
            return;
        }
        // Each edge is previous + (target - previous) * progress; for left edges 100 and 200 at
        // progress 0.5 this gives 150.
        if (oval) {
            this.drawEllipse(canvas,
                    previous.left + (target.left - previous.left) * this.progress,
                    previous.top + (target.top - previous.top) * this.progress,
                    previous.right + (target.right - previous.right) * this.progress,
                    previous.bottom + (target.bottom - previous.bottom) * this.progress);
            return;
        }
        // Uses the same interpolation, repeating each edge value wherever two corners share that
        // edge.
        this.drawCorners(canvas,
                previous.bottom + (target.bottom - previous.bottom) * this.progress,
                previous.left + (target.left - previous.left) * this.progress,
                previous.bottom + (target.bottom - previous.bottom) * this.progress,
                previous.right + (target.right - previous.right) * this.progress,
                previous.top + (target.top - previous.top) * this.progress,
                previous.right + (target.right - previous.right) * this.progress,
                previous.top + (target.top - previous.top) * this.progress,
                previous.left + (target.left - previous.left) * this.progress);
    }

    // Draws the four corner brackets of the face frame.
    private final void drawCorners(Canvas canvas, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        canvas.drawLine(f8 - this.inset / this.insetDivisor, f7, f8 + this.cornerWidth, f7, this.paint);
        canvas.drawLine(f8, f7 - this.inset / this.insetDivisor, f8, f7 + this.cornerHeight, this.paint);
        canvas.drawLine(f6 - this.cornerWidth, f5, f6 - this.inset / this.insetDivisor, f5, this.paint);
        canvas.drawLine(f6, f5 - this.inset / this.insetDivisor, f6, f5 + this.cornerHeight, this.paint);
        canvas.drawLine(f4, f3 - this.cornerHeight, f4, f3 - this.inset / this.insetDivisor, this.paint);
        canvas.drawLine(f4 - this.cornerWidth, f3, f4 - this.inset / this.insetDivisor, f3, this.paint);
        canvas.drawLine(f2 - this.inset / this.insetDivisor, f, f2 + this.cornerWidth, f, this.paint);
        canvas.drawLine(f2, f - this.inset / this.insetDivisor, f2, f - this.cornerHeight, this.paint);
    }

    private final void drawEllipse(Canvas canvas, float f, float f2, float f3, float f4) {
        // drawFaceRect already checked the target, but this reads the volatile field again and
        // skips drawing if it has since become null.
        if (this.targetRect != null) {
            canvas.drawOval(f, f2, f3, f4, this.paint);
        }
    }

    /**
     * Without a handler, bE_ draws no shape and uses fixed fallback colors.
     */
    public final void setHandler(MediaBrowserCompatCallbackHandler mediaBrowserCompatCallbackHandler) {
        NullChecks.checkNotNullParameter(mediaBrowserCompatCallbackHandler, "");
        this.handler = mediaBrowserCompatCallbackHandler;
    }
}
