/*
 * Holds one detection's points, nullable scale, anchor, mode, visuals and label. Only anchor and
 * visuals are checked for null when the object is built.
 */
package o;

import android.graphics.Point;

public final class DetectionResult {
    private final Anchor anchor;
    private final String label;
    private final int mode;
    private final Point[] points;
    private final Float scale;
    private final Visuals visuals;

    public DetectionResult(Point[] points, Float scale, Anchor anchor, int mode, Visuals visuals, String label) {
        Checks.checkNotNullParameter(anchor, "");
        Checks.checkNotNullParameter(visuals, "");
        this.points = points;
        this.scale = scale;
        this.anchor = anchor;
        this.mode = mode;
        this.visuals = visuals;
        this.label = label;
    }

    /**
     * Returns the stored array reference itself, so a caller that changes its elements changes
     * this result as well.
     */
    public final Point[] getPoints() {
        return this.points;
    }

    public final Float getScale() {
        return this.scale;
    }

    public final int getMode() {
        return this.mode;
    }

    public final Visuals getVisuals() {
        return this.visuals;
    }

    public final String getLabel() {
        return this.label;
    }
}
