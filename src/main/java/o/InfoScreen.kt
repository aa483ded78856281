/*
 * Stacks the notice in one centered column that fills the screen, inset 24 dp, with 16 dp between
 * items; Java code calls it on the class InfoScreen that the file annotation names.
 */
@file:JvmName("InfoScreen")

package o

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A full-screen notice (o.CallWarningScreen's ongoing-call warning): a header, an icon, a text and
 * a button. The subheader and the second button show only when given.
 */
@Composable
fun InfoScreen(
    modifier: Modifier = Modifier,
    header: String,
    subheader: String? = null,
    @DrawableRes icon: Int,
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = header, style = MaterialTheme.typography.h6)
        // A missing subheader adds no child, so spacedBy leaves no empty gap for it.
        if (subheader != null) {
            Text(text = subheader, style = MaterialTheme.typography.subtitle1)
        }
        // A null content description makes accessibility services skip the icon, so the header and
        // text must carry its meaning.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text = text, style = MaterialTheme.typography.body1)
        // The primary button always shows and spans the full width.
        Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = buttonText)
        }
        // The secondary button needs both its text and its callback; either one alone shows
        // nothing.
        if (secondaryButtonText != null && onSecondaryButtonClick != null) {
            TextButton(onClick = onSecondaryButtonClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = secondaryButtonText)
            }
        }
    }
}
