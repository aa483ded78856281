package o;

/**
 * Declares an empty abstract base type with no members or behavior of its own.
 */
public abstract class addOnActiveChangeListener
{
}
