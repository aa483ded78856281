/*
 * Builds a swipe-to-confirm button: the user drags a thumb across the control, and a release far
 * enough to the right turns the control into a progress state and then calls the swipe listener.
 * onTouchEvent tracks the drag, then hands off to completeSwipe, which runs showProgress and posts
 * notifySwiped, or to resetThumb, which animates the thumb back. swipeEnabled, isDragging,
 * touchStartX and fullWidth are the state these paths share. The binding must be inflated by
 * initView before any method that calls getBinding runs. An accessibility click action and a
 * focused touch release take the same completion path as a drag.
 */
package com.cydalia.ncc;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.Delegates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import o.NullChecks;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Reflection;
import common.SliderButtonBinding;

public final class NccSliderButton extends RelativeLayout {
    /**
     * A single shared helper that runs the fade animations for every instance; it holds no state
     * of its own.
     */
    private static final TransitionHelper animationHelper = new TransitionHelper(null);

    /**
     * Holds 8, the same value as the platform's View.GONE.
     */
    public static final int GONE_VALUE;
    /**
     * True only between a down event that lands inside the thumb and the matching up event; move
     * events are ignored unless it is set.
     */
    private boolean isDragging;
    /**
     * Pushed into successLabel in onFinishInflate; never null, because the setters and
     * constructors reject null.
     */
    private String successText;
    /**
     * Observable backing store for the title; every write also updates titleLabel once the binding
     * exists.
     */
    private final ReadWriteProperty titleDelegate;
    /**
     * Called 300 ms after a completed swipe; it may be null, in which case nothing is posted.
     */
    private Function0<Unit> onSwipeListener;
    /**
     * Property handle passed as the key to titleDelegate's getValue and setValue.
     */
    static final KProperty<?>[] titleProperties = {Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(NccSliderButton.class, "title", "getTitle()Ljava/lang/String;", 0))};
    /**
     * Resolved from the theme on first use only; the resulting alpha is applied when the view is
     * disabled.
     */
    private final Lazy disabledAlphaLazy;
    /**
     * Cleared by completeSwipe and set again by resetThumb, so a new drag or an accessible
     * completion cannot start while the progress state is showing.
     */
    private boolean swipeEnabled;
    private String failureText;
    /**
     * X coordinate of the down event; move events measure the drag as an offset from it.
     */
    private float touchStartX;
    /**
     * Null until initView inflates the layout; getBinding throws while it is null.
     */
    private SliderButtonBinding binding;
    /**
     * Zero means no icon attribute was given, so onFinishInflate leaves the icon as inflated.
     */
    private int iconResId;
    /**
     * Zero means no tint, so no colour filter is applied.
     */
    private int tintColor;
    /**
     * Root width captured when a drag or accessible swipe starts; used for the 80% threshold, the
     * progress thumb target and the width that resetThumb restores.
     */
    private int fullWidth;

    static {
        GONE_VALUE = 8;
    }

    /**
     * Gives the title observer access to the binding without throwing; the result is null before
     * initView.
     */
    public static final SliderButtonBinding bindingOf(NccSliderButton nccSliderButton) {
        return nccSliderButton.binding;
    }

    /**
     * Throws if called before initView has inflated the layout.
     */
    private final SliderButtonBinding getBinding() {
        SliderButtonBinding currentBinding = this.binding;
        // Unlike bindingOf, a missing binding is treated as an error here, so every later
        // getBinding caller may assume the layout is inflated.
        if (currentBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return currentBinding;
    }

    public NccSliderButton(Context context) {
        // Mask 14 is 2 | 4 | 8, so the marker constructor replaces all three strings with "" and
        // delegates to the four-string constructor.
        this(context, null, null, null, 14, null);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccSliderButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "");
        final Delegates delegates = Delegates.INSTANCE;
        SliderButtonBinding currentBinding = this.binding;
        TextView titleView;
        CharSequence text;
        String initialTitle;
        // The binding field is still null at this point, because only initView assigns it, so the
        // title starts out as null.
        if (currentBinding != null && (titleView = currentBinding.titleLabel) != null
                && (text = titleView.getText()) != null) {
            initialTitle = text.toString();
        } else {
            initialTitle = null;
        }
        // Keeps the title label in sync whenever the title changes
        this.titleDelegate = new ObservableProperty(initialTitle) {
            @Override
            public final void afterChange(KProperty property, Object obj, Object obj2) {
                // The label is updated only if the binding exists, so title writes made before
                // inflation change only the stored value.
                NullChecks.checkNotNullParameter(property, "");
                String newTitle = (String) obj2;
                String oldTitle = (String) obj;
                SliderButtonBinding bindingValue = NccSliderButton.bindingOf(NccSliderButton.this);
                if (bindingValue != null) {
                    TextView textView = bindingValue.titleLabel;
                    if (textView != null) {
                        textView.setText(newTitle);
                    }
                }
            }
        };
        // Empty defaults; initView keeps them when the matching attribute is absent.
        this.successText = "";
        this.failureText = "";
        this.swipeEnabled = true;
        final NccSliderButton nccSliderButton = this;
        // Must be assigned before initView, because initView may call setEnabled(false), which
        // reads the disabled alpha.
        this.disabledAlphaLazy = LazyKt.lazy(() -> resolveDisabledAlpha(nccSliderButton));
        // Inflates the layout and applies any XML attributes; this runs last so every field it
        // falls back on is already set.
        initView(attributeSet);
    }

    public NccSliderButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks.checkNotNullParameter(context, "");
        final Delegates delegates = Delegates.INSTANCE;
        SliderButtonBinding currentBinding = this.binding;
        TextView titleView;
        CharSequence text;
        String initialTitle;
        if (currentBinding != null && (titleView = currentBinding.titleLabel) != null
                && (text = titleView.getText()) != null) {
            initialTitle = text.toString();
        } else {
            initialTitle = null;
        }
        // Keeps the title label in sync whenever the title changes
        this.titleDelegate = new ObservableProperty(initialTitle) {
            @Override
            public final void afterChange(KProperty property, Object obj, Object obj2) {
                NullChecks.checkNotNullParameter(property, "");
                String newTitle = (String) obj2;
                String oldTitle = (String) obj;
                SliderButtonBinding bindingValue = NccSliderButton.bindingOf(NccSliderButton.this);
                if (bindingValue != null) {
                    TextView textView = bindingValue.titleLabel;
                    if (textView != null) {
                        textView.setText(newTitle);
                    }
                }
            }
        };
        this.successText = "";
        this.failureText = "";
        this.swipeEnabled = true;
        final NccSliderButton nccSliderButton = this;
        this.disabledAlphaLazy = LazyKt.lazy(() -> resolveDisabledAlpha(nccSliderButton));
        initView(attributeSet);
    }

    /**
     * Programmatic constructor taking title, success and failure texts; all three must be
     * non-null.
     */
    public NccSliderButton(Context context, String str, String str2, String str3) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(str, "");
        NullChecks.checkNotNullParameter(str2, "");
        NullChecks.checkNotNullParameter(str3, "");
        final Delegates delegates = Delegates.INSTANCE;
        SliderButtonBinding currentBinding = this.binding;
        TextView titleView;
        CharSequence text;
        String initialTitle;
        if (currentBinding != null && (titleView = currentBinding.titleLabel) != null
                && (text = titleView.getText()) != null) {
            initialTitle = text.toString();
        } else {
            initialTitle = null;
        }
        // Keeps the title label in sync whenever the title changes
        this.titleDelegate = new ObservableProperty(initialTitle) {
            @Override
            public final void afterChange(KProperty property, Object obj, Object obj2) {
                NullChecks.checkNotNullParameter(property, "");
                String newTitle = (String) obj2;
                String oldTitle = (String) obj;
                SliderButtonBinding bindingValue = NccSliderButton.bindingOf(NccSliderButton.this);
                if (bindingValue != null) {
                    TextView textView = bindingValue.titleLabel;
                    if (textView != null) {
                        textView.setText(newTitle);
                    }
                }
            }
        };
        this.successText = "";
        this.failureText = "";
        this.swipeEnabled = true;
        final NccSliderButton nccSliderButton = this;
        this.disabledAlphaLazy = LazyKt.lazy(() -> resolveDisabledAlpha(nccSliderButton));
        initView(null);
        // The binding exists by now, so setTitle also updates the title label.
        setTitle(str);
        // Assigned after initView, so these values override the "" defaults that initView kept.
        this.successText = str2;
        this.failureText = str3;
    }

    /**
     * Reads through titleDelegate, so the value is whatever was last set, not the label's current
     * text.
     */
    public final String getTitle() {
        return (String) this.titleDelegate.getValue(this, titleProperties[0]);
    }

    /**
     * Writing through the delegate also updates titleLabel when the binding exists; null is
     * accepted.
     */
    public final void setTitle(String str) {
        this.titleDelegate.setValue(this, titleProperties[0], str);
    }

    public final String getSuccess() {
        return this.successText;
    }

    public final void setSuccess(String str) {
        NullChecks.checkNotNullParameter(str, "");
        this.successText = str;
    }

    public final String getFailure() {
        return this.failureText;
    }

    public final void setFailure(String str) {
        NullChecks.checkNotNullParameter(str, "");
        this.failureText = str;
    }

    public final Function0<Unit> getOnSwipe() {
        return this.onSwipeListener;
    }

    public final void setOnSwipe(Function0<Unit> listener) {
        this.onSwipeListener = listener;
    }

    /**
     * First access triggers resolveDisabledAlpha; later calls return the cached float.
     */
    private final float getDisabledAlpha() {
        return ((Number) this.disabledAlphaLazy.getValue()).floatValue();
    }

    // Reads the themed disabled alpha, falling back to 0.5
    private static final float resolveDisabledAlpha(NccSliderButton nccSliderButton) {
        TypedValue typedValue = new TypedValue();
        // The final true resolves references, so a theme attribute that points at another resource
        // still yields its final value; typedValue.getFloat assumes that value is a float.
        if (nccSliderButton.getContext().getTheme().resolveAttribute(R.attr.ncc_disabledAlpha, typedValue, true)) {
            return typedValue.getFloat();
        }
        return 0.5f;
    }

    public NccSliderButton(Context context, String str, String str2, String str3, int i, DefaultConstructorMarker constructorMarker) {
        // Each mask bit substitutes "" for one string: bit 2 for the title, bit 4 for success and
        // bit 8 for failure. For example, i = 6 keeps str and blanks str2 and str3.
        this(context, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3);
    }

    private final void initView(AttributeSet attributeSet) {
        // Inflates the layout into this view, so the binding root is a child of this layout.
        this.binding = SliderButtonBinding.inflate(LayoutInflater.from(getContext()), this);
        // With no attributes (the programmatic path), the texts stay at their defaults and the
        // view stays enabled.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.NccSliderButton, 0, 0);
            NullChecks.checkNotNullExpressionValue(obtainStyledAttributes, "");
            // Each missing string attribute falls back to the value already held, so defaults
            // survive an XML tag that omits them.
            try {
                String string = obtainStyledAttributes.getString(R.styleable.NccSliderButton_title_text);
                if (string == null) {
                    string = getTitle();
                }
                setTitle(string);
                String string2 = obtainStyledAttributes.getString(R.styleable.NccSliderButton_success_text);
                if (string2 == null) {
                    string2 = this.successText;
                }
                this.successText = string2;
                String string3 = obtainStyledAttributes.getString(R.styleable.NccSliderButton_failure_text);
                if (string3 == null) {
                    string3 = this.failureText;
                }
                this.failureText = string3;
                // Defaults of 0 mark the icon and tint as unset for onFinishInflate.
                this.iconResId = obtainStyledAttributes.getResourceId(R.styleable.NccSliderButton_icon, 0);
                this.tintColor = obtainStyledAttributes.getColor(R.styleable.NccSliderButton_tint_color, 0);
                // Defaults to enabled. Because setEnabled returns early when nothing changes, only
                // a false value has an effect here: it dims the view.
                setEnabled(obtainStyledAttributes.getBoolean(R.styleable.NccSliderButton_android_enabled, true));
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                obtainStyledAttributes.recycle();
            }
        }
    }

    /**
     * Reports the control as a Button to accessibility services, so they treat it as an
     * activatable control.
     */
    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        String name = Button.class.getName();
        NullChecks.checkNotNullExpressionValue(name, "");
        return name;
    }

    /**
     * Pushes the stored texts, icon and tint into the inflated views, and installs the
     * accessibility behaviour once the view is inflated from XML.
     */
    @Override // android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
        getBinding().titleLabel.setText(getTitle());
        getBinding().successLabel.setText(this.successText);
        getBinding().failureLabel.setText(this.failureText);
        if (this.iconResId != 0) {
            getBinding().iconView.setImageResource(this.iconResId);
        }
        // Uses SRC_IN, so the icon's shape keeps its alpha while all its colour becomes tintColor.
        if (this.tintColor != 0) {
            getBinding().iconView.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_IN);
        }
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override // androidx.core.view.AccessibilityDelegateCompat
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                NullChecks.checkNotNullParameter(view, "");
                NullChecks.checkNotNullParameter(accessibilityNodeInfoCompat, "");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Falls back to the title only when no content description was set, so an explicit
                // description is never overwritten.
                NccSliderButton.this.setContentDescription(NccSliderButton.this.getContentDescription() == null ? NccSliderButton.this.getTitle() : NccSliderButton.this.getContentDescription());
                accessibilityNodeInfoCompat.setClassName(NccSliderButton.this.getAccessibilityClassName());
                // Action id 16 is the platform click action; it lets accessibility users trigger
                // the swipe without dragging.
                accessibilityNodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, null));
            }

            @Override // androidx.core.view.AccessibilityDelegateCompat
            public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
                // A click on a disabled view falls through to the default handling, so it does not
                // complete the swipe.
                if (action == 16 && NccSliderButton.this.isEnabled()) {
                    NccSliderButton.this.completeAccessibleSwipe();
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            }
        });
        // Keeps the inner root's enabled state in line with this view's state, which initView may
        // have changed.
        getBinding().getRoot().setEnabled(isEnabled());
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        // The early return avoids needless work and leaves alpha untouched when the state does not
        // change.
        if (z == isEnabled()) {
            return;
        }
        super.setEnabled(z);
        // Disabled views take the themed alpha, or 0.5 if the theme has none; re-enabling restores
        // full opacity.
        setAlpha(z ? 1.0f : getDisabledAlpha());
        // Requires the binding, which is why initView inflates the layout before reading the
        // enabled attribute.
        getBinding().getRoot().setEnabled(z);
    }

    @Override // android.view.View
    public boolean performClick() {
        return super.performClick();
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Disabled views and null events get the default handling; neither drags nor completes.
        if (motionEvent == null || !isEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        // Compared with the platform action codes: 0 is down, 1 is up and 2 is move.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                // Move handling. For example, with a view width of 500, a thumb of 100,
                // touchStartX 50 and x 250, the travel range is 400 and the fraction is 200 / 400
                // = 0.5, so the title alpha becomes 0.5 and the thumb x becomes 200.
                if (action == 2 && this.isDragging) {
                    LinearLayout linearLayout = getBinding().thumb;
                    NullChecks.checkNotNullExpressionValue(linearLayout, "");
                    LinearLayout linearLayout2 = linearLayout;
                    float x = motionEvent.getX();
                    float f = this.touchStartX;
                    // The travel range is the width left over after the thumb; it can be zero or
                    // negative before layout or if the thumb fills the view.
                    int width = getWidth() - linearLayout2.getWidth();
                    // A non-positive range gives fraction 0, which avoids dividing by zero.
                    float f2 = width > 0 ? (x - f) / width : 0.0f;
                    // Clamping keeps the thumb inside the track even when the finger overshoots
                    // either end.
                    float coerceIn = RangesKt.coerceIn(f2, 0.0f, 1.0f);
                    getBinding().titleLabel.setAlpha(1.0f - coerceIn);
                    getBinding().thumb.setX(coerceIn * width);
                }
            } else if (this.isDragging) {
                // Lets ancestors intercept touches again now that the drag is over.
                getParent().requestDisallowInterceptTouchEvent(false);
                // Released past 80% of the width counts as a completed swipe
                if (getBinding().thumb.getX() + getBinding().thumb.getWidth() > this.fullWidth * 0.8f) {
                    // For example, with fullWidth 500 the threshold is 400; a thumb at x 320 and
                    // 100 wide ends at 420, so the swipe completes.
                    completeSwipe();
                } else {
                    resetThumb();
                }
                // Cleared after either outcome, so the next down event must hit the thumb again to
                // start a drag.
                this.isDragging = false;
            }
        } else {
            // A drag starts only while swipes are allowed and the touch lands inside the thumb;
            // otherwise move events are ignored.
            if (this.swipeEnabled && isInsideThumb(motionEvent.getX(), motionEvent.getY())) {
                this.isDragging = true;
                this.touchStartX = motionEvent.getX();
                this.fullWidth = getBinding().getRoot().getWidth();
                // Stops scrolling ancestors from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Runs on every enabled down event, whether or not a drag starts.
            performClick();
        }
        // When accessibility focus is on this view, a touch release completes the swipe, even
        // outside a drag.
        if (isAccessibilityFocused() && action == 1) {
            // swipeEnabled is already false after a drag completes the swipe, so this call does
            // nothing then instead of completing twice.
            completeAccessibleSwipe();
        }
        // Consumes every event while enabled, so the later move and up events arrive here.
        return true;
    }

    /**
     * Both bounds are strict: y must lie between 0 and the thumb height, and x between the thumb's
     * left and right edges.
     */
    private final boolean isInsideThumb(float f, float f2) {
        return f2 > 0.0f && f2 < ((float) getBinding().thumb.getHeight()) && getBinding().thumb.getX() < f && f < getBinding().thumb.getX() + ((float) getBinding().thumb.getWidth());
    }

    private final void completeAccessibleSwipe() {
        // Ignored while a completion is in progress. fullWidth is captured here because no drag
        // has set it on this path.
        if (this.swipeEnabled) {
            this.fullWidth = getBinding().getRoot().getWidth();
            completeSwipe();
        }
    }

    private final void completeSwipe() {
        // Cleared first, so repeated completions are blocked while the progress animation runs.
        this.swipeEnabled = false;
        showProgress();
        // The listener is checked only now; if none is set, nothing is posted.
        if (this.onSwipeListener != null) {
            final NccSliderButton nccSliderButton = this;
            // The 300 ms delay matches the progress animation's duration.
            postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    NccSliderButton.notifySwiped(nccSliderButton);
                }
            }, 300L);
        }
    }

    private static final void notifySwiped(NccSliderButton nccSliderButton) {
        // The field is read again when the post runs, so a listener cleared during the delay is
        // not called.
        Function0<Unit> listener = nccSliderButton.onSwipeListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    // Animates the thumb back to the start and restores the title and width
    private final void resetThumb() {
        // Animates the thumb from wherever it was released back to x 0.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(getBinding().thumb.getX(), 0.0f);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        final NccSliderButton nccSliderButton = this;
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                NccSliderButton.onResetThumbUpdate(ofFloat, nccSliderButton, valueAnimator);
            }
        });
        // Fades the title back to full opacity from whatever alpha the drag left.
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(getBinding().titleLabel, "alpha", 1.0f);
        // Animates the root back to the width recorded when the drag began.
        ValueAnimator ofInt = ValueAnimator.ofInt(getBinding().getRoot().getWidth(), this.fullWidth);
        final NccSliderButton nccSliderButton2 = this;
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                NccSliderButton.onResetWidthUpdate(nccSliderButton2, valueAnimator);
            }
        });
        // All three animations run together over 300 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300L);
        animatorSet.playTogether(ofFloat2, ofFloat, ofInt);
        animatorSet.start();
        // Set as soon as the animation starts, not when it ends, so a new drag can begin during
        // the return.
        this.swipeEnabled = true;
    }

    /**
     * Reads the value from the captured animator, which is the same one passed in as the third
     * argument.
     */
    private static final void onResetThumbUpdate(ValueAnimator valueAnimator, NccSliderButton nccSliderButton, ValueAnimator valueAnimator2) {
        NullChecks.checkNotNullParameter(valueAnimator2, "");
        Object animatedValue = valueAnimator.getAnimatedValue();
        NullChecks.checkNotNull(animatedValue, "");
        nccSliderButton.getBinding().thumb.setX(((Float) animatedValue).floatValue());
    }

    /**
     * Reassigning the layout params is what makes the new width take effect through a layout pass.
     */
    private static final void onResetWidthUpdate(NccSliderButton nccSliderButton, ValueAnimator valueAnimator) {
        NullChecks.checkNotNullParameter(valueAnimator, "");
        Object animatedValue = valueAnimator.getAnimatedValue();
        NullChecks.checkNotNull(animatedValue, "");
        ViewGroup.LayoutParams layoutParams = nccSliderButton.getBinding().getRoot().getLayoutParams();
        layoutParams.width = ((Integer) animatedValue).intValue();
        nccSliderButton.getBinding().getRoot().setLayoutParams(layoutParams);
    }

    // Hides the thumb and title, shrinks the button around the icon and shows the progress bar
    private final void showProgress() {
        // The thumb and title fade to GONE first, and the shrink then runs while the progress bar
        // fades in.
        final TransitionHelper transitionHelper = animationHelper;
        Context context = getContext();
        NullChecks.checkNotNullExpressionValue(context, "");
        LinearLayout linearLayout = getBinding().thumb;
        NullChecks.checkNotNullExpressionValue(linearLayout, "");
        TransitionHelper.hideView(transitionHelper, context, linearLayout);
        Context context2 = getContext();
        NullChecks.checkNotNullExpressionValue(context2, "");
        TextView textView = getBinding().titleLabel;
        NullChecks.checkNotNullExpressionValue(textView, "");
        TransitionHelper.hideView(transitionHelper, context2, textView);
        // Thumb target: for fullWidth 500 and an icon 48 wide, 48 × 1.25 = 60, so the thumb moves
        // to x 440.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(getBinding().thumb.getX(), this.fullWidth - (getBinding().iconView.getWidth() * 1.25f));
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        final NccSliderButton nccSliderButton = this;
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                NccSliderButton.onProgressThumbUpdate(ofFloat, nccSliderButton, valueAnimator);
            }
        });
        // The root shrinks to 1.25 times the icon width, truncated to an int; with a 48-wide icon
        // it becomes 60.
        ValueAnimator ofInt = ValueAnimator.ofInt(getBinding().getRoot().getWidth(), (int) (getBinding().iconView.getWidth() * 1.25f));
        final NccSliderButton nccSliderButton2 = this;
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                NccSliderButton.onProgressWidthUpdate(nccSliderButton2, valueAnimator);
            }
        });
        // Both animations run together for 300 ms, the same delay completeSwipe uses before
        // calling the listener.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300L);
        animatorSet.playTogether(ofFloat, ofInt);
        animatorSet.start();
        Context context3 = getContext();
        NullChecks.checkNotNullExpressionValue(context3, "");
        ProgressBar progressBar = getBinding().progressBar;
        NullChecks.checkNotNullExpressionValue(progressBar, "");
        // Runs right after the animations start, without waiting for them to finish.
        TransitionHelper.showView(transitionHelper, context3, progressBar);
    }

    /**
     * Writes the animated float into the thumb's x on each frame.
     */
    private static final void onProgressThumbUpdate(ValueAnimator valueAnimator, NccSliderButton nccSliderButton, ValueAnimator valueAnimator2) {
        NullChecks.checkNotNullParameter(valueAnimator2, "");
        Object animatedValue = valueAnimator.getAnimatedValue();
        NullChecks.checkNotNull(animatedValue, "");
        nccSliderButton.getBinding().thumb.setX(((Float) animatedValue).floatValue());
    }

    /**
     * Writes the animated int into the root's layout width and reassigns the params so the new
     * size is laid out.
     */
    private static final void onProgressWidthUpdate(NccSliderButton nccSliderButton, ValueAnimator valueAnimator) {
        NullChecks.checkNotNullParameter(valueAnimator, "");
        Object animatedValue = valueAnimator.getAnimatedValue();
        NullChecks.checkNotNull(animatedValue, "");
        ViewGroup.LayoutParams layoutParams = nccSliderButton.getBinding().getRoot().getLayoutParams();
        layoutParams.width = ((Integer) animatedValue).intValue();
        nccSliderButton.getBinding().getRoot().setLayoutParams(layoutParams);
    }

    /**
     * Wraps view fades that play a loaded animation and then set visibility; the static methods
     * let the outer class call the private instance methods.
     */
    static final class TransitionHelper {

        /**
         * Delegates to fadeOut on the given helper.
         */
        public static final void hideView(TransitionHelper transitionHelper, Context context, View view) {
            transitionHelper.fadeOut(context, view);
        }

        public static final void showView(TransitionHelper transitionHelper, Context context, View view) {
            transitionHelper.fadeIn(context, view);
        }

        private TransitionHelper() {
        }

        public TransitionHelper(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Only a visible view (visibility 0) is faded; views that are already hidden are left
         * alone.
         */
        private final void fadeOut(Context context, View view) {
            if (view.getVisibility() == 0) {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ncc_fade_out));
                // Visibility becomes GONE (8) straight away, so the view stops taking layout space
                // while the fade plays.
                view.setVisibility(8);
            }
        }

        /**
         * Acts only when the view is not already visible, so repeated calls do not restart the
         * animation.
         */
        private final void fadeIn(Context context, View view) {
            if (view.getVisibility() != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ncc_fade_in));
                // Visibility becomes VISIBLE (0) together with the start of the fade-in.
                view.setVisibility(0);
            }
        }
    }
}
