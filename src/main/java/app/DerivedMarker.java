/*
 * Extends the base marker interface without adding any members.
 */
package app;

import o.BaseMarker;

public interface DerivedMarker extends BaseMarker {
}
