/*
 * View contract with one nine-argument result callback and a reset call.
 */
package o;

public interface IntentSenderRequest extends MvpView
{
    void onResult(final int p0, final String p1, final int p2, final String p3, final int p4, final int p5, final int p6, final int p7, final int p8);
    
    void reset();
}
