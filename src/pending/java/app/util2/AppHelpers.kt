/*
 * Gathers unrelated helpers in one class that implements six interfaces: a wall-clock time source,
 * a stack-trace trimmer, a debug-only Crashlytics log line and empty callbacks. Two synchronized
 * getters lazily build Facebook objects and cache them in static fields, so the first caller
 * creates them and later callers reuse them. The companion adds static helpers for sign-symmetric
 * piecewise-linear interpolation, back stack entries with random ids, error code maps and F_2
 * construction.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.facebook.N_2
import com.facebook.appevents.m
import com.facebook.internal.FacebookRequestErrorClassification
import h4.BundleUtils
import i2.K_2
import i2.n_2
import i2.x_2
import java.io.Serializable
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import org.json.JSONObject
import r0.F_2

open class AppHelpers : d2.b_2, H6.a_2, m5.a_2, P6.a_2, s2.c_2, w6.a_2 {

    override fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    override fun onReset() {

    }

    // Traces longer than 1024 frames keep their first and last 512 frames.
    override fun trimStackTrace(elementArr: Array<StackTraceElement?>): Array<StackTraceElement?> {
        if (elementArr.size <= 1024) {
            return elementArr
        }
        val stackTraceElementArr = arrayOfNulls<StackTraceElement?>(1024)
        System.arraycopy(elementArr, 0, stackTraceElementArr, 0, 512)
        // For 2000 frames this keeps indices 0 to 511 and 1488 to 1999, while a trace of exactly
        // 1024 frames comes back as the same array.
        System.arraycopy(elementArr, elementArr.size - 512, stackTraceElementArr, 512, 512)
        return stackTraceElementArr
    }

    override fun logCrashlyticsEvent(bundle: Bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // tag, and the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun logEvent(i: Int, obj: Serializable) {

    }



    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = createErrorClassification()
        }

        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification

    }

    @Synchronized
    fun getAttributionInstance(): N_2 {
        // The object is built from g2.c_2.a and com.facebook.c_2(1), and the !! holds because the
        // field was just set when it was null.
        if (N_2.e == null) {
            val instance = g2.c_2.a(com.facebook.w_2.a())
            N_2.e = N_2(instance, com.facebook.c_2(1))
        }
        return N_2.e!!
    }

    @Synchronized
    fun getCurrentErrorClassification(): FacebookRequestErrorClassification {
        val entry = com.facebook.internal.w_2.b(com.facebook.w_2.b())
        // Falls back to the default classification both when no entry is found and when the
        // entry's e is null, and nothing is cached here.
        return entry?.e ?: FacebookRequestErrorClassification.d.getErrorClassification()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, str: String?): Array<Signature?>? {
        // Flag 64 is PackageManager.GET_SIGNATURES. A null name throws NullPointerException, and
        // an unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(str!!, 64).signatures
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AppHelpers? = null

        @JvmField
        var defaultInstance: AppHelpers? = null


        /**
         * Interpolates on |f1| and restores the sign afterwards. fArr must be sorted ascending for
         * binarySearch, and an empty fArr throws when its last key is read.
         */
        @JvmStatic
        fun interpolate(f1: Float, fArr: FloatArray, fArr2: FloatArray): Float {
            val abs = Math.abs(f1)
            val signum = Math.signum(f1)
            val binarySearch = Arrays.binarySearch(fArr, abs)
            if (binarySearch >= 0) {
                return fArr2[binarySearch] * signum
            }
            // Insertion point encoded in the negative search result
            val i = -(binarySearch + 1)
            val i2 = i - 1
            var f2=0f
            // Past the last key it scales signed f1 by the last value over the last key: keys
            // [1,2], values [10,30] and f1 = -3 give -3 * 15 = -45, and a zero last key gives 0.
            if (i2 >= fArr.size - 1) {
                val f3 = fArr[fArr.size - 1]
                val f4 = fArr2[fArr.size - 1]
                return if (f3 != 0f) f1 * (f4 / f3) else f2
            }
            val f5: Float
            val f6: Float
            val f7: Float
            // Below the first key the lower bracket is key 0 with value 0.
            if (i2 == -1) {
                f6 = fArr[0]
                f7 = fArr2[0]
                f5 = f2
            } else {
                // With keys [1,2], values [10,30] and |f1| = 1.5, the search returns -2, so i = 1,
                // i2 = 0, f5 = 1, f6 = 2, f2 = 10 and f7 = 30.
                f5 = fArr[i2]
                val f8 = fArr[i]
                val f9 = fArr2[i2]
                f6 = f8
                f7 = fArr2[i]

                f2 = f9

            }
            return BundleUtils.lerp(f2, f7, f5, f6, abs) * signum
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context,
            destination: K_2,
            bundle: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: x_2?
        ): n_2 {
            // A fresh random UUID string per call keeps entry ids distinct, even for the same
            // destination and bundle.
            val id = UUID.randomUUID().toString()
            return n_2(context,destination,bundle,hostLifecycleState,viewModelStoreProvider,id,null)

        }

        @JvmStatic
        fun createErrorClassification(): FacebookRequestErrorClassification {

            // Each code maps to null, the same no-subcodes form that parseCodeMap produces, and
            // map2 is passed ahead of map1.
            val map1: HashMap<Int, HashSet<Int>?> = hashMapOf(
                102 to null,
                190 to null,
                412 to null
            )

            val map2: HashMap<Int, HashSet<Int>?> = hashMapOf(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null

            )

            return FacebookRequestErrorClassification(null,map2,map1,null,null,null)


        }

        // The end value packs two +Infinity float bit patterns.
        @JvmStatic
        fun createDiagonal(source: jd.d_2): F_2 {
            return F_2(source, 0L, 9187343241974906880L, 0)
        }

        // Maps each non-zero "code" in "items" to its non-zero "subcodes", or null when it has none.
        @JvmStatic
        fun parseCodeMap(jsonObject: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = jsonObject.optJSONArray("items")
            // A missing or empty items array yields null rather than an empty map.
            if (items == null || items.length() == 0) {
                return null
            }
            val map = HashMap<Int, HashSet<Int>?>()
            val length = items.length()
            for (i in 0 until length) {
                val item = items.optJSONObject(i) ?: continue
                val code = item.optInt("code")
                // optInt returns 0 for a missing or non-numeric code, so such items are skipped
                // along with literal zeros.
                if (code == 0) {
                    continue
                }
                val subcodes = item.optJSONArray("subcodes")
                var set: HashSet<Int>? = null
                // A subcodes array holding only zeros yields an empty set rather than null.
                if (subcodes != null && subcodes.length() > 0) {
                    set = HashSet()
                    val subcodeCount = subcodes.length()
                    for (j in 0 until subcodeCount) {
                        val subcode = subcodes.optInt(j)
                        if (subcode != 0) {
                            set.add(subcode)
                        }
                    }
                }
                // A repeated code overwrites the earlier entry: {code 5, subcodes [1]} followed by
                // {code 5} leaves 5 mapped to null.
                map[code] = set
            }
            return map
        }

        @JvmStatic
        fun createVertical(list: List<*>): F_2 {
            // Unlike createDiagonal, both ends come from m.i, and only the second argument of the
            // end is infinite.
            val start = m.i(0.0f, 0.0f)
            val end = m.i(0.0f, Float.POSITIVE_INFINITY)
            return F_2(list, start, end, 0)
        }


    }


}
