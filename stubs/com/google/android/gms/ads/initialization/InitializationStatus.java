// Plain stand-in for Google Mobile Ads' InitializationStatus (play-services-ads, not served): no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {}
