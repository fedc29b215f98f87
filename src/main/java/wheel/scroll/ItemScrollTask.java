/*
 * Timer-driven snap of WheelView by a fixed pixel offset. Each run moves one tenth of the
 * remaining distance and redraws with code 1000. It ends with code 3000 when at most 1 px remains,
 * or when a non-looping wheel would reach either end.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Item项滚动动画
 */
public final class ItemScrollTask extends TimerTask {

    public final WheelView wheelView;
    public int offset;
    /**
     * Integer.MAX_VALUE means not started, so the first run copies offset into remainingOffset.
     */
    public int remainingOffset;

    public ItemScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        this.remainingOffset = Integer.MAX_VALUE;
        this.stepOffset = 0;
    }

    public int stepOffset;

    @Override
    public final void run() {
        if (this.remainingOffset == Integer.MAX_VALUE) {
            remainingOffset = offset;
        }
        //把要滚动的范围细分成10小份,按10个时间片段来完成显示
        stepOffset = (int) ((float) remainingOffset * 0.1F);

        // Truncation can give zero, so the step is forced to ±1. For example, 7 * 0.1 = 0.7 → 0 →
        // 1, while 45 gives 4, so the offset still converges.
        if (stepOffset == 0) {
            if (remainingOffset < 0) {
                stepOffset = -1;
            } else {
                stepOffset = 1;
            }
        }

        //如果剩余距离小于1,则完成滚动显示
        if (Math.abs(remainingOffset) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        //变化总滚动距离
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + stepOffset);

        //需要判断Item是否在顶部和底部范围内
        if (!wheelView.isLoop) {
            //Item高度
            float itemHeight = wheelView.getItemHeight();
            //Wheel等于变化坐标区间的起点
            float m = -wheelView.getInitPosition() * itemHeight;
            //WheelView等于变化坐标区间的终点
            float n = (float) (wheelView.getItemsCount() - 1 - wheelView
                    .getInitPosition())
                    * itemHeight;

            //如果滚动总坐标小于起点或者大于终点
            float yy = wheelView.getTotalScrollY();
            // Both ends are inclusive, so landing exactly on the first or last item position also
            // undoes the step and stops.
            if ((yy <= m) || (yy >= n)) {
                //总滚动坐标还原至滚动之前的状态
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - stepOffset);
                //完成滚动显示
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        //执行滚动显示
        wheelView.getHandler().sendEmptyMessage(1000);
        //剩余距离减去各项小值
        remainingOffset = remainingOffset - stepOffset;
    }

}
