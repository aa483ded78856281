/*
 * Serializable Playable with no state beyond its serial version.
 */
package app;

import java.io.Serializable;

public class PlayableItem implements Playable, Serializable {
    private static final long serialVersionUID = 1L;
}
