/*
 * Abstract serializable ControllerBase whose shared DEFAULT instance is an empty anonymous
 * subclass with its own serialVersionUID.
 */
package o;

import java.io.Serializable;

public abstract class ShuffleMode extends ControllerBase implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final ShuffleMode DEFAULT = new ShuffleMode() {

		private static final long serialVersionUID = 1L;
	};
}
