/*
 * Empty marker interface; it declares no methods.
 */
package util.core.codec.model;

public interface TypeMarker {
}
