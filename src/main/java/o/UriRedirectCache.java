/*
 * Holds a URI source and a fetcher together with a redirect map, a visited set and a lock, all
 * fixed at construction. The map and set keep insertion order.
 */
package o;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public class UriRedirectCache {
    private final UriFetcher fetcher;
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Uri, Uri> redirects = new LinkedHashMap();
    private final UriSource source;
    private final Set<Uri> visited = new LinkedHashSet();

    /**
     * Builds a fetcher from the given context and a ContextHelper.wrap of its Android context,
     * then delegates to the two-argument constructor.
     */
    public UriRedirectCache(ContextSource context, UriSource realtime) {
        this(realtime, new UriFetcher(context, ContextHelper.wrap(context.getContext())));
    }

    /**
     * Both arguments are checked for null before being stored.
     */
    public UriRedirectCache(UriSource realtime, UriFetcher root) {
        Intrinsics.checkNotNullParameter(realtime, "");
        Intrinsics.checkNotNullParameter(root, "");
        this.source = realtime;
        this.fetcher = root;
    }
}
