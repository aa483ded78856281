package o;

/**
 * View callbacks for a country picker: a selection, an item check change and a dismissal.
 */
public interface CountrySelectionListener extends MvpView {
    void onCountrySelected(Country country);

    void onItemChecked(int position, boolean checked);

    void onDismiss();
}
