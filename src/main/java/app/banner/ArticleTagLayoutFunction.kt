/*
 * Maps every ArticleTag item to the view_tv layout, whatever the view type.
 */
package app.banner

import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleTag

object ArticleTagLayoutFunction : Function2<ArticleTag, Int, Int> {

    override fun invoke(itemData: ArticleTag, itemViewType: Int): Int = R.layout.view_tv
}
