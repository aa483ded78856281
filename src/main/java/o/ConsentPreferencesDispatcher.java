/*
 * Holds one non-null UserConsentPreferences and hands it to listeners; dispatch casts the generic
 * EventListener to UserConsentPreferencesUpdateListener and calls dispatchPreferences, which
 * passes the stored preferences to onUserConsentPreferencesUpdate.
 */
package o;

import com.tealium.internal.data.UserConsentPreferences;
import com.tealium.internal.listeners.UserConsentPreferencesUpdateListener;

import java.util.EventListener;

public class ConsentPreferencesDispatcher extends ListenerBinding
{
	private final UserConsentPreferences preferences;

	public ConsentPreferencesDispatcher(UserConsentPreferences preferences)
	{
		super(UserConsentPreferencesUpdateListener.class);
		// Null preferences are rejected here, so listeners never receive null.
		if (preferences == null)
		{
			throw new IllegalArgumentException();
		}
		this.preferences = preferences;
	}

	@Override
	public void dispatch(EventListener listener)
	{
		dispatchPreferences((UserConsentPreferencesUpdateListener) listener);
	}

	public void dispatchPreferences(UserConsentPreferencesUpdateListener listener)
	{
		listener.onUserConsentPreferencesUpdate(preferences);
	}
}
