/*
 * Accepts a file name only if the whole name matches pattern, which must be set before accept is
 * called.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PatternFileFilter implements FilenameFilter {
    private static int counter = 1;
    private static int state = 0;
    Pattern pattern;

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String name) {
        int i = state;
        // With state 0 this is 69 + 0, so i2 and counter are both 69.
        int i2 = (i ^ 69) + ((i & 69) << 1);
        counter = i2 % 128;
        Matcher matcher = this.pattern.matcher(name);
        // state stays 0, so i2 is odd and the match result is returned
        if (i2 % 2 == 0) {
            matcher.matches();
            ((Object) null).hashCode();
            throw null;
        }
        return matcher.matches();
    }
}
