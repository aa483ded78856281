/*
 * Empty abstract base whose protected constructor limits direct creation to subclasses and package
 * code.
 */
package o;

public abstract class MediaControllerCompatCallback
{
    protected MediaControllerCompatCallback() {
    }
}
