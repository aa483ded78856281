package o;

/**
 * What screens read from the application's DI component outside their field injection
 * (BankApplication.getComponent()).
 */
public interface AppComponent {
    /** Whether the main screen polls for its orders on its own. */
    boolean getMainModule();

    /** The confirmations that screens post for the settings screen to show. */
    ConfirmationMessageProvider getConfirmationMessageProvider();
}
