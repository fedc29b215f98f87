/*
 * Carries a sign-in response with its zaaw owner. SignInResultCallback passes the same object as
 * dispatcher and owner.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.signin.internal.zak;

/**
 * 登录响应参数
 */
public final class SignInTask extends BaseOperation {
    public final zak signInResponse;
    public final zaaw owner;
    public SignInTask(zabf dispatcher, zaaw zaaw, zak response) {
        super(dispatcher);
        this.owner = zaaw;
        this.signInResponse = response;
    }
}
