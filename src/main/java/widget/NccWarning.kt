/*
 * Renders a full-width, rounded warning card with an icon on the left and a column of text on the
 * right. The public NccWarning hands its arguments to the private content composable and always
 * passes annotatedText as null, so callers of it only reach the title and plain-text branches. The
 * content composable builds one body style shared by the annotated and plain texts, and gives the
 * title its own Medium-weight style.
 */
package widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.cydalia.ncc.R

/**
 * Shows a warning card for a required message; the title is optional, and the icon and background
 * default to the warning drawable and colour.
 */
@Composable
fun NccWarning(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
    iconRes: Int = R.drawable.ncc_status_warning_no_space,
    backgroundColor: Color = NccColors.warningBackground
) {
    // The contentDescription is left at its null default, so no semantics override is applied to
    // any text from this entry point.
    NccWarningContent(modifier, title, text, iconRes, backgroundColor, annotatedText = null)
}

@Composable
private fun NccWarningContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    iconRes: Int = R.drawable.ncc_status_warning_no_space,
    backgroundColor: Color = NccColors.warningBackground,
    annotatedText: AnnotatedString? = null,
    contentDescription: String? = null
) {
    // The title uses the same size and family but Medium weight.
    val textStyle = TextStyle(
        fontSize = NccDimens.textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = NccFonts.fontFamily
    )

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(NccDimens.cornerRadius),
        backgroundColor = backgroundColor
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(NccDimens.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier.size(NccDimens.iconSize),
                painter = painterResource(id = iconRes),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(NccDimens.iconSpacing))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a null title, no title line and no bottom padding are drawn, so the body
                // text starts at the top.
                title?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = NccDimens.titleBottomPadding),
                        text = title,
                        style = TextStyle(
                            fontSize = NccDimens.textSize,
                            fontWeight = FontWeight.Medium,
                            fontFamily = NccFonts.fontFamily
                        ),
                    )
                }

                annotatedText?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                // When no description is given, the semantics block sets nothing
                                // and the annotated text itself is read.
                                if (contentDescription != null) {
                                    this.contentDescription = contentDescription
                                }
                            },
                        text = annotatedText,
                        style = textStyle
                    )
                }
                // Annotated and plain text are independent branches, so if both are non-null both
                // are drawn, annotated first.
                text?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = text,
                        style = textStyle
                    )
                }
            }
        }
    }
}
