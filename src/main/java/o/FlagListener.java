/*
 * View callbacks that receive a Country when the first or second flag changes.
 */
package o;

public interface FlagListener extends MvpView {
    void firstFlagChanged(Country rid);
    void secondFlagChanged(Country rid);
}
