/*
 * The language screen's callbacks beyond BaseView: show a list plus one Language, report a click,
 * report a missing user.
 */
package o;

import java.util.List;

/**
 * Adds three callbacks to BaseView that implementers must provide.
 */
public interface LanguageView extends BaseView {
    void showLanguages(List<Language> list, Language item);

    void onLanguageClick(String first, String second, boolean flag);

    void onMissingUser();
}
