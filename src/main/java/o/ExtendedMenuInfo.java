package o;

/**
 * Marker interface.
 */
public interface ExtendedMenuInfo
extends MenuInfo
{
}
