// Plain stand-in for Google Mobile Ads' AdRequest and its Builder (play-services-ads, not served).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder, Object unused) {}

    public static final class Builder {}
}
