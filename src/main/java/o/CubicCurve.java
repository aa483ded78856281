package o;

import android.graphics.PointF;

/**
 * Two control points ({@code cp1}, {@code cp2}) and a vertex ({@code origin}) of a cubic curve.
 */
public class CubicCurve {
    private final PointF cp1;
    private final PointF cp2;
    private final PointF origin;

    /**
     * Creates the curve and sets all points to (0, 0).
     */
    public CubicCurve() {
        cp1 = new PointF();
        cp2 = new PointF();
        origin = new PointF();
    }

    /**
     * Creates the curve from the given points; the points are kept, not copied.
     *
     * @param cp1 first control point
     * @param cp2 second control point
     * @param origin vertex
     */
    public CubicCurve(PointF cp1, PointF cp2, PointF origin) {
        this.cp1 = cp1;
        this.cp2 = cp2;
        this.origin = origin;
    }

    /**
     * Updates the stored point in place, so a PointF passed to the constructor or returned by
     * getCp1 changes too.
     */
    public void setCp1(float cp1, float cp1x) {
        this.cp1.set(cp1, cp1x);
    }

    /**
     * Returns the live point rather than a copy; changing it changes the curve.
     */
    public PointF getCp1() {
        return cp1;
    }

    public void setCp2(float cp2, float cp2y) {
        this.cp2.set(cp2, cp2y);
    }

    public PointF getCp2() {
        return cp2;
    }

    public void setOrigin(float orgX, float orgY) {
        this.origin.set(orgX, orgY);
    }

    public PointF getOrigin() {
        return origin;
    }

    @Override
    public String toString() {
        float vx = origin.x;
        float vy = origin.y;
        float cp1x = cp1.x;
        float cp1y = cp1.y;
        float cp2x = cp2.x;
        float cp2y = cp2.y;
return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
vx, vy, cp1x, cp1y,
                cp2x, cp2y);
    }
}
