package Sb

/** kotlin.math's rounding under its obfuscated name. */
object c_2 {
    /** round(x): the nearest whole number, as a Double. */
    @JvmStatic
    fun a(x: Double): Double = kotlin.math.round(x)
}
