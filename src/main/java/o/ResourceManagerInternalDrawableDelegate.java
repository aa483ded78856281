/*
 * Abstract coroutine base that is also an element of its own context. It merges the given context
 * with itself, sends resumeWith results through onNavigationEvent, and splits a final state into a
 * value hook or a failure hook for subclasses. Its debug name is read from the context, and
 * uncaught failures go to getEnd together with that same context.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public abstract class ResourceManagerInternalDrawableDelegate<T> extends updateVoiceButton implements AppCompatTextViewAutoSizeHelperApi23Impl<T>, setAbsolute {
    private final CoroutineContext context;

    /**
     * When z is true, the element stored under updateQueryHint.extraCallback_3 is passed to
     * extraCallback before this object joins the context.
     */
    public ResourceManagerInternalDrawableDelegate(CoroutineContext context, boolean z, boolean z2) {
        super(z2);
        if (z) {
            extraCallback((updateQueryHint) context.get((CoroutineContext.Key) updateQueryHint.extraCallback_3));
        }
        // this is on the right of plus, so it replaces any parent element that has the same key.
        this.context = context.plus((CoroutineContext) this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean extraCallback() {
        return super.extraCallback();
    }

    @Override
    protected String s_() {
        return performCollapse.onActivityLayout(this) + " was cancelled";
    }

    @Override
    protected final void b_(Object obj) {
        // A final obtainTypedArray carries a throwable and a flag for the failure hook; any other
        // object is treated as a T value.
        if (obj instanceof obtainTypedArray) {
            obtainTypedArray array = (obtainTypedArray) obj;
            extraCallback(array.extraCallback, array.ICustomTabsCallback());
            return;
        }
        onActivityResized((T) obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        Object result = onNavigationEvent(getXml.ICustomTabsCallback(obj));
        // This sentinel means no final state was reached, so nothing is forwarded.
        if (result == updateViewsVisibility.onActivityLayout) {
            return;
        }
        ICustomTabsCallback(result);
    }

    protected void ICustomTabsCallback(Object obj) {
        extraCallback(obj);
    }

    @Override
    public final void a_(Throwable cause) {
        getEnd.onActivityLayout(this.context, cause);
    }

    @Override
    public String ICustomTabsCallback() {
        String name = getValueForDensity.extraCallback(this.context);
        if (name == null) {
            return super.ICustomTabsCallback();
        }
        char c = (char) 34;
        // For the context name io, the result is io in double quotes (char 34), then a colon, then
        // the base string.
        return c + name + c + ':' + super.ICustomTabsCallback();
    }

    public final <R> void onActivityLayout(ScrollingTabContainerView start, R r, Function2<? super R, ? super AppCompatTextViewAutoSizeHelperApi23Impl<? super T>, ? extends Object> block) {
        // The arguments are reordered: block comes first, and this object is passed last as the
        // completion.
        start.onActivityLayout(block, r, this);
    }

    /**
     * Empty by default; subclasses override this and the failure hook below to react to
     * completion.
     */
    protected void onActivityResized(T value) {
    }

    protected void extraCallback(Throwable cause, boolean z) {
    }
}
