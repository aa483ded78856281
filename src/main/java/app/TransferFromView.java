/*
 * Presenter callbacks for going back or opening the transfer screen.
 */
package app;

import o.MvpView;

import o.Country;

public interface TransferFromView extends MvpView {

    void onBackNavigated();

    void showTransferFrom(Country country);
}
