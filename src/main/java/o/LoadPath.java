/*
 * Holds the decode paths that can turn one data class into a transcoded resource, together with a
 * pool of throwable lists and a failure message built once at construction. The message names the
 * three classes by simple name, for example "Failed LoadPath{InputStream->Bitmap->Drawable}".
 */
package o;

import androidx.core.util.Pools;

import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.util.Preconditions;

public class LoadPath<Data, ResourceType, Transcode> {
    private final Class<Data> dataClass;
    private final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    private final String failureMessage;
    private final Pools.Pool<List<Throwable>> pool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> list, Pools.Pool<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.pool = pool;
        // Rejects an empty list, so every LoadPath has at least one decode path.
        this.decodePaths = Preconditions.checkNotEmpty(list);
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + "}";
    }
}
