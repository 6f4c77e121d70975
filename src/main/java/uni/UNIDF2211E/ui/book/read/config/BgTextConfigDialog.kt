package uni.UNIDF2211E.ui.book.read.config

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadBgTextBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The current style's background and text colours; "restore" puts back the preset's colours. */
class BgTextConfigDialog : BaseDialogFragment(R.layout.dialog_read_bg_text) {

    private val binding by viewBinding(DialogReadBgTextBinding::bind)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvRestore.setOnClickListener {
            ReadBookConfig.defaultConfigs().getOrNull(ReadBookConfig.styleSelect)?.let {
                ReadBookConfig.durConfig.bgStr = it.bgStr
                ReadBookConfig.durConfig.textColor = it.textColor
                ReadBookConfig.upBg()
                ReadBookConfig.save()
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }
        }
    }
}
