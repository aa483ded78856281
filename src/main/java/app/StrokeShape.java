/*
 * Holds the settings of a stroked shape: a scheme string, numeric and list offset properties, cap,
 * join, miter limit and a global-offset flag. createContent builds a StrokeShapeContent from this
 * object for a host and layer. The nested enums turn the cap and join settings into android Paint
 * values.
 */
package app;

import android.graphics.Paint;

import java.util.List;

public class StrokeShape implements ShapeModel {
    private final List<NumericProperty> offsetOverrides;
    private final String scheme;
    private final NumericProperty offsetValue;
    private final CompositeProperty alternate;
    private final LabelProperty positionList;
    private final NumericProperty lineIncrement;
    private final LineCapType lineCap;
    private final LineJoinType lineJoin;
    private final float miterLimit;
    private final boolean globalOffset;

    public StrokeShape(String scheme, NumericProperty offsetValue, List<NumericProperty> offsetOverrides, CompositeProperty alternate, LabelProperty positionList, NumericProperty lineIncrement, LineCapType lineCap, LineJoinType lineJoin, float miterLimit, boolean globalOffset) {
        this.scheme = scheme;
        this.alternate = alternate;
        this.positionList = positionList;
        this.offsetValue = offsetValue;
        this.offsetOverrides = offsetOverrides;
        this.lineIncrement = lineIncrement;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.globalOffset = globalOffset;
    }

    @Override
    public ShapeContent createContent(DrawableHost host, CompositionData composition, ShapeLayer layer) {
        // The composition argument is not used; the content gets its settings from this object.
        return new StrokeShapeContent(host, layer, this);
    }

    public String getScheme() {
        return this.scheme;
    }

    public CompositeProperty getAlternate() {
        return this.alternate;
    }

    public LabelProperty getPositionList() {
        return this.positionList;
    }

    public NumericProperty getLineIncrement() {
        return this.lineIncrement;
    }

    public List<NumericProperty> getOffsetOverrides() {
        return this.offsetOverrides;
    }

    public NumericProperty getOffsetValue() {
        return this.offsetValue;
    }

    public LineCapType getLineCap() {
        return this.lineCap;
    }

    public LineJoinType getLineJoin() {
        return this.lineJoin;
    }

    public float getMiterLimit() {
        return this.miterLimit;
    }

    public boolean isGlobalOffset() {
        return this.globalOffset;
    }

    public enum LineJoinType {
        MITER,
        ROUND,
        BEVEL;

        /**
         * Maps by ordinal, so MITER, ROUND and BEVEL give the Paint.Join of the same name and
         * reordering the constants would change the mapping; the null branch is never reached with
         * the three declared constants.
         */
        public Paint.Join toPaintJoin() {
            int ordinal = ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return null;
                    }
                    return Paint.Join.BEVEL;
                }
                return Paint.Join.ROUND;
            }
            return Paint.Join.MITER;
        }
    }

    public enum LineCapType {
        BUTT,
        ROUND,
        UNKNOWN;

        /**
         * BUTT gives BUTT and ROUND gives ROUND, while UNKNOWN, like any ordinal from 2 up, falls
         * through to SQUARE.
         */
        public Paint.Cap toPaintCap() {
            int ordinal = ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    return Paint.Cap.SQUARE;
                }
                return Paint.Cap.ROUND;
            }
            return Paint.Cap.BUTT;
        }
    }
}
