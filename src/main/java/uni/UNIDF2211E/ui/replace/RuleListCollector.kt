/*
 * Applies each emitted rule list to AllRuleFragment's views and adapter, and from the second list
 * of a collection on it sets RESULT_OK on the activity.
 */
package uni.UNIDF2211E.ui.replace

import android.app.Activity.RESULT_OK
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * 规则列表刷新时的UI更新收集器
 *
 * 特性：
 * 1. 空数据展示空态布局
 * 2. 非空数据展示列表布局
 */
class RuleListCollector(
    private val fragment: AllRuleFragment
) : FlowCollector<List<ReplaceRule>> {
    
    override suspend fun emit(rules: List<ReplaceRule>) {
        // 已加载过一次后，数据再变化时设置Activity结果
        if (fragment.isAddResultSent) {
            fragment.requireActivity().setResult(RESULT_OK)
        }
        
        // UI状态更新
        if (rules.isEmpty()) {
            fragment.binding.tvEmpty.visible()
            fragment.binding.recyclerView.gone()
        } else {
            fragment.binding.tvEmpty.gone()
            fragment.binding.recyclerView.visible()
        }
        
        // 数据刷新逻辑
        with(fragment.adapter) {
            setItems(null)
            setItems(rules, getDiffItemCallback())
        }
        
        // 标记已加载，并延迟
        fragment.isAddResultSent = true
        // While this suspends, conflate upstream drops all but the newest list, so updates arrive
        // at most once per 100 ms.
        delay(100L)
    }
}
