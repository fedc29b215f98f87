/*
 * Defers one of three calls until run, choosing it by kind. Kind 0 calls ProfileInstaller.ILil
 * with a diagnostics callback, kind 1 calls fc.LlLI1 with a reward listener and ad, and any other
 * kind calls gc.IL1Iii with a listener set. The int value and the argument object are passed
 * through unchanged.
 */
package androidx.profileinstaller;

import com.applovin.impl.fc;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ILil_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int value;

    /**
     * The parameter order differs from the field order: the second int becomes kind and the first
     * becomes value.
     */
    public ILil_2(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
        this.argument = obj2;
    }

    /**
     * Fixes kind at 1, so run always takes the reward-listener path.
     */
    public ILil_2(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, int i) {
        this.kind = 1;
        this.target = appLovinAdRewardListener;
        this.argument = appLovinAd;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstaller.ILil((ProfileInstaller.DiagnosticsCallback) this.target, this.value, this.argument);
                return;
            case 1:
                fc.LlLI1((AppLovinAdRewardListener) this.target, (AppLovinAd) this.argument, this.value);
                return;
            // Covers kind 2 and any kind other than 0 or 1.
            default:
                gc.IL1Iii((CopyOnWriteArraySet) this.target, this.value, (gc.a) this.argument);
                return;
        }
    }
}
