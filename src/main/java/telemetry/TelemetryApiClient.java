/*
 * Provides the entry point for uploading client telemetry through Play services. The static
 * descriptor pairs the name "ClientTelemetry.API" with a TelemetryClientBuilder, which creates the
 * TelemetryServiceClient connection. The only constructor binds each instance to that descriptor
 * with an empty OptionalKey. uploadTelemetry wraps a ResponseList in a TelemetryRemoteCall,
 * requires the primary telemetry feature, and submits it as a framework task.
 */
package telemetry;

import android.content.Context;

import gmsapi.ApiClientBase;
import gmsapi.ApiDescriptor;

import gmsbase.TelemetryFeatures;

import gmsclient.OptionalKey;
import gmsclient.ResponseList;

import gmscommon.ApiFeature;

import gmsinternal.BuiltTaskCall;
import gmsinternal.TaskCall;

import tasks.TaskImpl;

public final class TelemetryApiClient extends ApiClientBase<OptionalKey> {
    public static final ApiDescriptor<OptionalKey> API;

    static {
        ApiDescriptor.ClientKey<TelemetryServiceClient> clientKey = new ApiDescriptor.ClientKey<>();
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        API = new ApiDescriptor<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public TelemetryApiClient(Context context) {
        super(context, API, OptionalKey.EMPTY, ApiClientBase.Settings.DEFAULT);
    }

    public final TaskImpl uploadTelemetry(ResponseList responseList) {
        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.features = new ApiFeature[]{TelemetryFeatures.PRIMARY};
        builder.autoResolve = false;
        // TelemetryRemoteCall's constructor ignores the leading 0 and keeps only the list as its
        // payload.
        builder.call = new TelemetryRemoteCall(0, responseList);
        return submit(2, new BuiltTaskCall(builder, builder.features, builder.autoResolve, builder.methodKey));
    }
}
