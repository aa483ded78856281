/*
 * Display operations the help presenter calls: showing the row list, switching number display,
 * closing with a chosen number, and opening country pages, links and URLs.
 */
package o;

import java.util.List;

public interface HelpView extends BaseView {

    void showItems(List<ListItem> items);

    void showRegularNumbers();

    void hideDetails();

    void closeWithNumber(String number);

    void showNumber(String number);

    void showTerms(Country country);

    void showSafeUsage(Country country);

    void showOpenSourceLicence(Country country);

    void showLinkResource(int resId);

    void openUrl(String url);

    void showNecessaryToolsUrl(String url);


}
