/*
 * Shows the new-phone transfer screen offline: the connectivity shadow reports a disconnected
 * Wi-Fi network, and the user manager holds no user. Scanning a payload and confirming the error
 * must give exactly three recorded view calls, in order.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.transferuser.model.Payload;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.AppEnvironment;
import o.CallLog;
import o.DeviceInfoProvider;
import shared.UserManager;

/**
 * The new phone: offline, the scanned transfer codes are not sent and the network error is
 * shown; closing it leads a phone without a user to the country selection.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFromPresenterTest {

    @Test
    public void offlineTheCodesAreNotSentAndTheErrorLeadsToTheCountrySelection() {
        Context context = RuntimeEnvironment.getApplication();
        // A disconnected Wi-Fi network info becomes the active network, so the presenter finds no
        // connection.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        CallLog log = new CallLog();
        // The first argument is null. The UserManager is fresh, and nothing saves a user before
        // the calls below.
        TransferFromPresenter presenter = new TransferFromPresenter(null, new UserManager(context),
                new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION));
        presenter.attachView(log.view(TransferFromView.class));

        // The scanned payload carries an activation code and a temporary PIN.
        presenter.onPayloadScanned(new Payload("ACT-1", "1234"));
        presenter.onQrScanErrorConfirmed();
        // The list holds only the error tracking, the network error and the country selection, so
        // no other call reached the view.
        assertEquals(List.of("trackError ENROL_NETWORK_ERROR null null",
                "showQrScanError " + R.string.GEN_ERR_NETWORK + " " + R.string.GEN_BTN_OK, "openCountrySelection"), log.calls);
    }
}
