package core;

/**
 * Marks a type as a capability; CapabilityMarker extends it.
 */
public interface Capability {
}
