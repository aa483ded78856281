/*
 * View callbacks for showing a country list and for selecting, adding, updating or removing one
 * country entry.
 */
package o;

import java.util.List;

public interface CountryCallbacks extends BaseView {
    void setCountries(List<? extends ListItem> countries);
    void selectCountry(Country rid);
    void addCountry(Country rid);
    void addCountry(Country rid, String countryId, String nationalId);
    void updateCountry(Country rid);
    void removeCountry(Country rid);
}
