/*
 * Base presenter for country list screens: it holds a selection flag, the chosen country, and the
 * listener, tracker and navigator that subclasses use when handling a selection event. Reset and
 * refresh only ask an attached view to reload its data.
 */
package o;

public abstract class AbstractCountryPresenter<V extends CountryListView> extends BasePresenter<V> {

    protected boolean selected;
    protected Country selectedCountry;

    protected final CountrySelectionListener listener;
    protected final EventTracker tracker;
    protected final Navigator navigator;

    public AbstractCountryPresenter(final CountrySelectionListener listener, final EventTracker tracker, final Navigator navigator) {
        this.listener = listener;
        this.tracker = tracker;
        this.navigator = navigator;
    }

    /**
     * Handles a selection event.
     *
     * @param selection selection event
     */
    public abstract void handleSelection(final SelectionEvent selection);

    @Override
    public void onReset() {
        refresh();
    }

    @Override
    public void refresh() {
        if (hasView()) {
            getValue().onDataChanged();
        }
    }
}
