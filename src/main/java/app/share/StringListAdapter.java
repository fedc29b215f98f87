/*
 * Binds a list of strings into a RecyclerView for the invite-and-ask card dialog, writing each
 * string into the row's word text view. The dialog passed to the constructor is not kept.
 */
package app.share;

import android.content.Context;

import com.jalvilia.lite.R;
import com.jalvilia.widget.dialog.InviteAndAskCardDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StringListAdapter extends CommonAdapter<String> {
    public StringListAdapter(InviteAndAskCardDialog inviteAndAskCardDialog, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override // com.zhy.adapter.recyclerview.CommonAdapter
    public void convert(ViewHolder holder, String wordTitle, int position) {
        holder.setText(R.id.tv_word, wordTitle);
    }
}
