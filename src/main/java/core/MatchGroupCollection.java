/*
 * Collection of regex match groups that also allows lookup by group index.
 */
package core;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface MatchGroupCollection extends Collection<MatchGroup>, KMappedMarker {
    MatchGroup get(int i);
}
