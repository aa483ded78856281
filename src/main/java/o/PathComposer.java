/*
 * Merges the paths of the shape contents that precede it into one android.graphics.Path, using the
 * mode from its MergePathsSpec. absorbContent must run first: it moves those contents out of the
 * shared list into children. getPath then either concatenates the children or combines the first
 * child with the rest through Path.op. The three Path fields are reused buffers reset before each
 * use, so a returned path is overwritten by the next call.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class PathComposer implements PathContent, ContentAbsorber {
    private final List<PathContent> children = new ArrayList<>();
    private final Path firstPath = new Path();
    private final String name;
    private final Path resultPath = new Path();
    private final Path restPath = new Path();
    private final MergePathsSpec source;

    public PathComposer(MergePathsSpec mergePath) {
        this.name = mergePath.getName();
        this.source = mergePath;
    }

    @Override // o.ContentAbsorber
    public void absorbContent(ListIterator<ShapeContent> contentsIterator) {
        // Moves the cursor back past this object. If this object is not in the list, the iterator
        // ends at the start and nothing is absorbed.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        // Every earlier PathContent is taken and removed from the list, nearest first. children[0]
        // is therefore the content just before this one.
        while (contentsIterator.hasPrevious()) {
            ShapeContent previous = contentsIterator.previous();
            if (previous instanceof PathContent) {
                this.children.add((PathContent) previous);
                contentsIterator.remove();
            }
        }
    }

    @Override // o.PathContent
    public void setContents(List<ShapeContent> newContents, List<ShapeContent> oldContents) {
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).setContents(newContents, oldContents);
        }
    }

    @Override // o.PathContent
    public Path getPath() {
        this.resultPath.reset();
        // A hidden spec yields an empty path, and a mode not listed below also leaves it empty.
        if (this.source.isHidden()) {
            return this.resultPath;
        }
        switch (this.source.getMode()) {
            case MERGE:
                combineAll();
                break;
            case ADD:
                combineWith(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE subtracts the first path from the second, so the first child
                // is cut out of the union of the others.
                combineWith(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combineWith(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combineWith(Path.Op.XOR);
                break;
            default:
                break;
        }
        return this.resultPath;
    }

    @Override // o.PathContent
    public String getName() {
        return this.name;
    }

    private void combineAll() {
        for (int i = 0; i < this.children.size(); i++) {
            this.resultPath.addPath(this.children.get(i).getPath());
        }
    }

    private void combineWith(Path.Op mergeMode) {
        this.restPath.reset();
        this.firstPath.reset();
        // Children from the last down to index 1 are gathered into restPath. A ContentGroup adds
        // each of its paths after its transform matrix has been applied to that path in place.
        for (int i = this.children.size() - 1; i >= 1; i--) {
            PathContent content = this.children.get(i);
            if (content instanceof ContentGroup) {
                ContentGroup transformablePath = (ContentGroup) content;
                List<PathContent> paths = transformablePath.getPathList();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    path.transform(transformablePath.getTransformMatrix());
                    this.restPath.addPath(path);
                }
            } else {
                this.restPath.addPath(content.getPath());
            }
        }
        // At least one child is required; with none, get(0) throws IndexOutOfBoundsException.
        PathContent content2 = this.children.get(0);
        if (content2 instanceof ContentGroup) {
            ContentGroup transformablePath2 = (ContentGroup) content2;
            List<PathContent> paths2 = transformablePath2.getPathList();
            for (int i2 = 0; i2 < paths2.size(); i2++) {
                Path path2 = paths2.get(i2).getPath();
                path2.transform(transformablePath2.getTransformMatrix());
                this.firstPath.addPath(path2);
            }
        } else {
            this.firstPath.set(content2.getPath());
        }
        this.resultPath.op(this.firstPath, this.restPath, mergeMode);
    }
}
