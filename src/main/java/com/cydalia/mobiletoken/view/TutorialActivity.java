/*
 * Presents a swipeable tutorial: a ViewPager backed by TutorialPagerAdapter and a row of dot
 * images, one per page, with the selected page's dot lit. refreshDots exposes the private
 * buildDots so code outside the class can redraw the dots. Network availability is sampled once in
 * onCreate and decides where back leads: ChallengeActivity when online, OfflineModeActivity
 * otherwise.
 */
package com.cydalia.mobiletoken.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydalia.mobiletoken.R;

import o.AppSettings;
import o.TutorialPageChangeListener;
import o.TutorialPagerAdapter;

public class TutorialActivity extends MTABaseActivity {
	private boolean isOnline = false;
	private TutorialPagerAdapter pagerAdapter;

	public static void refreshDots(TutorialActivity activity, TutorialPagerAdapter pagerAdapter, int selectedPos){
		activity.buildDots(pagerAdapter, selectedPos);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial_pager_layout);
		
		findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);
		
		pagerAdapter = new TutorialPagerAdapter(this);
		// Dots start with page 0 lit to match setCurrentItem(0) below.
		buildDots(pagerAdapter, 0);
		
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(new TutorialPageChangeListener(this, pagerAdapter));
		
		// Sampled only here; onBackPressed does not check the network again.
		isOnline = AppSettings.isNetworkAvailable();
	}

	@Override
	protected final void releaseResources() {
		pagerAdapter = null;
	}
	
	/**
	 * Rebuilds every dot on each call. For example, 4 pages with 2 selected give off, off, on,
	 * off. The dots container is looked up in the activity's content, so setContentView must run
	 * first.
	 */
	private void buildDots(TutorialPagerAdapter pagerAdapter, int selected) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout dotsLayout = (LinearLayout) TutorialActivity.this.findViewById(R.id.tutorial_pager_dots);
		
		// Clear old dots
		dotsLayout.removeAllViews();
		
		// Add new dots
		int dotsCount = pagerAdapter.getCount(); // Get tutorial item count
		for (int i = 0; i < dotsCount; i++) {   
			ImageView dot = (ImageView) inflater.inflate(R.layout.overlay_dot, null);
			dot.setImageResource(i == selected ? R.drawable.overlay_dot_on : R.drawable.overlay_dot_off);
			dotsLayout.addView(dot);
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent;
		if (isOnline)
			intent = new Intent(this, ChallengeActivity.class);
		else
			intent = new Intent(this, OfflineModeActivity.class);
		startActivity(intent);
		this.finish();
	}
}
