/*
 * Reduces a source to exactly one value. Each subscription wraps the downstream in a
 * SingleElementObserver. That observer holds the first item and fails with
 * IllegalArgumentException on a second one. On completion it delivers the held item, or else the
 * default, or else fails with NoSuchElementException. The done flag limits terminal signals to
 * one; a later error goes to setTickMarkTintList.ICustomTabsCallback.
 */
package o;

import java.util.NoSuchElementException;

public final class hasOverlappingRendering<T> extends setSupportAllCaps<T> {
    final setAutoSizeTextTypeUniformWithPresetSizes<? extends T> source;
    final T defaultValue;

    public hasOverlappingRendering(setAutoSizeTextTypeUniformWithPresetSizes<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override // o.setSupportAllCaps
    public void extraCallback(setAutoSizeTextTypeWithDefaults<? super T> observer) {
        // A new observer per subscription, so held values are never shared between subscribers.
        this.source.ICustomTabsCallback(new SingleElementObserver<>(observer, this.defaultValue));
    }

    static final class SingleElementObserver<T> implements setTextSize<T>, AppCompatButtonInspectionCompanion1 {
        final setAutoSizeTextTypeWithDefaults<? super T> downstream;
        final T defaultValue;
        boolean done;
        AppCompatButtonInspectionCompanion1 upstream;
        T value;

        SingleElementObserver(setAutoSizeTextTypeWithDefaults<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void extraCallbackWithResult(AppCompatButtonInspectionCompanion1 d) {
            // The upstream is stored and handed on only when the helper accepts d.
            if (AppCompatCompoundButtonHelper.extraCallback(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onActivityLayout(this);
            }
        }

        @Override // o.AppCompatButtonInspectionCompanion1
        public void onActivityLayout() {
            this.upstream.onActivityLayout();
        }

        @Override // o.AppCompatButtonInspectionCompanion1
        public boolean ICustomTabsCallback() {
            return this.upstream.ICustomTabsCallback();
        }

        @Override
        public void ICustomTabsCallback(T value) {
            // Items after a terminal signal are dropped.
            if (this.done) {
                return;
            }
            // A non-null held value means this is the second item.
            if (this.value != null) {
                // done is set before cancelling, so any signal that arrives during
                // upstream.onActivityLayout() is ignored.
                this.done = true;
                this.upstream.onActivityLayout();
                this.downstream.extraCallback(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = value;
        }

        @Override // o.setTextSize
        public void ICustomTabsCallback(Throwable e) {
            if (this.done) {
                setTickMarkTintList.ICustomTabsCallback(e);
                return;
            }
            this.done = true;
            this.downstream.extraCallback(e);
        }

        @Override // o.setTextSize
        public void f_() {
            if (!this.done) {
                this.done = true;
                T v = this.value;
                // The held value is cleared before it is delivered.
                this.value = null;
                // With no items and a null default, the result is NoSuchElementException; with a
                // default of "x", the result is "x".
                if (v == null) {
                    v = (T) this.defaultValue;
                }
                if (v != null) {
                    this.downstream.onActivityResized(v);
                } else {
                    this.downstream.extraCallback(new NoSuchElementException());
                }
            }
        }
    }
}
