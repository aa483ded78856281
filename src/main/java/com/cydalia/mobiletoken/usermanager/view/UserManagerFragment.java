/*
 * Shows a ListView of typed rows for the mode held in the arguments. onViewCreated asks
 * UserSelectionPresenter for the list, and the presenter calls back through UserSelectionView:
 * showItems, setDescription, progress, locale, navigateToNext and showEnrolment. The items field
 * mirrors the adapter's rows, and a header view shifts every list position by one, so all
 * position-to-item lookups subtract or add the header count. The presenter is built from injected
 * fields, so injection must run before createPresenter.
 */
package com.cydalia.mobiletoken.usermanager.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.alias.AliasActivity;
import com.cydalia.mobiletoken.main.view.MainActivity;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.enroll.EnrolmentActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.BaseHiltFragment;
import app.Enrolment;
import o.AddUserItem;
import o.CommonSettingsService;
import o.Country;
import o.DeepLinkHandler;
import o.HeaderItem;
import o.ListItem;
import o.UserSelectionView;
import o.TokenListItem;
import o.TwoChannelEnrolManager;
import o.UserListItem;
import o.UserSelectionConfig;
import o.UserSelectionModel;
import o.UserSelectionPresenter;
import shared.LanguageUtils;
import shared.UserManager;

/**
 * The user list of UserManagerActivity, in the mode it is given: "full" (the current user's
 * token, the users and an add-user row), "userselection" (the users) or "confirm" (the users, to
 * pick the one a launch request is for).
 */
public class UserManagerFragment extends BaseHiltFragment<UserSelectionView, UserSelectionPresenter>
        implements UserSelectionView {

    /**
     * A fragment-argument key; it holds the mode that UserManagerActivity forwards from its own
     * extra.
     */
    private static final String ARG_MODE = "mode";

    @Inject
    public UserManager userManager;
    @Inject
    public LanguageUtils languageUtils;
    @Inject
    public DeepLinkHandler launchParameters;
    @Inject
    public TwoChannelEnrolManager toChannelEnrolManager;
    @Inject
    public Object notificationService;
    @Inject
    public CommonSettingsService commonSettingsService;

    private boolean userManagerInjected;

    /** Injects through this screen's own injector, once; the base's injector is BiometricSetupFragment's. */
    @Override
    protected void inject() {
        // The flag is set before the injector runs, so any later call, even one from inside
        // injection, returns at once.
        if (!userManagerInjected) {
            userManagerInjected = true;
            ((UserManagerFragment_GeneratedInjector) generatedComponent()).injectUserManagerFragment(this);
        }
    }

    /**
     * listView and descriptionView are assigned in onViewCreated; every callback that touches them
     * depends on it having run.
     */
    private ListView listView;
    private TextView descriptionView;
    /**
     * One entry per adapter row, in the same order; the list's header is not included.
     */
    private final List<ListItem> items = new ArrayList<>();

    public static UserManagerFragment newInstance(String mode) {
        UserManagerFragment fragment = new UserManagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UserSelectionPresenter createPresenter() {
        // The config answers on each call instead of taking a snapshot: with one user isMultiUser
        // is false, and after a second user is added it becomes true.
        UserSelectionConfig config = new UserSelectionConfig() {
            @Override
            public boolean isMultiUser() {
                return userManager.getUsers().size() > 1;
            }

            @Override
            public boolean isNewEnrolment() {
                return launchParameters.getNewEnrolment();
            }
        };
        // platformUtils::isDeviceCheckSatisfied binds platformUtils now, so a null field throws
        // NullPointerException at this point, not later when the check runs.
        return new UserSelectionPresenter(new UserSelectionModel(userManager), toChannelEnrolManager,
                platformUtils::isDeviceCheckSatisfied, notificationService, config, this::setProgressVisible,
                this::isActivityFinishing);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.multiuser_layout;
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.SELECT_USER;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.titlebar_logo).setVisibility(View.VISIBLE);
        listView = view.findViewById(R.id.multiuser_list);
        // A plain TextView serves as a non-selectable header. It stays hidden until
        // setDescription, and it is added before showItems sets any adapter.
        descriptionView = new TextView(requireContext());
        descriptionView.setVisibility(View.GONE);
        listView.addHeaderView(descriptionView, null, false);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Click positions count the header: with one header, list position 1 is items index 0.
        listView.setOnItemClickListener((parent, row, position, id) ->
                onItemClick(items.get(position - listView.getHeaderViewsCount())));
        // getString with a default returns "" for a missing or null mode, so the presenter never
        // gets null from here.
        getPresenter().showList(requireArguments().getString(ARG_MODE, ""));
    }

    /**
     * A click on a row of any other type, such as a HeaderItem, does nothing.
     */
    private void onItemClick(ListItem item) {
        if (item instanceof UserListItem) {
            getPresenter().onUserSelected(((UserListItem) item).getActiveUser());
        } else if (item instanceof TokenListItem) {
            getPresenter().onSelect();
        } else if (item instanceof AddUserItem) {
            getPresenter().onContinue();
        }
    }

    @Override
    public void showItems(List<ListItem> newItems) {
        // Replacing the whole list keeps items indexed like the new labels.
        items.clear();
        items.addAll(newItems);
        List<String> labels = new ArrayList<>();
        for (ListItem item : items) {
            if (item instanceof HeaderItem) {
                labels.add(getString(((HeaderItem) item).getTitleRes()));
            } else if (item instanceof UserListItem) {
                labels.add(((UserListItem) item).getName());
            } else if (item instanceof TokenListItem) {
                TokenListItem token = (TokenListItem) item;
                // Token rows show the alias and the description on two lines.
                labels.add(token.getAlias() + "\n" + token.getDescription());
            } else if (item instanceof AddUserItem) {
                labels.add(getString(((AddUserItem) item).getTextRes()));
            }
        }
        // A new adapter on each call; the activated row layout shows the single-choice selection.
        listView.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_activated_1, labels));
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof UserListItem && ((UserListItem) items.get(i)).isChecked()) {
                // Checked users are shifted by the header count; in single-choice mode, if several
                // users are checked, only the last one stays selected.
                listView.setItemChecked(i + listView.getHeaderViewsCount(), true);
            }
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void setLocale(String languageCode, String countryCode) {
        languageUtils.applyLocale(requireContext(), languageCode, countryCode, false);
    }

    @Override
    public void trackEvent(TrackingElementId elementId, String elementName, String elementType) {
        trackElement(elementId, elementName, elementType);
    }

    /**
     * In "confirm" mode the main screen takes the launch request on to its confirmation; otherwise,
     * with no current user, the next step is a new user's enrolment, which starts with the alias.
     */
    @Override
    public void navigateToNext() {
        // The constant comes first, so a null mode takes the alias branch instead of throwing.
        if ("confirm".equals(getPresenter().getMode())) {
            startActivity(new Intent(requireContext(), MainActivity.class));
        } else {
            AliasActivity.start(requireContext());
        }
        // Runs after either start, so both branches end the same way.
        finishActivity();
    }

    @Override
    public void refreshVisuals() {
        // Rebuilds the list with the presenter's current mode, not the one in the arguments.
        getPresenter().showList(getPresenter().getMode());
    }

    @Override
    public void showError() {
        // Shows a long network-error toast, whatever error the presenter reports.
        Toast.makeText(requireContext(), R.string.GEN_ERR_NETWORK, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEnrolment(Country country, Enrolment.State enrolmentState) {
        EnrolmentActivity.start(requireContext(), country, true, enrolmentState);
        finishActivity();
    }

    @Override
    public void setDescription(int descriptionRes) {
        descriptionView.setText(descriptionRes);
        // The description header becomes visible only here; until then it takes no space.
        descriptionView.setVisibility(View.VISIBLE);
    }
}
