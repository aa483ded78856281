/*
 * LuidSelectionPresenter pushes the whole row list on every change; showInfoDialog takes string
 * resource ids for title, message and button.
 */
package app;

import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;

import java.util.List;

import o.Country;
import o.BaseView;

/** The user-id (LUID) selection screen of the in-app enrolment, as LuidSelectionPresenter drives it. */
public interface LuidSelectionView extends BaseView {

    void showLuids(List<LuidItem> luids);

    void enableActionButton();

    void showInfoDialog(int title, int message, int buttonText);

    void openMethodSelection(Country country);

    /**
     * Hands back the failure too, with the chosen id.
     */
    void returnSelectedLuid(String luid, MtaGetLuidException getLuidException);
}
