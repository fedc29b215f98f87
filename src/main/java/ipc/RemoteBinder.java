package ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Exposes a wrapped {@link IBinder} through {@link IInterface}. */
public class RemoteBinder implements IInterface {
  public final IBinder binder;

  /**
   * There is no null check: asBinder returns exactly the binder passed here.
   */
  public RemoteBinder(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
