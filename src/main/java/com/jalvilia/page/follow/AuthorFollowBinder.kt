/*
 * Binds one followed-author row by filling the name, fan count and intro from the AuthorFollow
 * model, loading the avatar with Glide, and styling the follow button according to isFans.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.AuthorFollow

class AuthorFollowBinder(private val activity: AuthorFollowFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val authorFollow = p1.getModel<AuthorFollow>()
        p1.findView<TextView>(R.id.tv_name).text = authorFollow.penName
        p1.findView<TextView>(R.id.tv_funs).text = authorFollow.fansNum.toString()
        p1.findView<TextView>(R.id.tv_summary).text = authorFollow.homePageIntro
        // The fragment's activity is null when detached, and then the avatar load is skipped, so a
        // reused row keeps its previous image.
        activity.activity?.let {
            Glide.with(it).load(authorFollow.authonPhoto).placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default).into(p1.findView<ImageView>(R.id.iv_avatar))
        }
        // Both branches set the same four views because rows are reused: a row that showed a
        // followed author must be fully restyled when rebound to an unfollowed one. Followed rows
        // get a grey "followed" label with the icon hidden, and the others get a white "follow"
        // label with the icon shown.
        if (authorFollow.isFans){
            p1.findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow2)
            p1.findView<TextView>(R.id.tv_follow).text = activity.resources.getText(R.string.followed)
            p1.findView<TextView>(R.id.tv_follow).setTextColor(activity.resources.getColor(R.color.color_gary_bfbfbc))
            p1.findView<ImageView>(R.id.iv).visibility = View.GONE
        }else{
            p1.findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow)
            p1.findView<TextView>(R.id.tv_follow).text = activity.resources.getText(R.string.follow)
            p1.findView<TextView>(R.id.tv_follow).setTextColor(activity.resources.getColor(R.color.color_white))
            p1.findView<ImageView>(R.id.iv).visibility = View.VISIBLE
        }
    }
}
