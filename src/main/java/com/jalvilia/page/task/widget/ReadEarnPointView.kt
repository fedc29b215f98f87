/*
 * Shows the reading challenge card. setData switches between a joined state, with a live HH:MM:SS
 * countdown, and a not-joined state offering to join. It then lists reward stages horizontally and
 * starts a repeating coin-flip animation. When the context is a LifecycleOwner, the view observes
 * it and, on destruction, cancels the animator and timer and drops both references. The running
 * timer is also kept in the view's tag, so that a later setData call can cancel it before starting
 * another.
 */
package com.jalvilia.page.task.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvilia.lite.R
import com.jalvilia.page.task.adapter.ReadEarnPointAdapter
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBinding
import com.jalvilia.util.CallbackCountDownTimer
import app.registry.NamedRegistry
import app.binding.SwitchClickListener

class ReadEarnPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
) : RelativeLayout(context, attrs), LifecycleEventObserver {

    var binding: ItemTaskcenterReadEarnPointLayoutBinding
    var rotationXAnimator: ObjectAnimator? = null
    var mTimeCount: CallbackCountDownTimer? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_taskcenter_read_earn_point_layout,
            this,
            true
        )

        // Without a LifecycleOwner context, nothing here cancels the timer or animator at
        // destruction.
        if (context is LifecycleOwner){
            context.lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState == Lifecycle.State.DESTROYED){
            // 取消动画
            rotationXAnimator?.cancel()
            // Clearing the target releases the animator's hold on the ImageView.
            rotationXAnimator?.target = null
            rotationXAnimator = null

            mTimeCount?.cancel()
            mTimeCount = null
        }
    }


    fun setData(data: QueryReadChallengeDetailResp?){
        data?: return
        // Cancelling the previous timer keeps two countdowns from writing into tvTime when data is
        // rebound. The cast requires the tag to be the timer stored at the end of the joined
        // branch.
        if (tag != null) {
            (tag as CallbackCountDownTimer).cancel()
            tag = null
        }

        if (data.isJoin == true){
            binding.joinedLayout.visibility = VISIBLE
            binding.tvAction.text = context.getString(R.string.go_get_now)
            binding.tvTotalPoint.text = Html.fromHtml(context.getString(R.string.read_earn_tootal_point, "<b><font color='#FF493E' >${data.curTotalReward}</font></b>"))

            binding.tvAction.setOnClickListener {
            }

            // Ticks arrive every 1000 units. On finish, an empty string is posted to the channel
            // named REFRESHREAD_EARN_POINT, obtained or created in NamedRegistry.
            mTimeCount = CallbackCountDownTimer(data.countDownTime, 1000,object : CallbackCountDownTimer.CountdownListener {
                override fun onFinish2() {
                    NamedRegistry.getOrCreate("REFRESHREAD_EARN_POINT", String::class.java).post("")
                }

                override fun onTick2(
                    millisUntilFinished: Long,
                ) {
                    // Splits the remaining milliseconds into clock parts. For example, 3723000
                    // gives 1 h, 2 min, 3 s, padded below to 01:02:03. Hours are not wrapped at
                    // 24, so 100 h shows as 100.
                    val hours: Long = millisUntilFinished / (1000 * 60 * 60)
                    val minutes: Long = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
                    val seconds: Long = millisUntilFinished % (1000 * 60) / 1000
                    val hoursStatus = if (hours < 10) {
                        "" + "0$hours"
                    } else {
                        "" + hours + ""
                    }

                    val minutesStatus = if (minutes < 10) {
                        "" + "0$minutes"
                    } else {
                        "" + minutes + ""
                    }
                    val secondsStatus = if (seconds < 10) {
                        "" + "0$seconds"
                    } else {
                        "" + seconds + ""
                    }

                    val lastTimeHtml =  "<b><font color='#FF493E' >${hoursStatus}:${minutesStatus}:${secondsStatus}</font></b>"

                    binding.tvTime.text = data.countDownTime.toString()
                    binding.tvTime.text = Html.fromHtml(context.getString(R.string.Reading_Challenge,"${lastTimeHtml}"))
                }
            })
            mTimeCount?.start()
            tag = mTimeCount

        }else{
            binding.joinedLayout.visibility = GONE
            binding.tvTime.text = Html.fromHtml(context.getString(R.string.hours_resetTime,"<b><font color='#FF493E' >${data.resetTime}</font></b>"))
            binding.tvTotalPoint.text = context.getString(R.string.join_challenge_get_point,data.totalReward)
            binding.tvAction.text = context.getString(R.string.join_the_challenge)

            binding.tvAction.setOnClickListener(SwitchClickListener(this, data, 2))
        }


        binding.rvRewardItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.rvRewardItems.adapter = ReadEarnPointAdapter(data.rewardItems,data.curStage)

        data.rewardItems?.let {
            // 第一个已到达但未领取奖励的位置
            val rewardIndex = it.withIndex().indexOfFirst { item->
                item.index < data.curStage && item.value.rewardStatus == 0
            }
            try {
                // With no pending reward, the list scrolls to the last reached stage, index
                // curStage-1, e.g. 2 for curStage 3. When curStage is 0 and differs from the item
                // count, no scroll happens.
                if(rewardIndex == -1){
                    if(it.size == data.curStage){
                        binding.rvRewardItems.scrollToPosition(data.curStage-1)
                    }else{
                        if(data.curStage>0){
                            binding.rvRewardItems.scrollToPosition(data.curStage-1)
                        }
                    }
                }else{
                    binding.rvRewardItems.scrollToPosition(rewardIndex)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        binding.ruleView.setOnClickListener {
        }

        val imageView = binding.ivGoldChallenge
        rotationXAnimator?.cancel()
        // Keyframes between 0 and 360 degrees flip the coin around the X axis several times per
        // cycle. The earlier animator is cancelled first so that rebinding does not stack
        // animations.
        rotationXAnimator = ObjectAnimator.ofFloat(imageView, "rotationX", 0f, 360f, 0f,360f,360f,0f,360f,0F)
        // A large, density-scaled camera distance keeps the 3D rotation from distorting or
        // clipping the image.
        imageView.cameraDistance = resources.displayMetrics.density * 10000
        rotationXAnimator?.apply {
            duration = 6000 // 动画持续时间
            repeatCount = ObjectAnimator.INFINITE // 无限循环
        }
        rotationXAnimator?.startDelay = 1000
        rotationXAnimator?.start()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

}
