package o;

public interface RemoteCall {
   /**
    * Takes two strings and a long, and reports completion through the continuation.
    */
   Object call(String first, String second, long number, SuspendCallback<? super UnitValue> continuation);
}
