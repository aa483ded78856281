/*
 * Builds a composite text-entry view. Each constructor reads styled attributes into fields and an
 * InputConfig, then initViews inflates either the numeric or the plain layout, looks up the child
 * views and applies those values through the public setters. Edits flow from the inner
 * NccTextInputEditText back to this class as a TextWatcher, which asks the ErrorProvider for an
 * ErrorState and refreshes the counter. Focus changes are fanned out by a FocusChangeDispatcher to
 * listeners that highlight labels, toggle the clear button, swap the hint and reformat the text.
 * readAttributes must run before initViews, because the layout choice and most setters read the
 * fields it fills.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.cydalia.ncc.internal.NccConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import common.AccessibilityHelper;
import common.CharSpacer;
import common.CounterFormat;
import common.DefaultFormatter;
import o.ScreenUtils;
import common.FocusHighlight;
import common.InputConfig;
import common.InputFormat;

/**
 * A composite input field displaying an optional field header, a text input and optional bottom hint label.
 * The input field can have following states:
 *
 * <ul>
 *     <li>Not editable field</li>
 *     <li>Default state</li>
 *     <li>Disabled state</li>
 *     <li>Errored state</li>
 *     <li>State when input fields has focus and its parent container is active</li>
 * </ul>
 *
 * @see NccTextInputEditText
 */
public class NccInputField extends NccConstraintLayout implements TextWatcher, ViewTreeObserver.OnGlobalFocusChangeListener {

  public static final Companion Companion = new Companion();

  /**
   * Both formatters start as DefaultFormatter instances. setInputFormat(CounterFormat,
   * InputFormat) falls back to a new DefaultFormatter when given null, so neither field is null
   * after construction.
   */
  private CounterFormat counterFormat = new DefaultFormatter();
  private InputFormat inputFormat = new DefaultFormatter();
  protected View inputField;
  private String fieldNameAttr;
  private String bottomHintAttr;
  private boolean optionalAttr;
  private boolean counterEnabledAttr;
  /**
   * Read from the clearButtonEnabled attribute, with a default of true. Together with
   * hasRightTextButton and a nonzero rightImageButtonRes, it decides how many right-side items the
   * edit view reserves space for.
   */
  private boolean clearButtonEnabled = true;
  private boolean searchEnabledAttr;
  private boolean fullscreenEditorAttr;
  /**
   * Holds the IME options last passed to setImeOptions, after the extract-UI flag has been
   * adjusted. setInputType tests this field, so its value depends on whether setImeOptions has
   * already run.
   */
  private int imeOptions;
  private int gravityAttr;
  private TextView fieldNameLabel;
  private TextView optionalText;
  private TextView counterLabel;
  private ImageButton searchButton;
  private View rightButtonContainer;
  private boolean hasRightTextButton;
  private Button rightTextButton;
  private ImageButton rightImageButton;
  private String rightTextButtonText;
  private int rightImageButtonRes;
  private int buttonIconContentDescriptionRes;
  private TextView imageButtonLabel;
  private ImageButton clearButton;
  private View.OnClickListener rightTextButtonClickListener;
  private View.OnClickListener rightImageButtonClickListener;
  private TextView errorLabel;
  private boolean editable = true;
  private boolean enabled = true;
  private boolean inputWatcherEnabled = true;
  private boolean formattingEnabled = true;
  private boolean hintAsPreview;
  private String hintText;
  /**
   * These mirrors copy the attribute fields at construction time, before readAttributes has run,
   * so they start as null, false or zero. They get their real values in initViews, either directly
   * or through the setters it calls.
   */
  private String fieldName = fieldNameAttr;
  private TextView bottomHintLabel;
  private String bottomHint = bottomHintAttr;
  /**
   * getMaxInputLength returns this field. setMaxInputLength writes config.maxLength and the length
   * filter instead.
   */
  private int maxInputLength = -1;
  private boolean optional = optionalAttr;
  private int gravity = gravityAttr;
  private boolean counterEnabled = counterEnabledAttr;
  private boolean fullscreenEditor = fullscreenEditorAttr;
  /**
   * Remembers whether the clear button should come back on, so setEnabled(true) can restore it
   * through setClearButtonEnabled after setEnabled(false) hid it.
   */
  private boolean clearButtonEnabledState = clearButtonEnabled;
  private boolean searchEnabled = searchEnabledAttr;
  private View leftButtonContainer;
  private View.OnClickListener inputFieldClickListener;
  /**
   * With the default provider, every text change yields the empty state. An error set by hand
   * through setError is therefore cleared on the next edit, unless inputWatcherEnabled is false.
   */
  private ErrorProvider errorProvider = DEFAULT_ERROR_PROVIDER;
  private ErrorState errorState = ErrorState.empty();
  private NccTextInputEditText inputEdit;
  private View infoContainer;
  private NccErrorStateTextInputLayout inputContainer;
  /**
   * A single dispatcher is installed as the edit view's focus listener. All listeners added
   * through addFocusChangeListener share it.
   */
  private final FocusChangeDispatcher focusDispatcher = new FocusChangeDispatcher();
  private final InputConfig config = new InputConfig();
  private int inputPaddingEnd;
  private int errorBottomMargin;
  private boolean readCharByChar;

  public NccInputField(Context context) {
    // Each constructor calls readAttributes before initViews. inflateLayout and the setters used
    // in initViews depend on the fields and config that readAttributes fills.
    super(context);
    readAttributes(null);
    initViews();
  }

  public NccInputField(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
    initViews();
  }

  public NccInputField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
    initViews();
  }

  protected CounterFormat getCounterFormat() {
    return counterFormat;
  }

  protected void setCounterFormat(@NonNull CounterFormat format) {
    counterFormat = format;
  }

  protected InputFormat getInputFormat() {
    return inputFormat;
  }

  protected void setInputFormat(@NonNull InputFormat format) {
    inputFormat = format;
  }

  protected View getInputField() {
    return inputField;
  }

  protected void setInputField(@NonNull View view) {
    inputField = view;
  }

  public NccTextInputEditText getInput() {
    return inputEdit;
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String text) {
    this.fieldName = text;
    this.fieldNameAttr = text;

    // Null and an empty string are treated alike: the label is hidden. The info container stays
    // visible if the field is optional, so the optional marker still shows without a name.
    boolean isEmpty = text == null || text.isEmpty();
    fieldNameLabel.setText(text);
    fieldNameLabel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

    // This duplicates the visibility rule in setOptional, so calling either setter leaves the
    // container in the same state.
    infoContainer.setVisibility(optional || !isEmpty ? View.VISIBLE : View.GONE);
    // The image button's label mirrors the field name, whether or not the name is empty.
    imageButtonLabel.setText(text);
  }

  public String getBottomHint() {
    return bottomHint;
  }

  public void setBottomHint(String text) {
    this.bottomHint = text;
    this.bottomHintAttr = text;
    boolean isEmpty = text == null || text.isEmpty();
    bottomHintLabel.setText(text);
    bottomHintLabel.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
  }

  public String getTextString() {
    // Never returns null. A null Editable becomes an empty string, so callers such as
    // getTextLength can rely on a length.
    return getInput().getText() == null ? "" : String.valueOf(getInput().getText());
  }

  public int getTextLength() {
    return getTextString().length();
  }

  public int getInputType() {
    return getInput().getInputType();
  }

  public void setInputType(int type) {
    config.inputType = type;
    if (!isNumeric()) {
      // When the requested type carries the 0x20000 bit and imeOptions has a bit in common with
      // IME_ACTION_DONE beyond the lowest one, only TYPE_CLASS_TEXT is applied as a raw type, and
      // the requested type itself is not set on the edit view. When isNumeric() is true,
      // config.inputType is updated but nothing is applied to the edit view at all.
      if ((type & 0x20000) > 1 && (imeOptions & EditorInfo.IME_ACTION_DONE) > 1) {
        getInput().setRawInputType(InputType.TYPE_CLASS_TEXT);
        return;
      }
      getInput().setInputType(type);
    }
  }

  public int getMaxInputLength() {
    return maxInputLength;
  }

  public void setMaxInputLength(int maxLength) {
    // A negative length is clamped to 0. The new single LengthFilter replaces every filter already
    // set on the edit view, including any passed earlier through setFilters.
    config.maxLength = Math.max(0, maxLength);
    InputFilter[] input = new InputFilter[1];
    InputFilter filter = new InputFilter.LengthFilter(config.maxLength);
    input[0] = filter;
    getInput().setFilters(input);
  }

  public void setOptional(boolean enabled) {
    optional = enabled;
    optionalAttr = enabled;
    optionalText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    // The container is hidden only when the field is not optional and has no name. In every other
    // case it stays visible to carry the name, the optional marker, or both.
    infoContainer.setVisibility(!enabled && (fieldName == null || fieldName.isEmpty()) ? View.GONE : View.VISIBLE);
  }

  public int getGravity() {
    return gravity;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
    this.gravityAttr = gravity;
    getInput().setGravity(gravity);
  }

  public void setCounterEnabled(boolean enabled) {
    counterEnabled = enabled;
    counterEnabledAttr = enabled;

    // updateCounterText re-reads the current text, so switching the counter on shows the count
    // right away instead of waiting for the next edit.
    updateCounterText();
  }

  public String getCounterText() {
    return counterLabel.getText().toString();
  }

  public void setCounterText(@NonNull String text) {
    // An empty string hides the label even when the counter is enabled. The int overload, by
    // contrast, always shows the label while the counter is enabled.
    if (counterEnabled && !TextUtils.isEmpty(text)) {
      counterLabel.setVisibility(View.VISIBLE);
      counterLabel.setText(text);
    } else {
      counterLabel.setVisibility(View.GONE);
    }
  }

  public int getImeOptions() {
    return getInput().getImeOptions();
  }

  public void setImeOptions(int imeOptions) {
    // In fullscreen mode the no-extract-UI flag is cleared, so the IME may show its extract
    // editor. Otherwise the flag is forced on, whatever the caller passed.
    imeOptions = fullscreenEditor
        ? imeOptions & (~EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        : imeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
    getInput().setImeOptions(imeOptions);
    this.imeOptions = imeOptions;
  }

  public void setFullscreenEditor(boolean enabled) {
    // The options are re-applied only when the value actually changes. They are read back from the
    // edit view, so the caller's other option bits are kept and only the extract-UI flag flips.
    if (fullscreenEditor != enabled) {
      fullscreenEditor = enabled;
      fullscreenEditorAttr = enabled;
      setImeOptions(getImeOptions());
    }
  }

  public void setClearButtonEnabled(boolean clearButtonEnabled) {
    // Both fields get the new value. The clear-button listener is attached only when enabling;
    // disabling leaves any earlier listener in place, but the visibility check in
    // setClearButtonVisible then keeps the button hidden.
    this.clearButtonEnabledState = this.clearButtonEnabled = clearButtonEnabled;
    if (clearButtonEnabled) {
      clearButton.setOnClickListener(v -> getInput().setText(null));
    }
    // Counts the active right-side items. For example, a clear button plus a text button with no
    // icon gives countTrue(true, true, false) = 2.
    getInput().setRightSideItemsCount(countTrue(this.clearButtonEnabled, hasRightTextButton, rightImageButtonRes != 0));
    getInput().setHasRightButtonSpace(
        this.clearButtonEnabled || hasRightTextButton || rightImageButtonRes != 0
    );

    // The button shows only if it is enabled, the view has focus and there is text. Enabling it on
    // an empty or unfocused field leaves it hidden until the focus or text listeners show it.
    setClearButtonVisible(clearButtonEnabledState
        && hasFocus()
        && getInput().getText() != null
        && getInput().getText().length() != 0);
  }

  public void setSearchEnabled(boolean enabled) {
    searchEnabled = enabled;
    searchEnabledAttr = enabled;

    getInput().setHasLeftButtonSpace(enabled);
    // The floating hint is turned off while search is on, and also whenever hintAsPreview is set,
    // because the preview listener in initViews manages the hint text itself.
    inputContainer.setHintEnabled(!enabled && !hintAsPreview);

    // The left container is optional in the layout. The null check skips the whole block when it
    // is absent, and the search button must also exist for the container to show.
    if (leftButtonContainer != null) {
      leftButtonContainer.setVisibility(
          leftButtonContainer != null && searchButton != null && enabled
              ? VISIBLE
              : GONE
      );
    }
  }

  public void setAccessibilityTalkBackReadCharByChar(boolean readCharByChar) {
    this.readCharByChar = readCharByChar;
  }

  public CharSequence getError() {
    return inputContainer.getError();
  }

  public CharSequence getErrorMessage() {
    return errorLabel.getText();
  }

  public int getLayoutType() {
    // Only four exact input-type values are accepted. Any other value, including one of those with
    // extra flags, makes layoutTypeFor throw IllegalArgumentException.
    return layoutTypeFor(config.inputType);
  }

  @NonNull
  protected View inflateLayout() {
    // isNumeric reads config.inputType, so the layout choice depends on readAttributes having
    // already stored the inputType attribute.
    return inflate(getContext(),
        isNumeric() ? R.layout.ncc_numeric_input_field : R.layout.ncc_input_field,
        this);
  }

  private void readAttributes(@Nullable AttributeSet attrs) {
    // Attributes are read from the theme with no default style, so any value missing from the XML
    // gets the literal default in each getter call below.
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccInputField, 0, 0);
    try {
      optionalAttr = ta.getBoolean(R.styleable.NccInputField_optional, false);
      counterEnabledAttr = ta.getBoolean(R.styleable.NccInputField_counterEnabled, false);
      clearButtonEnabled = ta.getBoolean(R.styleable.NccInputField_clearButtonEnabled, true);
      searchEnabledAttr = ta.getBoolean(R.styleable.NccInputField_searchEnabled, false);
      fullscreenEditorAttr = ta.getBoolean(R.styleable.NccInputField_fullscreenEditor, false);
      imeOptions = ta.getInt(R.styleable.NccInputField_android_imeOptions, 0);
      gravityAttr = ta.getInt(R.styleable.NccInputField_editorGravity, Gravity.NO_GRAVITY);
      fieldNameAttr = ta.getString(R.styleable.NccInputField_fieldName);
      bottomHintAttr = ta.getString(R.styleable.NccInputField_hintTextBottom);
      editable = ta.getBoolean(R.styleable.NccInputField_editable, true);
      enabled = ta.getBoolean(R.styleable.NccInputField_enabled, true);
      inputWatcherEnabled = ta.getBoolean(R.styleable.NccInputField_inputWatcherEnabled, true);
      formattingEnabled = ta.getBoolean(R.styleable.NccInputField_formattingEnabled, true);
      hintAsPreview = ta.getBoolean(R.styleable.NccInputField_hintAsPreview, false);

      // inputType must be stored before formatDecimalPlaces is read, because isNumeric on the next
      // lines depends on it.
      config.inputType = ta.getInt(R.styleable.NccInputField_android_inputType, InputType.TYPE_CLASS_TEXT);
      config.lines = ta.getInt(R.styleable.NccInputField_lines, 1);
      config.minLines = ta.getInt(R.styleable.NccInputField_minLines, 0);
      config.maxLines = ta.getInt(R.styleable.NccInputField_maxLines, 0);
      config.labelMaxLines = ta.getInt(R.styleable.NccInputField_labelMaxLines, 0);
      config.maxLength = ta.getInt(R.styleable.NccInputField_maxLength, -1);
      config.counterMaxLength = ta.getInt(R.styleable.NccInputField_counterMaxLength, -1);
      config.counterIgnoreSpaces = ta.getBoolean(R.styleable.NccInputField_counterIgnoreSpaces, false);
      // Decimal places default to 2 only for numeric fields. Every other field gets 0, whatever
      // the attribute says.
      config.formatDecimalPlaces =
          isNumeric() ? ta.getInt(R.styleable.NccInputField_formatDecimalPlaces, 2) : 0;
      config.formatParam = ta.getString(R.styleable.NccInputField_formatParam);
      config.backgroundRes = ta.getResourceId(R.styleable.NccInputField_android_background, 0);
      hintText = ta.getString(R.styleable.NccInputField_hintText);

      rightTextButtonText = ta.getString(R.styleable.NccInputField_buttonText);
      rightImageButtonRes = ta.getResourceId(R.styleable.NccInputField_buttonIcon, 0);
      buttonIconContentDescriptionRes = ta.getResourceId(R.styleable.NccInputField_buttonIconContentDescription, 0);
    } catch (RuntimeException e) {
      hintText = "";
    } finally {
      // Runs whether or not a read failed, so the TypedArray is always recycled.
      ta.recycle();
    }
  }

  public String getHintText() {
    // Reads the hint back from the container, not from the hintText field. In preview mode this
    // returns the cleared hint while the field has focus, even though hintText still holds the
    // text.
    CharSequence sequence = inputContainer.getHint();
    return sequence != null ? sequence.toString() : null;
  }

  public void setHintText(String text) {
    // The hint is switched on around setHint and then restored to its earlier enabled state, so
    // this call changes the text without changing whether the hint shows.
    boolean state = inputContainer.isHintEnabled();
    inputContainer.setHintEnabled(true);

    hintText = text;
    inputContainer.setHint(text);

    inputContainer.setHintEnabled(state);
  }

  public void setHintText(@StringRes int res) {
    setHintText(inputContainer.getContext().getString(res));
  }

  private void initViews() {
    // The inflated root becomes inputField. Every findViewById below looks inside it, so the
    // chosen layout must provide each id these fields expect.
    setInputField(inflateLayout());
    inputEdit = findViewById(R.id.input_editfield);
    infoContainer = findViewById(R.id.info_container);
    inputContainer = findViewById(R.id.input_container);
    leftButtonContainer = findViewById(R.id.left_button_container);
    rightButtonContainer = findViewById(R.id.right_button_container);
    fieldNameLabel = findViewById(R.id.field_name);
    optionalText = findViewById(R.id.optional_text);
    counterLabel = findViewById(R.id.char_counter_label);
    errorLabel = findViewById(R.id.error_label);
    bottomHintLabel = findViewById(R.id.bottom_hint_label);
    clearButton = findViewById(R.id.clear_button);
    searchButton = findViewById(R.id.search_button);
    rightTextButton = findViewById(R.id.text_button);
    rightImageButton = findViewById(R.id.image_button);
    imageButtonLabel = findViewById(R.id.image_button_label);
    hasRightTextButton = rightTextButtonText != null && !rightTextButtonText.isEmpty();

    if (getInputField().getId() == 0) {
      getInputField().setId(R.id.input_field);
    }
    int padding = getResources().getDimensionPixelSize(R.dimen.ncc_padding_medium);
    int paddingVertical = getResources().getDimensionPixelSize(R.dimen.ncc_padding_small);
    getInputField().setPadding(padding, paddingVertical, padding, paddingVertical);

    TypedValue typedValue = new TypedValue();
    // resolveRefs is false, so typedValue.data holds the referenced colour resource id, which
    // ContextCompat.getColor then turns into a colour.
    getContext().getTheme().resolveAttribute(R.attr.ncc_secondaryBackground, typedValue, false);
    int backgroundColor = ContextCompat.getColor(getContext(), typedValue.data);
    getInputField().setBackgroundColor(backgroundColor);
    setFocusable(true);

    // setOptional runs before setFieldName because setFieldName reads optional to decide the info
    // container's visibility. setOptional still sees a null name at this point, and setFieldName
    // corrects the container right after.
    setOptional(optionalAttr);
    setFieldName(fieldNameAttr);
    setBottomHint(bottomHintAttr);
    // The field registers itself as a watcher, so onTextChanged drives error checks and the
    // counter for every edit, including programmatic setText calls.
    getInput().addTextChangedListener(this);
    // A font that cannot be found is ignored, and the container keeps its current typeface.
    if (inputContainer.getHintTextFontId() > 0) {
      try {
        Typeface typeface = ResourcesCompat.getFont(getInputField().getContext(), inputContainer.getHintTextFontId());
        inputContainer.setTypeface(typeface);
      } catch (Resources.NotFoundException ignored) {

      }
    }
    // A read-only field cannot take focus, so a tap reaches the click listener. That listener
    // reads inputFieldClickListener at click time, so setInputFieldClickListener may be called
    // after construction.
    if (!editable) {
      getInput().setFocusable(false);
      getInput().setLongClickable(false);
      getInput().setSingleLine(false);
      getInput().setOnClickListener(v -> {
        if (inputFieldClickListener != null) {
          inputFieldClickListener.onClick(v);
        }
      });
    }
    // Only the text parts are disabled here. The right-side buttons take the enabled flag later
    // when they are set up, and the clear button stays hidden because setClearButtonVisible checks
    // isEnabled.
    if (!enabled) {
      inputContainer.setEnabled(false);
      getInput().setEnabled(false);
      fieldNameLabel.setEnabled(false);
      optionalText.setEnabled(false);
      bottomHintLabel.setEnabled(false);
      counterLabel.setEnabled(false);
    }
    if (hintText != null) {
      setHintText(hintText);
    }
    // Both branches call setMaxInputLength, and each call replaces the filter. When both
    // attributes are set, counterMaxLength wins: maxLength 10 with counterMaxLength 20 leaves a
    // 20-character filter.
    if (config.maxLength > -1) {
      setMaxInputLength(config.maxLength);
    }
    if (config.counterMaxLength > -1) {
      setMaxInputLength(config.counterMaxLength);
    }
    // A background resource replaces the secondary-background colour set above.
    if (config.backgroundRes != 0) {
      getInputField().setBackgroundResource(config.backgroundRes);
    }

    // Captured after padding and background are applied. setHasEndMargin restores this end padding
    // later.
    inputPaddingEnd = getInputField().getPaddingEnd();
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) errorLabel.getLayoutParams();
    errorBottomMargin = layoutParams.bottomMargin;

    setInputType(config.inputType);
    setCounterEnabled(counterEnabledAttr);
    if (config.maxLines > 0) {
      getInput().setMaxLines(config.maxLines);
    }
    if (config.labelMaxLines > 0) {
      fieldNameLabel.setMaxLines(config.labelMaxLines);
    }
    if (config.lines > 0) {
      getInput().setLines(config.lines);
    }
    if (config.minLines > 0) {
      getInput().setMinLines(config.minLines);
    }
    getInput().setRightSideItemsCount(countTrue(clearButtonEnabled, hasRightTextButton, rightImageButtonRes != 0));
    getInput().setHasRightButtonSpace(clearButtonEnabled || hasRightTextButton || rightImageButtonRes != 0);
    // Only the action part of the IME options is compared, and only fields with more than one line
    // stop scrolling horizontally.
    if ((imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE && config.lines > 1) {
      setHorizontallyScrolling(false);
    }
    // The mirror fields were initialised before readAttributes ran, so they are synced here before
    // setImeOptions reads fullscreenEditor and before any later setEnabled reads
    // clearButtonEnabledState.
    fullscreenEditor = fullscreenEditorAttr;
    clearButtonEnabledState = clearButtonEnabled;
    setImeOptions(imeOptions);
    setGravity(gravityAttr);
    // The dispatcher calls listeners in the order they are added. This one updates the highlight,
    // label selection, clear button and label colour first, and the preview and formatting
    // listeners below run after it.
    addFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        FocusHighlight.INSTANCE.show(getInput());
      } else {
        FocusHighlight.INSTANCE.hide(getInput());
      }
      counterLabel.setSelected(hasFocus);
      fieldNameLabel.setSelected(hasFocus);
      setClearButtonVisible(hasFocus && getInput().getText() != null && getInput().getText().length() != 0);
      // Runs after the label's selected state is set, because updateLabelColor picks the activated
      // colour from isSelected.
      updateLabelColor();
    });
    addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Re-checks after every edit, so the clear button appears once text is typed and
        // disappears when the field is emptied.
        setClearButtonVisible(hasFocus() && getInput().getText() != null && getInput().getText().length() != 0);
      }
    });
    // Preview mode disables the floating hint. The listener below then shows hintText only while
    // the field is unfocused and empty.
    inputContainer.setHintEnabled(!hintAsPreview);
    if (hintAsPreview) {
      addFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
          if (!TextUtils.isEmpty(getHintText())) {
            // Clearing the hint on focus leaves hintText untouched, so it can be restored on blur.
            inputContainer.setHint(null);
          }
        } else {
          // On blur, the hint comes back only if the user left the field empty.
          if (TextUtils.isEmpty(getTextString())) {
            inputContainer.setHint(hintText);
          }
        }
      });
    }
    if (formattingEnabled) {
      addFocusChangeListener((v, hasFocus) -> {
        String text = getTextString();
        // Gaining focus swaps in the editing form of the text, and losing it swaps in the display
        // form. Because this goes through setText, each switch also fires onTextChanged, running
        // the error check and counter, and applies char-by-char spacing when that is on.
        setText(hasFocus ? inputFormat.formatForEditing(text, config) : inputFormat.formatForDisplay(text, config));
        setClearButtonVisible(hasFocus && getInput().getText() != null && getInput().getText().length() != 0);
        // Places the cursor at the end of the newly formatted text.
        setSelection(getTextLength());
      });
    }
    // Done clears focus, which sends the formatting and highlight listeners their blur callbacks.
    // Returning false lets the default editor handling continue. setOnEditorActionListener
    // replaces this listener.
    getInput().setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        getInput().clearFocus();
      }
      return false;
    });
    if (hasRightTextButton) {
      rightTextButton.setText(rightTextButtonText);
      setRightTextButtonVisible(true);
      rightTextButton.setEnabled(enabled);
    }
    if (rightImageButtonRes != 0) {
      rightImageButton.setImageResource(rightImageButtonRes);
      // This time resolveRefs is true, so typedValue.data is used directly as the tint colour.
      getContext().getTheme().resolveAttribute(R.attr.ncc_inputFieldActivated, typedValue, true);
      DrawableCompat.setTint(rightImageButton.getDrawable(), typedValue.data);
      setRightImageButtonVisible(true);
      rightImageButton.setEnabled(enabled);
      if (buttonIconContentDescriptionRes != 0) {
        CharSequence content = getContext().getString(buttonIconContentDescriptionRes);
        rightImageButton.setContentDescription(content);
      }
    }
    // Each click listener reads its stored field at click time, so the setters may be called
    // before or after construction with the same effect.
    rightTextButton.setOnClickListener(v -> {
      if (rightTextButtonClickListener != null) {
        rightTextButtonClickListener.onClick(v);
      }
    });
    rightImageButton.setOnClickListener(v -> {
      if (rightImageButtonClickListener != null) {
        rightImageButtonClickListener.onClick(v);
      }
    });
    if (clearButtonEnabled) {
      // The listener is attached here only if the clear button is enabled at construction. Enabling
      // it later through setClearButtonEnabled attaches it there.
      clearButton.setOnClickListener(v -> getInput().setText(null));
    }
    // Runs last, so it sees the final hintAsPreview value when it decides whether the floating
    // hint is enabled.
    setSearchEnabled(searchEnabledAttr);
  }

  /**
   * Does nothing while the label is hidden. An error picks the highlight colour; otherwise the
   * label's selected state, set by the focus listener, chooses the activated or the secondary text
   * colour.
   */
  private void updateLabelColor() {
    if (fieldNameLabel.getVisibility() == VISIBLE) {
      Resources.Theme theme = getContext().getTheme();
      TypedValue color = new TypedValue();
      if (errorState.isError()) {
        theme.resolveAttribute(R.attr.ncc_inputFieldHighlight, color, false);
      } else {
        theme.resolveAttribute(fieldNameLabel.isSelected() ? R.attr.ncc_inputFieldActivated : R.attr.ncc_secondaryText, color, false);
      }
      ColorStateList stateList = ContextCompat.getColorStateList(getContext(), color.data);
      fieldNameLabel.setTextColor(stateList);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registered on the inner field's view tree and removed on detach before super, so the
    // listener does not outlive the attachment.
    getInputField().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    getInputField().getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    super.onDetachedFromWindow();
  }

  public void setHasEndMargin(boolean hasEndMargin) {
    // Only the end padding changes: the value captured in initViews, or 0.
    getInputField().setPadding(
        getInputField().getPaddingLeft(),
        getInputField().getPaddingTop(),
        hasEndMargin ? inputPaddingEnd : 0,
        getInputField().getPaddingBottom());
  }

  public void setHasBottomMargin(boolean hasMargin) {
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) errorLabel.getLayoutParams();
    // Edits the error label's existing layout params in place, switching between the margin
    // captured in initViews and 0.
    layoutParams.bottomMargin = hasMargin ? errorBottomMargin : 0;
  }

  @Override
  public void onGlobalFocusChanged(View oldFocus, View newFocus) {
    // The inner field is marked selected exactly when the edit view gains focus anywhere in the
    // window, and deselected when focus moves elsewhere.
    getInputField().setSelected(newFocus == getInput());
  }

  public void onFocus() {
    getInput().requestFocus();
  }

  public void onBlur() {
    getInput().clearFocus();
  }

  public void setFieldName(@StringRes int res) {
    setFieldName(infoContainer.getContext().getString(res));
  }

  public void setClearButtonVisible(boolean visible) {
    // Three conditions must all hold: the clear button is enabled, the field is enabled and the
    // caller asks for it. The content description joins the clear-button string with the current
    // hint, separated by a space, when the hint is not empty.
    if (clearButtonEnabled && isEnabled() && visible) {
      clearButton.setVisibility(View.VISIBLE);
      clearButton.setContentDescription(getContext().getString(R.string.ncc_clear_button) + (TextUtils.isEmpty(getHintText()) ? "" : " " + getHintText()));
    } else {
      clearButton.setVisibility(View.GONE);
    }
    updateRightContainerVisibility();
  }

  public void setRightTextButtonClickListener(View.OnClickListener rightTextButtonClickListener) {
    this.rightTextButtonClickListener = rightTextButtonClickListener;
  }

  public void setRightTextButtonText(String text) {
    // Stores the text and sets it on the button, but does not change hasRightTextButton or
    // visibility. setRightTextButtonEnabled handles those.
    rightTextButton.setText(this.rightTextButtonText = text);
  }

  public void setRightTextButtonEnabled(boolean enabled) {
    // The reserved right space is recomputed from the new flag. The button is shown only if it is
    // enabled and also has non-empty text.
    hasRightTextButton = enabled;
    getInput().setRightSideItemsCount(countTrue(clearButtonEnabled, hasRightTextButton, rightImageButtonRes != 0));
    getInput().setHasRightButtonSpace(clearButtonEnabled || hasRightTextButton || rightImageButtonRes != 0);
    setRightTextButtonVisible(enabled && rightTextButtonText != null && !rightTextButtonText.isEmpty());
  }

  public void setRightTextButtonVisible(boolean visible) {
    // The visible flag cannot show the button unless hasRightTextButton is set.
    rightTextButton.setVisibility(hasRightTextButton && visible ? View.VISIBLE : View.GONE);
    updateRightContainerVisibility();
  }

  public void setRightImageButtonClickListener(View.OnClickListener rightImageButtonClickListener) {
    this.rightImageButtonClickListener = rightImageButtonClickListener;
  }

  public void setRightImageButtonVisible(boolean visible) {
    // The button stays hidden unless an icon resource was given through the buttonIcon attribute.
    rightImageButton.setVisibility(rightImageButtonRes != 0 && visible ? View.VISIBLE : View.GONE);
    updateRightContainerVisibility();
  }

  public void setRightImageButtonContentDescription(@StringRes int res) {
    rightImageButton.setContentDescription(getContext().getString(res));
  }

  private void updateRightContainerVisibility() {
    // Show the right button container if any button view is visible.
    rightButtonContainer.setVisibility(rightImageButton.getVisibility() != View.GONE
        || rightTextButton.getVisibility() != View.GONE
        || clearButton.getVisibility() != View.GONE
        ? View.VISIBLE : View.GONE);
  }

  public void setSelection(int index) {
    getInput().setSelection(index);
  }

  public int getSelectionEnd() {
    return getInput().getSelectionEnd();
  }

  @Override
  public void setEnabled(boolean enabled) {
    // The flag lives in this class's own field, which the isEnabled override returns. The state is
    // pushed to each child view here, and focusability follows the flag so a disabled field cannot
    // be focused.
    this.enabled = enabled;
    inputContainer.setEnabled(enabled);
    getInput().setEnabled(enabled);
    fieldNameLabel.setEnabled(enabled);
    optionalText.setEnabled(enabled);
    bottomHintLabel.setEnabled(enabled);
    counterLabel.setEnabled(enabled);
    clearButton.setEnabled(enabled);
    getInput().setFocusable(enabled);
    getInput().setFocusableInTouchMode(enabled);
    rightTextButton.setEnabled(enabled);
    rightImageButton.setEnabled(enabled);

    // Disabling hides the clear button. Enabling goes through setClearButtonEnabled with the
    // remembered state, which recomputes the right-side space and shows the button only if the
    // field is focused and has text.
    if (!enabled) {
      setClearButtonVisible(false);
    } else {
      setClearButtonEnabled(clearButtonEnabledState);
    }
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void setClickable(boolean clickable) {
    // Forwards to the edit view and the container, not to this layout itself.
    getInput().setClickable(clickable);
    inputContainer.setClickable(clickable);
  }

  public void setFilters(InputFilter[] filters) {
    getInput().setFilters(filters);
  }

  public void setImeActionLabel(@NonNull CharSequence label, int actionId) {
    getInput().setImeActionLabel(label, actionId);
  }

  public void setImeActionLabel(@StringRes int label, int actionId) {
    setImeActionLabel(getContext().getString(label), actionId);
  }

  public void setHintEnabled(boolean enabled) {
    inputContainer.setHintEnabled(enabled);
  }

  public void addFocusChangeListener(@NonNull View.OnFocusChangeListener listener) {
    focusDispatcher.addListener(listener);
    // The dispatcher is re-installed on each call, so calling this after setOnFocusChangeListener
    // makes the dispatcher's listeners receive focus events again.
    getInput().setOnFocusChangeListener(focusDispatcher);
  }

  public TextView getCounterLabel() {
    return counterLabel;
  }

  public void setFormatting(@NonNull View.OnFocusChangeListener listener) {
    // Forces formattingEnabled to true. The given listener is only added; the formatting listener
    // from initViews is not removed.
    formattingEnabled = true;
    addFocusChangeListener(listener);
  }

  protected void setLayoutBackground(@NonNull Drawable drawable) {
    inputContainer.setBackground(drawable);
  }

  protected void setLayoutBackgroundColor(@ColorInt int color) {
    inputContainer.setBackgroundColor(color);
  }

  protected void setInputBackground(@NonNull Drawable drawable) {
    getInput().setBackground(drawable);
  }

  protected void setInputBackground(@ColorInt int color) {
    getInput().setBackgroundColor(color);
  }

  protected void setTextSize(float size) {
    getInput().setTextSize(size);
  }

  protected void setTextColor(@ColorInt int color) {
    getInput().setTextColor(color);
  }

  protected void setTextColor(@NonNull ColorStateList stateList) {
    getInput().setTextColor(stateList);
  }

  protected void setTypeface(@NonNull Typeface tf) {
    getInput().setTypeface(tf);
  }

  /**
   * Sets error state of the input field.
   * To remove error state, see {@link #resetErrorState()}.
   *
   * @param errorText Details for the error state.
   */
  public void setError(@NonNull CharSequence errorText) {
    // The announcement is sent on every call. The view is updated only when the message differs
    // from the current one, so repeating the same text re-announces it but redraws nothing.
    AccessibilityHelper.INSTANCE.sendAnnouncement(getContext(), errorText);

    ErrorState newState = ErrorState.Companion.error(errorText);
    if (!Objects.equals(errorState.getMessage(), newState.getMessage())) {
      errorState = newState;
      errorLabel.setText(errorText);
      getInput().setHasError(true);
      TypedValue color = new TypedValue();
      getContext().getTheme().resolveAttribute(R.attr.ncc_inputFieldHighlight, color, false);
      int highlightColor = ContextCompat.getColor(getContext(), color.data);
      Drawable alert = ContextCompat.getDrawable(getContext(), R.drawable.ncc_alert);
      if (alert != null) {
        // The alert icon is sized to 16dp with 4dp of padding and tinted with the highlight colour
        // before it is placed at the start of the label.
        int sizePx = ScreenUtils.INSTANCE.dpToPx(getContext(), 16f);
        int paddingPx = ScreenUtils.INSTANCE.dpToPx(getContext(), 4f);
        alert.setBounds(0, 0, sizePx, sizePx);
        alert.setTint(highlightColor);
        errorLabel.setCompoundDrawables(alert, null, null, null);
        errorLabel.setCompoundDrawablePadding(paddingPx);
      }
      clearButton.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
      // An empty message keeps the label hidden, although the error state, tint and edit-view
      // error flag are still applied.
      errorLabel.setVisibility(TextUtils.isEmpty(errorLabel.getText()) ? View.GONE : View.VISIBLE);
      if (fieldNameLabel.getVisibility() == VISIBLE) {
        fieldNameLabel.setTextColor(highlightColor);
      }
    }
  }

  public void setError(@StringRes int errorRes) {
    setError(getContext().getString(errorRes));
  }

  /**
   * Resets error state to default.
   */
  public void resetErrorState() {
    // Runs in full even when no error is set, restoring the clear-button tint and hint colour from
    // the theme and recolouring the label.
    errorState = ErrorState.empty();
    errorLabel.setVisibility(GONE);
    errorLabel.setText(null);
    getInput().setHasError(false);
    TypedValue color = new TypedValue();
    getContext().getTheme().resolveAttribute(R.attr.ncc_inputFieldActivated, color, false);
    clearButton.setColorFilter(ContextCompat.getColor(getContext(), color.data), PorterDuff.Mode.SRC_IN);
    getContext().getTheme().resolveAttribute(R.attr.ncc_inputFieldHintColor, color, false);
    getInput().setHintTextColor(ContextCompat.getColor(getContext(), color.data));
    updateLabelColor();
  }

  public void setInputFormat(@Nullable CounterFormat counterFormat, @Nullable InputFormat format) {
    // A null argument installs a fresh DefaultFormatter. The counter is refreshed right away with
    // the new counter format.
    if (counterFormat != null) {
      this.counterFormat = counterFormat;
    } else {
      this.counterFormat = new DefaultFormatter();
    }
    if (format != null) {
      this.inputFormat = format;
    } else {
      this.inputFormat = new DefaultFormatter();
    }
    updateCounterText();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // A null provider skips the error check entirely, so setErrorLogicCallback(null) turns off
    // automatic error updates.
    if (inputWatcherEnabled && errorProvider != null) {
      setErrorStatus(errorProvider.getErrorState(this));
    }
    if (counterEnabled) {
      if (config.counterIgnoreSpaces) {
        // Regular and no-break spaces are removed before counting. For example, "12 34" is counted
        // as 4 characters.
        s = s.toString().replaceAll("[ \u00A0]", "");
      }
      setCounterText(s.length());
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  public void setLines(int lines) {
    // Stored in config as well as applied, so config.lines matches what the edit view shows.
    config.lines = lines;
    getInput().setLines(lines);
  }

  private void setErrorStatus(@NonNull ErrorState state) {
    // Only a change in message triggers an update. An error state moves to setError, and any other
    // state moves to resetErrorState.
    if (!Objects.equals(errorState.getMessage(), state.getMessage())) {
      if (state.isError()) {
        setError(state.getMessage());
      } else {
        resetErrorState();
      }
    }
  }

  public void addTextWatcher(TextWatcher watcher) {
    getInput().addTextChangedListener(watcher);
  }

  @Override
  public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
    // Replaces the edit view's listener, which detaches the dispatcher and all listeners added
    // through addFocusChangeListener until that method is called again.
    getInput().setOnFocusChangeListener(listener);
  }

  public void setKeyListener(KeyListener listener) {
    getInput().setKeyListener(listener);
  }

  public Editable getEditable() {
    return getInput().getText();
  }

  public void setText(CharSequence text, boolean animateHint) {
    // The hint animation is turned on or off only for this one setText and then put back.
    boolean state = inputContainer.isHintAnimationEnabled();
    inputContainer.setHintAnimationEnabled(animateHint);
    if (readCharByChar) {
      // With char-by-char reading on, the text passes through CharSpacer.spaceOut before it is
      // shown, so getTextString afterwards returns the spaced form.
      text = text != null ? CharSpacer.spaceOut(text) : null;
    }
    getInput().setText(text);
    inputContainer.setHintAnimationEnabled(state);
  }

  public void setText(CharSequence text) {
    setText(text, false);
  }

  public void setClearButtonAccessibleText(@NonNull String text) {
    clearButton.setContentDescription(text);
  }

  public void setCounterText(int length) {
    if (counterEnabled) {
      counterLabel.setVisibility(View.VISIBLE);
      // The text comes from counterFormat, given the length and config.counterMaxLength. The label
      // always shows while the counter is enabled, even for a length of 0.
      counterLabel.setText(counterFormat.format(length, config.counterMaxLength));
    } else {
      counterLabel.setVisibility(View.GONE);
    }
  }

  public void updateCounterText() {
    // Uses the same space-stripping rule as onTextChanged, so a manual refresh and a live edit
    // produce the same count.
    if (config.counterIgnoreSpaces) {
      String text = getTextString();
      setCounterText(text.replaceAll("[ \u00A0]", "").length());
    } else {
      setCounterText(getTextLength());
    }
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
    getInput().setOnEditorActionListener(l);
  }

  public void setMaxLines(int maxlines) {
    getInput().setMaxLines(maxlines);
  }

  public void setMinLines(int line) {
    getInput().setMinLines(line);
  }

  public void setHorizontallyScrolling(boolean whether) {
    getInput().setHorizontallyScrolling(whether);
  }

  public void setMaxCounterLength(int num) {
    // Only stores the value. The label picks it up on the next text change or updateCounterText
    // call, and no length filter is changed.
    config.counterMaxLength = num;
  }

  public void requestInputFocus() {
    getInput().requestFocus();
  }

  public void clearInputFocus() {
    getInput().clearFocus();
  }

  public void setInputFieldClickListener(@NonNull View.OnClickListener listener) {
    inputFieldClickListener = listener;
  }

  public void setInputContainerOnClickListener(@NonNull View.OnClickListener listener) {
    inputContainer.setOnClickListener(listener);
  }

  public void setErrorLogicCallback(ErrorProvider errorProvider) {
    this.errorProvider = errorProvider;
  }

  public int getSelectionStart() {
    return getInput().getSelectionStart();
  }

  private int layoutTypeFor(@Nullable Integer type) {
    // Each input type is compared by exact value, not by bit mask. Anything that matches none of
    // the four falls through to err_unsupportedType, which throws.
    return type != null && type == InputType.TYPE_CLASS_TEXT
        ? 1313685910
        : type != null && type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        ? 1313685911
        : type != null && type == InputType.TYPE_CLASS_NUMBER
        ? 1313685912
        : type != null && type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
        ? 1313685913
        : err_unsupportedType();
  }

  /**
   * Declared to return int so it can sit in the ternary chain above. It never returns normally.
   */
  private int err_unsupportedType() {
    throw new IllegalArgumentException("Unsupported type");
  }

  private boolean isNumeric() {
    // Both the number class bits and the decimal flag must be present. A plain TYPE_CLASS_NUMBER
    // without the decimal flag does not count as numeric and gets the plain layout.
    return (config.inputType & (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL))
        == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  }

  /**
   * Counts the true arguments. For example, (true, false, true) returns 2.
   */
  private int countTrue(boolean... values) {
    int count = 0;
    for (boolean value : values) {
      count += value ? 1 : 0;
    }
    return count;
  }

  @Override
  public int getBaseline() {
    // The baseline is the info container's measured height, plus the container's top margin, plus
    // the container's own baseline. It relies on measurement having run.
    int infoContainerHeight = infoContainer.getMeasuredHeight();
    int inputContainerTopMargin = getContainerTopMargin();
    int inputContainerBaseline = inputContainer.getBaseline();
    return infoContainerHeight + inputContainerTopMargin + inputContainerBaseline;
  }

  private int getContainerTopMargin() {
    ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) inputContainer.getLayoutParams());
    int marginDp = params.topMargin;
    // The layout params' top margin is passed through dpToPx, and the result is returned.
    return ScreenUtils.INSTANCE.dpToPx(getContext(), marginDp);
  }

  /**
   * Immutable in practice: there are no setters, and the only instances are the shared EMPTY and
   * those made by Companion.error.
   */
  public static final class ErrorState {
    public static final Companion Companion = new Companion();

    /**
     * A single shared instance is returned by every call to empty().
     */
    private static final ErrorState EMPTY = new ErrorState(false, "");

    private boolean hasError;
    private final CharSequence message;

    private ErrorState(boolean hasError, CharSequence message) {
      this.hasError = hasError;
      this.message = message;
    }

    public static ErrorState empty() {
      return EMPTY;
    }

    public boolean isError() {
      return hasError;
    }

    public CharSequence getMessage() {
      return message;
    }

    /**
     * Two states are equal when both the error flag and the message match.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (getClass() != (o != null ? o.getClass() : null)) return false;

      ErrorState that = (ErrorState) o;
      if (hasError != that.hasError) return false;
      if (!Objects.equals(message, that.message)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = Boolean.hashCode(hasError);
      result = 31 * result + message.hashCode();
      return result;
    }

    public static final class Companion {
      private Companion() { }

      /**
       * @return Non-null no error state.
       */
      public ErrorState empty() {
        return ErrorState.empty();
      }

      public ErrorState error(CharSequence message) {
        // Always marks the state as an error, whatever the message is.
        return new ErrorState(true, message);
      }
    }
  }

  public static final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    /**
     * Listeners are kept in insertion order and never removed. Adding the same listener twice
     * makes it fire twice per focus change.
     */
    private final List<View.OnFocusChangeListener> listeners = new ArrayList<>();

    public void addListener(@NonNull View.OnFocusChangeListener listener) {
      listeners.add(listener);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      // Forwards the same view and focus flag to every listener in the order they were added.
      for (View.OnFocusChangeListener listener : listeners) {
        listener.onFocusChange(view, hasFocus);
      }
    }
  }

  public interface ErrorProvider {
    /**
     * @param container The input field whose text changed.
     * @return Non-null error state for the field.
     */
    ErrorState getErrorState(NccInputField container);
  }

  /**
   * Always reports no error, so with this provider each text change resets any error state set
   * earlier.
   */
  private static final ErrorProvider DEFAULT_ERROR_PROVIDER =
      new ErrorProvider() {
        @Override
        public ErrorState getErrorState(NccInputField container) {
          return ErrorState.Companion.empty();
        }
      };

  public static final class Companion {
    private Companion() { }
  }
}
