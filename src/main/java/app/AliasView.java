/*
 * AliasPresenter drives these calls; onInputStateChanged takes true after a rejected entry and
 * false on each edit.
 */
package app;

import o.MvpView;

/**
 * The view of the alias screens: the name input with its error state and the next button.
 */
public interface AliasView extends MvpView {
    void onInputStateChanged(boolean error);

    void setNextEnabled(boolean nextEnabled);

    void setAlias(String name);

    void showAliasError(int errorTextId);

    void applyLanguage();

    void onAliasSaved();
}
