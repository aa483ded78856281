/*
 * Abstract base exposing an integer code, plus one shared Marker instance, NONE, created once at
 * class load.
 */
package o;

public abstract class Sentinel
{
    public static final Marker NONE;
    
    public abstract int getCode();
    
    public Sentinel() {
        super();
    }
    
    static {
        NONE = new Marker();
    }
    
    public static final class Marker
    {
        private Marker() {
            super();
        }
    }
}
