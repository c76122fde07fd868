/*
 * Builds four fixed launcher shortcuts into MainActivity, publishes them as the app's dynamic
 * shortcuts and, when publishing succeeds, hands them to shortcut listeners declared in the app's
 * manifest. publishShortcuts builds each shortcut through buildShortcut and passes the list to
 * dequeShortcut. That method turns each ShortcutSpec into a platform ShortcutInfo with settings
 * that depend on the SDK level. After setDynamicShortcuts accepts the list, the listeners are
 * loaded once by reflection into UiHelpers.cache, and each one receives an Indexable per shortcut.
 */
package app.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.core.google.shortcuts.ShortcutInfoChangeListenerImpl
import androidx.core.google.shortcuts.TrampolineActivity
import androidx.core.graphics.drawable.IconCompat

import com.google.android.gms.appindex.Indexable
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.ui.activity.main.MainActivity

import java.nio.charset.Charset
import java.security.GeneralSecurityException

import app.ui.helpers.ShortcutListener
import app.ui.helpers.ShortcutSpec
import app.ui.helpers.UiHelpers
import bundle.BundleUtils
import compat.ShortcutApi33Impl
import graphics.IconTypeUtils
import indexing.ShortcutIndexableBuilder
import mac.TagMac
import support.ShortcutApi29Impl

/**
 * Holds only the Context it is given; the same context becomes each ShortcutSpec's context and is
 * used for resources, strings and the ShortcutManager lookup.
 */
class ShortcutHelper(
    private val context: Context
) {

    /**
     * Fills a ShortcutSpec with one intent and a resource icon, then validates it, so a spec
     * returned from here always has a non-empty label and at least one intent.
     */
    fun buildShortcut(
        id: String,
        shortName: String,
        longName: String,
        intent: Intent,
        iconRes: Int
    ): ShortcutSpec {
        return ShortcutSpec().apply {
            this.context = this@ShortcutHelper.context
            this.id = id
            label = shortName
            longLabel = longName
            intents = arrayOf(intent)
            // The icon is resolved against this app's own package, so iconRes must be a drawable
            // of this app.
            icon = IconCompat.createWithResource(
                this@ShortcutHelper.context.resources,
                this@ShortcutHelper.context.packageName,
                iconRes
            )
            // The checks run after the fields are assigned, inside apply, so a failing shortcut
            // throws IllegalArgumentException and no spec is returned.
            if (TextUtils.isEmpty(label)) throw IllegalArgumentException("Shortcut must have a non-empty label")
            val shortcutIntents = intents
            if (shortcutIntents.isNullOrEmpty()) throw IllegalArgumentException("Shortcut must have an intent")
        }
    }

    /**
     * Replaces the dynamic shortcut set with exactly these four entries, in this order. Each opens
     * MainActivity with ACTION_VIEW, KEY_OPEN_FROM_SHORT_CUT=true and a
     * KEY_OPEN_FROM_LOCKSCREEN_TYPE value: 0, 2, 1 and 1 respectively.
     */
    fun publishShortcuts() {
        val shortcutQibla = buildShortcut(
            id = "shortcut_zero_id_qibla",
            shortName = context.getString(R.string.text_buy_one_month_cry),
            longName = context.getString(R.string.text_buy_one_month_cry),
            intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
                .putExtras(
                    BundleUtils.bundleOf(
                        "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to 0,
                        "KEY_OPEN_FROM_SHORT_CUT" to true
                    )
                ),
            iconRes = R.drawable.icon_qibla_shortcut
        )

        val shortcutLockscreen = buildShortcut(
            id = "shortcut_three_id_qibla",
            shortName = context.getString(R.string.text_muted),
            longName = context.getString(R.string.text_muted),
            intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
                .putExtras(
                    BundleUtils.bundleOf(
                        "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to 2,
                        "KEY_OPEN_FROM_SHORT_CUT" to true
                    )
                ),
            iconRes = R.drawable.icon_lock_screen_shortcut
        )

        val shortcutAppLock = buildShortcut(
            id = "shortcut_four_id_qibla",
            shortName = context.getString(R.string.text_hide_live_tv),
            longName = context.getString(R.string.text_hide_live_tv),
            intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
                .putExtras(
                    BundleUtils.bundleOf(
                        "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to 1,
                        "KEY_OPEN_FROM_SHORT_CUT" to true
                    )
                ),
            iconRes = R.drawable.icon_app_lock_shortcut
        )

        // Shares type 1 with shortcutAppLock. It differs in clearing the existing task and
        // starting a new one, and in adding KEY_OPEN_FROM_SHORT_CUT_UNINSTALL=true.
        val shortcutBack = buildShortcut(
            id = "shortcut_two_id_qibla",
            shortName = context.getString(R.string.off_forever),
            longName = context.getString(R.string.off_forever),
            intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtras(
                    BundleUtils.bundleOf(
                        "KEY_OPEN_FROM_LOCKSCREEN_TYPE" to 1,
                        "KEY_OPEN_FROM_SHORT_CUT" to true,
                        "KEY_OPEN_FROM_SHORT_CUT_UNINSTALL" to true
                    )
                ),
            iconRes = R.drawable.icon_back_shortcut
        )

        dequeShortcut(
            context,
            listOf(shortcutQibla, shortcutLockscreen, shortcutAppLock, shortcutBack)
        )
    }

    /**
     * Converts the specs to ShortcutInfo objects and publishes them. Only if the platform accepts
     * the list does it go on to notify the cached shortcut listeners.
     */
    private fun dequeShortcut(c: Context, shortcuts: List<ShortcutSpec>) {
        val versionBuild = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            shortcuts
        } else {
            ArrayList<ShortcutSpec>(shortcuts)
        }
        val shortcutInfoList = ArrayList<ShortcutInfo>(versionBuild.size)
        for (shortcut in versionBuild) {
            // Short label and intents are always set; the icon, long label and extras are added
            // only when present.
            val shortcutBuilder = ShortcutInfo.Builder(shortcut.context, shortcut.id)
                .setShortLabel(shortcut.label)
                .setIntents(shortcut.intents)
            val iconCompat = shortcut.icon
            if (iconCompat != null) {
                shortcutBuilder.setIcon(iconCompat.toIcon(shortcut.context))
            }
            // An empty long label is skipped here, so the launcher then shows only the short
            // label.
            if (!TextUtils.isEmpty(shortcut.longLabel)) {
                shortcutBuilder.setLongLabel(shortcut.longLabel)
            }
            if (!TextUtils.isEmpty(null)) {
                shortcutBuilder.setDisabledMessage(null.orEmpty())
            }
            // Every shortcut gets rank 0, so no shortcut is ordered ahead of another by rank.
            shortcutBuilder.setRank(0)
            val categories = shortcut.extras
            if (categories != null) {
                shortcutBuilder.setExtras(categories)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ShortcutApi29Impl.configure(shortcutBuilder)
            } else {
                // Below Q, extras are created and stored back on the spec when absent, so that the
                // extraLongLived=false flag always has a bundle to go into.
                val persistableBundle = shortcut.extras ?: PersistableBundle().also { shortcut.extras = it }
                persistableBundle.putBoolean("extraLongLived", false)
                shortcutBuilder.setExtras(persistableBundle)
            }
            if (Build.VERSION.SDK_INT >= 33) {
                ShortcutApi33Impl.configure(shortcutBuilder)
            }
            shortcutInfoList.add(shortcutBuilder.build())
        }
        val shortcutSaver = c.getSystemService(ShortcutManager::class.java)
        // setDynamicShortcuts returns false when the platform rejects the update; in that case no
        // listener is loaded or notified.
        if (shortcutSaver!!.setDynamicShortcuts(shortcutInfoList)) {
            UiHelpers.getShortcutSaver(c)
            UiHelpers.getShortcutSaver(c)
            // The listener list is built once per process and kept in UiHelpers.cache. Listeners
            // are found by resolving activities of this package for the SHORTCUT_LISTENER action
            // and reading the shortcut_listener_impl class name from their metadata.
            if (UiHelpers.cache == null) {
                val listeners = ArrayList<ShortcutListener>()
                val packageManager = c.packageManager
                val intent = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
                intent.setPackage(c.packageName)
                for (resolveInfo in packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)) {
                    val activityInfo = resolveInfo.activityInfo ?: continue
                    val bundle = activityInfo.metaData ?: continue
                    val className = bundle.getString("androidx.core.content.pm.shortcut_listener_impl") ?: continue
                    // Each named class must expose a static getInstance(Context). A class that
                    // fails to load, lacks that method or does not return a ShortcutListener is
                    // skipped silently.
                    try {
                        listeners.add(
                            Class.forName(className, false, UiHelpers::class.java.classLoader)
                                .getMethod("getInstance", Context::class.java)
                                .invoke(null, c) as ShortcutListener
                        )
                    } catch (unused: Exception) {
                    }
                }
                // The cache is checked again before storing, so a list that was already cached is
                // kept.
                if (UiHelpers.cache == null) {
                    UiHelpers.cache = listeners
                }
            }
            // Each listener is treated as a ShortcutInfoChangeListenerImpl. Its b is cleared
            // before the new index entries are passed to its update, so the entries mirror the
            // full shortcut set just published.
            for (shortcutListener in UiHelpers.cache!!) {
                val impl = shortcutListener as ShortcutInfoChangeListenerImpl
                impl.b.removeAll()
                val indexables = ArrayList<Indexable>()
                for (shortcut2 in shortcuts) {
                    val id = shortcut2.id
                    val listenerContext = impl.a
                    // The url of the index entry is a TrampolineActivity intent carrying only the
                    // shortcut id, not the shortcut's own intent.
                    val intent2 = Intent(listenerContext, TrampolineActivity::class.java)
                    intent2.setAction("androidx.core.content.pm.SHORTCUT_LISTENER")
                    intent2.putExtra("id", id)
                    val shortcutUrl = intent2.toUri(1)
                    val intents = shortcut2.intents!!
                    // Only the last intent in the array is used. buildShortcut guarantees the
                    // array is non-empty, so the non-null assertion above holds for specs built
                    // there.
                    var shortcutIntent = intents[intents.size - 1].toUri(1)

                    // When a key is available, wrap the shortcut intent in a tagged trampoline intent
                    val encryptor = impl.c
                    // The MAC is computed over the UTF-8 bytes of the intent URI and
                    // Base64-encoded. The original URI and that tag then travel as extras in a
                    // trampoline intent for this package.
                    if (encryptor != null) {
                        try {
                            val encrypted = (encryptor.getPrimitive() as TagMac)
                                .computeMac(shortcutIntent.toByteArray(Charset.forName("UTF-8")))
                            val tag = Base64.encodeToString(encrypted, Base64.DEFAULT)
                            val intent3 = Intent(listenerContext, TrampolineActivity::class.java)
                            intent3.setPackage(listenerContext.packageName)
                            intent3.setAction("androidx.core.content.pm.SHORTCUT_LISTENER")
                            intent3.putExtra("shortcutUrl", shortcutIntent)
                            intent3.putExtra("shortcutTag", tag)
                            shortcutIntent = intent3.toUri(Intent.URI_INTENT_SCHEME)
                        } catch (e: GeneralSecurityException) {
                            Log.e("ShortcutUtils", "failed to generate tag for shortcut.", e)
                        }
                    }
                    val shortLabel = shortcut2.label.toString()
                    val labelValues = arrayOf(shortcut2.label.toString())
                    val indexBuilder = ShortcutIndexableBuilder("Shortcut")
                        .setId(shortcut2.id)
                        .setUrl(shortcutUrl)
                        .setName(shortLabel)
                        .put("shortcutLabel", *labelValues)
                        .put("shortcutUrl", *arrayOf(shortcutIntent))
                    val charSequence = shortcut2.longLabel
                    // Unlike the check at 144, this one tests only for null, so an empty long
                    // label still becomes an empty description.
                    if (charSequence != null) {
                        val description = charSequence.toString()
                        val descriptionValues = arrayOf(description)
                        indexBuilder.setDescription(description)
                        indexBuilder.put("shortcutDescription", *descriptionValues)
                    }
                    val iconCompat2 = shortcut2.icon
                    if (iconCompat2 != null) {
                        // A type of -1 is resolved through IconTypeUtils.getType. The image URI is
                        // attached only when the resolved type is 6 or 4; for any other type the
                        // entry is indexed without an image.
                        val rawType = iconCompat2.mType
                        val type = if (rawType == -1) {
                            IconTypeUtils.getType(iconCompat2)
                        } else {
                            rawType
                        }
                        if (type == 6 || (if (iconCompat2.mType == -1) IconTypeUtils.getType(iconCompat2) else iconCompat2.mType) == 4) {
                            indexBuilder.setImage(iconCompat2.uri.toString())
                        }
                    }
                    indexables.add(indexBuilder.build())
                }
                impl.b.update(*indexables.toTypedArray<Indexable>())
            }
        }
    }
}
