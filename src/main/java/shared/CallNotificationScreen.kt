package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cydalia.mobiletoken.R

/**
 * The warning that CallNotificationActivity shows while a phone call is ongoing: what is going on,
 * why it matters, and a button that closes the warning.
 */
@Composable
fun CallNotificationScreen(onClose: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(text = stringResource(R.string.WARNING_CALL_ONGOING_HEADER), style = MaterialTheme.typography.h6)
        Text(text = stringResource(R.string.WARNING_CALL_ONGOING_BODY), style = MaterialTheme.typography.body1)
        Text(
            text = stringResource(R.string.WARNING_CALL_ONGOING_WARNING),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.error
        )
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.GEN_BTN_CLOSE))
        }
    }
}
