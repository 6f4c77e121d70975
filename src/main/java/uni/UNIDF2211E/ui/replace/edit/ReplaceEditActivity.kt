/*
 * Loads a stored rule by id on a coroutine, or starts from the pattern and kind in the intent,
 * then fills the form from that one rule object. The plain-text or regex choice lives in
 * rule.isRegex, which showRegex sets from the two option rows, so save reads it from the rule and
 * not from the views. Saving checks the pattern, copies the fields back into the rule, inserts or
 * updates it on the IO dispatcher and refreshes the rule cache before the result is set and the
 * screen closes.
 */
package uni.UNIDF2211E.ui.replace.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.files.ToastUtil
import com.words.scanner.R
import config.RuleCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityReplaceEditBinding
import uni.UNIDF2211E.utils.gone

/**
 * Creates or edits a rule: name, pattern (plain text or a regex), replacement and scope; the kind
 * (replace or forbid) comes from the caller for a new rule. Saving returns RESULT_OK.
 */
class ReplaceEditActivity : BaseActivity<ActivityReplaceEditBinding>(false) {

    override val binding by lazy { ActivityReplaceEditBinding.inflate(layoutInflater) }

    /**
     * The single rule object the form edits; it is swapped for the stored row once that row loads.
     */
    private var rule = ReplaceRule()

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // -1 when the caller gave no id; any id not above zero is handled as a new rule.
        val id = intent.getLongExtra(KEY_ID, -1)
        // These intent values only stick for a new rule, because a loaded rule replaces this
        // object and brings its own pattern and kind.
        rule.pattern = intent.getStringExtra(KEY_PATTERN).orEmpty()
        rule.isReplace = intent.getBooleanExtra(KEY_REPLACE, true)
        binding.ivBack.setOnClickListener { finish() }
        binding.llBiaoti.setOnClickListener { showRegex(false) }
        binding.llZhengwen.setOnClickListener { showRegex(true) }
        binding.tvSure.setOnClickListener { save() }
        launch {
            // If findById returns null, the fresh rule stays, so an unknown id opens a blank form
            // of the requested kind.
            if (id > 0) withContext(Dispatchers.IO) { appDb.replaceRuleDao.findById(id) }?.let { rule = it }
            binding.tvTitle.setText(if (rule.isReplace) R.string.replace_rule_title else R.string.forbid_rule_title)
            binding.etName.setText(rule.name)
            binding.etReplaceRule.setText(rule.pattern)
            binding.etReplaceTo.setText(rule.replacement)
            // A forbid rule has no replacement text, so its field is hidden.
            if (!rule.isReplace) binding.llReplaceTo.gone()
            binding.etScope.setText(rule.scope)
            showRegex(rule.isRegex)
        }
    }

    /**
     * llBiaoti passes false (plain text) and llZhengwen passes true (regex); the two icons always
     * show opposite states.
     */
    private fun showRegex(isRegex: Boolean) {
        rule.isRegex = isRegex
        binding.ivBiaoti.setImageResource(if (isRegex) R.drawable.ic_uncheck_r else R.drawable.ic_check_r)
        binding.ivZhengwen.setImageResource(if (isRegex) R.drawable.ic_check_r else R.drawable.ic_uncheck_r)
    }

    private fun save() {
        val pattern = binding.etReplaceRule.text.toString()
        if (pattern.isEmpty()) {
            ToastUtil.showBottomToast(this, getString(R.string.replace_rule_empty))
            return
        }
        // Only checked in regex mode; Regex(pattern) throws for a malformed pattern such as "("
        // with no closing bracket.
        if (rule.isRegex && runCatching { Regex(pattern) }.isFailure) {
            ToastUtil.showBottomToast(this, getString(R.string.replace_rule_bad_regex))
            return
        }
        rule.name = binding.etName.text.toString()
        rule.pattern = pattern
        // A forbid rule always saves an empty replacement, whatever the hidden field holds.
        rule.replacement = if (rule.isReplace) binding.etReplaceTo.text.toString() else ""
        // A blank or whitespace-only scope is stored as null.
        rule.scope = binding.etScope.text.toString().ifBlank { null }
        launch {
            withContext(Dispatchers.IO) {
                // A new rule gets an order one below the current minimum, so it comes first, and
                // keeps the first id insert returns so a later save updates it rather than
                // inserting again.
                if (rule.id > 0) appDb.replaceRuleDao.update(rule)
                else rule.id = appDb.replaceRuleDao.insert(rule.apply { order = appDb.replaceRuleDao.minOrder() - 1 }).first()
                // Runs after the write so the reader's rule cache picks up the saved rule.
                RuleCache.refresh()
            }
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_PATTERN = "pattern"
        private const val KEY_REPLACE = "isReplace"

        /** id -1 makes a new rule of the kind isReplace gives, with pattern filled in when given. */
        fun buildIntent(context: Context, id: Long, pattern: String? = null, isReplace: Boolean = true): Intent =
            Intent(context, ReplaceEditActivity::class.java)
                .putExtra(KEY_ID, id)
                .putExtra(KEY_PATTERN, pattern)
                .putExtra(KEY_REPLACE, isReplace)
    }
}
