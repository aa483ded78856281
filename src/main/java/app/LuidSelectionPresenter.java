/*
 * loadLuids stores the country and failure and rebuilds the rows; taps, the action button and the
 * dialog's confirmation then read that stored state, so loadLuids must run first.
 */
package app;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;

import java.util.ArrayList;
import java.util.List;

import o.Country;
import o.BasePresenter;

/**
 * Offers the user ids (LUIDs) that the server listed when the user-id lookup asked for a choice
 * (MtaGetLuidException's getLuidErrorResult). A tap selects one row and enables the action button,
 * which returns the choice to the login screen. With no id to offer, an info dialog is shown and
 * its confirmation goes back to method selection.
 */
public class LuidSelectionPresenter extends BasePresenter<LuidSelectionView> {

    private final List<LuidItem> items = new ArrayList<>();
    private Country country;
    private MtaGetLuidException getLuidException;
    /**
     * The one selected row, or null before any tap.
     */
    private LuidItem selected;

    public void loadLuids(Country country, MtaGetLuidException getLuidException) {
        this.country = country;
        this.getLuidException = getLuidException;
        // A rebuilt view starts with no row chosen and its button disabled.
        selected = null;
        items.clear();
        // getLuidException and its result must not be null, or this throws NullPointerException; a
        // null id list counts as empty.
        List<String> luids = getLuidException.getLuidErrorResult().getUserIdList();
        if (luids != null) {
            for (String luid : luids) {
                items.add(new LuidItem(luid));
            }
        }
        // State is stored before this check, so the action and dialog handlers still have it.
        if (!isViewAttached()) {
            return;
        }
        getView().showLuids(items);
        if (items.isEmpty()) {
            getView().showInfoDialog(R.string.ENROLMENT_SELECT_CYDALIA_USERID_TITLE,
                    R.string.ENROLMENT_SELECT_CYDALIA_USERID_NONE, R.string.GEN_BTN_OK);
        }
    }

    public void onLuidSelected(LuidItem item) {
        // Clearing the previous row keeps one row selected: tapping b then a leaves only a
        // selected; tapping a twice leaves it selected.
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = item;
        item.setSelected(true);
        if (isViewAttached()) {
            getView().showLuids(items);
            getView().enableActionButton();
        }
    }

    public void onActionButtonClicked() {
        // Nothing is returned before a row is tapped.
        if (isViewAttached() && selected != null) {
            getView().returnSelectedLuid(selected.getLuid(), getLuidException);
        }
    }

    public void onDialogConfirmed() {
        // Without a stored country the confirmation does nothing.
        if (isViewAttached() && country != null) {
            getView().openMethodSelection(country);
        }
    }
}
