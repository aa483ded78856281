/*
 * Builds the settings adapter by hand on a real FragmentActivity, binds one item for a user and
 * clicks its fingerprint row. onFingerprintClicked must be the listener's only call.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user's settings card in demo mode: the fingerprint row asks for the fingerprint set-up, not for removing the user. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsAdapterTest {
    private final CallLog log = new CallLog();

    @Test
    public void inDemoModeTheFingerprintRowOpensTheFingerprintSetUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActiveUser anna = new ActiveUser("token-1", "key-1", "Token", "Anna", "fi", "FI", "private", true, false, true);
        UserSettingsAdapter adapter = new UserSettingsAdapter(activity, true);
        adapter.setListener(log.view(UserSettingsAdapter.SettingsListener.class));
        adapter.setItems(List.of(new UserSettingsItem(anna, true, false)));
        // The holder is created and bound directly, without a RecyclerView, so the click goes
        // straight to the bound row's listener.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.findViewById(R.id.fingerprint).performClick();

        // The list is compared exactly, so any other listener call, such as a removal, fails the
        // test.
        assertEquals(List.of("onFingerprintClicked"), log.calls);
    }
}
