/*
 * Holds serialization settings as bit masks on top of ConfigBase and changes only by copying: with
 * and without build a new instance with altered feature flags, or return the same instance when
 * nothing changed. The copy constructor carries the filter provider and pretty printer over from
 * its source.
 */
package o;

import java.io.Serializable;
import java.util.Map;

public final class SerializationConfig extends ConfigBase<ConfigFeature, SerializationConfig> implements Serializable {
    private static final long serialVersionUID = 1;
    protected final DefaultPrinter defaultPrettyPrinter;
    protected final int generatorFeatures;
    protected final int generatorFeaturesToChange;
    protected FilterProviders.FeatureFilter filterProvider = null;
    protected final int serFeatures;

    private SerializationConfig(SerializationConfig serializationConfig, int i, int i2, int i3, int i4) {
        super(serializationConfig, i);
        this.serFeatures = i2;
        this.filterProvider = serializationConfig.filterProvider;
        this.defaultPrettyPrinter = serializationConfig.defaultPrettyPrinter;
        this.generatorFeatures = i3;
        this.generatorFeaturesToChange = i4;
    }

    public SerializationConfig(BaseSettings baseSettings, TypeResolver typeResolver, Map<ClassKey, Class<?>> map) {
        super(baseSettings, typeResolver, map);
        // serFeatures starts from collectFeatureDefaults over ConfigFeature, while generator
        // features and their change mask start at zero.
        this.serFeatures = collectFeatureDefaults(ConfigFeature.class);
        this.defaultPrettyPrinter = null;
        this.generatorFeatures = 0;
        this.generatorFeaturesToChange = 0;
    }

    public SerializationConfig with(SerializationFeature... serializationFeatureArr) {
        int i = this.featureFlags;
        for (SerializationFeature serializationFeature : serializationFeatureArr) {
            // Each feature's mask is ORed into a working copy of featureFlags; serFeatures and the
            // generator masks are passed along unchanged.
            i |= serializationFeature.getMask();
        }
        // Returning this when the flags are already set keeps the instance shared;
        // with(USE_ANNOTATIONS) on a config that has it on returns the same object.
        return i == this.featureFlags ? this : new SerializationConfig(this, i, this.serFeatures, this.generatorFeatures, this.generatorFeaturesToChange);
    }

    public SerializationConfig without(SerializationFeature... serializationFeatureArr) {
        int i = this.featureFlags;
        for (SerializationFeature serializationFeature : serializationFeatureArr) {
            // mask ^ -1 is the bitwise complement, so the AND clears just that feature's bit; mask
            // 0x4 clears bit 2 and leaves the others.
            i &= serializationFeature.getMask() ^ (-1);
        }
        return i == this.featureFlags ? this : new SerializationConfig(this, i, this.serFeatures, this.generatorFeatures, this.generatorFeaturesToChange);
    }

    @Override
    public Introspector getAnnotationIntrospector() {
        // With USE_ANNOTATIONS off, Introspector.nopInstance() is returned instead of the
        // inherited introspector.
        return isEnabled(SerializationFeature.USE_ANNOTATIONS) ? super.getAnnotationIntrospector() : Introspector.nopInstance();
    }

    public String toString() {
        // Only serFeatures is printed, in hex; the featureFlags that with and without change do
        // not appear.
        return "[SerializationConfig: flags=0x" + Integer.toHexString(this.serFeatures) + "]";
    }
}
