/*
 * The calls the presenter makes on the screen: show the channel list or an error, ask a question,
 * and leave either by going to method selection or by handing back a chosen URI.
 */
package o;

import java.util.List;

/** The second-channel selection screen, as SecondChannelSelectionPresenter drives it. */
public interface SecondChannelSelectionView extends BaseView {
    void showSecondChannels(List<? extends SecondChannelSelectionItem> secondChannels);

    void showErrorDialog(int title, int description, int button);

    /** A yes/no question; only the positive answer comes back to the presenter. */
    void showDialog(int message, int positiveButton, int negativeButton);

    void navigateToMethodSelection(Country country);

    void returnSelectedUri(String uri);

    void returnDirectSignUri(String uri);
}
