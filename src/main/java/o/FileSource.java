/*
 * Supplies a File; which one is left to the implementation.
 */
package o;

import java.io.File;

public interface FileSource {
    File getFile();
}
