package numerals

/** Writes a number in Arabic-Indic digits (0660-0669), e.g. 12 as "١٢". */
object Numerals {
    @JvmStatic
    fun toArabicDigits(number: Int): String = number.toString().map { if (it in '0'..'9') '\u0660' + (it - '0') else it }.joinToString("")
}
