/*
 * Timer-driven fling for WheelView. Each run moves totalScrollY by velocity/100 pixels, bounces at
 * the ends when the wheel does not loop, moves the speed 20 closer to zero and asks the handler to
 * redraw with code 1000.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 手势滚动动画
 */
public final class FlingScrollTask extends TimerTask {

    public final WheelView wheelView;
    public final float velocityY;
    public float currentVelocityY;

    public FlingScrollTask(final WheelView wheelView, final float initialVelocityY) {
        this.wheelView = wheelView;
        this.velocityY = initialVelocityY;
        // Integer.MAX_VALUE marks an uninitialised speed, so the first run sets it from the
        // initial velocity.
        this.currentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocityY == Integer.MAX_VALUE) {
            // The first run clamps the speed to ±2000. For example, 3500 becomes 2000, -3500
            // becomes -2000, and 800 stays 800.
            if (Math.abs(velocityY) > 2000F) {
                currentVelocityY = velocityY > 0.0F ? 2000F : -2000F;
            } else {
                currentVelocityY = velocityY;
            }
        }
        // A speed within 20 of zero ends the fling. WheelHandler maps 2000 to smoothScroll with FLING.
        if (Math.abs(currentVelocityY) >= 0.0F && Math.abs(currentVelocityY) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Integer truncation means 2000 moves 20 px, 150 moves 1 px, and anything under 100 moves
        // 0 px while still slowing down.
        int i = (int) (currentVelocityY / 100F);

        //修改总滚动值
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);

        if (!wheelView.isLoop) {
            //Item高度
            float itemHeight = wheelView.getItemHeight();

            //Wheel等于变化坐标区间的起点
            float m = -wheelView.getInitPosition() * itemHeight;

            //WheelView等于变化坐标区间的终点
            float n = (float) (wheelView.getItemsCount() - 1 - wheelView
                    .getInitPosition()) * itemHeight;

            // Within a quarter item of an end, the bound is reset to the position before this
            // step, so the test below snaps back there and reverses the motion.
            if (((float) wheelView.getTotalScrollY() - itemHeight * 0.25D) < (double) m) {
                m = (float) wheelView.getTotalScrollY() + i;
            } else if (((float) wheelView.getTotalScrollY() + itemHeight * 0.25D) > (double) n) {
                n = (float) wheelView.getTotalScrollY() + i;
            }
            if (wheelView.getTotalScrollY() <= m) {
                currentVelocityY = 40F;
                wheelView.setTotalScrollY((int) m);
            } else if (wheelView.getTotalScrollY() >= n) {
                wheelView.setTotalScrollY((int) n);
                currentVelocityY = -40F;
            }
        }
        // After a bounce the speed of 40 drops to 20 in this same run, so the next run ends the
        // fling.
        if (currentVelocityY < 0.0F) {
            currentVelocityY = currentVelocityY + 20F;
        } else {
            currentVelocityY = currentVelocityY - 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }

}
