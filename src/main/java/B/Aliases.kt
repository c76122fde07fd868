package B

/** A string-joining helper under its obfuscated name. */
object v_2 {
    /** The three strings joined. */
    @JvmStatic
    fun l(first: String, second: String, third: String): String = first + second + third
}
