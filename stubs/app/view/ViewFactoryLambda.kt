// Stand-in for the app's native-ad view binder (ads are not rebuilt, see stubs/app/ads): the view
// a loaded native ad is drawn in. The ad stand-in never loads an ad, so this is never asked for; it
// gives an empty view.
package app.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class ViewFactoryLambda(val data: Any?, val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context)
}
