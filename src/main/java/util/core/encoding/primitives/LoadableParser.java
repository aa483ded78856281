package util.core.encoding.primitives;

/**
 * Combines Encodable and Loadable under one name and declares nothing further.
 */
public interface LoadableParser extends Encodable, Loadable {

}
