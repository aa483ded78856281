/*
 * Presenter for an order-codes enrolment step. setup stores a country and a self-service flag, and
 * the presenter then reacts to two buttons on its attached view. Each click logs a tracking id
 * chosen by the self-service flag. Enter code then opens code entry with the country. Continue
 * later reports that an activation code was ordered, unless the state is already activated, and
 * then closes the view.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import kotlin.jvm.internal.Intrinsics;

public final class ContextAware extends BasePresenter<OrderCodesView> {
    public Country country;
    private final ResultSource resultSource;
    private final Navigator navigator;
    private final StateHolder stateHolder;
    /**
     * Defaults to false, so before setup runs the admin screen URI and the admin tracking ids are
     * used.
     */
    private boolean isSelfService;

    public final TrackingScreenUri getScreenUri() {
        return this.isSelfService ? TrackingScreenUri.ENROL_ORDER_CODES_SELF_SERVICE : TrackingScreenUri.ENROL_ORDER_CODES_ADMIN;
    }

    @Override
    public void onStart() {
    }

    public ContextAware(ResultSource resultSource, Navigator navigator, StateHolder stateHolder) {
        Intrinsics.checkNotNullParameter(resultSource, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(stateHolder, "");
        this.resultSource = resultSource;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
    }

    public final Country getCountry() {
        Country country = this.country;
        if (country != null) {
            return country;
        }
        // Throws when nothing has been stored yet by setCountry or setup; the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        this.country = country;
    }

    /**
     * Country and flag are stored even when no view is attached, but the subtitle is shown only if
     * a view is attached at this moment.
     */
    public final void setup(Country country, boolean selfService) {
        Intrinsics.checkNotNullParameter(country, "");
        setCountry(country);
        this.isSelfService = selfService;
        if (isViewAttached()) {
            if (selfService) {
                getView().showSubtitle(com.cydalia.mobiletoken.R.string.ACTIVATION_CN_ORDER_CODES_SUB_TITLE, true);
            } else {
                getView().showSubtitle(com.cydalia.mobiletoken.R.string.ACTIVATION_CN_ORDER_CODES_ADMIN_SUB_TITLE, false);
            }
        }
    }

    public final void onEnterCodeClicked() {
        if (isViewAttached()) {
            if (this.isSelfService) {
                getView().trackClick(TrackingElementId.ENROL_METHOD_OPTION_ENTER_CODE, null, null);
            } else {
                getView().trackClick(TrackingElementId.ENROL_METHOD_OPTION_ENTER_CODE_ADMIN, null, null);
            }
            // getCountry throws here if setup or setCountry has not run.
            getView().openEnterCode(getCountry());
        }
    }

    public final void onContinueLaterClicked() {
        if (isViewAttached()) {
            if (this.isSelfService) {
                getView().trackClick(TrackingElementId.ENROL_METHOD_OPTION_CONTINUE_LATER, null, null);
            } else {
                getView().trackClick(TrackingElementId.ENROL_METHOD_OPTION_CONTINUE_LATER_ADMIN, null, null);
            }
            // Only a not-yet-activated state sends the ACTIVATION_CODE_ORDERED result; in both
            // cases the view is closed afterwards.
            if (!this.stateHolder.isActivated()) {
                ResultSource source = this.resultSource;
                this.navigator.navigate(source.create(ResultSource.Type.ACTIVATION_CODE_ORDERED));
            }
            getView().close();
        }
    }
}
