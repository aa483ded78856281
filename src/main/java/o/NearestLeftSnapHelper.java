/*
 * Snaps a RecyclerView horizontally so that a child's left edge lines up with a medium margin.
 * attachToRecyclerView reads that margin from resources, and every finder method compares each
 * child's getLeft() with it. findSnapView picks the child nearest the margin.
 * findTargetSnapPosition picks the nearest child on the side of the margin that the fling
 * direction selects. calculateDistanceToFinalSnap returns the horizontal offset that brings the
 * chosen child to the margin.
 */
package o;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class NearestLeftSnapHelper extends PagerSnapHelper {

    private RecyclerView recyclerView;
    /**
     * Stays zero until attachToRecyclerView gets a non-null view, so distances are measured from
     * the left edge itself until then.
     */
    private int mediumMarginPixels;

    public NearestLeftSnapHelper() {

    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // For a null view the margin keeps its previous value, and super still receives null.
        if (recyclerView != null) {
            Resources resources = recyclerView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            this.mediumMarginPixels = DimensionUtils.getMediumMarginPixels(resources);
        }
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "");
        // Collects children by index and skips any index for which getChildAt returns null.
        Iterable<Integer> indices = (Iterable) RangesKt.until(0, layoutManager.getChildCount());
        Collection<View> children = new ArrayList<>();
        for (Integer index : indices) {
            View child = layoutManager.getChildAt(index.intValue());
            if (child != null) {
                children.add(child);
            }
        }
        Iterable<View> candidates = (List<View>) children;
        Iterator<View> iterator = candidates.iterator();
        // Returns null when the layout manager has no children.
        if (!iterator.hasNext()) {
            return null;
        }
        View closest = iterator.next();
        if (iterator.hasNext()) {
            int closestDistance = Math.abs(closest.getLeft() - this.mediumMarginPixels);
            do {
                View candidate = iterator.next();
                int distance = Math.abs(candidate.getLeft() - this.mediumMarginPixels);
                // The strict comparison keeps the earlier child on a tie: with margin 16 and lefts
                // 10 and 22, both distances are 6, so the first child stays.
                if (closestDistance > distance) {
                    closest = candidate;
                    closestDistance = distance;
                }
            } while (iterator.hasNext());
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View target;
        Intrinsics.checkNotNullParameter(layoutManager, "");
        // A positive velocityX considers children at or right of the margin and takes the smallest
        // offset. Any other velocity considers children left of the margin and takes the largest
        // offset, which is the one closest to zero.
        if (velocityX > 0) {
            Iterable<Integer> indices = (Iterable) RangesKt.until(0, layoutManager.getChildCount());
            Collection<View> children = new ArrayList<>();
            for (Integer index : indices) {
                View child = layoutManager.getChildAt(index.intValue());
                if (child != null) {
                    children.add(child);
                }
            }
            Iterable<View> allChildren = (List<View>) children;
            Collection<View> rightOfMargin = new ArrayList<>();
            for (View child : allChildren) {
                // With margin 16 and lefts -200, 10, 16 and 300, this keeps 16 and 300, and the
                // search below picks the child at 16 with offset 0.
                if (child.getLeft() - this.mediumMarginPixels >= 0) {
                    rightOfMargin.add(child);
                }
            }
            Iterable<View> candidates = (List<View>) rightOfMargin;
            Iterator<View> iterator = candidates.iterator();
            if (!iterator.hasNext()) {
                target = null;
            } else {
                View closest = iterator.next();
                if (iterator.hasNext()) {
                    int closestOffset = closest.getLeft() - this.mediumMarginPixels;
                    do {
                        View candidate = iterator.next();
                        int offset = candidate.getLeft() - this.mediumMarginPixels;
                        if (closestOffset > offset) {
                            closest = candidate;
                            closestOffset = offset;
                        }
                    } while (iterator.hasNext());
                }
                target = closest;
            }
        } else {
            Iterable<Integer> indices = (Iterable) RangesKt.until(0, layoutManager.getChildCount());
            Collection<View> children = new ArrayList<>();
            for (Integer index : indices) {
                View child = layoutManager.getChildAt(index.intValue());
                if (child != null) {
                    children.add(child);
                }
            }
            Iterable<View> allChildren = (List<View>) children;
            Collection<View> leftOfMargin = new ArrayList<>();
            for (View child : allChildren) {
                // The same lefts keep -200 and 10 here, with offsets -216 and -6, and the child at
                // 10 wins because -6 is larger.
                if (child.getLeft() - this.mediumMarginPixels < 0) {
                    leftOfMargin.add(child);
                }
            }
            Iterable<View> candidates = (List<View>) leftOfMargin;
            Iterator<View> iterator = candidates.iterator();
            if (!iterator.hasNext()) {
                target = null;
            } else {
                View closest = iterator.next();
                if (iterator.hasNext()) {
                    int closestOffset = closest.getLeft() - this.mediumMarginPixels;
                    do {
                        View candidate = iterator.next();
                        int offset = candidate.getLeft() - this.mediumMarginPixels;
                        if (closestOffset < offset) {
                            closest = candidate;
                            closestOffset = offset;
                        }
                    } while (iterator.hasNext());
                }
                target = closest;
            }
        }
        if (target != null) {
            return layoutManager.getPosition(target);
        }
        // -1 is the value RecyclerView uses for no position; it is returned when no child lies on
        // the chosen side, including when there are no children.
        return -1;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "");
        Intrinsics.checkNotNullParameter(targetView, "");
        // A child whose left edge is at 40, with margin 16, gives {24, 0}; the vertical distance
        // is always 0.
        return new int[]{targetView.getLeft() - this.mediumMarginPixels, 0};
    }
}
