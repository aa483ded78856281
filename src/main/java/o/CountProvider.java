/*
 * Abstract source of an integer count that subclasses supply through getCount.
 */
package o;

public abstract class CountProvider {
    public abstract int getCount();
}
