package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** An item of a list that shows several kinds of item: its view type, as BRVAH's multi-type adapters read it. */
public interface MultiItem extends MultiItemEntity {
    int getItemType();
}
