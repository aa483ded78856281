/*
 * Geometry helpers for a four-corner shape in camera-frame coordinates: they measure sides and
 * diagonals, compare the shape's size with the frame, reorder corners and map them into view
 * coordinates. The methods keep no state and are reached through one shared instance. Side
 * measures treat 0-1 and 0-3 as the two sides meeting at corner 0, and 0-2 and 1-3 as the
 * diagonals.
 */
package o;

import android.graphics.Point;
import android.util.Size;
import android.view.ViewGroup;

import com.norrilin.acuantcamera.overlay.BaseRectangleView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ICustomTabsService_Parcel {
    public static final ICustomTabsService_Parcel extraCallback = new ICustomTabsService_Parcel();

    private ICustomTabsService_Parcel() {
    }

    /**
     * Returns num minus the mean y, paired with num2 minus the mean x, so the result's x comes
     * from the y values. For example, a mean y of 100 with num 540 gives x = 440. A null input, or
     * an array that does not hold exactly four points, gives (0,0).
     */
    public final Point centerOffset(Point[] pointArr, Integer num, Integer num2) {
        Point point;
        if (pointArr != null) {
            if (pointArr.length == 4 && num != null && num2 != null) {
                int intValue = num.intValue();
                int[] iArr = {pointArr[0].y, pointArr[1].y, pointArr[2].y, pointArr[3].y};
                int average = intValue - ((int) ArraysKt.average(iArr));
                int intValue2 = num2.intValue();
                int[] iArr2 = {pointArr[0].x, pointArr[1].x, pointArr[2].x, pointArr[3].x};
                point = new Point(average, intValue2 - ((int) ArraysKt.average(iArr2)));
                return point;
            }
        }
        point = new Point();
        return point;
    }

    public final boolean isRectangular(Point[] pointArr) {
        // Equal diagonals hold for a rectangle, and a difference under 15 is accepted. Diagonals
        // of 500 and 510 pass; 500 and 520 fail.
        if (pointArr != null && pointArr.length == 4 && Math.abs(distance(pointArr[0], pointArr[2]) - distance(pointArr[1], pointArr[3])) < 15.0f) {
            return true;
        }
        return false;
    }

    public final boolean isBelowScale(Point[] pointArr, Size size, float f) {
        Intrinsics.checkNotNullParameter(size, "");
        // A null array is never below scale. A non-null array with fewer than four points throws
        // inside relativeSideRatio.
        if (pointArr != null && relativeSideRatio(pointArr, size) < f) {
            return true;
        }
        return false;
    }

    public final boolean isAboveScale(Point[] pointArr, Size size, float f) {
        Intrinsics.checkNotNullParameter(size, "");
        if (pointArr != null && relativeSideRatio(pointArr, size) > f) {
            return true;
        }
        return false;
    }

    /**
     * Scales i by the longer side of size2 over the longer side of size, capped at 601. For
     * example, i=300 with 1920x1080 to 3840x2160 gives 600. If either size is null, i is returned
     * unchanged.
     */
    public final int scaleValue(int i, Size size, Size size2) {
        if (size != null && size2 != null) {
            return Math.min((int) (((float) i * Math.max(size2.getWidth(), size2.getHeight())) / Math.max(size.getWidth(), size.getHeight())), 601);
        }
        return i;
    }

    /**
     * Divides the shorter of sides 0-1 and 0-3 by the frame's shorter dimension, and the longer
     * side by the longer dimension, then returns the larger fraction. For sides 600 and 400 in
     * 1920x1080, this gives 400/1080≈0.37 against 600/1920≈0.31, so 0.37.
     */
    public final float relativeSideRatio(Point[] pointArr, Size size) {
        Intrinsics.checkNotNullParameter(pointArr, "");
        Intrinsics.checkNotNullParameter(size, "");
        float min = Math.min(distance(pointArr[0], pointArr[1]), distance(pointArr[0], pointArr[3]));
        float max = Math.max(distance(pointArr[0], pointArr[1]), distance(pointArr[0], pointArr[3]));
        return Math.max(min / Math.min(size.getWidth(), size.getHeight()), max / Math.max(size.getWidth(), size.getHeight()));
    }

    public final float distance(Point point, Point point2) {
        Intrinsics.checkNotNullParameter(point, "");
        Intrinsics.checkNotNullParameter(point2, "");
        // The squares are narrowed to float before summing, so very large coordinates lose
        // precision.
        return (float) Math.sqrt((float) Math.pow((float) (point.x - point2.x), 2.0d) + (float) Math.pow((float) (point.y - point2.y), 2.0d));
    }

    /**
     * Reorders the array in place by comparing corner 0 with corner 2. If 0 has a greater y and a
     * smaller x, the order turns by two. If it has a greater y and a greater x, every point shifts
     * down one index. If it has a smaller y and a smaller x, every point shifts up one index.
     * Ties, and the remaining case, leave the order as it is.
     */
    public final Point[] sortCorners(Point[] pointArr) {
        Intrinsics.checkNotNullParameter(pointArr, "");
        if (pointArr.length == 4) {
            int i = pointArr[0].y;
            if (i > pointArr[2].y && pointArr[0].x < pointArr[2].x) {
                Point point = pointArr[0];
                pointArr[0] = pointArr[2];
                pointArr[2] = point;
                Point point2 = pointArr[1];
                pointArr[1] = pointArr[3];
                pointArr[3] = point2;
            } else if (i > pointArr[2].y && pointArr[0].x > pointArr[2].x) {
                Point point3 = pointArr[0];
                pointArr[0] = pointArr[1];
                pointArr[1] = pointArr[2];
                pointArr[2] = pointArr[3];
                pointArr[3] = point3;
            } else if (i < pointArr[2].y && pointArr[0].x < pointArr[2].x) {
                Point point4 = pointArr[0];
                pointArr[0] = pointArr[3];
                pointArr[3] = pointArr[2];
                pointArr[2] = pointArr[1];
                pointArr[1] = point4;
            }
        }
        return pointArr;
    }

    /**
     * Mutates the points in place. Each point is scaled by viewGroup2's longer side over size's
     * longer side; then x gains half the height gap between viewGroup and viewGroup2, and y gains
     * the centring offset along the shorter axis. For example, size 1920x1080, viewGroup2
     * 1080x2160 and viewGroup height 2340 give a scale of 1.125 and offsets of 90 and -67, so
     * (100,200) becomes (202,158).
     */
    public final Point[] mapToView(Point[] pointArr, ViewGroup viewGroup, Size size, ViewGroup viewGroup2, BaseRectangleView baseRectangleView) {
        Intrinsics.checkNotNullParameter(pointArr, "");
        if (viewGroup != null && viewGroup2 != null && size != null) {
            float max = (float) Math.max(viewGroup2.getHeight(), viewGroup2.getWidth()) / Math.max(size.getHeight(), size.getWidth());
            double min = (Math.min(viewGroup2.getHeight(), viewGroup2.getWidth()) - (Math.min(size.getHeight(), size.getWidth()) * max)) / 2;
            int i = (int) min;
            double height = (viewGroup.getHeight() - viewGroup2.getHeight()) / 2;
            if (baseRectangleView != null) {
                baseRectangleView.setWidth(viewGroup.getWidth());
            }
            for (Point point : pointArr) {
                point.x = (int) (point.x * max);
                point.y = (int) (point.y * max);
                point.x += (int) height;
                point.y += i;
            }
        }
        return pointArr;
    }

    /**
     * In a wider-than-tall view, returns true when side 0-1 is longer than side 0-3. Otherwise it
     * returns true when side 0-1 is shorter. Null input, or an array not holding exactly four
     * points, gives false.
     */
    public final boolean isSwapped(Point[] pointArr, ViewGroup viewGroup) {
        if (viewGroup == null || pointArr == null || pointArr.length != 4) {
            return false;
        }
        if (viewGroup.getWidth() > viewGroup.getHeight()) {
            return distance(pointArr[0], pointArr[1]) > distance(pointArr[0], pointArr[3]);
        }
        return distance(pointArr[0], pointArr[1]) < distance(pointArr[0], pointArr[3]);
    }
}
