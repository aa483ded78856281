/*
 * Checks that a failed activation ends on the screen as a tracked server error and a failed
 * validation result. The session's provisionVic is overridden to fail, and the view is CallLog's
 * recording proxy. Rx schedulers are swapped for trampoline so the whole chain runs inside
 * onCodeEntered, and tearDown resets them through CallLog.close.
 */
package o;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.AppEnvironment;

import java.io.IOException;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.DemoModeManager;
import shared.UserManager;

/** Entering the activation code: a failed enrolment ends in an error on the screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodePresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CallLog log = new CallLog();

    @After
    public void tearDown() {
        log.close();
    }

    @Test
    public void anEnrolmentFailureWithoutAMessageShowsTheServerError() {
        // Trampoline runs io and main-thread work in place, so the error has reached the view
        // before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Only provisionVic is overridden, to fail with an IOException that carries no message.
        TwoChannelEnrolManager session = new TwoChannelEnrolManager(null, null, null, null, null, null, new EnrolmentParams(), null) {
            @Override
            public Completable provisionVic(String vicActivationCode) {
                return Completable.error(new IOException());
            }
        };
        ActivationCodePresenter presenter = new ActivationCodePresenter(session,
                new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION), new DemoModeManager(context), new UserManager(context));
        presenter.attachView(log.view(ActivationCodeView.class));
        // The presenter needs a started screen for Finland before it takes a code.
        presenter.start(Country.FI, false, null);

        presenter.onCodeEntered("1234567890");

        // " null" is the missing message: the server error is tracked with no text from the
        // exception.
        assertTrue(log.calls.toString(), log.called("trackError " + ErrorCode.ENROL_SERVER_ERROR + " null"));
        assertTrue(log.calls.toString(), log.called("showValidationResult false"));
    }
}
