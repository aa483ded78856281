/*
 * Resource that is loaded into a LoadResult, possibly failing with IOException, and later
 * released.
 */
package o;

import java.io.IOException;

public interface Loadable {
    LoadResult load() throws IOException;

    void release();
}
