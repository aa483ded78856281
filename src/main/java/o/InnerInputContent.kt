/*
 * Lays out a labeled input field whose label moves between two positions as an animated content
 * state changes. The bordered input row is marked as a shared element with the key "input", so the
 * row from the old state and the row from the new state are matched and animate between each
 * other. In the collapsed state the label is drawn inside the row. The caller's content fills the
 * remaining row width, and helper text or a footer can follow it at the trailing end.
 */
package o

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content of the animated input layout. The label sits above the bordered input row when [expanded]
 * and inside it otherwise; below the input either the helper text or the footer is shown.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun AnimatedContentScope.InnerInputContent(
    expanded: Boolean,
    sharedTransitionScope: SharedTransitionScope,
    isError: Boolean,
    isFocused: Boolean,
    label: String,
    showLeadingIcon: Boolean,
    helperText: String?,
    onHelperTextClick: (() -> Unit)?,
    showFooter: Boolean,
    state: TextFieldState,
    footerText: String,
    content: @Composable () -> Unit,
) {
    Column {
        Box {
            // This empty box has only padding, so it is two small spacings tall, and that reserves
            // the label band's height while no label is drawn.
            Box(modifier = Modifier.padding(InputFieldTokens.Default.smallSpacing()))

            // The label appears either here or inside the row, never in both places. Each call
            // receives this animated scope so the label can follow the transition.
            if (expanded) {
                sharedTransitionScope.InputLabel(
                    this@InnerInputContent,
                    label,
                    Modifier.padding(start = InputFieldTokens.Default.smallSpacing()),
                    borderColor(isError, isFocused),
                    InputFieldTokens.Default.expandedLabelStyle(),
                )
            }
        }

        Row(
            modifier = with(sharedTransitionScope) {
                // The shared-element modifier is applied before the border, background and
                // padding. That order lets the bounds matched across states enclose the whole
                // styled row.
                Modifier
                    .fillMaxWidth()
                    .sharedElement(
                        rememberSharedContentState("input"),
                        this@InnerInputContent,
                    )
            }
                .border(
                    width = InputFieldTokens.Default.borderWidth(),
                    color = borderColor(isError, isFocused),
                    shape = RoundedCornerShape(InputFieldTokens.Default.cornerRadius()),
                )
                .background(
                    color = InputFieldColors.Default.background(),
                    shape = RoundedCornerShape(InputFieldTokens.Default.cornerRadius()),
                )
                .padding(
                    horizontal = InputFieldTokens.Default.mediumSpacing(),
                    vertical = InputFieldTokens.Default.smallSpacing(),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is added together with the icon, so a row without an icon has no leading
            // gap.
            if (showLeadingIcon) {
                LeadingIcon()
                Spacer(modifier = Modifier.width(InputFieldTokens.Default.mediumSpacing()))
            }

            // Weight 1 gives the label and content all the width left over after the icon and the
            // trailing helper text or footer.
            Box(modifier = Modifier.weight(1f)) {
                if (!expanded) {
                    sharedTransitionScope.InputLabel(
                        this@InnerInputContent,
                        label,
                        color = InputFieldColors.Default.labelColor(),
                        style = InputFieldTokens.Default.collapsedLabelStyle(),
                    )
                }

                content()
            }

            // Helper text takes precedence over the footer. Both null and empty helper text fall
            // through to the footer check.
            if (!helperText.isNullOrEmpty()) {
                // The text is clickable only when a callback is given. Without one, the plain
                // Modifier leaves the chain unchanged.
                Text(
                    text = helperText,
                    modifier = Modifier
                        .padding(start = InputFieldTokens.Default.smallSpacing())
                        .then(onHelperTextClick?.let { onClick -> Modifier.clickable { onClick() } } ?: Modifier),
                    color = InputFieldColors.Default.helperTextColor(),
                    style = InputFieldTypography.Default.helperTextStyle(),
                )
            } else if (showFooter && state.text.isNotBlank()) {
                // The footer appears only when it is enabled and the field holds non-whitespace
                // text. For example, text of "  " shows nothing.
                InputFooter(isFocused, state, isError, footerText)
            }
        }
    }
}
