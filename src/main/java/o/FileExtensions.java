package o;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class FileExtensions extends FileUtilsBase {

    /**
     * Returns the part of the file name after the last dot, or an empty string.
     */
    public static final String getExtension(final File file) {
        Intrinsics.checkNotNullParameter(file, "");
        // getName drops the parent path, so dots in directory names never count.
        String absName = file.getName();
        Intrinsics.checkNotNullExpressionValue(absName, "");
        // Only the last dot counts: "a.tar.gz" gives "gz", and "README" gives "".
        return StringsKt.substringAfterLast(absName, '.', "");
    }
}
