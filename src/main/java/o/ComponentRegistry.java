/*
 * Serializable holder of three final arrays, two of MediaSessionCompatCallbackStubApi21 and one of
 * onStop, that are non-null after either constructor runs.
 */
package o;

import java.io.Serializable;

public final class ComponentRegistry
        implements Serializable
{
    private static final long serialVersionUID = 1;

    /**
     * A zero-length array cannot be changed, so one shared instance serves every registry built
     * from null input.
     */
    final protected static MediaSessionCompatCallbackStubApi21[] EMPTY_APIS = new MediaSessionCompatCallbackStubApi21[0];
    final protected static onStop[] EMPTY_STOPS = new onStop[0];

    final protected MediaSessionCompatCallbackStubApi21[] apis;

    final protected MediaSessionCompatCallbackStubApi21[] secondaryApis;

    final protected onStop[] stops;


    /**
     * Gives a registry whose three arrays are all empty.
     */
    public ComponentRegistry() { this(null, null, null); }

    /**
     * Null arrays are replaced with the shared empty arrays.
     */
    protected ComponentRegistry(MediaSessionCompatCallbackStubApi21[] apis,
                                MediaSessionCompatCallbackStubApi21[] aproperties,
                               onStop[] stops)
    {
        this.apis = (apis == null) ? EMPTY_APIS : apis;
        // The aproperties argument fills secondaryApis.
        secondaryApis = (aproperties == null) ? EMPTY_APIS : aproperties;
        this.stops = (stops == null) ? EMPTY_STOPS : stops;
    }
}
