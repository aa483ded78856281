/*
 * Holds the settings of a rating item, all fixed at construction: a rating value, a PointF value
 * source, a media value, a string value and five LongValue fields. Only the selected flag can
 * change afterwards. It implements TextKey but creates no binding, and createCallback hands the
 * config itself to a RatingCallback.
 */
package o;

import android.graphics.PointF;

public class RatingConfig implements TextKey {
    private boolean selected;
    private final RatingValue rating;
    private final ValueSource<PointF, PointF> valueSource;
    private final MediaValue media;
    private final LongValue longA;
    private final StringValue stringValue;
    private final LongValue longB;
    private final LongValue longC;
    private final LongValue longD;
    private final LongValue longE;

    public RatingConfig(RatingValue ratingValue, ValueSource<PointF, PointF> valueSource, MediaValue mediaValue, LongValue longValue, StringValue stringValue, LongValue longValue2, LongValue longValue3, LongValue longValue4, LongValue longValue5) {
        // Starts unselected whatever arguments are passed.
        this.selected = false;
        this.rating = ratingValue;
        this.valueSource = valueSource;
        this.media = mediaValue;
        this.longA = longValue;
        this.stringValue = stringValue;
        this.longB = longValue2;
        this.longC = longValue3;
        this.longD = longValue4;
        this.longE = longValue5;
    }

    public RatingConfig() {
        // Every field is null here, so callers of the getters must expect null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public RatingValue getRating() {
        return this.rating;
    }

    public ValueSource<PointF, PointF> getValueSource() {
        return this.valueSource;
    }

    public MediaValue getMedia() {
        return this.media;
    }

    public LongValue getLongA() {
        return this.longA;
    }

    public StringValue getStringValue() {
        return this.stringValue;
    }

    public LongValue getLongB() {
        return this.longB;
    }

    public LongValue getLongC() {
        return this.longC;
    }

    public LongValue getLongD() {
        return this.longD;
    }

    public LongValue getLongE() {
        return this.longE;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public RatingCallback createCallback() {
        // Each call builds a new callback bound to this config.
        return new RatingCallback(this);
    }

    @Override
    public ServiceBinder createBinding(MediaApi mediaApi, ItemCallback itemCallback, RatedState ratedState) {
        // Returns null, so code that binds TextKey items gets no binding for a rating config.
        return null;
    }
}
