/*
 * Runs three native operations, configure, transfer and fetch. Each builds a call object, fills in
 * its inputs, executes it and then reads back what it needs. transfer and fetch turn an
 * IOException into the result code -100 instead of throwing it. configure ignores an IOException
 * altogether. The static counters stateA and stateB are shared by all three methods and updated
 * after their calls.
 */
package app;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;

public class NativeChannel {
	private static int stateA=0;
	public static NativeChannel INSTANCE = new NativeChannel();
	private static int stateB=(((0|73)<<1)-(0^73))%128;
	
    public void configure(final NativeConfiguration configuration, final ConfigurationListener onConfigurationResult) {
        final ConfigureCall setConfiguration = new ConfigureCall();
        setConfiguration.setConfiguration(configuration);
        setConfiguration.setListener(onConfigurationResult);
        try{
        	setConfiguration.execute();
        	stateB=((0^stateA)+13)%128;
        }catch(final IOException ex){
        	// a failed call is ignored
        }
        final int mixed = (stateB & 47) + (stateB | 47);
        stateA = mixed % 128;
        if (mixed % 2 != 0) {
        	((Object)null).hashCode();
        }
    }

    int transfer(final Pointer keepAlive, final byte[] array, final int n) {
        // Starts at -100, so an IOException thrown before getResult returns that code.
        int result = -100;
        try {
            final TransferCall request = new TransferCall();
            request.setPointer(keepAlive);
            request.setData(array);
            request.setLength(n);
            request.execute();
            result = request.getResult();
        }
        catch (IOException ex) {
            return result;
        }
        stateB=((stateA|43)+(stateA&43))%128;
        return result;
    }

    int fetch(final PointerByReference pointerByReference) {
        int result;
        try {
            final FetchCall request = new FetchCall();
            request.execute();
            result = request.getResult();
            // The native pointer reaches the caller's reference only after execute and getResult
            // finish without an IOException; otherwise the reference is left as it was.
            pointerByReference.setValue(request.getPointer());
            stateB=(stateA+21)%128;
        }
        catch (IOException ex) {
            result = -100;
        }
        final int mixed = stateA + 105;
        stateB = mixed % 128;
        if (mixed % 2 == 0)
        {
        	((Object)null).hashCode();
        }
        return result;
    }
}
