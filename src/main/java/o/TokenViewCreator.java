/*
 * Has only an injectable no-argument constructor, so the injector can create it without a provider
 * method.
 */
package o;

import javax.inject.Inject;

/**
 * Handed to the hidden token view class that AppModule.provideTokenView builds; the project holds
 * no member of it that the app calls.
 */
public class TokenViewCreator {
    @Inject
    public TokenViewCreator() {
    }
}
