package refresh.listener;

import androidx.annotation.NonNull;

import layout.RefreshLayout;

/**
 * 刷新完成监听
 */
public interface RefreshFinishListener {

    /** 完成刷新 */
    void onRefreshFinish(@NonNull RefreshLayout refreshLayout);
}
