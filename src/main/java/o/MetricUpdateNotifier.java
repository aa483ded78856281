/*
 * Reports the differences between two groups of metric attributes to a MetricUpdateListener. Both
 * groups go to the base class. Notification then walks the removed, updated and added sets in that
 * order and calls onMetricUpdate with an old and a new value. A null new value marks a removal,
 * and a null old value marks an addition.
 */
package o;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.collect.listeners.MetricUpdateListener;

import java.util.EventListener;
import java.util.Iterator;

final class MetricUpdateNotifier extends AttributeChangeInvoker {
   public MetricUpdateNotifier(AttributeGroup<MetricAttribute> oldAttributes, AttributeGroup<MetricAttribute> newAttributes) {
      super(MetricUpdateListener.class, oldAttributes, newAttributes);
   }

   public void notifyListener(MetricUpdateListener listener) {
      // Any of the three sets may be null, in which case that step is skipped.
      if (this.getRemoved() != null) {
         Iterator removedIterator = this.getRemoved().iterator();

         while(removedIterator.hasNext()) {
            MetricAttribute attribute = (MetricAttribute)removedIterator.next();
            listener.onMetricUpdate(attribute, null);
         }
      }

      if (this.getUpdated() != null) {
         Iterator updatedIterator = this.getUpdated().iterator();

         while(updatedIterator.hasNext()) {
            MetricAttribute attribute = (MetricAttribute)updatedIterator.next();
            // Each updated attribute is paired with the earlier attribute that has the same id,
            // taken from getPrevious.
            listener.onMetricUpdate((MetricAttribute)this.getPrevious().get(attribute.getId()), attribute);
         }
      }

      if (this.getAdded() != null) {
         Iterator addedIterator = this.getAdded().iterator();

         while(addedIterator.hasNext()) {
            MetricAttribute attribute = (MetricAttribute)addedIterator.next();
            listener.onMetricUpdate(null, attribute);
         }
      }

   }

   @Override
   public void invoke(EventListener listener) {
      // Entry point from the generic invoker; the cast throws ClassCastException for any other
      // kind of listener.
      this.notifyListener((MetricUpdateListener)listener);
   }
}
