/*
 * Handles taps on a bookshelf cell. The -1 placeholder opens the home screen on its book-city tab.
 * A real novel has its details fetched with a loading indicator, and the result goes to
 * LoadBookChaptersLambda for the same book id.
 */
package com.jalvilia.page.follow

import app.jalrafen.task.LoadBookChaptersLambda
import app.jalrafen.task.NovelDetailFetcher
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity

class JalraFenItemClickHandler(private val fragment: JalraFenFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val dataBean = holder.getModel<NovelBean>()
        if (dataBean.novelId == -1L) {
            // Nothing opens when the holder has no context.
            holder.context?.let {
                HomeActivity.startWithTag(it, "Tab_Book_City")
            }
        } else {
            var bookViewModel = fragment.viewModel
            val bookId = dataBean.novelId.toString()
            var novelBeanFetcher: NovelDetailFetcher =
                NovelDetailFetcher(bookViewModel, bookId)
            bookViewModel.launchWithLoading({ novelBeanFetcher.fetch() }, { LoadBookChaptersLambda(bookId, bookViewModel)(it) })
        }
    }
}
