/*
 * Declares a Renderable layer contract: one method takes bounds and a matrix, the other draws onto
 * a Canvas with a matrix, alpha and options.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface LayerDrawer extends Renderable {
    void drawBounds(RectF rectF, Matrix matrix, boolean applyParents);

    void drawLayer(Canvas canvas, Matrix matrix, int alpha, Options options);
}
