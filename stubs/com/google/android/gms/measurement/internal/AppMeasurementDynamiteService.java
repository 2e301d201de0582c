package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementHub;

/** Stand-in for the measurement service's dynamite entry point: the hub it runs on, null until it has one. */
public final class AppMeasurementDynamiteService {
    public volatile MeasurementHub hub;
}
