/*
 * Static helpers live in the companion of an abstract class and cover several areas: switching the
 * app locale through PreferenceStore, copying streams and resources to files, memory-mapping
 * content for fonts, looking up cursor columns and navigation controllers, closing resources,
 * logging analytics events, and drawing a Compose row for one language choice. Most helpers stand
 * alone, but a few call each other: applySavedLocale calls applyLocale, copyResourceToFile calls
 * copyStreamToFile, both copy helpers close through closeQuietly, and findNavController falls back
 * on findNavControllerForView. The only shared state is the mutable static state field, plus the
 * process-wide default Locale and the stored language that the locale helpers rewrite.
 */
package app.util

import B6.D0_2
import G.k0_2
import G.n0_2
import V.h2_2
import android.content.Context
import app.state.AppState
import app.support.PreferenceStore
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.a0_2
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.facebook.internal.L_2
import com.pridatra.muslimprayer.domain.model.Language
import androidx.activity.OnBackPressedDispatcherOwner
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.AbstractCollection
import java.util.Locale
import r0.v_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import com.pridatra.muslimprayer.R
import timber.log.Timber
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp

/**
 * Subclasses must supply the four callbacks declared below; no default bodies exist here, and the
 * companion's helpers do not call them.
 */
abstract class AppUtils {

    abstract fun setSelected(isSelected: Boolean)

    abstract fun setExpanded(isExpanded: Boolean)

    abstract fun onDismiss()

    abstract fun onPageSelected(position: Int)

    companion object {

        @JvmField
        var state: AppState? = null

        @JvmStatic
        fun setOnBackPressedOwner(view: View, owner: OnBackPressedDispatcherOwner) {
            // Stores owner as a tag under a fixed integer key. Any later read of that key on the
            // same view returns it, and a later call replaces it.
            view.setTag(2131362741, owner)
        }

        @JvmStatic
        fun relativeName(className: FqName, packageName: FqName): FqName {
            // Branches are tried in order. A root package returns className unchanged, and an
            // equal name gives ROOT. The prefix test includes the dot, so a.b.C under a.b becomes
            // C, while a.bc.D under a.b is returned as is.
            val result = if (packageName.isRoot) className
            else if (className == packageName) FqName.ROOT
            else if (className.asString().startsWith(packageName.asString() + ".")) {
                FqName(className.asString().substring(packageName.asString().length + 1))
            } else className
            return result
        }

        // Converts [bits], read as an unsigned 64-bit value, to a double.
        @JvmStatic
        fun toUnitDouble(bits: Long): Double {
            // Shifting right by 11 keeps the value non-negative, so the conversion treats the bits
            // as unsigned. The low 11 bits are added back afterwards. For example, bits = -1 gives
            // (2^53-1)*2048 + 2047, which is 2^64-1, and that rounds to about 1.8e19 instead of
            // -1.0.
            return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
        }

        /**
         * Logs an event to Firebase analytics. Does nothing if [eventName] is empty.
         * [params] Additional parameters to attach to the event.
         */
        @JvmStatic
        fun logFirebaseEvent(params: Bundle?, eventName: String) {
            if (eventName.isEmpty()) {
                return
            }
            try {
                // Any exception from the analytics call or the logging is caught below, so a
                // tracking failure never reaches the caller and nothing is logged for it.
                app.analytics2.AnalyticsProvider.getAnalytics().logEvent(eventName, params)
                // Timber applies a tag to the next log call on the same thread only, so the tag
                // must be set right before Timber.d.
                Timber.tag("FirebaseTracking")
                Timber.d("trackEvent: $eventName - $params")
            } catch (e: Exception) {
                // Tracking failures are ignored.
            }
        }

        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun LanguageItem(language: Language, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            // The restart group lets Compose re-run only this function when its inputs change. The
            // matching endRestartGroup at the end registers how to re-invoke it.
            composerImpl.startRestartGroup(1059394292)
            // Compose change flags for each parameter
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(language)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            // The function skips only when the composer is skipping, the low bit is clear, and all
            // three parameters carry their "unchanged" bits (2, 16 and 128, which sum to 146). If
            // any parameter changed, the row is emitted again.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = Modifier
                val shapeModifier = com.facebook.appevents.m.n(
                    androidx.compose.foundation.layout.d_2.f(companion, 1.0f), RoundedCornerShape(10.dp)
                )
                val background: Long
                // Each branch opens its own replace group with a distinct key, which keeps the two
                // branches' slots apart when selected toggles. The unselected branch calls no
                // composable, so its group is empty and its background is computed outside it.
                if (selected) {
                    composerImpl.startReplaceGroup(-1346838443)
                    background = ma.b_2.c(composerImpl)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1346837423)
                    composerImpl.endReplaceGroup()
                    background = v_2.b(v_2.d, 0.4f)
                }
                val backgroundModifier = androidx.compose.foundation.a_2.b(shapeModifier, background, RectangleShape)
                val onClickChanged = (dirty and 0x380) == 256
                var clickHandler = composerImpl.rememberedValue()
                // The remembered lambda is rebuilt only when onClick was flagged as changed, or
                // when the slot holds the value compared against here. Otherwise the earlier
                // lambda is reused, so the click modifier gets the same instance on each
                // recomposition.
                if (onClickChanged || clickHandler === Y.m.a) {
                    clickHandler = { onClick() }
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val rowModifier = androidx.compose.foundation.layout.b_2.i(
                    D0_2.C(backgroundModifier, clickHandler as Function0<Unit>, composerImpl), 18f, 12f
                )
                val measurePolicy = k0_2.a(Arrangement.spacedBy(0.dp, Alignment.Start), Alignment.CenterVertically, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = D0_2.A(composerImpl, rowModifier)
                val constructor = J0.k_2.b
                composerImpl.startReusableNode()
                // On first composition a new layout node is created from the constructor. On later
                // passes the existing node is reused, and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Y.y_2.R(composerImpl, measurePolicy, J0.k_2.e)
                Y.y_2.R(composerImpl, localMap, J0.k_2.d)
                val setCompositeKeyHash = J0.k_2.f
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids a redundant update on each pass.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    a0_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.y_2.R(composerImpl, materializedModifier, J0.k_2.c)
                y3.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(companion, 24f), language.nationalFlag, null,
                    composerImpl, 6, 4
                )
                val title = Ib.e_2.I(language.title, composerImpl)
                val textStyle = ma.c_2.a(700, 16.sp, 0, composerImpl, 54, 4)
                h2_2.b(
                    title, androidx.compose.foundation.layout.b_2.k(n0_2.b(companion), 8f, 0.0f, 0.0f, 0.0f, 14),
                    v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 384, 0, 65528
                )
                // The trailing icon depends only on selected: the checked drawable when true, the
                // unchecked one when false.
                y3.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(companion, 20f),
                    if (selected) R.drawable.ic_language_checked else R.drawable.ic_language_unchecked, null, composerImpl, 6, 4
                )
                composerImpl.endNode()
            }
            // The update scope calls this function again with the original arguments. OR-ing 1
            // into changed sets the low bit, so the skip check above fails and the row recomposes.
            composerImpl.endRestartGroup()?.updateScope { c, _ -> LanguageItem(language, selected, onClick, c, changed or 1) }
        }

        @JvmStatic
        fun addIfNotNull(arrayList: AbstractCollection<Any>, obj: Any?) {
            // Null values are dropped silently. Every non-null value is added, including
            // duplicates if the collection allows them.
            if (obj != null) {
                arrayList.add(obj)
            }
        }

        @JvmStatic
        fun Context.applyLocale(language: String) {
            // The language is persisted before any configuration change, so applySavedLocale picks
            // it up on a later start even if a step below throws.
            PreferenceStore.instance.setCurrentLanguage(language)

            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            // Both this context's resources and the application context's resources are updated.
            // Without the second call, the application context would keep the old locale.
            resources.updateConfiguration(config, resources.displayMetrics)
            applicationContext.resources.updateConfiguration(config, applicationContext.resources.displayMetrics)

        }

        @JvmStatic
        fun Context.applySavedLocale() {
            val preferences = PreferenceStore.instance
            val savedLanguageCode: String = preferences.getCurrentLanguage()

            // When the stored code is empty, the current default locale is reapplied. This happens
            // only on this context's resources; the application context and the stored value are
            // left unchanged.
            if (savedLanguageCode == "") {
                val defaultConfig = Configuration()
                val defaultLocale = Locale.getDefault()
                Locale.setDefault(defaultLocale)
                defaultConfig.setLocale(defaultLocale)
                this.resources.updateConfiguration(defaultConfig, this.resources.displayMetrics)
            } else  if (savedLanguageCode == "en"){
                applyLocale("en")
            }else {
                applyLocale(savedLanguageCode)
            }
        }

        /**
         * Closes `closeable`, ignoring any IOException. Does nothing if `closeable` is
         * null.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // Only IOException is swallowed. Any other exception thrown by close still
                // propagates.
                closeable?.close()
            } catch (e: IOException) {
                // Ignored.
            }
        }

        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, suppressed: Throwable?) {
            // This follows the pattern of closing after a body has run. If no throwable is
            // pending, a failure in close propagates as is. If one is pending, that failure is
            // attached to it as suppressed, so the original error is not masked.
            if (closeable == null) return
            if (suppressed == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (thrown: Throwable) {
                    suppressed.addSuppressed(thrown)
                }
            }
        }

        /**
         * Returns a compact version of an `ArrayList`.
         */
        @JvmStatic
        fun compactList(arrayList: ArrayList<Any>): List<Any> {
            return when (arrayList.size) {
                // Sizes 0 and 1 return new lists that do not share storage with the input. Larger
                // lists are trimmed in place, and the same ArrayList instance is returned, so
                // later changes to it are visible to the caller.
                0 -> emptyList()
                1 -> listOf(arrayList.first())
                else -> {
                    arrayList.trimToSize()
                    arrayList
                }
            }
        }

        /**
         * Copies the given resource to the given file returning whether the copy was successful.
         *
         * @param file        the file to which the resource is copied.
         * @param res         the application resources.
         * @param resourcesId the id of the resource to copy.
         * @return true if successful.
         */
        @JvmStatic
        fun copyResourceToFile(file: File?, res: Resources, resourcesId: Int): Boolean {
            var ins: InputStream? = null
            try {
                ins = res.openRawResource(resourcesId)
                // The resource is opened before file is checked. A null file therefore throws
                // NullPointerException, and the finally block still closes the opened stream.
                return copyStreamToFile(ins, file!!)
            } finally {
                closeQuietly(ins)
            }
        }

        /**
         * Copies the contents of the given InputStream to the given File returning whether or not the
         * copy was successful.
         *
         * @param inputStream the InputStream to suck bytes from.
         * @param file        the File to write to.
         * @return true if successful.
         */
        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, file: File): Boolean {
            // StrictMode disk writes are allowed for this thread only while copying. The previous
            // policy is restored in the finally block, whether the copy succeeds or fails.
            val callingThreadPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // Passing false truncates any existing content, so the file holds only the copied
                // bytes. The caller still owns inputStream, which is not closed here.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // The copy uses 1024-byte chunks. For example, a 2500-byte stream is written as
                // 1024, 1024 and then 452 bytes before read returns -1.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(outputStream)
                StrictMode.setThreadPolicy(callingThreadPolicy)
            }
        }

        /**
         * Create a unique temporary filename in the cache.
         *
         * @param context application context
         * @return the created file, or null if none could be created.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The process id and thread id are part of the name, so concurrent threads or
            // processes build different candidate names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Up to 100 names are tried, .font<pid>-<tid>-0 through -99. createNewFile returns
            // false when a name already exists, and an IOException also moves on to the next name.
            // If all 100 fail, the method returns null, as it does when there is no cache
            // directory.
            for (i in 0..99) {
                val fileName = prefix + i
                val tmpFile = File(cacheDir, fileName)
                try {
                    if (tmpFile.createNewFile()) {
                        return tmpFile
                    }
                } catch (e: IOException) {
                    // Try the next name.
                }
            }
            return null
        }

        /**
         * Reads the file descriptor into a byte buffer. The byte buffer is memory mapped read only.
         *
         * @param context application context
         * @param fontUri The uri for the font to read.
         * @return a MappedByteBuffer for the contents of ParcelFileDescriptor, or null on failure.
         */
        @JvmStatic
        fun mapFileToBuffer(context: Context, fontUri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            try {
                // The use blocks close both the descriptor and the stream on every path. A Java
                // mapping stays valid after its channel is closed, so the returned buffer remains
                // readable.
                resolver.openFileDescriptor(fontUri, "r", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor == null) {
                        return null
                    }
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException (which includes a file not being found) becomes null. Other
                // exceptions, such as a SecurityException from the resolver, reach the caller.
                return null
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int = c.getColumnIndex(name).let { index ->
            if (index >= 0) return index

            // As a second attempt, the name is looked up wrapped in backticks, for cursors whose
            // column names keep that quoting.
            return c.getColumnIndex("`$name`").let { tempIndex ->
                if (tempIndex >= 0) return tempIndex

                // The list of available columns is built only for the error message. If collecting
                // it fails, "unknown" is used instead, so the IllegalArgumentException is still
                // thrown.
                val availableColumns = try {
                    c.columnNames.joinToString(", ")
                } catch (e: Exception) {
                    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                    "unknown"
                }
                throw IllegalArgumentException(
                    "column '$name' does not exist. Available columns: $availableColumns"
                )
            }
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val appContext = context.applicationContext
            // The application context is used when it exists, and the given context is the
            // fallback when it is null. Both cases open the same named private preferences file.
            val prefContext = appContext ?: context
            return prefContext.getSharedPreferences(
                "com.google.firebase.messaging",
                Context.MODE_PRIVATE
            )
        }

        @JvmStatic
        fun findNavControllerForView(view: View): NavController = Navigation.findNavController(view)

        /**
         * Find the [NavController] for a given [Fragment]. This method will locate the
         * navigation controller associated with this Fragment's parent [NavHostFragment], or the
         * controller bound to this Fragment's view or to its dialog's window.
         *
         * @return the locally scoped navigation controller for this fragment
         *
         * @throws IllegalStateException if this fragment does not have a navigation
         *                               controller set
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var findFragment: Fragment? = fragment
            // Each level up the fragment tree is checked twice: first whether the fragment itself
            // is a NavHostFragment, then whether its parent manager's primary navigation fragment
            // is one. The climb ends at the top-level fragment, whose parentFragment is null.
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController
                }
                val primaryNavFragment =
                    findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                findFragment = findFragment.parentFragment
            }

            // Try looking for one associated with the view instead, if applicable
            val view = fragment.view
            // This fallback runs only after the whole parent chain has been searched.
            // Navigation.findNavController throws if the view has no controller, so the dialog
            // check below is not reached when a view exists.
            if (view != null) {
                return findNavControllerForView(view)
            }

            // A dialog's decor view is checked only for DialogFragment instances that have no
            // fragment view but do have a dialog with a window.
            val parentDialogFragment = fragment as? DialogFragment
            val parentDialog = parentDialogFragment?.dialog
            if (parentDialog != null) {
                val parentView = parentDialog.window?.decorView
                if (parentView != null) {
                    return findNavControllerForView(parentView)
                }
            }

            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        /**
         * Returns the bound value of the DisableFragmentGetContextFix flag, or true if it is not bound.
         */
        @JvmStatic
        fun isGetContextFixDisabled(context: Context): Boolean {
            com.facebook.appevents.g_2.y(L_2.H(context.applicationContext), entrypoints.ApplicationEntry::class.java) as app.di2.ApplicationComponent
            // The app binds no @DisableFragmentGetContextFix flag, so its generated set is empty.
            val flags = emptySet<Boolean>()
            // The check requires at most one bound flag value. With the empty set here it passes,
            // the empty branch is taken, and the method returns true.
            y3.a_2.j(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next()
        }
    }
}
