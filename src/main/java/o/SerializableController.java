/*
 * Serializable ControllerBase subclass that adds only a serialVersionUID.
 */
package o;

import java.io.Serializable;

public class SerializableController extends ControllerBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
