/*
 * Pairs a display title with a value; toString returns only the title for display, while equality
 * and hashing compare both title and value.
 */
package app.dialog

class ChoiceItem<T>(val title: String, val value: T) {
    override fun toString(): String = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceItem<*>) return false

        if (title != other.title) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
