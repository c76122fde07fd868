package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import androidx.core.graphics.drawable.IconCompat

/** One launcher shortcut before it is published (the fields of androidx's ShortcutInfoCompat). */
class ShortcutSpec {
    lateinit var context: Context
    lateinit var id: String
    lateinit var label: CharSequence
    lateinit var longLabel: CharSequence
    lateinit var intents: Array<Intent>
    var icon: IconCompat? = null
    var extras: PersistableBundle? = null
}
