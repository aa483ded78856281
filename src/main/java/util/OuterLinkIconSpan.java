/*
 * Draws an ImageSpan's drawable so that its vertical centre sits on the middle of the text line
 * rather than on the baseline.
 */
package util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Span that draws the external-link icon in place of one character, centred on the text line.
 */
public final class OuterLinkIconSpan extends ImageSpan {
    public OuterLinkIconSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep the translation from shifting whatever the canvas draws next.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Baseline y plus the average of ascent (negative) and descent gives the text's middle.
        // For y 100, ascent -40, descent 10 and bounds 0 to 20, transY is 100 - 15 - 10 = 75, so
        // the icon spans 75 to 95 around 85.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().centerY();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
