/*
 * Gives Compose foundation's PagerState a name in this package.
 */
package pager

typealias PagerState = androidx.compose.foundation.pager.PagerState
