/*
 * Card view that invites the reader back to a recently read book. It inflates its layout, keeps
 * the close button, cover image, title, chapter text and go-task button, and offers setters that
 * fill them. Empty title or chapter strings leave the previous text in place. The cover load is
 * skipped when the host activity is destroyed.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvilia.lite.R;

public class GuideBookHistoryView extends RelativeLayout {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public Context context;
	public ImageView closeButton;
	public ImageView bookPhoto;
	public TextView titleView;
	public TextView goTaskView;
	public TextView chapterNoView;
	public RelativeLayout taskLayout;

	public GuideBookHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Passing true attaches the inflated layout to this view, so the lookups below search its
		// children.
		LayoutInflater.from(context).inflate(R.layout.guide_book_histroy_view_layout, this, true);

		// 1.获取资源
		closeButton = (ImageView) this.findViewById(R.id.iv_close_guide);
		bookPhoto = (ImageView) this.findViewById(R.id.iv_bookphoto);
		titleView = (TextView) this.findViewById(R.id.tv_task_title);
		goTaskView = (TextView) this.findViewById(R.id.tv_go_task);
		chapterNoView = (TextView) this.findViewById(R.id.tv_book_chapter_no);
		taskLayout = (RelativeLayout) this.findViewById(R.id.ll_guide_task);
	}



	/**
	 * 设置书籍的图片
	 */
	public void setBookPhoto(String res) {
		// Glide rejects loads for a destroyed activity, so the call returns early and the current
		// image is kept.
		if (context instanceof Activity && ((Activity)context).isDestroyed()) return;
		// Loads the cover as a bitmap, showing the default book image while loading and when the
		// load fails.
		Glide.with(context)
				.asBitmap()
				.load(res)
				.placeholder(R.drawable.ic_book_list_default)
				.error(R.drawable.ic_book_list_default)
				.into(bookPhoto);
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String title) {
		// Null or empty titles are ignored and the current text stays.
		if(!TextUtils.isEmpty(title))
			titleView.setText(title);
	}

	/**
	 * 设置上一次阅读的章节
	 */
	public void setchapterNo(String chapterNo){
		// The chapter value is inserted into the last_read_chapter_no string resource as its
		// format argument; empty values are ignored.
		if(!TextUtils.isEmpty(chapterNo))
			chapterNoView.setText(context.getString(R.string.last_read_chapter_no,chapterNo));
	}

	/**
	 * 关闭按钮的点击事件
	 */
	public void setLeftListener(OnClickListener listener) {
		closeButton.setOnClickListener(listener);
	}

	/**
	 * 去任务按钮的点击事件
	 */
	public void setRootViewListener(OnClickListener listener) {
		// Only the go-task text receives the given listener; the surrounding layout gets an empty
		// one.
		goTaskView.setOnClickListener(listener);
		// consume clicks on the rest of the card
		taskLayout.setOnClickListener(v -> {
		});
	}

}
