/*
 * onCancelled carries no value, so a cancel cannot say whether the list or the dialog sent it.
 */
package o;

/** What the second-channel list and its dialog hand back to SecondChannelSelectionPresenter. */
public interface BackPressedListener {
    void onCancelled();

    /** A tap on a channel row, with the row's URI. */
    void onItemSelected(String item);
}
