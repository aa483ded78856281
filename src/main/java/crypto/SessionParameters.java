package crypto;

public class SessionParameters
        extends KeyParameters
{
    private int keyLength;
    private int macLength;
    private SessionKey sessionKey;

    public int getMacLength()
    {
        return macLength;
    }

    public int getKeyLength()
    {
        return keyLength;
    }

    /**
     * @return the copy of the {@link SessionKey} made at construction
     */
    public SessionKey getSessionKey() {
        return sessionKey;
    }

    /**
     * @param keyLength the key length.
     * @param macLength the MAC length.
     * @param sessionKey the {@link SessionKey}; a copy of it is kept.
     */
    public SessionParameters(int keyLength, int macLength, SessionKey sessionKey) {
        super(false, null);

        this.keyLength = keyLength;
        this.macLength = macLength;
        this.sessionKey = new SessionKey(sessionKey);
    }

}
