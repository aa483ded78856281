package o;

/**
 * Marker interface.
 */
public interface MenuInfo
{
}
