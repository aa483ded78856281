/*
 * Singleton that releases a JNA native Pointer by setting it on a new PointerRelease and executing
 * that. An IOException from the release is swallowed, so callers of dispose get no signal that it
 * failed.
 */
package o;

import com.sun.jna.Pointer;

import java.io.IOException;

public class PointerHandler {
  /**
   * The only instance, since the constructor is private; dispose keeps no per-instance state.
   */
  public static PointerHandler INSTANCE = new PointerHandler();
  private static int stateOffset = 1;
  private static int stateIndex = 0;

  static {
    int i = stateOffset;
    int next = ((((i ^ 110) | (i & 110)) << 1) - (((~i) & 110) | (i & -111))) - 1;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  private PointerHandler() {
  }

  public void dispose(Pointer ptr) {
    try {
      PointerRelease deleteRef = new PointerRelease();
      deleteRef.setPointer(ptr);
      deleteRef.execute();
      // Reached only when the release succeeds; the update after the catch runs in both cases.
      stateOffset = (stateIndex + 27) % 128;
    } catch (IOException e) {
      // a failed release is ignored
    }
    int i = stateIndex;
    int next = (((i ^ 73) | (i & 73)) << 1) - ((73 & (~i)) | ((~73) & i));
    stateOffset = next % 128;
  }
}
