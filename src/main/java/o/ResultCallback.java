/*
 * Single-method callback taking a string, a JSON-serializable value, an Integer and two further
 * arguments.
 */
package o;

public interface ResultCallback {
    void onResult(String str, JsonSerializable json, Integer num, findInsertIndex index, dispatchPresenterUpdate update);
}
