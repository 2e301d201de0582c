package gmsclient;

import android.os.Binder;

/** Stand-in for the Play-services callback binder that the service answers a client request on. */
public abstract class CallbackBinder extends Binder {
}
