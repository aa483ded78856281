/*
 * Wraps one native call: resolve passes three pointers and three arrays to an isMultiResolution,
 * reads back its int result, and copies its int output into array3.
 */
package o;

import com.sun.jna.Pointer;

import java.io.IOException;

public class InputConfigurationCompatInputConfigurationCompatApi23Impl
{
    private static int counter;
    public static InputConfigurationCompatInputConfigurationCompatApi23Impl INSTANCE;
    private static int phase;
    
    /**
     * Returns -100 if any step throws IOException; in that case the copy into array3 is skipped.
     */
    public int resolve(final Pointer pointer, final Pointer pointer2, final Pointer pointer3, final byte[] array, final byte[] array2, final int[] array3) {
        int result;
        try {
            final isMultiResolution multiResolution = new isMultiResolution();
            multiResolution.extraCallback(pointer);
            multiResolution.ICustomTabsCallback(pointer2);
            multiResolution.onActivityResized(pointer3);
            multiResolution.ICustomTabsCallback(array);
            multiResolution.extraCallback(array2);
            multiResolution.onActivityResized(array3);
            result = multiResolution.onMinimized();
            final int[] values = multiResolution.onPostMessage();
            // Copies values.length ints, so array3 must be at least that long or arraycopy throws
            // IndexOutOfBoundsException; extra slots keep their old values.
            System.arraycopy(values, 0, array3, 0, values.length);
        }
        catch (IOException ex) {
            result = -100;
        }
        // This counter update has no effect on the returned value.
        InputConfigurationCompatInputConfigurationCompatApi23Impl.counter = (InputConfigurationCompatInputConfigurationCompatApi23Impl.phase + 33) % 128;
        return result;
    }
    
    static {
        InputConfigurationCompatInputConfigurationCompatApi23Impl.counter = 1;
        InputConfigurationCompatInputConfigurationCompatApi23Impl.INSTANCE = new InputConfigurationCompatInputConfigurationCompatApi23Impl();
        InputConfigurationCompatInputConfigurationCompatApi23Impl.phase = (InputConfigurationCompatInputConfigurationCompatApi23Impl.counter + 41) % 128;
    }
}
