/*
 * Typed getters over the inherited delegate: each casts it to zzhy and returns one of its
 * components, and two ServiceBase overrides forward queue operations to zzhy.zzl().
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzb;
import com.google.android.gms.measurement.internal.zzgf;
import com.google.android.gms.measurement.internal.zzgg;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznb;

// 访问zzhy中各个服务的便捷方法
public class ServiceAccessor extends com.jalvilia.util.ServiceBase {
    /**
     * The zzhy passed here is given to ServiceBase, and every method below casts delegate back to
     * zzhy.
     */
    public ServiceAccessor(zzhy measurement) {
        super(measurement);
    }

    public zzgg getEventService() {
        return ((zzhy) delegate).lIi丨I();
    }

    public zzlj getClientService() {
        return ((zzhy) delegate).ll丨L1ii();
    }

    @Override
    public void flushQueue() {
        ((zzhy) delegate).zzl().I丨iL();
    }

    public zzls getAppService() {
        return ((zzhy) delegate).lI丨lii();
    }

    public zznb getNetworkService() {
        return ((zzhy) delegate).iIi1();
    }

    public zzgf getDataService() {
        zzhy measurement = (zzhy) delegate;
        // zzhy.ILil is applied to iIlLiL before that field is returned, unlike the other getters,
        // which return a call result directly.
        zzhy.ILil(measurement.iIlLiL);
        return measurement.iIlLiL;
    }

    @Override
    public void resetQueue() {
        ((zzhy) delegate).zzl().L丨1丨1丨I();
    }

    public zzjq getUploadService() {
        return ((zzhy) delegate).LlLI1();
    }

    public zzb getConfigService() {
        return ((zzhy) delegate).ILL();
    }
}
