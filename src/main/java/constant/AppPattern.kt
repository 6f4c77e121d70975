package constant

object AppPattern {

    /** Separators between the groups of a source's group field. */
    val splitGroupRegex = Regex("[,;，；]")
}
