package app.referrer;

import ipc.ClassLoaderProbe;
import ipc.LocalBinder;
import ipc.RemoteBinder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface that asks the remote service for an install-referrer Bundle.
 */
public interface ReferrerService extends IInterface {

	Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

	abstract class ReferrerServiceStub extends LocalBinder implements ReferrerService {

		public static class ReferrerServiceProxy extends RemoteBinder implements ReferrerService {

			@Override
			public final Bundle getInstallReferrer(Bundle requestBundle) throws RemoteException {
				Parcel data = Parcel.obtain();
				// The token has to match the descriptor the remote side checks before it handles
				// the call.
				data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
				// Only read so that the helper class gets initialised.
				int marker = ClassLoaderProbe.initMarker;
				// A 1 marks that a Bundle follows; the reply uses the same flag when it is read
				// below.
				data.writeInt(1);
				requestBundle.writeToParcel(data, 0);
				Parcel reply = Parcel.obtain();
				// data is recycled on every path. reply is recycled here only on a remote or
				// runtime failure, and otherwise after it has been read.
				try {
					this.remote.transact(1, data, reply, 0);
					reply.readException();
				} catch (RemoteException | RuntimeException e) {
					reply.recycle();
					throw e;
				} finally {
					data.recycle();
				}
				Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
				// A zero flag means no Bundle was sent, so the result is null.
				Bundle result = reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
				reply.recycle();
				return result;
			}

			public ReferrerServiceProxy(IBinder binder) {
				super(binder);
			}

		}

		public static final int transactionCode;

		static {
			transactionCode = 0;
		}

	}
}
