package gmsclient;

import android.os.IInterface;

/** Stand-in for the Play-services broker interface that hands out service binders. */
public interface ServiceBroker extends IInterface {
}
