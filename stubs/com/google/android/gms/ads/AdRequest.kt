// Stand-in for the ad SDK's AdRequest: an empty request, built by its Builder, for AdView.loadAd.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
