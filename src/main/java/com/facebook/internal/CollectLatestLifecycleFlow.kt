package com.facebook.internal

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** collectLatestLifecycleFlow: collects [flow] while the fragment's view is STARTED. */
fun <T> r(fragment: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) = L_2.r(fragment, flow, block)
