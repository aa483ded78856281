/*
 * Builds the values and states used by the superclass, all tied to this instance. Values are
 * linkWithCameraControl objects backed by int word arrays, made from random data or from a
 * BigInteger; states are isPrivateReprocessingSupported objects. A batch of states can be packed
 * into a flat int table and read back through an isDone, either by direct index or by a full scan
 * that masks in only the wanted entry. A single infinityState with null components is shared and
 * returned by onWarmupCompleted.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class hasFlashUnit
  extends Camera2CameraImplStateCallback.onActivityResized
{
  /**
   * A one-element array that toState passes as the extra argument to every state it builds.
   */
  private static final handleErrorOnOpen[] infinityArray = { new linkWithCameraControl(executeInternal.ICustomTabsCallback) };
  public static final BigInteger ORDER = linkWithCameraControl.extraCallback;
  protected isPrivateReprocessingSupported infinityState = new isPrivateReprocessingSupported(this, null, null);
  
  /**
   * Fills a fresh word array with random data through isZslSupported and wraps it; no reduction is
   * done here.
   */
  public handleErrorOnOpen onActivityLayout(SecureRandom random)
  {
    int[] words = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.onActivityResized();
    isZslSupported.onActivityLayout(random, words);
    return new linkWithCameraControl(words);
  }
  
  public Camera2CameraImplInternalState onWarmupCompleted()
  {
    return infinityState;
  }
  
  public int onNavigationEvent()
  {
    // Derived from the bit length of ORDER rather than stored.
    return ORDER.bitLength();
  }
  
  public handleErrorOnOpen onActivityLayout(BigInteger value)
  {
    return new linkWithCameraControl(value);
  }
  
  protected Camera2CameraImplInternalState ICustomTabsCallback(handleErrorOnOpen first, handleErrorOnOpen second, handleErrorOnOpen[] others)
  {
    return new isPrivateReprocessingSupported(this, first, second, others);
  }
  
  protected Camera2CameraImplInternalState onActivityLayout(handleErrorOnOpen first, handleErrorOnOpen second)
  {
    return new isPrivateReprocessingSupported(this, first, second);
  }
  
  public reopenCameraAfterError onActivityLayout(final Camera2CameraImplInternalState[] states, int offset, final int count)
  {
    // Each state takes 12 ints, words 0–5 for its first component and 6–11 for its second, so
    // count 3 needs 36 ints. The states read run from states[offset] to states[offset + count -
    // 1].
    final int[] table = new int[count * 12];
    int i = 0;
    for (int j = 0; j < count; j++)
    {
      Camera2CameraImplInternalState state = states[(offset + j)];
      // The casts require both components to be linkWithCameraControl; any other type throws
      // ClassCastException.
      Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.extraCallbackWithResult(((linkWithCameraControl)state.onRelationshipValidationResult()).onActivityResized, 0, table, i);
      Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.extraCallbackWithResult(((linkWithCameraControl)state.onNavigationEvent()).onActivityResized, 0, table, i + 6);
      i += 12;
    }
    return new isDone()
    {
      private Camera2CameraImplInternalState toState(int[] firstWords, int[] secondWords)
      {
        return hasFlashUnit.this.ICustomTabsCallback(new linkWithCameraControl(firstWords), new linkWithCameraControl(secondWords), hasFlashUnit.infinityArray);
      }
      
      // Walks every entry whatever the index, so the work and the table reads do not depend on
      // which entry is wanted. The mask keeps only the matching entry's words; an index of count
      // or more matches nothing and leaves both fresh arrays as they were made.
      public Camera2CameraImplInternalState ICustomTabsCallback(int index)
      {
        int[] firstWords = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.onActivityResized();
        int[] secondWords = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.onActivityResized();
        int i = 0;
        int j = 0;
        while (j < count)
        {
          // all bits set when j == index, otherwise zero
          int k = (j ^ index) - 1 >> 31;
          // With index 2, at j = 2 k is (0 - 1) >> 31 = -1, so every bit is kept; at j = 3 it is
          // (1 - 1) >> 31 = 0, so nothing is kept.
          for (int m = 0; m < 6; m++)
          {
            firstWords[m] ^= table[(i + m)] & k;
            secondWords[m] ^= table[(6 + i + m)] & k;
          }
          i += 12;
          j++;
        }
        return toState(firstWords, secondWords);
      }
      
      // Reads the entry directly at index * 12, so an index of count or more throws
      // ArrayIndexOutOfBoundsException.
      public Camera2CameraImplInternalState onActivityResized(int index)
      {
        int[] firstWords = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.onActivityResized();
        int[] secondWords = Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda9.onActivityResized();
        int i = index * 12;
        for (int j = 0; j < 6; j++)
        {
          firstWords[j] = table[(i + j)];
          secondWords[j] = table[(6 + i + j)];
        }
        return toState(firstWords, secondWords);
      }
      
      public int ICustomTabsCallback()
      {
        return count;
      }
    };
  }
  
  protected Camera2CameraImplStateCallback ICustomTabsCallback()
  {
    return new hasFlashUnit();
  }
  
  public hasFlashUnit()
  {
    // ORDER goes to the superclass constructor; the assignments after it set inherited fields.
    super(ORDER);
    // Signum 1 makes each hex string parse as unsigned, so a leading high bit cannot give a
    // negative value.
    extraCallbackWithResult_3 = onActivityLayout(new BigInteger(1, updateConstraints.extraCallback("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFFFFFFFFFC")));
    ICustomTabsCallback = onActivityLayout(new BigInteger(1, updateConstraints.extraCallback("64210519E59C80E70FA7E9AB72243049FEB8DEECC146B9B1")));
    onNavigationEvent = new BigInteger(1, updateConstraints.extraCallback("FFFFFFFFFFFFFFFFFFFFFFFF99DEF836146BC9B1B4D22831"));
    onActivityResized = BigInteger.valueOf(1L);
    // Matches onActivityResized(int), which accepts only the value 2.
    extraCallback = 2;
  }
  
  public boolean onActivityResized(int value)
  {
    return value == 2;
  }
}
