/*
 * View contract for a screen that can show a text message.
 */
package o;

public interface MessageView extends BaseView {
   void showMessage(String text);
}
