package o;

import java.util.List;

/**
 * Country list callbacks; the countries are shown as panel items.
 */
public interface CountryCallbacks extends BaseView {
    void setCountries(List<? extends PanelItem> countries);
    void selectCountry(Rid rid);
    void addCountry(Rid rid);
    void addCountry(Rid rid, String countryId, String nationalId);
    void updateCountry(Rid rid);
    void removeCountry(Rid rid);
}
