/*
 * Declares an empty abstract base type whose subclasses become Java-serializable.
 */
package o;

import java.io.Serializable;

public abstract class MediaControllerCompatApi21TransportControls implements Serializable
{
}
