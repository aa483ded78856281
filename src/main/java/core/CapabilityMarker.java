/*
 * Declares no members of its own beyond what Capability requires.
 */
package core;

public interface CapabilityMarker extends Capability {
}
