package uni.UNIDF2211E.ui.replace

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import config.RuleCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

/** Saves what the rule screens change; the lists follow the database and the reader's rule cache is refreshed. */
class ReplaceRuleViewModel(application: Application) : AndroidViewModel(application) {

    private val dao get() = appDb.replaceRuleDao

    private fun execute(block: () -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        block()
        RuleCache.refresh()
    }

    fun update(vararg rule: ReplaceRule) = execute { dao.update(*rule) }

    fun editRule(rule: ReplaceRule) = execute { dao.update(rule) }

    fun delete(rule: ReplaceRule) = execute { dao.delete(rule) }

    fun deleteRules(rules: List<ReplaceRule>) = execute { dao.delete(*rules.toTypedArray()) }

    fun clearRules() = execute { dao.deleteAll() }

    /** Turns the rule on when it is off and off when it is on. */
    fun toggleRule(rule: ReplaceRule) = execute { dao.toggle(rule.id) }

    /** Puts the rule before all others. */
    fun moveRule(rule: ReplaceRule) = execute { dao.setOrder(rule.id, dao.minOrder() - 1) }

    /** Numbers the rules' order 0, 1, 2… as they stand, so that a drag can swap any two. */
    fun refresh() = execute {
        appDb.runInTransaction { dao.all().forEachIndexed { i, rule -> dao.setOrder(rule.id, i) } }
    }
}
