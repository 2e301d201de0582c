package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import adsbase.AdViewBase;

/** Stand-in for the ads SDK's banner view, inflated from the layouts. */
public final class AdView extends AdViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
