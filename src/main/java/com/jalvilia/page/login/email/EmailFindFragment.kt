/*
 * Collects an email for a password reset and hands the request to EmailVM. As text is typed, the
 * submit button switches between an active and an inactive background, and taps on it go to a
 * ClickHandler built from this fragment and an integer. initView3 observes the view model. A code
 * result of 1000 opens HomeMoreActivity hosting EmailResetPasswordFragment with the typed email
 * and finishes this activity, while a false success result dismisses the loading dialog. A
 * "Login_Success" event also finishes the activity.
 */
package com.jalvilia.page.login.email

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.mvvm.base.BaseViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBinding
import app.registry.NamedRegistry
import app.hooks.ClickHandler

class EmailFindFragment : BaseViewModelFragment<EmailVM, FragmentEmailFindLayoutBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.fragment_email_find_layout
    override fun getViewModelClass(): Class<EmailVM> =
        EmailVM::class.java

    override fun lazyInit() {

    }

    override fun initView() {
        binding?.run {
            titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
            titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
            titleBar?.titleIvLeftImage?.setOnClickListener { activity!!.finish() }
            titleBar?.titleTvTitle?.setText(R.string.reset_password)

            emailInput?.addTextChangedListener( object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                    // Any character, whitespace included, counts as input; clearing the field
                    // restores the inactive background.
                    if (s.toString().length > 0)
                    {
                        binding?.emailFindLayout?.setBackgroundResource(R.drawable.shape_green_login)
                    } else
                    {
                        binding?.emailFindLayout?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, count: Int, before: Int) {}
            })

            emailFindLayout?.setOnClickListener(ClickHandler(this@EmailFindFragment, 3))


        }
    }
    override fun initView3() {
        viewModel.apply { codeResult.observe(viewLifecycleOwner, {
   if (it != null) {
                // Null results and any code other than 1000 fall through without a visible change.
                if (it.code == 1000) {
                    startActivity(
                        Intent(activity, HomeMoreActivity::class.java)
                            .putExtra("className", EmailResetPasswordFragment::class.java.name)
                            .putExtra("email", binding?.emailInput?.text.toString())
                    )


                    // Finishing after startActivity removes this screen from the back stack, so
                    // backing out of the reset screen does not return here.
                    activity?.finish()
                }

            }
        })}

        // Only a false value dismisses the dialog; true leaves it showing until another result
        // arrives.
        viewModel.successResult.observe(viewLifecycleOwner,  { value ->
            if (!value)
            {
                dismissLoadingDialog()
            }
        })

        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(viewLifecycleOwner,  {
            activity?.finish()
        }
        )




    }


    companion object {
        const val defaultIndex = 0
    }
}
