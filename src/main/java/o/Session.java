package o;

public abstract class Session {
    public abstract SessionState getSessionState();
    public abstract CallbackProxy getCallbackProxy();
    public abstract QueueItem getQueueItem();

    public static MenuInfo getMenuInfo(final MenuPosition position){
        return SessionDelegate.menuInfo(position);
    }

    public static Session create(final boolean accountCreation, final byte[] seed,final Token...restrictTokens){
        return SessionDelegate.create(accountCreation, seed,restrictTokens);
    }

    public static Session createDefault(){
        return SessionDelegate.createDefault();
    }

    public static boolean isReady(){
        // The result is cast to boolean, so a null return throws NullPointerException and a
        // non-Boolean return throws ClassCastException.
        return (boolean) SessionDelegate.invokeFlag(new Object[0], -177529324, 177529332, (int) System.currentTimeMillis());
    }

}
