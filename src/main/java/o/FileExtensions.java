package o;

import java.io.File;

public class FileExtensions extends FileUtilsBase {

    /**
     * Returns the part of the file name after the last dot, or an empty string.
     */
    public static final String getExtension(final File file) {
        Preconditions.checkNotNullParameter(file, "");
        // getName drops the parent path, so dots in directory names never count.
        String absName = file.getName();
        Preconditions.checkNotNullExpressionValue(absName, "");
        // Only the last dot counts: "a.tar.gz" gives "gz", and "README" gives "".
        return Strings.substringAfterLast(absName, '.', "");
    }
}
