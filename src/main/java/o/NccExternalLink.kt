/*
 * Renders a line of link text followed by a tinted icon that sits inline, like a glyph. The public
 * NccExternalLink passes its arguments unchanged to the private Link. Link builds an annotated
 * string that ends in a placeholder and maps that placeholder's id to a Row holding a spacer and
 * the icon. It then hands both to Text. The text colour and the icon tint both come from
 * palette.contentColor(), so they always match.
 */
package o

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.cydalia.ncc.R

@Composable
fun NccExternalLink(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    iconId: Int,
    underline: Boolean = true,
) {
    // The parameter defaults are declared again on Link, but only this public entry point's
    // defaults ever apply.
    Link(
        modifier = modifier,
        text = text,
        iconId = iconId,
        contentDescription = contentDescription,
        underline = underline
    )
}

@Composable
private fun Link(
    modifier: Modifier = Modifier,
    text: String,
    iconId: Int,
    contentDescription: String?,
    underline: Boolean,
) {
    // The icon is placed inline right after the text through the "iconId" placeholder.
    val annotation = buildAnnotatedString {
        append(text)
        appendInlineContent(
            id = "iconId",
            alternateText = stringResource(R.string.ncc_link)
        )
    }
    // The key must equal the id passed to appendInlineContent, or the placeholder stays blank.
    val inlineContent = mapOf(
        "iconId" to InlineTextContent(
            Placeholder(
                width = 30.sp, height = dimens.textHeight(),
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.width(dimens.spacerWidth()))
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(dimens.iconSize()), tint = palette.contentColor()
                )
            }
        }
    )
    val textDecoration = if (underline) {
        TextDecoration.Underline
    } else {
        TextDecoration.None
    }
    Text(
        text = annotation,
        modifier = Modifier.then(modifier).padding(end = dimens.paddingEnd()),
        inlineContent = inlineContent,
        style = TextStyle(
            color = palette.contentColor(),
            fontWeight = FontWeight.W400,
            fontSize = dimens.fontSize(),
            textDecoration = textDecoration,
        )
    )
}
