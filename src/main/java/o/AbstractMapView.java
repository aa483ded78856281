/*
 * Provides one shared, serializable empty map view. The static empty() on the base class delegates
 * to the nested EmptyMapView, which returns a single instance built around an empty map.
 */
package o;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractMapView {
    public static AbstractMapView empty() {
        return EmptyMapView.empty();
    }

    public static class EmptyMapView extends AbstractMapView implements Serializable {
        private static final long serialVersionUID = 1;
        protected static final EmptyMapView EMPTY = new EmptyMapView(Collections.emptyMap());
        protected static final Object LOCK = new Object();
        /**
         * Being transient, this field is skipped by serialization, and the constructor always
         * starts it as null.
         */
        protected transient Map<Object, Object> cachedView;
        protected final Map<Object, Object> map;

        protected EmptyMapView(Map<Object, Object> map) {
            this.map = map;
            this.cachedView = null;
        }

        public static AbstractMapView empty() {
            return EMPTY;
        }
    }
}
