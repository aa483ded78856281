/*
 * Draws a flat rounded card laid out as one row with three parts: a left column holding
 * caller-supplied content and an optional checkbox, a middle column of optional title, status and
 * info texts, and an optional close button on the right. The checkbox value is held in local
 * remembered state that is seeded from someBooleanValue. That current value is passed to
 * checkBoxChanged when the info row is clicked and to onCloseClick when the close button is
 * pressed. The second overload turns an optional drawable id into the left-column content and
 * forwards its other arguments to the first.
 */
package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cydalia.ncc.R

/**
 * The corner radius comes from NccDimens.panelCornerRadius, and the first NccPanel overload uses
 * this shape as its default.
 */
fun defaultPanelShape(): RoundedCornerShape {
    return RoundedCornerShape(NccDimens.panelCornerRadius())
}

/**
 * Composes the panel. Each optional text or callback that is null drops its part of the layout
 * instead of leaving an empty slot.
 */
@Composable
fun NccPanel(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = defaultPanelShape(),
    someBooleanValue: Boolean? = null,
    checkBoxChanged: (Boolean?) -> Unit = {},
    onCloseClick: ((Boolean?) -> Unit)? = null,
    customLight: Color = NccColors.closeIconTint(),
    tag: String? = null,
    statusText: String? = null,
    infoText: String? = null,
    prefix: Boolean = true,
    endDay: Int? = null,
    endDayarColor: Color = NccColors.infoTextColor(),
    circleColor: Color = NccColors.panelBackground(),
    extraBlock: @Composable ColumnScope.() -> Unit
) {
    // Elevation is zero, so the card shows no shadow and only its background colour, circleColor,
    // sets it apart.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = circleColor,
        elevation = 0.dp
    ) {
        // remember keeps the first value across recompositions, so a different someBooleanValue
        // passed on a later recomposition does not reach the checkbox. A null seed means no
        // checkbox is drawn.
        val internalCheckBox = remember { mutableStateOf(someBooleanValue) }
        Row(Modifier.defaultMinSize(
            minWidth = NccDimens.panelMinWidth()
        )) {
            Column(Modifier.align(Alignment.Top)) {

                extraBlock()

                // Toggling only writes the local state. Callers see the new value only through the
                // checkBoxChanged or onCloseClick callbacks.
                internalCheckBox.value?.let {
                    Checkbox(checked = it, modifier = Modifier.align(Alignment.Start),
                    onCheckedChange = { newValue: Boolean ->
                        internalCheckBox.value = newValue
                    })
                }
            }
            // weight(1f) gives this column all the width left after the left column and the close
            // button, so long texts wrap here rather than pushing the close button out.
            Column(
                Modifier
                    .padding(vertical = NccDimens.verticalPadding())
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(NccDimens.itemSpacing())
            ) {
                // Texts that are null are not composed, and spacedBy adds gaps only between
                // children that are present, so missing entries leave no blank space.
                tag?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            start = NccDimens.horizontalPadding(),
                            end = NccDimens.horizontalPadding()
                        ),
                        color = NccColors.textColor(),
                        style = NccTypography.titleStyle()
                    )
                }
                statusText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            start = NccDimens.horizontalPadding(),
                            end = NccDimens.horizontalPadding()
                        ),
                        color = NccColors.textColor(),
                        style = NccTypography.bodyStyle()
                    )
                }
                // The click handler is on the whole info row, not on the checkbox. It reports the
                // current checkbox state, which is null when no checkbox was seeded.
                infoText?.let {
                    Row(
                        Modifier
                            .padding(top = NccDimens.itemSpacing())
                            .defaultMinSize(minWidth = NccDimens.infoRowMinWidth())
                            .clickable { checkBoxChanged(internalCheckBox.value) },
                        horizontalArrangement = Arrangement.spacedBy(NccDimens.itemSpacing()),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When endDay is set, EndDayText renders the text with endDay and prefix,
                        // and endDayarColor and the W500 style are not used. Those apply only in
                        // the plain-text branch.
                        if (endDay != null) {
                            EndDayText(
                                modifier = Modifier.padding(start = NccDimens.horizontalPadding()),
                                text = it,
                                endDay = endDay,
                                prefix = prefix)
                        } else {
                            Text(
                                text = it,
                                modifier = Modifier.padding(start = NccDimens.horizontalPadding()),
                                color = endDayarColor,
                                style = TextStyle(
                                    fontSize = NccDimens.infoTextSize(),
                                    fontWeight = FontWeight.W500,
                                    fontFamily = NccFonts.fontFamily()
                                )
                            )
                        }
                    }
                }
            }
            // For example, if the box was seeded false and the user ticked it, pressing close
            // calls onCloseClick(true).
            onCloseClick?.let {
                IconButton(onClick = { it(internalCheckBox.value) }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ncc_close),
                        contentDescription = stringResource(id = R.string.ncc_close_alert),
                        modifier = Modifier.size(NccDimens.closeIconSize()),
                        tint = customLight
                    )
                }
            }
        }
    }
}

/**
 * This overload takes no shape parameter, so its panels use defaultPanelShape.
 */
@Composable
fun NccPanel(
    modifier: Modifier = Modifier,
    iconId: Int? = null,
    iconSize: Dp? = null,
    iconTint: Color = Color.Unspecified,
    contentDescription: String? = null,
    someBooleanValue: Boolean? = null,
    checkBoxChanged: (Boolean?) -> Unit = {},
    onCloseClick: ((Boolean?) -> Unit)? = null,
    customLight: Color = NccColors.closeIconTint(),
    tag: String? = null,
    statusText: String? = null,
    infoText: String? = null,
    prefix: Boolean = true,
    endDay: Int? = null,
    endDayarColor: Color = NccColors.infoTextColor(),
    circleColor: Color = NccColors.panelBackground(),
) {
    NccPanel(
        modifier = modifier,
        someBooleanValue = someBooleanValue,
        checkBoxChanged = checkBoxChanged,
        onCloseClick = onCloseClick,
        customLight = customLight,
        tag = tag,
        statusText = statusText,
        infoText = infoText,
        prefix = prefix ,
        endDay = endDay,
        endDayarColor = endDayarColor,
        circleColor = circleColor
    ) {
        // With iconId null the left column holds only the checkbox, if one was seeded.
        iconId?.let { iconResId ->
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = NccDimens.horizontalPadding(),
                        top = NccDimens.verticalPadding(),
                        bottom = NccDimens.verticalPadding()
                    )
                    .let {
                        // Padding is applied before size, so iconSize sets the drawn icon itself
                        // and the padding is added around it. Without iconSize the icon keeps its
                        // painter's intrinsic size.
                        iconSize?.let { width -> it.size(width) } ?: it
                    },
                tint = iconTint
            )
        }
    }
}
