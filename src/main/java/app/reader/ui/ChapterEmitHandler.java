/*
 * Handles the fetched ChapterBean for one chapter index and reports the outcome on an RxJava
 * emitter. A missing bean, a null or empty chapter list, or empty content emits the -10000 result
 * through MiscUtils, while a missing or finishing activity ends the call with nothing emitted. On
 * success the bean replaces its list entry, its whetherToReward flag is copied to every bean, and
 * the rebuilt chapter is cached and emitted.
 */
package app.reader.ui;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.text.TextUtils;

import androidx.room.MiscUtils;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.ChapterLayoutManager;
import com.jalvilia.page.read.TxtChapter;

import io.reactivex.ObservableEmitter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.netcall.ResultCallback;

public final class ChapterEmitHandler implements ResultCallback {
   public final AdVideoChapterSource handler;
   public final ObservableEmitter emitter;
   public final int chapterIndex;

   public ChapterEmitHandler(AdVideoChapterSource handler, ObservableEmitter emitter, int chapterIndex) {
      this.handler = handler;
      this.emitter = emitter;
      this.chapterIndex = chapterIndex;
   }

   @Override
   public final void onResult(Object result) {
      AdVideoChapterSource handler = this.handler;
      ObservableEmitter emitter = this.emitter;
      int chapterIndex = this.chapterIndex;
      ChapterBean chapterBean = (ChapterBean)result;
      Objects.requireNonNull(handler);
      if (chapterBean == null) {
         MiscUtils.emitChapter(-10000, emitter);
      } else {
         // A null or finishing activity returns early, so the subscriber receives no item at all.
         Activity activity = handler.reader.activity;
         if (activity == null) {
            return;
         }

         if (activity.isFinishing()) {
            return;
         }

         List<ChapterBean> list = handler.reader.chapterBeans;
         if (list == null) {
            MiscUtils.emitChapter(-10000, emitter);
            return;
         }

         if (list.size() == 0) {
            MiscUtils.emitChapter(-10000, emitter);
            return;
         }

         if (TextUtils.isEmpty(chapterBean.getContent())) {
            MiscUtils.emitChapter(-10000, emitter);
         } else {
            try {
               // An unlocked chapter posts its index on the LockChapterStateChange channel before
               // the list is updated.
               if (chapterBean.isUnLock == 1) {
                  NamedRegistry.getOrCreateAny("LockChapterStateChange").post(chapterIndex);
               }

               handler.reader.updateChapter(chapterBean);
               // set throws IndexOutOfBoundsException when chapterIndex is outside the list, and
               // the catch below turns that into a -10000 chapter.
               handler.reader.chapterBeans.set(chapterIndex, chapterBean);

               ChapterBean item;
               // The loop copies this chapter's whetherToReward onto every bean in the list,
               // including the one just set.
               for (Iterator<ChapterBean> beans = handler.reader.chapterBeans.iterator(); beans.hasNext(); item.whetherToReward = chapterBean.whetherToReward) {
                  item = beans.next();
               }

               TxtChapter chapter = ChapterLayoutManager.getInstance().buildChapter(chapterIndex);
               handler.reader.chapterCache.put(chapterIndex, chapter);
               emitter.onNext(chapter);
            } catch (Exception exception) {
               exception.printStackTrace();
               emitter.onNext(new TxtChapter(-10000));
            }
         }
      }

   }
}
