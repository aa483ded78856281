/*
 * Callback contract whose single method is handed one string value.
 */
package o;

public interface NavigateUpTaskStackListener {
   void onNavigateUp(String value);
}
