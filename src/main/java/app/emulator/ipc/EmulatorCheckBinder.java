/*
 * Server-side Binder stub for the IEmulatorCheck interface. onTransact answers the descriptor
 * query, sends transaction code 1 to an emulator check and code 2 to a stop request, and hands any
 * other code to Binder. Codes 1 and 2 cast this to EmulatorCheckService.IL1Iii, so they rely on
 * the instance being that subclass.
 */
package app.emulator.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.snail.antifake.jni.EmulatorCheckService;
import com.snail.antifake.jni.EmulatorDetectUtil;

public abstract class EmulatorCheckBinder extends Binder implements IInterface {

    public EmulatorCheckBinder() {
        // Registering this object under the descriptor lets a caller in the same process get it
        // directly from queryLocalInterface instead of a proxy.
        this.attachInterface(this, "com.snail.antifake.IEmulatorCheck");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.snail.antifake.IEmulatorCheck");
                return true;
            }
            case 1: {
                // enforceInterface throws SecurityException when the caller's parcel does not
                // start with the same descriptor, before any work is done.
                data.enforceInterface("com.snail.antifake.IEmulatorCheck");
                // reports whether the service's context runs on an emulator
                int _result = EmulatorDetectUtil.isEmulator(((EmulatorCheckService.IL1Iii) this).this$0) ? 1 : 0;
                reply.writeNoException();
                // The reply is the no-exception header followed by 1 for an emulator or 0
                // otherwise, and the caller must read them in that order.
                reply.writeInt(_result);
                return true;
            }
            case 2: {
                data.enforceInterface("com.snail.antifake.IEmulatorCheck");
                // stops the service and posts a delayed follow-up task
                EmulatorCheckService.IL1Iii binder = (EmulatorCheckService.IL1Iii) this;
                binder.this$0.stopSelf();
                // The follow-up task runs 500 ms after stopSelf, on the handler held by the
                // service.
                binder.this$0.I11li1.postDelayed(new com.snail.antifake.jni.IL1Iii_2(binder), 500L);
                reply.writeNoException();
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
