package o;

public abstract class MediaControllerCompatApi21Callback extends JsonParserBase
{
    /**
     * Neither constructor assigns this, so it starts as null.
     */
    protected MediaControllerCompatApi21 extraCallback;
    
    protected MediaControllerCompatApi21Callback() {
    }
    
    /**
     * Passes n to the superclass unchanged.
     */
    protected MediaControllerCompatApi21Callback(final int n) {
        super(n);
    }
}
