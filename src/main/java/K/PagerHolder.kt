package K

/** PagerState under the name the azkar code imports. */
typealias PagerHolder = androidx.compose.foundation.pager.PagerState
