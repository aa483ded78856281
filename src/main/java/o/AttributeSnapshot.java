/*
 * Holds one immutable capture of tracked attributes: a creation timestamp plus four AttributeGroup
 * instances for flags, metrics, dates and properties, each built from a caller-supplied
 * collection. The getters return the groups themselves. equals and hashCode use the same five
 * fields. Two snapshots with the same timestamp and equal groups therefore act as one key in
 * hash-based collections, provided AttributeGroup keeps its own equals and hashCode consistent.
 * The hash is computed on first request and then cached.
 */
package o;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.DateAttribute;
import com.tealium.collect.attribute.FlagAttribute;
import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.collect.attribute.PropertyAttribute;

import java.util.Collection;

@SuppressWarnings("PMD.ImmutableField")
public class AttributeSnapshot {

 /*
  * Nothing in this class should change to ensure that it is truly immutable, this is also
  * why the fields are final, so we can get a unique instance/hashcode for that snapshot of
  * the data.
  */

  private final long creationTimestamp;

  private final AttributeGroup<FlagAttribute> flags;

  private final AttributeGroup<MetricAttribute> metrics;

  private final AttributeGroup<DateAttribute> dates;

  private final AttributeGroup<PropertyAttribute> properties;

  /**
   * Zero means not yet computed, so a real hash of zero is recomputed on every call; each run
   * still yields the same value.
   */
  private volatile int cachedHash;

  /**
   * An empty snapshot
   */
  AttributeSnapshot() {
    creationTimestamp = 0;
    flags = new AttributeGroup<>();
    metrics = new AttributeGroup<>();
    dates = new AttributeGroup<>();
    properties = new AttributeGroup<>();
  }

  public AttributeSnapshot(
      long creationTimestamp,
      Collection<DateAttribute> dates,
      Collection<FlagAttribute> flags,
      Collection<MetricAttribute> metrics,
      Collection<PropertyAttribute> properties) {
    this.creationTimestamp = creationTimestamp;
    this.flags = new AttributeGroup<>(flags);
    this.metrics = new AttributeGroup<>(metrics);
    this.properties = new AttributeGroup<>(properties);
    this.dates = new AttributeGroup<>(dates);
  }

  @Override
  public boolean equals(Object o) {

    if (o == null || !(o instanceof AttributeSnapshot)) {
      return false;
    }

    AttributeSnapshot other = (AttributeSnapshot) o;

    return creationTimestamp == other.creationTimestamp &&
        flags.equals(other.flags) &&
        metrics.equals(other.metrics) &&
        properties.equals(other.properties) &&
        dates.equals(other.dates);
  }

  final public long getCreationTimestamp() {
    return creationTimestamp;
  }

  public AttributeGroup<DateAttribute> getDates() {
    return dates;
  }

  public AttributeGroup<FlagAttribute> getFlags() {
    return flags;
  }

  public AttributeGroup<MetricAttribute> getMetrics() {
    return metrics;
  }

  public AttributeGroup<PropertyAttribute> getProperties() {
    return properties;
  }

  @Override
  public int hashCode() {

    if (cachedHash == 0) {
      int hash = 17;
      // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves. With timestamp
      // 1 and seed 17, this step gives 31*17+1 = 528.
      hash = 31 * hash + (int) (creationTimestamp ^ (creationTimestamp >>> 32));
      hash = 31 * hash + dates.hashCode();
      hash = 31 * hash + flags.hashCode();
      hash = 31 * hash + metrics.hashCode();
      hash = 31 * hash + properties.hashCode();
      cachedHash = hash;
    }

    return cachedHash;
  }

}
