package com.jalvilia.page.novelDetail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilia.lite.R;
import host.Session;

/** The comment tests' view of a comment list on screen, and of the comments the server's replacement keeps. */
public final class Comments {
    private Comments() {}

    /** The row of LIST whose comment text holds TEXT, shown on screen (the list scrolled to it), or null. */
    public static View row(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = -1; position < count; position++) {
            if (position >= 0) {
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.tv_comment_content);
                if (content != null && content.isShown() && content.getText().toString().contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A copy of the comment the server keeps in KIND ("comments", "paragraphComments") whose MEMBER reads VALUE, or null. */
    public static JsonObject stored(String kind, String member, String value) {
        try {
            ApiServer server = Session.server();
            synchronized (server) {
                if (!server.data().has(kind)) return null;
                for (JsonElement comment : server.data().getAsJsonArray(kind)) {
                    if (comment.getAsJsonObject().get(member).getAsString().equals(value)) return comment.getAsJsonObject().deepCopy();
                }
                return null;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
