/*
 * Pairs an index with a source value and hands selection and bounds to a swappable strategy, which
 * defaults to getOnBackPressedDispatcherannotations.
 */
package o;

import android.graphics.Rect;

import java.util.List;

public class addObserverForBackInvokerlambda7 {
    private boolean enabled = false;
    private createFullyDrawnExecutor strategy = new getOnBackPressedDispatcherannotations();
    private r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM source;
    private int index;

    public int getIndex() {
        return this.index;
    }

    public void setStrategy(createFullyDrawnExecutor strategy) {
        this.strategy = strategy;
    }

    /**
     * Returns null when there is no source; otherwise z chooses the source's ICustomTabsCallback()
     * form over the source itself.
     */
    public r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM getSource(boolean z) {
        r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM current = this.source;
        if (current == null) {
            return null;
        }
        if (z) {
            return current.ICustomTabsCallback();
        }
        return current;
    }

    /**
     * The candidate list and the possibly transformed source go to the strategy's extraCallback,
     * which picks the result.
     */
    public r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM compute(List<r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM> list, boolean z) {
        return this.strategy.extraCallback(list, getSource(z));
    }

    /**
     * Uses the stored source directly, never the variant returned by getSource(true).
     */
    public Rect getBounds(r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM target) {
        return this.strategy.computeFramingRect(target, this.source);
    }

    public addObserverForBackInvokerlambda7(int index, r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM source) {
        this.index = index;
        this.source = source;
    }
}
