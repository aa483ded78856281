/*
 * ServiceBinder that receives ValueLookup callbacks and rewrites ValueStyle values.
 */
package o;

public interface LookupCallback extends ServiceBinder {
    void onResult(ValueLookup.Callback callback);

    ValueStyle transform(ValueStyle valueStyle);
}
