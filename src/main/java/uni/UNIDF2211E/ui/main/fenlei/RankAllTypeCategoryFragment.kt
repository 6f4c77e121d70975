/*
 * Shows one category's book rankings as swipeable pages, with four text buttons above the pager
 * acting as tabs. newInstance packs the category name, gender and starting tab into arguments, and
 * onFragmentCreated unpacks them into fields. initData then calls setupTabs, which builds one
 * SubAllTypeCategoryFragment per ranking kind, attaches them to the ViewPager and links the
 * buttons and the pager in both directions. currentTab is the shared state: it holds the start
 * position until setup and then follows the last tab highlighted by selectTab.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.words.scanner.R
import java.util.Arrays
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.databinding.FragmentSubcategoryRankBinding
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Two category names get only three ranking pages, and the button for the fourth page is hidden
 * for them.
 */
class RankAllTypeCategoryFragment :
    BaseFragment(R.layout.fragment_subcategory_rank){

    private val binding by viewBinding(FragmentSubcategoryRankBinding::bind)
    private val viewModel: MainViewModel by activityViewModels()
    private val nameKey = "name"
    private val genderKey = "gender"
    private val posKey = "pos"
    private val tabTitles = arrayOf("热门", "高分", "新书", "完结")
    private var categoryName: String = ""
    private var gender: String = ""
    private lateinit var pagerAdapter: BookLibAdapter

    private var tabFragments: List<Fragment> = mutableListOf()
    /**
     * Index into the pages: 0 is likeText, 1 is finishText, 2 is clickText and 3 is newText. It
     * starts as the requested tab and is then overwritten by every selectTab call.
     */
    private var currentTab: Int = 0
    companion object {
         val ARG_NAME: String = "name"
         val ARG_GENDER: String = "gender"
         val ARG_POS: String = "pos"

        /**
         * Position picks the opening tab. It goes through the same clamping as any other value, so
         * 3 becomes 2 for the two short categories.
         */
        fun newInstance(section_name: String, gender: String, position: Int): RankAllTypeCategoryFragment {
            val instance = RankAllTypeCategoryFragment()
            val args = Bundle().apply {
                putString(ARG_NAME, section_name)
                putString(ARG_GENDER, gender)
                putInt(ARG_POS, position)
            }
            instance.arguments = args
            return instance
        }
    }


    /**
     * Every argument is read with a non-null assertion, so a fragment built without newInstance's
     * name and gender strings throws here. With no arguments at all, the fields keep their empty
     * defaults and tab 0.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            categoryName = it.getString(ARG_NAME)!!
            gender = it.getString(ARG_GENDER)!!
            currentTab = it.getInt(ARG_POS)
        }
    }

    /**
     * Page order fixes what each index shows: 0 is "reputation", 1 is "hot", 2 is "over" and 3,
     * when present, is "new". Each page gets an empty second argument and the same gender.
     */
    private fun createTabFragments(): List<Fragment> {
            // These categories have no "new" ranking tab
            return if (categoryName=="青春校园"||categoryName=="同人"){
                Arrays.asList(
                    SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "reputation"),
                    SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "hot"),
                 SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "over")
                 )
    }else{
                Arrays.asList(
                    SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "reputation"),
                    SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "hot"),
                    SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "over"),
                    SubAllTypeCategoryFragment.newInstance(categoryName, "", gender, "new"),
                )
            }

    }
    /**
     * This reads categoryName, gender and currentTab, so it needs the arguments to have been
     * unpacked before it runs.
     */
    private fun setupTabs() {
        tabFragments = createTabFragments()

        if (categoryName != "青春校园" && categoryName != "同人") {
            binding.newText.visibility = View.VISIBLE
        } else {
            binding.newText.visibility = View.GONE
            // The short list has no index 3, so a requested start on it falls back to the last
            // existing page. For example, newInstance(name, gender, 3) opens on page 2.
            if (currentTab == 3)
                currentTab = 2
        }

        // A limit of 4 covers every page, so swiping back and forth does not drop and rebuild
        // them.
        binding.viewPager.offscreenPageLimit=4
        pagerAdapter = BookLibAdapter(
            childFragmentManager,
            tabTitles,
            tabFragments
        )
        binding.viewPager.adapter = pagerAdapter

        // Each button highlights its tab right away and also moves the pager. If the page actually
        // changes, onPageSelected then calls selectTab again with the same index, which only
        // reapplies the same styling.
        binding.clickText.setOnClickListener {
            selectTab(2)
            binding.viewPager.setCurrentItem(2)
        }
        binding.finishText.setOnClickListener {
            selectTab(1)
            binding.viewPager.setCurrentItem(1)
        }
        binding.newText.setOnClickListener {
            selectTab(3)
            binding.viewPager.setCurrentItem(3)
        }
        binding.likeText.setOnClickListener {
            selectTab(0)
            binding.viewPager.setCurrentItem(0)
        }


      // This keeps the highlighted button in step with pages reached by swiping, not only by
      // clicking.
      binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

          override fun onPageSelected(position: Int) {
              selectTab(position)
          }

          override fun onPageScrollStateChanged(state: Int) {}
      })


        // The highlight is applied at once, while the page jump is posted so it runs after the
        // pager has been laid out. The false flag skips the scroll animation on first display.
        selectTab(currentTab)
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentTab,false)
        }
    }

    /**
     * Each branch gives one button the accent colour and filled card and resets the other three.
     * Any position other than 0, 1 or 2 falls into the last branch and highlights newText.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding.likeText.setTextColor(resources.getColor(R.color.color_f04033))
                binding.finishText.setTextColor(resources.getColor(R.color.text_title))
                binding.newText.setTextColor(resources.getColor(R.color.text_title))
                binding.clickText.setTextColor(resources.getColor(R.color.text_title))

                binding.likeText.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.finishText.background = resources.getDrawable(R.drawable.card_tran)
                binding.newText.background = resources.getDrawable(R.drawable.card_tran)
                binding.clickText.background = resources.getDrawable(R.drawable.card_tran)
            }
            1 -> {
                binding.likeText.setTextColor(resources.getColor(R.color.text_title))
                binding.finishText.setTextColor(resources.getColor(R.color.color_f04033))
                binding.newText.setTextColor(resources.getColor(R.color.text_title))
                binding.clickText.setTextColor(resources.getColor(R.color.text_title))

                binding.likeText.background = resources.getDrawable(R.drawable.card_tran)
                binding.finishText.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.newText.background = resources.getDrawable(R.drawable.card_tran)
                binding.clickText.background = resources.getDrawable(R.drawable.card_tran)
            }
            2 -> {
                binding.likeText.setTextColor(resources.getColor(R.color.text_title))
                binding.finishText.setTextColor(resources.getColor(R.color.text_title))
                binding.newText.setTextColor(resources.getColor(R.color.text_title))
                binding.clickText.setTextColor(resources.getColor(R.color.color_f04033))

                binding.likeText.background = resources.getDrawable(R.drawable.card_tran)
                binding.finishText.background = resources.getDrawable(R.drawable.card_tran)
                binding.newText.background = resources.getDrawable(R.drawable.card_tran)
                binding.clickText.background = resources.getDrawable(R.drawable.card_fdecea_7)
            }
            else -> {
                binding.likeText.setTextColor(resources.getColor(R.color.text_title))
                binding.finishText.setTextColor(resources.getColor(R.color.text_title))
                binding.newText.setTextColor(resources.getColor(R.color.color_f04033))
                binding.clickText.setTextColor(resources.getColor(R.color.text_title))

                binding.likeText.background = resources.getDrawable(R.drawable.card_tran)
                binding.finishText.background = resources.getDrawable(R.drawable.card_tran)
                binding.newText.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.clickText.background = resources.getDrawable(R.drawable.card_tran)
            }
        }
        // The index is recorded after the styling, so currentTab always names the button shown as
        // active.
        currentTab = position

    }

    /**
     * Tabs are built here rather than in onFragmentCreated, after the arguments have been read.
     */
    override fun initData() {
        setupTabs()
    }
    override fun onHidden() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onContentChanged() {
        super.onContentChanged()
    }
}
