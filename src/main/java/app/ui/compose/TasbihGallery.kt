package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.appTextStyle
import app.ui.modifier.appClickable
import com.pridatra.muslimprayer.R

/**
 * The tasbih's count and rounds at the top of the screen, below its 56 dp top bar, with two actions:
 * [iconFirst] opens the step dialog and [iconCheck] resets the count.
 */
@Composable
fun TasbihGallery(count: Int, round: Int, iconFirst: () -> Unit, iconCheck: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 56.dp).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = iconFirst) { Text(stringResource(R.string.tasbih_step)) }
            TextButton(onClick = iconCheck) { Text(stringResource(R.string.tasbih_reset)) }
        }
        Text(count.toString(), color = AppColors.tertiary, style = appTextStyle(700, 48.sp))
        Text(stringResource(R.string.tasbih_round, round), color = AppColors.secondaryText, style = appTextStyle(500, 16.sp))
    }
}

/** The bead to tap, between the count above and the bead styles below: each tap runs [onTap]. */
@Composable
fun CenterTasbih(onTap: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(top = 200.dp, bottom = 80.dp), contentAlignment = Alignment.Center) {
        Box(
            Modifier.size(150.dp).background(AppColors.primary, CircleShape).appClickable(onTap),
            contentAlignment = Alignment.Center,
        ) {
            Text(stringResource(R.string.tasbih_tap), color = Color.White, style = appTextStyle(700, 24.sp))
        }
    }
}
