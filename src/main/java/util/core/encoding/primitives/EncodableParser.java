/*
 * Marker interface that joins Encodable and Loadable into one type and adds no members of its own.
 */
package util.core.encoding.primitives;

public interface EncodableParser extends Encodable, Loadable {

}
