/*
 * Builds a customer service information screen with legal links, a toggle, customer-type buttons
 * and a dialog of service titles and numbers. onCreate fills four static resource-id arrays
 * (private and corporate titles and numbers) from names ending in a suffix obtained by reflection.
 * It then finds the country code from the session, or from the default user's stored record when
 * the session has none, and reads a country JSON to hide customer types the country does not
 * offer. CustomerInfoAdapter reads the static arrays by row position for the dialog that
 * showCustomerTypeDialog opens. The static methods below let other classes read and change this
 * activity's state and start its actions.
 */
package com.cydalia.mobiletoken.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import o.AppComponentHolder;
import o.AppSettings;
import o.AppSettings.LegalPolicyType;
import o.CorporateCustomerClickListener;
import o.CustomerTypeDialogListener;
import o.CydaliaButtonClickListener;
import o.PersonalCustomerClickListener;
import o.PrivacyPolicyClickListener;
import o.ReflectionHelper;
import o.SafetyClickListener;
import o.TermsClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * V-19 Customer Service Information screen
 */
public class CustomerServiceActivity extends MTABaseActivity
{
	/**
	 * Static, so every instance shares these arrays and the most recently created activity's
	 * values win. A title at index i pairs with the number at the same index in the matching
	 * numbers array.
	 */
	private static int[] corporateNumberIds;
	private static int[] corporateTitleIds;
	private static int[] privateNumberIds;
	private static int[] privateTitleIds;
	/**
	 * Both flags default to false and only become true when the country JSON entry says so; a
	 * false flag hides that customer-type button.
	 */
	private boolean privateEnabled;
	private boolean corporateEnabled;
	private String countryCode;
	/**
	 * Starts as true; this class changes it only through setPrivateSelected.
	 */
	private boolean privateSelected = true;
	/**
	 * Read once in onCreate, so onBackPressed uses the session state from when the screen was
	 * created, not from when back is pressed.
	 */
	private boolean sessionActive = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Any throwable below, including checked ones unwrapped from reflection, is rethrown
		// unchecked by sneakyThrow at the end.
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.customer_service_layout);

			((View) findViewById(R.id.titlebar_logo)).setVisibility(View.VISIBLE);
			ImageButton settingsButton = (ImageButton) findViewById(R.id.cydalia_button);
			settingsButton.setImageResource(R.drawable.ic_menu_item);
			settingsButton.setTag("Settings");
			settingsButton.setVisibility(View.VISIBLE);
			/** Variable to check the session is active or not */
			sessionActive = AppSettings.isSessionActive();

			// The country suffix is fetched through reflection for each resource list
			Object provider;
			String suffix;
			try
			{
				// A provider object is obtained from a static no-argument method and then asked
				// for the suffix string appended to each resource list name.
				provider = ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				// Reflective invoke wraps the target's exception in InvocationTargetException;
				// getCause rethrows the exception the target method itself raised.
				throw e.getCause();
			}
			try
			{
				suffix = (String) ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bc", null).invoke(provider, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			privateTitleIds = AppSettings.resolveIds("Country_Titles_" + suffix);

			// The provider and suffix are fetched again the same way before each of the three
			// remaining lists.
			try
			{
				provider = ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			try
			{
				suffix = (String) ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bc", null).invoke(provider, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			corporateTitleIds = AppSettings.resolveIds("Country_Titles_Corporate_" + suffix);

			try
			{
				provider = ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			try
			{
				suffix = (String) ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bc", null).invoke(provider, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			privateNumberIds = AppSettings.resolveIds("Country_Numbers_" + suffix);

			try
			{
				provider = ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			try
			{
				suffix = (String) ReflectionHelper.loadClass("o.\u02b5").getMethod("\u02bc", null).invoke(provider, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			// If the suffix were "S", the four lists would be Country_Titles_S,
			// Country_Titles_Corporate_S, Country_Numbers_S and Country_Numbers_Corporate_S.
			corporateNumberIds = AppSettings.resolveIds("Country_Numbers_Corporate_" + suffix);

			// Version info
			((TextView) findViewById(R.id.app_version_info)).setText(context.getString(R.string.ANDR_VERSION_NAME)
			        + AppSettings.getVersionSuffix());

			CheckBox toggleButton = (CheckBox) findViewById(R.id.togglebutton);
			// Restores the saved toggle state; onToggleClicked writes changes back.
			toggleButton.setChecked(AppSettings.isToggleEnabled());

			// get the selected country code
			Object session;
			try
			{
				session = ReflectionHelper.loadClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			try
			{
				countryCode = (String) ReflectionHelper.loadClass("o.\u02b8").getMethod("\u037a", null).invoke(session, null);
			}
			catch (Throwable e)
			{
				throw e.getCause();
			}
			// Fallback when the session holds no country code: the default user id is used to
			// fetch the stored ActiveUser and take its country code.
			if (countryCode == null)
			{
				// get active user info
				String userName = AppSettings.getDefaultUserId();
				Object userStore;
				try
				{
					userStore = ReflectionHelper.loadClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
				}
				catch (Throwable e)
				{
					throw e.getCause();
				}
				ActiveUser activeUser;
				try
				{
					Object[] args = { userName };
					activeUser = (ActiveUser) ReflectionHelper.loadClass("o.\u1551").getMethod("\u141d", String.class)
					        .invoke(userStore, args);
				}
				catch (Throwable e)
				{
					throw e.getCause();
				}
				countryCode = activeUser.getCountryCode();
			}
			// The onClick events for privacy policy
			((RelativeLayout) findViewById(R.id.privacy_policy_view)).setOnClickListener(new PrivacyPolicyClickListener(this));

			// The onClick events for Terms & Conditions
			((RelativeLayout) findViewById(R.id.terms_conditions_view)).setOnClickListener(new TermsClickListener(this));

			// The onClick events for Safety information
			((RelativeLayout) findViewById(R.id.safety_view)).setOnClickListener(new SafetyClickListener(this));

			// Customer type buttons
			Button corporateBtn = (Button) findViewById(R.id.corporate_customer);
			Button privateBtn = (Button) findViewById(R.id.personal_customer);

			try
			{
				// The JSON maps country codes to objects with boolean "private" and "corporate"
				// keys. For example, {"XX":{"private":true,"corporate":false}} with countryCode
				// "XX" shows the personal button and hides the corporate one.
				JSONObject json = new JSONObject(AppSettings.getCountryJson());
				json = json.getJSONObject(countryCode);
				privateEnabled = json.getBoolean("private");
				corporateEnabled = json.getBoolean("corporate");
			}
			catch (JSONException e)
			{
				// The error is only printed. A missing country entry throws before either flag is
				// set, so both stay false and both buttons are hidden below.
				e.printStackTrace();
			}

			if (!privateEnabled)
			{
				findViewById(R.id.personal_customer).setVisibility(View.GONE);
			}

			if (!corporateEnabled)
			{
				findViewById(R.id.corporate_customer).setVisibility(View.GONE);
			}

			privateBtn.setOnClickListener(new PersonalCustomerClickListener(this));

			// Corporate Customer button
			corporateBtn.setOnClickListener(new CorporateCustomerClickListener(this));
			// This is the same settings image button configured at the top of onCreate.
			findViewById(R.id.cydalia_button).setOnClickListener(new CydaliaButtonClickListener(this));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

    /**
     * Nothing is released here because this activity keeps no view references in fields.
     */
    @Override
    protected final void releaseViews()
    {

    }

	/**
	 * The onClick events for toggle button
	 *
	 * @param view
	 */
	public void onToggleClicked(View view)
	{
		// The checked state is stored in two places: the static AppSettings and the settings
		// object held by the app component.
		AppSettings.setToggleEnabled(((CheckBox) view).isChecked());
		AppComponentHolder.getInstance().getComponent().getAppSettings().setToggleState(((CheckBox) view).isChecked());
	}

	@Override
	public void onBackPressed()
	{
		// Leaving always starts another screen and then finishes this one, so this screen is not
		// left on the back stack.
		if (sessionActive)
		{
			Intent intent = new Intent(CustomerServiceActivity.this, ChallengeActivity.class);
			startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(CustomerServiceActivity.this, OfflineModeActivity.class);
			startActivity(intent);
		}
		finish();
	}

	public static void openLegalPolicy(CustomerServiceActivity activity, LegalPolicyType type)
	{
		Intent intent = new Intent(activity, LegalPolicyActivity.class);
		intent.putExtra("key_legal_policy", type);
		activity.startActivity(intent);
	}

	/**
	 * Static nested adapter, so it reads the outer class's static arrays directly and needs the
	 * activity only for inflating layouts and resolving strings.
	 */
	final static class CustomerInfoAdapter extends BaseAdapter
	{
		private CustomerServiceActivity activity;
		boolean privateCustomer;

		public CustomerInfoAdapter(CustomerServiceActivity activity, boolean privateCustomer)
		{
			this.activity = activity;
			this.privateCustomer = privateCustomer;
		}

		@Override
		public final int getCount()
		{
			// The row count comes from the titles array. getView indexes the numbers array at the
			// same positions, so the numbers array must be at least as long.
			return privateCustomer ? privateTitleIds.length : corporateTitleIds.length;
		}

		@Override
		public final Object getItem(int position)
		{
			// The item and its id are simply the row position.
			return position;
		}

		@Override
		public final long getItemId(int position)
		{
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = activity.getLayoutInflater();
			// A recycled row view is reused as-is, and only its two texts are overwritten below.
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.customer_service_info_listitem, null);
			}
			int titleResId = privateCustomer ? privateTitleIds[position] : corporateTitleIds[position];
			int numberResId = privateCustomer ? getPrivateNumberIds()[position] : getCorporateNumberIds()[position];

			((TextView) convertView.findViewById(R.id.cutomer_service_info)).setText(activity.getString(titleResId));
			((TextView) convertView.findViewById(R.id.cutomer_service_number)).setText(activity.getString(numberResId));

			return convertView;
		}
	}

	public static void showCustomerTypeDialog(CustomerServiceActivity activity, boolean privateCustomer, int[] numberIds)
	{
		final CustomerInfoAdapter customerInfoAdapter = new CustomerInfoAdapter(activity, privateCustomer);

		// Holographic themes are only available from API level 11
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= 11)
		{
			builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog));
		}
		else
		{
			builder = new AlertDialog.Builder(activity);
		}
		// Rows come from the adapter, and the number array passed here goes to the click listener
		// together with the activity.
		builder.setAdapter(customerInfoAdapter, new CustomerTypeDialogListener(activity, numberIds));
		// The same privateCustomer flag chooses both the rows and the dialog title.
		builder.setTitle(activity.context.getString(privateCustomer ? R.string.V19_PRIVATE_CUSTOMERS
		        : R.string.V19_CORPORATE_CUSTOMERS));
		builder.setNeutralButton(R.string.GEN_BTN_CANCEL, null);

		AlertDialog dialog = builder.show();
		// prevent dialog being closed by clicking outside, must go through listener or cancel button
		dialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Returns its argument unchanged, so a caller can set the flag and use the value in one
	 * expression.
	 */
	public static boolean setPrivateSelected(CustomerServiceActivity activity, boolean set)
	{
		activity.privateSelected = set;
		return set;
	}

	public static boolean isPrivateSelected(CustomerServiceActivity activity)
	{
		return activity.privateSelected;
	}

	public static String getCountryCode(CustomerServiceActivity customerServiceActivity)
	{
		return customerServiceActivity.countryCode;
	}

	public static int[] getPrivateNumberIds()
	{
		return privateNumberIds;
	}

	public static int[] getCorporateNumberIds()
	{
		return corporateNumberIds;
	}

	/**
	 * T is inferred as RuntimeException at each call site, so callers need not declare checked
	 * exceptions. The erased cast lets the original throwable propagate unchanged, and the return
	 * type allows "throw sneakyThrow(...)" to end a method.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
