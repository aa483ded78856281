/*
 * A list row that inflates one of several child layouts, chosen by a layoutType value read from
 * XML attributes: plain text, two columns, switch, checkbox, select, number, icon, badge or error.
 * The constructors first copy the attribute values into fields. inflateLayout then finds the child
 * views and pushes those stored values through the same public setters callers use later, so each
 * field keeps the latest value even when its view is absent. Most setters end by rebuilding the
 * row's content description, whose part order depends on layoutType. After each measure, a
 * one-shot global-layout listener may narrow the left column, and the checkbox layouts widen the
 * control's touch area once the container has bounds.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import java.lang.ref.WeakReference;

import common.AccessibilityHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text item component.
 * <br/><br/>
 * <p>
 * 1. set texts and items values either via attributes or setters
 *
 * <pre>{@code <com.cydalia.ncc.NccDoubleTextItem
 *          android:layout_width="match_parent"
 *          android:layout_height="wrap_content"
 *          app:primaryText="@string/primaryText"
 *          app:secondaryText="@string/secondaryText"
 *          app:itemChecked="true"}</pre>
 * <p>
 * or
 *
 * <pre>{@code <com.cydalia.ncc.NccDoubleTextItem
 *          android:layout_width="match_parent"
 *          android:layout_height="wrap_content"
 *          />}</pre>
 * and set texts programmatically
 *
 * <pre>{@code nccDoubleTextItem.setPrimaryText("primaryText");
 * nccDoubleTextItem.setSecondaryText("caption");
 * nccDoubleTextItem.setItemChecked(true);}</pre>
 * <p>
 * 2.(optional) set check changed listener
 *
 * <pre>{@code  nccDoubleTextItem.setSwitchOnCheckedListener((buttonView, isChecked) -> {
 *            //do something
 *        });}</pre>
 */

public final class NccDoubleTextItem extends NccLinearLayout {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Root of the inflated child layout. It receives the padding, the background and the touch
     * delegate, and in the two-column layouts it is cast to LinearLayout to take the column
     * weights. Methods that read it throw UninitializedPropertyAccessException when no layout set
     * it.
     */
    private View cellContainer;
    /**
     * When true, the second primary text goes to the top second view whatever primaryOnTop says,
     * that view keeps the large style, and the negative badge uses the red drawable.
     */
    private boolean hasBadgeAndIcon;
    /**
     * View for the second number; its text is stored in secondNumberText.
     */
    private TextView secondNumberView;
    /**
     * Stored text of the number view, which is held in numberText. The value is kept even in
     * layouts that have no number view.
     */
    private CharSequence numberTextValue;
    /**
     * Stored info text. Unlike the other texts, it is only updated while an info view exists (see
     * setInfoText).
     */
    private CharSequence infoTextValue;
    private CharSequence secondPrimaryText;
    private CharSequence secondSecondaryText;
    private TextView secondTopText;
    private TextView numberText;
    private TextView secondBottomText;
    private int secondBottomItemColor;
    private TextView topText;
    private LinearLayout leftColumn;
    private LinearLayout rightColumn;
    /**
     * When true, a null or empty text hides its target view with GONE instead of showing an empty
     * line.
     */
    private boolean adjustEmptyText;
    /**
     * Decides which child layout inflateLayout uses and which part order updateContentDescription
     * builds. Unknown values, including 0 from the single-argument constructor, fall back to the
     * plain text layout.
     */
    private int layoutType;
    private CharSequence primaryText;
    private CharSequence secondaryText;
    /**
     * Decides whether primary texts go to the top views and secondary texts to the bottom views,
     * or the reverse, and which text styles those views get.
     */
    private boolean primaryOnTop;
    private CharSequence secondNumberText;
    /**
     * 0 means no icon, and updateIcon then leaves the image view untouched.
     */
    private int iconResId;
    private boolean leftIcon;
    private ImageView iconImage;
    private CompoundButton.OnCheckedChangeListener switchOnCheckedListener;
    /**
     * 0 means the number view keeps its own color.
     */
    private int numberItemColor;
    /**
     * A nonzero resource id overrides the theme background chosen by getItemPressableId.
     */
    private int customBackgroundId;


    /**
     * Observer the pending layout listener was added to, held through a WeakReference so that it
     * does not keep that observer reachable. The listener is later removed from this same
     * observer.
     */
    private WeakReference<ViewTreeObserver> layoutObserverRef;
    private TextView infoText;
    private CompoundButton itemControl;
    private TextView bottomText;
    /**
     * Non-null while a one-shot layout listener is registered; addLayoutListener checks it so that
     * it never adds a second one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Wanted enabled state of the control. setEnabled(true) on the row re-enables the control only
     * while this is true.
     */
    private boolean itemEnabled = true;
    private boolean itemChecked;
    private boolean airySpacing;
    private boolean itemPressable = true;
    private boolean wrapText = true;
    private boolean equalColumns = true;
    /**
     * Left column share out of a weight sum of 10, kept within 2..8 by
     * setWrappedLeftColumnWeightInAllowedRange. The right column gets 10 minus this value.
     */
    private float leftColumnWeight = 5.0f;
    /**
     * Cached theme alpha for a disabled icon; 0 means it has not been resolved yet.
     */
    private float disabledAlpha;
    /**
     * Constructor context, used for inflation and theme lookups. It is assigned before
     * inflateLayout because every inflater reads it.
     */
    private Context context;
    private boolean tintIcon = true;

    /**
     * Builds the row from defaults only; no attributes are read.
     */
    public NccDoubleTextItem(Context context) {
        super(context);
        // Throws when context is null, before any field is set.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        // Without an AttributeSet, primaryOnTop takes the same default as the XML attribute and
        // every other field keeps its initializer, so layoutType is 0 and the default text layout
        // is used.
        primaryOnTop = true;
        inflateLayout();
    }

    public NccDoubleTextItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        // Attributes must be read before inflateLayout, because every inflater pushes the stored
        // field values into the views it has just found.
        readAttributes(attributeSet);
        inflateLayout();
    }

    public NccDoubleTextItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        // Same order as the two-argument constructor. defStyleAttr only reaches the superclass,
        // since readAttributes passes 0 for its own default style.
        readAttributes(attributeSet);
        inflateLayout();
    }

    /**
     * Lazily resolves ncc_disabledAlpha from the theme and falls back to 0.5 when the attribute is
     * missing. Because 0 marks the cache as empty, a theme value of 0 is resolved again on every
     * call.
     */
    private float getDisabledAlpha() {
        if (disabledAlpha == 0.0f) {
            TypedValue typedValue = new TypedValue();
            disabledAlpha = context.getTheme().resolveAttribute(R.attr.ncc_disabledAlpha, typedValue, true)
                    ? typedValue.getFloat() : .5f;
        }
        return disabledAlpha;
    }

    /**
     * Inflates the child layout for layoutType, then applies the row-wide settings. The settings
     * must come after inflation: setAirySpacing and applyItemPressable dereference cellContainer,
     * and applyTextAppearance needs the top text view.
     */
    private void inflateLayout() {
        switch (layoutType) {
            case 1735212860:
                inflateText();
                break;
            case 1735212861:
                inflateDouble();
                break;
            case 1735212862:
                inflateSwitch();
                break;
            case 1735212863:
                inflateCheckbox();
                break;
            case 1735212864:
                inflateDoubleCheckbox();
                break;
            case 1735212865:
                inflateNumber();
                break;
            case 1735212866:
                inflateIcon();
                break;
            case 1735212867:
                inflateSelect();
                break;
            case 1735212868:
                inflateError();
                break;
            case 1735212869:
                inflateNumberSelect();
                break;
            case 1735212870:
                inflateIconNumber();
                break;
            case 1735212871:
                inflateBadge();
                break;
            case 1735212872:
                inflateBadgeIcon();
                break;
            // Any value not listed, including 0 when no attributes were given, uses the plain text
            // layout.
            default:
                inflateText();
        }

        // Styles are applied after the texts are placed, so each view's appearance matches where
        // primaryOnTop put its text.
        applyTextAppearance();
        setAirySpacing(airySpacing);
        applyItemPressable();
        setWrapText(wrapText);
        setEqualColumns(equalColumns);
        // Runs last, so the badge layouts start with a badge style that matches the stored checked
        // flag.
        updateBadgeState();
    }

    /**
     * Copies each NccDoubleTextItem attribute into its field without touching any view, since none
     * exist yet. The TypedArray is recycled in the finally block even when a getter throws.
     */
    private void readAttributes(AttributeSet attributeSet) {
        TypedArray TypedArray = getContext().getTheme()
                .obtainStyledAttributes(attributeSet, R.styleable.NccDoubleTextItem, 0, 0);
        Intrinsics.checkNotNullExpressionValue(TypedArray, "");
        try {
            // A missing attribute yields the value that inflateLayout maps to the plain text
            // layout.
            layoutType = TypedArray.getInt(R.styleable.NccDoubleTextItem_doubleLayoutType, 1735212860);
            primaryText = TypedArray.getString(R.styleable.NccDoubleTextItem_primaryText);
            secondaryText = TypedArray.getString(R.styleable.NccDoubleTextItem_secondaryText);
            infoTextValue = TypedArray.getString(R.styleable.NccDoubleTextItem_infoText);
            secondPrimaryText = TypedArray.getString(R.styleable.NccDoubleTextItem_secondPrimaryText);
            secondSecondaryText = TypedArray.getString(R.styleable.NccDoubleTextItem_secondSecondaryText);
            numberTextValue = TypedArray.getString(R.styleable.NccDoubleTextItem_numberText);
            secondNumberText = TypedArray.getString(R.styleable.NccDoubleTextItem_secondNumberText);

            primaryOnTop = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_primaryOnTop, true);
            itemEnabled = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_itemEnabled, true);
            itemChecked = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_itemChecked, false);

            airySpacing = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_airySpacing, false);
            iconResId = TypedArray.getResourceId(R.styleable.NccDoubleTextItem_icon, 0);
            leftIcon = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_leftIcon, false);
            itemPressable = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_itemPressable, true);
            customBackgroundId = TypedArray.getResourceId(R.styleable.NccDoubleTextItem_itemCustomBackground, 0);
            wrapText = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_wrapText, true);
            equalColumns = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_equalColumns, true);
            adjustEmptyText = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_adjustEmptyText, false);
            // Out-of-range weights are clamped here: 9.5 becomes 8 and 1 becomes 2.
            setWrappedLeftColumnWeightInAllowedRange(TypedArray
                    .getFloat(R.styleable.NccDoubleTextItem_wrappedLeftColumnWeight, 5.0f));
            tintIcon = TypedArray.getBoolean(R.styleable.NccDoubleTextItem_tintIcon, true);
            // A missing color reads as 0, which setNumberItemColor treats as keeping the layout's
            // color.
            numberItemColor = TypedArray.getColor(R.styleable.NccDoubleTextItem_numberItemColor, 0);
            secondBottomItemColor = TypedArray.getColor(R.styleable.NccDoubleTextItem_secondBottomItemColor, 0);
        } finally {
            TypedArray.recycle();
        }
    }

    /**
     * Plain layout with top, bottom and info texts only. The column, control, number and icon
     * fields stay null, so the setters for those parts only store their values.
     */
    private void inflateText() {
        inflate(context, R.layout.ncc_double_text, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);

        // Pushing the stored texts through the public setters applies primaryOnTop placement,
        // adjustEmptyText hiding and accessibility state in one place.
        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        setInfoText(infoTextValue);
    }

    /**
     * Two-column layout. A second text pair goes to the right column, and finding both column
     * containers turns on the weight logic in setEqualColumns, setWrappedLeftColumnWeight and
     * adjustColumnsForLayout.
     */
    private void inflateDouble() {
        inflate(context, R.layout.ncc_double_text_double, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        leftColumn = findViewById(R.id.left_column_container);
        rightColumn = findViewById(R.id.right_column_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        secondTopText = findViewById(R.id.second_primary_text);
        secondBottomText = findViewById(R.id.second_secondary_text);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);
        setSecondPrimaryText(secondPrimaryText);
        setSecondSecondaryText(secondSecondaryText);
    }

    /**
     * Switch layout. The control is set up from the stored enabled and checked flags before its
     * accessibility delegate is installed.
     */
    private void inflateSwitch() {
        inflate(context, R.layout.ncc_double_text_switch, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        itemControl = findViewById(R.id.switch_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);
        if (itemControl != null) {
            itemControl.setEnabled(itemEnabled);
        }
        if (itemControl != null) {
            // Clickable follows enabled, so a disabled switch also ignores taps.
            itemControl.setClickable(itemEnabled);
        }
        if (itemControl != null) {
            itemControl.setChecked(itemChecked);
        }
        // The switch's node then describes the row's primary and secondary texts instead of its
        // own label.
        setDescriptionDelegate(itemControl);
    }

    /**
     * Checkbox layout with a single text column. The checkbox gets a widened touch area and the
     * row's description.
     */
    private void inflateCheckbox() {
        inflate(context, R.layout.ncc_double_text_checkbox, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        leftColumn = findViewById(R.id.left_column_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        itemControl = findViewById(R.id.checkbox_item);

        // Posted so that the container and the checkbox have real bounds when the touch area is
        // computed.
        postTouchDelegate(cellContainer, itemControl);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);

        if (itemControl != null) {
            itemControl.setChecked(itemChecked);
        }
        setDescriptionDelegate(itemControl);
    }

    /**
     * Select layout. Only the checked state is copied into the control; no accessibility delegate
     * or touch delegate is installed.
     */
    private void inflateSelect() {
        inflate(context, R.layout.ncc_double_text_select, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        itemControl = findViewById(R.id.select_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);
        if (itemControl != null) {
            itemControl.setChecked(itemChecked);
        }
    }

    /**
     * Two-column variant of the checkbox layout. It combines the views of inflateDouble with the
     * control setup of inflateCheckbox.
     */
    private void inflateDoubleCheckbox() {
        inflate(context, R.layout.ncc_double_text_double_checkbox, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        leftColumn = findViewById(R.id.left_column_container);
        rightColumn = findViewById(R.id.right_column_container);

        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        secondTopText = findViewById(R.id.second_primary_text);
        secondBottomText = findViewById(R.id.second_secondary_text);
        itemControl = findViewById(R.id.checkbox_item);

        postTouchDelegate(cellContainer, itemControl);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);
        setSecondPrimaryText(secondPrimaryText);
        setSecondSecondaryText(secondSecondaryText);
        if (itemControl != null) {
            itemControl.setChecked(itemChecked);
        }
        setDescriptionDelegate(itemControl);
    }

    /**
     * Replaces the control's accessibility delegate, so that its node carries the row description
     * from describeItem. A null view, as in layouts without a control, is ignored.
     */
    private void setDescriptionDelegate(final View view) {
        if (view != null) {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host,
                                                              AccessibilityNodeInfo info) {
                    Intrinsics.checkNotNullParameter(host, "");
                    Intrinsics.checkNotNullParameter(info, "");
                    // The default node info is filled first; only the content description is then
                    // overwritten.
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setContentDescription(describeItem(NccDoubleTextItem.this));
                }
            });
        }
    }


    /**
     * Static entry point that returns the same text the control's delegate puts on its node for
     * the given item.
     */
    public static final String describeItem(final NccDoubleTextItem item) {
        return item.getTargetDescription();
    }

    /**
     * Formats ncc_double_text_item_component with the stored primary and secondary texts, each
     * converted with String.valueOf.
     */
    private String getTargetDescription() {
        String string = getContext().getString(R.string.ncc_double_text_item_component, String
                .valueOf(getPrimaryText()), String.valueOf(getSecondaryText()));
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    /**
     * Number layout with up to two numeric values beside the texts. Each number view is hidden
     * while its text is empty, and the stored number color is applied last.
     */
    private void inflateNumber() {
        inflate(context, R.layout.ncc_double_text_number, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        numberText = findViewById(R.id.number_item);
        secondNumberView = findViewById(R.id.second_number_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);
        setNumberText(numberTextValue);
        setSecondNumberText(secondNumberText);
        setNumberItemColor(numberItemColor);
    }

    /**
     * Number layout with a select control. Unlike inflateNumber, it does not apply
     * numberItemColor.
     */
    private void inflateNumberSelect() {
        inflate(context, R.layout.ncc_double_text_number_select, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        numberText = findViewById(R.id.number_item);
        secondNumberView = findViewById(R.id.second_number_item);
        itemControl = findViewById(R.id.select_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);
        setNumberText(numberTextValue);
        setSecondNumberText(secondNumberText);
        if (itemControl != null) {
            itemControl.setChecked(itemChecked);
        }
    }

    /**
     * Icon layout, where leftIcon picks the left or right variant. The icon_item control found
     * here is hidden and the image view carries the icon, but enabled and checked changes still
     * reach the hidden control.
     */
    private void inflateIcon() {
        inflate(context, leftIcon ?
                R.layout.ncc_double_text_left_icon :
                R.layout.ncc_double_text_right_icon, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        infoText = findViewById(R.id.info_text);
        itemControl = findViewById(R.id.icon_item);
        iconImage = findViewById(R.id.icon_image_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        this.setInfoText(infoTextValue);

        if (itemControl != null) {
            itemControl.setVisibility(GONE);
        }

        updateIcon();
    }

    /**
     * Icon plus number layout without an info view. Later setInfoText calls do not even store
     * their value in this layout.
     */
    private void inflateIconNumber() {
        inflate(context, R.layout.ncc_double_text_icon_number, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        numberText = findViewById(R.id.number_item);
        itemControl = findViewById(R.id.icon_item);
        iconImage = findViewById(R.id.icon_image_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        setNumberText(numberTextValue);

        if (itemControl != null) {
            itemControl.setVisibility(GONE);
        }

        updateIcon();
    }

    /**
     * Badge layout. The second top view is the badge, and updateBadgeState styles it from the
     * checked flag. No control is found, so that flag is the stored itemChecked.
     */
    private void inflateBadge() {
        inflate(context, R.layout.ncc_double_text_badge, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        // The texts read from the attributes are set here. Later texts arrive through the setters
        // or setBadge, and the badge style comes from updateBadgeState at the end of inflateLayout.
        secondTopText = findViewById(R.id.second_primary_text);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        setSecondPrimaryText(secondPrimaryText);
    }

    /**
     * Badge layout with an icon. The icon is applied after the texts through updateIcon.
     */
    private void inflateBadgeIcon() {
        inflate(context, R.layout.ncc_double_text_badge_icon, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        secondTopText = findViewById(R.id.second_primary_text);
        iconImage = findViewById(R.id.icon_image_item);

        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        setSecondPrimaryText(secondPrimaryText);
        updateIcon();
    }


    /**
     * Error layout. Only the top text and the icon are found, so the bottom, info and second views
     * stay null and their setters only store values.
     */
    private void inflateError() {
        inflate(context, R.layout.ncc_double_text_error, NccDoubleTextItem.this);
        cellContainer = findViewById(R.id.cell_container);
        topText = findViewById(R.id.top_text);
        iconImage = findViewById(R.id.icon_image_item);
        setPrimaryText(primaryText);
        updateIcon();
    }

    /**
     * Builds the row's announced description from its visible parts. The part order differs by
     * layout: checkbox layouts announce the control first, and switch, number and select layouts
     * append it last. Null views are handed to AccessibilityHelper as they are.
     */
    private void updateContentDescription() {
        String description = null;

        // The default case covers the text, double, icon, icon-number, badge, badge-icon and error
        // layouts. Views a layout lacks are passed as null.
        switch (layoutType) {
            default:
                description = AccessibilityHelper.INSTANCE.describeTextView(getTopTextItem())
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(bottomText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(infoText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(secondTopText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(secondBottomText);
                break;
            // The switch layout puts the control state last.
            case 1735212862:
                description = AccessibilityHelper.INSTANCE.describeTextView(getTopTextItem())
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(bottomText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(infoText)
                        + ", " + AccessibilityHelper.INSTANCE.describeButton(itemControl);
                break;
            // The two checkbox layouts lead with the control state.
            case 1735212863:
            case 1735212864:
                description = AccessibilityHelper.INSTANCE.describeButton(itemControl)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(getTopTextItem())
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(bottomText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(infoText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(secondTopText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(secondBottomText);
                break;
            // The number, number-select and select layouts add both number views, then the
            // control. The select layout has no number views, so those two parts get null.
            case 1735212865:
            case 1735212869:
            case 1735212867:
                description = AccessibilityHelper.INSTANCE.describeTextView(getTopTextItem())
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(bottomText)
                        + ", " + AccessibilityHelper.INSTANCE.describeTextView(infoText) + ","
                        + AccessibilityHelper.INSTANCE.describeTextView(numberText) + ", "
                        + AccessibilityHelper.INSTANCE.describeTextView(secondNumberView) + " "
                        + AccessibilityHelper.INSTANCE.describeButton(itemControl);
                break;
        }
        // The result is set on the row itself, replacing any earlier description.
        setContentDescription(description);
    }

    public final int getLayoutType() {
        return layoutType;
    }

    public final CharSequence getPrimaryText() {
        return primaryText;
    }

    /**
     * Sets the text to the primary text view depending on the {@link #getPrimaryOnTop()} value.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setPrimaryText(CharSequence primaryText) {
        this.primaryText = primaryText;
        // With primaryOnTop false the primary text lands in the bottom view. The two texts swap
        // views, not fields.
        if (primaryOnTop) {
            setTopText(primaryText);
        } else {
            setBottomText(primaryText);
        }
        setPrimaryTextAccessibilityText(primaryText);
        updateContentDescription();
    }

    public final CharSequence getSecondaryText() {
        return secondaryText;
    }

    /**
     * Sets the text to the secondary text view depending on the {@link #getPrimaryOnTop()} value.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setSecondaryText(CharSequence secondaryText) {
        this.secondaryText = secondaryText;
        if (primaryOnTop) {
            setBottomText(secondaryText);
        } else {
            setTopText(secondaryText);
        }
        setSecondaryTextAccessibilityText(secondaryText);
        updateContentDescription();
    }

    public final CharSequence getInfoText() {
        return infoTextValue;
    }

    /**
     * Sets the text to the info text view. If the [text] is empty the info text view is hidden.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setInfoText(CharSequence infoText) {
        // The value is stored only when an info view exists. In layouts without one, getInfoText
        // keeps returning the old infoTextValue.
        TextView textItem = this.infoText;
        if (textItem != null) {
            this.infoTextValue = infoText;
            if (infoText != null && infoText.length() != 0) {
                setTextIfChanged(textItem, infoText);
                textItem.setContentDescription(infoText);
                textItem.setVisibility(VISIBLE);
            } else {
                // Null or empty text always hides the view here, whatever adjustEmptyText says.
                textItem.setText(null);
                textItem.setVisibility(GONE);
            }
            updateContentDescription();
        }
    }

    public final boolean getPrimaryOnTop() {
        return primaryOnTop;
    }

    /**
     * Sets whether the primary text is shown on top of the secondary one.
     * <br/><br/>
     * Affects all the other set texts.
     */
    public final void setPrimaryOnTop(boolean value) {
        primaryOnTop = value;
        // Each stored text is pushed again so that it lands in its new view; without this the
        // views would keep the old placement. Styles and the badge are then updated to match.
        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        setSecondPrimaryText(secondPrimaryText);
        setSecondSecondaryText(secondSecondaryText);
        applyTextAppearance();
        updateBadgeState();
        updateContentDescription();
    }

    public final boolean getHasBadgeAndIcon() {
        return hasBadgeAndIcon;
    }

    /**
     * Sets whether the item has both a badge and an icon.
     * <br/><br/>
     * Reapplies the texts and their appearance, and the badge style in the Badge and BadgeIcon layouts.
     */
    public final void setHasBadgeAndIcon(boolean value) {
        hasBadgeAndIcon = value;
        // Texts are pushed again because setSecondPrimaryText routes by this flag.
        // updateBadgeState then picks the red or the plain negative badge.
        setPrimaryText(primaryText);
        setSecondaryText(secondaryText);
        setSecondPrimaryText(secondPrimaryText);
        setSecondSecondaryText(secondSecondaryText);
        applyTextAppearance();
        updateBadgeState();
        updateContentDescription();
    }

    public final CharSequence getSecondPrimaryText() {
        return secondPrimaryText;
    }

    /**
     * Sets the text to the secondary primary text view depending on the {@link #getPrimaryOnTop()} value.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setSecondPrimaryText(CharSequence secondPrimaryText) {
        this.secondPrimaryText = secondPrimaryText;
        // hasBadgeAndIcon forces the top second view even when primaryOnTop is false, and
        // applyTextAppearance gives that view the large style in this case.
        if (primaryOnTop || getHasBadgeAndIcon()) {
            setSecondTopText(secondPrimaryText);
        } else {
            setSecondBottomText(secondPrimaryText);
        }
        setSecondPrimaryTextAccessibilityText(secondPrimaryText);
        updateContentDescription();
    }

    public final CharSequence getSecondSecondaryText() {
        return secondSecondaryText;
    }

    /**
     * Sets the text to the secondary secondary text view depending on the {@link #getPrimaryOnTop()} value.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setSecondSecondaryText(CharSequence secondSecondaryText) {
        this.secondSecondaryText = secondSecondaryText;
        if (primaryOnTop) {
            setSecondBottomText(secondSecondaryText);
        } else {
            setSecondTopText(secondSecondaryText);
        }
        // The accessibility setter rejects null, so it is called only for non-empty text. Clearing
        // the text leaves any earlier state description in place.
        if (secondSecondaryText != null && secondSecondaryText.length() != 0) {
            setSecondSecondaryTextAccessibilityText(secondSecondaryText);
        }
        updateContentDescription();
    }

    public final boolean getItemEnabled() {
        // Reads the state back from the control, so changes made directly on it are seen. Without
        // a control, the stored flag is returned.
        if (itemControl != null) {
            itemEnabled = itemControl.isEnabled();
        }
        return itemEnabled;
    }

    /**
     * Sets the state of the item control.
     */
    public final void setItemEnabled(boolean value) {
        itemEnabled = value;
        if (itemControl != null) {
            itemControl.setEnabled(value);
        }
        if (itemControl != null) {
            // Clickable mirrors enabled, as in inflateSwitch.
            itemControl.setClickable(value);
        }
        updateContentDescription();
    }

    public final boolean getItemChecked() {
        if (itemControl != null) {
            // The control's state wins, so a tap on the checkbox is seen here and by
            // updateBadgeState.
            itemChecked = itemControl.isChecked();
        }
        return itemChecked;
    }

    /**
     * Sets the checked state of the item control.
     */
    public final void setItemChecked(boolean value) {
        itemChecked = value;
        if (itemControl != null) {
            itemControl.setChecked(value);
        }
        // Only the badge layouts react; for all others updateBadgeState returns at once.
        updateBadgeState();
        updateContentDescription();
    }

    public final boolean getItemPressable() {
        return itemPressable;
    }

    /**
     * Sets the state of the item pressable.
     */
    public final void setItemPressable(boolean value) {
        itemPressable = value;
        applyItemPressable();
        updateContentDescription();
    }

    public final CharSequence getNumberText() {
        return numberTextValue;
    }

    /**
     * Sets the text of the number text view. If the [text] is empty the number text view is hidden.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setNumberText(CharSequence numberText) {
        CharSequence charSequence;
        // The value is stored even when the layout has no number view, and the view is updated
        // only if it exists.
        this.numberTextValue = charSequence = numberText;
        TextView view = this.numberText;
        if (view != null) {
            view.setText(charSequence);
            // Accessibility state is set only for non-empty text; an empty number hides the view
            // instead.
            if (charSequence != null && charSequence.length() != 0) {
                view.setVisibility(View.VISIBLE);
                setNumberItemAccessibilityText(charSequence);
            } else {
                view.setVisibility(GONE);
            }
        }
        updateContentDescription();
    }

    public final CharSequence getSecondNumberText() {
        return secondNumberText;
    }

    /**
     * Sets the text of the second number text view. If the [text] is empty the second number text view is hidden.
     * <br/><br/>
     * Also sets the content description for the view
     */
    public final void setSecondNumberText(CharSequence secondNumberText) {
        CharSequence charSequence;
        // Same rules as setNumberText, applied to the second number view.
        this.secondNumberText = charSequence = secondNumberText;
        TextView view = this.secondNumberView;
        if (view != null) {
            view.setText(charSequence);
            if (charSequence != null && charSequence.length() != 0) {
                view.setVisibility(View.VISIBLE);
                setSecondNumberItemAccessibilityText(charSequence);
            } else {
                view.setVisibility(GONE);
            }
        }
        updateContentDescription();
    }

    public final int getIconItem() {
        return iconResId;
    }

    /**
     * Sets the icon item id
     */
    public final void setIconItem(int id) {
        // The image is updated only in layouts that found an icon view; elsewhere the id is only
        // stored.
        iconResId = id;
        updateIcon();
        updateContentDescription();
    }

    public final int getCustomItemPressableId() {
        return customBackgroundId;
    }

    /**
     * Sets the ItemPressable custom background id accessible with the getter
     */
    public final void setCustomItemPressableId(int newValue) {
        customBackgroundId = newValue;
        applyItemPressable();
        updateContentDescription();
    }

    /**
     * Picks the background resource. A custom id wins; otherwise the theme's
     * ncc_textItemBackgroundDrawable is used while the item is pressable, and
     * ncc_textItemBackgroundColor when it is not.
     */
    public final int getItemPressableId() {
        int id;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.ncc_textItemBackgroundDrawable, typedValue, true);
        id = typedValue.resourceId;
        if (customBackgroundId != 0) {
            return customBackgroundId;
        }
        if (!itemPressable) {
            TypedValue typedValue2 = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.ncc_textItemBackgroundColor, typedValue2, true);
            id = typedValue2.resourceId;
        }
        return id;
    }

    public final CompoundButton.OnCheckedChangeListener getSwitchOnCheckedListener() {
        return switchOnCheckedListener;
    }

    /**
     * Sets listener to be notified when the checked state of control changes
     *
     * @param onCheckedListener Listener that will be informed about check changes.
     */
    public final void setSwitchOnCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
        // Without a control, the listener is only stored.
        switchOnCheckedListener = onCheckedListener;
        if (itemControl != null) {
            itemControl.setOnCheckedChangeListener(onCheckedListener);
        }
        if (itemControl != null) {
            // Also installs a click listener that refreshes the row description after each tap. It
            // replaces any click listener set earlier on the control.
            itemControl.setOnClickListener(view -> notifyItemClicked(this, view));
        }
    }

    /**
     * Target of the control's click listener. It only rebuilds the row description, so the new
     * checked state is included.
     */
    private static final void notifyItemClicked(NccDoubleTextItem item, View it) {
        item.updateContentDescription();
    }

    /**
     * Ignored in layouts without an icon view; the listener is not stored.
     */
    public final void setIconOnClickListener(View.OnClickListener listener) {
        if (iconImage != null) {
            iconImage.setOnClickListener(listener);
        }
    }

    public final void setIconContentDescription(String description) {
        if (iconImage != null) {
            iconImage.setContentDescription(description);
        }
        updateContentDescription();
    }

    /**
     * Sets the background of the text view at the given position.
     */
    public final void setTextItemBackground(TextPosition position, Drawable drawable) {
        // TOP goes through getTopTextItem, which throws when no top view exists. The other
        // positions are ignored when their view is absent.
        Intrinsics.checkNotNullParameter(position, "");
        TextView view = null;
        switch (position) {
            case TOP:
                view = getTopTextItem();
                break;
            case BOTTOM:
                view = bottomText;
                break;
            case SECOND_TOP:
                view = secondTopText;
                break;
            case SECOND_BOTTOM:
                view = secondBottomText;
                break;
        }
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /**
     * Displays the text item with additional small padding on top and bottom
     */
    public final void setAirySpacing(boolean spacingFlag) {
        // Adds ncc_padding_small to the container's current top padding and writes the same value
        // to the bottom, keeping left and right. With spacingFlag false, the current top padding
        // is copied to the bottom. For example, a top padding of 8 px and a small padding of 4 px
        // give 12 px at the top and at the bottom.
        airySpacing = spacingFlag;
        View view = cellContainer;
        View view2 = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        int paddingTop = view.getPaddingTop();
        if (spacingFlag) {
            paddingTop += getResources().getDimensionPixelSize(R.dimen.ncc_padding_small);
        }
        View view3 = cellContainer;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view3 = null;
        }
        View view4 = cellContainer;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view4 = null;
        }
        int paddingLeft = view4.getPaddingLeft();
        View view5 = cellContainer;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            view2 = view5;
        }
        view3.setPadding(paddingLeft, paddingTop, view2.getPaddingRight(), paddingTop);
    }

    /**
     * Control whether the texts allow wrapping to additional lines.
     * <br/><br/>
     * When disabled, long text is forced to a single line and ellipsized.
     */
    public final void setWrapText(boolean wrap) {
        wrapText = wrap;
        // getTopTextItem throws when there is no top view; applyWrapMode skips the other views
        // when they are null.
        applyWrapMode(getTopTextItem(), wrap);
        applyWrapMode(bottomText, wrap);
        applyWrapMode(infoText, wrap);
        if (secondTopText != null) {
            applyWrapMode(secondTopText, wrap);
        }
        if (secondBottomText != null) {
            applyWrapMode(secondBottomText, wrap);
        }
        updateContentDescription();
    }

    private void updateBadgeState() {
        // only the badge and badge icon layouts have a badge
        if (layoutType != 1735212871 && layoutType != 1735212872) {
            return;
        }
        // Checked shows the positive badge and unchecked the negative one.
        if (getItemChecked()) {
            applyPositiveBadge();
        } else {
            applyNegativeBadge();
        }
    }

    /**
     * Both badge states use the same text color and differ only in the background drawable.
     */
    private void applyPositiveBadge() {
        if (secondTopText != null) {
            TextView view = secondTopText;
            int color = ContextCompat.getColor(getContext(), R.color.ncc_badge_text);
            view.setTextColor(color);
        }
        if (secondTopText != null) secondTopText.setBackgroundResource(R.drawable.ncc_badge_positive);
    }

    private void applyNegativeBadge() {
        // The red negative drawable is used only while hasBadgeAndIcon is set.
        int backgroundRes = getHasBadgeAndIcon() ? R.drawable.ncc_badge_negative_red : R.drawable.ncc_badge_negative;
        if (secondTopText != null) {

            TextView view = secondTopText;
            int color = ContextCompat.getColor(getContext(), R.color.ncc_badge_text);
            view.setTextColor(color);
        }
        if (secondTopText != null) secondTopText.setBackgroundResource(backgroundRes);

    }

    public final float getWrappedLeftColumnWeight() {
        return leftColumnWeight;
    }

    /**
     * Sets the left column weight.
     * The right column weight is computed as `10 - value`.
     * The default is 5 (5/5).
     */
    public final void setWrappedLeftColumnWeight(float percent) {
        // The value is clamped before it is applied, so 3 gives weights 3 and 7 and the left
        // column takes 30 percent. Only the two-column layouts have both columns; elsewhere the
        // value is only stored. The container must be a LinearLayout, or the cast throws.
        setWrappedLeftColumnWeightInAllowedRange(percent);
        if (leftColumn != null && rightColumn != null) {
            View view = cellContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                view = null;
            }
            Intrinsics.checkNotNull(view, "");
            applyColumnWeights((LinearLayout) view, leftColumn, rightColumn, leftColumnWeight,
                    (float) 10 - leftColumnWeight);
        }
    }

    /**
     * Clamps the left column weight to the range 2..8.
     */
    private void setWrappedLeftColumnWeightInAllowedRange(float value) {
        // Clamps into 2..8 out of 10: 1.5 becomes 2, 9 becomes 8 and 5 stays 5.
        leftColumnWeight = value;
        leftColumnWeight = Math.min(leftColumnWeight = Math.max(value, 2.0f /* 20% */), 8.0f /* 80% */);
    }

    /**
     * Sets whether the columns share the width equally.
     * <br/><br/>
     * When false, the right column wraps its content.
     */
    public final void setEqualColumns(boolean value) {
        equalColumns = value;
        // Needs both columns and the second top view, which only the two-column layouts provide.
        if (secondTopText != null && leftColumn != null && rightColumn != null) {

            // Equal mode reuses the stored left weight, so after setWrappedLeftColumnWeight(3) the
            // split is 3 to 7 rather than even.
            if (equalColumns) {
                View view = cellContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    view = null;
                }
                Intrinsics.checkNotNull(view, "");
                applyColumnWeights((LinearLayout) view, leftColumn, rightColumn, leftColumnWeight,
                        (float) 10 - leftColumnWeight);
                return;
            }
            View view2 = cellContainer;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                view2 = null;
            }
            Intrinsics.checkNotNull(view2, "");
            // Reset gives the left column weight 1 over the free space and removes the weight sum
            // of 10.
            resetColumnWeights((LinearLayout) view2, leftColumn, rightColumn);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getTopTextItem().setEnabled(enabled);
        if (bottomText != null) {
            bottomText.setEnabled(enabled);
        }
        if (infoText != null) {
            infoText.setEnabled(enabled);
        }
        if (secondTopText != null) {
            secondTopText.setEnabled(enabled);
        }
        if (secondBottomText != null) {
            secondBottomText.setEnabled(enabled);
        }
        if (iconImage != null) {
            // Icons are dimmed with the theme's disabled alpha rather than disabled.
            iconImage.setAlpha(enabled ? 1f : getDisabledAlpha());
        }
        // Disabling always reaches the control, while enabling reaches it only if itemEnabled is
        // true, so setItemEnabled(false) survives setEnabled(true).
        if (!enabled || itemEnabled) {
            if (itemControl != null) {
                itemControl.setEnabled(enabled);
                itemControl.setClickable(enabled);
            }
        }

        if (numberText != null) {
            numberText.setEnabled(enabled);
        }
        if (secondNumberView != null) {
            secondNumberView.setEnabled(enabled);
        }
    }

    /**
     * Wrapping lifts the line limit and removes ellipsizing; not wrapping limits the view to one
     * line with an end ellipsis. Null views are ignored.
     */
    private void applyWrapMode(TextView textView, boolean wrap) {
        if (textView != null) {
            if (wrap) {
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setSingleLine(false);
                textView.setEllipsize(null);
            } else {
                textView.setMaxLines(1);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    /**
     * Gives the view holding the primary text the large style and the view holding the secondary
     * text the small secondary style, following primaryOnTop. The info view always gets the small
     * style.
     */
    private void applyTextAppearance() {
        if (primaryOnTop) {
            TextViewCompat.setTextAppearance(getTopTextItem(), R.style.NccText_Large_Regular);
            if (bottomText != null) {
                TextViewCompat.setTextAppearance(bottomText, R.style.NccText_Small_Regular_Secondary);
            }
            if (secondTopText != null) {
                TextViewCompat.setTextAppearance(secondTopText, R.style.NccText_Large_Regular);
            }
            if (secondBottomText != null) {
                TextViewCompat.setTextAppearance(secondBottomText, R.style.NccText_Small_Regular_Secondary);
            }
        } else {
            TextViewCompat.setTextAppearance(getTopTextItem(), R.style.NccText_Small_Regular_Secondary);
            if (bottomText != null) {
                TextViewCompat.setTextAppearance(bottomText, R.style.NccText_Large_Regular);
            }
            if (secondTopText != null) {
                // With hasBadgeAndIcon, the second top view holds the second primary text even
                // when primary is not on top, so it keeps the large style.
                TextViewCompat.setTextAppearance(secondTopText, hasBadgeAndIcon
                        ? R.style.NccText_Large_Regular : R.style.NccText_Small_Regular_Secondary);
            }
            if (secondBottomText != null) {
                TextViewCompat.setTextAppearance(secondBottomText, R.style.NccText_Large_Regular);
            }
        }
        if (infoText != null) {
            TextViewCompat.setTextAppearance(infoText, R.style.NccText_Small_Regular_Secondary);
        }
    }

    /**
     * With adjustEmptyText, an empty text hides the view; otherwise setTextIfChanged shows it,
     * possibly empty. Unlike the other slot setters, this one does not refresh the content
     * description; its callers do that.
     */
    private void setTopText(CharSequence primaryText) {
        if (adjustEmptyText) {
            if (primaryText == null || primaryText.length() == 0) {
                getTopTextItem().setText(null);
                getTopTextItem().setVisibility(GONE);
            } else {
                setTextIfChanged(getTopTextItem(), primaryText);
            }
        } else {
            setTextIfChanged(getTopTextItem(), primaryText);
        }
    }

    private void setTopTextAccessibilityText(CharSequence description) {
        setStateDescription(getTopTextItem(), description);
    }

    /**
     * Same rules as setTopText for the bottom view. It is skipped when the layout has no bottom
     * view, and it refreshes the row description.
     */
    private void setBottomText(CharSequence secondaryText) {
        TextView view = bottomText;
        if (view != null) {
            if (adjustEmptyText) {
                if (secondaryText == null || secondaryText.length() == 0) {
                    view.setText(null);
                    view.setVisibility(GONE);
                } else {
                    setTextIfChanged(view, secondaryText);
                }
            } else {
                setTextIfChanged(view, secondaryText);
            }
        }
        updateContentDescription();
    }

    private void setBottomTextAccessibilityText(CharSequence text) {
        if (bottomText != null) {
            setStateDescription(bottomText, text);
        }

    }

    /**
     * Same rules as setBottomText, applied to the second top view.
     */
    private void setSecondTopText(CharSequence secondPrimaryText) {
        TextView view = secondTopText;
        if (view != null) {
            if (adjustEmptyText) {
                if (secondPrimaryText == null || secondPrimaryText.length() == 0) {
                    view.setText(null);
                    view.setVisibility(GONE);
                } else {
                    setTextIfChanged(view, secondPrimaryText);
                }
            } else {
                setTextIfChanged(view, secondPrimaryText);
            }
        }
        updateContentDescription();
    }

    private void setSecondTopTextAccessibilityText(CharSequence description) {
        if (secondTopText != null) {
            setStateDescription(secondTopText, description);
        }
    }

    /**
     * Same rules as setBottomText, applied to the second bottom view.
     */
    private void setSecondBottomText(CharSequence secondSecondaryText) {
        TextView view = secondBottomText;
        if (view != null) {
            if (adjustEmptyText) {
                if (secondSecondaryText == null || secondSecondaryText.length() == 0) {
                    view.setText(null);
                    view.setVisibility(GONE);
                } else {
                    setTextIfChanged(view, secondSecondaryText);
                }
            } else {
                setTextIfChanged(view, secondSecondaryText);
            }
        }
        updateContentDescription();
    }

    private void setSecondBottomTextAccessibilityText(CharSequence text) {
        if (secondBottomText != null) {
            setStateDescription(secondBottomText, text);
        }

    }

    /**
     * Sets the image only when an icon view and a nonzero id both exist. When tintIcon is true, it
     * then tints the drawable the image view returns with the theme color ncc_textItemIconColor.
     */
    private void updateIcon() {
        if (iconImage != null && iconResId != 0) {
            iconImage.setImageResource(iconResId);
            if (tintIcon) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.ncc_textItemIconColor, typedValue, true);
                DrawableCompat.setTint(iconImage.getDrawable(), typedValue.data);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure tries to add the one-shot layout listener; the guard in addLayoutListener
        // keeps it to one pending listener.
        addLayoutListener();
    }

    private void addLayoutListener() {
        ViewTreeObserver observer = getViewTreeObserver();
        // Skips when there is no usable observer or when a listener is already pending.
        if (observer == null || !observer.isAlive() || layoutListener != null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> onGlobalLayout(NccDoubleTextItem.this);
        observer.addOnGlobalLayoutListener(listener);
        layoutListener = listener;
        // The observer is remembered so that the listener can be removed from the same observer it
        // was added to.
        layoutObserverRef = new WeakReference<>(observer);
    }

    /**
     * Runs once per registration. It removes itself and clears both fields, which lets the next
     * measure register again, then adjusts the columns using the widths just measured.
     */
    private static final void onGlobalLayout(NccDoubleTextItem item) {
        ViewTreeObserver observer;
        ViewTreeObserver.OnGlobalLayoutListener listener = item.layoutListener;
        if (listener == null) {
            return;
        }

        WeakReference<ViewTreeObserver> reference = item.layoutObserverRef;
        if (reference == null) {
            return;
        }

        observer = reference.get();
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
            item.layoutListener = null;
            item.layoutObserverRef = null;
            item.adjustColumnsForLayout();
        }
    }


    /**
     * Switches to a 2 to 8 split when the left column is squeezed and the right one overflows. For
     * a 1000 px container the threshold is 200: left 150 and right 900 pass both tests (150 <= 200
     * and 900 > 800), so weights 2 and 8 are applied on this row. A left width of 250 leaves the
     * weights unchanged.
     */
    private void adjustColumnsForLayout() {
        if (leftColumn == null || rightColumn == null) {
            return;
        }

        LinearLayout layoutContainer = findViewById(R.id.columns_container);
        // Falls back to the row's own measured width when the layout has no columns_container.
        int containerWidth = layoutContainer != null ? layoutContainer.getMeasuredWidth() : getMeasuredWidth();
        int leftThreshold = (int) (containerWidth * 0.20f);

        int leftWidth = leftColumn.getMeasuredWidth();
        int rightWidth = rightColumn.getMeasuredWidth();

        // Rows with neither primary nor secondary text keep their weights.
        if (!hasText()) return;

        boolean leftTooSmall = leftWidth <= leftThreshold;
        boolean rightTooLarge = rightWidth > (containerWidth - leftThreshold);

        if (leftTooSmall && rightTooLarge) {
            applyColumnWeights(this, leftColumn, rightColumn, 2f, 8f);
        }
    }

    /**
     * Applies weights to the two columns for proportional width allocation.
     *
     * @param leftColumnWeight  weight for the left column
     * @param rightColumnWeight weight for the right column
     */
    private void applyColumnWeights(
            LinearLayout caller,
            LinearLayout leftColumn,
            LinearLayout rightColumn,
            float leftColumnWeight,
            float rightColumnWeight
    ) {
        // The outer container sums the per-column weights.
        caller.setWeightSum(10f);

        // Left column: 0dp + weight to flex with proportions.
        LayoutParams leftParams = (LayoutParams) leftColumn.getLayoutParams();
        // A width of 0 lets the weight alone decide each share. With weights 3 and 7 over a sum of
        // 10, the columns get 30 and 70 percent of the space.
        leftParams.width = 0;
        leftParams.weight = leftColumnWeight;
        leftColumn.setLayoutParams(leftParams);

        // Right column: 0dp + weight to flex with proportions.
        LayoutParams rightParams = (LayoutParams) rightColumn.getLayoutParams();
        rightParams.width = 0;
        rightParams.weight = rightColumnWeight;
        rightColumn.setLayoutParams(rightParams);
    }

    /**
     * Restores default weights for both columns.
     */
    private void resetColumnWeights(
            LinearLayout caller,
            LinearLayout leftColumn,
            LinearLayout rightColumn
    ) {
        // A weight sum of 0 makes the layout use the sum of its children's weights, which here is
        // only the left column's 1.
        caller.setWeightSum(0f);

        // Left column: split available space.
        LayoutParams leftParams = (LayoutParams) leftColumn.getLayoutParams();
        leftParams.width = 0;
        leftParams.weight = 1f;
        leftColumn.setLayoutParams(leftParams);

        // Right column: size by content by default.
        LayoutParams rightParams = (LayoutParams) rightColumn.getLayoutParams();
        rightParams.width = LayoutParams.WRAP_CONTENT;
        rightParams.weight = 0f;
        rightColumn.setLayoutParams(rightParams);
    }

    /**
     * Defers expandTouchArea with post, so it runs on a later turn of the message queue instead of
     * during inflation, when the bounds are still empty. A null container skips it.
     */
    private void postTouchDelegate(View container, View itemControl) {
        if (container != null) {
            container.post(() -> expandTouchArea(container, itemControl));
        }
    }

    /**
     * Builds a touch area that spans the container's full height and starts at its left edge, and
     * sends touches inside it to the control.
     */
    private static final void expandTouchArea(View container, View itemControl) {
        Rect touchRect = new Rect();
        container.getHitRect(touchRect);
        Rect outRect = new Rect();
        if (itemControl != null) {
            itemControl.getHitRect(outRect);
        }
        outRect.top = touchRect.top;
        outRect.bottom = touchRect.bottom;
        outRect.right += outRect.left;
        outRect.left = touchRect.left;
        container.setTouchDelegate(new TouchDelegate(outRect, itemControl));
    }

    /**
     * A nonzero customBackgroundId wins; otherwise getItemPressableId picks the theme drawable or
     * color.
     */
    private void applyItemPressable() {
        View view = cellContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        view.setBackgroundResource(customBackgroundId == 0 ? getItemPressableId() : customBackgroundId);
    }

    /**
     * True when the primary or the secondary text is non-empty; the second-column texts are not
     * considered.
     */
    private boolean hasText() {
        if ((primaryText == null || primaryText.length() == 0)) {
            return secondaryText != null && secondaryText.length() != 0;
        }
        return true;
    }

    /**
     * Sets the text and shows the view, requesting a layout when the new text is longer than the current one.
     */
    private void setTextIfChanged(TextView textView, CharSequence text) {
        // A relayout is requested only when the new text is longer than the old one and the view
        // is not in a layout pass: "ab" to "abcd" requests one, "abcd" to "ab" does not.
        boolean shouldRelayout = text != null && !textView.isInLayout() &&
                (textView.getText() == null || textView.getText().length() < text.length());

        textView.setText(text);
        // Always shows the view, undoing a GONE left by adjustEmptyText.
        textView.setVisibility(VISIBLE);

        if (shouldRelayout) {
            textView.requestLayout();
        }
    }

    /**
     * Colors the bottom view, which holds the secondary text only while primaryOnTop is true.
     */
    public final void setSecondaryTextColor(int color) {
        if (bottomText != null) {
            bottomText.setTextColor(color);
        }
    }

    /**
     * A color of 0 is stored but leaves the view's current color unchanged.
     */
    public final void setNumberItemColor(int color) {
        this.numberItemColor = color;
        if (color != 0 && numberText != null) {
            numberText.setTextColor(color);
        }
    }

    public final void setSecondBottomItemColor(int color) {
        if (secondBottomText != null) {
            secondBottomText.setTextColor(color);
        }
    }

    public final void setInfoTextItemColor(int color) {
        if (infoText != null) {
            infoText.setTextColor(color);
        }
    }

    /**
     * Enables or disables badge and updates the secondary primary text.
     */
    public final void setBadge(boolean enabled, String secondaryPrimaryText) {
        // The checked flag sets the badge style through setItemChecked before the badge text is
        // set. A null text throws.
        Intrinsics.checkNotNullParameter(secondaryPrimaryText, "");
        setItemChecked(enabled);
        setSecondPrimaryText(secondaryPrimaryText);
    }

    /**
     * Targets the view that setPrimaryText fills; setPrimaryOnTop moves the state description by
     * calling setPrimaryText again.
     */
    public final void setPrimaryTextAccessibilityText(CharSequence primaryTitle) {
        if (primaryOnTop) {
            setTopTextAccessibilityText(primaryTitle);
        } else {
            setBottomTextAccessibilityText(primaryTitle);
        }
    }

    public final void setSecondPrimaryTextAccessibilityText(CharSequence secondPrimaryTitle) {
        // Routes the same way as setSecondPrimaryText, including the hasBadgeAndIcon override.
        if (primaryOnTop || getHasBadgeAndIcon()) {
            setSecondTopTextAccessibilityText(secondPrimaryTitle);
        } else {
            setSecondBottomTextAccessibilityText(secondPrimaryTitle);
        }
    }

    public final void setSecondaryTextAccessibilityText(CharSequence secondaryText) {
        if (primaryOnTop) {
            setBottomTextAccessibilityText(secondaryText);
        } else {
            setTopTextAccessibilityText(secondaryText);
        }
    }

    public final void setSecondSecondaryTextAccessibilityText(CharSequence secondSecondaryTitle) {
        // Throws on null, which is why setSecondSecondaryText calls it only for non-empty text.
        Intrinsics.checkNotNullParameter(secondSecondaryTitle, "");
        if (primaryOnTop) {
            setSecondBottomTextAccessibilityText(secondSecondaryTitle);
        } else {
            setSecondTopTextAccessibilityText(secondSecondaryTitle);
        }
    }

    public final void setNumberItemAccessibilityText(CharSequence numberItemAccessbilityText) {
        // Throws on null; setNumberText calls it only for non-empty text.
        Intrinsics.checkNotNullParameter(numberItemAccessbilityText, "");
        TextView view = numberText;
        if (view != null) {
            setStateDescription(view, numberItemAccessbilityText);
        }
    }

    private void setSecondNumberItemAccessibilityText(CharSequence secondNumberItemAccessbilityText) {
        if (secondNumberView != null) {
            setStateDescription(secondNumberView, secondNumberItemAccessbilityText);
        }
    }

    private void setStateDescription(View view, CharSequence title) {
        // ViewCompat lets the state description be set on platform versions that lack the native
        // setter.
        ViewCompat.setStateDescription(view, title);
    }

    /**
     * Throws UninitializedPropertyAccessException when the inflated layout did not provide a top
     * view.
     */
    public final TextView getTopTextItem() {
        TextView textView = topText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final TextView getBottomTextItem() {
        return bottomText;
    }

    public final TextView getSecondTopTextItem() {
        return secondTopText;
    }

    public final LinearLayout getLeftColumnContainer() {
        return leftColumn;
    }

    public final LinearLayout getRightColumnContainer() {
        return rightColumn;
    }

    public final TextView getSecondBottomTextItem() {
        return secondBottomText;
    }

    /**
     * Text slots addressed by setTextItemBackground.
     */
    public enum TextPosition {
        TOP,
        BOTTOM,
        SECOND_TOP,
        SECOND_BOTTOM
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
