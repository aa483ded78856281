/*
 * Animated shape content that supplies a Path to a CompositionDrawable. The constructor registers
 * the shape's path animation with the layer's timeline and listens for its updates; each update,
 * or a change in a trim or modifier added by setContents, clears the cached path and invalidates
 * the drawable. getPath rebuilds the path lazily from the animation's current value, sets even-odd
 * fill and applies the simultaneous trims.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathProvider implements PathSource, FrameAnimation.Listener, ResolvableContent {

    private final String id;
    private final Path path;
    private final boolean isHidden;
    private final CompositionDrawable drawable;
    private final TrimPathGroup pathCombiner;
    private final ShapeAnimation content;
    private boolean hasValidPath;

    public PathProvider(CompositionDrawable drawable, AnimatedLayer timelineHost, ShapeModel shape) {
        this.path = new Path();
        this.pathCombiner = new TrimPathGroup();
        id = shape.getName();
        isHidden = shape.isHidden();
        this.drawable = drawable;
        content = shape.getShapePath().createAnimation();

        timelineHost.addAnimation(this.content);
        content.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    /**
     * Only marks the cache stale and asks for a redraw; the actual rebuild waits until the next
     * getPath call.
     */
    private void invalidatePath() {
        hasValidPath = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> content, List<ContentItem> fileContents) {
        // Stays null when no modifiers are found, and that null is what gets passed on to
        // setShapeModifiers.
        List<ShapeModifier> trimPaths = null;
        for (int i = 0; i < content.size(); i++) {
            ContentItem content1 = content.get(i);
            TrimContent trimPathContent;
            // Only simultaneous trims are collected in pathCombiner; any other ShapeModifier,
            // including trims of other types that implement it, goes to the animation's modifier
            // list.
            if (content1 instanceof TrimContent && (trimPathContent = (TrimContent) content1).getTrimType() == TrimSpec.Type.SIMULTANEOUSLY) {
                pathCombiner.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content1 instanceof ShapeModifier) {
                if (trimPaths == null) {
                    trimPaths = new ArrayList<>();
                }
                ShapeModifier pathContent = (ShapeModifier) content1;
                pathContent.addChangeListener(this);
                trimPaths.add(pathContent);
            }
        }

        this.content.setShapeModifiers(trimPaths);
    }

    @Override
    public Path getPath() {
        // Reuse the cached path while it is still valid.
        if (hasValidPath && !content.hasValueCallback()) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path that is still marked valid, so later calls return it
        // without rebuilding.
        if (isHidden) {
            hasValidPath = true;
            return path;
        }

        Path path = (Path) content.getValue();
        // With no animated value the path stays empty and is not marked valid, so the next call
        // tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        pathCombiner.apply(this.path);
        hasValidPath = true;
        return this.path;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public void resolveKeyPath(ElementPath keyPath, int depth, List<ElementPath> accumulator, ElementPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, PropertyCallback<T> callback) {
        // Only the PATH property is handled; callbacks for any other property are ignored.
        if (property == AnimationProperties.PATH) {
            content.setValueCallback((PropertyCallback<Path>) callback);
        }
    }
}
