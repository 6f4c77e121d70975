package app.files

import java.text.Collator
import java.util.Locale

object StringUtils {

    private val collator: Collator = Collator.getInstance(Locale.CHINA)

    /** Orders texts as a Chinese reader expects (by pinyin for Chinese characters). */
    @JvmStatic
    fun compareText(o1: String?, o2: String?): Int = collator.compare(o1.orEmpty(), o2.orEmpty())

    /** The parts of text between the separators, trimmed, without blank ones. */
    @JvmStatic
    fun splitNotBlank(text: String?, regex: Regex): Array<String> =
        text.orEmpty().split(regex).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

    @JvmStatic
    fun isAbsoluteUrl(text: String?): Boolean =
        text != null && Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(text.trim())

    /** Whether the two regions match, comparing characters as they are or ignoring case. */
    @JvmStatic
    fun regionMatches(
        cs: CharSequence, thisStart: Int, substring: CharSequence, start: Int, length: Int,
        ignoreCase: Boolean
    ): Boolean {
        if (thisStart < 0 || start < 0 || thisStart + length > cs.length ||
            start + length > substring.length
        ) return false
        for (i in 0 until length) {
            if (!cs[thisStart + i].equals(substring[start + i], ignoreCase)) return false
        }
        return true
    }
}
