/*
 * Lets the user pick a novel catalog column or a set of preferred languages. initData starts the
 * catalog and language requests through the view model, and the LiveData observers registered in
 * initView2 fill the two RecyclerViews when results arrive. Tapping a catalog closes the screen
 * and posts its position on a named registry channel. Saving sends the checked language codes, and
 * a true saveSuccess posts a refresh event and finishes the screen; a false value makes the save
 * button clickable again.
 */
package com.jalvilia.page.draraTor.quavaRia

import com.jalvilia.net.request.GetNovelCatalogListReq
import app.quavaria.ClearLanguageListAction
import app.quavaria.LoadLanguagesAction
import app.quavaria.ResetSaveFlagAction
import app.registry.NamedRegistry

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.storyon.databinding.HomeMyColumnLayoutBinding
import app.recyclerview.getModels
import com.drake.brv.utils.linear
import app.recyclerview.setModels
import com.drake.brv.utils.setup

class QuavaRiaActivity :
    BaseViewModelActivity<QuavaRiaViewModel, HomeMyColumnLayoutBinding>() {

    /**
     * Index of the catalog row drawn highlighted in onBind; initData overwrites it from the intent
     * extra "homeMyPosition".
     */
    var selectedPosition = defaultPosition

    companion object {
        const val defaultPosition = 0

        /**
         * Enables the save button, with white text and bg_save_btn, only while some LanguageBean
         * has checked == 1; otherwise it shows gray text and bg_unsave_btn and ignores taps.
         */
        fun refreshSaveButton(activity: QuavaRiaActivity) {
            // Returns early when the language list has no models yet, leaving the button as it is.
            if (activity.binding.rvLanguageSet?.getModels()?.isEmpty() == true) return
            val langList = activity.binding.rvLanguageSet.getModels() as List<LanguageBean>
            // The save button is only enabled while at least one language is checked
            val hasSelected = langList.any { it.checked == 1 }
            if (hasSelected) {
                activity.binding.tvSave.setTextColor(activity.resources.getColor(R.color.white))
                activity.binding.tvSave.background = activity.resources.getDrawable(R.drawable.bg_save_btn)
                activity.binding.tvSave.isClickable = true
            } else {
                activity.binding.tvSave.setTextColor(activity.resources.getColor(R.color.color999999))
                activity.binding.tvSave.background = activity.resources.getDrawable(R.drawable.bg_unsave_btn)
                activity.binding.tvSave.isClickable = false
            }
        }
    }

    override fun getLayoutRes2(): Int = R.layout.home_my_column_layout

    override fun getViewModelClass(): Class<QuavaRiaViewModel> =
        QuavaRiaViewModel::class.java

    override fun initData() {
        // A missing extra falls back to 0, so the first catalog is highlighted.
        selectedPosition = intent.getIntExtra("homeMyPosition", 0)
        val model = viewModel
        model.launch({
            // The catalog result is posted, not set, so the catalogList observer in initView2
            // renders it on the main thread.
            model.catalogList.postValue(model.repository.fetchNovelCatalogList(GetNovelCatalogListReq()))
        })
        // The language load runs through request, with ClearLanguageListAction given as the second
        // argument alongside the load block.
        model.request({ LoadLanguagesAction(model)() }, ClearLanguageListAction(model)::invoke)
    }

    override fun initView() {
        binding.topTitleView.titleIvLeftImage?.setOnClickListener {
            finish()
        }
        binding.topTitleView.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding.topTitleView.titleIvLeftImage?.visibility = View.VISIBLE
        binding.topTitleView.titleTvTitle?.setText(R.string.my_booktype)
        binding.topTitleView.titleTvTitle?.setTextColor(resources.getColor(R.color.black_222222))
        binding.topTitleView.titleTvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // linear() runs before setup, and its layout manager is replaced by the
        // FlexboxLayoutManager assigned below.
        binding.homeMyColumnRecycler.linear()
        binding.homeMyColumnRecycler.setup {

            addType<GetNovelCatalogListResp>(R.layout.home_my_column_item_layout)

            onBind {
                getModelOrNull<GetNovelCatalogListResp>()?.catalogname?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.text_name).text = it
                }
                // For example, with selectedPosition 2 the third row gets white_fe text on the red
                // background, and every other row gets gray text on the gray background.
                if (modelPosition == selectedPosition) {
                    findView<TextView>(R.id.text_name).setTextColor(ContextCompat.getColor(context, R.color.white_fe))
                    findView<TextView>(R.id.text_name).setBackgroundResource(R.drawable.article_list__item_bg_red)
                } else {
                    findView<TextView>(R.id.text_name).setTextColor(ContextCompat.getColor(context, R.color.gray_777777))
                    findView<TextView>(R.id.text_name).setBackgroundResource(R.drawable.article_list__item_bg_gr)
                }
            }

            // finish() is called first and the tapped row's position is posted on
            // "Switch_Novel_Column" afterwards.
            onClick(R.id.ll_root) { _ ->
                finish()
                NamedRegistry.getOrCreate("Switch_Novel_Column", Int::class.javaObjectType).post(modelPosition)
            }

        }
        // Rows flow left to right in a row and wrap to a new line when full, each line starting at
        // the left edge.
        binding.homeMyColumnRecycler?.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP).apply {
                justifyContent = JustifyContent.FLEX_START
            }

        binding.rvLanguageSet
        .linear()
        .setup {
            addType<LanguageBean> { LanguageTypeSelector(this as LanguageBean, it) }
            onBind(LanguageItemBinder(this@QuavaRiaActivity))
            onClick(R.id.ll_root, block = LanguageItemClickListener(this, this@QuavaRiaActivity))
        }
        // This replaces the manager set by linear(), so the languages are laid out in three
        // columns.
        binding.rvLanguageSet.layoutManager = GridLayoutManager(this@QuavaRiaActivity,3)

        // Only items with checked == 1 are sent, and tapping with none checked does nothing.
        binding.tvSave.setOnClickListener {
            val selectList = (binding.rvLanguageSet.getModels() as List<LanguageBean>).filter {
                it.checked == 1
            }
            if (selectList.isNullOrEmpty()) {
                return@setOnClickListener
            }

            // The button is disabled before the request starts, so repeated taps cannot send a
            // second save; the saveSuccess observer re-enables it on false.
            binding.tvSave.isClickable = false
            // Codes are joined with commas, so checked items with codes a and b are sent as "a,b".
            val langIndexList = selectList.map {
                it.code
            }

            viewModel.launch({
                viewModel.saveLanguages(SaveUserNovelLanguageReq(langIndexList.joinToString(",")))
                viewModel.saveSuccess.postValue(true)
            }, ResetSaveFlagAction(viewModel)::invoke)
        }
        // Starting state until the first non-empty language list arrives and refreshSaveButton
        // re-evaluates it.
        binding.tvSave.setTextColor(resources.getColor(R.color.color999999))
        binding.tvSave.isClickable = false
        binding.tvSave.setBackground(resources.getDrawable(R.drawable.bg_unsave_btn))
    }

    override fun initView2() {
        // A null or empty list is ignored, so the tip stays in its layout state and the button
        // stays disabled.
        viewModel.languageList.observe(this) { languageList ->
            languageList?.let {
                if (it.isNotEmpty()) {
                    binding.rvLanguageSet.setModels(it)
                    binding.tvSelectTip.visibility = View.VISIBLE
                    refreshSaveButton(this@QuavaRiaActivity)
                }
            }
        }

        viewModel.catalogList.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    binding.homeMyColumnRecycler?.setModels(it)
                }
            }
        }

        // On true, an empty string is posted on "Refresh_Book_City_Tab" before the screen closes.
        viewModel.saveSuccess.observe(this) {
            if (it) {
                NamedRegistry.getOrCreate("Refresh_Book_City_Tab", String::class.java).post("")
                finish()
                return@observe
            }
            binding.tvSave.isClickable = true
        }
    }

}
