// Plain stand-in for Google Mobile Ads' AdSize (play-services-ads, not served): width and height in dp; d = the
// SDK's own obfuscated anchored-adaptive flag, which has no public name.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
