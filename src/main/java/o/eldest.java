package o;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class eldest extends iterator {

    public final Map<removePromptView<?>, Map<removePromptView<?>, ensureMenuView<?>>> extraCallback;

    private final Map<removePromptView<?>, descendingIterator> singles;

    private final Map<removePromptView<?>, DropDownListView<?, ensureNavButtonView<?>>> resultFns;

    private final Map<removePromptView<?>, Map<String, ensureMenuView<?>>> nestedNamed;

    private final Map<removePromptView<?>, DropDownListView<String, ensureContentInsets<?>>> namedFns;

    private final boolean flag;

    @Override
    public boolean ICustomTabsCallback() {
        return flag;
    }

    public eldest(final Map<removePromptView<?>, ? extends descendingIterator> singles,
            final Map<removePromptView<?>, ? extends Map<removePromptView<?>,
                    ? extends ensureMenuView<?>>> nested,
            final Map<removePromptView<?>, ? extends DropDownListView<?,
                    ? extends ensureNavButtonView<?>>> resultFns,
            final Map<removePromptView<?>, ? extends Map<String, ? extends ensureMenuView<?>>>
                    nestedNamed,
            final Map<removePromptView<?>, ? extends DropDownListView<? super String,
                    ? extends ensureContentInsets<?>>> namedFns,
            final boolean flag) {
        super(null);
        pointInView.checkNotNullParameter(singles, "");
        pointInView.checkNotNullParameter(nested, "");
        pointInView.checkNotNullParameter(resultFns, "");
        pointInView.checkNotNullParameter(nestedNamed, "");
        pointInView.checkNotNullParameter(namedFns, "");
        this.singles = (Map<removePromptView<?>, descendingIterator>) singles;
        this.extraCallback =
                (Map<removePromptView<?>, Map<removePromptView<?>, ensureMenuView<?>>>) (Map) nested;
        this.resultFns =
                (Map<removePromptView<?>, DropDownListView<?, ensureNavButtonView<?>>>) (Map) resultFns;
        this.nestedNamed = (Map<removePromptView<?>, Map<String, ensureMenuView<?>>>) (Map) nestedNamed;
        this.namedFns =
                (Map<removePromptView<?>, DropDownListView<String, ensureContentInsets<?>>>) (Map) namedFns;
        this.flag = flag;
    }

    @Override
    public <T> ensureNavButtonView<T> extraCallback(removePromptView<? super T> type,
            T value) {
        pointInView.checkNotNullParameter(type, "");
        pointInView.checkNotNullParameter(value, "");
        if (!type.isInstance(value)) {
            return null;
        }
        Map<removePromptView<?>, ensureMenuView<?>> map = this.extraCallback.get(type);
        ensureMenuView registered =
                map != null ? map.get(getBaselineAlignedChildIndex.getOrCreateKotlinClass(
                        value.getClass())) : null;
        ensureNavButtonView<?> match =
                registered instanceof ensureNavButtonView ? (ensureNavButtonView) registered
                        : null;
        if (match != null) {
            return (ensureNavButtonView<T>) match;
        }
        Object factory = this.resultFns.get(type);
        if (!getDividerPadding.isFunctionOfArity(factory, 1)) {
            factory = null;
        }
        DropDownListView<Object, ensureNavButtonView<?>> function =
                (DropDownListView<Object, ensureNavButtonView<?>>) factory;
        if (function != null) {
            return (ensureNavButtonView<T>) function.invoke(value);
        }
        return null;
    }

    @Override
    public <T> ensureContentInsets<T> onActivityResized(removePromptView<? super T> type,
            final String name) {
        pointInView.checkNotNullParameter(type, "");
        Map<String, ensureMenuView<?>> map = this.nestedNamed.get(type);
        ensureMenuView<?> registered = map != null ? map.get(name) : null;
        Object match = registered instanceof ensureMenuView ?
                (ensureMenuView<T>) registered
                : null;
        if (match != null) {
            return (ensureContentInsets<T>) match;
        }
        Object factory = this.namedFns.get(type);
        if (!getDividerPadding.isFunctionOfArity(factory, 1)) {
            factory = null;
        }
        DropDownListView<String, ensureContentInsets<?>> function =
                (DropDownListView<String, ensureContentInsets<?>>) factory;
        if (function != null) {
            return (ensureContentInsets<T>) function.invoke(name);
        }
        return null;
    }

    @Override
    public <T> ensureMenuView<T> ICustomTabsCallback(removePromptView<T> type,
            List<? extends ensureMenuView<?>> list) {
        pointInView.checkNotNullParameter(type, "");
        pointInView.checkNotNullParameter(list, "");
        final descendingIterator provider = this.singles.get(type);
        ensureMenuView found = provider != null ?
                provider.extraCallback(list) : null;
        ensureMenuView result = found instanceof ensureMenuView ? found :
                null;
        return (ensureMenuView<T>) result;
    }

    @Override
    public void onActivityResized(
            final forward forward) {
        pointInView.checkNotNullParameter(forward, "");
        for (final Map.Entry<removePromptView<?>, descendingIterator> entry :
                this.singles.entrySet()) {
            removePromptView type = entry.getKey();
            descendingIterator provider = entry.getValue();
            if (provider instanceof descendingIterator.onActivityLayout) {
                pointInView.checkNotNull(type, "");
                ensureMenuView instance =
                        ((descendingIterator.onActivityLayout) provider).extraCallbackWithResult();
                pointInView.checkNotNull(instance, "");
                forward.onActivityResized(type, instance);
            } else if (provider instanceof descendingIterator.ICustomTabsCallback) {
                forward.extraCallbackWithResult(type,
                        ((descendingIterator.ICustomTabsCallback) provider).
                                extraCallbackWithResult());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        for (Map.Entry<removePromptView<?>, Map<removePromptView<?>, ensureMenuView<?>>> entry :
                this.extraCallback.entrySet()) {
            removePromptView baseType = entry.getKey();
            for (Map.Entry<removePromptView<?>, ensureMenuView<?>> inner :
                    entry.getValue().entrySet()) {
                removePromptView subType = inner.getKey();
                ensureMenuView instance = inner.getValue();
                pointInView.checkNotNull(baseType, "");
                pointInView.checkNotNull(subType, "");
                pointInView.checkNotNull(instance, "");
                forward.extraCallback(baseType, subType, instance);
            }
        }
        for (Map.Entry<removePromptView<?>, DropDownListView<?, ensureNavButtonView<?>>> entry :
                this.resultFns.entrySet()) {
            removePromptView type = entry.getKey();
            DropDownListView<?, ensureNavButtonView<?>> function =
                    entry.getValue();
            pointInView.checkNotNull(type, "");
            pointInView.checkNotNull(function, "");
            forward.extraCallback(type,
                    (DropDownListView) getDividerPadding.beforeCheckcastToFunctionOfArity(function, 1));
        }
        for (Map.Entry<removePromptView<?>, DropDownListView<String, ensureContentInsets<?>>> entry :
                this.namedFns.entrySet()) {
            removePromptView type = entry.getKey();
            DropDownListView<String, ensureContentInsets<?>> function =
                    entry.getValue();
            pointInView.checkNotNull(type, "");
            pointInView.checkNotNull(function, "");
            forward.onActivityLayout(type, (DropDownListView)
                    getDividerPadding.beforeCheckcastToFunctionOfArity(function, 1));
        }
    }

}
