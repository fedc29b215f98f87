/*
 * Shows the confirmation screen after an email sign-up or password reset. initView reads the
 * address and a mode number from the host activity's intent, then fills the title, the tip and the
 * address from them. The go-to-login button posts "email" on the EmailNextStepActivity login event
 * channel before its switch click. A "Login_Success" post closes the host activity.
 */
package com.jalvilia.page.login.email

import app.registry.NamedRegistry

import android.view.View
import androidx.lifecycle.Observer
import app.common.CommonUtils
import app.recommend.callbacks.ClickHandlers.SwitchClickListener

import com.example.mvvm.base.BaseViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBinding

class EmailRegistOrResetPwdSuccessFragment : BaseViewModelFragment<EmailVM, FragmentEmailRegistOrResetpwdSuccessLayoutBinding>() {

    /**
     * Only 1 selects the sign-up texts. Any other value selects the reset texts, including this
     * default of 0 when the intent has no "type" extra.
     */
    private var type = DEFAULT_TYPE
    private var email: String? = ""


    override fun getLayoutRes(): Int = R.layout.fragment_email_regist_or_resetpwd_success_layout

    override fun getViewModelClass(): Class<EmailVM> = EmailVM::class.java

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener { activity?.finish() }
        if (activity?.intent?.hasExtra("email") == true) {
            email = requireActivity().intent.getStringExtra("email")
        }
        if (activity?.intent?.hasExtra("type") == true) {
            type = requireActivity().intent.getIntExtra("type", 1)
        }
        // Addresses longer than 15 characters go through CommonUtils.maskMiddle with 4 and 10, so
        // a 16-character address is masked while a 15-character one is shown whole. A null or
        // empty address leaves the view's text untouched.
        if (!email.isNullOrEmpty()) {
            if (email!!.length > 15) {
                binding?.tvEmailAddress?.text = CommonUtils.maskMiddle(email!!, 4, 10)
            } else {
                binding?.tvEmailAddress?.text = email
            }
        }
        if (type == 1) {
            binding?.tvEmailSuccess?.setText(R.string.regist_success)
            binding?.tvEmailSuccessTip?.setText(R.string.mailbo_successfully_registered)
        } else {
            binding?.tvEmailSuccess?.setText(R.string.reset_successfully)
            binding?.tvEmailSuccessTip?.setText(R.string.mailbo_successfully_reset)
        }

        binding?.llGoLogin?.setOnClickListener {
            NamedRegistry.getOrCreateAny<Any>(EmailNextStepActivity.EVENT_TO_EMAIL_LOGIN).post("email")
            // Back to the email log-in screen that the sign-up or the reset was started from.
            SwitchClickListener(this, 2).onClick(it)
        }
    }

    override fun lazyInit() {
    }

    override fun initView3() {
        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(this, Observer<String> {
            activity?.finish()
        })
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
