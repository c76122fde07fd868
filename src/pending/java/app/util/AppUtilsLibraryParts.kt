/*
 * Groups static helpers from several libraries: typeface synthesis, a luminance-driven colour
 * rebuild, two composables, reading and parsing an access token, component builders, a
 * dependency-graph check and a text-style default resolver. Every helper sits on the companion as
 * @JvmStatic, so none needs an instance. resolveDefaults reads and writes a platform locale cache
 * under that cache's lock. The two composables share one pattern: they build per-parameter dirty
 * bits from the changed mask, skip the body when every slot is unchanged and the composer allows
 * skipping, remember derived values in composer slots, and register a restart lambda on the
 * current scope.
 */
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
import X0.F_2
import X0.J_2
import X0.y_2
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
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.facebook.internal.L_2
import com.facebook.p_2
import com.pridatra.muslimprayer.domain.model.Language
import e.u_2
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
import org.json.JSONObject
import r0.S_2
import r0.q_2
import r0.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
/**
 * Library code that was compiled into AppUtils (Compose text and colour internals, a settings panel
 * and a native-ad layout of other libraries, the Facebook access token, Firebase component wiring).
 * Nothing in the app calls it; it stays out of the build (see README).
 */
class AppUtilsLibraryParts {
    companion object {
        /**
         * Returns tf unchanged unless it is a Typeface that needs a faked bold or style. On API 28
         * and above, the chosen weight and italic flag go to J_2.a.a. Older releases only get a
         * Typeface style bitmask through Typeface.create.
         */
        @JvmStatic
        fun synthesizeTypeface(
            call: Int,
            tf: Any?,
            weight: F_2,
            originalWeight: y_2,
            style: Int
        ): Any? {
            // Non-Typeface values, including null, pass straight through, so a caller can hand in
            // whatever the font loader returned.
            if (tf !is Typeface) return tf

            // Bold is faked only when the synthesis mode call allows weight (X0.v_2.a against 1 or
            // 2), the weights differ, originalWeight is at least y_2.f and the loaded font's
            // weight is below y_2.f. A font already at that weight needs nothing extra.
            val needsSyntheticBold = ((X0.v_2.a(call, 1) || X0.v_2.a(call, 2)) &&
                    weight.b != originalWeight &&
                    originalWeight.a(y_2.f) >= 0 && weight.b.b <
                    y_2.f.b)
            // Style is faked when the mode allows style (1 or 3) and the requested style differs
            // from the loaded font's own style in weight.c.
            val needsSyntheticStyle = ((X0.v_2.a(call, 1) ||
                    X0.v_2.a(call, 3)) &&
                    !X0.u_2.a(style, weight.c))
            // Nothing to synthesize, so the same Typeface object is returned.
            if (!needsSyntheticBold && !needsSyntheticStyle) return tf
            return if (Build.VERSION.SDK_INT >= 28) {
                // With faked bold the requested weight originalWeight.b is used; otherwise the
                // loaded font keeps its weight weight.b.b.
                val newWeight = if (needsSyntheticBold) originalWeight.b else weight.b.b
                // The italic flag comes from the requested style when style is faked, and
                // otherwise from the loaded font's style.
                val italic = if (needsSyntheticStyle) X0.u_2.a(style, 1)
                else X0.u_2.a(weight.c, 1)
                J_2.a.a(tf, newWeight, italic)
            } else {
                // The bits follow the Typeface constants BOLD (1) and ITALIC (2), so faking both
                // gives 3, BOLD_ITALIC.
                var typefaceStyle = 0
                if (needsSyntheticStyle && X0.u_2.a(style, 1)) typefaceStyle = typefaceStyle or 0b10
                if (needsSyntheticBold) typefaceStyle = typefaceStyle or 0b01
                Typeface.create(tf, typefaceStyle)
            }
        }

        @JvmStatic
        fun adjustLuminance(color: Long, luminance: Float): Long {
            if (luminance < 0.0001 || luminance > 99.9999) {
                val l = (luminance + 16f) / 116f
                val f = l * l * l
                val f2 = (if (f > 216.0f / 24389.0f) f else (116f * l - 16f) / 903.2963f) * 100f / 100f
                // This applies the sRGB transfer curve: values up to 0.0031308 are scaled by
                // 12.92, and larger ones become 1.055·Y^(1/2.4) − 0.055, then are scaled to
                // 0..255. For example, Y = 1 gives exactly 255.
                val xyz = (if (f2 <= 0.0031308) f2 * 12.92 else 1.055 * Math.pow(
                    f2.toDouble(),
                    0.4166666666666667
                ) - 0.055) * 255.0
                // The rounded channel is passed with bounds 0 and 0xff to b_2.k. That same value
                // fills all three arguments of q_2.e, so the extremes give black or white.
                val c = com.facebook.applinks.b_2.k(kotlin.math.round(xyz), 0, 0xff)
                return q_2.e(c, c, c)
            }
            val colorSpace = s0.d_2.r
            val oklab = v_2.a(color, colorSpace)
            val l = v_2.g(oklab)
            val a = v_2.e(oklab)
            val newColor = q_2.b(luminance, l, a, 1.0F, colorSpace)
            return v_2.a(newColor, s0.d_2.c)
        }

        /**
         * Runs in a vertical orientation. A Jd.a_2 style is built from eleven fields of settings
         * and is recomputed only when the settings slot reports a change or nothing has been
         * remembered yet. The body is passed to com.facebook.appevents.m.c as a composable lambda
         * over stateController, content, settings and that style.
         */
        @JvmStatic
        fun SettingsPanel(
            stateController: Id.b_2,
            modifier: androidx.compose.ui.Modifier,
            settings: Hd.d_2,
            content: Rb.o_2?,
            composer: Composer,
            changed: Int
        ) {
            val orientation = j0_2.Vertical
            val composerImpl = composer as Composer
            composerImpl.X(994785292)
            // Compose change flags for each parameter
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(orientation)) 4 else 2) or changed else changed
            // Each parameter owns a 3-bit slot of dirty: orientation 0xe, stateController 0x70,
            // modifier 0x380, settings 0x1c00, content 0xe000. When the caller left a slot empty,
            // the composer compares the value and sets 4<<3k if it changed or 2<<3k if it did not.
            // For example, a changed stateController sets 32.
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
            // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every slot reads unchanged. Only then,
            // and only if composerImpl.C() allows it, is the body skipped through Q().
            if ((dirty and 0xb6db) == 9362 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                composerImpl.W(101308633)
                // The value 2048 is the changed bit of the settings slot. It forces the cached
                // style to be rebuilt even when one is already remembered.
                val settingsChanged = (dirty and 0x1c00) == 2048
                var cachedStyle = composerImpl.L()
                // Y.m.a is the composer's empty marker, so a style is built on the first
                // composition and stored with f0 for later passes.
                if (settingsChanged || cachedStyle === Y.m.a) {
                    cachedStyle = Jd.a_2(
                        settings.d, settings.f, settings.e, settings.i, settings.j, settings.b,
                        settings.l_2, settings.n, settings.m, settings.o, settings.p
                    )
                    composerImpl.f0(cachedStyle)
                }
                val style = cachedStyle as Jd.a_2
                composerImpl.q(false)
                // Shifting dirty right by 6 and masking with 0xe moves the modifier slot into the
                // callee's first slot, so the callee learns whether the modifier changed. 0xc00 is
                // added as fixed flags.
                com.facebook.appevents.m.c(
                    modifier, null, false,
                    g0.b_2.b(-2094287646, Kd.c_2(stateController, content, settings, style), composerImpl),
                    composerImpl, ((dirty shr 6) and 0xe) or 0xc00
                )
            }
            // If a recompose scope exists, it gets a C.q_2 lambda holding the same arguments and
            // the original changed value, so a later recomposition can rerun this function alone.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = C.q_2(stateController, modifier, settings, content, changed, 3)
            }
        }

        /**
         * The width is filled and a background from a drawable resource is drawn. Three composable
         * slots go to com.facebook.appevents.m.b: one from onClose, one from nativeAdUnit and
         * enabled, and one from label and onAction. The two A9.j_2 lambdas (indices 0 and 1) take
         * no keys, so each is remembered once and reused.
         */
        @JvmStatic
        fun NativeAdContent(
            nativeAdUnit: k8.f_2,
            label: String?,
            enabled: Boolean,
            onAction: Function1<Any, Unit>?,
            onClose: Function0<Unit>?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.X(2093317405)
            // Compose change flags for each parameter
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.g(nativeAdUnit) else composerImpl.i(nativeAdUnit)) 4 else 2) or changed
            } else {
                changed
            }
            // Slots here are 2 bits wide (6<<3k): nativeAdUnit 6, label 0x30, enabled 0x180,
            // onAction 0xc00, onClose 0x6000. For the first slot, bit 8 of changed chooses the
            // comparison: g when it is clear, i when it is set.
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
            // 0x2493 keeps bit 0 and the unchanged bit of each slot. Equality with 9362 means all
            // five slots are unchanged and bit 0 is clear, which allows the skip.
            if ((dirty and 0x2493) == 9362 && composerImpl.C()) {
                composerImpl.Q()
            } else {
                val empty = Y.m.a
                val companion = Modifier
                var semanticsBlock = composerImpl.L()
                // With no keys, the semantics block is created on the first composition and then
                // read back on every later pass.
                if (semanticsBlock === empty) {
                    semanticsBlock = A9.j_2(0)
                    composerImpl.f0(semanticsBlock)
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.d(
                    Q0.l.a(companion, false, semanticsBlock as Function1<Any?, Unit>), 1.0f
                )
                // The background painter is loaded through D0_2.E by resource id and drawn by
                // a_2.d over the semantics-and-width modifier.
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
            // The restart lambda A9.k_2 captures every argument and the original changed mask so
            // the scope can recompose this function by itself.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = A9.k_2(nativeAdUnit, label, enabled, onAction, onClose, changed)
            }
        }

        /**
         * Retrieves the current access token.
         *
         * @return An access token, or null if the current token has not been initialized.
         */
        @JvmStatic
        fun getCurrentAccessToken(): com.facebook.b_2? {
            // This reads field c of the holder returned by g_2.f.v() and performs no refresh here.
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
            // Date().after is false when the times are equal, so a token still counts as valid at
            // its exact expiry instant. A null token is invalid.
            return accessToken != null && !Date().after(accessToken.b)
        }

        /**
         * A component for p7.a_2 is built with a required Context dependency and a u_2 factory
         * that captures tag and agent. Setting e to 1 puts it in the group that
         * validateComponentGraph allows several components to share for the same interface.
         */
        @JvmStatic
        fun createMessagingComponent(tag: String, agent: p7.d_2): s6.b_2 {
            val builder = s6.b_2.a(p7.a_2::class.java)
            builder.e = 1
            builder.a(s6.h_2.b(Context::class.java))
            builder.f = com.google.firebase.messaging.u_2(tag, agent, 1)
            return builder.b()
        }

        /**
         * The same grouping (e = 1) is used with no dependencies. The factory Q9.a_2 captures a
         * p7.a_2 built from tag and version.
         */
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

        /**
         * The required keys are version, token, expires_at, permissions, declined_permissions,
         * last_refresh, source, application_id and user_id; a missing one makes org.json throw
         * JSONException. The keys expired_permissions, data_access_expiration_time and
         * graph_domain are optional.
         */
        @JvmStatic
        fun accessTokenFromJson(jsonObject: JSONObject): com.facebook.b_2 {
            val version = jsonObject.getInt("version")
            // Only format versions up to 1 are parsed. A higher version fails with p_2 before any
            // other key is read.
            if (version > 1) {
                throw p_2(
                    "Unknown AccessToken serialization format."
                )
            }
            val token = jsonObject.getString("token")
            val expiresMillis = jsonObject.getLong("expires_at")
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")

            val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")

            val lastRefreshMillis = jsonObject.getLong("last_refresh")
            // An unknown source name makes valueOf throw IllegalArgumentException.
            val sourceEnum = com.facebook.h_2.valueOf(jsonObject.getString("source"))
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")

            // A missing expiration time gives 0, so the token ends up with Date(0) for data
            // access.
            val dataAccessExpirationTimeMillis =
                jsonObject.optLong("data_access_expiration_time", 0)
            val graphDomain = jsonObject.optString("graph_domain", null)

            // A missing expired_permissions array becomes an empty list, so that argument is never
            // null.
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
            // Nodes are grouped by the key (interface, flag). Components with e == 0 go under flag
            // false and must be alone there. All other components go under flag true and may share
            // the key.
            val componentsMap = HashMap<s6.g_2, HashSet<s6.f_2>>(components.size)
            for (component in components) {
                val componentNode = s6.f_2(component)
                for (providedInterface in component.b as Set<s6.p_2>) {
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
                        // Only dependencies with c == 0 create edges; all others are ignored by
                        // the cycle check. A dependency with b == 2 looks up the flag-true key and
                        // so links to every component grouped there.
                        if (componentDependency.c == 0) {
                            val initialInterface = componentDependency.b == 2
                            val resolvedInterface =
                                s6.g_2(componentDependency.a, initialInterface)
                            if (componentsMap.containsKey(resolvedInterface)) {
                                for (n in componentsMap[resolvedInterface]!!) {
                                    // f.b holds the nodes that f depends on, and n.c holds the
                                    // nodes that depend on n. The removal loop below needs both
                                    // directions.
                                    f.b.add(n)
                                    n.c.add(f)
                                }
                            }
                        }
                    }
                }
            }
            // A component listing several interfaces was added under each key as the same node
            // object, so this set holds it once.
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
            // This is Kahn's algorithm: it starts from nodes that nothing depends on, and each
            // removed node releases its dependencies. Once a dependency has no dependents left, it
            // joins the queue. Nodes on a cycle never reach an empty dependents set and are never
            // counted.
            var visitedNodeCount = 0
            while (initialNodes.isNotEmpty()) {
                val node = initialNodes.iterator().next()
                initialNodes.remove(node)
                visitedNodeCount++
                for (successor in node.b as Set<s6.f_2>) {
                    successor.c.remove(node)
                    if (successor.c.isEmpty()) {
                        initialNodes.add(successor)
                    }
                }
            }
            // The components reported are those whose nodes still have both dependents and
            // dependencies. Nodes that merely hang off a cycle, having only one of the two, are
            // left out of the exception.
            if (visitedNodeCount != components.size) {
                val componentsInCycle = ArrayList<s6.b_2>()
                for (node in nodes) {
                    if (!node.c.isEmpty() && !node.b.isEmpty()) {
                        componentsInCycle.add(node.a)
                    }
                }
                throw s6.i_2(componentsInCycle)
            }
        }

        /**
         * Returns a copy of [style] in which every unspecified attribute is replaced by its default,
         * resolving the text direction for [direction].
         */
        @JvmStatic
        fun resolveDefaults(style: H_2, direction: e1.k_2): H_2 {
            val spanStyle: z_2 = style.a
            val foreground: d1.k_2 = spanStyle.a
            // d1.j_2.a marks an unset foreground, and the default then comes from A_2.f.
            val resolvedForeground = if (foreground == d1.j_2.a) A_2.f.invoke() as d1.k_2 else foreground
            val fontSize = if (y3.a_2.w(spanStyle.b)) B_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: y_2.k
            // A missing font style becomes 0 and a missing synthesis mode becomes 1, matching the
            // modes that synthesizeTypeface tests.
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
                // The cache is read and written under its lock object f. It is compared by
                // reference, so a new LocaleList instance from getDefault rebuilds the Z0.b_2 list
                // even when the contents are equal.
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
            // In this style, 16L marks an unset background, which resolves to B_2.c.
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
            // Int.MIN_VALUE marks an unset align, direction or hyphens value. An unset align
            // becomes 5, and unset hyphens become 1.
            val textAlign = if (d1.g_2.b(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            var textDirection = paragraphStyle.b
            // Direction 3 becomes 4 or 5, and an unset direction becomes 1 or 2, chosen by
            // direction.ordinal 0 or 1. For example, an unset direction with ordinal 1 gives 2.
            // Any other ordinal throws NoWhenBranchMatchedException.
            if (d1.i_2.a(textDirection, 3)) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (d1.i_2.a(textDirection, Int.MIN_VALUE)) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val lineHeight = if (y3.a_2.w(paragraphStyle.c)) S0.s_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: d1.m.c
            // A lineBreak of 0 means unset and is replaced with j6.b_2.b. Fields e and f of the
            // paragraph style are copied unchanged.
            val lineBreak = if (paragraphStyle.g == 0) j6.b_2.b else paragraphStyle.g
            val hyphens = if (com.facebook.appevents.m.y(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: d1.n_2.c
            val resolvedParagraphStyle = S0.r_2(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
                lineBreak, hyphens, textMotion
            )
            // style.c is carried over unchanged into the new style.
            return H_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }
    }
}
