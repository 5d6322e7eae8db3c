/*
 * Stand-in for the Audience Network SDK's banner (an ad service, whose SDK is not served here):
 * an empty view that loads and shows no ad. Only the members the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
