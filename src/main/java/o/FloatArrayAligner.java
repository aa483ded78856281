package o;

import java.util.Arrays;
import java.util.List;

/**
 * Resamples the two float-array records of each pair onto a shared set of values,
 * so that both records of a pair have the same length.
 */
public class FloatArrayAligner extends ValueAdapter<FloatRecord, FloatRecord> {

    public FloatArrayAligner(List<FloatRecordHolder<FloatRecord>> spans) {
        super(normalize(spans));
    }

    /**
     * Replaces each pair in place, so the caller's list is changed and returned; it must support
     * set.
     */
    private static List<FloatRecordHolder<FloatRecord>> normalize(List<FloatRecordHolder<FloatRecord>> bundle) {
        for (int i = 0; i < bundle.size(); i++) {
            bundle.set(i, normalize(bundle.get(i)));
        }
        return bundle;
    }

    private static FloatRecordHolder<FloatRecord> normalize(FloatRecordHolder<FloatRecord> span) {
        // Only resample when both records are present and their lengths differ

        FloatRecord first = span.first;
        FloatRecord second = span.second;
        
        // Pairs of equal length are not resampled, even when their values differ.
        if (first != null && second != null &&
first.getValues().length != second.getValues().length) {
            // resample both records onto the merged values
            float[] values = mergeValues(first.getValues(), second.getValues());
            span = span.withRecords(first.resample(values), second.resample(values));
        }
        return span;
    }
    
    /**
     * Merges two float arrays into one sorted array without duplicates.
     *
     * @param v1 the values of the first float array
     * @param v2 the values of the second float array
     * @return merged values from both arrays
     */
    static float[] mergeValues(float[] v1, float[] v2) {
        // For example, {1,2,3} and {2,4} sort to {1,2,2,3,4} and reduce to {1,2,3,4}.
        int len = v1.length + v2.length;
        float[] merged = new float[len];
        System.arraycopy(v1, 0, merged, 0, v1.length);
        System.arraycopy(v2, 0, merged, v1.length, v2.length);
        Arrays.sort(merged);
        // NaN never equals anything, so the first value is always kept, and every NaN in the input
        // survives.
        float last = Float.NaN;
        int dst = 0;
        for (int src = 0; src < len; src++) {
            float value = merged[src];
            // -0.0 and 0.0 compare equal here, so only the -0.0 that sorts first is kept.
            if (value != last) {
                merged[dst++] = merged[src];
                last = merged[src];
            }
        }
        return Arrays.copyOfRange(merged, 0, dst);
    }

    @Override
    public SpanHelperType<FloatRecord, FloatRecord> createHelper() {
        return new ValueSpanHelper(spans);
    }

}
