/*
 * Converts durations between DurationUnit values through each unit's
 * java.util.concurrent.TimeUnit. The double overload keeps fractions. Both long overloads use
 * TimeUnit.convert, which truncates and saturates at Long.MIN_VALUE or Long.MAX_VALUE.
 */
package o;

import kotlin.time.DurationUnit;

class DurationConversions {
    public static final double convertDurationUnit(double d, DurationUnit sourceUnit, DurationUnit targetUnit) {
        NullChecks.checkNotNullParameter(sourceUnit, "");
        NullChecks.checkNotNullParameter(targetUnit, "");
        // Gives the number of target units in one source unit; TimeUnit.convert truncates this to
        // 0 when the source unit is finer, as for milliseconds to seconds.
        long durationInTargetUnitsResolution = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
        if (durationInTargetUnitsResolution > 0) {
            return ((double) durationInTargetUnitsResolution) * d;
        }
        // A finer source divides by the number of source units per target unit, so 1500.0
        // milliseconds becomes 1500.0 / 1000 = 1.5 seconds.
        return d / ((double) sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib()));
    }

    public static final long convertDurationUnitOverflow(long j, DurationUnit sourceUnit, DurationUnit targetUnit) {
        NullChecks.checkNotNullParameter(sourceUnit, "");
        NullChecks.checkNotNullParameter(targetUnit, "");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(j, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertDurationUnit(long j, DurationUnit sourceUnit, DurationUnit targetUnit) {
        NullChecks.checkNotNullParameter(sourceUnit, "");
        NullChecks.checkNotNullParameter(targetUnit, "");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(j, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public DurationConversions() {}
}
