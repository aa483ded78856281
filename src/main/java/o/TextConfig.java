/*
 * Fixed settings for a text item, all set once in the constructor: a name, a PointF value source,
 * a text value, and enabled and visible flags.
 */
package o;

import android.graphics.PointF;

public class TextConfig implements TextKey {
    private final String name;
    private final ValueSource<PointF, PointF> valueSource;
    private final TextValue textValue;
    /**
     * Both flags are stored as given, and this class never acts on them itself.
     */
    private final boolean enabled;
    private final boolean visible;


    public TextConfig(String name, ValueSource<PointF, PointF> valueSource, TextValue textValue, boolean enabled, boolean visible) {
        this.name = name;
        this.valueSource = valueSource;
        this.textValue = textValue;
        this.enabled = enabled;
        this.visible = visible;
    }


    @Override
    public ServiceBinder createBinding(MediaApi mediaApi, ItemCallback itemCallback, RatedState ratedState) {
        // Each call creates a new MediaItemFlags binding over this config, and the item callback
        // argument is not used.
        return new MediaItemFlags(mediaApi, ratedState, this);
    }


    public String getName() {
        return this.name;
    }


    public ValueSource<PointF, PointF> getValueSource() {
        return this.valueSource;
    }


    public TextValue getTextValue() {
        return this.textValue;
    }


    public boolean isEnabled() {
        return this.enabled;
    }


    public boolean isVisible() {
        return this.visible;
    }
}
