package com.jalvilia.page.login.email

/**
 * Holds the event name that the email success screen posts when the user goes on to log in.
 */
class EmailNextStepActivity {
    companion object {
        const val EVENT_TO_EMAIL_LOGIN = "Email_To_Login"
    }
}
