package text

/** Text helpers for showing book texts in a list row. */
object DisplayText {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrBlank()

    /** Joins the text's lines and indents into single spaces. */
    @JvmStatic
    fun formatText(text: String): String = text.replace(Regex("[\\s\u3000]+"), " ")
}
