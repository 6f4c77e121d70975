package config

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReplaceRule

/**
 * The enabled content rules, kept in memory: replace rules change the chapter text, forbidden rules
 * blank out what they match. refresh() reads them again after the rules were edited.
 */
object RuleCache {

    @Volatile
    private var rules: List<ReplaceRule>? = null

    fun refresh() {
        rules = null
    }

    private fun enabledRules(): List<ReplaceRule> =
        rules ?: appDb.replaceRuleDao.getEnabled().also { rules = it }

    /** A rule with a scope applies only to the books whose name or source the scope names. */
    private fun ReplaceRule.appliesTo(book: Book): Boolean =
        scope.isNullOrBlank() || scope!!.split(",", ";").any { it.isNotBlank() && (book.name == it.trim() || book.origin == it.trim()) }

    fun apply(content: String, book: Book): String {
        var text = content
        enabledRules().filter { it.pattern.isNotEmpty() && it.appliesTo(book) }.forEach { rule ->
            text = runCatching {
                val regex = if (rule.isRegex) Regex(rule.pattern) else Regex(Regex.escape(rule.pattern))
                if (rule.isReplace) {
                    if (rule.isRegex) text.replace(regex, rule.replacement) else text.replace(rule.pattern, rule.replacement)
                } else {
                    text.replace(regex) { "*".repeat(it.value.length) }
                }
            }.getOrDefault(text)
        }
        return text
    }
}
