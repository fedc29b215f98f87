package wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 消息处理
 */
public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 1000 redraws, 2000 ends a fling and 3000 ends an item scroll. 3000 posts DelayedScrollTask
     * only when onItemSelectedListener is set; other codes are ignored.
     */
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1000:
                wheelView.invalidate();
                return;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                return;

            case 3000:
                if (wheelView.onItemSelectedListener != null) {
                    wheelView.postDelayed(new callback.DelayedScrollTask(wheelView), 200L);
                }
                return;
            default:
                return;
        }
    }
}
