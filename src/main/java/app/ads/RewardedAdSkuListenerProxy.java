/*
 * Binder proxy that passes the given binder and a fixed interface descriptor to BinderProxyBase.
 */
package app.ads;

import android.os.IBinder;

public final class RewardedAdSkuListenerProxy extends BinderProxyBase {
    public RewardedAdSkuListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
