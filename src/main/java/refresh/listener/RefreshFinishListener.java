package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新完成监听
 */
public interface RefreshFinishListener {

    /** 完成刷新 */
    void onRefreshFinish(@NonNull RefreshLayout refreshLayout);
}
