package adsbase;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view (the ad service is not rebuilt): a visible grey box that
 * says "Ad" once a request is loaded.
 */
public class AdViewBase extends TextView {
    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    public void loadRequest(AdLoadRequest request) {
        setText("Ad");
    }
}
