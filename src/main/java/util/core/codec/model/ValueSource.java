/*
 * Interface that adds no members to PrimitiveSource and only names a subtype.
 */
package util.core.codec.model;

public interface ValueSource extends PrimitiveSource {
}
