/*
 * A binder-thread callback that holds its zaaw only through a weak reference, so responses are
 * dropped once the owner has been collected. Each sign-in response is wrapped in a SignInTask,
 * with the owner as both dispatcher and owner, and sent as message 1 to the owner's handler, which
 * moves the work off the binder thread.
 */
package app.apiclient;

import android.os.Handler;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.signin.internal.zac;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

/**
 * 登录结果回调。
 * 把结果包装成 SignInTask 交给处理线程。
 */
public final class SignInResultCallback extends zac {
    public final WeakReference managerRef;

    @Override
    @BinderThread
    public final void Ll丨1(zak signInResponse) {
        zaaw manager = (zaaw) this.managerRef.get();
        if (manager == null) return;
        zabi client = manager.IL1Iii;
        SignInTask signInTask = new SignInTask(manager, manager, signInResponse);
        Handler handler = client.L丨1丨1丨I;
        handler.sendMessage(handler.obtainMessage(1, signInTask));
    }
    public SignInResultCallback(zaaw zaaw) {
        this.managerRef = new WeakReference(zaaw);
    }
}
