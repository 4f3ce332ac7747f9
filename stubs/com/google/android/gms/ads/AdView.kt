// Stand-in for the ad SDK's AdView: the ad service can't be had here, so loading a request only
// shows a plain placeholder in the banner slot. No network, no ad content.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class AdView( context: Context, attrs: AttributeSet? ) : TextView( context, attrs ) {
    fun loadAd( request: AdRequest ) {
        // Ignores request; the real AdView loads asynchronously.
        text = "Ad"
    }
}
