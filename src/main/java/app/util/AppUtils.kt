package app.util

import B6.D0_2
import D.j0_2
import G.k0_2
import G.n0_2
import S0.A_2
import S0.B_2
import S0.H_2
import S0.z_2
import V.h2_2
import V5.M_2
import X0.F_2
import X0.J_2
import X0.y_2
import Y.r_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.a0_2
import androidx.fragment.app.t_2
import androidx.navigation.fragment.NavHostFragment
import com.facebook.internal.L_2
import com.facebook.p_2
import com.pridatra.muslimprayer.domain.model.Language
import e.u_2
import i2.w_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.AbstractCollection
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import org.json.JSONObject
import r0.S_2
import r0.q_2
import r0.v_2

abstract class AppUtils {

    abstract fun setSelected(isSelected: Boolean)

    abstract fun setExpanded(isExpanded: Boolean)

    abstract fun onDismiss()

    abstract fun onPageSelected(position: Int)

    companion object {

        @JvmField
        var state: AppState? = null

        @JvmStatic
        fun setOnBackPressedOwner(view: View, owner: u_2) {
            // The owner is stored under a fixed tag id and replaces any earlier owner. Readers
            // must look it up with the same id.
            view.setTag(2131362741, owner)
        }

        @JvmStatic
        fun relativeName(className: Ec.c_2, packageName: Ec.c_2): Ec.c_2 {
            val result = if (packageName.d()) className
            else if (className == packageName) Ec.c_2.c
            else if (className.b().startsWith(packageName.b() + ".")) {
                // The package prefix is stripped only when followed by a dot. "a.b.C" relative to
                // "a.b" becomes "C", while "a.bc.D" stays unchanged.
                Ec.c_2(className.b().substring(packageName.b().length + 1))
            } else className
            return result
        }

        // Converts [bits], read as an unsigned 64-bit value, to a double.
        @JvmStatic
        fun toUnitDouble(bits: Long): Double {
            // The unsigned shift keeps the top 53 bits non-negative, so they convert to double
            // exactly. The low 11 bits are added back afterwards. For -1L (all ones) this gives
            // about 1.8446744073709552E19, near 2^64, instead of -1.0.
            return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
        }

        @JvmStatic
        fun synthesizeTypeface(
            call: Int,
            tf: Any?,
            weight: F_2,
            originalWeight: y_2,
            style: Int
        ): Any? {
            // Anything that is not a platform Typeface is returned unchanged.
            if (tf !is Typeface) return tf

            // Bold is synthesised only when synthesis allows it (flag 1 or 2), the requested
            // weight differs from the loaded one, and the requested weight is at least y_2.f while
            // the loaded weight is below it.
            val needsSyntheticBold = ((X0.v_2.a(call, 1) || X0.v_2.a(call, 2)) &&
                    weight.b != originalWeight &&
                    originalWeight.a(y_2.f) >= 0 && weight.b.b <
                    y_2.f.b)
            val needsSyntheticStyle = ((X0.v_2.a(call, 1) ||
                    X0.v_2.a(call, 3)) &&
                    !X0.u_2.a(style, weight.c))
            if (!needsSyntheticBold && !needsSyntheticStyle) return tf
            // From API 28 the exact numeric weight and italic flag can be passed. Older platforms
            // only take the style bits of Typeface.create, where 1 is BOLD and 2 is ITALIC.
            return if (Build.VERSION.SDK_INT >= 28) {
                val newWeight = if (needsSyntheticBold) originalWeight.b else weight.b.b
                val italic = if (needsSyntheticStyle) X0.u_2.a(style, 1)
                else X0.u_2.a(weight.c, 1)
                J_2.a.a(tf, newWeight, italic)
            } else {
                var typefaceStyle = 0
                if (needsSyntheticStyle && X0.u_2.a(style, 1)) typefaceStyle = typefaceStyle or 0b10
                if (needsSyntheticBold) typefaceStyle = typefaceStyle or 0b01
                Typeface.create(tf, typefaceStyle)
            }
        }

        @JvmStatic
        fun adjustLuminance(color: Long, luminance: Float): Long {
            // Outside 0.0001..99.9999 the result is a grey computed straight from the L* value. L*
            // goes to Y through the CIELAB inverse, then through the sRGB transfer curve, and is
            // clamped to 0..255. A luminance of 100 gives 255 (white), and 0 gives 0 (black).
            if (luminance < 0.0001 || luminance > 99.9999) {
                val l = (luminance + 16f) / 116f
                val f = l * l * l
                val f2 = (if (f > 216.0f / 24389.0f) f else (116f * l - 16f) / 903.2963f) * 100f / 100f
                val xyz = (if (f2 <= 0.0031308) f2 * 12.92 else 1.055 * Math.pow(
                    f2.toDouble(),
                    0.4166666666666667
                ) - 0.055) * 255.0
                val c = com.facebook.applinks.b_2.k(Sb.c_2.a(xyz), 0, 0xff)
                return q_2.e(c, c, c)
            }
            // Inside the range, only the lightness component is replaced. The two other components
            // from colour space r are kept, and the result is converted into colour space c.
            val colorSpace = s0.d_2.r
            val oklab = v_2.a(color, colorSpace)
            val l = v_2.g(oklab)
            val a = v_2.e(oklab)
            val newColor = q_2.b(luminance, l, a, 1.0F, colorSpace)
            return v_2.a(newColor, s0.d_2.c)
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
            // Any exception from tracking is swallowed, so analytics never disturbs the caller.
            try {
                m6.a_2.a().a(params, eventName)
                val logger = Qd.b_2.a
                logger.e("FirebaseTracking")
                logger.a("trackEvent: $eventName - $params")
            } catch (e: Exception) {
                // Tracking failures are ignored.
            }
        }

        @JvmStatic
        fun SettingsPanel(
            stateController: Id.b_2,
            modifier: k0.o_2,
            settings: Hd.d_2,
            content: Rb.o_2?,
            composer: Y.n_2,
            changed: Int
        ) {
            val orientation = j0_2.Vertical
            val composerImpl = composer as r_2
            composerImpl.X(994785292)
            // Compose change flags for each parameter
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(orientation)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(stateController)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(settings)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 16384 else 8192)
            }
            // 9362 is 2|16|128|1024|8192, meaning every slot reports "unchanged". Only then, and
            // only when the composer allows skipping, is the body skipped.
            if ((dirty and 0xb6db) == 9362 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                composerImpl.W(101308633)
                // The style is rebuilt only when the settings slot reports a change (2048) or
                // nothing has been remembered yet. Otherwise the cached instance is reused across
                // recompositions.
                val settingsChanged = (dirty and 0x1c00) == 2048
                var cachedStyle = composerImpl.L()
                if (settingsChanged || cachedStyle === Y.m.a) {
                    cachedStyle = Jd.a_2(
                        settings.d, settings.f, settings.e, settings.i, settings.j, settings.b,
                        settings.l_2, settings.n, settings.m, settings.o, settings.p
                    )
                    composerImpl.f0(cachedStyle)
                }
                val style = cachedStyle as Jd.a_2
                composerImpl.q(false)
                com.facebook.appevents.m.c(
                    modifier, null, false,
                    g0.b_2.b(-2094287646, Kd.c_2(stateController, content, settings, style), composerImpl),
                    composerImpl, ((dirty shr 6) and 0xe) or 0xc00
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The restart lambda captures the original changed, so a recomposition of this
                // scope reruns it with the same arguments.
                scope.d = C.q_2(stateController, modifier, settings, content, changed, 3)
            }
        }

        @JvmStatic
        fun NativeAdContent(
            nativeAdUnit: k8.f_2,
            label: String?,
            enabled: Boolean,
            onAction: Function1<Any, Unit>?,
            onClose: Function0<Unit>?,
            composer: Y.n_2,
            changed: Int
        ) {
            val composerImpl = composer as r_2
            composerImpl.X(2093317405)
            // Compose change flags for each parameter
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(nativeAdUnit) else composerImpl.i(nativeAdUnit)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onClose)) 16384 else 8192)
            }
            // 9362 means all five parameter slots report "unchanged". Any changed argument forces
            // the body to run.
            if ((dirty and 0x2493) == 9362 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                val empty = Y.m.a
                val companion = k0.l.a
                var semanticsBlock = composerImpl.L()
                // These lambdas are built once and stored. Later compositions read the same
                // instances back, so modifiers built from them stay equal.
                if (semanticsBlock === empty) {
                    semanticsBlock = A9.j_2(0)
                    composerImpl.f0(semanticsBlock)
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.d(
                    Q0.l.a(companion, false, semanticsBlock as Function1<Any?, Unit>), 1.0f
                )
                val background = D0_2.E(2131231132, composerImpl)
                val backgroundModifier =
                    androidx.compose.ui.draw.a_2.d(0.0f, 54, H0.j_2.d, null, fillModifier, null, background)
                var drawBlock = composerImpl.L()
                if (drawBlock === empty) {
                    drawBlock = A9.j_2(1)
                    composerImpl.f0(drawBlock)
                }
                com.facebook.appevents.m.b(
                    androidx.compose.ui.draw.a_2.b(backgroundModifier, drawBlock as Function1<Any?, Unit>), false,
                    g0.b_2.c(-1862881719, A9.o_2(onClose, 0), composerImpl),
                    g0.b_2.c(-1690467638, A9.q_2(nativeAdUnit, enabled), composerImpl),
                    null, 0L, null, g0.b_2.c(-1000811314, H8.i_2(2, label, onAction), composerImpl),
                    composerImpl, 12586368, 114
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = A9.k_2(nativeAdUnit, label, enabled, onAction, onClose, changed)
            }
        }

        @JvmStatic
        fun LanguageItem(language: Language, selected: Boolean, onClick: Function0<Unit>, composer: Y.n_2, changed: Int) {
            val composerImpl = composer as r_2
            composerImpl.X(1059394292)
            // Compose change flags for each parameter
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(language)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            // 146 is 2|16|128, so all three arguments are unchanged and the row may be skipped.
            if ((dirty and 0x93) == 146 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                val companion = k0.l.a
                val shapeModifier = com.facebook.appevents.m.n(
                    androidx.compose.foundation.layout.d_2.f(companion, 1.0f), N.f_2.a(10f)
                )
                val background: Long
                if (selected) {
                    // Each branch opens a group with its own key, so switching selection does not
                    // reuse the other branch's slots.
                    composerImpl.V(-1346838443)
                    background = ma.b_2.c(composerImpl)
                    composerImpl.q(false)
                } else {
                    composerImpl.V(-1346837423)
                    composerImpl.q(false)
                    background = v_2.b(v_2.d, 0.4f)
                }
                val backgroundModifier = androidx.compose.foundation.a_2.b(shapeModifier, background, q_2.a)
                // A new click handler is stored only when onClick changed (slot value 256).
                // Otherwise the stored one keeps the modifier stable.
                val onClickChanged = (dirty and 0x380) == 256
                var clickHandler = composerImpl.L()
                if (onClickChanged || clickHandler === Y.m.a) {
                    clickHandler = A9.m(onClick, 0)
                    composerImpl.f0(clickHandler)
                }
                val rowModifier = androidx.compose.foundation.layout.b_2.i(
                    D0_2.C(backgroundModifier, clickHandler as Function0<Unit>, composerImpl), 18f, 12f
                )
                val measurePolicy = k0_2.a(G.n_2.h(0, k0.b_2.p), k0.b_2.m, composerImpl, 48)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = D0_2.A(composerImpl, rowModifier)
                val constructor = J0.k_2.b
                composerImpl.Z()
                // When O is set, a new layout node is created from constructor. Otherwise the
                // existing node is reused and only its properties are updated below.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                Y.y_2.R(composerImpl, measurePolicy, J0.k_2.e)
                Y.y_2.R(composerImpl, localMap, J0.k_2.d)
                val setCompositeKeyHash = J0.k_2.f
                // The composite key hash is written only for a new node or when the stored value
                // differs.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    a0_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.y_2.R(composerImpl, materializedModifier, J0.k_2.c)
                y3.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(companion, 24f), language.nationalFlag, null,
                    composerImpl, 6, 4
                )
                val title = Ib.e_2.I(language.title, composerImpl)
                val textStyle = ma.c_2.a(700, y3.a_2.s(16), 0, composerImpl, 54, 4)
                h2_2.b(
                    title, androidx.compose.foundation.layout.b_2.k(n0_2.b(companion), 8f, 0.0f, 0.0f, 0.0f, 14),
                    v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 384, 0, 65528
                )
                y3.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(companion, 20f),
                    if (selected) 2131231234 else 2131231366, null, composerImpl, 6, 4
                )
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = A9.n_2(language, selected, onClick, changed)
            }
        }

        @JvmStatic
        fun addIfNotNull(arrayList: AbstractCollection<Any>, obj: Any?) {
            // Null values are skipped instead of being added.
            if (obj != null) {
                arrayList.add(obj)
            }
        }

        @JvmStatic
        fun Context.applyLocale(language: String) {
            // The code is saved first, so applySavedLocale reapplies the same language on the next
            // start.
            na.h_2.b.r(language)

            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            // Both this context's resources and the application's resources are updated, so
            // strings load in the new language from either one.
            applicationContext.resources.updateConfiguration(config, applicationContext.resources.displayMetrics)

        }

        @JvmStatic
        fun Context.applySavedLocale() {
            val preferences = na.h_2.b
            val savedLanguageCode: String = preferences.b()

            // With no saved code, the current default locale is reapplied to this context's
            // resources only.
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
                closeable?.close()
            } catch (e: IOException) {
                // Ignored.
            }
        }

        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, suppressed: Throwable?) {
            if (closeable == null) return
            if (suppressed == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (thrown: Throwable) {
                    Gb.f_2.a(suppressed, thrown)
                }
            }
        }

        /**
         * Returns a compact version of an `ArrayList`.
         */
        @JvmStatic
        fun compactList(arrayList: ArrayList<Any>): List<Any> {
            return when (arrayList.size) {
                0 -> emptyList()
                // Empty and single-element inputs return a new list, so later changes to arrayList
                // do not show in it. Larger lists are trimmed in place and returned as the same
                // object.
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
                // A null file throws here, but finally still closes the resource stream. Resource
                // lookup errors from openRawResource propagate.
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
            // Disk writes are allowed on this thread for the copy only. The previous policy is
            // restored in finally, even when copying fails.
            val callingThreadPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // append = false truncates any existing content. inputStream is not closed here;
                // the caller keeps ownership of it.
                outputStream = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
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
            // The pid and tid keep names from colliding between processes and threads, for example
            // ".font1234-5678-0". createNewFile fails when the name exists, so up to 100 suffixes
            // are tried before giving up.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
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
                resolver.openFileDescriptor(fontUri, "r", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor == null) {
                        // A null descriptor returns null. Any IOException, including a missing
                        // file, also returns null rather than propagating.
                        return null
                    }
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        val size = channel.size()
                        // FileChannel mappings stay valid after the channel and descriptor are
                        // closed by use(). Returning the buffer after both blocks exit is
                        // therefore fine.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int = c.getColumnIndex(name).let { index ->
            if (index >= 0) return index

            // Columns may be reported with backticks around their names, so the quoted form is
            // tried before failing.
            return c.getColumnIndex("`$name`").let { tempIndex ->
                if (tempIndex >= 0) return tempIndex

                // Listing the columns is only for the error message. If that fails, "unknown" is
                // shown instead.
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

        /**
         * Retrieves the current access token.
         *
         * @return An access token, or null if the current token has not been initialized.
         */
        @JvmStatic
        fun getCurrentAccessToken(): com.facebook.b_2? {
            return com.facebook.g_2.f.v().c
        }

        /**
         * Indicates whether there is a current access token.
         *
         * @return True if there is a current, unexpired access token.
         */
        @JvmStatic
        fun isAccessTokenValid(): Boolean {
            val accessToken = getCurrentAccessToken()
            // A token is valid up to and including its expiry instant. A null token is never
            // valid.
            return accessToken != null && !Date().after(accessToken.b)
        }

        @JvmStatic
        fun createMessagingComponent(tag: String, agent: p7.d_2): s6.b_2 {
            val builder = s6.b_2.a(p7.a_2::class.java)
            builder.e = 1
            builder.a(s6.h_2.b(Context::class.java))
            builder.f = com.google.firebase.messaging.u_2(tag, agent, 1)
            return builder.b()
        }

        @JvmStatic
        fun buildComponent(tag: String, version: String): s6.b_2 {
            val libraryVersion = p7.a_2(tag, version)
            val enumType: Class<p7.a_2> = p7.a_2::class.java

            val builderEnum = s6.b_2.a(enumType)
            builderEnum.e = 1
            builderEnum.f = Q9.a_2(libraryVersion, 8)

            val componentEnum = builderEnum.b()
            return componentEnum
        }

        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): com.facebook.b_2 {
            val version = jsonObject.getInt("version")
            // Only versions up to 1 are accepted. Missing required keys throw JSONException from
            // the get* calls.
            if (version > 1) {
                throw p_2(
                    "Unknown AccessToken serialization format."
                )
            }
            val token = jsonObject.getString("token")
            val expiresMillis = jsonObject.getLong("expires_at")
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")

            // A missing expired_permissions entry becomes an empty list. A missing
            // data_access_expiration_time becomes 0, which is Date(0).
            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")

            val lastRefreshMillis = jsonObject.getLong("last_refresh")
            val sourceEnum = com.facebook.h_2.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")

            val dataAccessExpirationTimeMillis =
                jsonObject.optLong("data_access_expiration_time", 0)
            val graphDomain = jsonObject.optString("graph_domain", null)

            return com.facebook.b_2(
                token,
                applicationId,
                userId,
                L_2.c0(permissionsArray),
                L_2.c0(declinedPermissionsArray),
                (if (expiredPermissionsArray == null) ArrayList()
                else L_2.c0(expiredPermissionsArray)),
                sourceEnum,
                Date(expiresMillis),
                Date(lastRefreshMillis),
                Date(dataAccessExpirationTimeMillis),
                graphDomain
            )
        }

        // Throws if an interface has several primary providers or if the dependencies form a cycle.
        @JvmStatic
        fun validateComponentGraph(components: ArrayList<s6.b_2>) {
            val componentsMap = HashMap<s6.g_2, HashSet<s6.f_2>>(components.size)
            for (component in components) {
                val componentNode = s6.f_2(component)
                for (providedInterface in component.b as Set<s6.p_2>) {
                    // Only components with e == 0 may not share an interface. The second key field
                    // keeps the others (createMessagingComponent sets e to 1) in a separate group,
                    // where any number may provide the same interface.
                    val isPrimarySet = component.e == 0
                    val key = s6.g_2(providedInterface, !isPrimarySet)
                    if (!componentsMap.containsKey(key)) {
                        componentsMap[key] = HashSet()
                    }
                    val providers = componentsMap[key]!!
                    if (providers.isNotEmpty() && isPrimarySet) {
                        throw IllegalArgumentException(
                            String.format(
                                "Multiple components provide %s.",
                                providedInterface
                            )
                        )
                    }
                    providers.add(componentNode)
                }
            }
            // Links each node to the nodes that provide its direct dependencies.
            for (nodeValueSet in componentsMap.values) {
                for (f in nodeValueSet) {
                    for (componentDependency in f.a.c as Set<s6.h_2>) {
                        // Only dependencies with c == 0 add edges. Other dependency kinds never
                        // take part in the cycle check.
                        if (componentDependency.c == 0) {
                            val initialInterface = componentDependency.b == 2
                            val resolvedInterface =
                                s6.g_2(componentDependency.a, initialInterface)
                            if (componentsMap.containsKey(resolvedInterface)) {
                                for (n in componentsMap[resolvedInterface]!!) {
                                    // f.b holds what f depends on, and n.c holds who depends on n.
                                    // Both sides must be updated, or the removal loop below would
                                    // miscount.
                                    f.b.add(n)
                                    n.c.add(f)
                                }
                            }
                        }
                    }
                }
            }
            val nodes = HashSet<s6.f_2>()
            for (node in componentsMap.values) {
                nodes.addAll(node)
            }
            val initialNodes = HashSet<s6.f_2>()
            for (node in nodes) {
                if (node.c.isEmpty()) {
                    initialNodes.add(node)
                }
            }
            var visitedNodeCount = 0
            while (initialNodes.isNotEmpty()) {
                val node = initialNodes.iterator().next()
                initialNodes.remove(node)
                // Nodes are removed in dependency order, and each removal clears one incoming edge
                // from every successor. A node with no incoming edges left becomes ready. If every
                // node is reached, the graph has no cycle.
                visitedNodeCount++
                for (successor in node.b as Set<s6.f_2>) {
                    successor.c.remove(node)
                    if (successor.c.isEmpty()) {
                        initialNodes.add(successor)
                    }
                }
            }
            // A mismatch means some nodes never lost all incoming edges. For example, if A depends
            // on B and B depends on A, neither starts ready, the count stays 0 against a size of
            // 2, and both are reported.
            if (visitedNodeCount != components.size) {
                val componentsInCycle = ArrayList<s6.b_2>()
                for (node in nodes) {
                    // A node still holding both incoming and outgoing edges after the pass lies on
                    // or between cycles. Those are the components named in the exception.
                    if (!node.c.isEmpty() && !node.b.isEmpty()) {
                        componentsInCycle.add(node.a)
                    }
                }
                throw s6.i_2(componentsInCycle)
            }
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val appContext = context.applicationContext
            // The application context is preferred so the preferences lookup does not keep a
            // shorter-lived context. The given context is used only when applicationContext is
            // null.
            val prefContext = appContext ?: context
            return prefContext.getSharedPreferences(
                "com.google.firebase.messaging",
                Context.MODE_PRIVATE
            )
        }

        @JvmStatic
        fun findNavControllerForView(view: View): w_2 =
            hd.y_2.j(hd.y_2.n(hd.u_2.e(view, i2.r_2.q), i2.r_2.r)) as w_2?
                ?: throw IllegalStateException("View $view does not have a NavController set")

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
        fun findNavController(fragment: Fragment): w_2 {
            var findFragment: Fragment? = fragment
            // Ancestors are searched before the view. At each level, a fragment that is itself a
            // NavHostFragment wins, then the primary navigation fragment of its parent manager.
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.e()
                }
                val primaryNavFragment =
                    findFragment.parentFragmentManager.y
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.e()
                }
                findFragment = findFragment.parentFragment
            }

            // Try looking for one associated with the view instead, if applicable
            val view = fragment.view
            if (view != null) {
                return findNavControllerForView(view)
            }

            // A dialog fragment without a view is resolved through its dialog window's decor view.
            val parentDialogFragment = fragment as? t_2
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
         * Returns a copy of [style] in which every unspecified attribute is replaced by its default,
         * resolving the text direction for [direction].
         */
        @JvmStatic
        fun resolveDefaults(style: H_2, direction: e1.k_2): H_2 {
            val spanStyle: z_2 = style.a
            val foreground: d1.k_2 = spanStyle.a
            val resolvedForeground = if (foreground == d1.j_2.a) A_2.f.invoke() as d1.k_2 else foreground
            val fontSize = if (y3.a_2.w(spanStyle.b)) B_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: y_2.k
            val fontStyle = X0.u_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = X0.v_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: X0.n_2.b
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = if (y3.a_2.w(spanStyle.h)) B_2.b else spanStyle.h
            val baselineShift = d1.a_2(spanStyle.i?.a ?: 0.0f)
            val textGeometricTransform = spanStyle.j ?: d1.l.c
            var localeList = spanStyle.k
            if (localeList == null) {
                // Reuses the cached locale list while the platform default is unchanged.
                val platformLocaleCache = Z0.c_2.a
                val platformLocales = LocaleList.getDefault()
                localeList = synchronized(platformLocaleCache.f as Q6.f_2) {
                    var cached = platformLocaleCache.d as Z0.b_2?
                    if (cached == null || platformLocales !== platformLocaleCache.c as LocaleList?) {
                        val size = platformLocales.size()
                        val locales = ArrayList<Z0.a_2>(size)
                        for (index in 0 until size) {
                            val locale: Locale = platformLocales.get(index)
                            locales.add(Z0.a_2(locale))
                        }
                        cached = Z0.b_2(locales)
                        platformLocaleCache.c = platformLocales
                        platformLocaleCache.d = cached
                    }
                    cached
                }
            }
            // A background of 16L is replaced by B_2.c.
            val background = if (spanStyle.l == 16L) B_2.c else spanStyle.l
            val textDecoration = spanStyle.m_2 ?: d1.h_2.b
            val shadow = spanStyle.n ?: S_2.d
            val drawStyle: t0.c_2 = spanStyle.o ?: t0.f_2.b
            val resolvedSpanStyle = z_2(
                resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                background, textDecoration, shadow, drawStyle
            )
            val paragraphStyle = style.b
            // An alignment of Int.MIN_VALUE resolves to 5.
            val textAlign = if (d1.g_2.b(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            var textDirection = paragraphStyle.b
            // Text direction 3 resolves to 4 or 5, and Int.MIN_VALUE resolves to 1 or 2, depending
            // on direction. Any other direction ordinal throws.
            if (d1.i_2.a(textDirection, 3)) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw Gb.p_2()
                }
            } else if (d1.i_2.a(textDirection, Int.MIN_VALUE)) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw Gb.p_2()
                }
            }
            val lineHeight = if (y3.a_2.w(paragraphStyle.c)) S0.s_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: d1.m.c
            val lineBreak = if (paragraphStyle.g == 0) j6.b_2.b else paragraphStyle.g
            val hyphens = if (com.facebook.appevents.m.y(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: d1.n_2.c
            val resolvedParagraphStyle = S0.r_2(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
                lineBreak, hyphens, textMotion
            )
            return H_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        /**
         * Returns the bound value of the DisableFragmentGetContextFix flag, or true if it is not bound.
         */
        @JvmStatic
        fun isGetContextFixDisabled(context: Context): Boolean {
            com.facebook.appevents.g_2.y(L_2.H(context.applicationContext), Ba.a_2::class.java) as D8.h_2
            val flags = M_2.l
            // Binding the flag more than once fails this check.
            y3.a_2.j(flags.j <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            // With no bound value, the fix counts as disabled.
            if (flags.isEmpty()) {
                return true
            }
            return (flags.l_3() as V5.k_2).next() as Boolean
        }
    }
}
