/*
 * A closed float interval from start to endInclusive that implements Kotlin's
 * ClosedFloatingPointRange. The Comparable-typed overrides convert their arguments to float and
 * forward to the primitive versions, so both paths share one comparison. A range is empty when
 * start is greater than endInclusive or when either bound is NaN. Empty ranges all equal each
 * other and all hash to -1.
 */
package o;

import kotlin.ranges.ClosedFloatingPointRange;

final class FloatClosedRange
    implements ClosedFloatingPointRange{

    private final float start;

    private final float endInclusive;

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean contains(Comparable value){
        // Throws ClassCastException if the value is not a Number.
        return contains(((Number)value).floatValue());
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean lessThanOrEquals(Comparable a, Comparable b){
        return lessThanOrEquals(((Number)a).floatValue(), ((Number)b).floatValue());
    }

    public boolean lessThanOrEquals(float a, float b){
        return a <= b;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public Float getStart(){
        return Float.valueOf(start);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public Float getEndInclusive(){
        return Float.valueOf(endInclusive);
    }

    public boolean contains(float value){
        // NaN is never contained, because every comparison with NaN is false. For example,
        // 1.0..2.0 contains 2.0 but not 2.01.
        return value >= start && value <= endInclusive;
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public boolean isEmpty(){
        // Written as the negation of <= so that NaN bounds also count as empty; a plain start >
        // endInclusive test would miss them.
        return !(start <= endInclusive);
    }

    @Override // java.lang.Object
    public boolean equals(Object other){
        if (!(other instanceof FloatClosedRange)){
            return false;
        }
        if (isEmpty() && ((FloatClosedRange)other).isEmpty()){
            return true;
        }
        // Non-empty ranges compare by their exact bounds, and a non-empty range never equals an
        // empty one.
        return (start == ((FloatClosedRange)other).start && endInclusive == ((FloatClosedRange)other).endInclusive);
    }

    @Override // java.lang.Object
    public int hashCode(){
        if (isEmpty()){
            return -1;
        } else
            return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override // java.lang.Object
    public String toString(){
        return start + ".." + endInclusive;
    }

    public FloatClosedRange(float start, float endInclusive){
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
