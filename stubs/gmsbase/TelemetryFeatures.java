package gmsbase;

import gmscommon.ApiFeature;

/** Stand-in for the Play-services list of client telemetry features. */
public final class TelemetryFeatures {
    public static final ApiFeature PRIMARY = new ApiFeature("client_telemetry", 1);
    public static final ApiFeature[] ALL = {PRIMARY};

    private TelemetryFeatures() {
    }
}
