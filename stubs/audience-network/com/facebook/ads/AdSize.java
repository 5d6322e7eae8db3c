/*
 * Stand-in for the Audience Network SDK's banner sizes (an ad service, whose SDK is not served
 * here). Only the size the app asks for.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
