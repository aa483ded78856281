/*
 * Runs a web-based signing and enrolment screen in which NasaDirectSignPresenter makes the
 * decisions and the fragment renders what the presenter asks for through the NasaDirectSignView
 * callbacks. The fragment reads country, method, user id and user from its arguments on first
 * creation, or from saved state after recreation, and then calls presenter.start. The WebView
 * forwards each URL it is about to load, and each finished page, to the presenter, which decides
 * whether a URL is intercepted. Dialog results and the second-channel choice come back through
 * fragment result listeners and go to the presenter; a second-channel choice also restarts the
 * presenter with the same inputs. The screen ends in one of two ways: it sets an activity result
 * code and finishes, or it launches another screen.
 */
package com.cydalia.mobiletoken.inapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.confirm.ConfirmActivity;
import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;
import com.cydalia.mobiletoken.help.HelpActivity;
import com.cydalia.mobiletoken.inapp.model.MtaDsEnrolmentException;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.segment.SegmentActivity;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import o.BasePresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Country;
import o.InAppMtaQrCodeEnrolmentUseCase;
import o.Hilt_NasaDirectSignFragment;
import app.LogTags;
import o.MtaManagementService;
import app.NasaTokenClient;
import common.InappNasaLayoutBinding;
import shared.NasaDirectSignPresenter;
import shared.NasaDirectSignView;
import shared.OrderResult;
import o.NullChecks;
import o.DeviceInfoProvider;
import o.SecureFactory;
import o.TwoChannelEnrolManager;
import app.UriUtils;

public final class NasaDirectSignFragment extends Hilt_NasaDirectSignFragment implements NasaDirectSignView {
    /**
     * Shared factory behind the static newInstance methods, built in the static initializer.
     */
    public static final Factory FACTORY;
    public static final int REQUEST_CODE = 8;
    private static final String TAG;
    /**
     * Required once the view exists, like method. Both come from the arguments on first creation
     * and from the saved bundle after recreation, and onSaveInstanceState writes them back.
     */
    private Country country;
    private InappNasaLayoutBinding binding;
    @Inject
    public Object getOrderUseCase;
    @Inject
    public InAppMtaQrCodeEnrolmentUseCase inAppMtaQrCodeEnrolmentUseCase;
    @Inject
    public MtaManagementService mtaManagementService;
    @Inject
    public NasaTokenClient nasaAuthenticationService;
    /**
     * Null when the fragment was built by newInstance, which adds no user id.
     */
    private String userId;
    /**
     * Set by showSecondChannelSelection and later handed to the presenter with the chosen
     * second-channel URI. It stays null until the presenter reports such an exception.
     */
    private MtaDsEnrolmentException exception;
    /**
     * Set only when the fragment is built through newInstanceWithUser; otherwise null.
     */
    private ActiveUser user;
    @Inject
    public DeviceInfoProvider platformUtils;
    @Inject
    public SecureFactory secureFactory;
    @Inject
    public TwoChannelEnrolManager twoChannelEnrolManager;
    @Inject
    public UriUtils uriUtils;
    private String method;

    /**
     * Builds the fragment together with its argument bundle. The three variants differ only in
     * whether they add user_id and user, and each runs checkNotNullParameter on every parameter it
     * takes.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker is ignored; the static initializer calls this constructor with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final NasaDirectSignFragment createWithUserId(Country country, String method, String userId) {
            NullChecks.checkNotNullParameter(country, "");
            NullChecks.checkNotNullParameter(method, "");
            NullChecks.checkNotNullParameter(userId, "");
            NasaDirectSignFragment nasaDirectSignFragment = new NasaDirectSignFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("country", country);
            bundle.putString("method", method);
            bundle.putString("user_id", userId);
            nasaDirectSignFragment.setArguments(bundle);
            return nasaDirectSignFragment;
        }

        /**
         * The user goes in as a Parcelable under "user", and onViewCreated casts it back to
         * ActiveUser.
         */
        public final NasaDirectSignFragment createWithUser(Country country, String method, String userId, ActiveUser user) {
            NullChecks.checkNotNullParameter(country, "");
            NullChecks.checkNotNullParameter(method, "");
            NullChecks.checkNotNullParameter(userId, "");
            NullChecks.checkNotNullParameter(user, "");
            NasaDirectSignFragment nasaDirectSignFragment = new NasaDirectSignFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("country", country);
            bundle.putString("method", method);
            bundle.putString("user_id", userId);
            bundle.putParcelable("user", user);
            nasaDirectSignFragment.setArguments(bundle);
            return nasaDirectSignFragment;
        }

        /**
         * Leaves out user_id and user, so onViewCreated reads both as null and presenter.start
         * receives nulls for them.
         */
        public final NasaDirectSignFragment create(Country country, String method) {
            NullChecks.checkNotNullParameter(country, "");
            NullChecks.checkNotNullParameter(method, "");
            NasaDirectSignFragment nasaDirectSignFragment = new NasaDirectSignFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("country", country);
            bundle.putString("method", method);
            nasaDirectSignFragment.setArguments(bundle);
            return nasaDirectSignFragment;
        }
    }

    static {
        // FACTORY and TAG are ready before any static newInstance call, since those calls go
        // through FACTORY.
        Factory factory = new Factory(null);
        FACTORY = factory;
        TAG = LogTags.of(NasaDirectSignFragment.class);
    }

    /**
     * Called by the base class to obtain the presenter. It reads every injected field through its
     * getter, so injection must be finished by then.
     */
    @Override
    public BasePresenter createPresenter() {
        return (BasePresenter) createNasaDirectSignPresenter();
    }

    /**
     * The binding exists only between onCreateView and onDestroyView. A call outside that window,
     * such as a presenter callback after the view is gone, ends in IllegalArgumentException.
     */
    private final InappNasaLayoutBinding requireBinding() {
        InappNasaLayoutBinding currentBinding = this.binding;
        if (currentBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return currentBinding;
    }

    /**
     * Each injected getter returns its field when it is set. Otherwise it hands off to
     * NullChecks.throwUninitializedPropertyAccessException, and reaches the null return only if
     * that call returns.
     */
    public final UriUtils getUriUtils() {
        UriUtils utils = this.uriUtils;
        if (utils != null) {
            return utils;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final DeviceInfoProvider getPlatformUtils() {
        DeviceInfoProvider utils = this.platformUtils;
        if (utils != null) {
            return utils;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final NasaTokenClient getNasaAuthenticationService() {
        NasaTokenClient service = this.nasaAuthenticationService;
        if (service != null) {
            return service;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final MtaManagementService getMtaManagementService() {
        MtaManagementService service = this.mtaManagementService;
        if (service != null) {
            return service;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final InAppMtaQrCodeEnrolmentUseCase getInAppMtaQrCodeEnrolmentUseCase() {
        InAppMtaQrCodeEnrolmentUseCase useCase = this.inAppMtaQrCodeEnrolmentUseCase;
        if (useCase != null) {
            return useCase;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final SecureFactory getSecureFactory() {
        SecureFactory factory = this.secureFactory;
        if (factory != null) {
            return factory;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final TwoChannelEnrolManager getTwoChannelEnrolManager() {
        TwoChannelEnrolManager manager = this.twoChannelEnrolManager;
        if (manager != null) {
            return manager;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Typed Object like its field; the presenter receives the value as is.
     */
    public final Object getGetOrderUseCase() {
        Object useCase = this.getOrderUseCase;
        if (useCase != null) {
            return useCase;
        }
        NullChecks.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        NullChecks.checkNotNullParameter(bundle, "");
        super.onSaveInstanceState(bundle);
        Country country = this.country;
        String methodValue = null;
        if (country == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            country = null;
        }
        bundle.putSerializable("country", country);
        String currentMethod = this.method;
        if (currentMethod == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            methodValue = currentMethod;
        }
        bundle.putString("method", methodValue);
        bundle.putString("user_id", this.userId);
        bundle.putParcelable("user", this.user);
        // The stored exception is written here and read back in onViewCreated, so after
        // recreation selectSecondChannelUri passes the restored exception.
        bundle.putParcelable("exception", this.exception);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = InappNasaLayoutBinding.inflate(layoutInflater, viewGroup, false);
        FrameLayout root = requireBinding().getRootLayout();
        NullChecks.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    public void onDestroyView() {
        WebView historyWebView;
        WebView cacheWebView;
        InappNasaLayoutBinding cacheBinding = this.binding;
        if (cacheBinding != null && (cacheWebView = cacheBinding.webView) != null) {
            cacheWebView.clearCache(true);
        }
        InappNasaLayoutBinding historyBinding = this.binding;
        if (historyBinding != null && (historyWebView = historyBinding.webView) != null) {
            historyWebView.clearHistory();
        }
        // Once the binding is cleared, later requireBinding calls fail instead of touching a
        // destroyed view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        setUpView();
        CommonDialogFragment.Companion dialogFactory = CommonDialogFragment.Companion;
        FragmentManager parentFragmentManager = getParentFragmentManager();
        NullChecks.checkNotNullExpressionValue(parentFragmentManager, "");
        // Results delivered through CommonDialogFragment's listener on the parent fragment manager
        // go to onCommonDialogResult.
        dialogFactory.setResultListener(parentFragmentManager, this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle result) {
                NasaDirectSignFragment.onCommonDialogResult(NasaDirectSignFragment.this, requestKey, result);
            }
        });
        registerSecondChannelResultListener();
        WebView webView = requireBinding().webView;
        // Pages get JavaScript and DOM storage. Cache mode 2 is WebSettings.LOAD_NO_CACHE, so
        // loads do not use the WebView cache.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(2);
        // Each navigation asks the presenter whether to intercept. Returning true stops the
        // WebView from loading the URL, and false lets it load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @Deprecated
            public boolean shouldOverrideUrlLoading(WebView targetView, String url) {
                NullChecks.checkNotNullParameter(targetView, "");
                NullChecks.checkNotNullParameter(url, "");
                return ((NasaDirectSignPresenter) NasaDirectSignFragment.this.getPresenter()).shouldOverrideUrl(url);
            }

            @Override
            public void onPageFinished(WebView targetView, String url) {
                NullChecks.checkNotNullParameter(targetView, "");
                NullChecks.checkNotNullParameter(url, "");
                ((NasaDirectSignPresenter) NasaDirectSignFragment.this.getPresenter()).onPageFinished(url);
                super.onPageFinished(targetView, url);
            }
        });
        String methodValue = null;
        // A null bundle means first creation, and values come from the arguments; missing
        // arguments end in IllegalStateException. Otherwise the state written by
        // onSaveInstanceState is used.
        if (bundle == null) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("args missing");
            }
            Serializable serializable = arguments.getSerializable("country");
            NullChecks.checkNotNull(serializable, "");
            this.country = (Country) serializable;
            String methodArgument = arguments.getString("method");
            NullChecks.checkNotNull(methodArgument, "");
            this.method = methodArgument;
            this.userId = arguments.getString("user_id");
            this.user = (ActiveUser) arguments.getParcelable("user");
            NasaDirectSignPresenter presenter = (NasaDirectSignPresenter) getPresenter();
            Country country = this.country;
            if (country == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                country = null;
            }
            String currentUserId = this.userId;
            ActiveUser activeUser = this.user;
            String currentMethod = this.method;
            if (currentMethod == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
            } else {
                methodValue = currentMethod;
            }
            presenter.start(country, currentUserId, activeUser, methodValue);
            return;
        }
        Serializable savedCountry = bundle.getSerializable("country");
        NullChecks.checkNotNull(savedCountry, "");
        this.country = (Country) savedCountry;
        String savedMethod = bundle.getString("method");
        NullChecks.checkNotNull(savedMethod, "");
        this.method = savedMethod;
        this.userId = bundle.getString("user_id");
        this.user = (ActiveUser) bundle.getParcelable("user");
        // Only the restore path reads the exception. On first creation the field stays null until
        // showSecondChannelSelection sets it.
        this.exception = (MtaDsEnrolmentException) bundle.getParcelable("exception");
        NasaDirectSignPresenter restoredPresenter = (NasaDirectSignPresenter) getPresenter();
        Country restoredCountry = this.country;
        if (restoredCountry == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            restoredCountry = null;
        }
        String restoredUserId = this.userId;
        ActiveUser restoredUser = this.user;
        String restoredMethod = this.method;
        if (restoredMethod == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            methodValue = restoredMethod;
        }
        // After recreation the presenter is started again with the restored values, just as on
        // first creation.
        restoredPresenter.start(restoredCountry, restoredUserId, restoredUser, methodValue);
    }

    /**
     * Forwards the result key and the cancel flag read from the result bundle. The request key is
     * checked for null but not otherwise used.
     */
    private static final void onCommonDialogResult(NasaDirectSignFragment nasaDirectSignFragment, String requestKey, Bundle result) {
        NullChecks.checkNotNullParameter(requestKey, "");
        NullChecks.checkNotNullParameter(result, "");
        ((NasaDirectSignPresenter) nasaDirectSignFragment.getPresenter()).onDialogResult(CommonDialogFragment.Companion.getResultKey(result), CommonDialogFragment.Companion.wasCancelled(result));
    }

    /**
     * getHostFragmentManager can return null, and in that case no second-channel listener is
     * registered here.
     */
    private final void registerSecondChannelResultListener() {
        FragmentManager fragmentManager = getHostFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.setFragmentResultListener("NasaDirectSignFragmentRequestKey", this, new FragmentResultListener() {
                @Override
                public final void onFragmentResult(String requestKey, Bundle result) {
                    NasaDirectSignFragment.onSecondChannelResult(NasaDirectSignFragment.this, requestKey, result);
                }
            });
        }
    }

    /**
     * A result without selected_second_channel_uri is ignored. Otherwise the choice goes to the
     * presenter together with the stored exception, and then presenter.start runs again with the
     * same country, user id, user and method.
     */
    private static final void onSecondChannelResult(NasaDirectSignFragment nasaDirectSignFragment, String requestKey, Bundle result) {
        NullChecks.checkNotNullParameter(requestKey, "");
        NullChecks.checkNotNullParameter(result, "");
        String selectedUri = result.getString("selected_second_channel_uri");
        if (selectedUri != null) {
            nasaDirectSignFragment.selectSecondChannelUri(selectedUri);
            NasaDirectSignPresenter presenter = (NasaDirectSignPresenter) nasaDirectSignFragment.getPresenter();
            Country country = nasaDirectSignFragment.country;
            String methodValue = null;
            if (country == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                country = null;
            }
            String currentUserId = nasaDirectSignFragment.userId;
            ActiveUser activeUser = nasaDirectSignFragment.user;
            String currentMethod = nasaDirectSignFragment.method;
            if (currentMethod == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
            } else {
                methodValue = currentMethod;
            }
            presenter.start(country, currentUserId, activeUser, methodValue);
        }
    }

    /**
     * Fetches every injected dependency through its getter, so each one is checked before the
     * presenter is built. The argument order must match the presenter constructor.
     */
    protected NasaDirectSignPresenter createNasaDirectSignPresenter() {
        MtaManagementService mtaManagement = getMtaManagementService();
        NasaTokenClient nasaAuthentication = getNasaAuthenticationService();
        UriUtils uriHelper = getUriUtils();
        Object orderUseCase = getGetOrderUseCase();
        DeviceInfoProvider platform = getPlatformUtils();
        TwoChannelEnrolManager enrolManager = getTwoChannelEnrolManager();
        InAppMtaQrCodeEnrolmentUseCase qrCodeEnrolmentUseCase = getInAppMtaQrCodeEnrolmentUseCase();
        SecureFactory secure = getSecureFactory();
        return new NasaDirectSignPresenter(mtaManagement, nasaAuthentication, uriHelper, orderUseCase, platform, enrolManager, qrCodeEnrolmentUseCase, secure);
    }

    @Override
    public void loadUri(String uri) {
        NullChecks.checkNotNullParameter(uri, "");
        Log.d(TAG, "loadUri() called with: uri = [" + uri + "]");
        WebView webView = requireBinding().webView;
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(uri);
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            showProgress(true);
        } else {
            hideProgress();
        }
    }

    @Override
    public void showCancelledError(int titleRes, int positiveButtonRes, int negativeButtonRes) {
        // Tagged cancelledErrorKey so that the presenter can tell this dialog's result apart in
        // onDialogResult.
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setTitle(titleRes).setPositiveButton(positiveButtonRes).setNegativeButton(negativeButtonRes).setResultKey("cancelledErrorKey").build().show(getHostFragmentManager());
    }

    @Override
    public void showWebUi(boolean show) {
        Log.d(TAG, "showWebUi() called with show = " + show);
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding the WebView also removes it from
        // layout.
        requireBinding().webView.setVisibility(show ? 0 : 8);
    }

    @Override
    public void showDialog(int iconRes, int titleRes, int messageRes, int positiveButtonRes, int negativeButtonRes, String resultKey) {
        NullChecks.checkNotNullParameter(resultKey, "");
        new CommonDialogFragment.Builder().setIcon(iconRes).setTitle(titleRes).setMessage(messageRes).setPositiveButton(positiveButtonRes).setNegativeButton(negativeButtonRes).setResultKey(resultKey).build().show(getHostFragmentManager());
    }

    @Override
    public void showCommonError(String message) {
        NullChecks.checkNotNullParameter(message, "");
        // Shows the message text as given, with a single OK button and result key commonErrorKey.
        new CommonDialogFragment.Builder().setIcon(R.drawable.ic_info).setMessageText(message).setPositiveButton(R.string.GEN_BTN_OK).setResultKey("commonErrorKey").build().show(getHostFragmentManager());
    }

    @Override
    public void showPinInput() {
        // Pushes the PIN entry screen, built with Country.NO and both flags set to true.
        showFragment((MvpBaseFragment) UserPinInputFragment.newInstance(Country.NO, true, true), true);
    }

    @Override
    public void showSecondChannelSelection(MtaDsEnrolmentException enrolmentException) {
        NullChecks.checkNotNullParameter(enrolmentException, "");
        this.exception = enrolmentException;
        SecondChannelSelectionFragment.Companion selectionFactory = SecondChannelSelectionFragment.Companion;
        Country country = this.country;
        String methodValue = null;
        if (country == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            country = null;
        }
        String currentMethod = this.method;
        if (currentMethod == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            methodValue = currentMethod;
        }
        List secondChannels = enrolmentException.getSecondChannelUris();
        NullChecks.checkNotNull(secondChannels);
        showFragment((MvpBaseFragment) selectionFactory.newInstance(country, methodValue, secondChannels), true);
    }

    /**
     * Passes the current exception field, which is null if no second-channel selection has been
     * shown in this instance or restored from saved state.
     */
    public final void selectSecondChannelUri(String uri) {
        NullChecks.checkNotNullParameter(uri, "");
        Log.d(TAG, "selectSecondChannelUri = " + uri);
        ((NasaDirectSignPresenter) getPresenter()).onSecondChannelSelected(this.exception, uri);
    }

    @Override
    public void finishWithResult(String code, String pin, boolean success) {
        Intent intent = new Intent();
        if (code != null && pin != null) {
            intent.putExtra("code", code);
            intent.putExtra("pin", pin);
        }
        requireActivity().setResult(success ? 1 : 2, intent);
        finishActivity();
    }

    @Override
    public void showActivationCode(Country country, String activationCode) {
        NullChecks.checkNotNullParameter(country, "");
        replaceFragment((MvpBaseFragment) ActivationCodeFragment.newInstance(country, true, activationCode));
    }

    @Override
    public void openMethodSelection(Country country) {
        NullChecks.checkNotNullParameter(country, "");
        MethodSelectionActivity.Navigator launcher = MethodSelectionActivity.NAVIGATOR;
        Context context = requireContext();
        NullChecks.checkNotNullExpressionValue(context, "");
        launcher.start(context, country);
        overrideTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void finishWithOtherResult() {
        // Result code 3, with no intent, marks an outcome apart from the 1 and 2 that
        // finishWithResult sets.
        requireActivity().setResult(3);
        finishActivity();
    }

    @Override
    public void openConfirm(OrderResult request, boolean flag) {
        NullChecks.checkNotNullParameter(request, "");
        Context context = requireContext();
        NullChecks.checkNotNullExpressionValue(context, "");
        ConfirmActivity.startWithOrderResult(context, request, flag, true);
    }

    @Override
    public void openHelp(Country country) {
        NullChecks.checkNotNullParameter(country, "");
        // Help receives CountrySelectionActivity's class name, and then this activity finishes.
        HelpActivity.start(requireContext(), country, CountrySelectionActivity.class.getName());
        finishActivity();
    }

    @Override
    public void openSegmentSelection(Country country) {
        NullChecks.checkNotNullParameter(country, "");
        SegmentActivity.Companion launcher = SegmentActivity.Companion;
        Context context = requireContext();
        NullChecks.checkNotNullExpressionValue(context, "");
        launcher.start(context, country);
        finishActivity();
    }

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return TrackingScreenUri.NASA;
    }

    /**
     * Static entry points that delegate to FACTORY. newInstanceWithUser is the only one that sets
     * the user.
     */
    public static final NasaDirectSignFragment newInstanceWithUser(Country country, String method, String userId, ActiveUser activeUser) {
        return FACTORY.createWithUser(country, method, userId, activeUser);
    }

    public static final NasaDirectSignFragment newInstanceWithUserId(Country country, String method, String userId) {
        return FACTORY.createWithUserId(country, method, userId);
    }

    public static final NasaDirectSignFragment newInstance(Country country, String method) {
        return FACTORY.create(country, method);
    }
}
