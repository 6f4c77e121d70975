/*
 * A bottom sheet that edits ReadBookConfig.durConfig in place. The two tabs set forText, which
 * decides whether a palette tap sets the text colour or the background. The image picker, delete
 * button, opacity slider and restore button change the background directly. Every change ends in
 * upConfig, which recomputes the background, saves the config and posts upConfig so
 * ReadBookActivity redraws the page.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.words.scanner.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadBgTextBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import java.io.File

/**
 * The current style's background and text: a colour from the palette for the background or the
 * text (the tab picked above it), a background image from a file, the background's opacity; "restore"
 * puts back the preset's colours. Each change is saved and redraws the page.
 */
class BgTextConfigDialog : BaseDialogFragment(R.layout.dialog_read_bg_text) {

    private val binding by viewBinding(DialogReadBgTextBinding::bind)
    /**
     * Read afresh on each access, so edits always land in the style selected now.
     */
    private val config get() = ReadBookConfig.durConfig
    private var forText = false
    /**
     * A picked image is copied into filesDir/bg under the last segment of its path, replacing any
     * file of that name, and the config keeps the copy's path instead of the content URI; without
     * a URI or a path segment nothing happens.
     */
    private val selectImage = registerForActivityResult(HandleFileContract()) { result ->
        val uri = result.uri ?: return@registerForActivityResult
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: return@registerForActivityResult
        val file = File(requireContext().filesDir, "bg/$name").apply { parentFile?.mkdirs() }
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        config.bgImage = file.path
        upConfig()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // No dimming, anchored at the bottom at full width, so the page stays visible and
            // shows each change as it is made.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        if (AppSettings.isNightTheme) flMaskBg.show() else flMaskBg.hide()
        tvBgColor.setOnClickListener { selectTarget(false) }
        tvTextColor.setOnClickListener { selectTarget(true) }
        // The background tab is selected when the sheet opens.
        selectTarget(false)
        // Half the palette per row: 12 colours give 6 columns in two rows.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), PALETTE.size / 2)
        recyclerView.adapter = PaletteAdapter()
        tvBgImage.setOnClickListener {
            selectImage.launch {
                mode = 1
                // Only these image types can be picked.
                allowExtensions = arrayOf("jpg", "jpeg", "png", "webp")
            }
        }
        ivDelete.setOnClickListener {
            config.bgImage = ""
            upConfig()
        }
        sbBgAlpha.max = 100
        // Opacity is a percentage from 0 to 100.
        sbBgAlpha.progress = config.bgAlpha
        tvBgAlpha.text = "背景透明度 ${config.bgAlpha}%"
        sbBgAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows the drag; the value is saved only on release.
                tvBgAlpha.text = "背景透明度 $progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                config.bgAlpha = seekBar.progress
                upConfig()
            }
        })
        tvRestore.setOnClickListener {
            // Restores the preset of the selected style slot; if there is no preset at that index,
            // nothing changes.
            ReadBookConfig.defaultConfigs().getOrNull(ReadBookConfig.styleSelect)?.let {
                config.bgStr = it.bgStr
                config.textColor = it.textColor
                config.bgImage = ""
                config.bgAlpha = 100
                // The slider is moved to match, since the config change alone would not move it.
                sbBgAlpha.progress = 100
                upConfig()
            }
        }
    }

    private fun selectTarget(text: Boolean) {
        forText = text
        binding.tvBgColor.isSelected = !text
        binding.tvTextColor.isSelected = text
        // The chosen tab's label is black and the other grey.
        binding.tvBgColor.setTextColor(if (text) Color.GRAY else Color.BLACK)
        binding.tvTextColor.setTextColor(if (text) Color.BLACK else Color.GRAY)
    }

    private fun onColorClick(color: String) {
        if (forText) {
            config.textColor = color
        } else {
            // Picking a background colour also drops any background image.
            config.bgStr = color
            config.bgImage = ""
        }
        upConfig()
    }

    private fun upConfig() {
        // The background is recomputed first, then saved, then the event is posted;
        // ReadBookActivity's handler runs upBg again and refreshes the page.
        ReadBookConfig.upBg()
        ReadBookConfig.save()
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    inner class PaletteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Cells are 40 dp squares; the 8 margins are raw pixels.
            val size = (parent.resources.displayMetrics.density * 40).toInt()
            val view = View(parent.context).apply { layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(8, 8, 8, 8) } }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.setBackgroundColor(Color.parseColor(PALETTE[position]))
            // Each cell applies its colour to whichever target is selected at the moment of the
            // tap.
            holder.itemView.setOnClickListener { onColorClick(PALETTE[position]) }
        }

        override fun getItemCount() = PALETTE.size
    }

    companion object {
        private val PALETTE = listOf(
            "#FFFFFF", "#F3E9C6", "#C7EDCC", "#DCE2F1", "#F6D9D9", "#1C1C1E",
            "#000000", "#333333", "#2B3A2E", "#3E2E1A", "#8A8A8E", "#B0463C",
        )
    }
}
