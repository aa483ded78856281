/*
 * JNA-style interface over native functions that mostly return int status values. connect returns
 * an opaque Pointer handle and is given a Listener, and most other methods take a Pointer handle
 * as their first argument.
 */
package o;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface NativeDatabase {
    public void reset();

    public NativeDatabase.Listener getCallback();

    public int setOption(Pointer handle, int option, int value);

    public Pointer connect(Pointer handle, String name, int flags, byte[] firstData, int firstLength, byte[] secondData, int secondLength, String text1, String text2, int value1, int value2, NativeDatabase.Listener listener);

    public int getStatus(Pointer handle, int index);

    public void prepare(Pointer handle, String text1, String text2, String text3, String text4, String text5);

    public int bindParam(Pointer handle, int index, String name, String value);

    public Pointer lookup(Pointer handle, String name);

    public int closeHandle(Pointer handle, int flags);

    public int execute(Pointer handle, String command);

    /**
     * Callback invoked from native code.
     */
    public interface Listener extends Callback {
        /**
         * Because Listener extends Callback, JNA can pass it to native code as a function pointer,
         * and this method runs when the native side calls it.
         */
        public void callback(int code, String text1, String text2, int value, String text3);
    }
}
