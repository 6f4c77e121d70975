package uni.UNIDF2211E.ui.replace

import uni.UNIDF2211E.data.appDb

/** The replace rules' tab (page 1) of the purify screen: the all-rules list limited to replace rules. */
class ReplaceRuleFragment : AllRuleFragment() {
    override val page = 1

    override fun rules() = appDb.replaceRuleDao.flowReplace()
}
