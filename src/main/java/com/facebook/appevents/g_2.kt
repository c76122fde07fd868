package com.facebook.appevents

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Grab-bag of library statics under an obfuscated name; each member says what it stands for. */
object g_2 {
    /**
     * LazyColumn in the compiled form (the Quran reader's ayah list): modifier, state and
     * userScrollEnabled are set, the arguments under the default mask's bits 2-6 stay at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState, contentPadding: Any?,
        reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(
                modifier, state, userScrollEnabled = userScrollEnabled,
                content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Hilt's EntryPoints.get(component, entryPoint): the component itself, or the one a component
     * owner (App, activity, fragment) generates, cast to the entry-point interface.
     */
    @JvmStatic
    fun <T> y(component: Any, entryPoint: Class<T>): T = when (component) {
        is components.ComponentMarker -> entryPoint.cast(component)
        is inject.ComponentSource -> entryPoint.cast(component.generatedComponent())
        else -> throw IllegalStateException("Given component holder ${component.javaClass} does not implement ComponentMarker or ComponentSource")
    }

    /** Room's DBUtil.query(db, query, maybeCopy = false, signal = null). */
    @JvmStatic
    fun K(db: RoomDatabase, sqlQuery: SupportSQLiteQuery): Cursor = query(db, sqlQuery, false, null)

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ...) with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<Any?, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(
                modifier, state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
                contentPadding ?: androidx.compose.foundation.layout.PaddingValues(), reverseLayout,
                verticalArrangement, horizontalAlignment ?: androidx.compose.ui.Alignment.Start, content = { content(this) },
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Room's DBUtil.dropFtsSyncTriggers(db). */
    @JvmStatic
    fun w(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)
}
