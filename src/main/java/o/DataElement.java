package o;

/**
 * Marker type of the data elements (see SizeProvider).
 */
public interface DataElement {
}
