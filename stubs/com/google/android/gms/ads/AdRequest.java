// Stand-in for Google Mobile Ads (play-services-ads, served by no registry here): an ad request; it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
