/*
 * Keeps a private pending list for each instance, starting empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
{
    private final List<Object> pending;
    
    public MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        super();
        // The list is created in the constructor, so no two instances share one.
        this.pending = new ArrayList<Object>();
    }
}
