/*
 * A view that reserves vertical space: it measures to zero width and spacerHeight pixels, which
 * starts at 60 and is replaced inside the block passed to m.P by the platform's status_bar_height
 * dimension.
 */
package com.pridatra.muslimprayer.ui.componens.xml

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.facebook.appevents.m

class StatusBarSpacer(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    var spacerHeight: Int = 60

    init {
        // Replace the default height with the real status bar height
        m.P {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when no such resource exists, so the height stays at 60.
            if (resourceId > 0) {
                spacerHeight = context.resources.getDimensionPixelSize(resourceId)
                requestLayout()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored, so the parent cannot change the spacer's size.
        setMeasuredDimension(0, spacerHeight)
    }
}
