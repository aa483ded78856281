/*
 * Marker interface that extends BaseMarker without adding any members.
 */
package common;

import o.BaseMarker;

public interface ExtendedMarker extends BaseMarker {
}
