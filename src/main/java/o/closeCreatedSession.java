/*
 * JNA binding: loading this interface loads the native library "idp-shared" once, and the
 * onActivityResized instance exposes one five-argument native function returning an int.
 */
package o;

import com.sun.jna.Library;
import com.sun.jna.Native;

abstract interface closeCreatedSession
  extends Library
{
  public static final closeCreatedSession onActivityResized = Native.loadLibrary("idp-shared", closeCreatedSession.class);
  
  public abstract int _6vBQUzXsPWMeGTVgzcahuH(Object first, Object second, Object third, Object fourth, Object fifth);
}
