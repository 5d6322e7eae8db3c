/*
 * Stand-in for the Audience Network SDK's start-up call (an ad service, whose SDK is not served
 * here): there is nothing to start.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
