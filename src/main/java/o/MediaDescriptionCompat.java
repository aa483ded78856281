/*
 * Builds on onChildrenLoaded, starting from an empty list, registering the given callback and
 * holding one fixed value. Results come from the inherited onActivityLayout field, which is called
 * with zero floats and the stored value in both value positions. The bundle-and-float overload
 * ignores both arguments and delegates to onPostMessage, so every input gives the same answer.
 */
package o;

import java.util.Collections;

public class MediaDescriptionCompat<K, A> extends onChildrenLoaded<K, A>
{
    private final A value;
    
    public MediaDescriptionCompat(final registerCallback<A> callback) {
        // Without an explicit value, the stored value is null.
        this(callback, null);
    }
    
    public MediaDescriptionCompat(final registerCallback<A> callback, final A value) {
        super(Collections.emptyList());
        this.extraCallback(callback);
        this.value = value;
    }
    
    @Override
    public void ICustomTabsCallback(final float extraCallbackWithResult) {
        this.extraCallbackWithResult = extraCallbackWithResult;
    }
    
    @Override
    public void onRelationshipValidationResult() {
        // Skips the superclass step entirely while onActivityLayout is still null.
        if (super.onActivityLayout != null) {
            super.onRelationshipValidationResult();
        }
    }
    
    @Override
    public A onPostMessage() {
        // Passes the stored value twice and onActivityLayout() three times; the field must be
        // non-null here because it is dereferenced without a check.
        return super.onActivityLayout.ICustomTabsCallback(0.0f, 0.0f, this.value, this.value, this.onActivityLayout(), this.onActivityLayout(), this.onActivityLayout());
    }
    
    @Override
    A ICustomTabsCallback(final getSessionToken2Bundle<K> bundle, final float n) {
        return this.onPostMessage();
    }
    
    @Override
    float extraCallback() {
        // Returns a constant 1.0 in place of the superclass value.
        return 1.0f;
    }
}
