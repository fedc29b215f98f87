/*
 * Shows a settings screen as a list of menu items. On start it launches a version check and a menu
 * load on the view model. It then fills the recycler from the view model's LiveData. Each row's
 * layout comes from MenuTypeResolver, and SettingItemBinder binds the row with a reference to this
 * activity. When a version result arrives, it is kept in checkVersionRes and every row is bound
 * again.
 */
package com.jalvilia.page.me

import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup
import app.user.profile.CheckVersionCoroutine
import app.user.profile.errorState
import app.user.profile.LoadMyPageMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.lite.R
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBinding

class SettingActivity : BaseRecyclerViewModelActivity<SettingVM, ActivitySettingLayoutBinding>() {

    var checkVersionRes: CheckVersionRes? = null

    override fun getRecyclerView(): RecyclerView? {
        return binding.recycler
    }

    override fun initData() {
        // The two requests are launched separately, so their order is not fixed. Only the version
        // check goes through launchWithLoading, and menu failures are passed to errorState.
        viewModel.launchWithLoading({ CheckVersionCoroutine(viewModel)() })
        viewModel.launchSafe({ LoadMyPageMenu(viewModel)() }, { errorState(viewModel, it) })
    }

    override fun initView() {
        binding.titleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleBar.titleIvLeftImage.isVisible = true
        binding.titleBar.titleIvLeftImage.setOnClickListener {
            finish()
        }
        binding.titleBar.titleTvTitle.setText(R.string.notification_open_setting_me)
        binding.recycler.setHoverLinearLayout()
        binding.recycler.setup {
            // The BRV layout for every GetMyPageMenuItemBean row is picked by MenuTypeResolver
            // from the item and its adapter position.
            addType<GetMyPageMenuItemBean> { MenuTypeResolver(this as GetMyPageMenuItemBean, it) }
            onBind(SettingItemBinder(this, this@SettingActivity))
        }
        // This is assigned after setup and setHoverLinearLayout, so this plain vertical
        // LinearLayoutManager is the one the list keeps.
        binding.recycler.layoutManager = LinearLayoutManager(this)//一维布局
    }

    override fun initView2() {
        super.initView2()
        // Each menu list the view model emits replaces all the recycler's models.
        viewModel.menuList.observe(this) {
            binding.recycler.setModels(it)
        }
        viewModel.versionInfo.observe(this) {
            // The result is kept on the activity, which SettingItemBinder holds, and then every
            // row is bound again so the existing rows are redrawn after the version result
            // arrives.
            checkVersionRes = it
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return binding.pageRefresh
    }

    override fun getLayoutRes2() = R.layout.activity_setting_layout

    override fun getViewModelClass() = SettingVM::class.java

    companion object {
        const val LAYOUT_NONE = 0
    }
}
