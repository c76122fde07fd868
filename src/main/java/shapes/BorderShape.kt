package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose's RoundedCornerShape(percent) under the name the app calls it by. */
fun BorderShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
