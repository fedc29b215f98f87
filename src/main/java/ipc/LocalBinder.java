package ipc;

import android.os.Binder;
import android.os.IInterface;

/** Base class for local binder objects. */
public abstract class LocalBinder extends Binder implements IInterface {}
