/*
 * Compound input field that inflates a layout holding a SimpleNccTextInputLayout around an
 * NccTextInputEditText and drives both from XML attributes collected into an InputConfig. Each
 * constructor reads the attributes first and then builds the views, because initViews applies the
 * editable, enabled, hint and config values that readAttributes fills in. The soft keyboard is
 * kept off the edit text so input comes from an on-screen keypad. Focus changes fan out through
 * one FocusChangeDispatcher to the hint-preview and formatting steps. Most public setters forward
 * to the edit text or the layout, and several also record their value in config, which the
 * formatter receives whenever focus moves.
 */
package com.cydalia.mobiletoken.cc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccTextInputEditText;
import com.cydalia.ncc.internal.NccConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import common.DefaultFormatter;
import common.InputConfig;
import common.InputFormat;

public class SimpleNccInputField extends NccConstraintLayout implements
    TextWatcher,
    ViewTreeObserver.OnGlobalFocusChangeListener {

  /**
   * Never null: setInputFormat swaps a null argument for a new DefaultFormatter.
   */
  protected InputFormat formatter = new DefaultFormatter();
  protected NccTextInputEditText editText;
  /**
   * Whatever inflateLayout returns; with the default inflateLayout this is this view itself, since
   * View.inflate with a root returns that root.
   */
  protected View rootView;
  private SimpleNccTextInputLayout inputLayout;
  private int gravity, imeOptions;
  /**
   * Holds input type, line counts, length limits, format parameter and background as read from
   * XML, and is passed to the formatter on every focus change.
   */
  private InputConfig config = new InputConfig();
  private String hintText;
  /**
   * Defaults come from readAttributes; formattingEnabled and hintAsPreview are read only while
   * initViews installs the focus listeners.
   */
  private boolean formattingEnabled, hintAsPreview, editable = true, enabled = true;
  /**
   * One listener object installed on the edit text; addFocusListener appends to it.
   */
  private FocusChangeDispatcher focusListeners = new FocusChangeDispatcher();

  /**
   * Receives taps on a non-editable field; while null, such taps do nothing.
   */
  View.OnClickListener clickListener;

  public SimpleNccInputField(Context context) {
    super(context);
    // Attributes must be read before initViews, which applies them; null attrs yields each
    // attribute's default.
    readAttributes(null);
    initViews(context);
  }

  public SimpleNccInputField(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
    initViews(context);
  }

  public SimpleNccInputField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
    initViews(context);
  }

  /**
   * Throws IllegalArgumentException when the input type is not one of the four exact values
   * toLayoutType maps.
   */
  public int getLayoutType() {
    if (config != null) {
      return toLayoutType(config.inputType);
    }

    // same layout type as plain text input
    return 1313685910;
  }

  protected View inflateLayout() {
    return inflate(getContext(), R.layout.simple_ncc_input_field, this);
  }

  private void readAttributes(AttributeSet attrs) {
    TypedArray attributes = getContext().getTheme()
        .obtainStyledAttributes(attrs, com.cydalia.ncc.R.styleable.NccInputField, 0, 0);

    try {
      editable = attributes.getBoolean(com.cydalia.ncc.R.styleable.NccInputField_editable, true);
      enabled = attributes.getBoolean(com.cydalia.ncc.R.styleable.NccInputField_enabled, true);
      formattingEnabled =
          attributes.getBoolean(com.cydalia.ncc.R.styleable.NccInputField_formattingEnabled, true);
      hintAsPreview =
          attributes.getBoolean(com.cydalia.ncc.R.styleable.NccInputField_hintAsPreview, false);

      imeOptions = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_android_imeOptions, 0);
      gravity = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_editorGravity,
          Gravity.NO_GRAVITY);

      config.inputType = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_android_inputType,
          InputType.TYPE_CLASS_TEXT);
      config.lines = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_lines, 1);
      config.minLines = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_minLines, 0);
      config.maxLines = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_maxLines, 0);
      config.maxLength = attributes.getInt(com.cydalia.ncc.R.styleable.NccInputField_maxLength, -1);
      config.formatParam = attributes.getString(com.cydalia.ncc.R.styleable.NccInputField_formatParam);
      config.backgroundRes =
          attributes.getResourceId(com.cydalia.ncc.R.styleable.NccInputField_android_background, 0);

      hintText = attributes.getString(com.cydalia.ncc.R.styleable.NccInputField_hintText);
    } catch (RuntimeException e) {
      hintText = "";
    } finally {
      // Recycled on every path, since TypedArray instances are pooled.
      attributes.recycle();
    }
  }

  @Nullable
  public String getHintText() {
    // Reports the layout's hint rather than the stored hintText field, so the two can differ after
    // the layout's hint is cleared or replaced.
    if (inputLayout.getHint() != null) {
      return inputLayout.getHint().toString();
    }
    return null;
  }

  public void setHintText(String hint) {
    // The hint is switched on around setHint and then put back, so this call changes the text but
    // not whether the hint is enabled.
    boolean enabled = inputLayout.isHintEnabled();

    inputLayout.setHintEnabled(true);
    this.hintText = hint;
    inputLayout.setHint(hint);
    inputLayout.setHintEnabled(enabled);
  }

  public void setHintText(@StringRes int stringRes) {
    // Resolved with the layout's context; an unknown id throws Resources.NotFoundException.
    setHintText(inputLayout.getContext().getString(stringRes));
  }

  private void initViews(final Context context) {

    // Must run first: every findViewById below looks in the inflated children.
    rootView = inflateLayout();

    editText = findViewById(R.id.input_editfield);
    // The soft keyboard is kept from opening on focus, and the listener below also hides any
    // keyboard already showing.
    editText.setShowSoftInputOnFocus(false);
    editText.setOnFocusChangeListener((v, hasFocus) -> hideKeyboardOnFocus(context, v, hasFocus));
    inputLayout = findViewById(R.id.input_container);

    // Gives the root an id when the layout did not set one.
    if (rootView.getId() == 0) {
      rootView.setId(R.id.input_field);
    }

    Resources.Theme theme = getContext().getTheme();
    TypedValue typedValue = new TypedValue();
    // resolveRefs is false, so typedValue.data holds the referenced resource id; the theme
    // attribute must point at a color resource for getColor to succeed.
    theme.resolveAttribute(com.cydalia.ncc.R.attr.ncc_secondaryBackground, typedValue, false);
    int color = ContextCompat.getColor(getContext(), typedValue.data);
    rootView.setBackgroundColor(color);
    setFocusable(true);
    // The field receives its own text callbacks, which a subclass can override.
    editText.addTextChangedListener(this);

    // A positive id means the layout's hint text appearance names a font family.
    if (inputLayout.getHintTextFontId() > 0) {
      if (hintAsPreview) {
        // Applies now if layout has settled, otherwise on a layout change; that listener is never
        // removed, so it reapplies after every later layout pass.
        if (editText.isLaidOut() && !editText.isLayoutRequested()) {
          editText.setTextAppearance(inputLayout.getHintTextFontId());
        } else {
          editText.addOnLayoutChangeListener(
              (v, l, t, r, b, oL, oT, oR, oB) -> onLayoutChange(v, l, t, r, b, oL, oT, oR, oB));
        }
      } else {
        // Otherwise the font goes on the layout; a font id that cannot be loaded leaves the
        // layout's typeface as it was.
        try {
          Typeface typeface =
              ResourcesCompat.getFont(rootView.getContext(), inputLayout.getHintTextFontId());
          inputLayout.setTypeface(typeface);
        } catch (Resources.NotFoundException ignored) {
        }
      }
    }

    if (!editable) {
      // Not editable: clicks on the field are forwarded to the click listener
      editText.setFocusable(false);
      editText.setLongClickable(false);
      editText.setSingleLine(false);
      editText.setOnClickListener(v -> dispatchClick(v));
    }

    if (!enabled) {
      inputLayout.setEnabled(false);
      editText.setEnabled(false);
    }

    // Null when the attribute is absent; the RuntimeException path stores an empty string, which
    // is still applied.
    if (hintText != null) {
      setHintText(hintText);
    }

    // A maxLength of 0 from XML installs a zero-length filter that rejects all typing; -1, the
    // default, installs none.
    if (config.maxLength > -1) {
      setMaxInputLength(config.maxLength);
    }

    if (config.counterMaxLength > -1) {
      setMaxInputLength(config.counterMaxLength);
    }

    if (config.backgroundRes != 0) {
      rootView.setBackgroundResource(config.backgroundRes);
    }

    // Numeric password types leave the edit text's input type unchanged; see setInputType.
    setInputType(config.inputType);

    if (config.maxLines > 0) {
      editText.setMaxLines(config.maxLines);
    }

    if (config.lines > 0) {
      editText.setLines(config.lines);
    }
    if (config.minLines > 0) {
      editText.setMinLines(config.minLines);
    }

    if ((imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE
        && config.lines > 1) {
      setHorizontallyScrolling(false);
    }
    // The imeOptions field is left as read; setImeOptions adds the no-extract flag only on the
    // edit text.
    setImeOptions(imeOptions);
    setGravity(gravity);
    addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // Preview mode turns the layout's floating hint off and leaves the hint to updateHint on focus
    // changes.
    inputLayout.setHintEnabled(!hintAsPreview);

    // Listeners run in the order added, so the hint is updated before formatting rewrites the
    // text.
    if (hintAsPreview) {
      addFocusListener((v, hasFocus) -> updateHint(v, hasFocus));
    }

    if (formattingEnabled) {
      addFocusListener((v, hasFocus) -> applyFormatting(v, hasFocus));
    }

    // Replaces any earlier editor action listener; a later setOnEditorActionListener call in turn
    // removes this Done-clears-focus step.
    editText.setOnEditorActionListener((v, id, event) -> onEditorAction(v, id, event));
  }

  /**
   * Hides the soft keyboard whenever the edit text gains focus; losing focus does nothing here.
   */
  private void hideKeyboardOnFocus(Context context, View v, boolean hasFocus) {
    InputMethodManager manager =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (hasFocus) {
      manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
  }

  /**
   * Ignores the bounds and reapplies the hint font id as text appearance after every layout pass.
   */
  private void onLayoutChange(View v, int l, int t, int r, int b,
      int oL, int oT, int oR, int oB) {
    editText.setTextAppearance(inputLayout.getHintTextFontId());
  }

  private void dispatchClick(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }

  /**
   * On focus the layout's hint is cleared if it has one; on blur the stored hintText returns only
   * when the field is empty, so typed text is never covered.
   */
  private void updateHint(View v, boolean hasFocus) {
    if (hasFocus) {
      if (!TextUtils.isEmpty(getHintText())) {
        inputLayout.setHint(null);
      }
    } else if (TextUtils.isEmpty(getTextString())) {
      inputLayout.setHint(hintText);
    }
  }

  /**
   * Gaining focus turns the text into the editing form and losing it into the display form, both
   * built from config; the caret then goes to the end. setText fires every text watcher and skips
   * the hint animation.
   */
  private void applyFormatting(View view, boolean hasFocus) {
    String content = getTextString();

    String formatted =
        hasFocus ? formatter.formatForEditing(content, config) :
            formatter.formatForDisplay(content, config);

    setText(formatted);
    setSelection(getTextLength());
  }

  /**
   * Done clears focus, which runs the focus listeners and so formats for display; returning false
   * lets the editor's default action handling continue.
   */
  private boolean onEditorAction(TextView v, int id, KeyEvent event) {
    if (id == EditorInfo.IME_ACTION_DONE) {
      editText.clearFocus();
    }

    return false;
  }

  /**
   * Registered on attach and removed on detach, so the tree observer does not keep calling a
   * detached view.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);

    super.onDetachedFromWindow();
  }

  @Override
  public void onGlobalFocusChanged(View oldFocus, View newFocus) {
    if (newFocus == editText) {
      rootView.setSelected(true);
    } else {
      rootView.setSelected(false);
    }
  }

  /**
   * Negative lengths clamp to 0, e.g. -5 gives a zero filter that blocks all input. The filter
   * array is replaced, so filters set earlier through setFilters are dropped.
   */
  public void setMaxInputLength(int length) {
    config.maxLength = Math.max(0, length);
    InputFilter lengthFilter = new InputFilter.LengthFilter(config.maxLength);
    editText.setFilters(new InputFilter[] { lengthFilter });
  }

  /**
   * config.inputType is updated first so isPasswordInput tests the new type; for a numeric
   * password the method returns before touching the edit text, which keeps its earlier input type.
   */
  public void setInputType(int inputType) {
    config.inputType = inputType;

    if (isPasswordInput()) {
      return;
    }

    // Multi-line text combined with an IME action falls back to the plain text class
    if (((inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) > 1) &&
        ((imeOptions & 6) > 1)) {
      // setRawInputType changes only the content type, without the key listener and transformation
      // changes setInputType would also make.
      editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
    } else {
      editText.setInputType(inputType);
    }
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
    editText.setGravity(gravity);
  }

  public void setSelection(int selectionIndex) {
    editText.setSelection(selectionIndex);
  }

  public int getSelectionEnd() {
    return editText.getSelectionEnd();
  }

  /**
   * Does not call super.setEnabled: the container keeps its own state and isEnabled reports the
   * stored flag. Disabling also removes focusability in both touch and non-touch modes.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    inputLayout.setEnabled(enabled);
    editText.setEnabled(enabled);
    editText.setFocusable(enabled);
    editText.setFocusableInTouchMode(enabled);
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Applies to the inner views only, not to this container.
   */
  public void setClickable(boolean clickable) {
    editText.setClickable(clickable);
    inputLayout.setClickable(clickable);
  }

  /**
   * Replaces every filter, including the length filter from setMaxInputLength.
   */
  public void setFilters(InputFilter[] filters) {
    editText.setFilters(filters);
  }

  public void setImeActionLabel(CharSequence label, int id) {
    editText.setImeActionLabel(label, id);
  }

  public void setImeActionLabel(int label, int id) {
    setImeActionLabel(getContext().getString(label), id);
  }

  public void setHintEnabled(boolean enabled) {
    inputLayout.setHintEnabled(enabled);
  }

  /**
   * The dispatcher is reinstalled each time, so after this call it is the edit text's only focus
   * listener, whatever was set there before.
   */
  public void addFocusListener(OnFocusChangeListener listener) {
    focusListeners.addListener(listener);
    editText.setOnFocusChangeListener(focusListeners);
  }

  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Never null: a null editable reads as an empty string.
   */
  public String getTextString() {
    if (editText.getText() == null) {
      return "";
    } else {
      return editText.getText().toString();
    }
  }

  public int getTextLength() {
    return getTextString().length();
  }

  public int getInputType() {
    return editText.getInputType();
  }

  public int getImeOptions() {
    return editText.getImeOptions();
  }

  /**
   * The listener joins the dispatcher after any already added, so it runs after them.
   */
  public void setFormatting(OnFocusChangeListener listener) {
    this.formattingEnabled = true;
    this.addFocusListener(listener);
  }

  protected void setLayoutBackground(Drawable background) {
    inputLayout.setBackgroundDrawable(background);
  }

  protected void setLayoutBackgroundColor(@ColorInt int color) {
    inputLayout.setBackgroundColor(color);
  }

  protected void setInputBackground(Drawable background) {
    editText.setBackgroundDrawable(background);
  }

  protected void setInputBackground(@ColorInt int color) {
    editText.setBackgroundColor(color);
  }

  protected void setTextSize(float size) {
    editText.setTextSize(size);
  }

  protected void setTextColor(@ColorInt int color) {
    editText.setTextColor(color);
  }

  protected void setTextColor(ColorStateList colors) {
    editText.setTextColor(colors);
  }

  protected void setTypeface(Typeface typeface) {
    editText.setTypeface(typeface);
  }

  /**
   * Null restores a new DefaultFormatter, keeping formatter non-null for applyFormatting.
   */
  public void setInputFormat(@Nullable InputFormat format) {
    if (format != null) {
      this.formatter = format;
    } else {
      this.formatter = new DefaultFormatter();
    }
  }

  /**
   * Records lines in config too; setMaxLines and setMinLines below change only the edit text.
   */
  public void setLines(int lines) {
    config.lines = lines;
    editText.setLines(lines);
  }

  public void addTextWatcher(TextWatcher watcher) {
    editText.addTextChangedListener(watcher);
  }

  /**
   * Replaces the dispatcher on the edit text, so listeners from addFocusListener, including hint
   * preview and formatting, stop firing until addFocusListener runs again.
   */
  public void setOnFocusChangeListener(OnFocusChangeListener listener) {
    editText.setOnFocusChangeListener(listener);
  }

  public void setKeyListener(KeyListener listener) {
    editText.setKeyListener(listener);
  }

  public Editable getEditable() {
    return editText.getText();
  }

  /**
   * The previous hint animation setting is restored afterwards, so only this text change uses the
   * requested one.
   */
  public void setText(CharSequence s, boolean hintAnimation) {
    boolean enabled = inputLayout.isHintAnimationEnabled();

    inputLayout.setHintAnimationEnabled(hintAnimation);
    editText.setText(s);
    inputLayout.setHintAnimationEnabled(enabled);
  }

  public void setText(CharSequence s) {
    setText(s, false);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    editText.setOnEditorActionListener(listener);
  }

  public void setMaxLines(int lines) {
    editText.setMaxLines(lines);
  }

  public void setMinLines(int lines) {
    editText.setMinLines(lines);
  }

  public int getSelectionStart() {
    return editText.getSelectionStart();
  }

  public void setHorizontallyScrolling(boolean scroll) {
    editText.setHorizontallyScrolling(scroll);
  }

  /**
   * IME_FLAG_NO_EXTRACT_UI is always added, so the IME does not open its full-screen extract
   * editor; getImeOptions reports the flag too.
   */
  public void setImeOptions(int options) {
    options = options | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
    editText.setImeOptions(options);
  }

  /**
   * Only stored in config; it reaches the length filter only when initViews runs during
   * construction.
   */
  public void setMaxCounterLength(int length) {
    config.counterMaxLength = length;
  }

  public void requestInputFocus() {
    editText.requestFocus();
  }

  public void clearInputFocus() {
    editText.clearFocus();
  }

  /**
   * An on-screen keypad (not the soft keyboard) was shown for this field: the field takes the
   * focus so that the typed digits land here.
   */
  public void onKeypadShown() {
    editText.requestFocus();
  }

  /**
   * The on-screen keypad was hidden: the field gives up the focus, so that touching it again
   * brings the keypad back.
   */
  public void onKeypadHidden() {
    editText.clearFocus();
  }

  /**
   * Used only when the field was built non-editable; editable fields never forward taps to it.
   */
  public void setInputFieldClickListener(OnClickListener listener) {
    clickListener = listener;
  }

  public void setInputContainerOnClickListener(OnClickListener listener) {
    inputLayout.setOnClickListener(listener);
  }

  public AppCompatEditText getInput() {
    return editText;
  }

  /**
   * Matches whole values only, so added flags fail: TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL
   * falls to default and throws.
   */
  private int toLayoutType(int type) {
    switch (type) {
      case InputType.TYPE_CLASS_NUMBER:
        return 1313685912;
      case InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD:
        return 1313685913;
      case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE:
        return 1313685911;
      case InputType.TYPE_CLASS_TEXT:
        return 1313685910;
      default:
        throw new IllegalArgumentException("Unsupported type");
    }
  }

  /**
   * True when both the number class and number-password variation bits are set. Example:
   * numberPassword 0x12 & 0x12 == 0x12 gives true; text password 0x81 & 0x12 == 0 gives false, so
   * text passwords are not caught here.
   */
  private boolean isPasswordInput() {
    return config != null
        && (config.inputType & (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD))
        == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
  }

  /**
   * Fans one focus event out to every registered listener in insertion order; a listener added
   * twice is called twice, and none can be removed.
   */
  static class FocusChangeDispatcher implements OnFocusChangeListener {

    private List<OnFocusChangeListener> listeners = new ArrayList<>();

    public FocusChangeDispatcher() {
    }

    public void addListener(OnFocusChangeListener listener) {
      listeners.add(listener);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      for (OnFocusChangeListener l : listeners) {
        l.onFocusChange(v, hasFocus);
      }
    }
  }
}
