/*
 * Holds a name, two byte arrays, two ints, a file and a listener, and exposes them only through
 * getters.
 */
package o;

import android.content.Context;

import java.io.File;
import java.lang.ref.WeakReference;

public final class ResourceHolder {
	/**
	 * A weak reference, so the holder does not keep the Context alive.
	 */
	private WeakReference<Context> contextRef;
	private String name;
	private byte[] body;
	private byte[] header;
	private int version;
	private int length;
	private File file;
	private HoverExitListener listener;

	public Context getContext() {
		// Returns null when no reference is set or the Context has been collected.
		return contextRef != null ? contextRef.get() : null;
	}

	public String getName() {
		return name;
	}

	public byte[] getBody() {
		return body;
	}

	public byte[] getHeader() {
		return header;
	}

	public int getVersion() {
		return version;
	}

	public int getLength() {
		return length;
	}

	public File getFile() {
		return file;
	}

	public HoverExitListener getListener() {
		return listener;
	}
}
