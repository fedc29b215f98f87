/*
 * Applies a fetched ChapterBean either to a pending load task or, with no callback, straight to
 * the reader. With a callback, which is cast to ChapterLoadTask, each failure path emits the
 * -10000 result on the task's emitter, while a missing or finishing activity returns with nothing
 * emitted. VIP chapters can post a reward-ad request and a lock-state change before the content is
 * stored, cached and emitted.
 */
package app.reader.ui;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.text.TextUtils;

import androidx.room.MiscUtils;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.BizException;
import com.jalvilia.page.read.ChapterLayoutManager;
import com.jalvilia.page.read.ChapterLoadTask;
import com.jalvilia.page.read.TxtChapter;
import com.belsavan.ad.utils.SPUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model3.Events.LabeledValue;
import app.netcall.ResultCallback;

/**
 * With a LoadCallback, it must be a ChapterLoadTask, because the casts below
 * are unchecked.
 */
public final class ChapterFetchHandler implements ResultCallback {
   public final ChapterLayoutManager reader;
   public final LoadCallback callback;

   public ChapterFetchHandler(ChapterLayoutManager reader, LoadCallback callback) {
      this.reader = reader;
      this.callback = callback;
   }

   @Override
   public final void onResult(Object result) {
      ChapterLayoutManager reader = this.reader;
      LoadCallback loadCallback = this.callback;
      ChapterBean chapterBean = (ChapterBean)result;
      Objects.requireNonNull(reader);
      ChapterLoadTask task;
      TxtChapter txtChapter;
      // A null bean with no callback does nothing.
      if (chapterBean == null) {
         if (loadCallback != null) {
            new BizException();
            task = (ChapterLoadTask)loadCallback;
            MiscUtils.emitChapter(-10000, task.emitter);
         }
      } else if (loadCallback != null) {
         // The answer interval is saved before the activity checks, so it is stored even when
         // nothing is emitted.
         SPUtils.putInt("get_answer_interval_time", chapterBean.answerInterval);
         task = (ChapterLoadTask)loadCallback;
         Activity activity = task.manager.activity;
         if (activity == null) {
            return;
         }

         if (activity.isFinishing()) {
            return;
         }

         if ((Object)chapterBean instanceof String) {
            return;
         }

         List<ChapterBean> list = task.manager.chapterBeans;
         if (list == null) {
            MiscUtils.emitChapter(-10000, task.emitter);
            return;
         }

         if (list.size() == 0) {
            MiscUtils.emitChapter(-10000, task.emitter);
            return;
         }

         // For VIP chapters a fullContent other than "true" posts a read_unlock_chapter request,
         // carrying 1 when unlock_ad_type is rewarded_video and 0 otherwise; a null fullContent
         // posts nothing.
         if (chapterBean.getVip() == 1) {
            String str = chapterBean.getFullContent();
            if (str != null) {
               if (!str.equals("true")) {
                  NamedRegistry.getOrCreateAny("requestrewardadevent").post(new LabeledValue("read_unlock_chapter", "rewarded_video".equals(chapterBean.unlock_ad_type) ? 1 : 0));
               }
            }

            if (chapterBean.isUnLock == 1) {
               NamedRegistry.getOrCreateAny("LockChapterStateChange").post(task.index);
            }
         }

         if (TextUtils.isEmpty(chapterBean.getContent())) {
            MiscUtils.emitChapter(-10000, task.emitter);
         } else {
            try {
               task.manager.updateChapter(chapterBean);
               // An index past the list end throws here and the catch emits -10000 instead of the
               // chapter.
               task.manager.chapterBeans.set(task.index, chapterBean);

               ChapterBean item;
               // Every bean in the list takes this chapter's whetherToReward value.
               for (Iterator<ChapterBean> beans = task.manager.chapterBeans.iterator(); beans.hasNext(); item.whetherToReward = chapterBean.whetherToReward) {
                  item = beans.next();
               }

               txtChapter = ChapterLayoutManager.getInstance().buildChapter(task.index);
               task.manager.chapterCache.put(task.index, txtChapter);
               task.emitter.onNext(txtChapter);
            } catch (Exception exception) {
               exception.printStackTrace();
               MiscUtils.emitChapter(-10000, task.emitter);
            }
         }
      } else {
         // Without a callback there is no emitter, so the bean only updates this.reader and
         // nothing is cached or emitted.
         reader.updateChapter(chapterBean);
      }

   }
}
