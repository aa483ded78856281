/*
 * Navigation callbacks that the activation-code options screen implements for its presenter to
 * call.
 */
package o;

public interface ActivationCodeOptionsCnView extends MvpView {
    void openActivationCodeOrder(Country country, boolean selected);

    void openMethodSelection(Country country);
}
