/*
 * Mutable path shape made of a start point, a closed flag and a list of cubic curves. interpolate
 * overwrites this instance with a blend of two other shapes. It resizes the curve list to the
 * smaller of their curve counts and reuses existing CubicCurve objects. The origin and all control
 * points are blended component-wise with MiscUtils.lerp at the given fraction.
 */
package o;

import android.graphics.PointF;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
    private final List<CubicCurve> curves;
    private PointF origin;
    private boolean closed;

    public ShapeData(PointF origin, boolean closed, List<CubicCurve> curves) {
        this.origin = origin;
        this.closed = closed;
        // The list is copied, so later changes to the caller's list do not alter this shape.
        this.curves = new ArrayList<CubicCurve>(curves);
    }

    /**
     * Leaves origin null; setOrigin or interpolate creates it on first use, and getOrigin returns
     * null until then.
     */
    public ShapeData() {
        this.curves = new ArrayList<CubicCurve>();
    }

    public void setOrigin(float f, float f2) {
        if (this.origin == null) {
            this.origin = new PointF();
        }
        this.origin.set(f, f2);
    }

    public PointF getOrigin() {
        return this.origin;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public List<CubicCurve> getCurves() {
        return this.curves;
    }

    public void interpolate(ShapeData shapeData, ShapeData shapeData2, float f) {
        if (this.origin == null) {
            this.origin = new PointF();
        }
        // The result is closed if either input is closed.
        this.closed = shapeData.isClosed() || shapeData2.isClosed();
        // Mismatched counts are only logged, and the blend then uses the first min(size1, size2)
        // curves of each input, so 5 and 3 curves give 3.
        if (shapeData.getCurves().size() != shapeData2.getCurves().size()) {
            Logger.warning("Curves must have the same number of control points. Shape 1: " + shapeData.getCurves().size() + "\tShape 2: " + shapeData2.getCurves().size());
        }
        int n2 = Math.min(shapeData.getCurves().size(), shapeData2.getCurves().size());
        // Grows the list with fresh CubicCurve objects or trims it from the end, keeping the
        // existing objects so the loop below can overwrite them.
        if (this.curves.size() < n2) {
            for (int n = this.curves.size(); n < n2; ++n) {
                this.curves.add(new CubicCurve());
            }
        } else if (this.curves.size() > n2) {
            for (int n = this.curves.size() - 1; n >= n2; --n) {
                List<CubicCurve> list = this.curves;
                list.remove(list.size() - 1);
            }
        }
        PointF pointF = shapeData.getOrigin();
        PointF pointF2 = shapeData2.getOrigin();
        // For example, origins (0, 0) and (10, 20) at fraction 0.25 give (2.5, 5).
        this.setOrigin(MiscUtils.lerp(pointF.x, pointF2.x, f), MiscUtils.lerp(pointF.y, pointF2.y, f));
        for (int n = this.curves.size() - 1; n >= 0; --n) {
            CubicCurve cubicCurve = shapeData.getCurves().get(n);
            CubicCurve cubicCurve2 = shapeData2.getCurves().get(n);
            PointF pointF3 = cubicCurve.getCp1();
            PointF pointF4 = cubicCurve.getCp2();
            PointF pointF5 = cubicCurve.getOrigin();
            PointF pointF6 = cubicCurve2.getCp1();
            PointF pointF7 = cubicCurve2.getCp2();
            PointF pointF8 = cubicCurve2.getOrigin();
            this.curves.get(n).setCp1(MiscUtils.lerp(pointF3.x, pointF6.x, f), MiscUtils.lerp(pointF3.y, pointF6.y, f));
            this.curves.get(n).setCp2(MiscUtils.lerp(pointF4.x, pointF7.x, f), MiscUtils.lerp(pointF4.y, pointF7.y, f));
            this.curves.get(n).setOrigin(MiscUtils.lerp(pointF5.x, pointF8.x, f), MiscUtils.lerp(pointF5.y, pointF8.y, f));
        }
    }

    @Override
    public String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
