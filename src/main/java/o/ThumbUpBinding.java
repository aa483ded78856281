/*
 * Wraps a shape model as content by reading its name, hidden flag and kind and creating animations
 * for its start, end and offset values. The constructor registers all three animations with the
 * layer and subscribes this object to each one. A change in any of them reaches onValueChanged,
 * which passes the change on to every listener added through addListener.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Content that owns three float animations and forwards their value changes
 * to its registered listeners.
 */
public class ThumbUpBinding implements
        ContentItem,
        ValueAnimation.Listener {

    final private List<ValueAnimation.Listener> listeners = new ArrayList<>();

    final private String
            name;
    final private boolean hidden;
    final private ShapeModel.Kind
            kind;
    final private ValueAnimation<?, Float> startAnimation;
    final private ValueAnimation<?, Float> endAnimation;
    final private ValueAnimation<?, Float> offsetAnimation;

    public ThumbUpBinding(AnimationLayer bindableViews,
                          ShapeModel thumbUp) {
        name = thumbUp.getName();
        hidden = thumbUp.isHidden();
        kind = thumbUp.getKind();
        startAnimation = thumbUp.getStart().createAnimation();
        endAnimation = thumbUp.getEnd().createAnimation();
        offsetAnimation = thumbUp.getOffset().createAnimation();

        bindableViews.addAnimation(startAnimation);
        bindableViews.addAnimation(endAnimation);
        bindableViews.addAnimation(offsetAnimation);

        startAnimation.addListener(this);
        endAnimation.addListener(this);
        offsetAnimation.addListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Sibling content is ignored, so this binding takes no input from other items.
     */
    @Override
    public void setContents(List<ContentItem>
                                                  subjects, List<ContentItem> components) {
        // no op
    }

    @Override
    public void onValueChanged() {
        // The loop is indexed and reads size on every pass, so a listener added during dispatch is
        // also notified in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Listeners keep the order they were added in, and duplicates are not filtered, so the same
     * listener added twice is notified twice per change.
     */
    void addListener(ValueAnimation.Listener noOpListener) {
        this.listeners.add(noOpListener);
    }

    ShapeModel.Kind getKind() {
        return kind;
    }

    public ValueAnimation<?, Float> getStart() {
        return startAnimation;
    }

    public ValueAnimation<?, Float> getEnd() {
        return endAnimation;
    }

    public ValueAnimation<?, Float> getOffset() {
        return offsetAnimation;
    }

    public boolean isHidden() {
        return hidden;
    }
}
