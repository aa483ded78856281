package o;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Records float values per property while enabled and passes values of the
 * "__container" property on to the registered listeners.
 */
public class ValueTracker {

    private final Set<OnPointProgressChangeListener> listeners = new ArraySet<>();
    private final Map<String, ValueStats> propertyMap = new HashMap<String, ValueStats>();
    private boolean enabled = false;
    private final Comparator<Pair<String, Float>> comparator = new Comparator<Pair<String, Float>>() {
        @Override
        public int compare(Pair<String, Float> o1, Pair<String, Float> o2) {
            final float o1Value = o1.second;
            final float o2Value = o2.second;
            // Higher values first
            if (o2Value > o1Value) {
                return 1;
            } else if (o1Value > o2Value) {
                return -1;
            }
            return 0;
        }
    };

    void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }



    public void setValue(final String property,final float value) {
        if (enabled) {
            ValueStats entry = propertyMap.get(property);
            if (entry == null) {
                entry = new ValueStats();
                propertyMap.put(property, entry);
            }
            entry.add(value);

            final String master = "__container";
            // Only values of the container property reach the listeners
            if (property.equals(master)) {
                for (OnPointProgressChangeListener listener : listeners) {
                    listener.onValue(value);
                }
            }

        }
    }



    /**
     * A listener for values recorded for the container property.
     */
    public interface OnPointProgressChangeListener {
        void onValue(float value);
    }
}
