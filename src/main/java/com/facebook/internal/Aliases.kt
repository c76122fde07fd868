package com.facebook.internal

import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment

/** collectLatestLifecycleFlow of a snapshot list: each change of [list] reaches [block] as a copy. */
fun <T> s(fragment: Fragment, list: List<T>, block: suspend (List<T>) -> Unit) = r(fragment, snapshotFlow { list.toList() }, block)
