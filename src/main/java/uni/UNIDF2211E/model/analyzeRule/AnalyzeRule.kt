package uni.UNIDF2211E.model.analyzeRule

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * The one rule dialect of the book sources: a CSS selector, then "@" and what to take from each
 * element it finds: text, ownText, html or an attribute name (href and src come back as absolute
 * URLs). With nothing before "@" the rule reads the element itself; without "@" it takes the text.
 * The values of several elements are joined by newlines.
 */
class AnalyzeRule(private val element: Element) {

    /** A page, with the URL its relative links resolve against. */
    constructor(html: String, baseUrl: String) : this(Jsoup.parse(html, baseUrl))

    fun getElements(rule: String?): List<AnalyzeRule> =
        if (rule.isNullOrBlank()) emptyList() else element.select(rule).map { AnalyzeRule(it) }

    fun getString(rule: String?): String {
        if (rule.isNullOrBlank()) return ""
        val at = rule.lastIndexOf('@')
        val selector = if (at < 0) rule else rule.substring(0, at).trim()
        val take = if (at < 0) "text" else rule.substring(at + 1).trim()
        val elements = if (selector.isEmpty()) listOf(element) else element.select(selector)
        return elements.map {
            when (take) {
                "text" -> it.text()
                "ownText" -> it.ownText()
                "html" -> it.html()
                "href", "src" -> it.absUrl(take).ifEmpty { it.attr(take) }
                else -> it.attr(take)
            }.trim()
        }.filter { it.isNotEmpty() }.joinToString("\n")
    }
}
