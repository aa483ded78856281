/*
 * Draws a text input around a TextFieldState: an optional label row on top, a bordered inner row
 * handed to a caller-supplied decorator, and a row below for error, supporting text and a counter.
 * BaseInputField keeps a saved focus flag. That flag sets the colors through getFieldColorState
 * and, with the text, decides whether the hint floats above the field. A snapshotFlow passes every
 * text change to onTextChange. The decorator picks the animated floating-hint layout when no label
 * row is shown and a hint exists; otherwise it uses the plain placeholder layout. limitLength lets
 * callers skip the length cap by passing a negative value.
 */
package o

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.cydalia.ncc.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Default padding around the whole field column, applied inside its background.
 */
private val NccContentPadding = NccDimens.contentPadding

/**
 * Spacing for the decorated field: labelSpacing above separates it from the label row, and
 * contentPadding below separates it from the error/counter row.
 */
private val NccInnerPadding = PaddingValues(top = NccDimens.labelSpacing, bottom = NccDimens.contentPadding)

/**
 * Does not create the text field itself. The caller's decorator receives a modifier carrying the
 * padding, focus requester and focus tracking, plus the TextFieldDecorator, and must apply both,
 * or focus colors and the floating hint never react. maxLength here only shapes the counter text;
 * input is capped separately through limitLength.
 */
@Composable
internal fun BaseInputField(
    modifier: Modifier,
    color: Color,
    state: TextFieldState,
    label: String?,
    hint: String?,
    supportingText: String?,
    showOptional: Boolean,
    errorText: String?,
    hasError: Boolean,
    showLabel: Boolean,
    showCounter: Boolean,
    maxLength: Int,
    singleLine: Boolean,
    showClearButton: Boolean,
    clearButtonDescription: String,
    showSearchIcon: Boolean,
    requester: FocusRequester,
    onFocusChange: (Boolean) -> Unit,
    onTextChange: (String) -> Unit,
    trailingText: String?,
    contentPadding: Dp = NccContentPadding,
    padding: PaddingValues = NccInnerPadding,
    onTrailingTextClick: (() -> Unit)?,
    onClick: (() -> Unit)?,
    decorator: @Composable (Modifier, TextFieldDecorator) -> Unit,
) {
    // Survives configuration changes. It is written only from the onFocusChanged callback on the
    // decorator modifier, so it stays false if the caller never applies that modifier.
    val focused = rememberSaveable { mutableStateOf(false) }

    // True when the field is focused or holds any text. For example, a focused empty field gives
    // true, so the hint moves out of the field even before typing.
    val hasText by remember {
        derivedStateOf { focused.value || state.text.isNotEmpty() }
    }

    // Edits go to the latest onTextChange the caller passed, not the one captured at the start.
    val currentOnTextChange by rememberUpdatedState(onTextChange)

    // Keyed on state, so collection restarts when a different TextFieldState is passed.
    // snapshotFlow emits the current text when collection starts, so onTextChange first receives
    // the existing text. After that it gets each new value, and equal consecutive values are not
    // repeated.
    LaunchedEffect(state) {
        snapshotFlow { state.text }.collectLatest { currentOnTextChange(it.toString()) }
    }

    // The background is applied before the padding, so the color also fills the contentPadding
    // area around the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label and the optional marker share one Box: the label sits at the start and the
        // marker is aligned to the end.
        if (showLabel) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                label?.let {
                    // Neutral onSurface when the field is idle. Otherwise error or primary comes
                    // from getFieldColorState, so its outline branch is never reached here.
                    val labelColor = if (!hasError && !focused.value) {
                        NccColors.onSurface()
                    } else {
                        getFieldColorState(hasError, focused.value)
                    }
                    Text(
                        text = it,
                        color = labelColor,
                        fontSize = NccDimens.labelFontSize,
                        style = NccTextStyles.body(),
                    )
                }
                // Shown whenever showOptional is set, even if label is null.
                if (showOptional) {
                    Text(
                        text = stringResource(R.string.ncc_text_field_optional),
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = NccColors.onSurfaceVariant(),
                        fontSize = NccDimens.optionalFontSize,
                        style = NccTextStyles.body(),
                    )
                }
            }
        }

        // The modifier applies padding before focusRequester and onFocusChanged, so the padded
        // area belongs to the same focus target.
        decorator(
            Modifier
                .padding(padding)
                .fillMaxWidth()
                .focusRequester(requester)
                .onFocusChanged { focusState ->
                    onFocusChange(focusState.isFocused)
                    // Set after onFocusChange runs, so the callback fires before the local flag
                    // changes.
                    focused.value = focusState.isFocused
                },
            object : TextFieldDecorator {
                @Composable
                override fun Decoration(innerTextField: @Composable () -> Unit) {
                    // The hint only moves into the label position when no separate label is shown above the field
                    if (!showLabel && hint != null) {
                        // hint is known to be non-null here. onClick is not passed, so this layout
                        // has no whole-field click handler.
                        AnimatedInnerInputLayout(
                            hasText = hasText,
                            state = state,
                            hasError = hasError,
                            hint = hint,
                            showClearButton = showClearButton,
                            clearButtonDescription = clearButtonDescription,
                            showSearchIcon = showSearchIcon,
                            isFocused = focused.value,
                            trailingText = trailingText,
                            onTrailingTextClick = onTrailingTextClick,
                            content = innerTextField,
                        )
                    } else {
                        // Also used when showLabel is true even if a hint exists; the hint then
                        // only serves as a static placeholder.
                        InnerInputLayout(
                            isFocused = focused.value,
                            state = state,
                            hasError = hasError,
                            placeholder = hint,
                            showClearButton = showClearButton,
                            clearButtonDescription = clearButtonDescription,
                            showSearchIcon = showSearchIcon,
                            trailingText = trailingText,
                            onTrailingTextClick = onTrailingTextClick,
                            onClick = onClick,
                            content = innerTextField,
                        )
                    }
                }
            },
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                // The message needs both errorText and hasError. hasError alone still turns the
                // label, border and clear icon to the error color.
                if (errorText != null && hasError) {
                    Row {
                        Icon(
                            painter = painterResource(R.drawable.ncc_alert),
                            contentDescription = "",
                            tint = NccColors.error(),
                        )
                        Spacer(modifier = Modifier.width(NccDimens.labelSpacing))
                        Text(
                            text = errorText,
                            color = NccColors.error(),
                            style = NccTextStyles.body(),
                        )
                    }
                }
                // When both are present, the supporting text appears below the error row.
                supportingText?.let {
                    Text(
                        text = it,
                        color = NccColors.onSurfaceVariant(),
                        style = NccTextStyles.body(),
                    )
                }
            }

            if (showCounter) {
                // Multi-line fields count trimmed text. For "  hi \n", multi-line gives 2 while
                // single-line gives 6.
                val currentLength = (if (!singleLine) state.text.trim() else state.text).length
                // With maxLength 20 and 5 characters this shows "5/20". A maxLength of 0 or below
                // shows only "5".
                val text = if (maxLength > 0) "$currentLength/$maxLength" else currentLength.toString()
                Text(
                    text = text,
                    color = NccColors.onSurfaceVariant(),
                    style = NccTextStyles.body(),
                )
            }
        }
    }
}

/**
 * Any negative value returns this transformation unchanged. Zero or more chains maxLength, so 0
 * allows no text at all.
 */
fun InputTransformation.limitLength(maxLength: Int): InputTransformation {
    return if (maxLength > -1) this.maxLength(maxLength) else this
}

/**
 * AnimatedContent switches on hasText with no enter or exit transition, so the content swap itself
 * is instant. The visible motion comes from sharedBounds moving the hint between its spot above
 * the border and its spot inside the field.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun AnimatedInnerInputLayout(
    hasText: Boolean,
    state: TextFieldState,
    hasError: Boolean,
    hint: String,
    showClearButton: Boolean,
    clearButtonDescription: String,
    showSearchIcon: Boolean,
    isFocused: Boolean,
    trailingText: String?,
    onTrailingTextClick: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    SharedTransitionLayout {
        AnimatedContent(
            targetState = hasText,
            transitionSpec = {
                EnterTransition.None togetherWith ExitTransition.None
            },
            label = "hintAnimation",
        ) { expanded ->
            Column {
                // Expanded: the hint sits above the border, at label size and in the state color.
                if (expanded) {
                    TextTransition(
                        animatedContentScope = this@AnimatedContent,
                        text = hint,
                        color = getFieldColorState(hasError, isFocused),
                        fontSize = NccDimens.labelFontSize,
                    )
                }
                // Border and background share the same corner radius, so the filled surface
                // matches the outline.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            NccDimens.borderWidth,
                            getFieldColorState(hasError, isFocused),
                            RoundedCornerShape(NccDimens.cornerRadius),
                        )
                        .background(NccColors.surface(), RoundedCornerShape(NccDimens.cornerRadius))
                        .padding(horizontal = NccDimens.fieldHorizontalPadding, vertical = NccDimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (showSearchIcon) {
                        SearchImage()
                        Spacer(modifier = Modifier.width(NccDimens.fieldHorizontalPadding))
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        // Collapsed: the hint sits inside the field in outline color at
                        // placeholder size. Both TextTransition calls use the hint as their key,
                        // so the layout treats them as one moving element.
                        if (!expanded) {
                            TextTransition(
                                animatedContentScope = this@AnimatedContent,
                                text = hint,
                                color = NccColors.outline(),
                                fontSize = NccDimens.placeholderFontSize,
                            )
                        }
                        // Drawn after the hint in the same Box, so the editable text lies on top
                        // of it.
                        content()
                    }
                    // Non-empty trailing text takes priority over the clear button. The clear
                    // button appears only when the text is not blank.
                    if (!trailingText.isNullOrEmpty()) {
                        Text(
                            text = trailingText,
                            modifier = Modifier
                                .padding(start = NccDimens.contentPadding)
                                .then(onTrailingTextClick?.let { Modifier.clickable { it() } } ?: Modifier),
                            color = NccColors.link(),
                            style = NccTextStyles.link(),
                        )
                    } else if (showClearButton && state.text.isNotBlank()) {
                        ClearButton(isFocused, state, hasError, clearButtonDescription)
                    }
                }
            }
        }
    }
}

/**
 * The sharedBounds key is the text itself. Any two TextTransition calls with equal text inside one
 * SharedTransitionLayout are matched as the same element.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun SharedTransitionScope.TextTransition(
    animatedContentScope: AnimatedContentScope,
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
) {
    // Weight is fixed at W400 whatever the body style sets, so the hint looks the same in both
    // positions.
    Text(
        text = text,
        modifier = modifier.sharedBounds(
            rememberSharedContentState(key = text),
            animatedVisibilityScope = animatedContentScope,
        ),
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.W400,
        style = NccTextStyles.body(),
    )
}

@Composable
private fun InnerInputLayout(
    isFocused: Boolean,
    state: TextFieldState,
    hasError: Boolean,
    placeholder: String?,
    showClearButton: Boolean,
    clearButtonDescription: String,
    showSearchIcon: Boolean,
    trailingText: String?,
    onTrailingTextClick: (() -> Unit)?,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    // clickable comes first in the chain, so the click area covers the border and padding as well
    // as the content.
    val clickModifier = if (onClick != null) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }
    Row(
        modifier = clickModifier
            .fillMaxWidth()
            .border(
                width = NccDimens.borderWidth,
                color = getFieldColorState(hasError, isFocused),
                shape = RoundedCornerShape(NccDimens.cornerRadius),
            )
            .background(
                color = NccColors.surface(),
                shape = RoundedCornerShape(NccDimens.cornerRadius)
            )
            .padding(horizontal = NccDimens.fieldHorizontalPadding, vertical = NccDimens.contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showSearchIcon) {
            SearchImage()
            Spacer(modifier = Modifier.width(NccDimens.fieldHorizontalPadding))
        }

        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The placeholder shows whenever the text is blank, including whitespace only, and
            // ignores focus. The animated layout instead moves its hint as soon as the field gains
            // focus.
            if (state.text.isBlank() && placeholder != null) {
                Text(
                    text = placeholder,
                    color = NccColors.outline(),
                    fontSize = NccDimens.placeholderFontSize,
                    style = NccTextStyles.placeholder(),
                )
            }

            content()
        }

        // Same priority as the animated layout: trailing text first, then a clear button for
        // non-blank text.
        if (!trailingText.isNullOrEmpty()) {
            Text(
                text = trailingText,
                modifier = Modifier
                    .padding(start = NccDimens.contentPadding)
                    .then(onTrailingTextClick?.let { Modifier.clickable { it() } } ?: Modifier),
                color = NccColors.link(),
                style = NccTextStyles.link(),
            )
        } else if (showClearButton && !state.text.isBlank()) {
            ClearButton(isFocused, state, hasError, clearButtonDescription)
        }
    }
}

@Composable
private fun SearchImage() {
    // Square icon sized by iconSize and tinted primary. It is drawn in both layouts when
    // showSearchIcon is set.
    Image(
        painter = painterResource(R.drawable.ncc_search_icon_dark_bg),
        contentDescription = stringResource(id = R.string.ncc_search_button),
        modifier = Modifier
            .height(NccDimens.iconSize)
            .aspectRatio(1f),
        colorFilter = ColorFilter.tint(NccColors.primary())
    )
}

@Composable
private fun ClearButton(
    isFocused: Boolean,
    state: TextFieldState,
    hasError: Boolean,
    contentDescription: String?
) {
    // Sized by height only inside the Row, so it adds no horizontal gap before the icon.
    Spacer(modifier = Modifier.height(NccDimens.clearButtonSpacing))
    Icon(
        painter = painterResource(R.drawable.ncc_close),
        contentDescription = contentDescription,
        modifier = Modifier
            .height(NccDimens.iconSize)
            .padding(horizontal = NccDimens.clearButtonPadding)
            .clickable {
                // Empties the state. The snapshotFlow in BaseInputField then reports the empty
                // text to onTextChange.
                state.clearText()
            },
        tint = getFieldColorState(hasError = hasError, isFocused = isFocused)
    )
}

@Composable
private fun getFieldColorState(hasError: Boolean, isFocused: Boolean) = when {
    hasError -> NccColors.error()
    isFocused -> NccColors.primary()
    else -> NccColors.outline()
}
