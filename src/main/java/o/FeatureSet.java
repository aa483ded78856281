/*
 * Immutable feature configuration layered on ConfigBase. The public constructor starts with
 * ControllerKind.DEFAULT, no resolver and zero masks. withFlags and withoutFlags build copies
 * through the private constructor, which passes the new flag word to the base and carries over the
 * controller kind and resolver. When the adjusted flag word equals the current one, the same
 * instance is returned and no copy is made.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public final class FeatureSet
extends ConfigBase<Feature, FeatureSet>
implements Serializable {
    private static final long serialVersionUID = 1;
    protected final int allFlags;
    protected final ControllerKind controllerKind;
    protected final TypeResolver<Object> resolver;
    protected final int maskA;
    protected final int maskB;

    public FeatureSet(BaseType baseType, Mode mode, Map<Key, Class<?>> map) {
        super(baseType, mode, map);
        this.allFlags = computeAllFlags(Feature.class);
        this.controllerKind = ControllerKind.DEFAULT;
        this.resolver = null;
        this.maskA = 0;
        this.maskB = 0;
    }

    private FeatureSet(FeatureSet featureSet, int n, int n2, int n3, int n4) {
        super(featureSet, n);
        this.allFlags = n2;
        this.controllerKind = featureSet.controllerKind;
        this.resolver = featureSet.resolver;
        this.maskA = n3;
        this.maskB = n4;
    }

    public FeatureSet withFlags(FlagItem ... flagItems) {
        int n = this.flags;
        int n2 = flagItems.length;
        for (int i = 0; i < n2; ++i) {
            n |= flagItems[i].getMask();
        }
        if (n == this.flags) {
            return this;
        }
        return new FeatureSet(this, n, this.allFlags, this.maskA, this.maskB);
    }

    public FeatureSet withoutFlags(FlagItem ... flagItems) {
        int n = this.flags;
        int n2 = flagItems.length;
        for (int i = 0; i < n2; ++i) {
            // XOR with -1 inverts the mask, so for mask 0b0100 the AND clears bit 2 and keeps
            // every other bit.
            n &= flagItems[i].getMask() ^ -1;
        }
        if (n == this.flags) {
            return this;
        }
        return new FeatureSet(this, n, this.allFlags, this.maskA, this.maskB);
    }

    @Override
    public Controller getController() {
        // Annotation-based controller lookup applies only when USE_ANNOTATIONS is enabled;
        // otherwise the empty controller is returned.
        if (this.isEnabled(FlagItem.USE_ANNOTATIONS)) {
            return super.getController();
        }
        return Controllers.EMPTY;
    }
}
