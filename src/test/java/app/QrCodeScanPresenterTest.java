/*
 * Robolectric test of QrCodeScanPresenter that records every view call as a string in a CallLog.
 * Each test chooses the flow with setLoginFlow and then feeds handleScan pairs of scanned texts.
 * Within a test the log builds up across steps.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cydalia.mobiletoken.R;

import common.QrCodeScanView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.CallLog;
import o.ErrorCode;
import shared.DemoModeManager;

/**
 * The QR scan reads a web login's session from its two codes in either order, and
 * puts an old phone's two transfer codes together, across scans, before decrypting them; codes of
 * the other flow are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeScanPresenterTest {
    private final CallLog log = new CallLog();
    private final QrCodeScanPresenter presenter =
            new QrCodeScanPresenter(new Object(), new UriUtils(), new DemoModeManager(RuntimeEnvironment.getApplication()));

    {
        // Runs after the field initialisers, so the presenter already exists when the logging view
        // is attached.
        presenter.attachView(log.view(QrCodeScanView.class));
    }

    @Test
    public void aWebLoginTakesTheSessionAndTokenFromEitherCode() {
        presenter.setLoginFlow(true);
        // The session id arrives URL-encoded with spaces around it. startQrLogin gets it decoded
        // and trimmed as sess-1, with the session always before the token.
        presenter.handleScan("https://app.example/qrlogin?autostarttoken=tok-1",
                "https://app.example/qrlogin?sessionid=%20sess-1%20");
        assertTrue(log.calls.toString(), log.called("startQrLogin sess-1 tok-1"));

        // A transfer-shaped pair in the login flow is refused with the login wrong-flow text and
        // its error key; handleScanError with that key closes the scan.
        presenter.handleScan("aaaaaaaaaa_payload", "00_key");
        assertTrue(log.calls.toString(), log.called("showError " + R.string.QR_CODE_WRONG_FLOW_ERROR_LOGIN
                + " loginQrCodeScanErrorKey"));
        presenter.handleScanError("loginQrCodeScanErrorKey");
        assertTrue(log.called("closeLoginScan"));
    }

    @Test
    public void transferCodesArePairedAcrossScansAndLoginCodesAreRefused() {
        presenter.setLoginFlow(false);
        presenter.handleScan("https://app.example/qrlogin?sessionid=s", "https://app.example/qrlogin?autostarttoken=t");
        assertTrue(log.calls.toString(), log.called("trackError " + ErrorCode.ENROL_QR_LOGIN_CODE_SCANNED)
                && log.called("showError " + R.string.QR_CODE_WRONG_FLOW_ERROR_ENROLMENT + " enrolQrCodeScanErrorKey"));

        // Counts the log before a lone first part of a transfer pair, showing that this part adds
        // no view call while the other part is awaited.
        int before = log.calls.size();
        presenter.handleScan("00_" + "k".repeat(24), "other");
        assertEquals(before, log.calls.size());
        try {
            // This part completes the pair, so decryption starts. The expected exception message
            // shows the pair got that far.
            presenter.handleScan("aaaaaaaaaa_" + "i".repeat(32) + "payload", "other");
            fail("the pair is complete, so its decryption starts");
        } catch (IllegalStateException e) {
            assertEquals("ClassResolver.resolveClass: the hidden name is not held by the project", e.getMessage());
        }
    }
}
