package bindingadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.WordCard;
import com.zhouwei.blurlibrary.EasyBlur;

/**
 * The images and texts that the data-binding layouts of comments, books, authors and cards bind.
 */
public final class CommentImageBinder {
    private CommentImageBinder() {
    }

    /** Loads the picture at url, with the default photo until it comes or when there is none. */
    public static void loadImage(ImageView view, @Nullable String url) {
        Glide.with(view).load(url).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(view);
    }

    /** Loads a book cover. */
    public static void setImage(ImageView view, @Nullable String url) {
        Glide.with(view).load(url).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(view);
    }

    /** Loads the picture at url blurred, as a frosted background. */
    public static void loadBlur(ImageView view, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                EasyBlur blur = EasyBlur.with(view.getContext());
                blur.bitmap = resource;
                blur.radius = 10;
                blur.scale = 1f / 9;
                view.setImageBitmap(blur.blur());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    /** Puts the gender icon after the name: 1 male, 2 female, anything else none. */
    public static void setSexIcon(TextView view, int sex) {
        Context context = view.getContext();
        Drawable icon = sex == 1 ? ContextCompat.getDrawable(context, R.drawable.icon_man_small)
                : sex == 2 ? ContextCompat.getDrawable(context, R.drawable.icon_woman_small) : null;
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Where a card came from: a gift names its giver (cut to ten characters plus "..."), any other
     * mode the app, each followed by the time; a card with no mode shows nothing.
     */
    public static void bindCardText(TextView view, @Nullable WordCard card) {
        if (card == null || TextUtils.isEmpty(card.cardMode)) {
            view.setText("");
            return;
        }
        Context context = view.getContext();
        String from;
        if (card.cardMode.equals("gift")) {
            from = card.giftUserName != null && card.giftUserName.length() > 10 ? card.giftUserName.substring(0, 10) + "..." : card.giftUserName;
        } else {
            from = context.getString(R.string.app_name);
        }
        view.setText(context.getString(R.string.someone_present, from) + (card.giftTime == null ? "" : card.giftTime));
    }
}
