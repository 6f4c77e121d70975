/*
 * Replace-rule import built on ImportListDialog: parse accepts a URL, a JSON array or a single
 * JSON object, and save stores the chosen rules and then refreshes RuleCache.
 */
package uni.UNIDF2211E.ui.association

import com.alibaba.fastjson.JSON
import config.RuleCache
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.model.webBook.WebBook

/** Imports the chosen replace rules a JSON text or URL holds; each gets a new id. */
class ImportReplaceRuleDialog(text: String = "") : ImportListDialog<ReplaceRule>(text) {

    override suspend fun parse(text: String): List<ReplaceRule> = when {
        // The page's text goes through the same rules again, so it must hold an array or a single
        // object.
        text.startsWith("http", true) -> parse(WebBook.getText(text).trim())
        text.startsWith("[") -> JSON.parseArray(text, ReplaceRule::class.java)
        else -> listOf(JSON.parseObject(text, ReplaceRule::class.java))
    }

    override fun save(items: List<ReplaceRule>) {
        items.forEach { it.id = 0 }
        appDb.replaceRuleDao.insert(*items.toTypedArray())
        RuleCache.refresh()
    }

    override fun label(item: ReplaceRule) = "${item.name}\n${item.pattern} → ${item.replacement}"
}
