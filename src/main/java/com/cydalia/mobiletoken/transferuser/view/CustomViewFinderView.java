/*
 * Draws the scanner viewfinder as four white L-shaped corner marks around the framing rectangle,
 * plus the result bitmap when one is set. The path, rectangles and paint are built once and reused
 * on every draw. onDraw never calls the base onDraw, so nothing from it is drawn.
 */
package com.cydalia.mobiletoken.transferuser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.cydalia.ncc.R;

/**
 * Viewfinder that draws corner markers around the framing rectangle.
 */
public class CustomViewFinderView extends ViewfinderView
{
    /**
     * Shared by all four corners and reset before each one, so earlier corners are not stroked
     * again.
     */
    private final Path path = new Path();
    private final Rect frameRect = new Rect();
    private final Rect cornerRect = new Rect();
    private final Paint cornerPaint = new Paint();
    /**
     * 74 dp in pixels, for example 148 px at density 2.0. It is used only when the view is wider
     * than tall.
     */
    private final int cornerOffset;

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.ncc_white, context.getTheme()));
        cornerPaint.setStrokeWidth(4);
        cornerPaint.setStyle(Paint.Style.STROKE);
        // A 4 px stroke with a 2 px corner radius, so the bend of each L is slightly rounded.
        cornerPaint.setPathEffect(new CornerPathEffect(2));
        cornerOffset = Math.round(74 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas canvas){
        // refreshSizes updates the inherited framingRect. While it stays null, the whole frame is
        // skipped and nothing is drawn.
        refreshSizes();
        if (framingRect == null) {
            return;
        }

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        }

        // frameRect only sets the corner arm length. In a 1080x1920 view it spans 26..1054 across
        // and 893..1027 down, so its height is 134.
        frameRect.left = getWidth() / 60 + 8;
        frameRect.right = getWidth() * 59 / 60 - 8;
        frameRect.top = getHeight() / 2 - getWidth() / 8 / 2;
        frameRect.bottom = getHeight() / 2 + getWidth() / 8 / 2;

        // Arms are 10% of frameRect's shorter side. In the example above that is 134 * 0.1 = 13.4
        // px.
        double cornerLength = Math.min(frameRect.width(), frameRect.height()) * 0.1;
        // Pull the corners inwards in landscape
        int offset = (getWidth() > getHeight()) ? cornerOffset : 0;
        // When taller than wide, the corners sit 12 px outside framingRect. In landscape they move
        // inward by cornerOffset - 12, for example 136 px at density 2.0.
        cornerRect.left = framingRect.left - 12 + offset;
        cornerRect.right = framingRect.right + 12 - offset;
        cornerRect.top = framingRect.top - 12 + offset;
        cornerRect.bottom = framingRect.bottom + 12 - offset;

        path.reset();
        // Each corner is one path: horizontal arm end, corner point, vertical arm end. The path
        // has a single bend for the corner effect to round.
        path.moveTo((float) (cornerRect.left + cornerLength), cornerRect.top);
        path.lineTo(cornerRect.left, cornerRect.top);
        path.lineTo(cornerRect.left, (float) (cornerRect.top + cornerLength));
        canvas.drawPath(path, cornerPaint);

        path.reset();
        path.moveTo((float) (cornerRect.right - cornerLength), cornerRect.top);
        path.lineTo(cornerRect.right, cornerRect.top);
        path.lineTo(cornerRect.right, (float) (cornerRect.top + cornerLength));
        canvas.drawPath(path, cornerPaint);

        path.reset();
        path.moveTo((float) (cornerRect.left + cornerLength), cornerRect.bottom);
        path.lineTo(cornerRect.left, cornerRect.bottom);
        path.lineTo(cornerRect.left, (float) (cornerRect.bottom - cornerLength));
        canvas.drawPath(path, cornerPaint);

        path.reset();
        path.moveTo((float) (cornerRect.right - cornerLength), cornerRect.bottom);
        path.lineTo(cornerRect.right, cornerRect.bottom);
        path.lineTo(cornerRect.right, (float) (cornerRect.bottom - cornerLength));
        canvas.drawPath(path, cornerPaint);
    }
}
