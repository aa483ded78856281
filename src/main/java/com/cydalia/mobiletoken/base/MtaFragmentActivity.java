/*
 * Hosts MvpBaseFragment screens in one R.id.container layout and forwards activity events to the
 * fragment that the fragment manager lists first. Back presses, the Up button, leave hints and
 * layout changes each find that fragment through getTopFragment, then give it or its presenter the
 * first chance to act.
 */
package com.cydalia.mobiletoken.base;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import java.util.List;

/**
 * This class should only be used in combination with instances of MvpBaseFragment as parents of all fragments.
 */
public abstract class MtaFragmentActivity extends MTABaseActivity {

    protected void setContainerView() {
        setContentView(R.layout.activity_container);
    }

    protected void setupContentView() {
        setContainerView();
    }

    protected void setUpLayout() {
        setContainerView();
    }

    protected void showFragment(MvpBaseFragment fragment) {
        showFragment(fragment, false);
    }

    protected void showFragment(MvpBaseFragment fragment, boolean addToBackStack) {
        // The simple class name serves as both the fragment tag and the back-stack entry name.
        // commitAllowingStateLoss lets the swap go through even after state is saved, at the risk
        // that it is lost on restore.
        String tag = fragment.getClass().getSimpleName();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.replace(R.id.container, fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (ignoreBackPress)
            return;

        MvpBaseFragment fragment = getTopFragment();
        // When there is no fragment, or its presenter does not consume the press, the default
        // handling pops the back stack or finishes. The slide transition is applied either way.
        if (fragment == null || !fragment.handleBackPressed()) {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        MvpBaseFragment topFragment = getTopFragment();
        if (topFragment != null) {
            topFragment.onUserLeave();
        }
    }

    private MvpBaseFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every fragment in the manager must be an MvpBaseFragment, or this cast throws
        // ClassCastException.
        return fragments.size() == 0 ? null : (MvpBaseFragment) fragments.get(0);
    }

    @Override
    public void onLayoutChanged() {
        MvpBaseFragment fragment = getTopFragment();

        if (fragment != null && fragment.getPresenter() != null) {

            fragment.getPresenter().onLayout();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up is always consumed, even when no fragment handles it, so it never falls through to
        // the default back handling.
        if (item.getItemId() == android.R.id.home) {

            MvpBaseFragment topFragment = getTopFragment();
            if (topFragment != null) {

                topFragment.handleBackPressed();
            }

            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }
}
