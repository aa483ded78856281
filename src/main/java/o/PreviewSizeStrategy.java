/*
 * Picks a preview size for a viewfinder by ranking the candidates with the subclass's getScore and
 * taking the top one. getBestPreviewSize sorts through sortByPreference, logs the viewfinder size
 * and the ranked list, then returns the first entry. Subclasses must also supply
 * computeFramingRect.
 */
package o;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PreviewSizeStrategy {
    private static final String TAG;

    public abstract Rect computeFramingRect(Size size, Size size2);

    static {
        TAG = "PreviewScalingStrategy";
    }

    /**
     * An empty list throws, since get(0) is read without a check; a null viewfinder size returns
     * the first candidate in input order.
     */
    public Size getBestPreviewSize(List<Size> list, final Size size) {
        // Collections.sort works in place, so the caller's list itself is reordered.
        list = sortByPreference(list, size);
        String str = TAG;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Viewfinder size: ");
        stringBuilder.append(size);
        Log.i(str, stringBuilder.toString());
        String str2 = TAG;
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("Preview in order of preference: ");
        stringBuilder2.append(list);
        Log.i(str2, stringBuilder2.toString());
        return (Size) list.get(0);
    }

    public List<Size> sortByPreference(List<Size> list, final Size size) {
        if (size == null) {
            return list;
        }
        // Highest score first
        Collections.sort(list, new Comparator<Size>() {
            @Override
            public int compare(Size first, Size second) {
                float firstScore = scoreOf(first);
                // The arguments are swapped to sort in descending order: scores 0.3 for first and
                // 0.8 for second give a positive result, so first goes after second.
                return Float.compare(scoreOf(second), firstScore);
            }

            private float scoreOf(Size candidate) {
                return PreviewSizeStrategy.this.getScore(candidate, size);
            }
        });
        return list;
    }

    // Default score, equal for every size
    protected float getScore(Size size, Size size2) {
        // Because every size ties under this default, the stable sort keeps the input order.
        return 0.5f;
    }
}
