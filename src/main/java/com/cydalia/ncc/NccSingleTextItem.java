/*
 * Builds one list row as a LinearLayout subclass. The row inflates one of several layouts, chosen
 * by an integer layout type read from XML attributes or passed to a constructor, and keeps its
 * texts, icon, compound button, background and accessibility description in step. Each constructor
 * stores the Context first, then, for XML, loads attributes into fields, then calls inflateLayout,
 * whose inflate methods look up child views and copy the stored values into them before spacing,
 * background and wrapping are applied. After that, public setters update both the field and the
 * matching child view when it exists, and the text, state and pressable setters rebuild the row's
 * content description. Child views missing from the chosen layout stay null and are skipped,
 * except the primary text view and cell container, whose absence throws.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import common.AccessibilityHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o.UrlLinkifier;
import kotlin.Unit;

public final class NccSingleTextItem extends NccLinearLayout {
   /**
    * Passed to setVisibility to hide the compound button in the icon layouts; the value matches
    * View.GONE.
    */
   public static final int GONE = 8;
   /**
    * Holds the create factory methods; the marker argument is null and only routes to the private
    * constructor.
    */
   public static final NccSingleTextItem.Companion Companion = new NccSingleTextItem.Companion((DefaultConstructorMarker)null);
   /**
    * Whether extra vertical padding goes on the cell container; applied by setAirySpacing at the
    * end of inflateLayout.
    */
   private boolean airySpacing;
   /**
    * View whose padding and background the spacing and background methods change: the primary text
    * view itself in the default layout, otherwise the cell_container child. Every inflate method
    * must set it before inflateLayout's final calls, which throw when it is null.
    */
   private View cellContainer;
   private boolean containsLink;
   /**
    * Used for theme lookups and for loading strings and drawables. It is set before loadAttributes
    * and inflateLayout because both read it.
    */
   private Context context;
   /**
    * Last listener given to setSwitchOnCheckedListener, returned by its getter; stored even when
    * the layout has no button.
    */
   private CompoundButton.OnCheckedChangeListener switchCheckedListener;
   /**
    * Switch, select or icon button from the inflated layout, or null when the layout has none.
    * Without a button, the enabled and checked accessors use their cached fields.
    */
   private CompoundButton compoundButton;
   /**
    * Stored texts stay set even when the layout has no view for them, so the getters and
    * updateContentDescription still see them.
    */
   private CharSequence numberText;
   private CharSequence subText;
   private CharSequence rightText;
   /**
    * Cached enabled state. getItemEnabled refreshes it from the button, and setEnabled reads it so
    * that enabling the row does not re-enable a button turned off through setItemEnabled.
    */
   private boolean itemEnabled = true;
   private boolean itemChecked;
   private boolean itemPressable = true;
   /**
    * Parent of the icon image. It receives the icon content description and becomes focusable when
    * a non-null checked listener is set.
    */
   private ViewGroup iconContainer;
   private ImageView iconImage;
   private TextView numberItem;
   private TextView primaryTextView;
   private TextView rightTextView;
   private TextView subTextItem;
   private CharSequence primaryText;
   /**
    * Drawable resource id of the icon; 0 means none, and setIconItem leaves the image untouched
    * for 0.
    */
   private int iconRes;
   private int iconContentDescriptionRes;
   /**
    * Custom background resource; 0 means the background comes from the theme through
    * getItemPressableId.
    */
   private int itemBackgroundResId;
   private boolean wrapText = true;
   /**
    * Chooses the right-icon variant in inflateLeftIcon and inflateLeftIconBig, and is read only
    * during inflation.
    */
   private boolean rightIcon;
   /**
    * When true, setIconItem tints the icon with the theme's ncc_textItemIconColor.
    */
   private boolean tintIcon = true;
   /**
    * When true, setNumberTextIcons(int...) tints the loaded drawables; the Drawable overload
    * ignores it.
    */
   private boolean numberTextIconTint = true;
   /**
    * Integer that picks the inflated layout and the content description format. The value 0 from
    * the single-argument constructor falls through to inflatePrimaryText.
    */
   private int layoutType;
   /**
    * Cached alpha for a disabled icon; 0 means it has not yet been resolved from the theme.
    */
   private float disabledAlpha;

   /**
    * Code-only constructor. layoutType stays 0, so inflateLayout takes its default branch and
    * builds the primary-text row with every text still null.
    */
   public NccSingleTextItem(Context context) {
      super(context);
      this.context = context;
      this.rightIcon = false;
      this.inflateLayout();
   }

   /**
    * Code-only constructor with an explicit layout. Texts and icon start unset, so callers apply
    * them afterwards, as Companion.create does.
    */
   public NccSingleTextItem(Context context, int layoutType, boolean rightIcon) {
      super(context);
      this.context = context;
      this.layoutType = layoutType;
      this.rightIcon = rightIcon;
      this.inflateLayout();
   }

   /**
    * XML constructor. Attributes must be loaded before inflateLayout because each inflate method
    * copies the stored texts, checked state and icon into the new child views.
    */
   public NccSingleTextItem(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      this.loadAttributes(attrs);
      this.inflateLayout();
   }

   public NccSingleTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.context = context;
      this.loadAttributes(attrs);
      this.inflateLayout();
   }

   /**
    * Lazily resolves the theme's ncc_disabledAlpha float and caches it, falling back to 0.5 when
    * the theme lacks the attribute. Because 0 marks the cache as empty, a theme value of exactly 0
    * is resolved again on each call.
    */
   private final float getDisabledAlpha() {
      if (this.disabledAlpha == 0.0F) {
         TypedValue value = new TypedValue();
         boolean resolveAttribute = this.context.getTheme().resolveAttribute(R.attr.ncc_disabledAlpha, value, true);
         if (resolveAttribute) {
            this.disabledAlpha = value.getFloat();
         } else {
            this.disabledAlpha = 0.5F;
         }
      }

      return this.disabledAlpha;
   }

   /**
    * Stores the flag and rebuilds the description when it is true. During loadAttributes this runs
    * before inflation, so inflateLayout's later setItemPressable call replaces that description.
    */
   private final void setContainsLink(boolean containsLink) {
      this.containsLink = containsLink;
      if (containsLink) {
         this.updateContentDescription();
      }

   }

   private final void loadAttributes(AttributeSet attrs) {
      Context themedContext = this.context;
      // Reads the NccSingleTextItem styleable with no default style attribute or style resource,
      // so only XML values and the theme apply.
      TypedArray styledAttributes = themedContext.getTheme().obtainStyledAttributes(attrs, R.styleable.NccSingleTextItem, 0, 0);
      Intrinsics.checkNotNullExpressionValue(styledAttributes, "");
      TypedArray attributes = styledAttributes;

      try {
         // Without an XML value, the layout type defaults to the value that inflateLayout sends to
         // inflatePrimaryText.
         this.layoutType = attributes.getInt(R.styleable.NccSingleTextItem_layoutType, 1163752690);
         this.primaryText = attributes.getString(R.styleable.NccSingleTextItem_primaryText);
         this.numberText = attributes.getString(R.styleable.NccSingleTextItem_numberText);
         this.subText = attributes.getString(R.styleable.NccSingleTextItem_subText);
         this.rightText = attributes.getString(R.styleable.NccSingleTextItem_rightText);
         this.itemEnabled = attributes.getBoolean(R.styleable.NccSingleTextItem_itemEnabled, true);
         this.itemChecked = attributes.getBoolean(R.styleable.NccSingleTextItem_itemChecked, false);
         this.airySpacing = attributes.getBoolean(R.styleable.NccSingleTextItem_airySpacing, false);
         this.itemPressable = attributes.getBoolean(R.styleable.NccSingleTextItem_itemPressable, true);
         // Absent resource ids read as 0, which setIconItem, setIconContentDescription and
         // updateBackground treat as unset.
         this.itemBackgroundResId = attributes.getResourceId(R.styleable.NccSingleTextItem_itemCustomBackground, 0);
         this.iconRes = attributes.getResourceId(R.styleable.NccSingleTextItem_icon, 0);
         this.iconContentDescriptionRes = attributes.getResourceId(R.styleable.NccSingleTextItem_iconContentDescription, 0);
         this.wrapText = attributes.getBoolean(R.styleable.NccSingleTextItem_wrapText, true);
         this.rightIcon = attributes.getBoolean(R.styleable.NccSingleTextItem_rightIcon, false);
         this.tintIcon = attributes.getBoolean(R.styleable.NccSingleTextItem_tintIcon, true);
         // Goes through the setter rather than the field so that a true value triggers
         // updateContentDescription.
         this.setContainsLink(attributes.getBoolean(R.styleable.NccSingleTextItem_containsLink, false));
      } finally {
         // Recycled in finally so the TypedArray is released even if a read throws.
         attributes.recycle();
      }

   }

   private final void inflateLayout() {
      // Dispatches on layoutType in two levels; a value matched by neither switch, including 0,
      // inflates the primary-text row. Example: 1163752692 misses the outer cases, reaches the
      // inner switch and calls inflateSwitch.
      switch(this.layoutType) {
      case 1163752698:
         this.inflateError();
         break;
      case 1163752699:
         this.inflateParagraphIcon();
         break;
      case 1163752700:
         this.inflateRightText();
         break;
      default:
         switch(this.layoutType) {
         case 1163752690:
            this.inflatePrimaryText();
            break;
         case 1163752691:
            this.inflateNumber();
            break;
         case 1163752692:
            this.inflateSwitch();
            break;
         case 1163752693:
            this.inflateSelect();
            break;
         case 1163752694:
            this.inflateSubText();
            break;
         case 1163752695:
            this.inflateLeftIcon();
            break;
         case 1163752696:
            this.inflateLeftIconBig();
            break;
         case 1163752697:
            this.inflateLeftIconRightNumber();
            break;
         default:
            this.inflatePrimaryText();
         }
      }

      // Runs after inflation because each call needs cellContainer or primaryTextView.
      // setItemPressable also sets the background and the first content description built from the
      // inflated views.
      this.setAirySpacing(this.airySpacing);
      this.setItemPressable(this.itemPressable);
      this.setWrapText(this.wrapText);
   }

   private final void inflatePrimaryText() {
      // Inflates into this view. Since the text view is also the cell container, padding and
      // background changes land on the text itself.
      LinearLayout.inflate(this.context, R.layout.ncc_single_text, (ViewGroup)this);
      TextView foundView = (TextView)this.findViewById(R.id.primary_text);
      this.primaryTextView = foundView;
      // Throws when the layout has no primary_text, since the rest of the class relies on this
      // view.
      if (foundView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         foundView = null;
      }

      // The text view itself serves as the cell container in this layout
      this.cellContainer = (View)foundView;
      TextView textView = this.primaryTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setText(this.primaryText);
   }

   private final void inflateNumber() {
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_number, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      // numberItem stays null when the layout lacks number_item, and number updates are then
      // skipped.
      this.numberItem = (TextView)this.findViewById(R.id.number_item);
      TextView textView = this.primaryTextView;
      TextView whenNotNull;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setText(this.primaryText);
      whenNotNull = this.numberItem;
      if (whenNotNull != null) {
         whenNotNull.setText(this.numberText);
      }

   }

   private final void inflateRightText() {
      // Right-text row. rightTextView receives rightText, and updateContentDescription reads
      // rightText for this layout value.
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_right_text, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.rightTextView = (TextView)this.findViewById(R.id.right_text);
      TextView textView = this.primaryTextView;
      TextView whenNotNull;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setText(this.primaryText);
      whenNotNull = this.rightTextView;
      if (whenNotNull != null) {
         whenNotNull.setText(this.rightText);
      }

   }

   private final void inflateSwitch() {
      // Switch row. The button starts in the stored checked state and gets a delegate that
      // announces the primary text.
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_switch, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.compoundButton = (CompoundButton)this.findViewById(R.id.switch_item);
      TextView textView = this.primaryTextView;
      CompoundButton whenNotNull;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setText(this.primaryText);
      whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setChecked(this.itemChecked);
      }

      // Passes the button even when it is null, since setupSwitchAccessibility does nothing for
      // null.
      this.setupSwitchAccessibility((View)this.compoundButton);
   }

   private final void inflateSelect() {
      // Select row, built like the switch row but with select_item as the compound button.
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_select, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.compoundButton = (CompoundButton)this.findViewById(R.id.select_item);
      TextView textView = this.primaryTextView;
      CompoundButton whenNotNull;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setText(this.primaryText);
      whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setChecked(this.itemChecked);
      }

      this.setupSwitchAccessibility((View)this.compoundButton);
   }

   /**
    * Subtext row. It also looks up switch_item, so the checked state applies when the layout
    * provides that view.
    */
   private final void inflateSubText() {
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_subtext, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.compoundButton = (CompoundButton)this.findViewById(R.id.switch_item);
      this.subTextItem = (TextView)this.findViewById(R.id.subtext_item);
      TextView primaryView = this.primaryTextView;
      CompoundButton whenNotNull;
      TextView textView;
      if (primaryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      } else {
         textView = primaryView;
      }

      textView.setText(this.primaryText);
      whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setChecked(this.itemChecked);
      }

      // Reuses the local for the optional subtext view.
      textView = this.subTextItem;
      if (textView != null) {
         textView.setText(this.subText);
      }

   }

   /**
    * Icon row. rightIcon picks the right- or left-icon layout, and the icon_item button is hidden.
    * The stored icon is applied last because setIconItem needs iconImage and iconContainer.
    */
   private final void inflateLeftIcon() {
      int layoutRes;
      if (this.rightIcon) {
         layoutRes = R.layout.ncc_single_text_right_icon;
      } else {
         layoutRes = R.layout.ncc_single_text_left_icon;
      }

      LinearLayout.inflate(this.context, layoutRes, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.compoundButton = (CompoundButton)this.findViewById(R.id.icon_item);
      this.iconImage = (ImageView)this.findViewById(R.id.icon_image_item);
      this.iconContainer = (ViewGroup)this.findViewById(R.id.icon_container);
      TextView primaryView = this.primaryTextView;
      TextView textView;
      if (primaryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      } else {
         textView = primaryView;
      }

      textView.setText(this.primaryText);
      CompoundButton whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setVisibility(GONE);
      }

      // With iconRes 0, as after the code-only constructors, the image keeps whatever the layout
      // gives it until setIconItem is called with a real id.
      this.setIconItem(this.iconRes);
   }

   /**
    * Large-icon variant of inflateLeftIcon with the same lookups; hiding the button before setting
    * the text makes no difference to the result.
    */
   private final void inflateLeftIconBig() {
      int layoutRes;
      if (this.rightIcon) {
         layoutRes = R.layout.ncc_single_text_right_icon_big;
      } else {
         layoutRes = R.layout.ncc_single_text_left_icon_big;
      }

      LinearLayout.inflate(this.context, layoutRes, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.compoundButton = (CompoundButton)this.findViewById(R.id.icon_item);
      this.iconImage = (ImageView)this.findViewById(R.id.icon_image_item);
      this.iconContainer = (ViewGroup)this.findViewById(R.id.icon_container);
      CompoundButton whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setVisibility(GONE);
      }

      TextView primaryView = this.primaryTextView;
      TextView textView;
      if (primaryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      } else {
         textView = primaryView;
      }

      textView.setText(this.primaryText);
      this.setIconItem(this.iconRes);
   }

   private final void inflateLeftIconRightNumber() {
      // Combines the icon lookups with number_item, so both setIconItem and setNumberText reach a
      // view in this row.
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_left_icon_right_number, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.compoundButton = (CompoundButton)this.findViewById(R.id.icon_item);
      this.iconImage = (ImageView)this.findViewById(R.id.icon_image_item);
      this.iconContainer = (ViewGroup)this.findViewById(R.id.icon_container);
      this.numberItem = (TextView)this.findViewById(R.id.number_item);
      CompoundButton button = this.compoundButton;
      if (button != null) {
         button.setVisibility(GONE);
      }

      TextView primaryView = this.primaryTextView;
      TextView whenNotNull;
      if (primaryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         whenNotNull = null;
      } else {
         whenNotNull = primaryView;
      }

      whenNotNull.setText(this.primaryText);
      whenNotNull = this.numberItem;
      if (whenNotNull != null) {
         whenNotNull.setText(this.numberText);
      }

      this.setIconItem(this.iconRes);
   }

   /**
    * Error row with icon and text only. No compound button is looked up, so compoundButton stays
    * null and the checked and enabled accessors use their cached fields.
    */
   private final void inflateError() {
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_error, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.iconImage = (ImageView)this.findViewById(R.id.icon_image_item);
      this.iconContainer = (ViewGroup)this.findViewById(R.id.icon_container);
      TextView primaryView = this.primaryTextView;
      TextView textView;
      if (primaryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      } else {
         textView = primaryView;
      }

      textView.setText(this.primaryText);
      this.setIconItem(this.iconRes);
   }

   private final void inflateParagraphIcon() {
      LinearLayout.inflate(this.context, R.layout.ncc_single_text_paragraph_icon, (ViewGroup)this);
      this.cellContainer = this.findViewById(R.id.cell_container);
      this.primaryTextView = (TextView)this.findViewById(R.id.primary_text);
      this.iconImage = (ImageView)this.findViewById(R.id.icon_image_item);
      this.iconContainer = (ViewGroup)this.findViewById(R.id.icon_container);
      // Forces wrapping whatever the wrapText attribute said, because inflateLayout calls
      // setWrapText(this.wrapText) right after this method returns.
      this.wrapText = true;
      TextView primaryView = this.primaryTextView;
      TextView textView;
      if (primaryView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      } else {
         textView = primaryView;
      }

      textView.setText(this.primaryText);
      this.setIconItem(this.iconRes);
   }

   public final int getLayoutType() {
      return this.layoutType;
   }

   public final CharSequence getPrimaryText() {
      return this.primaryText;
   }

   /**
    * Stores, shows and announces the text; throws when the primary text view is null.
    */
   public final void setPrimaryText(CharSequence value) {
      this.primaryText = value;
      TextView textView = this.primaryTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setText(value);
      this.updateContentDescription();
   }

   public final CharSequence getNumberText() {
      return this.numberText;
   }

   /**
    * Number, subtext and right-text setters keep the value even without a matching view, so the
    * content description still uses it.
    */
   public final void setNumberText(CharSequence value) {
      this.numberText = value;
      TextView whenNotNull = this.numberItem;
      if (whenNotNull != null) {
         whenNotNull.setText(value);
      }

      this.updateContentDescription();
   }

   public final CharSequence getSubText() {
      return this.subText;
   }

   public final void setSubText(CharSequence value) {
      this.subText = value;
      TextView whenNotNull = this.subTextItem;
      if (whenNotNull != null) {
         whenNotNull.setText(value);
      }

      this.updateContentDescription();
   }

   public final CharSequence getRightText() {
      return this.rightText;
   }

   public final void setRightText(CharSequence value) {
      this.rightText = value;
      TextView whenNotNull = this.rightTextView;
      if (whenNotNull != null) {
         whenNotNull.setText(value);
      }

      this.updateContentDescription();
   }

   /**
    * Refreshes the cached flag from the button when one exists, so direct changes to the button
    * are reflected. Without a button it returns the last stored value.
    */
   public final boolean getItemEnabled() {
      CompoundButton button = this.compoundButton;
      if (button != null) {
         this.itemEnabled = button.isEnabled();
      }

      return this.itemEnabled;
   }

   /**
    * Sets the button's enabled and clickable state together, so a disabled button ignores taps.
    * The row view's own enabled state is not touched.
    */
   public final void setItemEnabled(boolean value) {
      this.itemEnabled = value;
      CompoundButton enabledButton = this.compoundButton;
      if (enabledButton != null) {
         enabledButton.setEnabled(value);
      }

      CompoundButton clickableButton = this.compoundButton;
      if (clickableButton != null) {
         clickableButton.setClickable(value);
      }

      this.updateContentDescription();
   }

   /**
    * Copies the button's live checked state, which the user may have toggled, into the cache
    * before returning it.
    */
   public final boolean getItemChecked() {
      CompoundButton button = this.compoundButton;
      if (button != null) {
         this.itemChecked = button.isChecked();
      }

      return this.itemChecked;
   }

   /**
    * CompoundButton.setChecked calls the installed OnCheckedChangeListener when the state actually
    * changes.
    */
   public final void setItemChecked(boolean value) {
      this.itemChecked = value;
      CompoundButton whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setChecked(value);
      }

      this.updateContentDescription();
   }

   public final boolean getItemPressable() {
      return this.itemPressable;
   }

   /**
    * Rebuilds the background from itemPressable and itemBackgroundResId, then the description.
    */
   public final void setItemPressable(boolean value) {
      this.itemPressable = value;
      this.updateBackground();
      this.updateContentDescription();
   }

   public final CompoundButton.OnCheckedChangeListener getSwitchOnCheckedListener() {
      return this.switchCheckedListener;
   }

   /**
    * Installs the listener on the button, plus a click listener that refreshes the content
    * description after taps; both are skipped without a button. A non-null listener also makes the
    * icon container focusable, and passing null later does not undo that.
    */
   public final void setSwitchOnCheckedListener(CompoundButton.OnCheckedChangeListener value) {
      this.switchCheckedListener = value;
      CompoundButton whenNotNull = this.compoundButton;
      if (whenNotNull != null) {
         whenNotNull.setOnCheckedChangeListener(value);
         whenNotNull.setOnClickListener(view -> onSwitchClicked(this, view));
         if (value != null) {
            ViewGroup container = this.iconContainer;
            if (container != null) {
               container.setFocusable(true);
            }
         }
      }

   }

   /**
    * Click target that only refreshes the description so it reports the new checked state.
    */
   private static final void onSwitchClicked(NccSingleTextItem item, View view) {
      item.updateContentDescription();
   }

   public final int getCustomItemPressableId() {
      return this.itemBackgroundResId;
   }

   /**
    * A nonzero id overrides the theme background, and 0 hands the choice back to the theme
    * attributes.
    */
   public final void setCustomItemPressableId(int value) {
      this.itemBackgroundResId = value;
      this.updateBackground();
   }

   /**
    * Picks the background resource. The custom id wins when nonzero; otherwise a non-pressable row
    * gets the theme's ncc_textItemBackgroundColor resource, and a pressable row gets the
    * ncc_textItemBackgroundDrawable resource. Example: itemBackgroundResId 0 and itemPressable
    * false return the color attribute's resource id. The drawable attribute is resolved first in
    * every case.
    */
   public final int getItemPressableId() {
      TypedValue typedValue = new TypedValue();
      this.context.getTheme().resolveAttribute(R.attr.ncc_textItemBackgroundDrawable, typedValue, true);
      int resolvedId = typedValue.resourceId;
      int resourceId = resolvedId;
      if (this.itemBackgroundResId != 0) {
         resourceId = this.itemBackgroundResId;
      } else if (!this.itemPressable) {
         typedValue = new TypedValue();
         this.context.getTheme().resolveAttribute(R.attr.ncc_textItemBackgroundColor, typedValue, true);
         resolvedId = typedValue.resourceId;
         resourceId = resolvedId;
      }

      return resourceId;
   }

   public final int getIconItem() {
      return this.iconRes;
   }

   /**
    * Stores the id even when it cannot be shown; with no image view or an id of 0 nothing else
    * happens. Otherwise it sets the image and gives the icon container the stored description.
    * When tintIcon is on, the drawable is mutated before tinting so other users of the same
    * resource keep their color.
    */
   public final void setIconItem(int value) {
      this.iconRes = value;
      ImageView imageView = this.iconImage;
      if (imageView != null && value != 0) {
         ((ImageView)imageView).setImageResource(value);
         if (this.iconContentDescriptionRes != 0) {
            ViewGroup container = this.iconContainer;
            if (container != null) {
               container.setContentDescription((CharSequence)this.context.getString(this.iconContentDescriptionRes));
            }
         }

         if (this.tintIcon) {
            TypedValue typedValue = new TypedValue();
            this.context.getTheme().resolveAttribute(R.attr.ncc_textItemIconColor, typedValue, true);
            // data holds the resolved color because resolveAttribute was asked to follow
            // references.
            int tintColor = typedValue.data;
            Drawable drawable = ((ImageView)imageView).getDrawable();
            drawable = drawable.mutate();
            DrawableCompat.setTint(drawable, tintColor);
         }
      }

   }

   public final int getIconContentDescription() {
      return this.iconContentDescriptionRes;
   }

   /**
    * Puts the description on the icon container, not the image. A value of 0 is stored without
    * clearing any description already set.
    */
   public final void setIconContentDescription(int value) {
      this.iconContentDescriptionRes = value;
      if (value != 0) {
         ViewGroup container = this.iconContainer;
         if (container != null) {
            container.setContentDescription((CharSequence)this.context.getString(value));
         }
      }

   }

   /**
    * Sets the image directly, without tinting and without changing iconRes, so getIconItem still
    * returns the last resource id; null is ignored.
    */
   public final void setIconDrawable(Drawable value) {
      if (value != null) {
         ImageView imageView = this.iconImage;
         if (imageView != null) {
            imageView.setImageDrawable(value);
         }
      }

   }

   /**
    * Recomputes vertical padding from the container's current top padding. When true, it adds
    * ncc_padding_small and applies the sum to top and bottom, keeping left and right. Example: top
    * 12 px and small 8 px give 20 px top and bottom; false copies the top value to the bottom
    * unchanged. Since the base is the current padding, each true call adds to the result of the
    * previous one.
    */
   public final void setAirySpacing(boolean value) {
      this.airySpacing = value;
      View current = this.cellContainer;
      View padding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         padding = null;
      }

      int verticalPadding = padding.getPaddingTop();
      if (value) {
         verticalPadding += this.getResources().getDimensionPixelSize(R.dimen.ncc_padding_small);
      }

      View target = this.cellContainer;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         target = null;
      }

      current = this.cellContainer;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         current = null;
      }

      int paddingLeft = current.getPaddingLeft();
      View rightSource = this.cellContainer;
      View rightView = rightSource;
      if (rightSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         rightView = null;
      }

      target.setPadding(paddingLeft, verticalPadding, rightView.getPaddingRight(), verticalPadding);
   }

   /**
    * Sets top and bottom padding to ncc_padding_xx_small outright, keeps the horizontal padding
    * and leaves airySpacing unchanged.
    */
   public final void setAirlessSpacing() {
      int verticalPadding = this.getResources().getDimensionPixelSize(R.dimen.ncc_padding_xx_small);
      View current = this.cellContainer;
      View padding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         padding = null;
      }

      current = this.cellContainer;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         current = null;
      }

      int paddingLeft = current.getPaddingLeft();
      View rightSource = this.cellContainer;
      View rightView = rightSource;
      if (rightSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         rightView = null;
      }

      padding.setPadding(paddingLeft, verticalPadding, rightView.getPaddingRight(), verticalPadding);
   }

   /**
    * true lets the primary text and subtext wrap without limit or ellipsis. false makes the
    * primary text one line ending in an ellipsis and limits subtext to two lines with an ellipsis,
    * without changing the subtext's single-line mode.
    */
   public final void setWrapText(boolean value) {
      this.wrapText = value;
      if (value) {
         TextView textView = this.primaryTextView;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
         }

         textView.setMaxLines(Integer.MAX_VALUE);
         textView = this.primaryTextView;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
         }

         textView.setSingleLine(false);
         textView = this.primaryTextView;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
         }

         textView.setEllipsize((TextUtils.TruncateAt)null);
         TextView subView = this.subTextItem;
         if (subView != null) {
            subView.setMaxLines(Integer.MAX_VALUE);
            subView.setSingleLine(false);
            subView.setEllipsize((TextUtils.TruncateAt)null);
         }
      } else {
         TextView textView = this.primaryTextView;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
         }

         textView.setMaxLines(1);
         textView = this.primaryTextView;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
         }

         textView.setSingleLine(true);
         textView = this.primaryTextView;
         if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
         }

         textView.setEllipsize(TextUtils.TruncateAt.END);
         TextView subView = this.subTextItem;
         if (subView != null) {
            subView.setMaxLines(2);
            subView.setEllipsize(TextUtils.TruncateAt.END);
         }
      }

   }

   /**
    * Gives the button an accessibility delegate that replaces its announced description with the
    * primary text. The text is read each time a node is built, so later setPrimaryText calls are
    * reflected.
    */
   private final void setupSwitchAccessibility(View compoundButton) {
      if (compoundButton != null) {
         compoundButton.setAccessibilityDelegate((View.AccessibilityDelegate)new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
               Intrinsics.checkNotNullParameter(host, "");
               Intrinsics.checkNotNullParameter(info, "");
               super.onInitializeAccessibilityNodeInfo(host, info);
               CharSequence text = NccSingleTextItem.this.getPrimaryText();
               info.setContentDescription((CharSequence)String.valueOf(text));
            }
         });
      }

   }

   /**
    * Passes the row's enabled state to its children: icon alpha, each text view present and, in
    * most cases, the compound button.
    */
   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      ImageView imageView = this.iconImage;
      if (imageView != null) {
         // Fades the icon to the theme's disabled alpha rather than disabling it.
         imageView.setAlpha(enabled ? 1.0F : this.getDisabledAlpha());
      }

      TextView textView = this.primaryTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      textView.setEnabled(enabled);
      textView = this.numberItem;
      if (textView != null) {
         textView.setEnabled(enabled);
      }

      textView = this.subTextItem;
      if (textView != null) {
         textView.setEnabled(enabled);
      }

      textView = this.rightTextView;
      if (textView != null) {
         textView.setEnabled(enabled);
      }

      // Example: after setItemEnabled(false), setEnabled(true) takes the first branch, so the
      // texts re-enable while the button stays disabled and unclickable. setEnabled(false) takes
      // the second branch and disables the button as well.
      if (enabled && !this.itemEnabled) {
         this.updateContentDescription();
      } else {
         CompoundButton whenNotNull = this.compoundButton;
         if (whenNotNull != null) {
            whenNotNull.setEnabled(enabled);
            whenNotNull.setClickable(enabled);
         }

         this.updateContentDescription();
      }

   }

   /**
    * Affects only later setNumberTextIcons(int...) calls; icons already shown keep their tint.
    */
   public final void setNumberTextIconTint(boolean value) {
      this.numberTextIconTint = value;
   }

   /**
    * Loads each nonzero id, where 0 means no drawable on that side, tints the loaded ones with the
    * theme icon color after mutate, and sets them at intrinsic size. With tinting off, the ids go
    * straight to the text view untinted. Nothing happens when there is no number view.
    */
   public final void setNumberTextIcons(int left, int top, int right, int bottom) {
      TextView numberView = this.numberItem;
      if (numberView != null) {
         if (this.numberTextIconTint) {
            TypedValue typedValue = new TypedValue();
            this.context.getTheme().resolveAttribute(R.attr.ncc_textItemIconColor, typedValue, true);
            int tintColor = typedValue.data;
            Drawable leftDrawable;
            if (left != 0) {
               leftDrawable = ContextCompat.getDrawable(this.context, left);
            } else {
               leftDrawable = null;
            }

            Drawable topDrawable;
            if (top != 0) {
               topDrawable = ContextCompat.getDrawable(this.context, top);
            } else {
               topDrawable = null;
            }

            Drawable rightDrawable;
            if (right != 0) {
               rightDrawable = ContextCompat.getDrawable(this.context, right);
            } else {
               rightDrawable = null;
            }

            Drawable bottomDrawable;
            if (bottom != 0) {
               bottomDrawable = ContextCompat.getDrawable(this.context, bottom);
            } else {
               bottomDrawable = null;
            }

            if (leftDrawable != null) {
               DrawableCompat.setTint(leftDrawable.mutate(), tintColor);
            }

            if (topDrawable != null) {
               DrawableCompat.setTint(topDrawable.mutate(), tintColor);
            }

            if (rightDrawable != null) {
               DrawableCompat.setTint(rightDrawable.mutate(), tintColor);
            }

            if (bottomDrawable != null) {
               DrawableCompat.setTint(bottomDrawable.mutate(), tintColor);
            }

            numberView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
         } else {
            numberView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
         }

         this.updateContentDescription();
      }

   }

   /**
    * Drawable overload that applies no tint and does not refresh the content description.
    */
   public final void setNumberTextIcons(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      TextView whenNotNull = this.numberItem;
      if (whenNotNull != null) {
         whenNotNull.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
      }

   }

   /**
    * Replaces the cell container background outright; a later updateBackground through
    * setItemPressable or setCustomItemPressableId overwrites it.
    */
   public final void setCellViewBackground(Drawable value) {
      View current = this.cellContainer;
      View container = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         container = null;
      }

      container.setBackground(value);
   }

   /**
    * Hands the primary text view to UrlLinkifier.linkifyUrls with a callback that forwards each
    * reported string to function, which must not be null.
    */
   public final void setUrlClickHandler(Function1<? super String, Unit> function) {
      Intrinsics.checkNotNullParameter(function, "");
      TextView textView = this.primaryTextView;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         textView = null;
      }

      UrlLinkifier.linkifyUrls(textView, true, text -> onUrlClicked(function, text));
   }

   /**
    * Adapts the linkifier callback to the caller's function and returns Unit to fit the Kotlin
    * function type.
    */
   private static final Unit onUrlClicked(Function1 function, String text) {
      Intrinsics.checkNotNullParameter(text, "");
      function.invoke(text);
      return Unit.INSTANCE;
   }

   /**
    * Uses the custom id when it is set, otherwise getItemPressableId's theme choice, and applies
    * the result as the container background.
    */
   private final void updateBackground() {
      View current = this.cellContainer;
      View container = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         container = null;
      }

      int backgroundRes = this.itemBackgroundResId;
      if (backgroundRes == 0) {
         backgroundRes = this.getItemPressableId();
      }

      container.setBackgroundResource(backgroundRes);
   }

   /**
    * Builds the description from the layout type. The switch and subtext values join primary text,
    * subtext and the helper's button description; the select value joins primary text and button;
    * the right-text value joins primary and right text; any other value joins primary and number
    * text.
    */
   private final void updateContentDescription() {
      String description;
      switch(this.layoutType) {
      case 1163752692:
      case 1163752694:
         description = AccessibilityHelper.INSTANCE.toStringOrEmpty(this.getPrimaryText()) + ",  "
               + AccessibilityHelper.INSTANCE.toStringOrEmpty(this.getSubText()) + ", "
               + AccessibilityHelper.INSTANCE.describeButton(this.compoundButton);
         break;
      case 1163752693:
         description = AccessibilityHelper.INSTANCE.toStringOrEmpty(this.getPrimaryText()) + ", "
               + AccessibilityHelper.INSTANCE.describeButton(this.compoundButton);
         break;
      case 1163752700:
         description = AccessibilityHelper.INSTANCE.toStringOrEmpty(this.getPrimaryText()) + ", "
               + AccessibilityHelper.INSTANCE.toStringOrEmpty(this.rightText);
         break;
      default:
         description = AccessibilityHelper.INSTANCE.toStringOrEmpty(this.getPrimaryText()) + ", "
               + AccessibilityHelper.INSTANCE.toStringOrEmpty(this.getNumberText());
      }

      // Set on this row view, not on the cell container or the button.
      this.setContentDescription((CharSequence)description);
   }

   public static void getLayoutType$annotations() {
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Shortcut with no airy spacing and rightIcon false.
       */
      public final NccSingleTextItem create(Context context, CharSequence primaryText, int iconRes) {
         Intrinsics.checkNotNullParameter(context, "");
         return create(context, primaryText, false, iconRes, false);
      }

      /**
       * Builds an icon row in code. The constructor inflates with iconRes 0, so the icon appears
       * only when setIconItem runs here, and setPrimaryText also refreshes the content
       * description.
       */
      public final NccSingleTextItem create(Context context, CharSequence primaryText, boolean airySpacing, int iconRes, boolean rightIcon) {
         Intrinsics.checkNotNullParameter(context, "");
         NccSingleTextItem item = new NccSingleTextItem(context, 1163752695, rightIcon);
         item.setPrimaryText(primaryText);
         item.setAirySpacing(airySpacing);
         item.setIconItem(iconRes);
         return item;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
