/*
 * Callback interface with one method that receives a TransferFromFragment.
 */
package app;

import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;

public interface TransferFragmentListener
{
    void onTransferFromFragment(final TransferFromFragment p0);
}
