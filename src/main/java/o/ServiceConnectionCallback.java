/*
 * Callback type with one method that receives a ServiceProxy.
 */
package o;

import core.BaseCallback;

public interface ServiceConnectionCallback extends BaseCallback
{
    void onServiceConnected(final ServiceProxy p0);
}
