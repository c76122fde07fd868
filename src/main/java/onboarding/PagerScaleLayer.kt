package onboarding

import K.K_2
import Wb.k_2
import Y.l0_2
import r0.P_2
import kotlin.math.abs

class PagerScaleLayer(
    private val pagerState: K_2,
    private val pageOffset: Int
) : (P_2) -> Unit {
    override fun invoke(graphicsLayerScope: P_2) {
        // The local name shadows the property, so this.pageOffset is needed to reach the
        // constructor value.
        val pageOffset = pagerState.j().minus(this.pageOffset)
            .plus((pagerState.c.d as l0_2).g())
        // The same computed value goes to both i and a, so the two always stay equal.
        graphicsLayerScope.i(com.facebook.appevents.g_2.I(1.0F, 0.9F, k_2.d(abs(pageOffset), 0.0F, 1.0F)))
        graphicsLayerScope.a(com.facebook.appevents.g_2.I(1.0F, 0.9F, k_2.d(abs(pageOffset), 0.0F, 1.0F)))
    }
}
