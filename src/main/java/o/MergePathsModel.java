/*
 * Immutable description of a merge-paths shape in a Lottie animation: a name, a combination mode
 * and a hidden flag. When a layer is built, toContent turns it into a MergePathsContent only if
 * the drawable has the merge-paths feature flag enabled. Otherwise it logs a warning and yields no
 * content.
 */
package o;

public class MergePathsModel implements ContentModel {
    private final boolean hidden;
    private final String name;
    private final MergeMode mode;

    public enum MergeMode {
        MERGE,
        ADD,
        SUBTRACT,
        INTERSECT,
        EXCLUDE_INTERSECTIONS;

        /**
         * Maps the numeric mode id, 1 through 5, to a mode. Any other id, such as 0 or 6, falls
         * back to MERGE, the same result as id 1.
         */
        public static MergeMode fromId(int id) {
            switch (id) {
                case 1: {
                    return MERGE;
                }
                case 2: {
                    return ADD;
                }
                case 3: {
                    return SUBTRACT;
                }
                case 4: {
                    return INTERSECT;
                }
                case 5: {
                    return EXCLUDE_INTERSECTIONS;
                }
            }
            return MERGE;
        }
    }

    public MergePathsModel(String name, MergeMode mergeMode, boolean hidden) {
        this.name = name;
        this.mode = mergeMode;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public MergeMode getMode() {
        return this.mode;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
        if (lottieDrawable.isFeatureFlagEnabled(LottieFeatureFlag.MergePathsApi19)) {
            return new MergePathsContent(this);
        }
        Logger.warning("Animation contains merge paths but they are disabled.");
        // A null result means this shape contributes no drawing content, so callers must handle
        // the missing value.
        return null;
    }

    @Override
    public String toString() {
        // Only the mode is printed; the name and the hidden flag are left out.
        return "MergePaths{mode=" + this.mode + '}';
    }
}
