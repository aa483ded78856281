/*
 * Abstract base for zoom states that keeps a name and two callbacks for its subclasses.
 */
package o;

public abstract class DefaultZoomState implements ZoomState
{
    protected String name;
    protected ZoomControlCallback firstCallback;
    protected ZoomControlListener secondCallback;
}
