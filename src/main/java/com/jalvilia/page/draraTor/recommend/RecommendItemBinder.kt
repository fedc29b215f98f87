/*
 * Binds one home recommendation row, choosing by the holder's view type which views to fill from
 * the BookRecommend model. List rows hand novelBeanList, or the fragment's task modules, to nested
 * RecyclerViews and wire their more or refresh views to click listeners that receive a Ref to the
 * row. A single guess-you-like row fills in book details and attaches an exposure callback. Banner
 * rows set their banners and register a lifecycle observer. The set of observed banners persists
 * across binds, so it lasts as long as this binder instance.
 */
package com.jalvilia.page.draraTor.recommend

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recommend.callbacks.ClickHandlers.BindingClickListener
import app.recommend.callbacks.ClickHandlers.SwitchClickListener
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.NovelBean
import com.jalvilia.widget.BannerView
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import kotlin.jvm.internal.Ref
import app.author.follow.AuthorClickListener
import app.author.follow.ItemClickListener
import app.author.follow.NovelClickListener
import app.recyclerview.setModels

class RecommendItemBinder(
  val fragment: RecommendFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {

  // Banner views that already have an observer on the fragment lifecycle.
  private val observedBanners = HashSet<BannerView?>()

  /**
   * Runs on every bind, including rebinds of recycled holders, so each branch sets every view
   * state it depends on.
   */
  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    val data = holder.getModel<BookRecommend>()
    val dataRef = Ref.ObjectRef<BookRecommend>()
    // Listeners built below get this Ref rather than the bare model, so they share one reference
    // to the row's data.
    dataRef.element = data

    // Branches match layout ids returned by RecommendTypeResolver; view_item_like and
    // view_item_hot have no branch, so this binder binds nothing for those rows.
    when (holder.itemViewType) {
      R.layout.item_home_task_layout -> {
        // The span count equals the number of task modules, so all of them fit in one row (4
        // modules give 4 columns); an empty list uses 1 because GridLayoutManager rejects a span
        // count below 1.
        holder.findView<RecyclerView>(R.id.recycler_task).layoutManager =
          GridLayoutManager(
            holder.context,
            if (fragment.taskModules.isNotEmpty()) fragment.taskModules.size else 1,
          )

        holder.findView<RecyclerView>(R.id.recycler_task)
          .setModels(fragment.taskModules)

        // With no modules the grid is hidden rather than shown empty.
        holder.findView<RecyclerView>(R.id.recycler_task).isVisible =
          fragment.taskModules.isNotEmpty()
      }

      R.layout.view_item_error_correct -> {
        holder.findView<RecyclerView>(R.id.recycler_view_error)
          .setModels(data.novelBeanList)

        // More is shown only with 12 or more books, e.g. 11 books hide it.
        holder.findView<View>(R.id.ll_more).isVisible =
          data.novelBeanList.size >= 12

        holder.findView<View>(R.id.ll_more).setOnClickListener(
          NovelClickListener(dataRef, holder)
        )
      }

      R.layout.view_item_new_book -> {
        holder.findView<RecyclerView>(R.id.recycler_view_new)
          .setModels(data.novelBeanList)

        // One or two books switch to a 2-row horizontal grid, three or more to a 3-row grid. An
        // empty list keeps the layout manager the view already has.
        when {
          data.novelBeanList.count() == 1 -> {
            holder.findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
              GridLayoutManager(holder.context, 2, RecyclerView.HORIZONTAL, false)
          }
          data.novelBeanList.count() == 2 -> {
            holder.findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
              GridLayoutManager(holder.context, 2, RecyclerView.HORIZONTAL, false)
          }
          data.novelBeanList.count() >= 3 -> {
            holder.findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
              GridLayoutManager(holder.context, 3, RecyclerView.HORIZONTAL, false)
          }
        }

        holder.findView<View>(R.id.ll_more)
          .setOnClickListener(
            AuthorClickListener(dataRef, holder)
          )
      }

      R.layout.view_item_integral -> {
        holder.findView<RecyclerView>(R.id.recycler_view_limit)
          .setModels(data.novelBeanList)

        holder.findView<View>(R.id.ll_more).setOnClickListener(
          ItemClickListener(dataRef, holder)
        )
      }

      R.layout.item_new_list_main_guess -> {
        // The single book gets its own Ref so the click listener and exposure callback share it.
        val novelRef = Ref.ObjectRef<NovelBean>()
        novelRef.element = data.novelBean
        val bean = novelRef.element
        holder.findView<TextView>(R.id.tv_bookname).text = bean?.name
        holder.findView<TextView>(R.id.tv_bookauthor).text = bean?.author
        // A null bean or summary leaves the text null; otherwise leading and trailing whitespace
        // is removed.
        holder.findView<TextView>(R.id.tv_bookdesc).text =
          bean?.summary?.trim()
        val tvStateSerialization: TextView = holder.findView(R.id.tv_state_serialization)
        val llBookItemView: LinearLayout = holder.findView(R.id.ll_book_item)
        val tv_state_free: TextView = holder.findView(R.id.tv_state_free)
        val tv_state_end: TextView = holder.findView(R.id.tv_state_end)
        val ivBook: RoundImageView = holder.findView(R.id.iv_book)
        val tagView: TagView = holder.findView(R.id.tagView)
        // The free label is always hidden in this row type.
        tv_state_free.visibility = View.GONE
        // Status 1 shows only the serialization label, 2 only the end label, and any other value
        // or a null bean hides both.
        when (bean?.status) {
          1 -> {
            tvStateSerialization.visibility = View.VISIBLE
            tv_state_end.visibility = View.GONE
          }
          2 -> {
            tvStateSerialization.visibility = View.GONE
            tv_state_end.visibility = View.VISIBLE
          }
          else -> {
            tvStateSerialization.visibility = View.GONE
            tv_state_end.visibility = View.GONE
          }
        }
        Glide.with(holder.context)
          .load(bean?.photo)
          .placeholder(R.drawable.ic_book_list_default)
          .into(ivBook)
        // The exclusive icon shows only when contractOnlyOne is exactly 1; invalidate requests a
        // redraw so the changed flag is drawn.
        ivBook.showExclusiveIcon = (bean?.contractOnlyOne == 1)
        ivBook.invalidate()
        tagView.setData(bean?.labelList)

        llBookItemView.setOnClickListener(
          BindingClickListener(holder, novelRef, 0)
        )

        val exposureLayout: ExposureLayout = holder.findView(R.id.exposureLayout)
        // The time limit and show ratio are set on the layout before the callback is attached.
        exposureLayout.setTimeLimit(2000)
        exposureLayout.setShowRatio(0.5f)
        exposureLayout.exposureCallback = GuessYouLikeExposure(novelRef)
      }

      R.layout.view_item_great_book -> {
        holder.findView<RecyclerView>(R.id.recycler_view)
          .setModels(data.novelBeanList)

        // Refresh clicks go to the fragment through SwitchClickListener rather than to this row's
        // data.
        holder.findView<View>(R.id.ll_refresh)
          .setOnClickListener(SwitchClickListener(fragment, 0))
      }

      R.layout.view_home_banner -> {
        val bannerView = holder.findView<BannerView>(R.id.bannerView)

        // The safe call skips setting banners when the view is not found.
        bannerView?.setBanners(data.bannerList, 0)
        // Adds an observer to the fragment lifecycle once per banner view.
        if (observedBanners.add(bannerView)) {
          fragment.lifecycle.addObserver(BannerLifecycleObserver(bannerView))
        }
      }
    }
  }
}
