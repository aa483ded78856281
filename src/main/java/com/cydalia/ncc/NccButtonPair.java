/*
 * Builds a horizontal pair of buttons whose layout variant is picked by an integer type code,
 * which is read from XML attributes when the view comes from a layout. Each constructor sets
 * defaults: primary+primary, with both buttons enabled. The constructors that take attributes
 * overwrite those defaults from styled attributes. initLayout then inflates the matching layout,
 * finds the two buttons, sizes them, and applies the enabled flags and any text. The text setters
 * may wrap text in an underline span for flat variants and store the result, so the getters return
 * what is shown, while the enabled and click-listener setters act directly on the button views
 * found in initLayout.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.cydalia.ncc.internal.NccLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ScreenUtils;

/**
 * NccButtonPair is a custom view that displays a pair of buttons in either
 * primary, secondary, or flat styles.
 */
public final class NccButtonPair extends NccLinearLayout {
    /**
     * Chooses the layout that initLayout inflates and whether the text setters underline; any
     * value other than the five listed codes falls back to the primary+primary layout.
     */
    private int buttonPairType;

    private Button leftButton;
    private Button rightButton;
    /**
     * Initial enabled states, applied once in initLayout; setLeftButtonEnabled and
     * setRightButtonEnabled change the buttons without updating these fields.
     */
    private boolean leftEnabled;
    private boolean rightEnabled;

    /**
     * These flags are only honoured for flat variants: the left flag for both the flat+flat and
     * flat+primary codes, the right flag only for flat+flat.
     */
    private boolean underlineLeft;
    private boolean underlineRight;
    private CharSequence leftButtonText;
    private CharSequence rightButtonText;

    public static final Companion Companion = new Companion(null);

    public static final int MAX_TYPE = 8;

    public NccButtonPair(Context context) {
        super(context);
        // Same value as the attribute default in readAttributes, so a view created from code gets
        // the primary+primary layout.
        buttonPairType = 1827911370;
        leftEnabled = true;
        rightEnabled = true;
        initLayout();
    }

    public NccButtonPair(Context context, AttributeSet attrs) {
        super(context, attrs);
        buttonPairType = 1827911370;
        leftEnabled = true;
        rightEnabled = true;
        // Must run before initLayout, which reads the type, texts and flags set here.
        readAttributes(attrs);
        initLayout();
    }

    public NccButtonPair(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        buttonPairType = 1827911370;
        leftEnabled = true;
        rightEnabled = true;
        readAttributes(attrs);
        initLayout();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.NccButtonPair,
            0,
            0);

        // An unrecognized value is accepted here and handled by the default branch in initLayout.
        buttonPairType = typedArray.getInt(
            R.styleable.NccButtonPair_buttonPairType,
            1827911370);

        // getString returns null for an unset attribute, and initLayout then leaves the text
        // defined by the inflated layout.
        leftButtonText = typedArray.getString(R.styleable.NccButtonPair_leftButtonText);
        rightButtonText = typedArray.getString(R.styleable.NccButtonPair_rightButtonText);
        
        leftEnabled = typedArray.getBoolean(R.styleable.NccButtonPair_leftButtonEnabled, true);
        rightEnabled = typedArray.getBoolean(R.styleable.NccButtonPair_rightButtonEnabled, true);

        underlineLeft = typedArray.getBoolean(R.styleable.NccButtonPair_underlineFlatLeft, false);
        underlineRight = typedArray.getBoolean(R.styleable.NccButtonPair_underlineFlatRight, false);

        // Releases the typed array; every value needed has already been copied into fields above.
        typedArray.recycle();
    }

    private void initLayout() {
        switch (buttonPairType) {
            // The default label shares this branch, so unknown codes inflate the primary+primary
            // layout.
            case 1827911370: // primary + primary
            default:
                inflate(getContext(), R.layout.ncc_button_pair_primary_primary, this);
                break;
            case 1827911371: // secondary + primary
                inflate(getContext(), R.layout.ncc_button_pair_secondary_primary, this);
                break;
            case 1827911372: // secondary + secondary
                inflate(getContext(), R.layout.ncc_button_pair_secondary_secondary, this);
                break;
            case 1827911373: // flat + flat
                inflate(getContext(), R.layout.ncc_button_pair_flat_flat, this);
                break;
            case 1827911374: // flat + primary
                inflate(getContext(), R.layout.ncc_button_pair_flat_primary, this);
                break;
        }

        setGravity(Gravity.CENTER_HORIZONTAL);

        // Every layout variant must use the ids button_left and button_right, since the code below
        // is the same for all of them.
        this.leftButton = findViewById(R.id.button_left);
        this.rightButton = findViewById(R.id.button_right);

        ScreenUtils metrics = ScreenUtils.INSTANCE;

        // Each button gets half of the shorter screen side, minus the outer and middle margins.
        int width = Math.min(metrics.getScreenWidth(getContext()), metrics.getScreenHeight(getContext()));
        int spacingLarge = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_margin_large) * 2;
        int spacingSmall = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_margin_small);

        // Example: a shorter side of 1080 px, ncc_margin_large of 16 px (doubled to 32) and
        // ncc_margin_small of 8 px give (1080 - 32 - 8) / 2 = 520 px per button; integer division
        // drops any odd pixel.
        int buttonWidth = (width - spacingLarge - spacingSmall) / 2;
        this.leftButton.setWidth(buttonWidth);
        this.rightButton.setWidth(buttonWidth);

        this.leftButton.setEnabled(leftEnabled);
        this.rightButton.setEnabled(rightEnabled);

        // Going through the setter gives XML text the same underline treatment as text set from
        // code, and the setter writes the result back into the field.
        if (this.leftButtonText != null) {
            this.setLeftButtonText(this.leftButtonText);
        }

        if (this.rightButtonText != null) {
            this.setRightButtonText(this.rightButtonText);
        }
    }

    public final CharSequence getLeftButtonText() {
        return this.leftButtonText;
    }

    public final void setLeftButtonText(
            CharSequence leftButtonText) {
        // Underlines the whole text only when it is non-null, the type is flat+flat or
        // flat+primary, and underlineLeft is set; otherwise the text, including null, is stored
        // unchanged.
        if (leftButtonText != null && (buttonPairType == 1827911373
                || buttonPairType == 1827911374) && underlineLeft) {

            SpannableString spanString = new SpannableString(leftButtonText);
            spanString.setSpan(new UnderlineSpan(), 0, leftButtonText.length(), 0);
            // Storing the span-wrapped copy means getLeftButtonText returns the underlined text,
            // while getLeftButtonTextString gives the plain characters.
            this.leftButtonText = spanString;

        } else {
            this.leftButtonText = leftButtonText;
        }

        this.leftButton.setText(this.leftButtonText);
    }

    public final CharSequence getRightButtonText() {
        return this.rightButtonText;
    }

    public final void setRightButtonText(
            CharSequence rightButtonText) {
        // Unlike the left side, only the flat+flat code allows underlining here, so with
        // flat+primary the right button stays plain.
        if (rightButtonText != null && buttonPairType == 1827911373 && underlineRight) {

            SpannableString spanString = new SpannableString(rightButtonText);
            spanString.setSpan(new UnderlineSpan(), 0, rightButtonText.length(), 0);
            this.rightButtonText = spanString;

        } else {
            this.rightButtonText = rightButtonText;
        }

        this.rightButton.setText(this.rightButtonText);
    }

    /**
     * toString on spanned text drops the spans, so this returns the plain characters or null.
     */
    public final String getLeftButtonTextString() {
        return this.leftButtonText == null ? null : this.leftButtonText.toString();
    }

    public final String getRightButtonTextString() {
        return this.rightButtonText == null ? null : this.rightButtonText.toString();
    }

    public final void setLeftButtonEnabled(boolean enabled) {
        this.leftButton.setEnabled(enabled);
    }

    public final void setRightButtonEnabled(boolean enabled) {
        this.rightButton.setEnabled(enabled);
    }

    public final void setLeftButtonOnClickListener(View.OnClickListener l) {
        this.leftButton.setOnClickListener(l);
    }

    public final void setRightButtonOnClickListener(View.OnClickListener l) {
        this.rightButton.setOnClickListener(l);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
