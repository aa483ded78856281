/*
 * Static geometry helpers for Android Rects: the distance between two rectangle centres, and
 * mapping a rectangle from a source Size into a ViewGroup's pixel space.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RectUtils {
   public static final RectUtils INSTANCE = new RectUtils();

   private RectUtils() {
   }

   /**
    * Euclidean distance; for example, (0,0) to (3,4) gives sqrt(9 + 16) = 5.
    */
   private final float distance(Point first, Point second) {
      float dx = (float)(first.x - second.x);
      float exponent = 2;
      float dxSquared = (float)Math.pow((double)dx, (double)exponent);
      return (float)Math.sqrt((double)(dxSquared + (float)Math.pow((double)((float)(first.y - second.y)), (double)exponent)));
   }

   public static final float centerDistance(Rect first, Rect second) {
      Intrinsics.checkNotNullParameter(first, "");
      Intrinsics.checkNotNullParameter(second, "");
      return INSTANCE.distance(new Point(first.centerX(), first.centerY()), new Point(second.centerX(), second.centerY()));
   }

   public static final Rect fitToView(Rect rect, Size size, ViewGroup view) {
      Intrinsics.checkNotNullParameter(rect, "");
      Intrinsics.checkNotNullParameter(size, "");
      Intrinsics.checkNotNullParameter(view, "");
      float viewRatio = (float)view.getHeight() / (float)view.getWidth();
      float sizeRatio = (float)size.getWidth() / (float)size.getHeight();
      int viewHeight = view.getHeight();
      int sizeWidth = size.getWidth();
      int viewWidth = view.getWidth();
      int sizeHeight = size.getHeight();
      float scale;
      float base;
      // Size width is matched against view height, and size height against view width. The larger
      // ratio picks the axis that fills the view. For example, a 1000x2000 view and a 1280x720
      // size give 2 > 1.778, so scale = 2000 / 1280 = 1.5625.
      if (viewRatio > sizeRatio) {
         scale = (float)viewHeight;
         base = (float)sizeWidth;
      } else {
         scale = (float)viewWidth;
         base = (float)sizeHeight;
      }

      scale /= base;
      // Centres the scaled source horizontally. With the numbers above, (720 * 1.5625 - 1000) / 2
      // = 62.5 is subtracted from each x, while y gets no offset.
      float offsetX = ((float)sizeHeight * scale - (float)view.getWidth()) / 2.0F;
      int left = (int)(rect.left * scale - offsetX);
      int top = (int)((float)rect.top * scale);
      int right = (int)(rect.right * scale - offsetX);
      return new Rect(left, top, right, (int)((float)rect.bottom * scale));
   }
}
