/*
 * Acts as the factory the telemetry API descriptor uses to create its connected client. It takes
 * the context, looper, configuration, options and listeners it is given and builds a
 * TelemetryServiceClient. It casts the options to OptionalKey, so any other options type fails
 * here with a ClassCastException.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import gmsapi.ApiDescriptor;

import gmsclient.ClientConfig;
import gmsclient.OptionalKey;

import gmsinternal.ConnectionListener;
import gmsinternal.FailureListener;

public final class TelemetryClientBuilder extends ApiDescriptor.ClientFactory<TelemetryServiceClient, OptionalKey> {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ClientConfig config, ApiDescriptor.Options options, ConnectionListener connectionListener, FailureListener failureListener) {
        return new TelemetryServiceClient(context, looper, config, (OptionalKey) options, connectionListener, failureListener);
    }
}
