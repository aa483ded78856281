/*
 * Draws an image span's drawable at a vertical offset worked out from the paint's font metrics.
 * The drawable is held through a weak reference and fetched from getDrawable again only when that
 * reference is empty.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class CenteredImageSpan extends ImageSpan {
    private WeakReference<Drawable> cachedDrawable;

    private final Drawable getCachedDrawable() {
        WeakReference<Drawable> weakReference = this.cachedDrawable;
        Drawable drawable = weakReference != null ? weakReference.get() : null;
        if (drawable != null) {
            return drawable;
        }
        Drawable freshDrawable = getDrawable();
        // A null from getDrawable is wrapped as well, so the next call tries getDrawable again.
        this.cachedDrawable = new WeakReference<>(freshDrawable);
        return freshDrawable;
    }

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
        Intrinsics.checkNotNullParameter(drawable, "");
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "");
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(paint, "");
        // Restoring to this save count in finally undoes the translate, even if drawing throws, so
        // later text drawn on the canvas is not shifted.
        int save = canvas.save();
        try {
            Drawable drawable = getCachedDrawable();
            if (drawable != null) {
                int intrinsicHeight = drawable.getIntrinsicHeight() / 2;
                int fontTop = paint.getFontMetricsInt().top;
                int fontBottom = paint.getFontMetricsInt().bottom;
                // The drawable is moved up by half the font height minus half its own height.
                // Example: bottom 100, bounds bottom 40, font top -30 and bottom 10 (half-height
                // 20), intrinsic height 50 (half 25): y = 100 - 40 - (20 - 25) = 65.
                canvas.translate(x, (float) ((bottom - drawable.getBounds().bottom) - (((fontBottom - fontTop) / 2) - intrinsicHeight)));
                drawable.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
