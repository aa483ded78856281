/*
 * Owns a private list of objects, created as a new empty ArrayList for each instance.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class MediaControllerCompatCallbackStubCompat
{
    private final List<Object> items;
    
    public MediaControllerCompatCallbackStubCompat() {
        super();
        this.items = new ArrayList<Object>();
    }
}
