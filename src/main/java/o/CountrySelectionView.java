package o;

import java.util.List;

/**
 * The enrolment's country screen: the countries to pick from with the app's version, and the
 * screens it leads to.
 */
public interface CountrySelectionView extends MvpView {
    void showCountries(List<Country> countries, int versionInfoTextStringRes, String versionInfoText);

    void openLanguageSelection(Country country);

    void openAlias();
}
