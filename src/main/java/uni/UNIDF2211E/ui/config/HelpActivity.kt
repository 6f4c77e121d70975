/*
 * Shows a dialog-sized help screen that pages through four inflated layouts in a ViewPager, with
 * four dots v1 to v4 as the page indicator. initData sizes the window, and initListeners makes the
 * close icon finish the screen. initObservers builds the pages list, sets the adapter and
 * registers a page-change listener. That listener calls selectIndicator, which highlights the dot
 * for the selected page and stores the page in currentPage.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.files.DensityUtils

import com.words.scanner.R

import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityHelpBinding
import uni.UNIDF2211E.ui.book.read.ViewPAdapter

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    override val binding by lazy { ActivityHelpBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ActivityHelpBinding = binding

    override fun needsUpdateCheck(): Boolean = true

    override fun initViewAndData(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        val m = windowManager //获得窗口管理
        val d: Display = m.defaultDisplay  //获得屏幕宽、高用
        val p: WindowManager.LayoutParams = window.attributes  //获得对话框当前的参数值

        // The width is 75% of the display width, so a 1080 px display gives 810 px, while the
        // height is a fixed 300 dp converted to pixels.
        p.width = (d.width * 0.75).toInt()
        p.height = DensityUtils.dpToPx(this, 300.0)
        window.attributes = p
    }

    override fun initListeners() {
        getViewBinding().ivClose.setOnClickListener { finish() }
    }

    /**
     * Assigned in initObservers; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: PagerAdapter
    /**
     * The order in which pages are added sets their positions 0 to 3, and selectIndicator relies
     * on those same positions.
     */
    val pages = ArrayList<View>()
    override fun initObservers() {
        val view = LayoutInflater.from(this).inflate(R.layout.help_1, null)
        val view2 = LayoutInflater.from(this).inflate(R.layout.help_2, null)
        val view3 = LayoutInflater.from(this).inflate(R.layout.help_3, null)
        val view4 = LayoutInflater.from(this).inflate(R.layout.help_4, null)

        pages.add(view)
        pages.add(view2)
        pages.add(view3)
        pages.add(view4)


        // The adapter is built from the filled pages list, so all four views must be added first.
        pagerAdapter = ViewPAdapter(pages)
        getViewBinding().viewPager.adapter = pagerAdapter
        getViewBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection updates the dots; the scroll callbacks above do nothing.
            override fun onPageSelected(position: Int) {
                selectIndicator(position)
            }
        })
    }

    /**
     * Holds the last position passed to selectIndicator and starts at 0.
     */
    var currentPage = 0
    fun selectIndicator(position: Int) {
        currentPage = position
        // Each case gives exactly one dot the oval_main background and the other three
        // oval_cacaca, so position 2 highlights v3. A position outside 0 to 3 changes no dot.
        when (position) {
            0 -> {
                binding.v1.background = getDrawable(R.drawable.oval_main)
                binding.v2.background = getDrawable(R.drawable.oval_cacaca)
                binding.v3.background = getDrawable(R.drawable.oval_cacaca)
                binding.v4.background = getDrawable(R.drawable.oval_cacaca)
            }
            1 -> {
                binding.v1.background = getDrawable(R.drawable.oval_cacaca)
                binding.v2.background = getDrawable(R.drawable.oval_main)
                binding.v3.background = getDrawable(R.drawable.oval_cacaca)
                binding.v4.background = getDrawable(R.drawable.oval_cacaca)
            }
            2 -> {
                binding.v1.background = getDrawable(R.drawable.oval_cacaca)
                binding.v2.background = getDrawable(R.drawable.oval_cacaca)
                binding.v3.background = getDrawable(R.drawable.oval_main)
                binding.v4.background = getDrawable(R.drawable.oval_cacaca)
            }
            3 -> {
                binding.v1.background = getDrawable(R.drawable.oval_cacaca)
                binding.v2.background = getDrawable(R.drawable.oval_cacaca)
                binding.v3.background = getDrawable(R.drawable.oval_cacaca)
                binding.v4.background = getDrawable(R.drawable.oval_main)
            }
        }

    }


}
