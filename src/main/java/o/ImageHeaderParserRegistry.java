/*
 * Holds Glide image header parsers in a list that each instance creates in its constructor, so no
 * two registries share one.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty, per-instance list of Glide ImageHeaderParser objects.
 */
public final class ImageHeaderParserRegistry
{
    private final List<ImageHeaderParser> parsers;
    
    public ImageHeaderParserRegistry() {
        super();
        this.parsers = new ArrayList<ImageHeaderParser>();
    }
}
