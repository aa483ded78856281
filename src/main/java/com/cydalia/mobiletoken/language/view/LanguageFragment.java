/*
 * Lists the languages available to a user passed as a fragment argument and applies the one
 * chosen. newInstance stores the user under "user"; onViewCreated reads it back and asks the
 * LanguagePresenter to load the languages, or navigates back if it is absent. The presenter
 * answers through showLanguages, which binds a RecyclerView whose adapter reports selections
 * straight to the presenter, and through onLanguageClick, which changes the app language and, in
 * demo mode, restarts the app.
 */
package com.cydalia.mobiletoken.language.view;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import core.BaseFragment;
import shared.DemoModeManager;
import o.Language;
import o.LanguageAdapter;
import o.LanguagePresenter;
import shared.LanguageUtils;
import o.LanguageView;
import o.MvpPresenter;
import shared.UserManager;

/**
 * Fragment to handle language selection logic.
 */
public class LanguageFragment extends BaseFragment implements LanguageView {
    @Inject
    public UserManager userManager;
    @Inject
    public DemoModeManager demoModeManager;
    @Inject
    public LanguageUtils languageUtils;

    @Override
    public MvpPresenter createPresenter() {
        // The returned presenter must also implement LanguageAdapter.OnItemSelectedListener,
        // because showLanguages casts it to that type.
        return createLanguagePresenter();
    }

    /**
     * Creates a new instance of the {@link LanguageFragment LanguageFragment}.
     *
     * @param user {@link ActiveUser ActiveUser} instance.
     * @return Instance of the {@code LanguageFragment} class.
     */
    public static LanguageFragment newInstance(ActiveUser user) {
        final Bundle args = new Bundle();
        args.putParcelable("user", user);
        final LanguageFragment fragment = new LanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only newInstance sets arguments, so a fragment built any other way fails here; a bundle
        // that lacks the user is handled more gently below.
        if (getArguments() == null) {
            throw new IllegalArgumentException("No arguments provided!");
        }
        setTitle(R.string.GEN_SELECT_LANGUAGE);
        final ActiveUser activeUser = getArguments().getParcelable("user");
        // A missing user leads back to the previous screen rather than an exception.
        if (activeUser == null) {
            onMissingUser();
            return;
        }
        ((LanguagePresenter) getPresenter()).loadLanguages(activeUser);
    }

    protected LanguagePresenter createLanguagePresenter() {
        return new LanguagePresenter(userManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.language_list_layout;
    }

    /**
     * Only forwards the choice to the presenter; the list itself is left unchanged.
     */
    public void showSelectedLanguage(Language selectedLanguage) {
        ((LanguagePresenter) getPresenter()).onItemSelected(selectedLanguage);
    }

    @Override
    public void showLanguages(List<Language> languages, Language selLanguage) {
        // The presenter doubles as the adapter's selection listener, so taps reach it directly;
        // the cast throws ClassCastException if it does not implement that interface.
        final LanguageAdapter adapter = new LanguageAdapter(languages, selLanguage,
                (LanguageAdapter.OnItemSelectedListener) getPresenter());
        // The presenter may answer after the view is gone; the languages are then dropped instead
        // of touching a null view.
        if (getView() != null) {
            final RecyclerView recyclerView = getView().findViewById(R.id.language_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            final DividerItemDecoration divider = new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
            // requireNonNull turns a missing divider drawable into an immediate exception rather
            // than a divider with nothing to draw.
            divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.divider_regular)));
            recyclerView.addItemDecoration(divider);
        }
    }

    @Override
    public void onLanguageClick(String languageCode, String countryCode, boolean updateServerSide) {
        // With no attached activity the whole change is skipped, including the restart.
        if (getActivity() != null) {
            languageUtils.changeLanguage(getActivity(), languageCode, countryCode, updateServerSide);
            // The restart happens only in demo mode; otherwise the change relies on changeLanguage
            // alone.
            if (demoModeManager.isDemoMode()) {
                restartApp();
            }
        }
    }

    @Override
    public void onMissingUser() {
        navigateBack();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.SETTINGS_CHANGE_LANGUAGE;
    }
}
