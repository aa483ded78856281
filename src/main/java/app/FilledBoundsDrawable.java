/*
 * Fills a rectangle of the layer's fill width and height with the layer's fill color, which a
 * color callback can replace and a color filter callback can alter. draw derives the paint alpha
 * from the caller's transparency, the fill color's own alpha and the layer opacity, then maps the
 * four corners through the given matrix and fills them as a path. updateBounds reports the same
 * rectangle mapped through imageMatrix, and addValueCallback installs or removes the color and
 * filter sources that draw reads.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class FilledBoundsDrawable extends LayerBase {
    private final LayerModel style;
    private final RectF bounds = new RectF();
    private final Paint paint = new LayerPaint();
    private final float[] points = new float[8];
    private final Path path = new Path();
    private ValueAnimation<Integer, Integer> tintSource;
    private ValueAnimation<ColorFilter, ColorFilter> filterSource;

    FilledBoundsDrawable(AnimationHost characterMap, LayerModel individualMapping) {
        super(characterMap, individualMapping);
        this.style = individualMapping;
        // Alpha starts at zero; draw sets the real value on each call.
        this.paint.setAlpha(0);
        this.paint.setStyle(android.graphics.Paint.Style.FILL);
        this.paint.setColor(individualMapping.getFillColor());
    }

    @Override
    public void draw(Canvas canvas, Matrix theMatrix, int transparency, ShadowSpec shadow) {
        int alpha = Color.alpha(this.style.getFillColor());
        // The style's fill color alpha decides whether anything is drawn, even when a color
        // callback is set.
        if (alpha != 0) {
            ValueAnimation<Integer, Integer> tint = this.tintSource;
            Integer color = tint == null ? null : tint.getValue();
            if (color != null) {
                this.paint.setColor(color);
            } else {
                // Without a callback the color is reset from the style on each draw, undoing any
                // earlier callback color.
                this.paint.setColor(this.style.getFillColor());
            }

            // Multiplies three fractions: transparency/255, fill alpha/255 and opacity
            // percent/100, using 100 when no opacity is set; transparency 255, alpha 128 and
            // opacity 50 give 1 × 0.502 × 0.5 × 255, about 64.
            int layerAlpha = (int) (transparency / 255.0F * (alpha / 255.0F * (transform.getOpacity() == null ? 100
                    : ((Integer) transform.getOpacity().getValue()).intValue()) / 100.0F) * 255.0F);
            this.paint.setAlpha(layerAlpha);
            if (shadow != null) {
                shadow.applyTo(this.paint);
            } else {
                this.paint.clearShadowLayer();
            }

            ValueAnimation<ColorFilter, ColorFilter> filter = this.filterSource;
            if (filter != null) {
                this.paint.setColorFilter(filter.getValue());
            }

            if (layerAlpha > 0) {
                // Rectangle corners, mapped through the matrix and filled as one path.
                this.points[0] = 0.0F;
                this.points[1] = 0.0F;
                this.points[2] = this.style.getFillWidth();
                this.points[3] = 0.0F;
                this.points[4] = this.style.getFillWidth();
                this.points[5] = this.style.getFillHeight();
                this.points[6] = 0.0F;
                this.points[7] = this.style.getFillHeight();
                // Mapping each corner instead of the rectangle keeps rotation and skew in the
                // drawn shape.
                theMatrix.mapPoints(this.points);
                this.path.reset();
                this.path.moveTo(this.points[0], this.points[1]);
                this.path.lineTo(this.points[2], this.points[3]);
                this.path.lineTo(this.points[4], this.points[5]);
                this.path.lineTo(this.points[6], this.points[7]);
                this.path.lineTo(this.points[0], this.points[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }

        }
    }

    @Override
    public void updateBounds(RectF mapRect, Matrix matrix, boolean bgNeedsUpdate) {
        super.updateBounds(mapRect, matrix, bgNeedsUpdate);
        this.bounds.set(0.0F, 0.0F, this.style.getFillWidth(), this.style.getFillHeight());
        // mapRect gives the axis-aligned box around the mapped rectangle, and it replaces whatever
        // the superclass wrote into mapRect.
        this.imageMatrix.mapRect(this.bounds);
        mapRect.set(this.bounds);
    }

    @Override
    public <T> void addValueCallback(T descriptor, ValueCallback<T> imageIdentifierModification) {
        super.addValueCallback(descriptor, imageIdentifierModification);
        if (descriptor == LayerProperty.COLOR_FILTER) {
            // A null callback clears the source and removes the filter from the paint, since draw
            // sets a filter only when a source exists.
            if (imageIdentifierModification == null) {
                this.filterSource = null;
                this.paint.setColorFilter(null);
            } else {
                this.filterSource = new CallbackAnimation<>(imageIdentifierModification);
            }
        } else if (descriptor == LayerProperty.COLOR) {
            if (imageIdentifierModification == null) {
                this.tintSource = null;
                // Restores the style's fill color when the color callback is removed.
                this.paint.setColor(this.style.getFillColor());
            } else {
                this.tintSource = new CallbackAnimation<>(imageIdentifierModification);
            }
        }
    }
}
