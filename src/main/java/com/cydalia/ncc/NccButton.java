/*
 * Composite button widget: a linear layout that inflates one of four button layouts by a type
 * code, then hands text, enabled state, icons, clicks and accessibility calls to the inner Button
 * it finds by id. The constructors read attributes into fields before inflation, and inflation
 * sets up the inner button that the other methods use. For external-link buttons, the text gets a
 * trailing space carrying an outer-link icon span, and a custom touch listener drives the pressed
 * state by hand. After each state change, the icon is re-tinted from the inner button's current
 * text color.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import o.ScreenUtils;
import util.OuterLinkIconSpan;

public final class NccButton extends NccLinearLayout {
    public static final Companion Companion = new Companion();

    /**
     * Stays null until inflateLayout finds it; most public methods delegate to it.
     */
    private Button innerButton;
    private CharSequence buttonText;
    private CharSequence text;
    private int iconResId;
    private boolean enabledState = true;
    private boolean iconToLeft;
    private boolean fullWidth;
    private boolean underlined;
    private boolean externalLink;
    private boolean noMargins;
    // Button type codes: 1241892330 primary, 1241892331 secondary, 1241892332 flat, 1241892333 flat compact
    private int buttonType = 1241892330;
    /**
     * -1 means no minimum width was given; inflateLayout applies any other value to the inner
     * button.
     */
    private int minWidth = -1;
    private Drawable outerLinkIcon;
    /**
     * Cleared when a move leaves touchBounds during a press, so the next ACTION_UP skips the
     * click; reset to true on that up or on a cancel.
     */
    private boolean touchInside = true;
    /**
     * Frame of the touched view in its parent's coordinates, captured again on each ACTION_DOWN.
     */
    private Rect touchBounds;

    public NccButton(Context context) {
        super(context);
        text = this.buttonText;
        inflateLayout();
    }

    public NccButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = this.buttonText;
        // Attributes must be read before inflateLayout, because the layout choice and every option
        // applied after inflation come from these fields.
        readAttributes(attrs);
        inflateLayout();
    }

    public NccButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        text = this.buttonText;
        readAttributes(attrs);
        inflateLayout();
    }

    private void readAttributes(AttributeSet attrs) {
        // Default style attribute and resource are both 0, so only the XML attributes and theme
        // values are resolved.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccButton, 0, 0);

        buttonType = typedArray.getInt(R.styleable.NccButton_buttonType,
                1241892330);
        buttonText = typedArray.getString(R.styleable.NccButton_buttonText);
        enabledState = typedArray.getBoolean(R.styleable.NccButton_android_enabled, true);
        fullWidth = typedArray.getBoolean(R.styleable.NccButton_fullWidth, false);
        underlined = typedArray.getBoolean(R.styleable.NccButton_underlineFlat, false);
        externalLink = typedArray.getBoolean(R.styleable.NccButton_externalLink, false);
        iconToLeft = typedArray.getBoolean(R.styleable.NccButton_iconToLeft, false);
        iconResId = typedArray.getResourceId(R.styleable.NccButton_icon, 0);
        noMargins = typedArray.getBoolean(R.styleable.NccButton_noMargins, false);
        // The -1 default keeps the "unset" value when the XML has no minWidth.
        minWidth = typedArray.getDimensionPixelSize(R.styleable.NccButton_android_minWidth, -1);

        typedArray.recycle();
    }

    private void inflateLayout() {
        // Unknown codes fall back to the primary layout, but buttonType keeps the unknown value,
        // so setText never underlines it.
        switch (buttonType) {
            case 1241892330:
                inflate(getContext(), R.layout.ncc_button_primary, this);
                break;
            case 1241892331:
                inflate(getContext(), R.layout.ncc_button_secondary, this);
                break;
            case 1241892332:
                inflate(getContext(), R.layout.ncc_button_flat, this);
                break;
            case 1241892333:
                inflate(getContext(), R.layout.ncc_button_flat_compact, this);
                break;
            default:
                inflate(getContext(), R.layout.ncc_button_primary, this);
                break;
        }
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Each inflated layout must contain a Button with id ncc_button; every later step here
        // uses it.
        innerButton = findViewById(R.id.ncc_button);

        // Goes through the overridden setEnabled, so the inner button gets the attribute's value
        // too.
        setEnabled(enabledState);

        // setText below also reads externalLink to append the link icon to the text.
        if(externalLink) {
            applyExternalLinkStyle();
        }

        if (this.buttonText != null) {
            setText(this.buttonText);
        }

        if(iconResId != 0) {
            setIcon(iconResId);
        }

        // Uses the shorter screen side minus a large margin on each side, so the width fits either
        // orientation; e.g. a 1080x2340 screen with a 48 px margin gives 1080 - 96 = 984 px.
        int screenWidth = Math.min(ScreenUtils.INSTANCE.getScreenWidth(getContext()), ScreenUtils.INSTANCE.getScreenHeight(getContext()))
                - (getContext().getResources().getDimensionPixelSize(R.dimen.ncc_margin_large) * 2);

        // Flat compact buttons ignore fullWidth; the other types are stretched to that width.
        if(fullWidth && buttonType != 1241892333) {
            innerButton.setWidth(screenWidth);
        }

        innerButton.setMaxWidth(screenWidth);

        // TextView and View each keep their own minimum, so both are set to make the measured
        // width at least minWidth.
        if (minWidth != -1) {
            innerButton.setMinWidth(minWidth);
            innerButton.setMinimumWidth(minWidth);
        }

        // The wrapper is hidden from accessibility services so they focus the inner button, which
        // gets the forwarded events and descriptions.
        setImportantForAccessibility(LinearLayout.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Requires the inflated button's layout params to be MarginLayoutParams, or the cast
        // throws ClassCastException.
        if(noMargins) {
            ((ViewGroup.MarginLayoutParams) innerButton.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    private void applyExternalLinkStyle() {
        int padding = ScreenUtils.INSTANCE.dpToPx(getContext(), 4.0F);

        innerButton.setPadding(
                innerButton.getPaddingRight() + padding,
                innerButton.getPaddingTop() - padding,
                innerButton.getPaddingRight(),
                innerButton.getPaddingBottom() + padding
        );
        // Replaces the Button's default touch handling; handleTouch consumes every event and calls
        // performClick itself.
        innerButton.setOnTouchListener(NccButton.this::handleTouch);

        ViewCompat.setAccessibilityDelegate(innerButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                // Sets the role to the localized link string before the default initialization
                // runs.
                info.setRoleDescription(getResources().getString(R.string.ncc_link));
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    /**
     * Returns true for every event, so the Button's own press handling never runs. A press starts
     * on down and ends once a move leaves the frame captured at down, and up clicks only if the
     * touch never left. getX/getY are relative to the view, so adding left/top puts them in
     * touchBounds' coordinates; e.g. left 20 and x 150 test point 170.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            innerButton.setPressed(true);
            tintOuterLinkIcon(innerButton.getCurrentTextColor());
        }
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            if (touchInside) {
                innerButton.setPressed(false);
                tintOuterLinkIcon(innerButton.getCurrentTextColor());
                view.performClick();
            } else {
                // A press that moved out ends without a click; the flag is reset for the next
                // gesture.
                touchInside = true;
            }
        }

        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL) {
            innerButton.setPressed(false);
            tintOuterLinkIcon(innerButton.getCurrentTextColor());
            touchInside = true;
        }

        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            if (touchBounds != null && touchInside) {
                if (!touchBounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                    innerButton.setPressed(false);
                    tintOuterLinkIcon(innerButton.getCurrentTextColor());
                    touchInside = false;
                }
            }
        }
        return true;
    }

    /**
     * Only external-link buttons carry the icon, and it exists only after setText has created it.
     */
    private void tintOuterLinkIcon(int currentTextColor) {
        if (externalLink && outerLinkIcon != null) {
            outerLinkIcon.setTint(currentTextColor);
        }
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        this.buttonText = text;

        // Null text becomes an empty builder, so the link icon can still be appended.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);

        // Underline applies only to flat and flat compact types with underlineFlat set, and covers
        // the original text but not the appended space.
        if (text != null && underlined && (buttonType == 1241892332 || buttonType == 1241892333)) {
            ssb.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        }

        if (externalLink) {
            // The icon span covers just this last character.
            ssb.append(" ");
            outerLinkIcon = ContextCompat.getDrawable(getContext(), R.drawable.ncc_outer_link);
            if (outerLinkIcon != null) {
                int size = ScreenUtils.INSTANCE.dpToPx(getContext(), 24.0F);
                int padding = ScreenUtils.INSTANCE.dpToPx(getContext(), 4.0F);
                // Bounds run from 4 dp to 24 dp on each axis, so the icon draws 20 dp square,
                // inset 4 dp from the top-left.
                outerLinkIcon.setBounds(padding, padding, size, size);
                ssb.setSpan(new OuterLinkIconSpan(outerLinkIcon), ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Tinting right away makes the new icon match the current text color, including a
                // disabled color.
                tintOuterLinkIcon(innerButton.getCurrentTextColor());
            }
        }

        innerButton.setText(ssb);
    }

    /**
     * Returns null rather than an empty string when no text is set.
     */
    public String getTextString() {
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Applies to both the wrapper and the inner button; the link icon is re-tinted because the
        // text color can change with enabled state.
        super.setEnabled(enabled);
        this.enabledState = enabled;

        innerButton.setEnabled(enabled);
        tintOuterLinkIcon(innerButton.getCurrentTextColor());
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        // The listener goes on the inner button, which receives the touches; the wrapper never
        // gets its own listener.
        innerButton.setOnClickListener(clickListener);
    }

    public void setWidth(int width) {
        innerButton.setWidth(width);
    }

    /**
     * Resource 0 clears any icon and centers the text; otherwise the id is stored and the drawable
     * placed by iconToLeft. An id that resolves to null leaves the current icon unchanged.
     */
    public void setIcon(int resId) {
        if (resId != 0) {
            iconResId = resId;
            Drawable iconDrawable = ContextCompat.getDrawable(getContext(), resId);
            if (iconDrawable != null) {
                if (iconToLeft) {
                    setIconToLeft(iconDrawable);
                } else {
                    setIconToRight(iconDrawable);
                }
            }
        } else {
            innerButton.setGravity(Gravity.CENTER);
            innerButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Null clears the icon and recenters the text, as resource 0 does above.
     */
    public void setIcon(Drawable iconDrawable) {
        if (iconDrawable != null) {
            if (iconToLeft) {
                setIconToLeft(iconDrawable);
            } else {
                setIconToRight(iconDrawable);
            }
        } else {
            innerButton.setGravity(Gravity.CENTER);
            innerButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * The icon sits at the end, with text gravity set to start; setIconToLeft mirrors this.
     */
    private void setIconToRight(Drawable iconDrawable) {
        innerButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        innerButton.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
    }

    private void setIconToLeft(Drawable iconDrawable) {
        innerButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        innerButton.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    @Override
    public void sendAccessibilityEvent(int type) {
        innerButton.sendAccessibilityEvent(type);
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // innerButton is still null if this runs before inflation, as when the View constructor
        // applies an XML contentDescription; the wrapper then keeps the description.
        if (innerButton != null) {
            innerButton.setContentDescription(contentDescription);
        } else {
            super.setContentDescription(contentDescription);
        }
    }

    /**
     * Has no members; its private constructor limits it to the one instance held in the static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {}
    }
}
