/*
 * Callback contract whose one method receives an ActivityResultKt value.
 */
package o;

public interface component1 {
    void ICustomTabsCallback(ActivityResultKt activityResultKt);
}
