/*
 * Path helpers over a StorageSystem: a test of whether a lookup finds a path, and creation of a
 * path together with its missing ancestors.
 */
package o;

import java.io.IOException;

public final class ChainUtils {

    public static boolean hasMatch(StorageSystem registry, StoragePath chain)
            throws IOException {
        NullChecks.checkNotNullParameter(registry, "");
        NullChecks.checkNotNullParameter(chain, "");
        return registry.lookupEntry(chain) != null;
    }

    public static void notifyChain(
            StorageSystem registry, StoragePath chain, boolean excludeRoot) throws IOException {
        NullChecks.checkNotNullParameter(registry, "");
        NullChecks.checkNotNullParameter(chain, "");
        DequeList<StoragePath> queue = new DequeList<>();
        var at = chain;
        // Missing paths are pushed to the front up to the first existing one, so creation runs
        // parent first. With only a present, a/b/c creates a/b, then a/b/c.
        while (at != null && !registry.contains(at)) {
            queue.addFirst(at);
            at = at.parent();
        }
        if (excludeRoot && queue.isEmpty()) {
            throw new IOException(chain + " already exists.");
        }
        for (var elem : queue) {
            StorageSystem.createEntry$default(registry, elem, false, 2, null);
        }
    }

}
