package o

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.cydalia.ncc.R

/**
 * Model for composable that presents relatively contextual messages to the user.
 *
 * @param modifier jetpack [Compose Modifier] object to customize spacing and sizing and positioning.
 * @param type indicates the context of current style of the alert composable to be used.
 * @param level indicates the severity level of the message, selecting the default icon.
 * @param body annotated string for supplying text and content additionally styles parts of the
 * body text.
 * @param inlineContent used for inlining content at the documented annotations placed in the
 * [body].
 * @param title optional title text to be used.
 * @param backgroundColor passes a color object to be used for the background of the base alert
 * composable. Defaults to [NccColors.background].
 * @param iconRes is a resource id of an image that will be used instead of the default
 * icon.
 * @param expanded when true, the alert is clipped to rounded corners.
 * @param showClose indicates if the close functionality should be included in the alert.
 * @param fixed keeps the body fully shown and not clickable.
 * @param linkText button text for navigation use cases.
 * @param isLink additional boolean for "link" use cases, where stylized link may appear along
 * with icons.
 * @param onClose is the callback lambda function for close button click events.
 * @param onBodyClick is the callback lambda function for body text click events.
 * @param onMinimize is a lambda for minimize action when alert is in the expanded state.
 * @param onNavigate is the lambda function for link click events.
 */
@Composable
fun NccStatus(
    modifier: Modifier = Modifier,
    type: Int,
    level: Int,
    body: AnnotatedString,

    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    title: String? = null,
    backgroundColor: Color = NccColors.background(),
    iconRes: Int = 0,
    expanded: Boolean = false,
    showClose: Boolean = true,
    fixed: Boolean = false,
    linkText: String? = null,
    isLink: Boolean = false,

    onClose: () -> Unit = {},
    onBodyClick: () -> Unit = {},
    onMinimize: () -> Unit = {},
    onNavigate: () -> Unit = {},
) {
    // Once the close button sets this to false, nothing in this function sets it back, so a closed
    // status stays hidden for the life of this composition.
    var visible: Boolean by remember { mutableStateOf(true) }
    // This internal flag drives collapse and expand. The expanded parameter only decides whether
    // the row is clipped to rounded corners.
    var isExpanded: Boolean by remember { mutableStateOf(false) }

    val sizeModifier = modifier.clip(RoundedCornerShape(NccDimens.cornerRadius()))

    // Type 1 and type 2 ignore backgroundColor and always use the critical or caution color.
    val alertBackgroundColor = when (type) {
        1 -> {
            NccColors.critical()
        }

        2 -> {
            NccColors.caution()
        }

        else -> {
            backgroundColor
        }
    }

    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.animateContentSize(
            animationSpec = tween(
                easing = {
                    OvershootInterpolator().getInterpolation(it)
                }
            )
        ),
        exit = shrinkVertically(
            shrinkTowards = Alignment.Top,
        ) + fadeOut(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .then(
                    if (type == 1 || expanded) {
                        sizeModifier
                    } else {
                        modifier
                    }
                )
                .background(alertBackgroundColor)
        ) {

            StatusIcon(
                type = type,
                level = level,
                iconRes = iconRes
            )

            TitleAndBody(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                type = type,
                title = title,
                body = body,
                inlineContent = inlineContent,
                linkText = linkText,
                isLink = isLink,
                expanded = isExpanded,
                fixed = fixed,
                onLinkClick = onNavigate,
                onCollapsedClick = {
                    isExpanded = true
                    onBodyClick()
                },
                onExpandedClick = {
                    isExpanded = false
                    onMinimize()
                },
            )
            if (showClose) {
                CloseButton(
                    type = type,
                    onClick = {
                        visible = false
                        onClose()
                    }
                )
            }
        }
    }
}

@Composable
private fun TitleAndBody(
    modifier: Modifier,
    type: Int,
    title: String?,
    body: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    linkText: String?,
    isLink: Boolean,
    expanded: Boolean,
    fixed: Boolean,

    onLinkClick: () -> Unit,
    onCollapsedClick: () -> Unit,
    onExpandedClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(
                top = NccDimens.verticalGap(),
                bottom = NccDimens.verticalGap(),
                end = NccDimens.horizontalGap(),
            ),
        horizontalAlignment = Alignment.Start
    ) {

        //  use color based on `type`
        val alertTitleBodyColor = colorForStatus(
            type = type,
            primary = NccColors.primary(),
            secondary = NccColors.secondary(),
            tertiary = NccColors.secondary()
        )

        // A null title shows no title row. A blank but non-null title falls back to the default
        // information string inside Title.
        title?.let { nonNullTitle ->
            Title(
                title = nonNullTitle,
                color = alertTitleBodyColor,
            )
        }
        // A fixed body always uses the expanded, unlimited-lines form, whatever the expanded
        // state.
        if (!expanded && !fixed) {
            CollapsedText(
                type = type,
                text = body,
                inlineContent = inlineContent,
                color = alertTitleBodyColor,
                onClick = onCollapsedClick
            )
        } else {
            ExpandedText(
                text = body,
                inlineContent = inlineContent,
                color = alertTitleBodyColor,
                onClick = onExpandedClick,
                fixed = fixed,
            )
        }
        linkText?.let { text ->
            Row(
                modifier = Modifier
                    .padding(top = NccDimens.linkTop())
                    .defaultMinSize(minWidth = NccDimens.linkMinWidth())
                    .clickable { onLinkClick() },
                horizontalArrangement = Arrangement.spacedBy(NccDimens.linkSpacing()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isLink shows the external-link variant with its icon. Otherwise plain
                // link-colored text is shown, and both are clickable through the enclosing row.
                if (isLink) {
                    NccLink(
                        text = text,
                        iconRes = R.drawable.ncc_outer_link,
                        external = true
                    )
                } else {
                    Text(
                        text = text,
                        color = NccColors.link(),
                        style = NccTypography.linkStyle()
                    )
                }
            }
        }
    }
}

@Composable
private fun StatusIcon(
    type: Int,
    level: Int,
    iconRes: Int,
    tinted: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = NccDimens.iconStart()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconImage: Int
        val iconTint: Color?

        if (iconRes != 0) {
            iconImage = iconRes
            // When tinted is false, a custom icon keeps its own colors because colorFilter becomes
            // null.
            iconTint = if (tinted) {
                colorForStatus(
                    type = type,
                    primary = NccColors.primary(),
                    secondary = NccColors.secondary(),
                    tertiary = NccColors.tertiary()
                )
            } else {
                null
            }
        } else {
            if (level == 1) {
                iconImage = R.drawable.ncc_status_warning
                iconTint = colorForStatus(
                    type = type,
                    primary = NccColors.info(),
                    secondary = NccColors.onInfo(),
                    tertiary = NccColors.tertiary()
                )
            } else {
                iconImage = R.drawable.ncc_status_info
                iconTint = colorForStatus(
                    type = type,
                    primary = NccColors.info(),
                    secondary = NccColors.onInfo(),
                    tertiary = NccColors.tertiary()
                )
            }
        }
        Image(
            painter = painterResource(id = iconImage),
            contentDescription = null,
            modifier = Modifier
                .width(NccDimens.iconSize())
                .height(NccDimens.iconSize())
                .padding(
                    top = NccDimens.horizontalGap(),
                    end = NccDimens.horizontalGap(),
                    bottom = NccDimens.horizontalGap(),
                ),
            contentScale = ContentScale.Fit,
            colorFilter = iconTint?.let { ColorFilter.tint(it) }
        )
    }
}

/**
 * Title of an alert
 * @param title text
 */
@Composable
private fun Title(
    title: String,
    color: Color
) {
    // Fallback to the localized information title when the supplied title is empty or whitespace
    // only.
    val t = if (title.isBlank()) {
        stringResource(id = R.string.ncc_information)
    } else {
        title
    }
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = NccDimens.titleBottom()),
        text = t,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle(
            color = color,
            fontSize = NccDimens.fontSize(),
            fontWeight = FontWeight.Medium,
            fontFamily = NccFonts.family()
        ),
    )
}
/**
 * Body of an Expanded alert
 * @param text for body, annotated
 * @param inlineContent placement of inline content
 */
@Composable
private fun ExpandedText(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    color: Color,
    onClick: () -> Unit,
    fixed: Boolean,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple(!fixed) { onClick() },
        text = text,
        maxLines = Integer.MAX_VALUE,
        inlineContent = inlineContent,
        style = TextStyle(
            color = color,
            fontSize = NccDimens.fontSize(),
            fontWeight = FontWeight.Light,
            fontFamily = NccFonts.family()
        ),
    )
}

@Composable
private fun CollapsedText(
    type: Int,
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    color: Color,
    onClick: () -> Unit
) {

    // Starts as the full body, again whenever the body changes. It is replaced by the truncated
    // version only after a layout reports visual overflow.
    val ellipsizedText = remember(text) { mutableStateOf(text) }
    val readMoreString = stringResource(id = R.string.ncc_read_more)

    val readMoreColor = colorForStatus(
        type = type,
        primary = NccColors.linkDefault(),
        secondary = NccColors.linkPressed(),
        tertiary = NccColors.linkPressed()
    )

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick() },
        text = ellipsizedText.value,
        style = TextStyle(
            color = color,
            fontSize = NccDimens.fontSize(),
            fontWeight = FontWeight.Light,
            fontFamily = NccFonts.family()
        ),
        maxLines = 2,
        inlineContent = inlineContent,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                // Line index 1 is the second line, the last one shown under maxLines = 2, so the
                // cut happens where the visible text ends.
                val endIndex = textLayoutResult.getLineEnd(1)
                ellipsizedText.value = truncateText(
                    text = text.text,
                    readMoreString = readMoreString,
                    readMoreColor = readMoreColor,
                    charLimit = endIndex
                )
            }
        }
    )
}

/**
 * Close button for all alerts
 * @param onClick lambda to run on button click
 */
@Composable
private fun CloseButton(
    type: Int,
    onClick: () -> Unit
) {
    // This tint is applied to the close image through its colorFilter, so it sets the icon's color
    // in place of the button's contentColor.
    val contentColor = colorForStatus(
        type = type,
        primary = NccColors.info(),
        secondary = NccColors.onInfo(),
        tertiary = NccColors.tertiary()
    )
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(end = NccDimens.horizontalGap()),
        horizontalAlignment = Alignment.End
    ) {
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = NccColors.closeIcon(),
        )
        Button(
            onClick = onClick,
            modifier = Modifier
                .width(NccDimens.iconSize())
                .height(NccDimens.iconSize()),
            elevation = null,
            colors = colors
        ) {
            Image(
                painter = painterResource(id = R.drawable.ncc_close),
                contentDescription = stringResource(id = R.string.ncc_close_alert),
                colorFilter = ColorFilter.tint(contentColor)
            )
        }
    }
}

/**
 * composed gives each element its own remembered interaction source. Passing false returns the
 * modifier unchanged, with no click handling at all.
 */
private fun Modifier.clickableWithoutRipple(isClickable: Boolean = true, onClick: () -> Unit): Modifier = composed {
    if (isClickable) {
        // A null indication removes the ripple while keeping the click.
        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null,
            onClick = onClick)
    } else {
        this
    }
}

/**
 * To choose color based on status type
 *
 * @return Color, based on type
 */
private fun colorForStatus(type: Int, primary: Color, secondary: Color, tertiary: Color): Color = when (type) {
    1 -> primary
    2 -> tertiary
    else -> secondary
}

/**
 * Truncate text
 *
 * @param text the text to truncate
 * @param readMoreString the string that will be used for continuity
 * @param readMoreColor color of "read more" text
 * @param charLimit index at which the text is cut
 * @return the truncated text followed by [readMoreString]
 */
private fun truncateText(
    text: String,
    readMoreString: String,
    readMoreColor: Color,
    charLimit: Int
): AnnotatedString {

    val clipLength = charLimit

    // charLimit comes from the layout of the same annotated text, so it indexes text directly. It
    // is the end of the second visible line, because the collapsed body allows two lines.
    val truncated = text.substring(0, clipLength)
    var sanitized = ""
    val lengthDiff = readMoreString.length + 3
    // dropLast returns an empty string when lengthDiff exceeds the truncated length, and no
    // exception is thrown.
    val shortened = truncated.dropLast(lengthDiff)
    // Walks backwards to strip trailing spaces and periods, so the ellipsis never follows a space
    // or a full stop. If shortened is empty or holds only those characters, sanitized stays empty
    // and only the separator and read-more text are shown.
    for (idx in shortened.indices.reversed()) {
        val letter = shortened[idx]
        if (letter != ' ' && letter != '.') {
            sanitized = shortened.substring(0, idx + 1)
            break
        }
    }
    val output = AnnotatedString.Builder()
    output.append(sanitized + " \u2026 ")
    output.withStyle(
        SpanStyle(color = readMoreColor)
    ) {
        append(readMoreString)
    }
    output.toAnnotatedString()
    return output.toAnnotatedString()
}
