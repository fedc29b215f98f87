package refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新准备监听
 */
public interface RefreshReadyListener {

    /**
     * 准备刷新
     */
    void onRefreshReady(@NonNull RefreshLayout refreshLayout);
}
