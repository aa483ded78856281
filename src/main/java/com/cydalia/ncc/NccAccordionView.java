/*
 * Builds a card that shows a header with title, subtitle and an arrow, a content area that can be
 * collapsed, and a footer line. Text and flags go through Kotlin observable delegates whose
 * afterChange callbacks push each new value into the inflated AccordionViewBinding views, so
 * setters update the UI right away. When the view is attached to a window it fixes its layout
 * params and card styling, restores the collapsed state from SharedPreferences if any are set,
 * notifies the collapse listener, and installs an accessibility delegate. Clicks go through
 * onClick, which picks one of three callbacks from the alwaysCollapsed and hideAccordionAndFooter
 * flags. Each of the three constructors builds the same delegates and then calls initViews, so the
 * binding is null while the delegates are created.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import o.AccordionViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.Delegates;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import o.NullChecks;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Listens to its own header, arrow button or whole layout, depending on which mode
 * updateClickListeners or setHeaderInteractive last chose.
 */
public final class NccAccordionView extends CardView implements View.OnClickListener {
    // Property references handed to the delegates, in the order title, subtitle, footer,
    // showCustomSubtitleContent, collapse, isReorderIconVisible.
    static final KProperty<?>[] properties = {Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccAccordionView.class, "title", "getTitle()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccAccordionView.class, "subtitle", "getSubtitle()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccAccordionView.class, "footer", "getFooter()Ljava/lang/CharSequence;", 0)), Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccAccordionView.class, "showCustomSubtitleContent", "getShowCustomSubtitleContent()Z", 0)), Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccAccordionView.class, "collapse", "getCollapse()Z", 0)), Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccAccordionView.class, "isReorderIconVisible", "isReorderIconVisible()Z", 0))};
    /**
     * Holds an empty Companion instance; nothing in this class reads it.
     */
    private static final Companion Companion = new Companion(null);
    /**
     * Equals View.GONE; visibility values of 0 (View.VISIBLE) and 4 (View.INVISIBLE) appear as
     * bare literals throughout.
     */
    public static final int GONE_VISIBILITY = 8;
    /**
     * Fallback collapse state, read in onAttachedToWindow when no preference value exists or no
     * SharedPreferences is set; forced to false in hidden mode.
     */
    private boolean initiallyCollapsed;
    /**
     * When true, onClick sends every click to onAlwaysCollapsedItemClickListener instead of
     * toggling.
     */
    private boolean alwaysCollapsed;
    /**
     * Invoked by footer clicks, and by onClick when hideAccordionAndFooter is set and
     * alwaysCollapsed is not.
     */
    private Function0<Unit> mainClickListener;
    /**
     * Receives the collapse state after each toggle in onClick and once after the state is
     * restored on attach; setCollapse alone does not call it.
     */
    private Function1<? super Boolean, Unit> onCollapseChangeListener;
    /**
     * Null until initViews inflates the layout; most methods null-check it and skip their view
     * update when it is missing.
     */
    private AccordionViewBinding binding;
    private Function0<Unit> onAlwaysCollapsedItemClickListener;
    /**
     * Hidden mode: removes the toggle behavior, the arrow and the footer separator, and routes
     * clicks to the main listener.
     */
    private boolean hideAccordionAndFooter;
    /**
     * Optional store for the collapsed state; when null the state is neither saved nor restored.
     */
    private SharedPreferences sharedPreferences;
    /**
     * With this set, an empty or null footer hides both the footer text and its separator.
     */
    private boolean hideEmptyFooter;
    private final ReadWriteProperty titleDelegate;
    private final ReadWriteProperty subtitleDelegate;
    private final ReadWriteProperty footerDelegate;
    private final ReadWriteProperty showCustomSubtitleContentDelegate;
    /**
     * Its afterChange animates the content and persists the value, but only while collapsible is
     * true.
     */
    private final ReadWriteProperty collapseDelegate;
    private final ReadWriteProperty reorderIconVisibleDelegate;
    private boolean footerEnabled;
    /**
     * Lets onAttachedToWindow replace the view's margins with the ncc_margin_small and
     * ncc_margin_x_small dimensions.
     */
    private boolean canAdjustMargins;
    /**
     * Gates the collapse delegate's effects and picks which accessibility delegate is installed on
     * attach.
     */
    private boolean collapsible;
    /**
     * Resolved from the theme on first use, so later theme changes do not alter it.
     */
    private final Lazy disabledAlpha;
    /**
     * Suffix of the preference key; defaults to the view id captured during construction.
     */
    private String collapseStateKey;

    /**
     * Static accessors used by the anonymous delegate and listener classes below to reach private
     * members.
     */
    public static final String collapseStorageKey(NccAccordionView view) {
        return view.getCollapseStateCompleteKey();
    }

    public static final String headerDescriptionOf(NccAccordionView view) {
        return view.getTargetDescriptionForHeader();
    }

    public static final String targetDescriptionOf(NccAccordionView view) {
        return view.getTargetDescription();
    }

    /**
     * Returns the raw field, which may be null, unlike getBinding.
     */
    public static final AccordionViewBinding bindingOf(NccAccordionView view) {
        return view.binding;
    }

    public static final void applyCollapse(NccAccordionView view, boolean z) {
        view.animateCollapse(z);
    }

    /**
     * Binding accessor for code that needs the views to exist; it throws IllegalArgumentException
     * if called before initViews has run.
     */
    private final AccordionViewBinding getBinding() {
        AccordionViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return viewBinding;
    }

    /**
     * Code-only constructor; with no attributes the view id is still View.NO_ID (-1) when the
     * state key is captured below.
     */
    public NccAccordionView(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        Delegates delegates = Delegates.INSTANCE;
        AccordionViewBinding viewBinding = this.binding;
        TextView titleText;
        // The binding is still null at this point, so the delegate starts with a null title; the
        // afterChange callback writes later values into the header title view.
        this.titleDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (titleText = viewBinding.accordionHeaderTitleText) != null ? titleText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderTitleText) != null) {
                    textView.setText(sequence);
                }
            }
        };
        Delegates delegates2 = Delegates.INSTANCE;
        viewBinding = this.binding;
        TextView subtitleText;
        // Starts as null for the same reason as the title; setting a subtitle also toggles the
        // subtitle view's visibility.
        this.subtitleDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (subtitleText = viewBinding.accordionHeaderSubtitleText) != null ? subtitleText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderSubtitleText) != null) {
                    textView.setText(sequence);
                }
                AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                if (viewBinding3 != null && (textView = viewBinding3.accordionHeaderSubtitleText) != null) {
                    // Non-empty text shows the subtitle; null or "" hides it with GONE, so it
                    // takes no space in the header.
                    textView.setVisibility(sequence != null && sequence.length() != 0 ? 0 : GONE_VISIBILITY);
                }
            }
        };
        Delegates delegates3 = Delegates.INSTANCE;
        viewBinding = this.binding;
        TextView footerText;
        // Initial footer is null because the binding is not inflated yet.
        this.footerDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (footerText = viewBinding.accordionFooterText) != null ? footerText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionFooterText) != null) {
                    textView.setText(sequence);
                }
                // In hidden mode the footer text is updated but its visibility is left alone, so
                // onAttachedToWindow's hiding choices stay in place.
                if (!NccAccordionView.this.getHideAccordionAndFooter()) {
                    AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                    if (viewBinding3 != null && (textView = viewBinding3.accordionFooterText) != null) {
                        // Shown unless the text is empty and hideEmptyFooter is on; for example ""
                        // with hideEmptyFooter false stays visible, while "" with it true becomes
                        // GONE.
                        textView.setVisibility(sequence != null && sequence.length() != 0
                                || !NccAccordionView.this.getHideEmptyFooter() ? 0 : GONE_VISIBILITY);
                    }
                }
            }
        };
        Delegates delegates4 = Delegates.INSTANCE;
        // Switches between the plain subtitle TextView and the custom subtitle FrameLayout:
        // exactly one of them is visible after each set.
        this.showCustomSubtitleContentDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderSubtitleText) != null) {
                    textView.setVisibility(!booleanValue ? 0 : GONE_VISIBILITY);
                }
                AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                FrameLayout frameLayout;
                if (viewBinding3 != null && (frameLayout = viewBinding3.accordionHeaderSubtitleContent) != null) {
                    frameLayout.setVisibility(booleanValue ? 0 : GONE_VISIBILITY);
                }
            }
        };
        Delegates delegates5 = Delegates.INSTANCE;
        // Kotlin's ObservableProperty calls afterChange on every set, even when the value is
        // unchanged, so setting the same state again re-runs the animation and the preference
        // write.
        this.collapseDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                // When not collapsible, the stored flag still changes but the views and
                // preferences are left untouched.
                if (NccAccordionView.this.isCollapsible()) {
                    // Reads the value back through the getter; it equals booleanValue, because
                    // afterChange runs after the new value is stored.
                    NccAccordionView.applyCollapse(NccAccordionView.this, NccAccordionView.this.getCollapse());
                    SharedPreferences sharedPreferences = NccAccordionView.this.getSharedPreferences();
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Key is "pref_collapse_state_" plus collapseStateKey, the same key
                        // onAttachedToWindow reads from.
                        editor.putBoolean(NccAccordionView.collapseStorageKey(NccAccordionView.this), booleanValue);
                        // apply() writes asynchronously, so a read right after may still come from
                        // the in-memory copy.
                        editor.apply();
                    }
                }
            }
        };
        Delegates delegates6 = Delegates.INSTANCE;
        // Shows or hides the reorder icon; GONE is used, so the icon gives up its space when
        // hidden.
        this.reorderIconVisibleDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                ImageView imageView;
                if (viewBinding2 != null && (imageView = viewBinding2.accordionReorderIcon) != null) {
                    imageView.setVisibility(booleanValue ? 0 : GONE_VISIBILITY);
                }
            }
        };
        // Defaults: footer clickable, margins managed by the view, header toggles collapse.
        this.footerEnabled = true;
        this.canAdjustMargins = true;
        this.collapsible = true;
        NccAccordionView view = this;
        // Deferred, so the theme lookup happens only when setEnabled(false) first needs the value.
        this.disabledAlpha = LazyKt.lazy(() -> resolveDisabledAlpha(view));
        // Captured once, so a later setId does not change the key; callers who need a stable key
        // should call setCollapseStateKey before attach.
        this.collapseStateKey = String.valueOf(getId());
        // Must run last: it inflates the binding and wires the header and footer click listeners.
        initViews();
    }

    /**
     * XML constructor; CardView applies the attribute set, so an android:id from layout is already
     * set when the state key is taken below.
     */
    public NccAccordionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "");
        Delegates delegates = Delegates.INSTANCE;
        AccordionViewBinding viewBinding = this.binding;
        TextView titleText;
        this.titleDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (titleText = viewBinding.accordionHeaderTitleText) != null ? titleText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderTitleText) != null) {
                    textView.setText(sequence);
                }
            }
        };
        Delegates delegates2 = Delegates.INSTANCE;
        viewBinding = this.binding;
        TextView subtitleText;
        this.subtitleDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (subtitleText = viewBinding.accordionHeaderSubtitleText) != null ? subtitleText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderSubtitleText) != null) {
                    textView.setText(sequence);
                }
                AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                if (viewBinding3 != null && (textView = viewBinding3.accordionHeaderSubtitleText) != null) {
                    textView.setVisibility(sequence != null && sequence.length() != 0 ? 0 : GONE_VISIBILITY);
                }
            }
        };
        Delegates delegates3 = Delegates.INSTANCE;
        viewBinding = this.binding;
        TextView footerText;
        this.footerDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (footerText = viewBinding.accordionFooterText) != null ? footerText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionFooterText) != null) {
                    textView.setText(sequence);
                }
                if (!NccAccordionView.this.getHideAccordionAndFooter()) {
                    AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                    if (viewBinding3 != null && (textView = viewBinding3.accordionFooterText) != null) {
                        textView.setVisibility(sequence != null && sequence.length() != 0
                                || !NccAccordionView.this.getHideEmptyFooter() ? 0 : GONE_VISIBILITY);
                    }
                }
            }
        };
        Delegates delegates4 = Delegates.INSTANCE;
        this.showCustomSubtitleContentDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderSubtitleText) != null) {
                    textView.setVisibility(!booleanValue ? 0 : GONE_VISIBILITY);
                }
                AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                FrameLayout frameLayout;
                if (viewBinding3 != null && (frameLayout = viewBinding3.accordionHeaderSubtitleContent) != null) {
                    frameLayout.setVisibility(booleanValue ? 0 : GONE_VISIBILITY);
                }
            }
        };
        Delegates delegates5 = Delegates.INSTANCE;
        this.collapseDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                if (NccAccordionView.this.isCollapsible()) {
                    NccAccordionView.applyCollapse(NccAccordionView.this, NccAccordionView.this.getCollapse());
                    SharedPreferences sharedPreferences = NccAccordionView.this.getSharedPreferences();
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(NccAccordionView.collapseStorageKey(NccAccordionView.this), booleanValue);
                        editor.apply();
                    }
                }
            }
        };
        Delegates delegates6 = Delegates.INSTANCE;
        this.reorderIconVisibleDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                ImageView imageView;
                if (viewBinding2 != null && (imageView = viewBinding2.accordionReorderIcon) != null) {
                    imageView.setVisibility(booleanValue ? 0 : GONE_VISIBILITY);
                }
            }
        };
        this.footerEnabled = true;
        this.canAdjustMargins = true;
        this.collapsible = true;
        NccAccordionView view = this;
        this.disabledAlpha = LazyKt.lazy(() -> resolveDisabledAlpha(view));
        this.collapseStateKey = String.valueOf(getId());
        initViews();
    }

    /**
     * Same setup as the other constructors, with the default style attribute passed through to
     * CardView.
     */
    public NccAccordionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks.checkNotNullParameter(context, "");
        Delegates delegates = Delegates.INSTANCE;
        AccordionViewBinding viewBinding = this.binding;
        TextView titleText;
        this.titleDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (titleText = viewBinding.accordionHeaderTitleText) != null ? titleText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderTitleText) != null) {
                    textView.setText(sequence);
                }
            }
        };
        Delegates delegates2 = Delegates.INSTANCE;
        viewBinding = this.binding;
        TextView subtitleText;
        this.subtitleDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (subtitleText = viewBinding.accordionHeaderSubtitleText) != null ? subtitleText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderSubtitleText) != null) {
                    textView.setText(sequence);
                }
                AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                if (viewBinding3 != null && (textView = viewBinding3.accordionHeaderSubtitleText) != null) {
                    textView.setVisibility(sequence != null && sequence.length() != 0 ? 0 : GONE_VISIBILITY);
                }
            }
        };
        Delegates delegates3 = Delegates.INSTANCE;
        viewBinding = this.binding;
        TextView footerText;
        this.footerDelegate = (ReadWriteProperty) new ObservableProperty(viewBinding != null && (footerText = viewBinding.accordionFooterText) != null ? footerText.getText() : null) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                CharSequence sequence = (CharSequence) newValue;
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionFooterText) != null) {
                    textView.setText(sequence);
                }
                if (!NccAccordionView.this.getHideAccordionAndFooter()) {
                    AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                    if (viewBinding3 != null && (textView = viewBinding3.accordionFooterText) != null) {
                        textView.setVisibility(sequence != null && sequence.length() != 0
                                || !NccAccordionView.this.getHideEmptyFooter() ? 0 : GONE_VISIBILITY);
                    }
                }
            }
        };
        Delegates delegates4 = Delegates.INSTANCE;
        this.showCustomSubtitleContentDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                TextView textView;
                if (viewBinding2 != null && (textView = viewBinding2.accordionHeaderSubtitleText) != null) {
                    textView.setVisibility(!booleanValue ? 0 : GONE_VISIBILITY);
                }
                AccordionViewBinding viewBinding3 = NccAccordionView.this.binding;
                FrameLayout frameLayout;
                if (viewBinding3 != null && (frameLayout = viewBinding3.accordionHeaderSubtitleContent) != null) {
                    frameLayout.setVisibility(booleanValue ? 0 : GONE_VISIBILITY);
                }
            }
        };
        Delegates delegates5 = Delegates.INSTANCE;
        this.collapseDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                if (NccAccordionView.this.isCollapsible()) {
                    NccAccordionView.applyCollapse(NccAccordionView.this, NccAccordionView.this.getCollapse());
                    SharedPreferences sharedPreferences = NccAccordionView.this.getSharedPreferences();
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(NccAccordionView.collapseStorageKey(NccAccordionView.this), booleanValue);
                        editor.apply();
                    }
                }
            }
        };
        Delegates delegates6 = Delegates.INSTANCE;
        this.reorderIconVisibleDelegate = (ReadWriteProperty) new ObservableProperty(false) {
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                NullChecks.checkNotNullParameter(property, "");
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).booleanValue();
                AccordionViewBinding viewBinding2 = NccAccordionView.this.binding;
                ImageView imageView;
                if (viewBinding2 != null && (imageView = viewBinding2.accordionReorderIcon) != null) {
                    imageView.setVisibility(booleanValue ? 0 : GONE_VISIBILITY);
                }
            }
        };
        this.footerEnabled = true;
        this.canAdjustMargins = true;
        this.collapsible = true;
        NccAccordionView view = this;
        this.disabledAlpha = LazyKt.lazy(() -> resolveDisabledAlpha(view));
        this.collapseStateKey = String.valueOf(getId());
        initViews();
    }

    /**
     * Reads the delegate's stored value, not the TextView, so it returns what was last set (null
     * before any set).
     */
    public final CharSequence getTitle() {
        return (CharSequence) this.titleDelegate.getValue(this, properties[0]);
    }

    public final void setTitle(CharSequence charSequence) {
        this.titleDelegate.setValue(this, properties[0], charSequence);
    }

    public final CharSequence getSubtitle() {
        return (CharSequence) this.subtitleDelegate.getValue(this, properties[1]);
    }

    /**
     * Setting null or "" hides the subtitle view.
     */
    public final void setSubtitle(CharSequence charSequence) {
        this.subtitleDelegate.setValue(this, properties[1], charSequence);
    }

    public final CharSequence getFooter() {
        return (CharSequence) this.footerDelegate.getValue(this, properties[2]);
    }

    /**
     * The footer's visibility after this also depends on hideEmptyFooter and
     * hideAccordionAndFooter.
     */
    public final void setFooter(CharSequence charSequence) {
        this.footerDelegate.setValue(this, properties[2], charSequence);
    }

    public final boolean getShowCustomSubtitleContent() {
        return ((Boolean) this.showCustomSubtitleContentDelegate.getValue(this, properties[3])).booleanValue();
    }

    /**
     * True shows the custom subtitle container from getSubtitleContentContainer and hides the text
     * subtitle.
     */
    public final void setShowCustomSubtitleContent(boolean z) {
        this.showCustomSubtitleContentDelegate.setValue(this, properties[3], Boolean.valueOf(z));
    }

    public final boolean getHideAccordionAndFooter() {
        return this.hideAccordionAndFooter;
    }

    /**
     * Only records the flag and the chevron visibility; the rest of hidden mode is applied in
     * onAttachedToWindow and by the click routing, so set it before attach.
     */
    public final void setHideAccordionAndFooter(boolean z) {
        ImageView imageView;
        AccordionViewBinding viewBinding = this.binding;
        if (!(viewBinding == null || (imageView = viewBinding.chevron) == null)) {
            imageView.setVisibility(z ? 0 : GONE_VISIBILITY);
        }
        this.hideAccordionAndFooter = z;
    }

    public final boolean getCollapse() {
        return ((Boolean) this.collapseDelegate.getValue(this, properties[4])).booleanValue();
    }

    /**
     * Goes through the collapse delegate, which animates and persists only while collapsible.
     */
    public final void setCollapse(boolean z) {
        this.collapseDelegate.setValue(this, properties[4], Boolean.valueOf(z));
    }

    /**
     * Applies a collapsed or expanded state to the views; called from the collapse delegate.
     */
    private final void animateCollapse(boolean z) {
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        ImageButton imageButton;
        AccordionViewBinding viewBinding = this.binding;
        if (!(viewBinding == null || (linearLayout2 = viewBinding.accordionViewLayout) == null)) {
            ChangeBounds changeBounds = new ChangeBounds();
            changeBounds.setDuration(300);
            changeBounds.setInterpolator(new DecelerateInterpolator());
            // Records the layout's current bounds so the visibility change below animates over 300
            // ms with deceleration instead of jumping.
            TransitionManager.beginDelayedTransition(linearLayout2, changeBounds);
        }
        AccordionViewBinding viewBinding2 = this.binding;
        if (!(viewBinding2 == null || (linearLayout = viewBinding2.accordionContentContainer) == null)) {
            // Collapsed (z true) makes the content GONE; expanded makes it VISIBLE.
            linearLayout.setVisibility(!z ? 0 : GONE_VISIBILITY);
        }
        AccordionViewBinding viewBinding3 = this.binding;
        if (viewBinding3 != null && (imageButton = viewBinding3.accordionArrowButton) != null) {
            // Collapsed shows the down arrow, which invites opening; expanded shows the up arrow.
            imageButton.setImageResource(z ? R.drawable.ncc_arrow_down : R.drawable.ncc_arrow_up);
        }
    }

    /**
     * Setter only; the delegate's callback shows the icon for true and sets it to GONE for false.
     */
    public final void setReorderIconVisible(boolean z) {
        this.reorderIconVisibleDelegate.setValue(this, properties[5], Boolean.valueOf(z));
    }

    public final boolean getHideEmptyFooter() {
        return this.hideEmptyFooter;
    }

    /**
     * Recomputes footer visibility at once from the current footer text, so it can be called
     * before or after setFooter.
     */
    public final void setHideEmptyFooter(boolean z) {
        int i;
        NccSeparator nccSeparator;
        TextView textView;
        this.hideEmptyFooter = z;
        CharSequence footer = getFooter();
        // For example a null footer with z true gives GONE; any non-empty footer, or z false,
        // gives VISIBLE.
        if ((footer == null || footer.length() == 0) && z) {
            i = GONE_VISIBILITY;
        } else {
            i = 0;
        }
        AccordionViewBinding viewBinding = this.binding;
        if (!(viewBinding == null || (nccSeparator = viewBinding.accordionFooterSeparator) == null)) {
            // The separator follows the footer text, so an empty footer leaves no divider behind.
            nccSeparator.setVisibility(i == 0 ? 0 : GONE_VISIBILITY);
        }
        AccordionViewBinding viewBinding2 = this.binding;
        if (!(viewBinding2 == null || (textView = viewBinding2.accordionFooterText) == null)) {
            textView.setVisibility(i != 0 ? GONE_VISIBILITY : 0);
        }
    }

    /**
     * Locks the card closed and turns the whole layout into one click target that calls
     * onAlwaysCollapsedItemClickListener.
     */
    public final void setAlwaysCollapsed(boolean z) {
        ImageButton imageButton;
        LinearLayout linearLayout;
        NccSeparator nccSeparator;
        this.alwaysCollapsed = z;
        int i = 0;
        if (z) {
            // In hidden mode collapsible may be false, and the collapse delegate would then ignore
            // the set below; making it collapsible first lets the collapse take effect.
            if (this.hideAccordionAndFooter) {
                setCollapsible(true);
            }
            // Skips the set when already collapsed; every set re-animates and rewrites the
            // preference.
            if (!getCollapse()) {
                setCollapse(true);
            }
            if (this.hideAccordionAndFooter) {
                AccordionViewBinding viewBinding = this.binding;
                if (!(viewBinding == null || (nccSeparator = viewBinding.accordionFooterSeparator) == null)) {
                    // INVISIBLE (4) rather than GONE keeps the separator's space, so the card
                    // height stays the same.
                    nccSeparator.setVisibility(4);
                }
                // With hideAccordionAndFooter true, this sets collapsible to false, undoing the
                // temporary true from above.
                setCollapsible(false);
            }
        }
        AccordionViewBinding viewBinding2 = this.binding;
        if (!(viewBinding2 == null || (imageButton = viewBinding2.accordionArrowButton) == null)) {
            // INVISIBLE keeps the arrow's slot in the header; the arrow is shown only when neither
            // flag is set.
            if (z || this.hideAccordionAndFooter) {
                i = 4;
            }
            imageButton.setVisibility(i);
        }
        AccordionViewBinding viewBinding3 = this.binding;
        if (!(viewBinding3 == null || (linearLayout = viewBinding3.accordionViewLayout) == null)) {
            // Only the always-collapsed mode gets the content background; otherwise any background
            // is cleared.
            linearLayout.setBackground(z
                    ? ContextCompat.getDrawable(getContext(), R.drawable.ncc_widget_content_background) : null);
        }
        // Must run after the checks above, because setCollapsible calls setHeaderInteractive and
        // would otherwise reattach the header listeners.
        updateClickListeners(z);
    }

    /**
     * In hidden mode the flag is stored but the footer view's enabled state is not changed.
     */
    public final void setFooterEnabled(boolean z) {
        TextView textView;
        this.footerEnabled = z;
        if (!this.hideAccordionAndFooter) {
            AccordionViewBinding viewBinding = this.binding;
            if (!(viewBinding == null || (textView = viewBinding.accordionFooterText) == null)) {
                textView.setEnabled(z);
            }
        }
    }

    public final Function0<Unit> getOnMainClickListener() {
        return this.mainClickListener;
    }

    /**
     * May be null; both callers skip the call then.
     */
    public final void setOnMainClickListener(Function0<Unit> callback) {
        this.mainClickListener = callback;
    }

    public final Function1<Boolean, Unit> getOnCollapseChangeListener() {
        return (Function1<Boolean, Unit>) this.onCollapseChangeListener;
    }

    /**
     * Set this before attach to receive the restored state from onAttachedToWindow.
     */
    public final void setOnCollapseChangeListener(Function1<? super Boolean, Unit> valueCallback) {
        this.onCollapseChangeListener = valueCallback;
    }

    public final Function0<Unit> getOnAlwaysCollapsedItemClickListener() {
        return this.onAlwaysCollapsedItemClickListener;
    }

    /**
     * Called by onClick whenever alwaysCollapsed is true.
     */
    public final void setOnAlwaysCollapsedItemClickListener(Function0<Unit> callback) {
        this.onAlwaysCollapsedItemClickListener = callback;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    /**
     * Set before attach so onAttachedToWindow can restore the saved state; with null,
     * initiallyCollapsed decides.
     */
    public final void setSharedPreferences(SharedPreferences sharedPreferences2) {
        this.sharedPreferences = sharedPreferences2;
    }

    public final String getCollapseStateKey() {
        return this.collapseStateKey;
    }

    /**
     * Changes which preference entry later reads and writes use; values saved under the old key
     * are not moved.
     */
    public final void setCollapseStateKey(String str) {
        NullChecks.checkNotNullParameter(str, "");
        this.collapseStateKey = str;
    }

    public final boolean getInitiallyCollapsed() {
        return this.initiallyCollapsed;
    }

    /**
     * Only read in onAttachedToWindow, so setting it after attach has no effect until the next
     * attach.
     */
    public final void setInitiallyCollapsed(boolean z) {
        this.initiallyCollapsed = z;
    }

    public final boolean getCanAdjustMargins() {
        return this.canAdjustMargins;
    }

    /**
     * Read only in onAttachedToWindow.
     */
    public final void setCanAdjustMargins(boolean z) {
        this.canAdjustMargins = z;
    }

    public final boolean isCollapsible() {
        return this.collapsible;
    }

    /**
     * Also turns header and arrow clicks on or off, and shows the arrow only when collapsible and
     * not in hidden mode.
     */
    public final void setCollapsible(boolean z) {
        ImageButton imageButton;
        // A true argument always gives true; a false argument gives the inverse of hidden mode.
        // For example false with hideAccordionAndFooter false leaves collapsible true, and false
        // with it true sets collapsible false.
        this.collapsible = !z ? !this.hideAccordionAndFooter : z;
        // Uses the argument, not the computed field, so a false argument always makes the header
        // unclickable even if collapsible stays true.
        setHeaderInteractive(z);
        AccordionViewBinding viewBinding = this.binding;
        if (viewBinding != null && (imageButton = viewBinding.accordionArrowButton) != null) {
            // INVISIBLE (4) keeps the arrow's space; visible only for z true outside hidden mode.
            imageButton.setVisibility((!z || this.hideAccordionAndFooter) ? 4 : 0);
        }
    }

    /**
     * Callers add their collapsible content to this container; animateCollapse toggles its
     * visibility.
     */
    public final ViewGroup getContentContainer() {
        View view = findViewById(R.id.accordion_content_container);
        NullChecks.checkNotNullExpressionValue(view, "");
        return (ViewGroup) view;
    }

    public final View getHeader() {
        View view = findViewById(R.id.accordion_header_layout);
        NullChecks.checkNotNullExpressionValue(view, "");
        return view;
    }

    public final ViewGroup getSubtitleContentContainer() {
        View view = findViewById(R.id.accordion_header_subtitle_content);
        NullChecks.checkNotNullExpressionValue(view, "");
        return (ViewGroup) view;
    }

    public final View getFooterView() {
        View view = findViewById(R.id.accordion_footer_text);
        NullChecks.checkNotNullExpressionValue(view, "");
        return view;
    }

    /**
     * Full SharedPreferences key; for example collapseStateKey "12" gives
     * "pref_collapse_state_12".
     */
    private final String getCollapseStateCompleteKey() {
        return "pref_collapse_state_" + this.collapseStateKey;
    }

    private final View getHeaderTitle() {
        View view = findViewById(R.id.accordion_header_title_text);
        NullChecks.checkNotNullExpressionValue(view, "");
        return view;
    }

    /**
     * Unwraps the lazily resolved theme value; the first call runs resolveDisabledAlpha.
     */
    private final float getDisabledAlpha() {
        return ((Number) this.disabledAlpha.getValue()).floatValue();
    }

    // Falls back to half opacity when the theme does not define ncc_disabledAlpha.
    private static final float resolveDisabledAlpha(NccAccordionView view) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an attribute that points to another resource is followed to the
        // final float.
        if (view.getContext().getTheme().resolveAttribute(R.attr.ncc_disabledAlpha, typedValue, true)) {
            return typedValue.getFloat();
        }
        return 0.5f;
    }

    /**
     * Called once from each constructor, after the delegates exist.
     */
    private final void initViews() {
        // Inflates the layout with this card as parent, so the header, content and footer become
        // its children.
        this.binding = AccordionViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // Starts in the normal toggle mode, with the header and arrow routed to onClick.
        setHeaderInteractive(true);
        // The footer always calls the main listener, regardless of collapse mode.
        getBinding().accordionFooterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NccAccordionView.invokeMainClickListener(NccAccordionView.this, view);
            }
        });
    }

    /**
     * Static helper for the footer click; the clicked view is ignored.
     */
    private static final void invokeMainClickListener(NccAccordionView nccAccordionView, View view) {
        Function0<Unit> callback = nccAccordionView.mainClickListener;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Attaches or removes this view as the click listener for the header and arrow and sets their
     * clickable state to match.
     */
    public final void setHeaderInteractive(boolean z) {
        NccAccordionView nccAccordionView;
        if (z) {
            nccAccordionView = this;
        } else {
            nccAccordionView = null;
        }
        NccAccordionView nccAccordionView2 = nccAccordionView;
        // Passing null removes the listener; setClickable below is still needed because a null
        // listener does not reset clickability.
        getBinding().accordionHeaderLayout.setOnClickListener(nccAccordionView2);
        getBinding().accordionArrowButton.setOnClickListener(nccAccordionView2);
        getBinding().accordionHeaderLayout.setClickable(z);
        getBinding().accordionArrowButton.setClickable(z);
    }

    /**
     * Switches click handling between the whole layout (always-collapsed mode) and the header plus
     * arrow (normal mode), so only one target is active.
     */
    private final void updateClickListeners(boolean z) {
        if (z) {
            getBinding().accordionHeaderLayout.setOnClickListener((View.OnClickListener) null);
            getBinding().accordionArrowButton.setOnClickListener((View.OnClickListener) null);
            getBinding().accordionViewLayout.setOnClickListener(this);
        } else {
            getBinding().accordionHeaderLayout.setOnClickListener(this);
            getBinding().accordionArrowButton.setOnClickListener(this);
            getBinding().accordionViewLayout.setOnClickListener((View.OnClickListener) null);
        }
        // Clickable flags mirror the listeners, so the inactive views do not consume touches or
        // show press feedback.
        getBinding().accordionViewLayout.setClickable(z);
        getBinding().accordionHeaderLayout.setClickable(!z);
        getBinding().accordionArrowButton.setClickable(!z);
    }

    /**
     * Dims the whole inflated content when disabled; child views are not disabled individually.
     */
    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        // Disabled alpha comes from the theme's ncc_disabledAlpha, or 0.5 if the theme does not
        // define it.
        getBinding().getRoot().setAlpha(z ? 1.0f : getDisabledAlpha());
    }

    /**
     * Finishes setup once the parent's layout params exist, applies hidden mode, restores the
     * collapse state and installs accessibility.
     */
    @Override
    protected void onAttachedToWindow() {
        NccSeparator nccSeparator;
        ImageButton imageButton;
        LinearLayout linearLayout;
        super.onAttachedToWindow();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The view must be attached through a parent whose layout params can be cast to
        // MarginLayoutParams; other params throw ClassCastException below.
        NullChecks.checkNotNull(layoutParams, "");
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height, overriding any XML
        // values.
        marginLayoutParams.width = -1;
        marginLayoutParams.height = -2;
        // Margins become small on the left, right and bottom and extra small on top; for example
        // small 8px and extra small 4px give (8, 4, 8, 8).
        if (this.canAdjustMargins) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.ncc_margin_small);
            int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.ncc_margin_x_small);
            Pair margins = new Pair(Integer.valueOf(dimensionPixelSize), Integer.valueOf(dimensionPixelSize2));
            int intValue = ((Number) margins.getFirst()).intValue();
            int intValue2 = ((Number) margins.getSecond()).intValue();
            int intValue3 = ((Number) margins.getFirst()).intValue();
            int intValue4 = ((Number) margins.getFirst()).intValue();
            marginLayoutParams.setMargins(intValue, intValue2, intValue3, intValue4);
        }
        setLayoutParams(marginLayoutParams);
        // Hidden mode: the card cannot collapse, the footer hides when empty, and the separator
        // and arrow are removed.
        if (this.hideAccordionAndFooter) {
            // Forces the fallback to expanded, so a new hidden card starts open unless a stored
            // preference says otherwise.
            this.initiallyCollapsed = false;
            // Because hidden mode is on, this sets collapsible to false and makes the header
            // unclickable.
            setCollapsible(false);
            setHideEmptyFooter(true);
            AccordionViewBinding viewBinding = this.binding;
            if (!(viewBinding == null || (nccSeparator = viewBinding.accordionFooterSeparator) == null)) {
                nccSeparator.setVisibility(GONE_VISIBILITY);
            }
            AccordionViewBinding viewBinding2 = this.binding;
            if (!(viewBinding2 == null || (imageButton = viewBinding2.accordionArrowButton) == null)) {
                imageButton.setVisibility(GONE_VISIBILITY);
            }
            AccordionViewBinding viewBinding3 = this.binding;
            if (!(viewBinding3 == null || (linearLayout = viewBinding3.accordionHeaderLayout) == null)) {
                linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ncc_widget_content_background));
            }
        }
        // Flat card with a themed corner radius and background; transition group makes the card
        // animate as one unit in activity transitions.
        setCardElevation(0.0f);
        setRadius(getResources().getDimension(R.dimen.ncc_accordion_card_radius));
        setTransitionGroup(true);
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.ncc_light_secondary_background));
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        // The stored value wins over initiallyCollapsed. This set goes through the collapse
        // delegate, so it animates and writes back only when collapsible; in hidden mode the views
        // are left as laid out.
        setCollapse(sharedPreferences2 != null ? sharedPreferences2.getBoolean(getCollapseStateCompleteKey(), this.initiallyCollapsed) : this.initiallyCollapsed);
        // Reports the restored state once per attach, so listeners can sync with it.
        Function1<? super Boolean, Unit> collapseChangeListener = this.onCollapseChangeListener;
        if (collapseChangeListener != null) {
            collapseChangeListener.invoke(Boolean.valueOf(getCollapse()));
        }
        // Collapsible cards announce the expand/collapse state on the header; others only announce
        // the title.
        if (this.collapsible) {
            setupCollapseAccessibility();
        } else {
            setupTitleAccessibility();
        }
    }

    /**
     * Routes clicks from whichever target is currently active.
     */
    @Override
    public void onClick(View view) {
        // Always-collapsed mode is checked first, so it wins even when hidden mode is also on.
        if (this.alwaysCollapsed) {
            Function0<Unit> callback = this.onAlwaysCollapsedItemClickListener;
            if (callback != null) {
                callback.invoke();
            }
        } else if (!this.hideAccordionAndFooter) {
            // Toggles the state, then notifies the listener with the new value, then refreshes the
            // accessibility delegate.
            setCollapse(!getCollapse());
            Function1<? super Boolean, Unit> collapseChangeListener = this.onCollapseChangeListener;
            if (collapseChangeListener != null) {
                collapseChangeListener.invoke(Boolean.valueOf(getCollapse()));
            }
            setupCollapseAccessibility();
        } else {
            // Hidden mode with no always-collapsed flag: the header acts as a plain button.
            Function0<Unit> callback2 = this.mainClickListener;
            if (callback2 != null) {
                callback2.invoke();
            }
        }
    }

    /**
     * Does nothing when not collapsible, so any earlier delegate stays in place.
     */
    private final void setupCollapseAccessibility() {
        if (this.collapsible) {
            getHeader().setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                    NullChecks.checkNotNullParameter(view, "");
                    NullChecks.checkNotNullParameter(accessibilityNodeInfo, "");
                    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                    accessibilityNodeInfo.setContentDescription(NccAccordionView.targetDescriptionOf(NccAccordionView.this));
                    // Action id 16 is AccessibilityNodeInfo.ACTION_CLICK; its label is chosen each
                    // time the node is built, so a collapsed card offers the open label and an
                    // expanded one the close label.
                    accessibilityNodeInfo.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, NccAccordionView.this.getContext().getString(NccAccordionView.this.getCollapse() ? R.string.ncc_open_accordion : R.string.ncc_close_accordion)));
                }
            });
        }
    }

    /**
     * Installed on the title text, not the header, so only the title is announced as a heading.
     */
    private final void setupTitleAccessibility() {
        getHeaderTitle().setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                NullChecks.checkNotNullParameter(view, "");
                NullChecks.checkNotNullParameter(accessibilityNodeInfo, "");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Uses the ncc_header format with the current title, read each time the node is
                // built.
                accessibilityNodeInfo.setContentDescription(NccAccordionView.headerDescriptionOf(NccAccordionView.this));
            }
        });
    }

    /**
     * Formats ncc_header with the title; a null title becomes the text "null".
     */
    private final String getTargetDescriptionForHeader() {
        String string = getContext().getString(R.string.ncc_header, String.valueOf(getTitle()));
        NullChecks.checkNotNullExpressionValue(string, "");
        return string;
    }

    /**
     * Picks one of three texts, each wrapped in the collapsed or expanded format from
     * getAccordionState.
     */
    private final String getTargetDescription() {
        CharSequence subtitle = getSubtitle();
        if (subtitle != null && subtitle.length() != 0) {
            CharSequence subtitle2 = getSubtitle();
            // A non-empty subtitle without image spans uses the without-span format.
            if (subtitle2 != null && subtitle2.length() != 0 && !hasImageSpans()) {
                String string = getContext().getString(getAccordionState(), getHeaderWithSubtitleWithoutSpan());
                NullChecks.checkNotNull(string);
                return string;
            }
            // Reached only when the subtitle contains an ImageSpan; the with-subtitle format is
            // used instead.
            String string = getContext().getString(getAccordionState(), getHeaderWithSubtitle());
            NullChecks.checkNotNull(string);
            return string;
        }
        // Null or empty subtitle: only the title goes into the state format.
        String string = getContext().getString(getAccordionState(), String.valueOf(getTitle()));
        NullChecks.checkNotNull(string);
        return string;
    }

    /**
     * Reports whether the subtitle contains any ImageSpan, which decides the description format
     * above.
     */
    private final boolean hasImageSpans() {
        CharSequence subtitle = getSubtitle();
        ImageSpan[] spans = null;
        Spannable spannable;
        if (subtitle != null) {
            // SpannableString.valueOf wraps plain text so getSpans can be called on any
            // CharSequence; a null subtitle gives no spans.
            spannable = SpannableString.valueOf(subtitle);
        } else {
            spannable = null;
        }
        if (spannable != null) {
            // Scans the whole text, 0 to length, for ImageSpan instances only.
            spans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        }
        return spans != null && spans.length != 0;
    }

    /**
     * Returns a format string resource id, not text; the caller fills it with the title or the
     * title and subtitle.
     */
    private final int getAccordionState() {
        if (getCollapse()) {
            return R.string.ncc_accordion_collapsed;
        }
        return R.string.ncc_accordion_expanded;
    }

    /**
     * Passes the title and the subtitle as plain strings, so any span formatting is lost in the
     * description.
     */
    private final String getHeaderWithSubtitle() {
        String string = getContext().getString(R.string.ncc_accordion_subtitle_accessibility,
                String.valueOf(getTitle()), String.valueOf(getSubtitle()));
        NullChecks.checkNotNullExpressionValue(string, "");
        return string;
    }

    /**
     * Same arguments as getHeaderWithSubtitle, with a format meant for subtitles without image
     * spans.
     */
    private final String getHeaderWithSubtitleWithoutSpan() {
        String string = getContext().getString(R.string.ncc_accordion_subtitle_without_span_accessibility,
                String.valueOf(getTitle()), String.valueOf(getSubtitle()));
        NullChecks.checkNotNullExpressionValue(string, "");
        return string;
    }

    /**
     * Holds no members besides its constructors.
     */
    static final class Companion {
        private Companion() {}

        /**
         * Extra constructor taking a marker argument; it only calls the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
