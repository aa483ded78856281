/*
 * Walks the user-ID presenter through one session and checks the exact, ordered list of view
 * calls, which RecordingView writes as short tags. It runs without Robolectric, as the view is a
 * plain class and the presenter gets a null collaborator.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The in-app enrolment's user-ID screen: Next waits for an ID of five characters; back returns to method selection. */
public class UserIdPresenterTest {

    private static final class RecordingView implements UserIdView {
        final List<String> calls = new ArrayList<>();

        @Override public void showSignIn(Country country, String method, String userId, boolean double2FA) { calls.add("sign-in"); }
        @Override public void navigateToMethodSelection(Country country) { calls.add("methods " + country); }
        @Override public void setContinueEnabled(boolean isEnabled) { calls.add("next " + isEnabled); }
        @Override public void clearInput() { calls.add("clear"); }
        @Override public void setInputEnabled(boolean isEnabled) { calls.add("input " + isEnabled); }
        @Override public void trackElement(TrackingElementId id, String name, String type) { calls.add("track " + id); }
    }

    @Test
    public void nextTurnsOnAtFiveCharactersAndBackReturnsToMethodSelection() {
        UserIdPresenter presenter = new UserIdPresenter(null);
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        presenter.initialize(Country.SE, "bankid");
        presenter.onUserIdChanged("1234");
        presenter.onUserIdChanged("12345");
        presenter.onUserIdChanged(null);
        presenter.onBackPressed();

        // initialize gives next false and input true. Four characters keep Next off, five turn it
        // on and null turns it off again. Back then goes to method selection for SE.
        assertEquals(List.of("next false", "input true", "next false", "next true", "next false", "methods SE"), view.calls);
    }
}
