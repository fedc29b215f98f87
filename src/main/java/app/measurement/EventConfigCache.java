/*
 * LruCache of up to 20 entries keyed by appId. On a miss, create() builds a zzb by calling into
 * the zzhl store and then reading the result from the store's own ILL cache.
 */
package app.measurement;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.measurement.internal.zzhl;

// 按appId缓存测量配置的LRU缓存
public final class EventConfigCache extends LruCache {

    public final zzhl measurement;

    public EventConfigCache(zzhl measurement) {
        super(20);
        this.measurement = measurement;
    }

    @Override
    public final Object create(Object key) {
        zzb config;
        String appId = (String)key;
        Preconditions.l丨Li1LL(appId);
        // 获取测量的配置
        zzhl store = measurement;
        store.lIi丨I();
        Preconditions.l丨Li1LL(appId);

        // A null return leaves nothing cached, so the next get() for that appId calls create()
        // again.
        if (!store.丨丨LLlI1(appId)) {
            config = null;
        } else {
            if (store.L丨1丨1丨I.containsKey(appId) && store.L丨1丨1丨I.get(appId) != null) {
                store.丨lL(appId, store.L丨1丨1丨I.get(appId));
            } else {
                store.I丨Ii(appId);
            }
            config = (zzb)store.ILL.snapshot().get(appId);
        }
        return config;
    }
}
