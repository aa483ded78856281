/*
 * Ties one presenter to the activity lifecycle: it is created and attached in onCreate and
 * detached in onDestroy. Back presses, leave hints and layout changes are forwarded to it in
 * between.
 */
package com.cydalia.mobiletoken.base.view;

import android.os.Bundle;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import o.MvpPresenter;
import o.MvpView;

public abstract class MvpBaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends MTABaseActivity {

    private P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(asView());
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    protected abstract P createPresenter();

    // The presenter under the name that some screens give it; it is the one createPresenter makes.
    public MvpPresenter<V> providePresenter() {
        return createPresenter();
    }

    @SuppressWarnings("unchecked")
    protected V asView() {
        return (V) this;
    }

    @Override
    public final void onBackPressed() {
        if (ignoreBackPress)
            return;

        if (!presenter.onBackPressed()) {

            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        presenter.onUserLeave();
    }

    @Override
    public void onLayoutChanged() {
        presenter.onLayout();
    }

    protected P getPresenter() {
        return presenter;
    }
}
