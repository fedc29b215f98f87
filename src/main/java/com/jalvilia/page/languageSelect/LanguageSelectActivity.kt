/*
 * Shows a three-column grid of languages that the user toggles on and off, and saves the checked
 * codes as one comma-separated request. initData fetches the list through the view model, and
 * initView2 observes it; if the list is null or empty, it shows four built-in entries, all
 * unchecked. Each tap flips one model's checked flag, rebinds that cell and re-evaluates whether
 * the save button is enabled. A save posts true or false to saveResult, and its observer then
 * either notifies two named registry channels and finishes, or re-enables the button.
 */
package com.jalvilia.page.languageSelect

import app.registry.NamedRegistry

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.recyclerview.getBindingAdapter
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup

import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBinding
import java.util.ArrayList

class LanguageSelectActivity : BaseViewModelActivity<LanguageSelectVM, ActivityLanguageSelectBinding>() {
    override fun initView() {
        binding.rvLanguageSet.setHoverLinearLayout()
        binding.rvLanguageSet.setup {
            addType<LanguageBean>(R.layout.item_language_select)
            onBind {
                val model = getModel<LanguageBean>()
                val tvLanguageName = findView<TextView>(R.id.tv_language_name)
                tvLanguageName?.text = model.intro

                // A checked value of 1 marks a selected language; any other value, such as the 0
                // used by the built-in list, gets the unselected style.
                if (model.checked == 1) {
                    tvLanguageName.background =
                        resources.getDrawable(R.drawable.bg_language_item)
                    tvLanguageName.setTextColor(resources.getColor(R.color.color_019118))
                    tvLanguageName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvLanguageName.background =
                        resources.getDrawable(R.drawable.bg_language_un_item)
                    tvLanguageName.setTextColor(resources.getColor(R.color.color656774))
                    tvLanguageName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            onClick(R.id.tv_language_name) {
                val model = getModel<LanguageBean>()

                // Toggles between 1 and 0; any value other than 1 becomes 1.
                model.checked = if (model.checked == 1) 0 else 1

                // Re-evaluated after every toggle, so the button is enabled when at least one
                // language is checked and disabled when the last one is cleared.
                updateSaveButton(this@LanguageSelectActivity)

                // Rebinds only this cell, so onBind applies the selected or unselected style
                // again.
                this@setup.notifyItemChanged(modelPosition)

            }
        }

        binding.rvLanguageSet.layoutManager = GridLayoutManager(this, 3)

        binding.tvSave.setOnClickListener {
            // Keeps only the checked models and takes their codes; for example, two checked models
            // with codes a and b are sent as "a,b". Each model is cast to LanguageBean, the only
            // type registered with the adapter.
            val languageIds = binding.rvLanguageSet.getBindingAdapter().models.orEmpty()
                .filter { (it as LanguageBean).checked == 1 }
                .map { (it as LanguageBean).code }
            // Disabled before the request starts, so repeated taps can't send duplicate saves; a
            // false saveResult makes it clickable again.
            binding.tvSave.isClickable = false
            viewModel.launchSafe({
                viewModel.saveUserNovelLanguage(SaveUserNovelLanguageReq(languageIds.joinToString(",")))
                viewModel.saveResult.postValue(true)
            }, {
                viewModel.saveResult.postValue(false)
            })
        }

        // Starts disabled until updateSaveButton finds a checked item. The fallback list never
        // calls it, so the button stays disabled there until the first tap.
        binding.tvSave?.setTextColor(resources.getColor(R.color.color999999))
        binding.tvSave?.isClickable = false
        binding.tvSave?.background = resources.getDrawable(R.drawable.bg_unsave_btn)
    }

    override fun getLayoutRes2() = R.layout.activity_language_select
    override fun initData() {
        val vm = viewModel
        vm.launchSafe({
            // A null response or a null languageList posts null, which the observer handles the
            // same way as an empty list.
            vm.languages.postValue(vm.getLanguageList(GetLanguageListReq())?.languageList)
        }, {
            vm.languages.postValue(emptyList())
        })
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun updateSaveButton(activity: LanguageSelectActivity) {
            // True only if at least one model is checked; a missing adapter or model list makes
            // the condition false and gives the disabled style.
            if (activity.binding.rvLanguageSet?.getBindingAdapter()?.models
                    ?.any { (it as LanguageBean).checked == 1 } == true
            ) {
                activity.binding.tvSave?.setTextColor(activity.resources.getColor(R.color.white))
                activity.binding.tvSave?.isClickable = true
                activity.binding.tvSave?.background = activity.resources.getDrawable(R.drawable.bg_save_btn)
            } else {
                activity.binding.tvSave?.setTextColor(activity.resources.getColor(R.color.color999999))
                activity.binding.tvSave?.isClickable = false
                activity.binding.tvSave?.background = activity.resources.getDrawable(R.drawable.bg_unsave_btn)
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun initView2() {
        viewModel.languages.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.rvLanguageSet.setModels(it)
                updateSaveButton(this)
            } else {
                // Fall back to the built-in language list.
                val defaultLanguages = ArrayList<LanguageBean>()
                defaultLanguages.clear()
                defaultLanguages.add(LanguageBean("en_US", "English", 0))
                defaultLanguages.add(LanguageBean("id_ID", "Bahasa Indonesia", 0))
                defaultLanguages.add(LanguageBean("tl_PH", "Filipino", 0))
                defaultLanguages.add(LanguageBean("th_TH", "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", 0))
                binding.rvLanguageSet.setModels(defaultLanguages)
            }
        }

        viewModel.saveResult.observe(this) {
            if (it) {
                // Posts an empty string on two named registry channels before closing the screen.
                NamedRegistry.getOrCreate("Refresh_Book_City_Tab", String::class.java).post("")
                NamedRegistry.getOrCreate("Show_Language_Guide", String::class.java).post("")
                finish()
            } else {
                binding.tvSave.isClickable = true
            }
        }
    }

    override fun getViewModelClass() = LanguageSelectVM::class.java

}
