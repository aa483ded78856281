package o;

/**
 * Marker interface with no methods; SerializedString implements it.
 */
public interface SerializableString
{
}
