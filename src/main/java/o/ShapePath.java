/*
 * Describes one named shape in a Lottie-style model, with its shape data, an index and a hidden
 * flag. toContent turns it into a ShapeRenderContent bound to a renderer and a layer.
 */
package o;

public class ShapePath implements ContentSource {
    private final ShapeValue shapeData;
    private final int index;
    private final String name;
    private final boolean hidden;

    public ShapePath(String name, int index, ShapeValue shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public ShapeValue getShapeData() {
        return this.shapeData;
    }

    /**
     * The animation data argument is not used; the new content reads its shape from this object.
     */
    @Override
    public RenderContent toContent(AnimationRenderer renderer, AnimationData data, RenderLayer layer) {
        return new ShapeRenderContent(renderer, layer, this);
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Only the name and index appear in the output; the shape data and the hidden flag are
     * omitted.
     */
    @Override
    public String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + "}";
    }
}
