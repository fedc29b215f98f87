/*
 * Handles the two actions of a bookshelf item's bottom dialog. Confirming opens the novel's detail
 * screen. Selecting removes the novel: it starts a remote removal through the view model, deletes
 * the novel row and its cached chapter rows from the local database, drops the book from the
 * fragment's list and from the view model's pending list, then re-renders the grid.
 */
package com.jalvilia.page.follow

import app.jalrafen.task.JalraFenRemover
import app.click.OptionDialogHolder
import app.recyclerview.setModels
import app.storage2.ChapterCache
import app.storage2.DatabaseManager
import app.storage2.NovelCache
import com.drake.brv.BindingAdapter
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.page.novelDetail.NovelDetailActivity

class JalraFenActionCallback(private val fragment: JalraFenFragment, private val holder: BindingAdapter.BindingViewHolder) : OptionDialogHolder.OptionListener {
    override fun onOptionConfirmed(novelId: String?, position: Int) {
        NovelDetailActivity.launch(holder.context, novelId.toString())
    }

    override fun onOptionSelected(novelId: String, position: Int) {
        val viewModel = fragment.viewModel
        viewModel.launchSafe({ JalraFenRemover(viewModel, novelId).remove() }, null)

        NovelCache.getInstance()
        // The id must be numeric, because toLong throws NumberFormatException on any other text.
        DatabaseManager.getInstance().daoSession.novelBeanDao.deleteByKey(novelId.toLong())
        val chapterCache = ChapterCache.getInstance()
        val dao = DatabaseManager.getInstance().daoSession.chapterBeanDao
        val chapterBeanList = chapterCache.getChapters(novelId.toLong())
        // Chapters are deleted in one transaction, and the delete is skipped when the cache holds
        // no chapters for this novel.
        if (!CollectionUtils.isEmpty(chapterBeanList)) {
            dao.deleteInTx(chapterBeanList)
        }

        fragment.bookList.remove(fragment.bookList.first { it.novelId.toString() == novelId })
        // the next page is appended to rackList, which must not bring the removed book back
        viewModel.rackList.value?.removeAll { it.novelId.toString() == novelId }
        // The grid is redrawn from fragment.bookList, so the removal above is what makes the book
        // disappear.
        fragment.binding?.jalraFenList?.let { it.setModels(fragment.bookList) }

    }
}
