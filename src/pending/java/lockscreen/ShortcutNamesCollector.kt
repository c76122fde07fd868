/*
 * Iterates every entry of Screen.all. For each, it passes an ActionLambda built from the entry's
 * name with kind 0 to m.P.
 */
package lockscreen

import app.actions.ActionLambda
import app.ui.screens.Screen
import com.facebook.appevents.m
import md.y_2

object ShortcutNamesCollector : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        for (screen in Screen.all) {
            m.P(ActionLambda(screen.name, 0))
        }
    }
}
