/*
 * Gives static entry points that hand lookup, session creation and the readiness check to
 * SessionManager. Subclasses supply the service factory, callback provider and session callback
 * for each session.
 */
package o;

import sdk.CallbackProvider;
import sdk.EntryKey;
import sdk.ServiceFactory;
import sdk.SessionCallback;
import sdk.SessionManager;
import sdk.TokenDescriptor;

public abstract class Session {
    public abstract ServiceFactory getServiceFactory();
    public abstract CallbackProvider getCallbackProvider();
    public abstract SessionCallback getSessionCallback();

    public static MenuInfo getMenuInfo(final EntryKey position){
        return SessionManager.lookup(position);
    }

    public static Session create(final boolean accountCreation, final byte[] seed,final TokenDescriptor...restrictTokens){
        // The varargs tokens go straight through, so calling with no tokens passes an empty array.
        return SessionManager.initialize(accountCreation, seed,restrictTokens);
    }

    public static Session createDefault(){
        // Asks for account creation with a null seed and no restrict tokens.
        return SessionManager.initialize(true, null);
    }

    public static boolean isReady(){
        // The dispatch result is unboxed to boolean, so a non-Boolean result throws
        // ClassCastException and a null one throws NullPointerException.
        return (boolean) SessionManager.dispatch(new Object[0], -177529324, 177529332, (int) System.currentTimeMillis());
    }

}
