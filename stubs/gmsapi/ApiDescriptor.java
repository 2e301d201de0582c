package gmsapi;

import android.content.Context;
import android.os.Looper;

import gmsclient.ClientConfig;

import gmsinternal.ConnectionListener;
import gmsinternal.FailureListener;

/** Stand-in for the Play-services API descriptor: the factory that builds the API's clients. */
public final class ApiDescriptor<O extends ApiDescriptor.Options> {
    public final ClientFactory<?, O> factory;

    /**
     * The name and key are dropped here; the Play-services Api keeps both.
     */
    public <C extends Client> ApiDescriptor(String name, ClientFactory<C, O> factory, ClientKey<C> key) {
        this.factory = factory;
    }

    /** A client of the API, with the service version it needs. */
    public interface Client {
        /** True when the client needs Play services at all. */
        boolean requiresGooglePlayServices();

        /** The lowest accepted Play-services version. */
        int getMinApkVersion();
    }

    /** The options an API's clients are built with. */
    public interface Options {
    }

    /** Names the client type of one API. */
    public static final class ClientKey<C extends Client> {
    }

    /** Builds the API's client. */
    public abstract static class ClientFactory<C extends Client, O extends Options> {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig config, Options options, ConnectionListener connectionListener, FailureListener failureListener);
    }
}
