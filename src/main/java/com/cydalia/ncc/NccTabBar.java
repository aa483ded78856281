/*
 * Tab bar that shows each tab title in a regular typeface and switches the selected tab's title to
 * a medium typeface. Each constructor loads both fonts and registers one selection listener. On
 * select and unselect, that listener restyles the tab's TextView custom view, or builds a new one
 * through createTabTextView when there is none. createTabTextView styles a fresh centered TextView
 * from the tab title style and the theme's text color, then installs it as the tab's custom view.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.cydalia.ncc.internal.NccTabLayout;

/**
 * The NccTabBar consists of one or more labelled tabs. It provides capability for
 * tab navigation and/or view switching.
 */
public final class NccTabBar extends NccTabLayout {

    /**
     * Applied when a tab is unselected; stays null if the font resource cannot be loaded.
     */
    private Typeface regularTypeface;
    /**
     * Applied when a tab is selected; stays null if the font resource cannot be loaded.
     */
    private Typeface mediumTypeface;

    /**
     * @inheritDoc
     */
    public NccTabBar(Context context) {
        super(context, null, R.attr.ncc_tabBarStyle);
        loadTypefaces();
    }

    /**
     * @inheritDoc
     */
    public NccTabBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ncc_tabBarStyle);
        loadTypefaces();
    }

    /**
     * @inheritDoc
     */
    public NccTabBar(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.ncc_tabBarStyle);
        loadTypefaces();
    }

    /**
     * Load the typefaces for Regular and Medium fonts so we can apply them to the texts correctly.
     * After that attach a {@link TabLayout.OnTabSelectedListener}.
     */
    private void loadTypefaces() {
        // Both lookups share one try block, so if the regular font loads but the medium one is
        // missing, regularTypeface stays set and mediumTypeface stays null.
        try {
            regularTypeface = ResourcesCompat.getFont(getContext(), R.font.ncc_fonts_regular);
            mediumTypeface = ResourcesCompat.getFont(getContext(), R.font.ncc_fonts_medium);
        } catch (Resources.NotFoundException ignore) {
            // fonts not found
        }

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The cast throws ClassCastException if a tab's custom view is not a TextView.
                TextView customView = (TextView) tab.getCustomView();
                if (customView != null && mediumTypeface != null) {
                    customView.setTypeface(mediumTypeface);
                } else {
                    // Reached when the tab has no custom view or the medium font is missing; in
                    // both cases a new TextView replaces the tab's custom view, and it is restyled
                    // only if the font exists.
                    TextView view = createTabTextView(tab);
                    if (view != null && mediumTypeface != null) {
                        view.setTypeface(mediumTypeface);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                if (customView != null && regularTypeface != null) {
                    customView.setTypeface(regularTypeface);
                } else {
                    // Same fallback as on select: a new custom view replaces the old one even when
                    // only the regular font is missing.
                    TextView view = createTabTextView(tab);
                    if (view != null && regularTypeface != null) {
                        view.setTypeface(regularTypeface);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }


    /**
     * Creates a custom view for the tab text
     *
     * @param tab Tab object which should get the customView
     * @return The created TextView object.
     */
    @SuppressWarnings("WeakerAccess")
    public final TextView createTabTextView(Tab tab) {
        // A null tab yields null, which both listener branches check before setting a typeface.
        if (tab == null) {
            return null;
        }
        TextView view = new TextView(getContext());
        TextViewCompat.setTextAppearance(view, R.style.NccTabTitle);
        view.setGravity(Gravity.CENTER);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true so a reference to a color resource is followed to its value; data is
        // then used as an ARGB color, and stays 0 (transparent) if the theme lacks the attribute.
        getContext().getTheme().resolveAttribute(R.attr.ncc_tabBarText, typedValue, true);
        view.setTextColor(typedValue.data);
        // Must come before the layout-params writes, because a new TextView has no layout params
        // until setCustomView adds it to the tab's view.
        tab.setCustomView(view);
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Copied from the tab title; a null title leaves the view with empty text.
        view.setText(tab.getText());
        return view;
    }
}
