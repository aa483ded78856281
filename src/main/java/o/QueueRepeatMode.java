/*
 * Serializable concrete RepeatMode that adds no members of its own.
 */
package o;

import java.io.Serializable;

public class QueueRepeatMode extends RepeatMode implements Serializable {
	private static final long serialVersionUID = 1L;
}
