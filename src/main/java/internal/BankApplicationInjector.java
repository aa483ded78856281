/*
 * DaggerAppComponent implements this by writing the application's fields from its own providers.
 */
package internal;

import com.cydalia.mobiletoken.view.BankApplication;

/** The application component's entry point that injects BankApplication's fields. */
public interface BankApplicationInjector {
    void injectBankApplication(BankApplication application);
}
