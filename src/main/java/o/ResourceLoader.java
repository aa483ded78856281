/*
 * Opens a ResourceHandle for a path, possibly failing with IOException.
 */
package o;

import java.io.IOException;

public interface ResourceLoader {
    ResourceHandle open(String path) throws IOException;
}
