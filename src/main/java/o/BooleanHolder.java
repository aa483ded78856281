/*
 * Wraps one immutable boolean in a serializable object; DEFAULT points at the shared false
 * instance, and the protected no-argument constructor also yields false.
 */
package o;

import java.io.Serializable;

public class BooleanHolder implements Serializable {

	private static final long serialVersionUID = -3271940633258788634L;

	private static final BooleanHolder FALSE = new BooleanHolder(false);
	private static final BooleanHolder TRUE = new BooleanHolder(true);
	public static final BooleanHolder DEFAULT = FALSE;

	private final boolean value;

	public BooleanHolder(boolean value) {
		this.value = value;
	}

	protected BooleanHolder() {
		this(false);
	}

}
