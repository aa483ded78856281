/*
 * Builds the enrolment instruction screen, filling every text from AppSettings under a key that
 * ends in a country code. The country code comes from a reflectively obtained settings object, or
 * from the active user's record when that object returns null. Unless the launch intent carries
 * key_activation_code_tutorial_no_press, a tutorial dialog is shown on top of the page first. The
 * page has three collapsible sections that share one click listener. Section 1 starts open. Static
 * accessors and the static expandSection/collapseSection helpers let code holding only an activity
 * reference toggle a section and its arrow. Back always leads to LanguageActivity.
 */
package com.cydalia.mobiletoken.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import o.InstructionClickListener;
import o.ExpandAnimation;
import o.CollapseAnimation;
import o.ReflectionHelper;
import o.TutorialDialogOkListener;
import o.AppSettings;

public class InstructionActivity extends MTABaseActivity {

	/**
	 * Bodies of the three collapsible sections, assigned in onCreate. Section 1 starts VISIBLE and
	 * sections 2 and 3 start GONE.
	 */
	private LinearLayout contentSection1, contentSection2, contentSection3;
	
	/**
	 * Null unless the launching intent has the key_activation_code_tutorial_no_press extra. While
	 * it is null, onCreate shows the tutorial dialog.
	 */
	private String activationCodeTutorial = null;
	/**
	 * Suffix appended to every AppSettings key on this screen. For example, "LT" makes the page
	 * title key V01_INSTRUCTIONS_TITLE_LT.
	 */
	private String countryCode;

	/**
	 * Listener for the next button, the more details text and the section titles.
	 */
	private View.OnClickListener clickListener = new InstructionClickListener(this);

	/**
	 * Reset instance.
	 */
	@Override
	protected final void releaseResources() {}

	/**
	 * Arrows beside the section titles. An open section has its arrow rotated 90 degrees, or
	 * swapped to arrow_down before Honeycomb.
	 */
	private ImageView arrowImage1, arrowImage2, arrowImage3;
	/**
	 * Container whose children are replaced by a single inflated instruction_layout in onCreate.
	 */
	private LinearLayout startupLayout;

	/**
	 * These static accessors return null until onCreate has assigned the views, so callers must
	 * not use them earlier.
	 */
	public static ImageView getArrowImage3(InstructionActivity activity) {
		return activity.arrowImage3;
	}

	public static ImageView getArrowImage1(InstructionActivity activity) {
		return activity.arrowImage1;
	}

	public static String getCountryCode(InstructionActivity activity) {
		return activity.countryCode;
	}

	public static LinearLayout getContentSection1(InstructionActivity activity) {
		return activity.contentSection1;
	}

	public static LinearLayout getContentSection2(InstructionActivity activity) {
		return activity.contentSection2;
	}

	public static ImageView getArrowImage2(InstructionActivity activity) {
		return activity.arrowImage2;
	}

	public static LinearLayout getContentSection3(InstructionActivity activity) {
		return activity.contentSection3;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Every Throwable, including checked ones unwrapped from reflective calls, leaves through
		// sneakyThrow, so onCreate need not declare them.
		try {

			super.onCreate(savedInstanceState);

			setContentView(R.layout.enrolment_instruction);

			View instruction_logo = findViewById(R.id.titlebar_logo);
			instruction_logo.setVisibility(View.VISIBLE);

			Object deviceSettings;
			try {
				// Gets an instance from a static no-argument method of a class found by
				// reflection. Method.invoke wraps whatever the target throws in
				// InvocationTargetException, and getCause rethrows that original exception.
				deviceSettings = ReflectionHelper.findClass("o.\u02b8").getMethod("\u02bb", null).invoke(null, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			try {
				countryCode = (String) ReflectionHelper.findClass("o.\u02b8").getMethod("\u037a", null)
						.invoke(deviceSettings, null);
			} catch (Throwable e) {
				throw e.getCause();
			}
			// Fallback when the settings object has no country code: the active user's record is
			// loaded by id through a second reflectively found class, and its country code is
			// used.
			if (countryCode == null) {
				String userId = AppSettings.getActiveUserId();
				Object userStore;
				try {
					userStore = ReflectionHelper.findClass("o.\u1551").getMethod("\u02bb", null).invoke(null, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				ActiveUser user;
				try {
					user = (ActiveUser) ReflectionHelper.findClass("o.\u1551").getMethod("\u141d", String.class)
							.invoke(userStore, new Object[] { userId });
				} catch (Throwable e) {
					throw e.getCause();
				}
				countryCode = user.getCountryCode();
			}
			// getExtras returns null for an intent without extras, so it is checked before reading
			// the tutorial flag.
			if (getIntent().getExtras() != null) {
				this.activationCodeTutorial = getIntent().getExtras().getString(
						"key_activation_code_tutorial_no_press");
			}
			startupLayout = (LinearLayout) findViewById(R.id.startup_layout);
			// The container is cleared first so that only one copy of instruction_layout is ever
			// attached.
			startupLayout.removeAllViews();

			View child = View.inflate(this, R.layout.instruction_layout, null);
			startupLayout.addView(child);

			if (activationCodeTutorial == null) {
				Dialog dialog;
				// Tablets get a default dialog. Phones use the full android Theme and are
				// stretched to MATCH_PARENT below.
				if (getResources().getBoolean(R.bool.isTablet)) {
					dialog = new Dialog(InstructionActivity.this);
				} else {
					dialog = new Dialog(InstructionActivity.this,
							android.R.style.Theme);
				}
				
				
				// The no-title feature has to be requested before setContentView, because Android
				// throws if a window feature is requested after content is added.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.enrolment_dialog_1);

				TextView cydalia_text_1 = (TextView) dialog
						.findViewById(R.id.cydalia_tutorial_text_1);
				TextView cydalia_text_2 = (TextView) dialog
						.findViewById(R.id.cydalia_tutorial_text_2);
				TextView cydalia_text_3 = (TextView) dialog
						.findViewById(R.id.cydalia_tutorial_text_3);

				// The popup texts use the same country suffix as the page, e.g.
				// V01_INSTRUCTIONS_POPUP_TEXT_1_FI.
				cydalia_text_1.setText(AppSettings
						.getValue("V01_INSTRUCTIONS_POPUP_TEXT_1_" + countryCode));
				cydalia_text_2.setText(AppSettings
						.getValue("V01_INSTRUCTIONS_POPUP_TEXT_2_" + countryCode));
				cydalia_text_3.setText(AppSettings
						.getValue("V01_INSTRUCTIONS_POPUP_TEXT_3_" + countryCode));

				if (!getResources().getBoolean(R.bool.isTablet)) {
					Window window = dialog.getWindow();
					window.setLayout(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
				}

				Button button = (Button) dialog.findViewById(R.id.buttonOk);

				button.setOnClickListener(new TutorialDialogOkListener(this, dialog));

				dialog.show();
			}

			// The next button, the more-details text and the three section titles all share this
			// one listener instance.
			Button next = (Button) findViewById(R.id.instruction_next);
			next.setOnClickListener(clickListener);

			String instructionString;
			TextView title_1 = (TextView) this.findViewById(R.id.instruction_1a);
			TextView title_2 = (TextView) this.findViewById(R.id.instruction_2);
			TextView content_section_1 = (TextView) this
					.findViewById(R.id.instruction_3);
			TextView title_3 = (TextView) this.findViewById(R.id.instruction_4);
			TextView content_section_2 = (TextView) this
					.findViewById(R.id.instruction_5);
			TextView title_4 = (TextView) this.findViewById(R.id.instruction_6);
			TextView content_section_3 = (TextView) this
					.findViewById(R.id.instruction_7);

			// Seven texts are set: the page title, then the title and content of sections 1 to 3,
			// each read under its prefix plus countryCode.
			String title = "V01_INSTRUCTIONS_TITLE_" + countryCode;
			instructionString = AppSettings.getValue(title);
			title_1.setText(instructionString);
			title = "V01_INSTRUCTIONS_TITLE_SECTION_1_" + countryCode;
			instructionString = AppSettings.getValue(title);
			title_2.setText(instructionString);
			title = "V01_INSTRUCTIONS_CONTENT_SECTION_1_" + countryCode;
			instructionString = AppSettings.getValue(title);
			content_section_1.setText(instructionString);
			title = "V01_INSTRUCTIONS_TITLE_SECTION_2_" + countryCode;
			instructionString = AppSettings.getValue(title);
			title_3.setText(instructionString);
			title = "V01_INSTRUCTIONS_CONTENT_SECTION_2_" + countryCode;
			instructionString = AppSettings.getValue(title);
			content_section_2.setText(instructionString);
			title = "V01_INSTRUCTIONS_TITLE_SECTION_3_" + countryCode;
			instructionString = AppSettings.getValue(title);
			title_4.setText(instructionString);
			title = "V01_INSTRUCTIONS_CONTENT_SECTION_3_" + countryCode;
			instructionString = AppSettings.getValue(title);
			content_section_3.setText(instructionString);
			// The content keys are read again to hide whole sections whose content is empty. Only
			// isEmpty is tested here, so whitespace-only content still shows its section, unlike
			// the trimmed more-details check below.
			title = "V01_INSTRUCTIONS_CONTENT_SECTION_1_" + countryCode;
			instructionString = AppSettings.getValue(title);
			if (instructionString.isEmpty()) {
				View section1View = findViewById(R.id.section1);
				section1View.setVisibility(View.GONE);
			}
			title = "V01_INSTRUCTIONS_CONTENT_SECTION_2_" + countryCode;
			instructionString = AppSettings.getValue(title);
			if (instructionString.isEmpty()) {
				View section2View = findViewById(R.id.section2);
				section2View.setVisibility(View.GONE);
			}
			title = "V01_INSTRUCTIONS_CONTENT_SECTION_3_" + countryCode;
			instructionString = AppSettings.getValue(title);
			if (instructionString.isEmpty()) {
				View section3View = findViewById(R.id.section3);
				section3View.setVisibility(View.GONE);
			}
			// Add more details button
			TextView info_button = (TextView) this.findViewById(R.id.instruction_8);
			info_button.setOnClickListener(clickListener);
			String more_details;
			String more_details_key = "V01_INSTRUCTIONS_MORE_DETAILS_"
					+ countryCode;
			more_details = AppSettings.getValue(more_details_key);
			// Trimming hides the link when the text is only whitespace. INVISIBLE keeps the view's
			// space in the layout, whereas GONE would not.
			if (more_details.trim().isEmpty())
				info_button.setVisibility(View.INVISIBLE);
			else {
				// An underline span from 0 to the full length makes the whole text look like a
				// link.
				SpannableString infoInString = new SpannableString(more_details);
				infoInString.setSpan(new UnderlineSpan(), 0,
						infoInString.length(), 0);
				info_button.setText(infoInString);
			}

			/*
			 * Code for drop Down Section
			 */

			LinearLayout title_section_1 = (LinearLayout) findViewById(R.id.title_section_1);
			contentSection1 = (LinearLayout) findViewById(R.id.content_section_1);
			LinearLayout title_section_2 = (LinearLayout) findViewById(R.id.title_section_2);
			contentSection2 = (LinearLayout) findViewById(R.id.content_section_2);
			LinearLayout title_section_3 = (LinearLayout) findViewById(R.id.title_section_3);
			contentSection3 = (LinearLayout) findViewById(R.id.content_section_3);

			arrowImage1 = (ImageView) findViewById(R.id.arrow_expand_imageview_1);
			arrowImage2 = (ImageView) findViewById(R.id.arrow_expand_imageview_2);
			arrowImage3 = (ImageView) findViewById(R.id.arrow_expand_imageview_3);

			// Section 1 starts open, so its arrow is turned down here to match. API 11 and later
			// use rotation; older versions swap in a separate drawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				arrowImage1.setRotation(90);
			} else {
				arrowImage1.setImageResource(R.drawable.arrow_down);
			}

			contentSection1.setVisibility(View.VISIBLE);
			contentSection2.setVisibility(View.GONE);
			contentSection3.setVisibility(View.GONE);
			title_section_1.setOnClickListener(clickListener);
			title_section_2.setOnClickListener(clickListener);
			title_section_3.setOnClickListener(clickListener);

			// Show build version
			final TextView build_version = (TextView) this
					.findViewById(R.id.app_version_info_enrolment);

			// The version label is the localized ANDR_VERSION_NAME string followed directly by the
			// app version.
			String app_version_text = appContext.getString(R.string.ANDR_VERSION_NAME)
					+ AppSettings.getAppVersion();

			build_version.setText(app_version_text);

		} catch (Throwable throwable) {
			// sneakyThrow never returns. The throw keyword is only there so the compiler sees the
			// block end.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Runs only on tablets. The padding is pageMargin in pixels divided by density; for example,
	 * 48 px at density 2.0 gives 24. topLayout may be missing from the current layout, hence the
	 * null check.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (getResources().getBoolean(R.bool.isTablet)) {
			int padding = (int) (getResources().getDimension(
					R.dimen.pageMargin) / getResources().getDisplayMetrics().density);

			LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_Layout);
			if (topLayout != null) {
				topLayout.setPadding(padding, 0, padding, 0);
			}
		}
	}

	/**
	 * Expands a section using animation and points its arrow down.
	 */
	public static void expandSection(final LinearLayout section,
			final ImageView imv) {
		// The section is measured at its wrapped height before being shown. It then starts from
		// height 1, so the animation grows it from almost nothing up to targetHeight.
		section.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		final int targetHeight = section.getMeasuredHeight();
		section.getLayoutParams().height = 1;
		section.setVisibility(View.VISIBLE);
		Animation a = new ExpandAnimation(section, targetHeight);
		// The duration is 4 ms per dp of height. For example, 300 px at density 1.5 is 200 dp,
		// giving 800 ms.
		int y = (int) (targetHeight / section.getContext().getResources()
				.getDisplayMetrics().density);
		a.setDuration(y * 4);
		section.startAnimation(a);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			imv.setRotation(90);

		} else {
			imv.setImageResource(R.drawable.arrow_down);
		}
	}

	/**
	 * Collapses a section, menu item using animation;
	 */
	public static void collapseSection(final LinearLayout section,
			final ImageView imv) {
		// The animation starts from the last measured height, so the section must already have
		// been measured by layout or by expandSection. Collapsing also takes 4 ms per dp.
		final int initialHeight = section.getMeasuredHeight();
		Animation a = new CollapseAnimation(section, initialHeight);
		int y = (int) (initialHeight / section.getContext().getResources()
				.getDisplayMetrics().density);
		a.setDuration(y * 4);
		section.startAnimation(a);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// Resets the arrow to its closed position, the reverse of expandSection.
			imv.setRotation(0);
		} else {
			imv.setImageResource(R.drawable.arrow);
		}
	}

	/**
	 * Override on back pressed.
	 */
	@Override
	public void onBackPressed() {
		// Instead of popping the back stack, back opens language selection and finishes this
		// screen.
		Intent intent = new Intent(this, LanguageActivity.class);
		startActivity(intent);
		finish();

	}

	/**
	 * Rethrows the given throwable unchanged without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked. At each call site T is inferred as RuntimeException, so checked
		// throwables pass through without being declared.
		throw (T) thrown;
	}

}
