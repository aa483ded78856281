/*
 * View contract that a presenter drives for a selection screen. It shows selections, users, text,
 * errors, dialogs and time, switches loading and progress states, and navigates to other screens,
 * settings or links. It also reports its own state through isShown and getPosition. Several
 * methods come as overloads that take extra arguments.
 */
package o;

import android.os.Bundle;

import com.cydalia.mobiletoken.model.ActiveUser;

public interface SelectionScreenView extends BaseView
{
    void showSelection(final Selection p0);
    
    void finishScreen();
    
    void showUser(final ActiveUser p0);
    
    void showText(final String p0);
    
    void setEnabled(final boolean p0);
    
    void showDialog(final int p0, final int p1, final int p2);
    
    void showError(final String p0);
    
    void showRid(final Rid p0);
    
    void setLoading(final boolean p0);
    
    void updateControls(final boolean p0, final boolean p1, final int p2);
    
    void navigateTo(final String p0, final Bundle p1);
    
    void navigateWithResult(final int p0, final int p1, final String p2, final Bundle p3);
    
    void navigateWithCode(final int p0, final int p1, final int p2, final int p3, final String p4, final Bundle p5);
    
    void openSettings();
    
    void restart();
    
    void showTime(final long p0);
    
    void updateUser(final ActiveUser p0);
    
    void openScreen(final Class<?> p0, final boolean p1);
    
    void openLink(final String p0);
    
    void showText(final String p0, final String p1);
    
    /**
     * Takes eight boolean flags by position after the string, so callers must keep their order.
     */
    void applySettings(final String p0, final boolean p1, final boolean p2, final boolean p3, final boolean p4, final boolean p5, final boolean p6, final boolean p7, final boolean p8);
    
    void showSelection(final Selection p0, final boolean p1);
    
    void refreshControls(final boolean p0, final boolean p1, final int p2);
    
    boolean isShown();
    
    void minimize();
    
    int getPosition();
    
    void setValid(final boolean p0);
    
    void showProgress();
    
    void hideProgress();
    
    void requestInput();
    
    void clearInput();
    
    void updateViews();
    
    void prepare();
}
